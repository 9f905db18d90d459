/*
 * Service layer for stored user locations that manages which of a user's locations is marked
 * current. Before writing a location flagged current, create and update clear the current flag on
 * all of that user's locations. updateCurrentUserLocation uses the same two steps to move the flag
 * to an existing location. Writes turn any failure into a logged CommunityException. Lookups and
 * paging call UserLocationDAO directly and pass the user ID without a hash, unlike the group
 * services.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.UserLocationDAO;
import com.drarolia.community.core.entity.UserLocation;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserLocationService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserLocationServiceImp implements UserLocationService {

	private static final Log logger = LogFactory.getLog(UserLocationServiceImp.class);
	
	private UserLocationDAO userLocationDAO;
	
	public UserLocationDAO getUserLocationDAO() {
		return userLocationDAO;
	}

	public void setUserLocationDAO(UserLocationDAO userLocationDAO) {
		this.userLocationDAO = userLocationDAO;
	}

	@Override
	public UserLocation createUserLocation(UserLocation userLocation)
			throws CommunityException {
		try {
			// Clearing must come before the insert, because clearing afterward would also reset
			// the new location and leave the user with no current location. When the flag is not
			// 1, the user's existing current location is left as it is.
			if(userLocation.getIsCurrent()==1){
				this.getUserLocationDAO().updateSetIsCurrent0ByUserID(userLocation.getUserID());
			} 
			return this.getUserLocationDAO().insertUserLocation(userLocation);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public UserLocation updateUserLocation(UserLocation userLocation)
			throws CommunityException {
		try {
			// This uses the same order as createUserLocation, so an update that sets the flag
			// first unsets it on the user's other locations, including this one's stored row.
			if(userLocation.getIsCurrent()==1){
				this.getUserLocationDAO().updateSetIsCurrent0ByUserID(userLocation.getUserID());
			}
			return this.getUserLocationDAO().updateUserLocation(userLocation);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	
	@Override
	public void updateSetIsCurrent0ByUserID(Long userID)throws CommunityException{
		try {
			this.getUserLocationDAO().updateSetIsCurrent0ByUserID(userID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}
	
	@Override
	public void updateSetIsCurrent1ByIDUserID(Long userLocationID, Long userID)throws CommunityException{
		try{
			this.getUserLocationDAO().updateSetIsCurrent1ByIDUserID(userLocationID, userID);
		}catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void updateCurrentUserLocation(Long userLocationID, Long userID)
			throws CommunityException {
		try {
			// The flags are cleared first and then set, because the reverse order would leave
			// nothing current.
			this.getUserLocationDAO().updateSetIsCurrent0ByUserID(userID);
			this.getUserLocationDAO().updateSetIsCurrent1ByIDUserID(userLocationID, userID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}


	@Override
	public void removeUserLocationByID(Long userLocationID)
			throws CommunityException {
		try {
			// Only the location ID is passed here, while the variant below also passes the user ID
			// to the DAO.
			this.getUserLocationDAO().deleteUserLocationByID(userLocationID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeUserLocationByIDUserID(Long userLocationID, Long userID)
			throws CommunityException {
		try {
			this.getUserLocationDAO().deleteUserLocationByIDUserID(userLocationID, userID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public UserLocation findUserLocationByID(Long id) {
		return this.getUserLocationDAO().findUserLocationByID(id);
	}

	@Override
	public List<UserLocation> findUserLocationByUserIDLocationTypePage(Long userID,
			Integer locationType,String sortColumn, String sortOrder, Integer currPage, Integer pageSize) {
		// The paging arguments go to the DAO unchanged. findUserLocationByUserIDLocationTypeCount
		// takes the same filters, so callers can pair it with this method to work out the number
		// of pages.
		return this.getUserLocationDAO().findUserLocationByUserIDLocationTypePage(userID, locationType, sortColumn, sortOrder, currPage, pageSize);
	}
	
	@Override
	public Integer findUserLocationByUserIDLocationTypeCount(Long userID,
			Integer locationType) {
		return this.getUserLocationDAO().findUserLocationByUserIDLocationTypeCount(userID, locationType);
	}

	@Override
	public List<UserLocation> findAll(String sortColumn, String sortOrder,
			Integer currPage, Integer pageSize) {
		return this.getUserLocationDAO().findAll(sortColumn, sortOrder, currPage,pageSize);
	}

	@Override
	public Integer findAllCount() {
		return this.getUserLocationDAO().findAllCount();
	}

	

}
