/*
 * Implements the paid survey service on top of the survey, coupon, brand, market and user-survey
 * DAOs. Simple finders hand their arguments straight to PaidSurveyDAO. Paged list methods pass the
 * DAO rows through PaidSurveyComponent.findPaidSurveyDetail before returning them, while the
 * matching count methods return the raw DAO count. Creation first records a market entry.
 * Publishing validates the bound coupon and deducts stars through StarryPointComponent, and
 * closing computes a star refund and returns it through the same component. Publishing, closing
 * and single-column updates evict the survey's cache entry before writing, and the create, update,
 * bind, remove, publish and brand-count methods log any exception and rethrow it as
 * CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.dao.MarketInfoDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.StarryPointsRecordDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.entity.MarketInfo;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PaidSurveyService;
import com.drarolia.community.core.service.StarryPointsRecordService;
import com.drarolia.community.core.service.components.PaidSurveyComponent;
import com.drarolia.community.core.service.components.StarryPointComponent;
import com.drarolia.community.core.vo.PaidSurveySearch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PaidSurveyServiceImp implements PaidSurveyService {

	/**
	 * Shared by all instances; each catch block logs the exception here before wrapping it.
	 */
	private static final Log logger = LogFactory.getLog(PaidSurveyServiceImp.class);

	private PaidSurveyDAO paidSurveyDAO;
	private CouponDAO couponDAO;

	/**
	 * 调查构造组件
	 */
	private PaidSurveyComponent paidSurveyComponent;

	/**
	 * 营销案例服务
	 */
	private MarketInfoDAO marketInfoDAO;

	/**
	 * 星点构造组件
	 */
	private StarryPointComponent starryPointComponent;

	/**
	 * 星点记录服务
	 */
	private StarryPointsRecordService starryPointsRecordService;

	/**
	 * 调查缓存
	 */
	private Cache paidSurveyCache;

	/**
	 * 用户扩展信息服务
	 */
	private CuserInfoDAO cuserInfoDAO;

	/**
	 * 星点记录DAO
	 */
	private StarryPointsRecordDAO starryPointsRecordDAO;

	/**
	 * 品牌DAO
	 */
	private BrandDAO brandDAO;

	/**
	 * Read only by findAllPaidSurveyListByShopForUser, to learn which of a shop's surveys the
	 * given user has already answered.
	 */
	private CuserPaidSurveyDAO cuserPaidSurveyDAO;

	/**
	 * No constructor assigns any collaborator, so every field starts null until its setter is
	 * called, and a method that reaches an unset collaborator throws a NullPointerException.
	 */
	public CuserPaidSurveyDAO getCuserPaidSurveyDAO() {
		return cuserPaidSurveyDAO;
	}

	public void setCuserPaidSurveyDAO(CuserPaidSurveyDAO cuserPaidSurveyDAO) {
		this.cuserPaidSurveyDAO = cuserPaidSurveyDAO;
	}

	public PaidSurveyDAO getPaidSurveyDAO() {
		return paidSurveyDAO;
	}

	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}

	public CouponDAO getCouponDAO() {
		return couponDAO;
	}

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public PaidSurveyComponent getPaidSurveyComponent() {
		return paidSurveyComponent;
	}

	public void setPaidSurveyComponent(PaidSurveyComponent paidSurveyComponent) {
		this.paidSurveyComponent = paidSurveyComponent;
	}

	public MarketInfoDAO getMarketInfoDAO() {
		return marketInfoDAO;
	}

	public void setMarketInfoDAO(MarketInfoDAO marketInfoDAO) {
		this.marketInfoDAO = marketInfoDAO;
	}

	public StarryPointComponent getStarryPointComponent() {
		return starryPointComponent;
	}

	public void setStarryPointComponent(StarryPointComponent starryPointComponent) {
		this.starryPointComponent = starryPointComponent;
	}

	public StarryPointsRecordService getStarryPointsRecordService() {
		return starryPointsRecordService;
	}

	public void setStarryPointsRecordService(StarryPointsRecordService starryPointsRecordService) {
		this.starryPointsRecordService = starryPointsRecordService;
	}

	public Cache getPaidSurveyCache() {
		return paidSurveyCache;
	}

	public void setPaidSurveyCache(Cache paidSurveyCache) {
		this.paidSurveyCache = paidSurveyCache;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public StarryPointsRecordDAO getStarryPointsRecordDAO() {
		return starryPointsRecordDAO;
	}

	public void setStarryPointsRecordDAO(StarryPointsRecordDAO starryPointsRecordDAO) {
		this.starryPointsRecordDAO = starryPointsRecordDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	/**
	 * 创建付费调查
	 */
	@Override
	public PaidSurvey createPaidSurvey(PaidSurvey paidSurvey) throws CommunityException {
		try {
			// The market record is written first because the survey stores the ID that
			// createMarketInfo returns as its marketID, so the survey row is inserted already
			// linked to it.
			MarketInfo marketInfo = new MarketInfo();
			marketInfo.setStringID(paidSurvey.getId());
			marketInfo.setUserID(paidSurvey.getUserID());
			marketInfo.setCaseType(MarketInfo.CASETYPE_SURVEY);
			marketInfo.setCreateTime(System.currentTimeMillis());
			paidSurvey.setMarketID(getMarketInfoDAO().createMarketInfo(marketInfo).getId());
			return this.paidSurveyDAO.insertPaidSurvey(paidSurvey);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 更新
	 */
	@Override
	public PaidSurvey updatePaidSurvey(PaidSurvey paidSurvey) throws CommunityException {
		try {
			return this.paidSurveyDAO.updatePaidSurvey(paidSurvey);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Integer handleBindCouponStatus(String surveyID, Long couponID, Integer bindType) throws CommunityException {
		try {
			// If either lookup yields null, the following dereference throws, and the exception is
			// wrapped as CommunityException like any other failure.
			PaidSurvey paidSurvey = this.paidSurveyDAO.findPaidSurveyByID(surveyID);
			Coupon coupon = this.couponDAO.findCouponByID(couponID);
			// Only bindType 1 binds. Any other value unbinds, and a null bindType fails when it is
			// unboxed for the comparison.
			if (bindType == 1) {
				paidSurvey.setCouponID(couponID);
				coupon.setSurveyID(surveyID);
				coupon.setBindStatus(1);
				// The coupon takes the survey's collector on binding. Unbinding below resets only
				// the survey link and bind status, leaving the collector and any copied
				// coordinates as they were.
				coupon.setCollectorID(paidSurvey.getCollectorID());
				// 优惠券有经纬度时，调查使用优惠券的经纬度
				if (coupon.getLongitude() != 0 && coupon.getLatitude() != 0) {
					paidSurvey.setLongitude(coupon.getLongitude());
					paidSurvey.setLatitude(coupon.getLatitude());
				}
			} else {
				paidSurvey.setCouponID(0l);
				coupon.setSurveyID("");
				coupon.setBindStatus(0);
			}
			// The survey is saved before the coupon, and the method returns 1 whenever both saves
			// complete without an exception.
			paidSurveyDAO.updatePaidSurvey(paidSurvey);
			this.couponDAO.updateCoupon(coupon);
			return 1;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 删除付费调查
	 */
	@Override
	public void removePaidSurveyByID(String id) throws CommunityException {
		try {
			this.paidSurveyDAO.deletePaidSurveyByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 通过主键查找调查
	 */
	@Override
	public PaidSurvey findPaidSurveyByID(String id) {
		return this.paidSurveyDAO.findPaidSurveyByID(id);
	}

	/**
	 * 调查分页查找全部调查
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyAllPage(String columnName, String order, Integer page, Integer rows) {
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyAllPage(columnName, order, page, rows));
	}

	/**
	 * 查找全部调查的条数
	 */
	@Override
	public Integer findPaidSurveyAllCount() {
		return this.getPaidSurveyDAO().findPaidSurveyAllCount();
	}

	/**
	 * 查找某个优惠券的调查条数
	 */
	@Override
	public Integer findPaidSurveyByCouponIDCount(Long couponID) {
		return this.getPaidSurveyDAO().findPaidSurveyByCouponIDCount(couponID);
	}

	/**
	 * 查找指定条数的标题的分页
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByTitlePage(String str, String columnName, String order, Integer page, Integer rows) {
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.paidSurveyDAO.findPaidSurveyByTitlePage(str, columnName, order, page, rows));
	}

	/**
	 * 查找指定条数标题的调查的条数
	 */
	@Override
	public Integer findPaidSurveyByTitleCount(String str) {
		return this.paidSurveyDAO.findPaidSurveyByTitleCount(str);
	}

	/**
	 * 查找某人已完成的调查(分页)
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByUserDonePage(Long userID, String columnName, String order, Integer page, Integer rows) {
		// Along with the user ID and a value Util.getHashNum derives from it with 10, the DAO
		// receives the literals 1 and 2. The count method below passes the same values, so pages
		// and totals select the same rows.
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyByUserDonePage(Util.getHashNum(userID, 10), userID, 1, 2, columnName, order, page, rows));
	}

	/**
	 * 查找某人已完成调查的条数
	 */
	@Override
	public Integer findPaidSurveyByUserDoneCount(Long userID) {
		return this.getPaidSurveyDAO().findPaidSurveyByUserDoneCount(Util.getHashNum(userID, 10), userID, 1, 2);
	}

	/**
	 * 查找某人未完成的调查(分页)
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByUserUnDonePage(Long userID, String columnName, String order, Integer page, Integer rows) {
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyByUserUnDonePage(Util.getHashNum(userID, 10), userID, 1, 2, columnName, order, page, rows));
	}

	/**
	 * 查找某人未完成调查的条数
	 */
	@Override
	public Integer findPaidSurveyByUserUnDoneCount(Long userID) {
		return this.getPaidSurveyDAO().findPaidSurveyByUserUnDoneCount(Util.getHashNum(userID, 10), userID, 1, 2);
	}

	/**
	 * 查找某道用户未完成的某个类型的调查的List
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypePage(Long userID, Integer caseType, String columnName, String order, Integer page, Integer rows) {
		// The literals 1 and 6 and the caseType are passed to the DAO here and in the count method
		// below, keeping the list and its total in step.
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyByUserUnDoneCaseTypePage(Util.getHashNum(userID, 10), userID, 1, caseType, 6, columnName, order, page, rows));
	}

	/**
	 * 查找某道用户未完成的某个类型的调查的条数
	 */
	@Override
	public Integer findPaidSurveyByUserUnDoneCaseTypeCount(Long userID, Integer caseType) {
		return this.getPaidSurveyDAO().findPaidSurveyByUserUnDoneCaseTypeCount(Util.getHashNum(userID, 10), userID, 1, caseType, 6);
	}

	/**
	 * 查找某道用户未完成的某个品牌的调查的List
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypeBrandIDPage(Long userID, Long brandID, Integer caseType, String columnName, String order, Integer page, Integer rows) {
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyByUserUnDoneCaseTypeBrandIDPage(Util.getHashNum(userID, 10), userID, brandID, 1, caseType, 6, columnName, order, page, rows));
	}

	/**
	 * 查找某道用户未完成的某个品牌的调查的条数
	 */
	@Override
	public Integer findPaidSurveyByUserUnDoneCaseTypeBrandIDCount(Long userID, Long brandID, Integer caseType) {
		return this.getPaidSurveyDAO().findPaidSurveyByUserUnDoneCaseTypeBrandIDCount(Util.getHashNum(userID, 10), userID, brandID, 1, caseType, 6);
	}

	/**
	 * 通过条件，查询付费调查列表
	 */
	@Override
	public List<PaidSurvey> getSurveyListByCondition(PaidSurveySearch search) {
		return this.getPaidSurveyDAO().getSurveyListByCondition(search);
	}

	/**
	 * 通过条件，获得付费调查的条数
	 */
	@Override
	public Integer getSurveyCountsByCondition(PaidSurveySearch search) {
		return this.getPaidSurveyDAO().getSurveyCountsByCondition(search);
	}

	/**
	 * 通过发表状态分页查询调查
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByPublishStatusPage(Integer publishStatus, String columnName, String order, Integer page, Integer rows) {
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyByPublishStatusPage(publishStatus, columnName, order, page, rows));
	}

	/**
	 * 通过发表状态查询调查的条数
	 */
	@Override
	public Integer findPaidSurveyByPublishStatusCount(Integer publishStatus) {
		return this.getPaidSurveyDAO().findPaidSurveyByPublishStatusCount(publishStatus);
	}

	/**
	 * 通过坐标查找一定范围内的付费调查的List
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByLongitudeLatitudeRangePage(Double longitude, Double latitude, Integer range, Integer getCount) {
		// All surveys with publish status 2 are loaded in one page, newest first, by using their
		// count as the page size.
		Integer surveyCount = this.getPaidSurveyDAO().findPaidSurveyByPublishStatusCount(2);
		List<PaidSurvey> surveyList = this.getPaidSurveyDAO().findPaidSurveyByPublishStatusPage(2, "CreateTime", "DESC", 0, surveyCount);
		Integer sum = 0;
		List<PaidSurvey> convenientList = new ArrayList<PaidSurvey>();
		for (PaidSurvey paidSurvey : surveyList) {
			// sum counts surveys examined, not surveys kept. With getCount 3 and five candidates
			// of which only the second is within range, only the first three are examined and one
			// survey is returned.
			if (sum >= getCount) {
				break;
			}
			Double dis = Util.getDistance(longitude, latitude, paidSurvey.getLongitude(), paidSurvey.getLatitude());
			// The distance from Util.getDistance is compared with range directly, so both must be
			// in the same unit. A distance equal to range is excluded.
			if (dis < range) {
				convenientList.add(paidSurvey);
			}
			sum++;
		}
		return this.getPaidSurveyComponent().findPaidSurveyDetail(convenientList);
	}

	/**
	 * 根据caseType查找类别
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByCaseTypePublishStatusPage(Integer caseType, Integer publishStatus, String order, String columnName, Integer page, Integer rows) {
		// The signature takes order before columnName, and the DAO call receives columnName first.
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyByCaseTypePublishStatusPage(caseType, publishStatus, columnName, order, page, rows));
	}

	/**
	 * 通过caseType查找类别的条数
	 */
	@Override
	public Integer findPaidSurveyByCaseTypePublishStatusCount(Integer caseType, Integer publishStatus) {
		return this.getPaidSurveyDAO().findPaidSurveyByCaseTypePublishStatusCount(caseType, publishStatus);
	}

	/**
	 * 获得有效调查的数量
	 */
	@Override
	public Integer findPaidSurveyByEffectiveAllCount() {
		return this.getPaidSurveyDAO().findPaidSurveyByEffectiveAllCount();
	}

	/**
	 * Publishes a survey, deducting stars and reserving coupon quantity. Result codes are -1 for
	 * an unavailable coupon, -2 for coupon quantity below the maximum responses, -3 for a coupon
	 * deadline not after the cutoff, any nonzero result of the star check, and 0 on success. Any
	 * exception, including one from unboxing a null couponID or total, is logged and rethrown as
	 * a CommunityException.
	 */
	@Override
	public DeductStarryPoint updatePaidSurveyByPublish(PaidSurvey paidSurvey) throws CommunityException {
		Long couponID = paidSurvey.getCouponID();
		Integer awardStarry = paidSurvey.getAwardStarryPoint();
		Integer starryPointTotal = paidSurvey.getStarryPointTotal();
		DeductStarryPoint deductStarryPoint = new DeductStarryPoint();
		Coupon coupon = null;
		try {
			// A null couponID fails on unboxing here. A couponID of 0 or less skips every coupon
			// check.
			if (couponID > 0) {
				coupon = couponDAO.findCouponByID(couponID);
				Integer couponStatus = coupon.getAvailableStatus();
				// Both conditions are computed before any result is chosen, so the checks report
				// -1, then -2, then -3, and only the first failure is returned. The quantity may
				// equal the maximum responses, but the deadline must be strictly later than the
				// cutoff.
				boolean governableNum = (coupon.getGovernableNum() >= paidSurvey.getMaxRespCountNum());
				boolean deadline = (coupon.getDeadline() > paidSurvey.getHaveCutoffDateTime());
				if (couponStatus != 1) {
					// 优惠券不可用
					deductStarryPoint.setDeductResult(-1);
					return deductStarryPoint;
				}
				if (!governableNum) {
					// 优惠券可控制数量小于最大发布数
					deductStarryPoint.setDeductResult(-2);
					return deductStarryPoint;
				}
				if (!deadline) {
					// 优惠券截止日期必须大于回收结束时间
					deductStarryPoint.setDeductResult(-3);
					return deductStarryPoint;
				}
			}
			// With a star total of 0 or less, the star check, the deduction and the coupon
			// quantity reduction are all skipped, yet the survey is still saved and 0 returned.
			if (starryPointTotal > 0) {// 如果星点大于0才有后续操作
				Integer starryPointUseAwardNum = paidSurvey.getStarryPointUseAwardNum();
				Long brandUserID = paidSurvey.getUserID();
				Integer judgeStarryPoint = starryPointComponent.judgeStarryPoint(starryPointTotal, starryPointUseAwardNum, brandUserID);
				if (judgeStarryPoint != 0) {
					// 星点校验未通过，返回校验结果
					deductStarryPoint.setDeductResult(judgeStarryPoint);
					return deductStarryPoint;
				}
				// The deducted amount is stored on the survey, and updatecloseSurvey later caps
				// its refund at that figure.
				deductStarryPoint = starryPointComponent.deductStarryPoint(starryPointTotal, starryPointUseAwardNum, brandUserID, null, paidSurvey.getId(), "[发布调查]" + paidSurvey.getTitle());
				paidSurvey.setDeductStarryPoint(deductStarryPoint.getStarryPoint());
				if (coupon != null) {// 有优惠券时，扣减优惠券可控制数量
					// Reserves one coupon per possible response. A coupon with 500 available and a
					// survey allowing 200 responses is left with 300.
					coupon.setGovernableNum(coupon.getGovernableNum() - paidSurvey.getMaxRespCountNum());
					couponDAO.updateCoupon(coupon);
				}
			}
			// The cache entry is removed before the database write, and the brand's survey count
			// is recomputed afterwards from the saved status.
			paidSurveyCache.remove(paidSurvey.getId());
			paidSurveyDAO.updatePaidSurvey(paidSurvey);
			updateBrandSurveySumBuBrandUserID(paidSurvey.getUserID());
			deductStarryPoint.setDeductResult(0);
			return deductStarryPoint;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 跟据id更新指定字段
	 */
	@Override
	public void updatePaidSurveyAppointedColumnByID(String ID, String columnName) throws CommunityException {
		// Evicts first so the next cached read reloads the updated row. The DAO takes the column
		// name before the ID.
		paidSurveyCache.remove(ID);
		this.getPaidSurveyDAO().updatePaidSurveyAppointedColumnByID(columnName, ID);
	}

	@Override
	public Integer updatecloseSurvey(String surveyID, Integer finishType, String remark) throws CommunityException {
		// Returns -1 for an unknown survey and -2 unless it is underway or suspended. Otherwise it
		// returns the refunded star count, or -10 when the refund component does not report 1.
		PaidSurvey paidSurvey = this.getPaidSurveyDAO().findPaidSurveyByID(surveyID);
		if (paidSurvey == null) {
			return -1;// 该调查不存在
		}
		if (!paidSurvey.getPublishStatus().equals(PaidSurvey.STATUS_UNDERWAY) && !paidSurvey.getPublishStatus().equals(PaidSurvey.STATUS_SUSPEND)) {
			return -2;// 该调查不在进程中或暂停中，不允许结算
		}
		// The cache is cleared before the refund is computed, so it stays cleared even when -10 is
		// returned.
		paidSurveyCache.remove(surveyID);
		if (finishType == null) {
			// A missing finish type defaults to 1, and a missing remark to an empty string, so the
			// append below adds nothing.
			finishType = 1;
		}
		if (remark == null) {
			remark = "";
		}
		Integer returnStarryPoint = 0;
		Integer returnCouponCount = 0;
		String remarks = "[调查返还]" + paidSurvey.getTitle();
		// 之前残留的未完成量
		Integer premaxRespCountNum = paidSurvey.getMaxRespCountNum() - paidSurvey.getResponseCompletedCount();
		// 未完成量对应的奖励星点
		Integer returnStarryNum = paidSurvey.getAwardStarryPoint() * (premaxRespCountNum);
		// 渠道星点
		Integer channelStarryPoint = paidSurvey.getChannelStarryPoint();
		// 营销案例付费数量
		Integer transMarketConditionCount = paidSurvey.getMarketConditionCount();
		Integer starryPointUseConditionNum = paidSurvey.getStarryPointUseConditionNum();
		// 渠道星点按百分比加成
		float start = (float) transMarketConditionCount * starryPointUseConditionNum / 100;
		float channelMoney = (float) channelStarryPoint * (start + 1);
		// Channel stars are raised by that percentage per unused response and then rounded down.
		// With 2 channel stars, 0.5 and 60 unused, this gives floor(2 × 1.5 × 60) = 180. With an
		// award of 5 stars, the total is 300 + 180 = 480.
		Integer tempChannelMoney = (int) Math.floor(channelMoney * premaxRespCountNum);
		returnStarryPoint = returnStarryNum + tempChannelMoney;
		// 返还星点不超过发布时扣除的星点
		Integer deductStarryPoint = paidSurvey.getDeductStarryPoint();
		// With 480 computed but only 450 deducted at publishing, 450 is refunded.
		if (returnStarryPoint > deductStarryPoint) {
			returnStarryPoint = deductStarryPoint;
		}
		// 更新退还
		Integer flag = this.getStarryPointComponent().updateReCouponandStarrypoint(paidSurvey.getCouponID(), premaxRespCountNum, paidSurvey.getUserID(), returnStarryPoint, remarks);
		if (paidSurvey.getCouponID().equals(0L)) {
			// 如果没有优惠券，则返还数为0
			returnCouponCount = 0;
		} else {
			returnCouponCount = premaxRespCountNum;
		}
		paidSurvey.setPublishStatus(8);// 修改状态到已结束
		paidSurvey.setFinishType(finishType);
		// The new remark is appended to the existing one rather than replacing it.
		paidSurvey.setRemark(paidSurvey.getRemark() + remark);
		paidSurvey.setReturnCouponCount(returnCouponCount);
		paidSurvey.setReturnStarryPointCount(returnStarryPoint);
		paidSurvey.setFinishTime(System.currentTimeMillis());
		// The survey is saved as ended only when the refund component returns 1. Otherwise the
		// in-memory changes are discarded and -10 is returned.
		if (flag == 1) {
			this.getPaidSurveyDAO().updatePaidSurvey(paidSurvey);
			return returnStarryPoint;
		} else {
			return -10;
		}
	}

	/**
	 * 通过userID找到进程中最新发布的调查的对象
	 */
	@Override
	public PaidSurvey findNewestPaidSurveying(Long userID) {
		return this.getPaidSurveyDAO().findNewestPaidSurveying(userID);
	}

	@Override
	public List<PaidSurvey> findPaidSurveyByPublishStatus(Integer[] status, Long userID) {
		List<Integer> statusList = new ArrayList<Integer>();
		// Null entries and a null array are ignored. If no status is left, an empty list is
		// returned without querying the DAO.
		if (status != null) {
			for (Integer i : status) {
				if (i != null) {
					statusList.add(i);
				}
			}
		}
		if (statusList.size() == 0) {
			return new ArrayList<PaidSurvey>();
		}

		return this.getPaidSurveyDAO().findPaidSurveyByPublishStatus(statusList, userID);
	}

	/**
	 * 用户根据事件类型分页查询某个类型的调查
	 */
	@Override
	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypePageForConsumeType(Long userID, Integer caseType, String columnName, String order, Integer consumeType, Integer page, Integer rows) {
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyByUserUnDoneCaseTypePageForConsumeType(Util.getHashNum(userID, 10), userID, 1, caseType, 6, columnName, order, consumeType, page, rows));
	}

	@Override
	public List<PaidSurvey> findPaidSurveyByUserDonePageForConsumeType(Long userID, String columnName, String order, Integer consumeType, Integer page, Integer rows) {
		// Unlike the undone variant, null is passed where that method passes a case type.
		return this.getPaidSurveyComponent().findPaidSurveyDetail(this.getPaidSurveyDAO().findPaidSurveyByUserDonePageForConsumeType(Util.getHashNum(userID, 10), userID, 1, null, columnName, order, consumeType, page, rows));
	}

	@Override
	public List<CuserInfo> getCuserListWhoDidPaidSurvey(String paidSurveyID) {
		return this.getPaidSurveyDAO().getCuserListWhoDidPaidSurvey(paidSurveyID);
	}

	@Override
	public List<PaidSurvey> getPaidSurveyListByUserID(Long userID) {
		return this.getPaidSurveyDAO().getPaidSurveyListByUserID(userID);
	}

	/**
	 * 根据用户分页查询调查列表
	 */
	@Override
	public List<PaidSurvey> getPaidSurveyListByUserIDPage(Long userID, Integer currentPage, Integer pageSize) {
		return this.getPaidSurveyDAO().getPaidSurveyListByUserIDPage(userID, currentPage, pageSize);
	}

	@Override
	public Integer getPaidSurveyCountByUserIDPage(Long userID) {
		return this.getPaidSurveyDAO().getPaidSurveyCountByUserIDPage(userID);
	}

	/**
	 * 按状态查询调查数量
	 */
	@Override
	public Integer findPaidSurveyCountByStatus(List<Integer> publishStatus, Long brandUserID) {
		return this.getPaidSurveyDAO().findPaidSurveyCountByStatus(publishStatus, brandUserID);
	}

	/**
	 * 更新品牌调查数量
	 */
	@Override
	public void updateBrandSurveySumBuBrandUserID(Long brandUserID) throws CommunityException {
		try {
			// Nothing changes when the brand user has no brand.
			Brand brand = this.getBrandDAO().findBrandByBrandUserID(brandUserID);
			if (brand != null) {
				List<Integer> publishStatus = new ArrayList<Integer>();
				// The brand's survey number is the count of that user's surveys with publish
				// status 6, 7, 8 or 9.
				publishStatus.add(6);
				publishStatus.add(7);
				publishStatus.add(8);
				publishStatus.add(9);
				Integer count = this.getPaidSurveyDAO().findPaidSurveyCountByStatus(publishStatus, brandUserID);
				// The brand is written only when the count is positive and differs. A stored 3
				// becomes 4, but a count of 0 never overwrites the stored number.
				if (count > 0 && !count.equals(brand.getSurveyNum())) {
					brand.setSurveyNum(count);
					this.getBrandDAO().updateBrand(brand);
				}
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

    /**
     * Returns null when shopId is null. Otherwise it returns the shop's surveys fetched with
     * status 6, each marked complete for the user if answered and given its coupon summary when
     * the coupon is found.
     */
    @Override
    public List<PaidSurvey> findAllPaidSurveyListByShopForUser(Long userIdForCheckPaidSurvey, Long shopId) {
        List<PaidSurvey> paidSurveyList=null;
        if(shopId!=null){
            paidSurveyList = this.getPaidSurveyDAO().selectPaidSurveyByShopId(shopId, 6);

            if(paidSurveyList!=null && paidSurveyList.size()>0){
                // Survey IDs and positive coupon IDs are gathered first, so completion records and
                // coupons come from one batched query each instead of one per survey.
                String[] surveyIDs = new String[paidSurveyList.size()];
                List<Long> couponIDList = new ArrayList<Long>();
                for(int i=0;i<paidSurveyList.size();i++){
                    PaidSurvey paidSurvey = paidSurveyList.get(i);
                    surveyIDs[i]=paidSurvey.getId();
                     Long couponID = paidSurvey.getCouponID();
                    if(couponID!=null && couponID>0){
                        couponIDList.add(couponID);
                    }
                }
                List<CuserPaidSurvey> cuserPaidSurveyList = null;
                // Without a user, no completion lookup is made and every survey goes through the
                // branch that only attaches coupons.
                if(userIdForCheckPaidSurvey!=null){
                    cuserPaidSurveyList = this.getCuserPaidSurveyDAO().selectAllCuserPaidSurveyListBySurveyIDsForUser(surveyIDs, userIdForCheckPaidSurvey);
                }
                
                Long[] couponIDs = new Long[couponIDList.size()];
                couponIDList.toArray(couponIDs);
                List<Coupon> couponList = null;
                // An empty ID array skips the coupon query, leaving couponList null, which
                // setSurveyAwardCoupon treats as no match.
                if(couponIDs.length>0){
                    couponList = this.getCouponDAO().selectCouponListByIDs(couponIDs);
                }
                
                if(cuserPaidSurveyList!=null && cuserPaidSurveyList.size()>0){
                    for(int i=0;paidSurveyList!=null && i<paidSurveyList.size();i++){
                        PaidSurvey paidSurvey = paidSurveyList.get(i);
                        for(CuserPaidSurvey cuserPaidSurvey : cuserPaidSurveyList){
                            // The first completion record whose survey ID matches sets
                            // userIsComplete to 1. Surveys with no match keep whatever value the
                            // DAO loaded.
                            if(paidSurvey.getId()!=null && paidSurvey.getId().equals(cuserPaidSurvey.getSurveyID())){
                                paidSurvey.setUserIsComplete(1);
                                break;
                            }
                        }
                        
                        paidSurvey = setSurveyAwardCoupon(paidSurvey, couponList);
                        paidSurveyList.set(i, paidSurvey);
                    }
                }else{
                    for(int i=0;paidSurveyList!=null && i<paidSurveyList.size();i++){
                        PaidSurvey paidSurvey = paidSurveyList.get(i);
                        
                        paidSurvey = setSurveyAwardCoupon(paidSurvey, couponList);
                        paidSurveyList.set(i, paidSurvey);
                    }
                }
            }
        }
        return paidSurveyList;
    }
    
    /**
     * Attaches to the survey a map of the name, price and image of the first coupon whose ID
     * matches the survey's coupon ID, and returns the same object. The survey is unchanged when
     * there is no positive coupon ID or no coupon matches.
     */
    private PaidSurvey setSurveyAwardCoupon(PaidSurvey paidSurvey , List<Coupon> couponList){
        if(couponList!=null && couponList.size()>0){
            for(Coupon coupon : couponList){
                if(paidSurvey.getCouponID()!=null && paidSurvey.getCouponID()>0){
                    // The comparison is made on long values because == on two Long objects would
                    // compare references.
                    if(paidSurvey.getCouponID().longValue() == coupon.getId().longValue()){
                        Map<String,Object> couponExtend = new HashMap<String,Object>();
                        couponExtend.put("couponName", coupon.getName());
                        couponExtend.put("couponPrice", coupon.getCouponPrice());
                        // The logo is preferred when it is non-blank after trimming. Otherwise the
                        // image file is used, even if that is null.
                        if(coupon.getLogoFile()!=null && !"".equals(coupon.getLogoFile().trim())){
                            couponExtend.put("couponImage", coupon.getLogoFile());
                        }else{
                            couponExtend.put("couponImage", coupon.getImageFile());
                        }
                        paidSurvey.setAwardCoupon(couponExtend);
                        break;
                    }
                }
            }
        }
        return paidSurvey;
    }
}
