/*
 * Inserts a UserCustomOptionResponse and its detail rows through two statements in the
 * UserCustomOptionResponse namespace, returning each argument unchanged. Nothing here links a
 * detail to its response or enforces an order between the two calls.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserCustomOptionResponseDAO;
import com.drarolia.community.core.entity.UserCustomOptionResponse;
import com.drarolia.community.core.entity.UserCustomOptionResponseDetail;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserCustomOptionResponseIbatisDAO extends SqlMapClientDaoSupport implements UserCustomOptionResponseDAO {

	@Override
	public UserCustomOptionResponse insertUserCustomOptionResponse(
			UserCustomOptionResponse customOptionResponse) {
		getSqlMapClientTemplate().insert("UserCustomOptionResponse.insertResponse", customOptionResponse);
		return customOptionResponse;
	}

	@Override
	public UserCustomOptionResponseDetail insertUserCustomOptionResponseDetail(
			UserCustomOptionResponseDetail customOptionResponseDetail) {
		getSqlMapClientTemplate().insert("UserCustomOptionResponse.insertResponseDetail", customOptionResponseDetail);
		return customOptionResponseDetail;
	}

}
