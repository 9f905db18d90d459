/*
 * Declares storage for brand rob rows. Every method except insert and update takes a tableHashID
 * first, and insert and update take and return a BrandRob. Lookups key on a String id with a
 * userID, on a userID with a brandID and optionally a direction, or on a brandID alone. Lists come
 * as page and count pairs, one pair by userID and one by brandID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandRob;

import java.util.List;

/**
 * <code>BrandRobDAO</code>
 * 接单表
 */
public interface BrandRobDAO {
	public BrandRob insertBrandRob(BrandRob brandRob);
	public BrandRob updateBrandRob(BrandRob brandRob);	
	public void deleteBrandRobByID(Integer tableHashID,String id);
	/**
	 * Unlike delete, which needs only the String id, this lookup also takes the userID.
	 */
	public BrandRob findBrandRobByIDUserID(Integer tableHashID,String id,Long userID);
	

	/**
	 * 判定是否已经有人抢
	 * @param tableHashID
	 * @param userID
	 * @param brandID
	 * @return
	 */
	public BrandRob findBrandRobByUserIDBrandIDDirection(Integer tableHashID,Long userID,Long brandID,Integer direction);
	/**
	 * Page over one userID with a sort field, direction, offset and limit;
	 * findBrandRobByUserIDCount gives the total for the same userID.
	 */
	public List<BrandRob> findBrandRobByUserIDPage(Integer tableHashID,Long userID, String orderByField,
			String orderByDirection, Integer offset, Integer limit);
	
	/**
	 * 获取接单总数
	 * @param userID
	 * @return
	 */
	public Integer findBrandRobByUserIDCount(Integer tableHashID,Long userID);
	
	/**
	 * Same paging arguments as the userID variant, but the filter is a brandID;
	 * findBrandRobByBrandIDCount is its count partner.
	 */
	public List<BrandRob> findBrandRobByBrandIDPage(Integer tableHashID,Long brandID, String orderByField,
			String orderByDirection, Integer offset, Integer limit);
	
	/**
	 * 获取接单总数
	 * @param brandID
	 * @return
	 */
	public Integer findBrandRobByBrandIDCount(Integer tableHashID,Long brandID);
	/**
	 * 利用分页分页查询一个出来  设计是否rank最小的一个
	 */
	public BrandRob findBrandRobMaxCountByBrandID(Integer tableHashID,Long brandID);

	/**
	 * 通过userID和brandID得到唯一的brand_rob记录
	 */
	public BrandRob findBrandRobByUserIDBrandID(Integer tableHashID,Long userID,Long brandID);

	/**
	 * Unlike the other page queries here, it takes no sort field or direction, only the brandID
	 * with an offset and limit.
	 */
	public List<BrandRob> findBrandRobByBrandIDOrderPage(Integer tableHashID,Long brandID,Integer offset,Integer limit);

	/**
	 * 通过当前的type 和 当前的offset limit 和当前的brandID 快速查总数 得到当前的排序
	 */
	public Integer findBrandRobByBrandIDCountCount(Integer tableHashID,Long brandID, Integer type);

}
