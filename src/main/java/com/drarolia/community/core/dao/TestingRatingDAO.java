/*
 * Declares CRUD for TestingRating records by String id within a tableHashId, plus a listing per
 * testing. The ordered paged query and the count share the tableHashId and testingID filter, so
 * the count can size the pages.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.TestingRating;

import java.util.List;

public interface TestingRatingDAO {

    public TestingRating insertTestingRating(TestingRating testingRating);

    public TestingRating updateTestingRating(TestingRating testingRating);

    public void deleteTestingRatingByID(Integer tableHashId, String id);

    public TestingRating findTestingRatingByID(Integer tableHashId, String id);

    public List<TestingRating> findTestingRatingByTestingIDPage(Integer tableHashId, String testingID, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findTestingRatingByTestingIDCount(Integer tableHashId, String testingID);
}
