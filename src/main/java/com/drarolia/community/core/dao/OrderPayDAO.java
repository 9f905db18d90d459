/*
 * Declares storage of OrderPay records keyed by a Long id, with lookup and update also by String
 * order id.
 */
package com.drarolia.community.core.dao;

public interface OrderPayDAO {

    public com.drarolia.community.core.entity.OrderPay insertOrderPay(com.drarolia.community.core.entity.OrderPay orderpay);

    public com.drarolia.community.core.entity.OrderPay updateOrderPay(com.drarolia.community.core.entity.OrderPay orderpay);

    public void deleteOrderPayByID(Long id);

    public com.drarolia.community.core.entity.OrderPay findOrderPayByID(Long id);

    public com.drarolia.community.core.entity.OrderPay selectOrderPayByOrderID(String id);

    /**
     * The order-id counterpart of updateOrderPay, alongside selectOrderPayByOrderID.
     */
    public com.drarolia.community.core.entity.OrderPay updateOrderPayByOrderID(com.drarolia.community.core.entity.OrderPay orderpay);
}
