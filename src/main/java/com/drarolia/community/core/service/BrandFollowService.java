/*
 * Declares follow links between users and brands. Links are created singly or in a batch from a
 * userId and a brandIds String; removal goes by id with brandId, by brandId with userId, or in a
 * batch, and every write declares CommunityException. By brandId, lookups page BrandFollow,
 * BrandFollowUserVo, User or UserObjStatusObj results; by userId, they page BrandFollow,
 * BrandFollowBrandVo or Brand results. Count methods take only the brandId or userId.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BrandFollowBrandVo;
import com.drarolia.community.core.vo.BrandFollowUserVo;
import com.drarolia.community.core.vo.UserObjStatusObj;

import java.util.List;

public interface BrandFollowService {

	public BrandFollow createBrandFollow(BrandFollow brandFollow)throws CommunityException;
	
	/**
	 * brandIds arrives as one String rather than a list.
	 */
	public void createBrandFollowBatch(Long userId,String brandIds)throws CommunityException;
	
	public BrandFollow updateBrandFollow(BrandFollow brandFollow)throws CommunityException;

	/**
	 * brandId is a String here, unlike the Long brandId of removeBrandFollowByBrandIDUserID.
	 */
	public void removeBrandFollowByIDBrandID(Long id,String brandId)throws CommunityException;
	
	public void removeBrandFollowByBrandIDUserID(Long brandId,Long userId)throws CommunityException;
	
	/**
	 * Takes brandIds before userId, the reverse of the argument order in createBrandFollowBatch.
	 */
	public void removeBrandFollowByBrandIDUserIDBatch(String brandIds,Long userId)throws CommunityException;
	
	public BrandFollow findBrandFollowByIDBrandID(Long id,String brandId);
	
	public List<BrandFollow> findBrandFollowByBrandIDPage(Long brandId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public List<BrandFollowUserVo> findBrandFollowUserVoByBrandIDPage(Long brandId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBrandFollowByBrandIDCount(Long brandId);
	
	public List<BrandFollowBrandVo> findBrandFollowBrandVoByUserIDPage(Long userId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public List<BrandFollow> findBrandFollowByUserIDPage(Long userId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBrandFollowByUserIDCount(Long userId);
	
	public List<BrandFollow> findBrandFollowByUserIDBrandIDs(Long userId,String brandIds);
	
	/**
	 * Returns a single BrandFollow for one userId and brandId pair.
	 */
	public BrandFollow findBrandFollowIsMyFollowBrand(Long userId,Long brandId);
	
	/**
	 * Unlike the other paged lookups here, takes no time window, only page and pageSize.
	 */
	public List<Brand> findBrandByUserIDPage(Long userId, Integer page, Integer pageSize);
	
	public Integer findBrandByUserIDCount(Long userId);
	
	/**
	 * Takes no paging arguments and returns the ids as a List of Long.
	 */
	public List<Long> findBrandIDsByUserIDAll(Long userId);
	
	public List<User> findBrandFansByBrandIDPage(Long brandId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBrandFansByBrandIDCount(Long brandId);
	
	public List<UserObjStatusObj> findBrandFansUserObjByBrandIDPage(Long brandId,String startTime,String endTime, Integer page, Integer pageSize);

}
