/*
 * Declares storage of PaidSurveyLocation records keyed by a String id and grouped under a survey's
 * String pid, with deletion, listing and paged queries across all records or per survey.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PaidSurveyLocation;

public interface PaidSurveyLocationDAO {
    public PaidSurveyLocation insertPaidSurveyLocation(PaidSurveyLocation paidSurveyLocation);

    public void deletePaidSurveyLocationByID(String poid);

    /**
     * Deletes by the survey's pid, while deletePaidSurveyLocationByID takes a single record's
     * poid.
     */
    public void deletePaidSurveyLocationBySurveyID(String pid);

    public PaidSurveyLocation updatePaidSurveyLocation(PaidSurveyLocation paidSurveyLocation);

    public PaidSurveyLocation findPaidSurveyLocationByID(String id);

    public java.util.List<PaidSurveyLocation> findPaidSurveyLocationBySurveyIDs(String pid);

    public java.util.List<PaidSurveyLocation> findPaidSurveyLocationAllPage(String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyLocationCount();

    public java.util.List<PaidSurveyLocation> findPaidSurveyLocationBySurveyIdPage(String pid, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyLocationBySurveyIdCount(String pid);
}
