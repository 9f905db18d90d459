/*
 * Drives the three badge services with rows keyed by a brand or user from newID, so the exact
 * counts see only this test's rows. The badge helper makes a level with prev and next set to 0,
 * and leaves the linking to BadgeService. The tests then read the prev and next ids back to see
 * the chain ordered by rank and relinked on removal. getBadgeRank is checked as a lookup from a
 * type and a count. BadgeCuser rows are checked for values set on create and for lookups by type,
 * brand and user. BadgeMember rows are checked for one level per type, brand and user, and for
 * moving that level along the chain.
 */
package com.drarolia.community.core.points;

import java.util.List;

import com.drarolia.community.core.entity.Badge;
import com.drarolia.community.core.entity.BadgeCuser;
import com.drarolia.community.core.entity.BadgeMember;
import com.drarolia.community.core.service.BadgeCuserService;
import com.drarolia.community.core.service.BadgeMemberService;
import com.drarolia.community.core.service.BadgeService;
import com.drarolia.community.core.vo.BadgeMemberVo;

/**
 * Badges through BadgeService, BadgeCuserService and BadgeMemberService: the levels of a badge
 * type kept as a chain ordered by rank, the rank a count earns, the badges users hold, and
 * members moving up and down the chain.
 */
public class BadgeServiceTest extends PointsTestCase {

	private BadgeService badgeService;
	private BadgeCuserService badgeCuserService;
	private BadgeMemberService badgeMemberService;

	public void setBadgeService(BadgeService badgeService) {
		this.badgeService = badgeService;
	}

	public void setBadgeCuserService(BadgeCuserService badgeCuserService) {
		this.badgeCuserService = badgeCuserService;
	}

	public void setBadgeMemberService(BadgeMemberService badgeMemberService) {
		this.badgeMemberService = badgeMemberService;
	}

	/**
	 * Links start at 0, meaning none, and the tests expect createBadge to fill them from the other
	 * levels of the same type and brand. The returned object supplies the id that later asserts
	 * use.
	 */
	private Badge badge(int type, long brandID, int rank) throws Exception {
		Badge b = new Badge();
		b.setBadgeType(type);
		b.setBrandID(brandID);
		b.setName("level " + rank);
		b.setRank(rank);
		b.setPrevID(0L);
		b.setNextID(0L);
		b.setCreateTime(System.currentTimeMillis());
		b.setUpdateTime(System.currentTimeMillis());
		return badgeService.createBadge(b);
	}

	public void testBadgeJob() throws Exception {
		long brand = newID();
		// The type 4 badge below shares this brand, so the brand count is 2 and the count for type
		// 3 is 1.
		Badge b = badge(3, brand, 1);
		assertNotNull(b.getId());
		assertEquals("level 1", badgeService.findBadgeByID(b.getId()).getName());

		b.setName("founder");
		badgeService.updateBadge(b);
		assertEquals("founder", badgeService.findBadgeByID(b.getId()).getName());

		badge(4, brand, 1);
		// A page of one, sorted by id ascending, gives the first badge made, b.
		List<Badge> page = badgeService.findBadgeByBrandID(brand, "id", "ASC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(b.getId(), page.get(0).getId());
		assertEquals(2, badgeService.findBadgeByBrandIDCount(brand).intValue());
		assertEquals(1, badgeService.findBadgeByBadgeTypeBrandIDCount(3, brand).intValue());

		// Removal by id drops the brand count back to 1.
		badgeService.removeBadgeByID(b.getId());
		assertNull(badgeService.findBadgeByID(b.getId()));
		assertEquals(1, badgeService.findBadgeByBrandIDCount(brand).intValue());
	}

	/** Levels of one type and brand are linked by rank whatever order they are made in. */
	public void testLevelsChainedByRank() throws Exception {
		long brand = newID();
		// The levels are made as rank 3, then 1, then 2, so a chain in rank order cannot simply
		// follow creation order.
		Badge third = badge(7, brand, 3);
		Badge first = badge(7, brand, 1);
		Badge second = badge(7, brand, 2);

		// Both ends hold 0: rank 1 has no prev and rank 3 has no next. The Long ids are compared
		// as long values.
		assertEquals(0L, badgeService.findBadgeByID(first.getId()).getPrevID().longValue());
		assertEquals(second.getId(), badgeService.findBadgeByID(first.getId()).getNextID());
		assertEquals(first.getId(), badgeService.findBadgeByID(second.getId()).getPrevID());
		assertEquals(third.getId(), badgeService.findBadgeByID(second.getId()).getNextID());
		assertEquals(0L, badgeService.findBadgeByID(third.getId()).getNextID().longValue());
		// The lookup by type and brand alone gives the lowest rank, not the first level made,
		// which was the third.
		assertEquals(first.getId(), badgeService.findBadgeByBadgeTypeBrandID(7, brand).getId());
		// Sorting by rank DESC puts rank 3 first.
		List<Badge> levels = badgeService.findBadgeByBadgeTypeBrandIDPage(7, brand, "rank", "DESC", 0, 10);
		assertEquals(third.getId(), levels.get(0).getId());

		// Removing the middle level joins its neighbours: rank 1 now points forward to rank 3, and
		// rank 3 points back to rank 1.
		badgeService.removeBadgeByID(second.getId());
		assertEquals(third.getId(), badgeService.findBadgeByID(first.getId()).getNextID());
		assertEquals(first.getId(), badgeService.findBadgeByID(third.getId()).getPrevID());
		assertEquals(2, badgeService.findBadgeByBadgeTypeBrandIDCount(7, brand).intValue());
	}

	/** The rank a count earns: the highest level whose lower bound the count reaches. */
	public void testBadgeRank() {
		// Traced for type 10: a count of 1 earns rank 0, 2 earns 1, 7 earns 2, and 5000 earns 9.
		assertEquals(0, badgeService.getBadgeRank(10, 1).intValue());
		assertEquals(1, badgeService.getBadgeRank(10, 2).intValue());
		assertEquals(2, badgeService.getBadgeRank(10, 7).intValue());
		assertEquals(9, badgeService.getBadgeRank(10, 5000).intValue());
		// one level only; no rank table (one level per account bound); no such type
		assertEquals(1, badgeService.getBadgeRank(2, 50).intValue());
		assertEquals(4, badgeService.getBadgeRank(9, 4).intValue());
		// Callers must allow for null here, since calling intValue on it would throw.
		assertNull(badgeService.getBadgeRank(99, 4));
	}

	public void testUserBadges() throws Exception {
		long user = newID();
		BadgeCuser invite = new BadgeCuser();
		invite.setUserID(user);
		invite.setTypeID(10);
		invite.setBrandID(0L);
		invite.setRank(0);
		invite.setData(1);
		invite.setShow(1);
		// Direction is set to 5 only to see what create keeps.
		invite.setDirection(5);
		invite.setCreateTime(System.currentTimeMillis());
		invite = badgeCuserService.createBadgeCuser(invite);
		assertNotNull(invite.getId());
		// createBadgeCuser stores direction 0 whatever was passed, 5 here.
		assertEquals(0, invite.getDirection().intValue());
		// The table hash is the user id mod 10; for example, a user id of 1234 would give 4.
		assertEquals((int) (user % 10), invite.getTableHashID().intValue());

		// The lookup takes type, brand and user. Type 6 has no row for this user yet, so it gives
		// null.
		BadgeCuser found = badgeCuserService.findBadgeCuserByTypeIDBrandIDUserID(10, 0L, user);
		assertEquals(invite.getId(), found.getId());
		assertNull(badgeCuserService.findBadgeCuserByTypeIDBrandIDUserID(6, 0L, user));
		found.setRank(2);
		badgeCuserService.updateBadgeCuser(found);
		// Reads and removals of a BadgeCuser take the user id as well as the row id.
		assertEquals(2, badgeCuserService.findBadgeCuserByIDUserID(invite.getId(), user).getRank().intValue());

		BadgeCuser fans = new BadgeCuser();
		fans.setUserID(user);
		fans.setTypeID(6);
		fans.setBrandID(0L);
		fans.setRank(1);
		// The extra millisecond makes the DESC sort by createTime put fans first, even if both
		// rows are made within the same millisecond.
		fans.setCreateTime(System.currentTimeMillis() + 1);
		badgeCuserService.createBadgeCuser(fans);
		List<BadgeCuser> page = badgeCuserService.findBadgeCuserByUserIDPage(user, "createTime", "DESC", 0, 1);
		assertEquals(fans.getId(), page.get(0).getId());
		assertEquals(2, badgeCuserService.findBadgeCuserByUserIDCount(user).intValue());

		badgeCuserService.removeBadgeCuserByIDUserID(invite.getId(), user);
		assertNull(badgeCuserService.findBadgeCuserByIDUserID(invite.getId(), user));
		assertEquals(1, badgeCuserService.findBadgeCuserByUserIDCount(user).intValue());
	}

	/**
	 * Builds and stores a member row with only these fields set. badgeID may be null, which the
	 * next test relies on.
	 */
	private BadgeMember member(Long badgeID, Integer type, Long brandID, long user) throws Exception {
		BadgeMember m = new BadgeMember();
		m.setBadgeID(badgeID);
		m.setBadgeType(type);
		m.setBrandID(brandID);
		m.setUserID(user);
		m.setCreateTime(System.currentTimeMillis());
		return badgeMemberService.createBadgeMember(m);
	}

	/** A member holds one level of a type: a new one replaces the old, and both copies go. */
	public void testMemberBadges() throws Exception {
		long brand = newID();
		long user = newID();
		Badge first = badge(8, brand, 1);
		Badge second = badge(8, brand, 2);

		// no badge id: the lowest level of the type and brand
		BadgeMember m = member(null, 8, brand, user);
		assertEquals(first.getId(), m.getBadgeID());
		// Create stores direction 0 here, as it does for BadgeCuser.
		assertEquals(0, m.getDirection().intValue());
		assertEquals(1, badgeMemberService.findBadgeMemberByUserIDCount(user).intValue());
		// The Vo page carries the badge's name and rank along with the member row.
		List<BadgeMemberVo> mine = badgeMemberService.findBadgeMemberVoByUserIDPage(user, "createTime", "DESC", 0, 10);
		assertEquals(1, mine.size());
		assertEquals("level 1", mine.get(0).getBadgeName());
		assertEquals(1, mine.get(0).getBadgeRank().intValue());

		// isHighestLevel is set to 0 and stored through updateBadgeMember, then read back by id
		// and user.
		m.setIsHighestLevel(0);
		badgeMemberService.updateBadgeMember(m);
		assertEquals(0, badgeMemberService.findBadgeMemberByIDUserID(m.getId(), user).getIsHighestLevel().intValue());

		// Adding a second level of the same type, brand and user removes the first row, so the
		// count stays 1.
		BadgeMember next = member(second.getId(), 8, brand, user);
		assertNull(badgeMemberService.findBadgeMemberByIDUserID(m.getId(), user));
		assertEquals(1, badgeMemberService.findBadgeMemberByUserIDCount(user).intValue());
		assertEquals(next.getId(), badgeMemberService.findBadgeMemberByBadgeTypeBrandIDUserID(8, brand, user).getId());
		// Badge ids go in as one comma-separated string. Only the second level still has a member
		// row, so the pair matches one row and the first id alone matches none.
		assertEquals(1, badgeMemberService.findBadgeMemberByBadgeIDs(user, first.getId() + "," + second.getId()).size());
		assertEquals(0, badgeMemberService.findBadgeMemberByBadgeIDs(user, "" + first.getId()).size());

		badgeMemberService.removeBadgeMemberByIDUserID(next.getId(), user);
		assertEquals(0, badgeMemberService.findBadgeMemberByUserIDCount(user).intValue());
		assertNull(badgeMemberService.findBadgeMemberByBadgeTypeBrandIDUserID(8, brand, user));
	}

	/** Up the chain to the top, where it stays; down again, and off the bottom. */
	public void testMemberLevelsUpAndDown() throws Exception {
		long brand = newID();
		long user = newID();
		Badge first = badge(4, brand, 1);
		Badge second = badge(4, brand, 2);
		// With no member row yet, moving up changes nothing and returns 0.
		assertEquals(0, badgeMemberService.handleUpperLevel(4, brand, user).intValue());
		member(first.getId(), 4, brand, user);

		// One step up from rank 1 to rank 2 returns 1. At the top, a further step still returns 1,
		// keeps rank 2 and leaves a single row.
		assertEquals(1, badgeMemberService.handleUpperLevel(4, brand, user).intValue());
		assertEquals(second.getId(), badgeMemberService.findBadgeMemberByBadgeTypeBrandIDUserID(4, brand, user).getBadgeID());
		assertEquals(1, badgeMemberService.handleUpperLevel(4, brand, user).intValue());
		assertEquals(second.getId(), badgeMemberService.findBadgeMemberByBadgeTypeBrandIDUserID(4, brand, user).getBadgeID());
		assertEquals(1, badgeMemberService.findBadgeMemberByUserIDCount(user).intValue());

		// Down from rank 2 to rank 1 returns 1. Down from rank 1 removes the row and also returns
		// 1. With no row left, it returns 0.
		assertEquals(1, badgeMemberService.handleLowerLevel(4, brand, user).intValue());
		assertEquals(first.getId(), badgeMemberService.findBadgeMemberByBadgeTypeBrandIDUserID(4, brand, user).getBadgeID());
		assertEquals(1, badgeMemberService.handleLowerLevel(4, brand, user).intValue());
		assertNull(badgeMemberService.findBadgeMemberByBadgeTypeBrandIDUserID(4, brand, user));
		assertEquals(0, badgeMemberService.handleLowerLevel(4, brand, user).intValue());
	}
}
