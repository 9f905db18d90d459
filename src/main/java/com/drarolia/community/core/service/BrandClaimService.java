/*
 * Declares BrandClaim operations keyed by a String id, with create, update and remove declaring
 * CommunityException. The paged search filters by userId, brandID and status with a time window,
 * and its count takes those three filters without time or paging.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandClaim;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BrandClaimService {

	public BrandClaim createBrandClaim(BrandClaim brandClaim)throws CommunityException;
	
	public BrandClaim updateBrandClaim(BrandClaim brandClaim)throws CommunityException;
	
	public void removeBrandClaim(String id)throws CommunityException;
	
	public BrandClaim findBrandClaimByID(String id);
	
	public List<BrandClaim> findBrandClaimByUserIDBrandIDStatusPage(Long userId,Long brandID,Integer status,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBrandClaimByUserIDBrandIDStatusCount(Long userId,Long brandID,Integer status);
	
}
