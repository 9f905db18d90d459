/*
 * Declares BrandCommision operations keyed by a Long id; list and count take a BrandCommision as
 * their only argument. Besides single creation, createMultitermBrandCommision takes one record
 * with an array of termIds, and createBrandCommisionByList takes a list and returns nothing. Every
 * write, including deleteBrandCommisionByID, declares CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandCommision;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BrandCommisionService {

	public BrandCommision createBrandCommision(BrandCommision brandCommision)throws CommunityException;
	
	public BrandCommision createMultitermBrandCommision(BrandCommision brandCommision,Long[] termIds)throws CommunityException;
	
	public BrandCommision updateBrandCommision(BrandCommision brandCommision)throws CommunityException;
	
	public List<BrandCommision> findBrandCommisionListByCondition(BrandCommision brandCommision);
	
	public Integer findBrandCommisionCountByCondition(BrandCommision brandCommision);
	
	public void deleteBrandCommisionByID(Long brandCommisionId)throws CommunityException;
	
	public BrandCommision findBrandCommisionByID(Long id);
	
	public void createBrandCommisionByList(List<BrandCommision> brandCommisions)throws CommunityException;
}
