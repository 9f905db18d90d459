/*
 * Declares insertion, update, removal and lookup of PayInfo records keyed by a String id, plus
 * lookups by order id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PayInfo;

public interface PayInfoDAO {

    //插入流水
    public com.drarolia.community.core.entity.PayInfo insertPayInfo(com.drarolia.community.core.entity.PayInfo payInfo);

    //根据订单id，支付方式，状态，
    public com.drarolia.community.core.entity.PayInfo findByOrderID(String orderInfoId, String status, String transactionType, Integer payMethod);

    //查退款订单trade_no
    public java.util.List<PayInfo> findByByOrderIDType(String id, String type);

    //根据id查pay_info
    public com.drarolia.community.core.entity.PayInfo findPayInfoByID(String id);

    public com.drarolia.community.core.entity.PayInfo updatePayInfo(com.drarolia.community.core.entity.PayInfo payInfo);

    public void removePayInfoByID(String id);

}
