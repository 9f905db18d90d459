/*
 * Declares create, update, remove and lookup for TestingComments records addressed by a String id
 * within a String testingID, plus a paged listing per testingID with a matching count. Removal and
 * lookup take both IDs, so the comment id alone cannot reach a record through this interface.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.TestingComments;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface TestingCommentsService {
	TestingComments createTestingComments(TestingComments testingComments)
			throws CommunityException;

	TestingComments updateTestingComments(TestingComments testingComments)
			throws CommunityException;

	void removeTestingCommentsByIDTestingID(String id, String testingID)
			throws CommunityException;

	TestingComments findTestingCommentsByIDTestingID(String id, String testingID);

	List<TestingComments> findTestingCommentsByTestingIDPage(
			String testingID, String sort, String order, Integer page,
			Integer pageSize);

	Integer findTestingCommentsByTestingIDCount(String testingID);

}
