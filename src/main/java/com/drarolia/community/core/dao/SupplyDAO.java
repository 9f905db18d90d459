/*
 * Declares CRUD for Supply records by Long id. It adds an ordered, paged listing filtered by
 * isCooperation, a count with the same filter, and a no-argument lookup returning one Supply.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Supply;

import java.util.List;

public interface SupplyDAO {

    public Supply insertSupply(Supply supply);

    public Supply updateSupply(Supply supply);

    public void deleteSupplyByID(Long id);

    public Supply findSupplyByID(Long id);

    public List<Supply> findSupplyByIsCooperationPage(Integer isCooperation, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findSupplyByIsCooperationCount(Integer isCooperation);

    //取最后一条供应商信息
    public Supply findSupplyLastData();
}
