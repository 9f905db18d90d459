/*
 * Inserts one UserCustomOptionResponseDetail and returns the same instance.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserCustomOptionResponseDetailDAO;
import com.drarolia.community.core.entity.UserCustomOptionResponseDetail;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserCustomOptionResponseDetailIbatisDAO extends
		SqlMapClientDaoSupport implements UserCustomOptionResponseDetailDAO {

	@Override
	public UserCustomOptionResponseDetail insertUserCustomOptionResponse(
			UserCustomOptionResponseDetail detail) {
		// The statement id is inserResponseDetail, a different id from the insertResponseDetail
		// used by UserCustomOptionResponseIbatisDAO.
		getSqlMapClientTemplate().insert("UserCustomOptionResponse.inserResponseDetail", detail);
		return detail;
	}

}
