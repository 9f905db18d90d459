/*
 * Stores and looks up order payment rows through iBATIS statements in the OrderPay namespace,
 * keyed either by a Long payment ID or by a String order ID. The insert and both updates return
 * the same object passed in, and updateOrderPayByOrderID runs its own statement,
 * OrderPay.updateByOrderID, with the whole object.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.OrderPayDAO;
import com.drarolia.community.core.entity.OrderPay;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OrderPayIbatisDAO extends SqlMapClientDaoSupport implements OrderPayDAO {
	public OrderPay insertOrderPay(OrderPay orderPay) {
		getSqlMapClientTemplate().insert("OrderPay.insert", orderPay);
		return orderPay;
	}

	public OrderPay updateOrderPay(OrderPay orderPay) {
		getSqlMapClientTemplate().update("OrderPay.update", orderPay);
		return orderPay;
	}

	public OrderPay updateOrderPayByOrderID(OrderPay orderPay) {
		getSqlMapClientTemplate().update("OrderPay.updateByOrderID", orderPay);
		return orderPay;
	}

	public void deleteOrderPayByID(Long id) {
		getSqlMapClientTemplate().delete("OrderPay.deleteByID", id);
	}

	public OrderPay findOrderPayByID(Long id) {
		return (OrderPay) getSqlMapClientTemplate().queryForObject("OrderPay.selectByID", id);
	}

	public OrderPay selectOrderPayByOrderID(String orderID) {
		return (OrderPay) getSqlMapClientTemplate().queryForObject("OrderPay.selectByOrderID", orderID);
	}
}
