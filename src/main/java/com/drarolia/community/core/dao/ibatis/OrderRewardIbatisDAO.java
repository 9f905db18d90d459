/*
 * Runs order reward queries whose statement name comes from the query object, where the value
 * stored under sqlMapType or sqlMapTypeCount in its parameters picks a statement in the
 * OrderRewardQuery namespace.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.OrderRewardDAO;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OrderRewardIbatisDAO extends SqlMapClientDaoSupport implements OrderRewardDAO {

	public List findOrderRewardByConditions(BaseQueryVo vo) {
		// If that entry is missing, calling toString on null throws a NullPointerException before
		// any query runs.
		String sqlMapType = vo.getParameters().get("sqlMapType").toString();
		return getSqlMapClientTemplate().queryForList("OrderRewardQuery." + sqlMapType, vo);
	}

	public Integer findOrderRewardCountByConditions(BaseQueryVo vo) {
		String sqlMapType = vo.getParameters().get("sqlMapTypeCount").toString();
		return (Integer) getSqlMapClientTemplate().queryForObject(
				"OrderRewardQuery." + sqlMapType, vo);
	}

}
