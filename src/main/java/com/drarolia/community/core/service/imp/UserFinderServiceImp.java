/*
 * Service layer for user-finder records and for searching by location. Create, update and delete
 * hand the record to the injected UserFinderDAO and turn any exception into a logged
 * CommunityException, while the lookup and paging methods pass straight through without that
 * wrapping. The search method reads the searcher's stored location through UserLocationDAO and
 * uses Util.getDistance to gather other stored locations inside the requested range. Collaborators
 * arrive only through the setters, so they must be injected before any method runs.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.ActivityDAO;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.UserFinderDAO;
import com.drarolia.community.core.dao.UserLocationDAO;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.entity.UserFinder;
import com.drarolia.community.core.entity.UserLocation;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserFinderService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserFinderServiceImp implements UserFinderService {

	private static final Log logger = LogFactory.getLog(UserFinderServiceImp.class);
	
	private UserFinderDAO userFinderDAO;
	private UserLocationDAO userLocationDAO;
	private BrandDAO brandDAO;
	private PaidSurvey paidSurvey;
	private ActivityDAO activityDAO;

	public UserFinderDAO getUserFinderDAO() {
		return userFinderDAO;
	}

	public void setUserFinderDAO(UserFinderDAO userFinderDAO) {
		this.userFinderDAO = userFinderDAO;
	}

	public UserLocationDAO getUserLocationDAO() {
		return userLocationDAO;
	}

	public void setUserLocationDAO(UserLocationDAO userLocationDAO) {
		this.userLocationDAO = userLocationDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public PaidSurvey getPaidSurvey() {
		return paidSurvey;
	}

	public void setPaidSurvey(PaidSurvey paidSurvey) {
		this.paidSurvey = paidSurvey;
	}

	public ActivityDAO getActivityDAO() {
		return activityDAO;
	}

	public void setActivityDAO(ActivityDAO activityDAO) {
		this.activityDAO = activityDAO;
	}

	@Override
	public UserFinder createUserFinder(UserFinder userFinder)
			throws CommunityException {
		// Every write method here follows the same pattern: the original exception is logged, then
		// rethrown wrapped, so callers only need to handle CommunityException.
		try {
			return this.getUserFinderDAO().insertUserFinder(userFinder);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public UserFinder updateUserFinder(UserFinder userFinder)
			throws CommunityException {
		try {
			return this.getUserFinderDAO().updateUserFinder(userFinder);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeUserFinderByID(Long userFinderID)
			throws CommunityException {
		try {
			this.getUserFinderDAO().deleteUserFinderByID(userFinderID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	/**
	 * Reads are not wrapped, so a DAO failure reaches the caller as whatever unchecked exception
	 * the DAO throws.
	 */
	@Override
	public UserFinder findUserFinderByID(Long userFinderID) {
		return this.getUserFinderDAO().findUserFinderByID(userFinderID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List search(UserFinder userFinder){
		// The result holds at most one entry: for search type 1 it gets a single two-element list,
		// and for every other type it is returned empty.
		List searchResult = new ArrayList();
		UserLocation userLocation = this.userLocationDAO.findUserLocationByID(userFinder.getUserLocationID());
		if(userFinder.getSearchUser()==0){   //不限
			;
		}
		if(userFinder.getSearchUser()==1){   //米友
			List userList = new ArrayList() ;
			List searchMList = new ArrayList() ;
			// Element 0 holds the integer 1, the same value as the search type, and element 1 is
			// the match list, which is filled in below by reference after being placed here.
			userList.add(0, 1);
			userList.add(1, searchMList);
			// Candidates are limited to what findAll returns for arguments 0 and 10000, newest
			// CreateTime first, and locations beyond that cap are never compared.
			List<UserLocation> userLocationAll = this.userLocationDAO.findAll("CreateTime", "DESC", 0, 10000);
			for(int i=0;i<userLocationAll.size();i++){
				UserLocation userLocationCurrent = userLocationAll.get(i);
				// The comparison is strict, so a location whose distance equals the range is
				// excluded. No entry is skipped by ID, so the searcher's own stored location is
				// compared like any other.
				if(Util.getDistance(userLocation.getLongitude(), userLocation.getLatitude(), userLocationCurrent.getLongitude(), userLocationCurrent.getLatitude()) < userFinder.getRange()){
					searchMList.add(userLocationCurrent);
				}
			}
			searchResult.add(userList);
		}
		if(userFinder.getSearchUser()==2){   //活动
			
		}
		if(userFinder.getSearchUser()==3){   //品牌
			
		}
		if(userFinder.getSearchUser()==4){   //问卷调查
			
		}
		return searchResult;
	}

	@Override
	public List<UserFinder> findAll(String sortColumn, String sortOrder,
			Integer currPage, Integer pageSize) {
		return this.getUserFinderDAO().findAll(sortColumn, sortOrder, currPage,pageSize);
	}

	@Override
	public Integer findAllCount() {
		return this.getUserFinderDAO().findAllCount();
	}

}
