/*
 * Declares dashboard queries. Five take a DashBoardVo and return raw Lists, four take a
 * DashBoardMemberPromotionVo and return typed lists or a count, and one builds an order report
 * from a time range and status codes.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.vo.DashBoardMemberPromotionVo;
import com.drarolia.community.core.vo.DashBoardVo;

import java.util.List;

public interface DashBoardService {

	List findDashBoardByDbDataVo(DashBoardVo dashBoardVo);

	List findDashBoardDetailByDbDataVo(DashBoardVo dashBoardVo);

	List findDashBoardLinChartByDbDataVo(DashBoardVo dashBoardVo);

	List findDashBoardTopFive(DashBoardVo dashBoardVo);

	List<DashBoardMemberPromotionVo> findMemberPromotionEffect(DashBoardMemberPromotionVo memberPromotionVo);

	List<DashBoardMemberPromotionVo> findMemberPromotionByPage(DashBoardMemberPromotionVo memberPromotionVo);

	Integer findMemberPromotionCount(DashBoardMemberPromotionVo promotionVo);

	List<DashBoardMemberPromotionVo> findMemberPromotionMarketdataListByPage(DashBoardMemberPromotionVo promotionVo);

	List findMarketingData(DashBoardVo dashBoardVo);

	/**
	 * Takes start and end times as primitive longs and statuses as an int array, and returns
	 * List<?>.
	 */
	public List<?> adminOrderReport(long startTime, long endTime, int[] statusArr);
	

}
