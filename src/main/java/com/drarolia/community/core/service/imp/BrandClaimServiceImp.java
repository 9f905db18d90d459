/*
 * Manages brand claims through BrandClaimDAO and fills each listed claim with its user and brand
 * through UserDAO and BrandDAO. The paged finder always loads both, making two extra lookups per
 * claim, while the count method only counts. Create and update return the caller's own object
 * after the DAO call, so any value the DAO sets on it is visible to the caller. Failures in
 * create, update and remove are logged and wrapped in CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.BrandClaimDAO;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandClaim;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandClaimService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandClaimServiceImp implements BrandClaimService{


	private static final Log logger = LogFactory.getLog(BrandClaimServiceImp.class);
	private BrandClaimDAO brandClaimDAO;
	private UserDAO userDAO;
	private BrandDAO brandDAO;
	
	
	
	public BrandClaimDAO getBrandClaimDAO() {
		return brandClaimDAO;
	}



	public void setBrandClaimDAO(BrandClaimDAO brandClaimDAO) {
		this.brandClaimDAO = brandClaimDAO;
	}
	
	

	public UserDAO getUserDAO() {
		return userDAO;
	}



	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}



	public BrandDAO getBrandDAO() {
		return brandDAO;
	}



	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}



	@Override
	public BrandClaim createBrandClaim(BrandClaim brandClaim)
			throws CommunityException {
		try {
			this.getBrandClaimDAO().insertBrandClaim(brandClaim);
			// The DAO result is ignored; the argument itself is returned.
			return brandClaim;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public BrandClaim updateBrandClaim(BrandClaim brandClaim)
			throws CommunityException {
		try {
			this.getBrandClaimDAO().updateBrandClaim(brandClaim);
			return brandClaim;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeBrandClaim(String ID) throws CommunityException {
		try {
			this.getBrandClaimDAO().deleteBrandClaim(ID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public BrandClaim findBrandClaimByID(String ID) {
		return this.getBrandClaimDAO().findBrandClaimByID(ID);
	}

	@Override
	public List<BrandClaim> findBrandClaimByUserIDBrandIDStatusPage(
			Long userID, Long brandID, Integer status, String sortField, String sortOrder, Integer pageNo, Integer pageSize) {
		List<BrandClaim> list= this.getBrandClaimDAO().findBrandClaimByUserIDBrandIDStatusPage(userID, brandID, status, sortField, sortOrder, pageNo, pageSize);		
		// Both flags are true, so every claim on the page gets its user and brand attached.
		return this.findBrandFollowDetail(list, true,true);
	}

	@Override
	public Integer findBrandClaimByUserIDBrandIDStatusCount(Long userID,
			Long brandID, Integer status) {
		return this.getBrandClaimDAO().findBrandClaimByUserIDBrandIDStatusCount(userID, brandID, status);
	}

	/**
	 * Mutates each claim in place and copies the references into a new list of the same size and
	 * order. The flags are unboxed, so a null flag throws NullPointerException, as does a null
	 * list.
	 */
	public List<BrandClaim> findBrandFollowDetail(List<BrandClaim> list,Boolean user,Boolean brand){
		List<BrandClaim> dataList=new ArrayList<BrandClaim>();
		String userImgSrc=null;
		Brand brandTemp=null;
		
		for(BrandClaim brandFollow:list){
			if(user){
				brandFollow.setUser(this.getUserDAO().findUserByID(brandFollow.getUserID()));
			}
			if(brand){				
				brandFollow.setBrand(this.getBrandDAO().findBrandByID(brandFollow.getBrandID()));
			}
			
			dataList.add(brandFollow);
		}		
		
		
		return dataList;
	}
}
