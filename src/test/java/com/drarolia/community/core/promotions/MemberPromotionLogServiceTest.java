/*
 * Checks how MemberPromotionLogService records a member's purchase at a brand. purchase builds a
 * task and a log and hands both to createMemberPromotionLog. The tests then read logs, tasks and
 * the member's relationship back by user, brand user and a direction of 0 or 1, used here as the
 * member's side and the brand's side. A following relationship must exist first: without it no log
 * is written and null comes back, though the task is still saved. The relationship's consume
 * totals grow with each purchase, and a changed or removed log does not take them back.
 */
package com.drarolia.community.core.promotions;

import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionLog;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.service.MemberPromotionLogService;
import com.drarolia.community.core.service.MemberPromotionTaskService;
import com.drarolia.community.core.service.MemberRelationshipService;

/**
 * The promotion log of a member's purchases at a brand: kept on both sides, added to the member's
 * totals at the brand, with the member's task in the promotion saved alongside.
 */
public class MemberPromotionLogServiceTest extends PromotionsTestCase {

	private MemberPromotionLogService memberPromotionLogService;
	private MemberPromotionTaskService memberPromotionTaskService;
	private MemberRelationshipService memberRelationshipService;

	public void setMemberPromotionLogService(MemberPromotionLogService memberPromotionLogService) {
		this.memberPromotionLogService = memberPromotionLogService;
	}

	public void setMemberPromotionTaskService(MemberPromotionTaskService memberPromotionTaskService) {
		this.memberPromotionTaskService = memberPromotionTaskService;
	}

	public void setMemberRelationshipService(MemberRelationshipService memberRelationshipService) {
		this.memberRelationshipService = memberRelationshipService;
	}

	/**
	 * The log carries the member, the brand and the money; the promotion reaches it only through
	 * the attached task, which starts at status 0. Returns what createMemberPromotionLog returns,
	 * which is null when the member does not follow the brand.
	 */
	private MemberPromotionLog purchase(long userID, MemberPromotion promotion, float money) throws Exception {
		MemberPromotionTask task = new MemberPromotionTask();
		task.setUserID(userID);
		task.setBrandUserID(promotion.getBrandUserID());
		task.setPromotionID(promotion.getId());
		task.setStatus(0);
		MemberPromotionLog log = new MemberPromotionLog();
		log.setUserID(userID);
		log.setBrandUserID(promotion.getBrandUserID());
		log.setConsumeMoney(money);
		log.setMemberPromotionTask(task);
		return memberPromotionLogService.createMemberPromotionLog(log);
	}

	public void testPromotionLog() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = newBrand();
		Long brandUserID = brand.getBrandUserID();
		long userID = newID();
		MemberRelationship follow = new MemberRelationship();
		follow.setUserID(userID);
		follow.setBrandUserID(brandUserID);
		// A relationship with status 1 is what lets the purchase below write a log and add to the
		// totals.
		follow.setStatus(1);
		follow.setCreateTime(now);
		memberRelationshipService.createMemberRelationship(follow);
		MemberPromotion promotion = memberPromotionService.createMemberPromotion(promotion(brand, "log-" + newID(), now - HOUR, now + DAY));

		purchase(userID, promotion, 50f);
		MemberPromotionLog memberSide = memberPromotionLogService.findMemberPromotionLogByUserIDDirection(userID, brandUserID, 0);
		MemberPromotionLog brandSide = memberPromotionLogService.findMemberPromotionLogByUserIDDirection(userID, brandUserID, 1);
		// Both sides of one purchase share the same unID.
		assertEquals(memberSide.getUnID(), brandSide.getUnID());
		assertEquals(Float.valueOf(50f), brandSide.getConsumeMoney());
		assertNotNull(memberPromotionTaskService.findMemberPromotionTaskByUserIDDirection(userID, brandUserID, 1));
		MemberRelationship totals = memberRelationshipService.findMemberRelationshipByUserIDDirection(userID, brandUserID, 1);
		// After one purchase of 50, the totals are 50 over 1 time.
		assertEquals(Float.valueOf(50f), totals.getConsumeAmount());
		assertEquals(Integer.valueOf(1), totals.getConsumeTimes());

		// a change to one side reaches the other
		memberSide.setConsumeMoney(60f);
		// After an update through the member's side, the brand's side reads 60 as well.
		memberPromotionLogService.updateMemberPromotionLog(memberSide);
		assertEquals(Float.valueOf(60f), memberPromotionLogService.findMemberPromotionLogByUserIDDirection(userID, brandUserID, 1).getConsumeMoney());

		memberPromotionLogService.removeMemberPromotionLogByUserIDBrandUserID(userID, brandUserID);
		assertNull(memberPromotionLogService.findMemberPromotionLogByUserIDDirection(userID, brandUserID, 0));
		assertNull(memberPromotionLogService.findMemberPromotionLogByUserIDDirection(userID, brandUserID, 1));

		// the totals keep adding up
		purchase(userID, promotion, 25f);
		totals = memberRelationshipService.findMemberRelationshipByUserIDDirection(userID, brandUserID, 0);
		assertEquals(Float.valueOf(75f), totals.getConsumeAmount());
		assertEquals(Integer.valueOf(2), totals.getConsumeTimes());
	}

	/** A member who does not follow the brand gets no log, but the task is saved all the same. */
	public void testNoLogWithoutRelationship() throws Exception {
		long now = System.currentTimeMillis();
		Brand brand = newBrand();
		long userID = newID();
		MemberPromotion promotion = memberPromotionService.createMemberPromotion(promotion(brand, "nolog-" + newID(), now - HOUR, now + DAY));
		// No relationship was made for this user, so the call returns null and no log exists, yet
		// the task still reads back from direction 0.
		assertNull(purchase(userID, promotion, 10f));
		assertNull(memberPromotionLogService.findMemberPromotionLogByUserIDDirection(userID, brand.getBrandUserID(), 0));
		assertNotNull(memberPromotionTaskService.findMemberPromotionTaskByUserIDDirection(userID, brand.getBrandUserID(), 0));
	}
}
