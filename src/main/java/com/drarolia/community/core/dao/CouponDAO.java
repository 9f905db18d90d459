/*
 * Declares storage and reporting queries for coupon templates. Besides insert, update, delete and
 * lookup by id, most searches pair a list method with a count method over the same filters, and
 * the list side adds orderByField, orderByDirection, offset and limit. Several queries return
 * summary value objects such as CouponCountVo, CouponSumVo and CouponBrandCuserVo instead of
 * Coupon rows. Two take one search object, a DbCouponSe or a CouponSearch, in place of separate
 * parameters.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CouponBrandIDVo;
import com.drarolia.community.core.vo.CouponCountVo;
import com.drarolia.community.core.vo.CouponSearch;
import com.drarolia.community.core.vo.CouponSumVo;
import com.drarolia.community.core.vo.DbCouponSe;

import java.util.List;

/**
 * <code>CouponDAO</code>
 * 优惠券模板表
 */
public interface CouponDAO {

	public Coupon insertCoupon(Coupon coupon);
	
	
	public Coupon updateCoupon(Coupon coupon);
	
	
	public void deleteCouponByID(Long id);
	
	public Coupon findCouponByID(Long id);
	
	/**
	 * Unfiltered page over all coupons; findAllCount gives the total.
	 */
	public List<Coupon> findAll(String orderByField, String orderByDirection, Integer offset, Integer limit);
	        
	Integer findAllCount();


	/**
	 * Filters on name, consumeType, bindStatus and surveyID; the Count method after it takes the
	 * same four filters without sort or window.
	 */
	public List<Coupon> findCouponByNameConsumeTypeBindStatusSurveyIDPage(String name, Integer consumeType,
			Integer bindStatus, String surveyID,String orderByField, String orderByDirection, Integer offset, Integer limit);
	
	public Integer findCouponByNameConsumeTypeBindStatusSurveyIDCount(String name, Integer consumeType,
			Integer bindStatus, String surveyID);

	/**
	 * 优惠券的条件查询
	 * @param name
	 * @param shortTitle
	 * @param beginTime
	 * @param endTime
	 * @param dateType
	 * @param orderByField
	 * @param orderByDirection
	 * @param offset
	 * @param limit
	 * @return
	 */
	
	public List<Coupon> findCouponByNameShortTitleBeginTimeEndTimeDateTypePage(String name,String shortTitle,Long beginTime,Long endTime,
			String dateType,String orderByField,String orderByDirection,Integer offset,Integer limit);
	
	/**
	 * Count partner of the page query above, taking the same five filters: name, shortTitle,
	 * beginTime, endTime and dateType.
	 */
	public Integer findCouponByNameShortTitleBeginTimeEndTimeDateTypeCount(String name,String shortTitle,Long beginTime,Long endTime,
			String dateType);	
	
	/**
	 * Count over the multi-condition filters. It also takes validFlag, which
	 * findCouponBrandIDVosByMultiConditionsPage takes and findCouponsByMultiConditionsPage does
	 * not.
	 */
	public Integer findCouponCountByMultiConditions(Long createUserID,Integer type, Integer status, Integer channelType,
			 Integer bindStatus,Integer appointedFlag,Long beginTime, Long endTime,List<Long> ids,String name, Integer validFlag);
	
	public List<Coupon> findCouponsByMultiConditionsPage(Long createUserID,Integer type, Integer status, Integer channelType,
			 Integer bindStatus,Integer appointedFlag,Long beginTime, Long endTime,List<Long> ids,String name, String orderByField, String orderByDirection,
				Integer offset, Integer limit);
	
	/**
	 * Same filters as findCouponsByMultiConditionsPage plus a trailing validFlag, returning
	 * CouponBrandIDVo rows instead of Coupon entities.
	 */
	public List<CouponBrandIDVo> findCouponBrandIDVosByMultiConditionsPage(Long createUserID,Integer type, Integer status, Integer channelType,
			 Integer bindStatus,Integer appointedFlag,Long beginTime, Long endTime,List<Long> ids,String name, String orderByField, String orderByDirection,
				Integer offset, Integer limit, Integer validFlag);
	
	/**
	 * Has no ids list, name, sort field or direction. It keeps createUserID, type, status,
	 * channelType, bindStatus, appointedFlag, the beginTime-endTime range and the offset-limit
	 * window.
	 */
	public List<CouponBrandIDVo> findCouponBrandIDVosByMultiConditionsRandPage(Long createUserID,Integer type, Integer status, Integer channelType,
			 Integer bindStatus,Integer appointedFlag,Long beginTime, Long endTime,
				Integer offset, Integer limit);
	
	/**
	 * Despite the Page suffix, it returns one CouponCountVo for a createUserID and brandID pair,
	 * not a list.
	 */
	public CouponCountVo findCouponCountVoConditionsPage(Long createUserID,Long brandID);
	
	/**
	 * Takes no arguments and returns a single CouponCountVo.
	 */
	public CouponCountVo findCouponCountVoAllSum();
	
	/**
	 * Takes no filter and returns a list of CouponBrandCuserVo.
	 */
	public List<CouponBrandCuserVo> findCouponBrandCuserVo();
	
	public CouponSumVo findCouponSumVoByCreateUserID(Long createUserID);
	
	
	/**
	 * Takes every filter in one DbCouponSe object; findByDbCouponSeCount takes the same object
	 * type for the total.
	 */
	public List<Coupon> findByDbCouponSe(DbCouponSe dbCouponSe);
	
	public Integer findByDbCouponSeCount(DbCouponSe dbCouponSe);

	public List<Coupon> findAwardCoupon(Long userID);
	
	public void updateCouponAppointedColumnByID(String appointedColumn, Integer appointedValue);
	
	/**
	 * 查询正在抢纳的优惠券ID
	 * @param userID
	 * @return
	 */
	Integer findCouponing(Long userID);
	
	/**
	 * 优惠券管理 优惠券模版PHP接口
	 * @param couponSearch
	 * @return
	 */
	List<Coupon> getCouponListByCondition(CouponSearch couponSearch);
	/**
	 * 优惠券管理 优惠券审核 用户端我的优惠券接口
	 * @param userID
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<Coupon> getCouponListByUserIDPage(Long userID,Integer offset,Integer limit);
	
	/**
	 * Count partner of getCouponListByUserIDPage for the same userID; despite its Page suffix it
	 * takes no offset or limit.
	 */
	Integer getCouponCountByUserIDPage(Long userID);
	/**
	 * 优惠券管理 优惠券模版PHP接口 分页总条数
	 * @param couponSearch
	 * @return
	 */
	Integer getCouponCountsByCondition(CouponSearch couponSearch);
	/**
	 * 根据城市标志 用户id 分类标志
	 * @param status
	 * @param type
	 * @param cityID
	 * @return
	 */
	Integer getCouponCountByStatusChannelType(List  status,Integer type,Long cityID) ;
	/**
	 * 已分发未兑换优惠券数量
	 * @param couponId
	 * @return
	 */
	Integer getCouponAllAllotNum(Long couponId);
	
	/**
	 * 优惠券管理商家后台优惠券列表接口
	 * @param shopID
	 * @param type
	 * @param cityID
	 * @param cuserID
	 * @return
	 */
	public List<Coupon> getCouponListByShopID(Long shopID,Integer type,Long cityID,Long cuserID,String orderByField, String orderByDirection,
			Integer offset, Integer limit,Integer validFlag);
	/**
	 * 优惠券管理商家后台优惠券列表总数统计
	 * @param shopID
	 * @param type
	 * @param cityID
	 * @param cuserID
	 * @return
	 */
	public Integer getCouponListCountByShopID(Long shopID,Integer type,Long cityID,Long cuserID,Integer validFlag);
	
	/**
	 * Takes an array of ids and returns the matching coupons as a List.
	 */
	public List<Coupon> selectCouponListByIDs(Long[] ids);
	
}
