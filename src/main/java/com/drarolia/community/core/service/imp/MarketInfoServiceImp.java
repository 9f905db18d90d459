/*
 * Stores MarketInfo records through MarketInfoDAO and, when listing them, attaches the coupon or
 * paid survey each record points to. A record refers to a coupon through its long id and to a paid
 * survey through its string id. In the view-object listing, the case type decides which of the two
 * is fetched. Counts and summaries combine figures from CouponDAO, PaidSurveyDAO and
 * CuserPaidSurveyDAO for one user. Nothing here logs or wraps exceptions, so DAO failures reach
 * the caller as thrown.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.dao.MarketInfoDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.entity.MarketInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MarketInfoService;
import com.drarolia.community.core.vo.MarketInfoVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketInfoServiceImp implements MarketInfoService {

	private MarketInfoDAO marketInfoDAO;
	private CouponDAO couponDAO;
	private PaidSurveyDAO paidSurveyDAO;
	private CuserPaidSurveyDAO cuserPaidSurveyDAO;

	public CuserPaidSurveyDAO getCuserPaidSurveyDAO() {
		return cuserPaidSurveyDAO;
	}

	public void setCuserPaidSurveyDAO(CuserPaidSurveyDAO cuserPaidSurveyDAO) {
		this.cuserPaidSurveyDAO = cuserPaidSurveyDAO;
	}

	public MarketInfoDAO getMarketInfoDAO() {
		return marketInfoDAO;
	}

	public void setMarketInfoDAO(MarketInfoDAO marketInfoDAO) {
		this.marketInfoDAO = marketInfoDAO;
	}

	public CouponDAO getCouponDAO() {
		return couponDAO;
	}

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public PaidSurveyDAO getPaidSurveyDAO() {
		return paidSurveyDAO;
	}

	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}

	public MarketInfo createMarketInfo(MarketInfo m) throws CommunityException {
		return this.getMarketInfoDAO().createMarketInfo(m);
	}

	public MarketInfo updateMarketInfo(MarketInfo m) throws CommunityException {
		return this.getMarketInfoDAO().updateMarketInfo(m);
	}

	public MarketInfo findMarketInfoByID(Long id) {
		return this.getMarketInfoDAO().findMarketInfoByID(id);
	}

	public MarketInfo findByLongIDStringIDCaseType(Long longID, String stringID, Integer caseType) {
		return this.getMarketInfoDAO().findByLongIDStringIDCaseType(longID, stringID, caseType);
	}

	public void removeMarketInfoByID(Long id) {
		this.getMarketInfoDAO().removeMarketInfoByID(id);
	}

	public List<MarketInfo> findMarketInfoByPage(Long userID, Integer pageNum, Integer pageSize) {
		// A null page size defaults to 20, while a null page number is passed on as is.
		if (pageSize == null) {
			pageSize = 20;
		}
		List<MarketInfo> listResult = new ArrayList<MarketInfo>();
		List<MarketInfo> list = this.getMarketInfoDAO().findMarketInfoByPage(userID, pageNum, pageSize);
		for (MarketInfo m : list) {
			Long longID = m.getLongID();
			String stringID = m.getStringID();
			// A record with both ids set gets both a coupon and a paid survey attached. Neither is
			// looked up when its id is null, and an empty string id counts as absent.
			if (longID != null) {
				m.setCoupon(this.getCouponDAO().findCouponByID(longID));
			}
			if (stringID != null && !stringID.isEmpty()) {
				m.setPaidSurvey(this.getPaidSurveyDAO().findPaidSurveyByID(stringID));
			}
			listResult.add(m);
		}
		return listResult;
	}

	public Integer findCountByUserID(Long userID) {
		return this.getMarketInfoDAO().findCountByUserID(userID);
	}

	public void removeMarketInfoByStringID(String stringID) {
		// Removes at most the one record the DAO returns for this string id, and does nothing when
		// there is no match.
		MarketInfo marketInfo = this.getMarketInfoDAO().findMarketInfoByStringID(stringID);
		if (marketInfo != null) {
			this.getMarketInfoDAO().removeMarketInfoByID(marketInfo.getId());
		}
	}

	public Integer findMarketingCount(Long userID) {
		// Only positive user ids are counted, and 0 or a negative id returns 0 without any query.
		// The result is the sum of findCouponing and findPaidSurveying, so counts of 3 and 2 give
		// 5.
		if (userID > 0) {
			Integer couponing = this.getCouponDAO().findCouponing(userID);
			Integer paidSurveying = this.getPaidSurveyDAO().findPaidSurveying(userID);
			return (couponing + paidSurveying);
		} else {
			return 0;
		}
	}

	/**
	 * Returns a raw map with four keys. paidSurveyKinds and couponKinds are counts filtered by the
	 * given status lists (and, for coupons, by coupon type), while paidSurveyNum and couponNum are
	 * totals for the user without those filters.
	 */
	public Map marketNumSummary(Long userID, List paidSurveyList, List couponList, Integer couponType) {
		Integer paidSurveyKinds = this.getPaidSurveyDAO().findPaidSurveyCountByStatus(paidSurveyList, userID);
		Integer paidSurveyNum = this.getCuserPaidSurveyDAO().getPaidSurveyAllResponsedNum(userID);
		Integer couponKinds = this.getCouponDAO().getCouponCountByStatusChannelType(couponList, couponType, userID);
		Integer couponNum = this.getCouponDAO().getCouponAllAllotNum(userID);

		Map map = new HashMap();
		map.put("paidSurveyKinds", paidSurveyKinds);
		map.put("paidSurveyNum", paidSurveyNum);
		map.put("couponKinds", couponKinds);
		map.put("couponNum", couponNum);
		return map;
	}

	/**
	 * Takes the same filters as the paged listing below, without sort and paging, so the two can
	 * be used together for page counts.
	 */
	public Integer findCountMarketInfoVoByCondition(Long userID, Integer groupHashID, Integer status,
			List<Integer> channellist, String groupName, Long rangeStart, Long rangeEnd) {
		return this.getMarketInfoDAO().findCountMarketInfoVoByCondition(userID, groupHashID, status, channellist,
				groupName, rangeStart, rangeEnd);
	}

	public List<MarketInfoVo> findMarketInfoVoByCondition(Long userID, Integer groupHashID, Integer status,
			List<Integer> channellist, String groupName, Long rangeStart, Long rangeEnd, String sortField,
			String sortWay, Integer pageNo, Integer pageSize) {
		List<MarketInfoVo> list = this.getMarketInfoDAO().findMarketInfoVoByCondition(userID, groupHashID, status,
				channellist, groupName, rangeStart, rangeEnd, sortField, sortWay, pageNo, pageSize);
		for (MarketInfoVo m : list) {
			// Attaches the coupon for the coupon case type and the paid survey for the survey case
			// type. Records of any other case type keep no app object.
			if (m.getCaseType().equals(MarketInfo.CASETYPE_COUPON)) {
				m.setAppObject(this.getCouponDAO().findCouponByID(m.getLongID()));
			} else if (m.getCaseType().equals(MarketInfo.CASETYPE_SURVEY)) {
				m.setAppObject(this.getPaidSurveyDAO().findPaidSurveyByID(m.getStringID()));
			}
		}
		return list;
	}
}
