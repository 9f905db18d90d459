/*
 * Declares the coupon operations: create, update, remove and lookup, and many searches built from
 * filters such as brand user, province, type, status, consume type, bind status, a time range,
 * shop ids and a keyword. Searches come as Page methods with ordering and a window, and as Count
 * methods with the same filters. Some return coupon entities and others return view objects such
 * as CouponBrandIDVo or CouponBrandVo, and a few take a query object such as DbCouponSe,
 * CouponSearch or BaseQueryVo instead of separate arguments. Most create, update and remove
 * methods declare CommunityException, but updateReCoupon does not.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.CouponBrandIDVo;
import com.drarolia.community.core.vo.CouponBrandVo;
import com.drarolia.community.core.vo.CouponCountVo;
import com.drarolia.community.core.vo.CouponSearch;
import com.drarolia.community.core.vo.CouponSumVo;
import com.drarolia.community.core.vo.CuserCouponCodeVo;
import com.drarolia.community.core.vo.CuserNotHaveCouponVO;
import com.drarolia.community.core.vo.DbCouponSe;
import com.drarolia.community.core.vo.DbCouponVo;

import java.util.List;

public interface CouponService {
    public Coupon createCoupon(Coupon coupon) throws CommunityException;
    public Coupon updateCoupon(Coupon coupon)  throws CommunityException;
    public void removeCouponByID(Long id) throws CommunityException;
    public Coupon findCouponByID(Long id);
    public Integer findCouponIsAssocOtherData(Long couponID);
    public List<Coupon> findAll(String orderField, String orderType, Integer offset, Integer limit);
    public Integer findAllCount();
    public List<Coupon> findCouponByNameConsumeTypeBindStatusSurveyIDPage(String name, Integer consumeType, Integer bindStatus, String surveyID, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findCouponByNameConsumeTypeBindStatusSurveyIDCount(String name, Integer consumeType, Integer bindStatus, String surveyID);
    public List<Coupon> findCouponByNameShortTitleBeginTimeEndTimeDateTypePage(String name, String shortTitle, Long beginTime, Long endTime, String dateType, String orderField, String orderType, Integer offset, Integer limit);
    public Integer findCouponByNameShortTitleBeginTimeEndTimeDateTypeCount(String name, String shortTitle, Long beginTime, Long endTime, String dateType);
    /**
     * This count takes a trailing couponType that findCouponsByMultiConditionsPage lacks but
     * findCouponBrandIDVosByMultiConditionsPage has; when changing filters, keep each count in
     * step with the page method it totals.
     */
    public Integer findCouponCountByMultiConditions(Long brandUserID, Integer provinceID, Integer type, Integer status, Integer consumeType, Integer bindStatus, Long beginTime, Long endTime, List<Long> shopIDs, String keyword,Integer couponType);
    public List<Coupon> findCouponsByMultiConditionsPage(Long brandUserID, Integer provinceID, Integer type, Integer status, Integer consumeType, Integer bindStatus, Long beginTime, Long endTime, List<Long> shopIDs, String keyword, String orderField, String orderType, Integer offset, Integer limit);
    public List<CouponBrandIDVo> findCouponBrandIDVosByMultiConditionsPage(Long brandUserID, Integer provinceID, Integer type, Integer status, Integer consumeType, Integer bindStatus, Long beginTime, Long endTime, List<Long> shopIDs, String keyword, String orderField, String orderType, Integer offset, Integer limit,Integer couponType);
    public List<CouponBrandVo> findCouponBrandVosByMultiConditionsPage(Long brandUserID, Integer provinceID, Integer type, Integer status, Integer consumeType, Integer bindStatus, Long beginTime, Long endTime, List<Long> shopIDs, String keyword, String orderField, String orderType, Integer offset, Integer limit);
    /**
     * The random-order variant takes no shop ids, keyword or ordering arguments, only the base
     * filters and a window.
     */
    public List<CouponBrandIDVo> findCouponBrandIDVosByMultiConditionsRandPage(Long brandUserID, Integer provinceID, Integer type, Integer status, Integer consumeType, Integer bindStatus, Long beginTime, Long endTime, Integer offset, Integer limit);
    public CouponCountVo findCouponCountVoConditionsPage(Long brandUserID, Long userID);
    public CouponCountVo findCouponCountVoAllSum();
    public CouponSumVo findCouponSumVoByCreateUserID(Long createUserID);
    /**
     * Takes a brand, a reimbursement number, the coupon, an array of user ids and a remark, and
     * returns an Integer; brandReimbursementNum is a primitive int, so callers cannot pass null
     * for it.
     */
    public Integer createBrandAllotCoupon(Long brandID, int brandReimbursementNum, Long couponID, Long[] userIDs, String remark) throws CommunityException;
    
    public List<DbCouponVo> findByDbCouponSe(DbCouponSe dbCouponSe);

	public Integer findByDbCouponSeCount(DbCouponSe dbCouponSe);

	public List<Coupon> findAwardCoupon(Long dunlA_userid);

	public Integer updateReCoupon(Long coup_id,Integer coup_status);

	List<Coupon> getCouponListByCondition(CouponSearch couponSearch);

	/**
	 * This user-based listing takes offset and pageSize, and getCouponCountByUserIDPage returns
	 * its total as an Integer.
	 */
	List<Coupon> getCouponListByUserIDPage(Long userid, Integer offset,
			Integer pageSize);

	Integer getCouponCountByUserIDPage(Long userid);

	Integer getCouponCountsByCondition(CouponSearch couponSearch);
	
	public List<CouponBrandIDVo> findCuserNotHaveCouponPage(CuserNotHaveCouponVO cuserNotHaveCouponVO);

	public Integer findCuserNotHaveCouponCount(CuserNotHaveCouponVO cuserNotHaveCouponVO);
	
	/**
	 * Besides the coupon it takes a phone string and an isNewCregister flag; as a boxed Boolean,
	 * that flag may also arrive as null.
	 */
	public Coupon createCouponFromThirdparty(Coupon coupon, String phone, Boolean isNewCregister) throws CommunityException;
	
	public Integer findCouponing(Long id);
	
	public Integer findTodayDrawCouponCount(Long userID) ;
	
	public List<Coupon> findCouponListByShopIDPage(BaseQueryVo bqv);
	
	public Integer findCouponListByShopIDCount(BaseQueryVo bqv);

	/**
	 * The first argument has the name longValue, and all three ids here are primitive longs, so
	 * none of them can be null.
	 */
	public List<CuserCouponCodeVo> findCouponOnShop(long longValue, long userID, long couponID);
}
