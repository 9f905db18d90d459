/*
 * Declares storage for brand rating rows. Insert and update take and return a BrandRating, delete
 * and find take a tableHashID with a String id, and listing by brandID comes as a page query with
 * a matching count query.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandRating;

import java.util.List;

/**
 * <code>BrandRatingDAO</code>
 * 智能接单评分表
 */
public interface BrandRatingDAO {
	public BrandRating insertBrandRating(BrandRating brandRating);
	public BrandRating updateBrandRating(BrandRating brandRating);	
	public void deleteBrandRatingByID(Integer tableHashID,String id);
	public BrandRating findBrandRatingByID(Integer tableHashID,String id);
	/**
	 * Paged list for one brandID with a caller-chosen sort field and direction;
	 * findBrandRatingByBrandIDCount returns the total for the same brandID.
	 */
	public List<BrandRating> findBrandRatingByBrandIDPage(Integer tableHashID,Long brandID, String orderByField,
			String orderByDirection, Integer offset, Integer limit);
	
	/**
	 * 获取评分记录总数
	 * @param brandID
	 * @return
	 */
	Integer findBrandRatingByBrandIDCount(Integer tableHashID,Long brandID);
 
}
