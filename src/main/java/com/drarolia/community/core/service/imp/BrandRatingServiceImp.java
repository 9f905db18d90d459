/*
 * Brand rating service that writes each rating twice: as direction 1 keyed by the table hash of
 * the user ID, and as direction 0 keyed by the hash of the brand ID. Per-user lookups and deletes
 * pass the user's hash, while brand paging and counts pass the brand's hash, so each read reaches
 * the copy keyed by its search ID. Create, update and delete log failures and rethrow them as
 * CommunityException; finders let exceptions through.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandRatingDAO;
import com.drarolia.community.core.entity.BrandRating;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandRatingService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandRatingServiceImp implements BrandRatingService {

	private static final Log logger = LogFactory.getLog(BrandRatingServiceImp.class); 
	
	private BrandRatingDAO brandRatingDAO;
	
	public BrandRatingDAO getBrandRatingDAO() {
		return brandRatingDAO;
	}
	public void setBrandRatingDAO(BrandRatingDAO brandRatingDAO) {
		this.brandRatingDAO = brandRatingDAO;
	}

	public BrandRating createBrandRating(BrandRating brandRating)
			throws CommunityException {
		try{
		    // Both inserts reuse one object with a new UUID each, so the returned rating holds the
		    // brand-keyed copy's id, hash and direction 0.
		    brandRating.setId(UUID.randomUUID().toString());
		    brandRating.setTableHashID(Util.getHashNum(brandRating.getUserID(), 10));
		    brandRating.setDirection(1);
		    this.brandRatingDAO.insertBrandRating(brandRating);
		    
		    brandRating.setId(UUID.randomUUID().toString());
		    brandRating.setTableHashID(Util.getHashNum(brandRating.getBrandID(), 10));
			brandRating.setDirection(0);
		    this.brandRatingDAO.insertBrandRating(brandRating);
		    
		    return brandRating;
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public BrandRating updateBrandRating(BrandRating brandRating)
			throws CommunityException {
		try{
			// Direction 1 rehashes from the user ID, anything else from the brand ID; a null
			// direction ends as CommunityException.
			if(brandRating.getDirection().intValue() == 1)
				brandRating.setTableHashID(Util.getHashNum(brandRating.getUserID(), 10));
			else brandRating.setTableHashID(Util.getHashNum(brandRating.getBrandID(), 10));
		    return this.brandRatingDAO.updateBrandRating(brandRating);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public void removeBrandRatingByIDBrandID(Long userID, String brandID)
			throws CommunityException {
		try{
		    this.brandRatingDAO.deleteBrandRatingByID(Util.getHashNum(userID, 10),brandID);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public BrandRating findBrandRatingByIDBrandID(Long userID, String brandID) {
		return this.brandRatingDAO.findBrandRatingByID(Util.getHashNum(userID, 10), brandID);
	}
	public List<BrandRating> findBrandRatingByBrandIDPage(Long brandID,
			String sortTable, String sordDirection, Integer page,
			Integer pageSize) {
		return this.brandRatingDAO.findBrandRatingByBrandIDPage(Util.getHashNum(brandID, 10), brandID, sortTable, sordDirection, page, pageSize);
	}
	public Integer findBrandRatingByBrandIDCount(Long brandID) {
		return this.brandRatingDAO.findBrandRatingByBrandIDCount(Util.getHashNum(brandID, 10), brandID);
	}
	


}
