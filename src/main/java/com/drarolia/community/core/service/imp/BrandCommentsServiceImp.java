/*
 * Stores each brand comment twice. One copy goes to a table bucket taken from the user ID with
 * direction 1, the other to a bucket taken from the brand ID with direction 0, both through
 * Util.getHashNum with 10. Update recomputes the bucket from the direction so it writes to the
 * same copy it came from. The brand-paged list and count hash the brand ID, the key the
 * direction-0 copy is written with.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandCommentsDAO;
import com.drarolia.community.core.entity.BrandComments;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandCommentsService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandCommentsServiceImp implements BrandCommentsService{
	
	private static final Log logger = LogFactory.getLog(BrandCommentsServiceImp.class);
	private BrandCommentsDAO brandCommentsDAO;

	
	
	public BrandCommentsDAO getBrandCommentsDAO() {
		return brandCommentsDAO;
	}

	public void setBrandCommentsDAO(BrandCommentsDAO brandCommentsDAO) {
		this.brandCommentsDAO = brandCommentsDAO;
	}

	@Override
	public BrandComments createBrandComments(BrandComments brandComments)
			throws CommunityException {
		try {
			// one copy hashed by user (direction 1), one hashed by brand (direction 0)
			brandComments.setId(UUID.randomUUID().toString());
			brandComments.setTableHashID(Util.getHashNum(brandComments.getUserID(), 10));
			brandComments.setDirection(1);
			this.getBrandCommentsDAO().insertBrandComments(brandComments);
			
			brandComments.setId(UUID.randomUUID().toString());
			brandComments.setTableHashID(Util.getHashNum(brandComments.getBrandID(), 10));
			brandComments.setDirection(0);
			this.getBrandCommentsDAO().insertBrandComments(brandComments);
			
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return brandComments;
	}

	@Override
	public BrandComments updateBrandComments(BrandComments brandComments)
			throws CommunityException {
		try {
			// A null direction throws NullPointerException here, which is then wrapped.
			if(brandComments.getDirection().intValue() == 1){
				brandComments.setTableHashID(Util.getHashNum(brandComments.getUserID(), 10));
			}else{
				brandComments.setTableHashID(Util.getHashNum(brandComments.getBrandID(), 10));
			}
			
			return this.getBrandCommentsDAO().updateBrandComments(brandComments);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeBrandCommentsByIDBrandID(Long ID, String brandID)
			throws CommunityException {
		try {
			// The bucket is computed from the ID argument, not from brandID.
			this.getBrandCommentsDAO().deleteBrandCommentsByID(Util.getHashNum(ID, 10),brandID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}

	}

	@Override
	public BrandComments findBrandCommentsByIDBrandID(Long ID, String brandID) {
		
		// Uses the same ID-based bucket as removal, so find and remove address the same table.
		return this.getBrandCommentsDAO().findBrandCommentsByID(Util.getHashNum(ID, 10),brandID);
	}

	@Override
	public List<BrandComments> findBrandCommentsByBrandIDPage(Long brandID,
			String sortField, String sortOrder, Integer pageNo,
			Integer pageSize) {
		return this.getBrandCommentsDAO().findBrandCommentsByBrandIDPage(Util.getHashNum(brandID, 10), brandID, sortField, sortOrder, pageNo, pageSize);
	}

	@Override
	public Integer findBrandCommentsByBrandIDCount(Long brandID) {
		return this.getBrandCommentsDAO().findBrandCommentsByBrandIDCount(Util.getHashNum(brandID, 10), brandID);
	}

}
