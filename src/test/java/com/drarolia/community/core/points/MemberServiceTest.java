/*
 * Drives the member services end to end. Each test makes rows under a fresh id from newID, reads
 * them back, changes them and removes them, asserting the stored state after each step, so the
 * steps must run in the written order. The service fields are filled only through the public
 * setters, and the tests read them all. The points-log test joins two services: a membership made
 * through MemberRelationshipService is what lets MemberPointsLogService write a log, and each log
 * then moves the membership's points.
 */
package com.drarolia.community.core.points;

import java.util.List;

import com.drarolia.community.core.entity.MemberInfo;
import com.drarolia.community.core.entity.MemberInfoProperty;
import com.drarolia.community.core.entity.MemberLevel;
import com.drarolia.community.core.entity.MemberPointsLog;
import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.entity.MemberSet;
import com.drarolia.community.core.service.MemberInfoPropertyService;
import com.drarolia.community.core.service.MemberInfoService;
import com.drarolia.community.core.service.MemberLevelService;
import com.drarolia.community.core.service.MemberPointsLogService;
import com.drarolia.community.core.service.MemberRelationshipService;
import com.drarolia.community.core.service.MemberSetService;

/**
 * A brand's members: its member settings (MemberSetService), its member levels and the level a
 * member's points reach (MemberLevelService), member info and its extensions, and the points log of
 * a member (MemberPointsLogService), kept as a brand-side and a member-side copy.
 */
public class MemberServiceTest extends PointsTestCase {

	private MemberSetService memberSetService;
	private MemberLevelService memberLevelService;
	private MemberInfoService memberInfoService;
	private MemberInfoPropertyService memberInfoPropertyService;
	private MemberPointsLogService memberPointsLogService;
	private MemberRelationshipService memberRelationshipService;

	public void setMemberSetService(MemberSetService memberSetService) {
		this.memberSetService = memberSetService;
	}

	public void setMemberLevelService(MemberLevelService memberLevelService) {
		this.memberLevelService = memberLevelService;
	}

	public void setMemberInfoService(MemberInfoService memberInfoService) {
		this.memberInfoService = memberInfoService;
	}

	public void setMemberInfoPropertyService(MemberInfoPropertyService memberInfoPropertyService) {
		this.memberInfoPropertyService = memberInfoPropertyService;
	}

	public void setMemberPointsLogService(MemberPointsLogService memberPointsLogService) {
		this.memberPointsLogService = memberPointsLogService;
	}

	public void setMemberRelationshipService(MemberRelationshipService memberRelationshipService) {
		this.memberRelationshipService = memberRelationshipService;
	}

	/**
	 * Round trip of a member setting keyed by brand user id. The brand id is stored as the brand
	 * user id plus one, so the read-back checks a stored column rather than echoing the lookup
	 * key.
	 */
	public void testMemberSetJob() throws Exception {
		long brandUser = newID();
		MemberSet set = new MemberSet();
		set.setBrandUserID(brandUser);
		set.setBrandID(brandUser + 1);
		set.setStatus(1);
		set.setPoints(0);
		set.setLevelSet("{\"levels\":3}");
		memberSetService.createMemberSet(set);
		MemberSet found = memberSetService.findMemberSetByBrandUserID(brandUser);
		assertEquals(brandUser + 1, found.getBrandID().longValue());
		assertEquals("{\"levels\":3}", found.getLevelSet());

		found.setPoints(1);
		found.setPointSet("{\"rate\":2}");
		memberSetService.updateMemberSet(found);
		found = memberSetService.findMemberSetByBrandUserID(brandUser);
		assertEquals(1, found.getPoints().intValue());
		assertEquals("{\"rate\":2}", found.getPointSet());

		memberSetService.removeMemberSetByBrandUserID(brandUser);
		// After removal the lookup gives null, not an empty setting.
		assertNull(memberSetService.findMemberSetByBrandUserID(brandUser));
	}

	/**
	 * Creates a level through the service and returns the service's copy. The id joins the name to
	 * nanoTime so that names can repeat without clashing. The discount falls as the threshold
	 * rises: minScore 100 gives 1.0 - 100 / 1000.0 = 0.9, and minScore 500 gives 0.5.
	 */
	private MemberLevel level(long brandUser, String name, int minScore) throws Exception {
		MemberLevel l = new MemberLevel();
		l.setMemberLevelID(name + System.nanoTime());
		l.setBrandUserID(brandUser);
		l.setLevelName(name);
		l.setMinScore(minScore);
		l.setDiscount(1.0 - minScore / 1000.0);
		l.setPointRate(1);
		l.setLevelType(4);
		l.setCreateTime(System.currentTimeMillis());
		return memberLevelService.createMemberLevel(l);
	}

	/** A brand's levels from low to high; the highest a member's points reach, never below the current one. */
	public void testMemberLevels() throws Exception {
		long brandUser = newID();
		// Levels are made out of threshold order (100, 0, 500), so the list checks below show that
		// the list is ordered by minScore, low first, not by insertion.
		MemberLevel silver = level(brandUser, "silver", 100);
		MemberLevel basic = level(brandUser, "basic", 0);
		MemberLevel gold = level(brandUser, "gold", 500);
		assertEquals("silver", memberLevelService.findMemberLevelByLevelID(silver.getMemberLevelID()).getLevelName());

		List<MemberLevel> levels = memberLevelService.findMemberLevelListByBrandUserID(brandUser);
		assertEquals(3, levels.size());
		assertEquals(basic.getMemberLevelID(), levels.get(0).getMemberLevelID());
		assertEquals(gold.getMemberLevelID(), levels.get(2).getMemberLevelID());

		// With 120 points, basic (0) and silver (100) are reached but gold (500) is not, so silver
		// comes first. With no current level and 900 points, gold comes first. With gold current
		// and 120 points, nothing qualifies and the result is an empty list, not null.
		assertEquals(silver.getMemberLevelID(), memberLevelService.findMemberLevelByConditions(basic.getMemberLevelID(), brandUser, 0f, 120, 1).get(0).getMemberLevelID());
		assertEquals(gold.getMemberLevelID(), memberLevelService.findMemberLevelByConditions(null, brandUser, 0f, 900, 1).get(0).getMemberLevelID());
		assertEquals(0, memberLevelService.findMemberLevelByConditions(gold.getMemberLevelID(), brandUser, 0f, 120, 1).size());

		// Lowering gold to 50 places it between basic (0) and silver (100), at index 1, so the
		// order follows the stored thresholds on each read.
		gold.setMinScore(50);
		memberLevelService.updateMemberLevel(gold);
		assertEquals(gold.getMemberLevelID(), memberLevelService.findMemberLevelListByBrandUserID(brandUser).get(1).getMemberLevelID());

		memberLevelService.removeMemberLevelByLevelID(gold.getMemberLevelID());
		assertNull(memberLevelService.findMemberLevelByLevelID(gold.getMemberLevelID()));
		assertEquals(2, memberLevelService.findMemberLevelListByBrandUserID(brandUser).size());
	}

	/** Member info by user, members sharing a mobile, and info extensions by their own id. */
	public void testMemberInfo() throws Exception {
		long first = newID();
		long second = first + 1;
		// The mobile carries nanoTime digits, so the by-mobile lookups count only this test's
		// members.
		String mobile = "13" + System.nanoTime() % 1000000000L;
		MemberInfo info = new MemberInfo();
		info.setUserID(first);
		info.setMobile(mobile);
		memberInfoService.createMemberInfo(info);
		MemberInfo other = new MemberInfo();
		other.setUserID(second);
		// The second member starts on another mobile, so the count of 2 below comes only from
		// updateMemberInfo.
		other.setMobile("x" + mobile);
		memberInfoService.createMemberInfo(other);
		assertEquals(mobile, memberInfoService.findMemberInfoByUserID(first).getMobile());

		other.setMobile(mobile);
		memberInfoService.updateMemberInfo(other);
		// The probe is a MemberInfo matched on its mobile. Both members match now; after the first
		// is removed, only the second does.
		assertEquals(2, memberInfoService.findMemberInfoByMobile(info).size());
		memberInfoService.removeMemberInfoByUserID(first);
		assertNull(memberInfoService.findMemberInfoByUserID(first));
		assertEquals(1, memberInfoService.findMemberInfoByMobile(info).size());

		MemberInfoProperty p = new MemberInfoProperty();
		// This id is replaced: the returned property carries a new id, which is why p is
		// reassigned and later calls use p.getId().
		p.setId("ignored");
		p.setUserID(second);
		p.setContent("{\"size\":\"M\"}");
		p = memberInfoPropertyService.createMemberInfoProperty(p);
		assertFalse("ignored".equals(p.getId()));
		p.setContent("{\"size\":\"L\"}");
		memberInfoPropertyService.updateMemberInfoProperty(p);
		assertEquals("{\"size\":\"L\"}", memberInfoPropertyService.findMemberInfoPropertyByID(p.getId()).getContent());
		memberInfoPropertyService.removeMemberInfoPropertyByID(p.getId());
		assertNull(memberInfoPropertyService.findMemberInfoPropertyByID(p.getId()));
	}

	/**
	 * A member's points change is logged on both sides and moves the membership's points; the newest
	 * log is the one found, changed on both sides, and removed on both sides.
	 */
	public void testMemberPointsLog() throws Exception {
		long user = newID();
		long brandUser = newID() + 7;
		MemberPointsLog none = new MemberPointsLog();
		none.setUserID(user);
		none.setBrandUserID(brandUser);
		none.setChangeNum(5);
		none.setAmountPoint(0);
		// With no membership yet between this user and brand, nothing is logged and null comes
		// back.
		assertNull(memberPointsLogService.createMemberPointsLog(none));

		MemberRelationship member = new MemberRelationship();
		member.setUserID(user);
		member.setBrandUserID(brandUser);
		member.setStatus(1);
		member.setPoints(10);
		member.setPointAmount(10);
		member.setCreateTime(System.currentTimeMillis() - 1000);
		memberRelationshipService.createMemberRelationship(member);
		// Making the membership with 10 points leaves a direction 0 log at 10, kept to check that
		// it survives the later removal.
		MemberPointsLog first = memberPointsLogService.findMemberPointsLogByUserIDDirection(user, brandUser, 0);
		assertEquals(10, first.getCurrentPoint().intValue());

		MemberPointsLog log = new MemberPointsLog();
		log.setUserID(user);
		log.setBrandUserID(brandUser);
		log.setFrozenPoint(0);
		log.setChangeNum(5);
		log.setAmountPoint(0);
		// The amountPoint of 0 is not kept. The old point comes from the membership (10), and
		// adding changeNum 5 gives 15 for both current and amount; the membership's points also
		// become 15.
		log = memberPointsLogService.createMemberPointsLog(log);
		assertEquals(10, log.getOldPoint().intValue());
		assertEquals(15, log.getCurrentPoint().intValue());
		assertEquals(15, log.getAmountPoint().intValue());
		assertEquals(15, memberRelationshipService.findMemberRelationshipByUserIDDirection(user, brandUser, 1).getPoints().intValue());
		MemberPointsLog brandSide = memberPointsLogService.findMemberPointsLogByUserIDDirection(user, brandUser, 1);
		assertEquals(15, brandSide.getCurrentPoint().intValue());
		assertFalse(brandSide.getId().equals(log.getId()));

		// The frozen point set on the returned log appears on the direction 1 copy, which keeps
		// its own direction.
		log.setFrozenPoint(3);
		memberPointsLogService.updateMemberPointsLog(log);
		assertEquals(3, memberPointsLogService.findMemberPointsLogByUserIDDirection(user, brandUser, 1).getFrozenPoint().intValue());
		assertEquals(1, memberPointsLogService.findMemberPointsLogByUserIDDirection(user, brandUser, 1).getDirection().intValue());

		// Removing by user and brand user drops the newest log, so the opening log is found again:
		// first.getId() on direction 0 and current point 10 on direction 1.
		memberPointsLogService.removeMemberPointsLogByUserIDBrandUserID(user, brandUser);
		assertEquals(first.getId(), memberPointsLogService.findMemberPointsLogByUserIDDirection(user, brandUser, 0).getId());
		assertEquals(10, memberPointsLogService.findMemberPointsLogByUserIDDirection(user, brandUser, 1).getCurrentPoint().intValue());
	}
}
