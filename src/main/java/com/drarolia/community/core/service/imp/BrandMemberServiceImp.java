/*
 * Brand membership service that stores each membership as two rows: one tagged direction 1 and
 * keyed by the table hash of the user ID, the other tagged direction 0 and keyed by the hash of
 * the brand ID. Lookups and deletes by user pass the user's hash, and brand listings and counts
 * pass the brand's hash, so each query goes to the copy keyed by the ID it searches on. Write
 * failures are logged and rethrown as CommunityException, while finders do not catch.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandMemberDAO;
import com.drarolia.community.core.entity.BrandMember;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandMemberService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandMemberServiceImp implements BrandMemberService {

	private static final Log logger = LogFactory.getLog(BrandMemberServiceImp.class); 
	
	private BrandMemberDAO brandMemberDAO;
	
	public BrandMemberDAO getBrandMemberDAO() {
		return brandMemberDAO;
	}
	public void setBrandMemberDAO(BrandMemberDAO brandMemberDAO) {
		this.brandMemberDAO = brandMemberDAO;
	}

	public BrandMember createBrandMember(BrandMember brandMember)
			throws CommunityException {
		try{
		    // The same object is inserted twice with a fresh UUID each time, so the caller gets
		    // back the second, brand-keyed row's id, hash and direction 0.
		    brandMember.setId(UUID.randomUUID().toString());
		    brandMember.setTableHashID(Util.getHashNum(brandMember.getUserID(), 10));
			brandMember.setDirection(1);
		    this.getBrandMemberDAO().insertBrandMember(brandMember);
		    
		    brandMember.setId(UUID.randomUUID().toString());
		    brandMember.setTableHashID(Util.getHashNum(brandMember.getBrandID(), 10));
			brandMember.setDirection(0);
		    this.getBrandMemberDAO().insertBrandMember(brandMember);
		    
		    return brandMember;
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public BrandMember updateBrandMember(BrandMember brandMember)
			throws CommunityException {
		try{
		    // The row's direction picks which ID feeds the hash, matching create; a null direction
		    // throws here and comes back as CommunityException.
		    if(brandMember.getDirection().intValue() == 1)
		    	brandMember.setTableHashID(Util.getHashNum(brandMember.getUserID(), 10));
		    else brandMember.setTableHashID(Util.getHashNum(brandMember.getBrandID(), 10));
		    return this.brandMemberDAO.updateBrandMember(brandMember);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public void removeBrandMemberByIDBrandID(Long userID, String brandID)
			throws CommunityException {
		try{
		    this.brandMemberDAO.deleteBrandMemberByID(Util.getHashNum(userID, 10),brandID);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public BrandMember findBrandMemberByIDBrandID(Long userID, String brandID) {
		return this.brandMemberDAO.findBrandMemberByID(Util.getHashNum(userID, 10), brandID);
	}
	public List<BrandMember> findBrandMemberByBrandID(Long brandID,
			String sortTable, String sordDirection, Integer page,
			Integer pageSize) {
		return this.brandMemberDAO.findBrandMemberByBrandID(Util.getHashNum(brandID, 10), brandID, sortTable, sordDirection, page, pageSize);
	}
	public Integer findBrandMemberByBrandIDCount(Long brandID) {
		return this.brandMemberDAO.findBrandMemberByBrandIDCount(Util.getHashNum(brandID, 10), brandID);
	}
	


}
