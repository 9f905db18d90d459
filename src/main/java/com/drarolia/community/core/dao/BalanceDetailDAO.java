package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BalanceDetail;

import java.sql.SQLException;
import java.util.List;

/**
 * @Description: 结算明细接口
 */
public interface BalanceDetailDAO {

    /**
     * 添加结算明细
     */
    public BalanceDetail insertBalanceDetail(BalanceDetail balanceDetail);

    /**
     * 修改结算明细
     */
    public BalanceDetail updateBalanceDetail(BalanceDetail balanceDetail);

    /**
     * 根据参数查询结算明细
     */
    public List<BalanceDetail> findBalanceDetailListByCondition(BalanceDetail balanceDetail);

    /**
     * 根据参数查询结算明细个数
     */
    public Integer findBalanceDetailCountByCondition(BalanceDetail balanceDetail);

    /**
     * 按id查找结算明细
     */
    public BalanceDetail findBalanceDetailByID(String id);

    /**
     * 按id删除结算明细
     */
    public void removeBalanceDetailByIds(List<String> id);

    /**
     * 查询订单商品结算明细
     */
    public List<BalanceDetail> selectOrderGoodsFoBalanceDetail();

    /**
     * 查询已退货订单结算明细
     */
    public List<BalanceDetail> selectReturnedOrderFoBalanceDetail();

    /**
     * 批量添加结算明细
     */
    public void insertBlanceDetailBatch(List<BalanceDetail> details) throws SQLException;

    /**
     * 批量修改结算明细
     */
    public void updateBlanceDetailBatch(List<BalanceDetail> details) throws SQLException;


}
