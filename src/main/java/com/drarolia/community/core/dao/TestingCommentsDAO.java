/*
 * Declares CRUD for TestingComments by String id within a tableHashId, plus listing per testing.
 * The paged query and the count both filter by tableHashId and testingID, so together they give
 * one page and the result total for a testing.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.TestingComments;

import java.util.List;

public interface TestingCommentsDAO {

    public TestingComments insertTestingComments(TestingComments testingComments);

    public TestingComments updateTestingComments(TestingComments testingComments);

    public void deleteTestingCommentsByID(Integer tableHashId, String id);

    public TestingComments findTestingCommentsByID(Integer tableHashId, String id);

    public List<TestingComments> findTestingCommentsByTestingIDPage(Integer tableHashId, String testingID, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findTestingCommentsByTestingIDCount(Integer tableHashId, String testingID);
}
