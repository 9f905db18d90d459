/*
 * Checks a member following a brand: one create is expected to store two rows, a user-side copy
 * (direction 0) and a brand-side copy (direction 1). The test then runs the count and list
 * queries, an update and a removal, and checks that the two copies stay in step at each step.
 */
package com.drarolia.community.core.social;

import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.service.MemberRelationshipService;
import com.drarolia.community.core.vo.MemberRelationshipQueryVo;

/** A member following a brand through MemberRelationshipService: one copy on each side. */
public class MemberRelationshipServiceTest extends SocialTestCase {

	private MemberRelationshipService memberRelationshipService;

	public void setMemberRelationshipService(MemberRelationshipService memberRelationshipService) {
		this.memberRelationshipService = memberRelationshipService;
	}

	/**
	 * Either id may be left null, so the counts below can be checked by user alone, by brand
	 * alone, or with neither.
	 */
	private MemberRelationshipQueryVo query(Long userID, Long brandUserID) {
		MemberRelationshipQueryVo vo = new MemberRelationshipQueryVo();
		vo.setUserID(userID);
		vo.setBrandUserID(brandUserID);
		return vo;
	}

	public void testMemberFollowsBrand() throws Exception {
		// newID gives values from 1,000,000,000 to 1,999,999,999, so these rows do not mix with
		// the rows of other tests.
		long userID = newID(), brandUserID = newID();
		MemberRelationship follow = new MemberRelationship();
		follow.setUserID(userID);
		follow.setBrandUserID(brandUserID);
		follow.setStatus(1);
		follow.setCreateTime(System.currentTimeMillis());
		memberRelationshipService.createMemberRelationship(follow);
		MemberRelationship userSide = memberRelationshipService.findMemberRelationshipByUserIDDirection(userID, brandUserID, 0);
		MemberRelationship brandSide = memberRelationshipService.findMemberRelationshipByUserIDDirection(userID, brandUserID, 1);
		// The two ids differ, so two rows were written, not one row read twice.
		assertFalse(userSide.getId().equals(brandSide.getId()));
		assertEquals(Integer.valueOf(1), memberRelationshipService.findMemberRelationshipCountByVo(query(userID, 0L)));
		assertEquals(Integer.valueOf(1), memberRelationshipService.findMemberRelationshipCountByVo(query(null, brandUserID)));
		assertEquals(Integer.valueOf(1), memberRelationshipService.findMemberRelationshipListCountByQueryVo(query(userID, null)));
		// With neither id set, the count is expected to be 0, not the count of all rows.
		assertEquals(Integer.valueOf(0), memberRelationshipService.findMemberRelationshipListCountByQueryVo(query(null, null)));
		// The second brand id is fresh and not followed, so only one of the two brands matches.
		assertEquals(1, memberRelationshipService.findMemberRelationshipForUserIDAndBrands(userID, new Long[] {brandUserID, newID()}).size());

		userSide.setStatus(2);
		userSide.setPoints(20);
		// Only the user-side copy is updated. The brand side is then reread to show the change was
		// copied across while it kept its own direction of 1.
		memberRelationshipService.updateMemberRelationship(userSide);
		brandSide = memberRelationshipService.findMemberRelationshipByUserIDDirection(userID, brandUserID, 1);
		assertEquals(Integer.valueOf(2), brandSide.getStatus());
		assertEquals(Integer.valueOf(20), brandSide.getPoints());
		assertEquals(Integer.valueOf(1), brandSide.getDirection());

		// One call by the id pair is expected to delete both copies.
		memberRelationshipService.removeMemberRelationshipByUserIDBrandUserID(userID, brandUserID);
		assertNull(memberRelationshipService.findMemberRelationshipByUserIDDirection(userID, brandUserID, 0));
		assertNull(memberRelationshipService.findMemberRelationshipByUserIDDirection(userID, brandUserID, 1));
	}
}
