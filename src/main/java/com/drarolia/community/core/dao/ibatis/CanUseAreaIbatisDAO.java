/*
 * Inserts a CanUseArea row through the CanUseArea.insert statement and returns the same instance
 * it was given.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CanUseAreaDAO;
import com.drarolia.community.core.entity.CanUseArea;
import com.drarolia.community.core.exception.CommunityException;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CanUseAreaIbatisDAO extends SqlMapClientDaoSupport implements CanUseAreaDAO {


	@Override
	public CanUseArea insertCanUseArea(CanUseArea canUsArea)
			throws CommunityException {
		getSqlMapClientTemplate().insert("CanUseArea.insert", canUsArea);
		return canUsArea;
	}


}
