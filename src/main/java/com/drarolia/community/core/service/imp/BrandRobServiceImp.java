/*
 * Brand rob service that hands creation, click recording, updates and removal to
 * BrandRobComponent, and answers reads through BrandRobDAO by passing the table hash of the user
 * or brand ID being searched on. Component failures are logged and rethrown as CommunityException.
 * Other methods combine DAO results: a 1-or-0 flag based on the user's last update time, the
 * user's record next to the brand's top-count record, a brand's ordered page with users attached,
 * and a user's rank within a brand. UserDAO is used only to attach users to ordered rows.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandRobDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.BrandRob;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BrandRobService;
import com.drarolia.community.core.service.components.BrandRobComponent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BrandRobServiceImp implements BrandRobService {

	private static final Log logger = LogFactory.getLog(BrandRobServiceImp.class); 
	
	private BrandRobDAO brandRobDAO;
	private BrandRobComponent brandRobComponent;
	private UserDAO userDAO;
	
	public BrandRobDAO getBrandRobDAO() {
		return brandRobDAO;
	}
	public void setBrandRobDAO(BrandRobDAO brandRobDAO) {
		this.brandRobDAO = brandRobDAO;
	}
	public BrandRobComponent getBrandRobComponent() {
		return brandRobComponent;
	}
	public void setBrandRobComponent(BrandRobComponent brandRobComponent) {
		this.brandRobComponent = brandRobComponent;
	}
	public UserDAO getUserDAO() {
		return userDAO;
	}
	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}
	/**
	 * The mutation methods add no logic of their own; they wrap component calls so callers see
	 * CommunityException.
	 */
	public BrandRob createBrandRob(BrandRob brandRob)
			throws CommunityException {
		try{
			return brandRobComponent.createBrandRob(brandRob);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public List<BrandRob> createBrandRobClick(Long userID, Long brandID, Long locationID) throws CommunityException {
		try{
			 return brandRobComponent.createBrandRobClick(userID, brandID, locationID);
		}
		catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	public BrandRob updateBrandRob(BrandRob brandRob)
			throws CommunityException {
		try{
			return brandRobComponent.updateBrandRob(brandRob);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	public void removeBrandRobByIDUserID(String id, Long userID)
			throws CommunityException {
		try{
			brandRobComponent.removeBrandRobByIDUserID(id, userID);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * Lookups by user pass the user ID's hash as well as the user ID itself.
	 */
	public BrandRob findBrandRobByIDUserID(String id, Long userID) {
		return this.brandRobDAO.findBrandRobByIDUserID(Util.getHashNum(userID, 10), id, userID);
	}
	public List<BrandRob> findBrandRobByUserIDPage(Long userID,
			String sortTable, String sordDirection, Integer page,
			Integer pageSize) {
		return this.brandRobDAO.findBrandRobByUserIDPage(Util.getHashNum(userID, 10), userID, sortTable, sordDirection, page, pageSize);
	}
	public Integer findBrandRobByUserIDCount(Long userID) {
		return this.brandRobDAO.findBrandRobByUserIDCount(Util.getHashNum(userID, 10), userID);
	}
	
	/**
	 * Brand-side reads pass the brand ID's hash instead.
	 */
	public List<BrandRob> findBrandRobByBrandIDPage(Long brandID,
			String sortTable, String sordDirection, Integer page,
			Integer pageSize) {
		return this.brandRobDAO.findBrandRobByBrandIDPage(Util.getHashNum(brandID, 10), brandID, sortTable, sordDirection, page, pageSize);
	}
	public Integer findBrandRobByBrandIDCount(Long brandID) {
		return this.brandRobDAO.findBrandRobByBrandIDCount(Util.getHashNum(brandID, 10), brandID);
	}
	
	/**
	 * Returns 1 when the user has no record for the brand or its update time is at least 28740000
	 * ms old, and 0 otherwise; for example, a record updated 1000 ms ago gives 0.
	 */
	public Integer findBrandRobIsRob(Long userID, Long brandID){
		BrandRob brandRob =  this.getBrandRobDAO().findBrandRobByUserIDBrandID(Util.getHashNum(userID, 10), userID, brandID);
		if(brandRob == null)
			return 1; //可以打赏
		else {
			if((System.currentTimeMillis() - brandRob.getUpdateTime()) < 28740000l  )
				return 0; //日内不打赏
		}
		return 1;
	}
	public List<BrandRob> findBrandRobCurrentStatus(Long userID, Long brandID){
		// Always returns two entries in fixed order: index 0 is the user's record for the brand
		// and index 1 the brand's top-count record; either may be null, as findBrandRobIsRob
		// allows for the first.
		List<BrandRob> list = new ArrayList<BrandRob>();
		list.add(this.getBrandRobDAO().findBrandRobByUserIDBrandID(Util.getHashNum(userID, 10), userID, brandID));
		list.add(this.brandRobDAO.findBrandRobMaxCountByBrandID(Util.getHashNum(brandID, 10), brandID));
		return list;
	}
	
	public List<BrandRob> findBrandRobByBrandIDOrderPage(Long brandID, Integer page, Integer pageSize){
		List<BrandRob> list = this.getBrandRobDAO().findBrandRobByBrandIDOrderPage(Util.getHashNum(brandID, 10), brandID, page, pageSize);
		// Each row triggers its own user lookup, so a page of n rows costs n extra UserDAO calls.
		for(BrandRob brandRob:list){
			brandRob.setUser(this.getUserDAO().findUserByID(brandRob.getUserID()));
		}
		return list;
	}
	
	/**
	 * Returns the 1-based position of selfUserID among up to 100 rows read from offset 0. For
	 * example, a match on the third row gives 3. If the user is not found, count ends at the
	 * number of rows read, unless 100 came back.
	 */
	public Integer findBrandRobBySelfUserIDBrandIDRank(Long selfUserID, Long brandID){
		// Only the first 100 rows from offset 0 are scanned for the user.
		List<BrandRob> list = this.getBrandRobDAO().findBrandRobByBrandIDOrderPage(Util.getHashNum(brandID, 10), brandID, 0, 100);
		boolean flag = false;
		Integer count = 0;
		Integer robCount = 0;
		Integer len = list.size();
		for(BrandRob brandRob: list){
			count+=1;
			System.out.println("brandRob.getUserID(): "+brandRob.getUserID());
			System.out.println("selfUserID: "+selfUserID);
			// Breaking on the match leaves count equal to the user's 1-based position.
			if(brandRob.getUserID().longValue() == selfUserID.longValue()){
				flag = true;
				break;
			}
		}
		// A match needs no more work; only the not-found path below can change count.
		if(flag);
		else
		{
			// Only a full 100-row page sends the search past the scanned rows, to the user's own
			// record and a DAO count.
			if(len.intValue() >= 100){
				robCount = 0;
				// If this lookup returns null, count is left at 100 from the loop.
				BrandRob brandRob = this.getBrandRobDAO().findBrandRobByUserIDBrandID(Util.getHashNum(selfUserID, 10), selfUserID, brandID);
				// Here the rank is one more than the DAO's count for this user's own count value.
				// This applies only when the user has a record for the brand.
				if(brandRob != null){
					count = this.getBrandRobDAO().findBrandRobByBrandIDCountCount(Util.getHashNum(brandID, 10), brandID, brandRob.getCount());
					robCount = count;
					count+=1;
				}
			}
		}
		System.out.println("count: "+count);
		return count;
	}
	
	/**
	 * Prints the current date in yyyyMMdd form; nothing else in the class calls it.
	 */
	public static void main(String args[]){
		
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		System.out.println(sdf.format(System.currentTimeMillis()));
		
	}

}
