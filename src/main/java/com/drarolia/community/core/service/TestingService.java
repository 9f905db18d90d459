/*
 * Declares create, update, remove and find-by-ID for Testing entities keyed by a String id, plus a
 * paged per-user listing whose total comes from findTestingByUserIDCount with the same Long
 * userID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Testing;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface TestingService {

	Testing createTesting(Testing testing) throws CommunityException;

	Testing updateTesting(Testing testing) throws CommunityException;

	void removeTestingByID(String id) throws CommunityException;

	Testing findTestingByID(String id);

	List<Testing> findTestingByUserID(Long userID, String sort, String order, Integer page, Integer pageSize);

	Integer findTestingByUserIDCount(Long userID);

}
