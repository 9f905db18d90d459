/*
 * Declares BrandClaimApplication operations keyed by a Long id. The search list and its count both
 * take a BrandClaimApplicationSe; other lookups take a userID, returning a list, or a brandID,
 * returning one record. Only create, update and remove declare CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandClaimApplication;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BrandClaimApplicationSe;

import java.util.List;
import java.util.Map;

public interface BrandClaimApplicationService {

	public BrandClaimApplication createBrandClaimApplication(BrandClaimApplication brandClaimApplication)throws CommunityException;
	
	public BrandClaimApplication updateBrandClaimApplication(BrandClaimApplication brandClaimApplication)throws CommunityException;
	
	public void removeBrandClaimApplicationByID(Long id)throws CommunityException;
	
	public BrandClaimApplication findBrandClaimApplicationByID(Long id);
	
	public List<BrandClaimApplication> findBrandClaimApplicationByBrandClaimApplicationSe(BrandClaimApplicationSe bCASe);
	
	public Integer findBrandClaimApplicationByBrandClaimApplicationSeCount(BrandClaimApplicationSe bCASe);
	
	/**
	 * Takes an Integer status and returns a raw List of Map, so callers read untyped entries.
	 */
	public List<Map> getClaimCountsGroupByStatusList(Integer status);
	
	public List<BrandClaimApplication> findBrandClaimApplicationByUserID(Long userID);
	
	public BrandClaimApplication findBrandClaimApplicationByBrandID(Long brandID);
}
