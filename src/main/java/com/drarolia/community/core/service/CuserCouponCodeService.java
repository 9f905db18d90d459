/*
 * Declares the contract for a user's coupon codes: create and update them, mark one as used at a
 * shop, remove or look one up by its string id plus the owning user id, and run many filtered
 * queries for listings and statistics. Most listings come in pairs. A Page method takes sortField,
 * sortOrder, pageNum and pageSize, and a Count method takes the same filters without those four,
 * so a caller fetches one page and the total that sizes the pager. Create, update, the used-code
 * handler, the remover and findBycouponid_code declare CommunityException; the other lookups do
 * not.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CouponCuserQueryVo;
import com.drarolia.community.core.vo.CuserCouponCodeBrandVo;
import com.drarolia.community.core.vo.CuserCouponCodeVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;

public interface CuserCouponCodeService {

	/**
	 * Unlike updateCuserCouponCode, it takes an Integer type beside the entity; both return a
	 * CuserCouponCode rather than void.
	 */
	public CuserCouponCode createCuserCouponCode(CuserCouponCode cuserCouponCode, Integer type) throws CommunityException;

	public CuserCouponCode updateCuserCouponCode(CuserCouponCode cuserCouponCode) throws CommunityException;
	
	public  CuserCouponCode findBycouponid_code(Long couponid, String code) throws CommunityException;
	
	/**
	 * The string id and userId pick the code, shopId names where it was used, and remark is free
	 * text; it returns an Integer.
	 */
	public Integer handleUsedCuserCouponCode(String id, Long userId, String shopId, String remark) throws CommunityException;

	public void removeCuserCouponCodeByIDUserID(String id, Long userId) throws CommunityException;

	public CuserCouponCode findCuserCouponCodeByIDUserID(String id, Long userId);
	
	public List<CuserCouponCode> findCuserCouponCodeListByCouponID(Long couponID);

	public CuserCouponCodeVo findCuserCouponCodeVoByIDUserID(String id, Long userId);

	public List<CuserCouponCodeVo> findCuserCouponCodeVoByUserIDCouponIDStatus(Long userId, Long couponId, Integer status);

	Integer findCuserCouponCodeByCouponIDCount(Long couponId);

	/**
	 * Its total comes from findCuserCouponCodesByUserIDCouponIDUsedNumStatusCount with the same
	 * four filters; pass identical values to both or the page count will not match the rows.
	 */
	List<CuserCouponCode> findCuserCouponCodesByUserIDCouponIDUsedNumStatusPage(Long userId, Long couponId, Integer usedNum,
			Integer status, String sortField, String sortOrder, Integer pageNum, Integer pageSize);

	Integer findCuserCouponCodesByUserIDCouponIDUsedNumStatusCount(Long userId, Long couponId, Integer usedNum, Integer status);

	/**
	 * Longitude and latitude are primitive doubles, so both must always be supplied, while the
	 * other filters and the paging values are boxed types.
	 */
	List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDStatusLongitudeLatitudeRangePage(Long userId, Integer status, double longitude,
			double latitude, Integer pageNum, Integer pageSize);

	List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDPage(Long userId, Integer status, String sortField, String sortOrder,
			Integer pageNum, Integer pageSize);

	List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDStatusRemainTimePage(Long userId, Integer status, Long remainTime, String sortField,
			String sortOrder, Integer pageNum, Integer pageSize);

	/**
	 * Count partner of the RemainTime page method, taking the same userId, status and remainTime.
	 */
	Integer findCuserCouponCodesVoByUserIDStatusRemainTimeCount(Long userId, Integer status, Long remainTime);
	
	List<CuserCouponCodeBrandVo> findCuserCouponCodesBrandVoByUserIDPage(Long userId, Integer status,  String sortField, String sortOrder,
			Integer pageNum, Integer pageSize);

	Integer findReceivedNumByCreateTimeCount(Long couponId, Long now);

	Integer findReceivedNumAllSum();
	
	/**
	 * Takes exactly the thirteen filters that findCuserCouponCodeVoByUserIDMultiConditionsPage
	 * takes before its sort and paging arguments, in the same order.
	 */
	Integer findCuserCouponCodeVoByUserIDMultiConditionsCount(Long userId, Long couponId, Integer status, Integer usedNum, String code, Long brandId, Integer type,  Integer gender,
			Integer age, Integer province, Integer city, Long startTime, Long endTime);

	List<CuserCouponCodeVo> findCuserCouponCodeVoByUserIDMultiConditionsPage(Long userId, Long couponId, Integer status, Integer usedNum, String code,
			Long brandId,  Integer type, Integer gender, Integer age, Integer province, Integer city, Long startTime, Long endTime, String sortField,
			String sortOrder, Integer pageNum, Integer pageSize);

	public CuserCouponCode findCuserCouponCodeByUserIDByCouponIDByCode(Long userId, Long couponId, String code);

	List<CuserCouponCode> findCuserCouponCodeListByCouponIDDateAllot(CouponCuserQueryVo queryVo);
	
	List<CuserCouponCode> findCuserCouponCodeListByCouponIDDateUse(CouponCuserQueryVo queryVo);

	Integer findCuserCouponCodeCountByCouponIDDateAllot(CouponCuserQueryVo queryVo);
	
	Integer findCuserCouponCodeCountByCouponIDDateUse(CouponCuserQueryVo queryVo);

	/**
	 * This and the other three GroupBy methods return raw Lists, so callers must cast each
	 * element; each takes only a coupon id.
	 */
	public List findCuserCouponCodeGroupByGender(Long couponid); 
	
	public List findCuserCouponCodeGroupByAge(Long couponid);
	public List findCuserCouponCodeGroupByVerify(Long couponId);
	public List findCuserCouponCodeGroupByProvince(Long couponId);
	
	public CouponBrandCuserVo findCuserCouponCodeByCouponIDOneDay(DbMarketCouponQueryVo queryVo);
		
	/**
	 * earlyDays and type are primitive ints, so neither can be null; the result is entities, not
	 * view objects.
	 */
	public List<CuserCouponCode> findWouldExpireCouponCode(int earlyDays, int type);
	
	/**
	 * Shares its userId and brandId filters with findUnUsedCouponList, which adds sort and paging,
	 * so this number can size that list's pager.
	 */
	public Integer findUnUsedCouponNum(Long userId,Long brandId);
	public List<CuserCouponCodeVo> findUnUsedCouponList(Long userId,Long brandId,String sortField, String sortOrder,Integer pageNum, Integer pageSize);
}
