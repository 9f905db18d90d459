/*
 * Stores and queries returned orders through Spring's iBATIS template, using statements in the
 * ReturnedOrder namespace. The union listing is split into a count query and a page query that
 * share one ReturnedOrder as the filter, and the page query fills in a default offset first.
 * Balance flags are updated for a set of ids in one statement.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ReturnedOrderDAO;
import com.drarolia.community.core.entity.ReturnedOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ReturnedOrderIbatisDAO extends SqlMapClientDaoSupport implements ReturnedOrderDAO {

	@Override
	public ReturnedOrder insertReturnedOrder(ReturnedOrder order) {
		this.getSqlMapClientTemplate().insert("ReturnedOrder.insert", order);
		return order;
	}

	@Override
	public ReturnedOrder updateReturnedOrder(ReturnedOrder order) {
		this.getSqlMapClientTemplate().insert("ReturnedOrder.update", order);
		return order;
	}

	@Override
	public ReturnedOrder findReturnedOrderByID(Long id) {
		return ((ReturnedOrder)this.getSqlMapClientTemplate().queryForObject("ReturnedOrder.selectByID",id));
	}

	@Override
	public Integer getReturnedOrderListByUnionCount(ReturnedOrder order) {
		return (Integer)this.getSqlMapClientTemplate().queryForObject("ReturnedOrder.selectUnionCount",order);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<ReturnedOrder> getReturnedOrderListByUnion(ReturnedOrder order) {
		order.setOffset((order.getOffset() == null ? 0 : order.getOffset()));
		return this.getSqlMapClientTemplate().queryForList("ReturnedOrder.selectUnion",order);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void updateReturnedOrderBalanceFlagFromIds(List list) {
		if (list == null || list.size() == 0) {
			return;
		} 
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("ids", list) ;
		this.getSqlMapClientTemplate().update("ReturnedOrder.updateReturnedOrderBalanceFlagFromIds" , parameterObject);		
	}

}
