/*
 * Declares Long-keyed insert, update, delete and lookup for PartTesting records, plus a paged
 * findAll taking rule and orderBy, paired with findAllCount for the total.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PartTesting;

public interface PartTestingDAO {


    public com.drarolia.community.core.entity.PartTesting insertPartTesting(com.drarolia.community.core.entity.PartTesting partTesting);

    public com.drarolia.community.core.entity.PartTesting updatePartTesting(com.drarolia.community.core.entity.PartTesting partTesting);

    public void deletePartTestingByID(Long id);

    public com.drarolia.community.core.entity.PartTesting findPartTestingByID(Long id);

    public java.util.List<PartTesting> findAll(String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findAllCount();
}
