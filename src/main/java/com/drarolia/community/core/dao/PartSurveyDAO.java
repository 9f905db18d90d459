/*
 * Declares Long-keyed insert, update, delete and lookup for PartSurvey records, plus a paged
 * findAll taking rule and orderBy, paired with findAllCount for the total.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PartSurvey;

public interface PartSurveyDAO {//参与问卷总条目


    public com.drarolia.community.core.entity.PartSurvey insertPartSurvey(com.drarolia.community.core.entity.PartSurvey partSurvey);

    public com.drarolia.community.core.entity.PartSurvey updatePartSurvey(com.drarolia.community.core.entity.PartSurvey partSurvey);

    public void deletePartSurveyByID(Long id);

    public com.drarolia.community.core.entity.PartSurvey findPartSurveyByID(Long id);

    public java.util.List<PartSurvey> findAll(String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findAllCount();
}
