/*
 * Read-only dashboard queries, each forwarding its criteria object to the same-named DashBoardDAO
 * method and returning the result unchanged, with no caching or exception handling. Several
 * methods return a raw List, so the element type is whatever the DAO query yields and callers must
 * cast.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.DashBoardDAO;
import com.drarolia.community.core.service.DashBoardService;
import com.drarolia.community.core.vo.DashBoardMemberPromotionVo;
import com.drarolia.community.core.vo.DashBoardVo;

import java.util.List;

public class DashBoardServiceImp implements DashBoardService {
	private DashBoardDAO dashBoardDAO;

	public DashBoardDAO getDashBoardDAO() {
		return dashBoardDAO;
	}

	public void setDashBoardDAO(DashBoardDAO dashBoardDAO) {
		this.dashBoardDAO = dashBoardDAO;
	}
	@Override
	public List findDashBoardByDbDataVo(DashBoardVo vo) {
		return getDashBoardDAO().findDashBoardByDbDataVo(vo);
		
	}
	@Override
	public List findDashBoardDetailByDbDataVo(DashBoardVo vo) {
		return getDashBoardDAO().findDashBoardDetailByDbDataVo(vo);
	}
	@Override
	public List findDashBoardLinChartByDbDataVo(DashBoardVo vo) {
		return getDashBoardDAO().findDashBoardLinChartByDbDataVo(vo);
	}
	/**
	 * This method does no trimming; any limit on the row count is left to the DAO query.
	 */
	@Override
	public List findDashBoardTopFive(DashBoardVo vo) {
		return getDashBoardDAO().findDashBoardTopFive(vo);
	}
	@Override
	public List<DashBoardMemberPromotionVo> findMemberPromotionEffect(
			DashBoardMemberPromotionVo vo) {
		return getDashBoardDAO().findMemberPromotionEffect(vo);
	}
	@Override
	public List<DashBoardMemberPromotionVo> findMemberPromotionByPage(
			DashBoardMemberPromotionVo vo) {
		
		return getDashBoardDAO().findMemberPromotionByPage(vo);
	}
	/**
	 * Takes the same DashBoardMemberPromotionVo type as the paged query, so one criteria object
	 * can serve both.
	 */
	@Override
	public Integer findMemberPromotionCount(DashBoardMemberPromotionVo vo) {
		
		return getDashBoardDAO().findMemberPromotionCount(vo);
	}

	@Override
	public List<DashBoardMemberPromotionVo> findMemberPromotionMarketdataListByPage(
			DashBoardMemberPromotionVo vo) {
		
		return getDashBoardDAO().findMemberPromotionMarketdataListByPage(vo);
	}

	@Override
	public List findMarketingData(DashBoardVo vo) {
		
		return getDashBoardDAO().findMarketingData(vo);
	}

	/**
	 * The time bounds and pay-method array are forwarded as given; no check of their order or of
	 * an empty or null array happens here.
	 */
	@Override
	public List<?> adminOrderReport(long startTime, long endTime, int[] payMethod) {
		return getDashBoardDAO().adminOrderReport(startTime, endTime, payMethod);
	}
}
