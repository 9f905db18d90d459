/*
 * Service contract for ReturnedOrder records: create, update and lookup by Long ID, plus a query
 * in which a ReturnedOrder carries the filter values for both the list and its count.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ReturnedOrder;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface ReturnedOrderService {
	public ReturnedOrder createReturnedOrder(ReturnedOrder roder) throws CommunityException; 
	
	public ReturnedOrder updateReturnedOrder(ReturnedOrder roder) throws CommunityException;
	
	public ReturnedOrder findReturnedOrderByID(Long orderId);
	 /**
     * 按条件查询退货订单的总数
     * @param roder
     * @return
     */
    public Integer getReturnedOrderListByUnionCount(ReturnedOrder roder);
	 
    public List<ReturnedOrder> getReturnedOrderListByUnion(ReturnedOrder roder);
}
