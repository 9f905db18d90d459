/*
 * Declares create, update, remove and lookup for TestingRating records addressed by a String id
 * plus its String testingID. It also has a paged listing per testingID and a count over the same
 * testingID for page totals.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.TestingRating;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface TestingRatingService {

	TestingRating createTestingRating(TestingRating testingRating)
			throws CommunityException;

	TestingRating updateTestingRating(TestingRating testingRating)
			throws CommunityException;

	/**
	 * Removal, like findTestingRatingByIDTestingID, needs the testingID next to the rating id.
	 */
	void removeTestingRatingByIDTestingID(String id, String testingID)
			throws CommunityException;

	TestingRating findTestingRatingByIDTestingID(String id, String testingID);

	List<TestingRating> findTestingRatingByTestingIDPage(String testingID,
			String sort, String order, Integer page, Integer pageSize);

	Integer findTestingRatingByTestingIDCount(String testingID);

}
