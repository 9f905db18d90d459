/*
 * Declares CRUD for Testing records by String id, with no tableHashId, and a per-user listing with
 * its count.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Testing;

import java.util.List;

public interface TestingDAO {

    public Testing insertTesting(Testing testing);

    public Testing updateTesting(Testing testing);

    public void deleteTestingByID(String id);

    public Testing findTestingByID(String id);

    /**
     * Takes ordering and paging arguments even though the name has no Page suffix.
     */
    public List<Testing> findTestingByUserID(Long userID, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findTestingByUserIDCount(Long userID);
}
