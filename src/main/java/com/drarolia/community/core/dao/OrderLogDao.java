/*
 * Declares insertion of an OrderLog and a paged listing by String order id with no sort arguments.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.OrderLog;

public interface OrderLogDao {

    public java.util.List<OrderLog> findOrderLogByCondition(String orderId, Integer pageNumber, Integer pageSize);

    public com.drarolia.community.core.entity.OrderLog insertOrderLog(com.drarolia.community.core.entity.OrderLog userAction);
}
