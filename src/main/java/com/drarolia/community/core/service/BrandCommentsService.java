/*
 * Declares BrandComments operations where one comment is addressed by a Long brandId followed by a
 * String id. Writes declare CommunityException; the paged listing takes brandId plus a time window
 * and paging, and the count takes brandId alone.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandComments;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BrandCommentsService {

	public BrandComments createBrandComments(BrandComments brandComments)throws CommunityException;
	
	public BrandComments updateBrandComments(BrandComments brandComments)throws CommunityException;
	
	public void removeBrandCommentsByIDBrandID(Long brandId,String id)throws CommunityException;
	
	public BrandComments findBrandCommentsByIDBrandID(Long brandId,String id);
	
	public List<BrandComments> findBrandCommentsByBrandIDPage(Long brandId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBrandCommentsByBrandIDCount(Long brandId);
	
}
