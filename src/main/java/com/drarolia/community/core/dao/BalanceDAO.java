package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Balance;

import java.util.List;

/**
 * @Description: 月结清单接口
 */
public interface BalanceDAO {

    /**
     * 添加月结清单
     */
    public Balance insertBalance(Balance balance);

    /**
     * 修改月结清单
     */
    public Balance updateBalance(Balance balance);

    /**
     * 根据月结清单编号查找月结清单
     */
    public Balance findBalanceByBalanceNo(String balanceno);

    /**
     * 按照参数查询月结清单
     */
    public List<Balance> findBalanceListByCondition(Balance balance);

    /**
     * 按照参数返回月结清单个数
     */
    public Integer findBalanceCountByCondition(Balance balance);

    /**
     * 删除月结清单
     */
    public void deleteBalanceByID(Long id);

    /**
     * 按照id查找月结清单
     */
    public Balance findBalanceByID(Long id);


}
