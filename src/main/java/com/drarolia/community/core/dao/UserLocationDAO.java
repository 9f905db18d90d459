/*
 * Declares storage for user locations: insert, update, deletes by ID alone or by ID with owner,
 * lookup by ID, and paged listings either by owner and location type or over all rows, each paired
 * with a count. Two update methods set the current-location flag, one keyed by user ID alone and
 * one by row ID together with user ID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserLocation;

import java.util.List;

public interface UserLocationDAO {
	
	UserLocation insertUserLocation(UserLocation userLocation);
	
	UserLocation updateUserLocation(UserLocation userLocation);
	
	void updateSetIsCurrent0ByUserID(Long userID);
	
	void updateSetIsCurrent1ByIDUserID(Long id, Long userID);
	
	void deleteUserLocationByID(Long id);
	
	void deleteUserLocationByIDUserID(Long id, Long userID);
	
	UserLocation findUserLocationByID(Long id);
	
	List<UserLocation> findUserLocationByUserIDLocationTypePage(Long userID, 
			Integer locationType, String sortField, 
			String sortOrder, Integer pageStart, 
			Integer pageSize);
	
	Integer findUserLocationByUserIDLocationTypeCount(Long userID, Integer locationType);
	
	List<UserLocation> findAll(String sortField, String sortOrder,
			Integer pageStart, Integer pageSize);
	
	Integer findAllCount();

}
