/*
 * Finds and inserts order log rows with iBATIS statements in the OrderLog namespace; the finder
 * puts the order ID, flag and log type into one map, null ones included, and the insert returns
 * the log it was given.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.OrderLogDao;
import com.drarolia.community.core.entity.OrderLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OrderLogIbatisDAO extends SqlMapClientDaoSupport implements OrderLogDao {

	public List<OrderLog> findOrderLogByCondition(String orderInfoID, Integer flag,
			Integer logType) {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderInfoID", orderInfoID);
		map.put("flag", flag);
		map.put("logType", logType);
		return getSqlMapClientTemplate().queryForList("OrderLog.findOrderLogByCondition", map);
	}

	public OrderLog insertOrderLog(OrderLog log) {

		getSqlMapClientTemplate().insert("OrderLog.insert", log);
		return log;
	}

}
