/*
 * Declares creating Surport records, finding them with a Surport object used as the filter, and an
 * int-returning query on an id, a type and a user id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Surport;

import java.util.List;

public interface SurportDAO {

    public void createSurport(Surport surport);

    public List<Surport> findSurportByConditions(Surport surport);

    /**
     * The ids are primitive longs, so callers cannot pass null for id or lastIdUserId.
     */
    public int surported4Comment(long id, String type, long lastIdUserId);

}
