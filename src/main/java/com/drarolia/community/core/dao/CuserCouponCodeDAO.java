/*
 * Declares storage and reporting queries for coupon codes held by consumers. Most methods take a
 * tableHashID first along with the key they search on, such as a String id with a userID, or a
 * couponID. Insert, update, the batch create, and the block from
 * updateCuserCouponCodeByUserIDByCouponIDByCode through findCuserCouponCodeListByCouponIDFollowsID
 * take no tableHashID. Lists come as page and count pairs over the same filters, and reporting
 * methods return value objects, Maps or raw Lists instead of entities.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.CouponBrandCuserGroupByUserIDVo;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CouponCuserQueryVo;
import com.drarolia.community.core.vo.CuserCouponCodeBrandVo;
import com.drarolia.community.core.vo.CuserCouponCodeVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;
import java.util.Map;

/**
 * <code>CuserCouponCodeDAO</code>
 * 用户领取到的优惠券码 hash
 */
public interface CuserCouponCodeDAO {
	/**
	 * Insert and update take and return the entity alone, with no separate tableHashID argument.
	 */
	public CuserCouponCode insertCuserCouponCode(CuserCouponCode cuserCouponCode);
	public CuserCouponCode updateCuserCouponCode(CuserCouponCode cuserCouponCode);
	/**
	 * 秒杀优惠券抢券
	 */
	public List<CuserCouponCode> findBycouponid_code(Integer tableHashID,Long couponID, String code) throws CommunityException;
	
	/**
	 * Delete and the lookup below both need the String id and the userID together under the given
	 * tableHashID.
	 */
	public void deleteCuserCouponCodeByIDUserID(Integer tableHashID,String id,Long userID);
	public CuserCouponCode findCuserCouponCodeByIDUserID(Integer tableHashID,String id,Long userID);
	
	 /**
	  * Same key as findCuserCouponCodeByIDUserID, but returns the CuserCouponCodeVo form instead
	  * of the entity.
	  */
	 public CuserCouponCodeVo findCuserCouponCodeVoByIDUserID(Integer tableHashID,String id,Long userID);
	
	/**
	 * 通过用户id和couponID还有没使用的状态得到couponCode
	 * @param tableHashID
	 * @param userID
	 * @param couponID
	 * @param status
	 * @return
	 */
	public List<CuserCouponCodeVo> findCuserCouponCodeVoByUserIDCouponIDStatus(Integer tableHashID,Long userID,Long couponID,Integer status);
	
	/***
	 * 通过用户id和团购ID扫描优惠券
	 * @param tableHashID
	 * @param userID
	 * @param gID
	 * @param couponType
	 * @return
	 */
	 public CuserCouponCode findCuserCouponCodeByUserIDGIDDirection(Integer tableHashID,Long userID, String gID,Integer couponType);
	 
	 
	 /**
	  * 是否已领取该优惠券
	  * @param couponID
	  * @return
	  */
	 public Integer findCuserCouponCodeByCouponIDCount(Integer tableHashID,Long couponID);
	 /**
	  * Returns the rows for a couponID, whereas the method above returns only a count for the same
	  * key.
	  */
	 public List<CuserCouponCode> findCuserCouponCodeListByCouponID(Integer tableHashID,Long couponID);
	 
	 /**
	  * 通过用户id couponID 和usedNum 状态 分页列表 和状态
	  * @param tableHashID
	  * @param userID
	  * @param couponID
	  * @param usedNum
	  * @return
	  */
	 public List<CuserCouponCode> findCuserCouponCodesByUserIDCouponIDUsedNumStatusPage(Integer tableHashID,Long userID,Long couponID,Integer usedNum,Integer status,String orderByField, String orderByDirection, Integer offset, Integer limit);
	 
	 
	 /**
	  * Count partner of the page query above, taking the same userID, couponID, usedNum and status
	  * filters without sort or window.
	  */
	 public Integer findCuserCouponCodesByUserIDCouponIDUsedNumStatusCount(Integer tableHashID,Long userID,Long couponID,Integer usedNum,Integer status);
	 /**
	  * app 查询可用的couponcode
	  * @param userID
	  * @return
	  */
	
	public List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDPage(Integer tableHashID,Long userID, Integer status, String orderByField, String orderByDirection, Integer offset, Integer limit);
	

	
	/**
	 * Adds a Long remainTime filter to the userID and status page; the Count method below takes
	 * the same tableHashID, userID, status and remainTime.
	 */
	public List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDStatusRemainTimePage(Integer tableHashID,Long userID, Integer status,Long remainTime, String orderByField, String orderByDirection, Integer offset, Integer limit);

	
	public Integer findCuserCouponCodesVoByUserIDStatusRemainTimeCount(Integer tableHashID,Long userID, Integer status,Long remainTime);
	
	/**
	 * 优惠券管理 电子卡列表
	 * @param tableHashID
	 * @param userID
	 * @param status
	 * @param orderByField
	 * @param orderByDirection
	 * @param offset
	 * @param limit
	 * @return
	 */
	public List<CuserCouponCodeBrandVo> findCuserCouponCodesBrandVoByUserIDPage(Integer tableHashID,Long userID, Integer status, String orderByField, String orderByDirection, Integer offset, Integer limit);
	/**
	 * 今日领取数量统计
	 * @param tableHashID
	 * @param couponID
	 * @param createTime
	 * @return
	 */
	public Integer findReceivedNumByCreateTimeCount(Integer tableHashID,Long couponID,Long createTime);
	/**
	 * 累计领取数量总和
	 * @param tableHashID
	 * @return
	 */
	public Integer findReceivedNumAllSum(Integer tableHashID);
	
	/**
	 * Count over tableHashID and thirteen filters, cuserID through endTime. The page method below
	 * takes the same arguments in the same order, then adds sort and window.
	 */
	public Integer findCuserCouponCodeVoByUserIDMultiConditionsCount(Integer tableHashID,Long cuserID,Long couponID,Integer status,Integer channelType,String code,Long shopID,Integer type,Integer statusLimt,Integer bindStatus,Integer extendType,Integer validFlag,Long beginTime,Long endTime);
	
	public List<CuserCouponCodeVo> findCuserCouponCodeVoByUserIDMultiConditionsPage(Integer tableHashID,Long cuserID,Long couponID,Integer status,Integer channelType,String code,Long shopID,Integer type,Integer statusLimt,Integer bindStatus,Integer extendType,Integer validFlag,Long beginTime,Long endTime,String orderByField, String orderByDirection, Integer offset, Integer limit);
	
	/**
	 * Despite the Count suffix, it returns one CouponBrandCuserVo, taking couponID, createTime and
	 * remainTime.
	 */
	public CouponBrandCuserVo findCuserCouponCodeByCouponIDCreateTimeCount(Integer tableHashID,Long couponID,Long createTime,Long remainTime);
	
	/**
	 * Takes the same couponID and createTime without remainTime and returns a raw List with no
	 * declared element type, so callers must cast each element.
	 */
	public List findCuserCouponCodeByCouponIDCreateTimeCountNew(Integer tableHashID,Long couponID,Long createTime);
	
	/**
	 * Returns CouponBrandCuserGroupByUserIDVo rows for one couponID under the given tableHashID.
	 */
	public List<CouponBrandCuserGroupByUserIDVo> findCuserCouponCodeByGroupByUserID(Integer tableHashID,Long couponID);

	/**
	 * Like the lookup below, this update takes no tableHashID; the lookup matches on userID,
	 * couponID and code together.
	 */
	public CuserCouponCode updateCuserCouponCodeByUserIDByCouponIDByCode(CuserCouponCode cuserCouponCode);
	
	public CuserCouponCode findCuserCouponCodeByUserIDByCouponIDByCode(Long userID,Long couponID,String code);
	
	
	 /**
	  * Takes brandID, couponID and a Long oneDay and returns one CouponBrandCuserVo;
	  * findByCouponIDOneDay takes its filters as a DbMarketCouponQueryVo instead.
	  */
	 public CouponBrandCuserVo findOneDay(Long brandID,Long couponID,Long oneDay);
	 
	 public CouponBrandCuserVo findByCouponIDOneDay(DbMarketCouponQueryVo dbCouponQueryVo);
	 
	 
	 
	 /**
	  * The allot and use variants, as lists and as counts, all take one CouponCuserQueryVo, so the
	  * same query object can feed a list and its total.
	  */
	 public List<CuserCouponCode> findCuserCouponCodeListByCouponIDDateAllot(CouponCuserQueryVo couponCuserQueryVo);
	 
	 public List<CuserCouponCode> findCuserCouponCodeListByCouponIDDateUse(CouponCuserQueryVo couponCuserQueryVo);

	 public Integer findCuserCouponCodeCountByCouponIDDateAllot(CouponCuserQueryVo couponCuserQueryVo);
	 
	 public Integer findCuserCouponCodeCountByCouponIDDateUse(CouponCuserQueryVo couponCuserQueryVo);
	 
	 /**
	  * The four grouping queries below take only a couponID and return raw Lists, so callers must
	  * cast each element to its row type.
	  */
	 public List findCuserCouponCodeGroupByGender(Long couponID);
	 
	 public List findCuserCouponCodeGroupByAge(Long couponID);
	 
	 public List findCuserCouponCodeGroupByVerify(Long couponID);
	 
	 public List findCuserCouponCodeGroupByProvince(Long couponID);
	 
	 /**
	  * Returns Long values rather than entities for a couponID and a String followsID within an
	  * offset and limit window.
	  */
	 public List<Long> findCuserCouponCodeListByCouponIDFollowsID(Long couponID,String followsID,Integer offset,Integer limit);
	 //根据商铺ID查询相应的优惠券
	 List<CuserCouponCodeVo> selectCouponByShopId(Integer tableHashID,Long cuserID,Integer status,Long shopId,Long time);
	 
	 /**
	  * push 消息  查找即将过期的优惠券码
	  * @return
	  */
	 public List<CuserCouponCode> findWouldExpireCouponCode(int tableHashID, int days);
	 
	 /**
	  * push 消息 获得需要推送的消息的用户id
	  * @return
	  */
	  public List<Map<String, Object>> findNeedPushUser4Coupon(int tableHashID, long couponID, long days);


	  /**
	   *  查询未使用的优惠劵数量
	   * @param tableHashID
	   * @param cuserID
	   * @param couponID
	   * @return 数量
	   */
	public Integer findUnUsedCouponNum(Integer tableHashID, Long cuserID, Long couponID);

	/**
	 * Creates many rows from one list of entities and takes no tableHashID argument.
	 */
	public void createCuserCouponCodeBatchByHash(
			List<CuserCouponCode> cuserCouponCodes);

	/**
	 * ios优惠券
	 * @param tableHashID
	 * @param cuserID
	 * @param shopID
	 * @param orderByField
	 * @param orderByDirection
	 * @param offset
	 * @param limit
	 * @return
	 */
	public List<CuserCouponCodeVo> findUnUsedCouponList(Integer tableHashID, Long cuserID,Long shopID,String orderByField, String orderByDirection,
			Integer offset, Integer limit);
	 
}
