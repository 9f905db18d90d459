/*
 * Tests mall promotion awards against a user created for the test. Awards are made through a
 * helper that fills every field and passes a serial built from the promotion id. The test checks
 * that the winner's names are copied onto the award, and that a user id with no user row leaves
 * them null. It then counts and pages by promotion, type, brand and user, and reads per-type sums
 * from findStatisticsNum. Only the user is removed at the end.
 */
package com.drarolia.community.core.activities;

import java.util.List;
import java.util.Map;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.MallAward;
import com.drarolia.community.core.service.CuserInfoService;
import com.drarolia.community.core.service.MallAwardService;

/**
 * Awards of mall promotions: the winners' names, the awards by condition, and the numbers of a
 * promotion's awards.
 */
public class MallAwardServiceTest extends CommunityTestCase {

	private MallAwardService mallAwardService;
	private CuserInfoService cuserInfoService;

	public void setMallAwardService(MallAwardService mallAwardService) {
		this.mallAwardService = mallAwardService;
	}

	public void setCuserInfoService(CuserInfoService cuserInfoService) {
		this.cuserInfoService = cuserInfoService;
	}

	/**
	 * The brand user id is set to the promotion id, and "SN" plus the promotion id goes to
	 * createMallAward as its second argument.
	 */
	private MallAward award(Long promotionID, Integer awardType, Long userID, int amount, int snsNum) throws Exception {
		MallAward award = new MallAward();
		award.setPromotionID(promotionID);
		award.setPromotionName("promotion " + promotionID);
		award.setPromotionAmount(amount);
		award.setAwardType(awardType);
		award.setUserID(userID);
		award.setBrandUserID(promotionID);
		award.setGoodsID(0L);
		award.setGoodsName("goods");
		award.setStarryPoint(0);
		award.setPoint(0);
		award.setSnsNum(snsNum);
		award.setCreateTime(System.currentTimeMillis());
		return mallAwardService.createMallAward(award, "SN" + promotionID);
	}

	/**
	 * Matches rows on their "awardType" value read as a Number, so Integer and Long both work.
	 * Returns null when no row has that type.
	 */
	private Map<?, ?> rowOf(List<?> rows, int awardType) {
		for (Object row : rows) {
			if (((Number) ((Map<?, ?>) row).get("awardType")).intValue() == awardType) {
				return (Map<?, ?>) row;
			}
		}
		return null;
	}

	public void testMallAwards() throws Exception {
		long promotionID = System.nanoTime();
		CuserInfo winner = new CuserInfo();
		winner.setUserName("winner" + promotionID);
		winner.setNickName("nick" + promotionID);
		winner.setRealName("real" + promotionID);
		winner.setFid(0L);
		cuserInfoService.createCuserInfo(winner);

		// the winner's names are copied onto the award
		MallAward bought = award(promotionID, 1, winner.getId(), 3, 0);
		assertNotNull(bought.getId());
		// The lookup is by award id alone; the other eight arguments are left null.
		MallAward read = mallAwardService.findMallAwardByConditions(bought.getId(), null, null, null, null, null, null, null, null).get(0);
		assertEquals("nick" + promotionID, read.getNickName());
		assertEquals("real" + promotionID, read.getRealName());
		// an unknown user's award is kept without names
		MallAward shared = award(promotionID, 2, promotionID, 1, 4);
		assertNull(mallAwardService.findMallAwardByConditions(shared.getId(), null, null, null, null, null, null, null, null).get(0).getNickName());
		award(promotionID, 2, promotionID, 1, 6);

		// snsNum goes from 4 to 5, so the two type-2 awards sum to 5 + 6 = 11 below.
		shared.setSnsNum(5);
		mallAwardService.updateMallAward(shared);

		// by promotion, award type, brand and user
		assertEquals(Integer.valueOf(3), mallAwardService.findMallAwardCountByConditions(null, promotionID, null, null, null));
		assertEquals(Integer.valueOf(2), mallAwardService.findMallAwardCountByConditions(null, promotionID, 2, promotionID, promotionID));
		assertEquals(Integer.valueOf(1), mallAwardService.findMallAwardCountByConditions(null, promotionID, 1, null, winner.getId()));
		// Type 2 ordered by snsNum descending with limit 1: 6 beats 5.
		List<MallAward> page = mallAwardService.findMallAwardByConditions(null, promotionID, 2, null, null, "snsNum", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(Integer.valueOf(6), page.get(0).getSnsNum());

		// per award type: the number of awards and the amounts bought and shared
		List<?> rows = mallAwardService.findStatisticsNum(promotionID, 1, 2);
		assertEquals(2, rows.size());
		assertEquals(1, ((Number) rowOf(rows, 1).get("awardNum")).intValue());
		assertEquals(3, ((Number) rowOf(rows, 1).get("promotionAmount")).intValue());
		assertEquals(2, ((Number) rowOf(rows, 2).get("awardNum")).intValue());
		assertEquals(11, ((Number) rowOf(rows, 2).get("snsNum")).intValue());

		cuserInfoService.removeCuserInfoByID(winner.getId());
	}
}
