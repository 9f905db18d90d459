/*
 * Declares creation and lookup of Surport records. The query takes a Surport instance as its
 * filter, and a boolean check is keyed by two IDs and a type string.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Surport;

import java.util.List;

public interface SurportService {

    void createSurport(Surport surport);

    List<Surport> findSurportByConditions(Surport surport);

    /**
     * Both IDs are primitive long, so neither can be null.
     */
    boolean isSurported4Comment(long statusCommentID,String surportType, long surportID);

}
