/*
 * Declares insert, update, delete and lookup by Long id for PartActivity records, plus a paged
 * findAll with rule and orderBy whose total comes from findAllCount.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PartActivity;

public interface PartActivityDAO {//活跃用户


    public com.drarolia.community.core.entity.PartActivity insertPartActivity(com.drarolia.community.core.entity.PartActivity partActivity);

    public com.drarolia.community.core.entity.PartActivity updatePartActivity(com.drarolia.community.core.entity.PartActivity partActivity);

    public void deletePartActivityByID(Long id);

    public com.drarolia.community.core.entity.PartActivity findPartActivityByID(Long id);

    public java.util.List<PartActivity> findAll(String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findAllCount();
}
