/*
 * Declares insert, update and lookup of ReturnedOrder entities, a list and count that both take a
 * ReturnedOrder filter, and a bulk flag update over a raw List of ids.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ReturnedOrder;

import java.util.List;

public interface ReturnedOrderDAO {
	public ReturnedOrder insertReturnedOrder(ReturnedOrder entity);
	public ReturnedOrder updateReturnedOrder(ReturnedOrder entity);
	public ReturnedOrder findReturnedOrderByID(Long id);

	public Integer getReturnedOrderListByUnionCount(ReturnedOrder r);
	public List<ReturnedOrder> getReturnedOrderListByUnion(ReturnedOrder r);

	public void updateReturnedOrderBalanceFlagFromIds(List ids);

}
