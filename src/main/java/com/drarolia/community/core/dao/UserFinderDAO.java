/*
 * Declares create, update, delete and lookup-by-ID operations on UserFinder records, plus a
 * sorted, paged listing of all records with a matching total count.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserFinder;

import java.util.List;

public interface UserFinderDAO {
		
	UserFinder insertUserFinder(UserFinder userFinder);
	
	UserFinder updateUserFinder( UserFinder userFinder);

	void deleteUserFinderByID(Long id);
	
	UserFinder findUserFinderByID(Long id);
	
	List<UserFinder> findAll(String sortField, String sortOrder,
			Integer pageStart, Integer pageSize);
	
	Integer findAllCount();

}
