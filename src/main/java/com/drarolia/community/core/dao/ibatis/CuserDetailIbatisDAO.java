/*
 * Inserts, updates, deletes and loads CuserDetail rows by ID through statements in the CuserDetail
 * namespace; insert and update return the same object they were given, and the lookup by ID yields
 * null when queryForObject finds no row.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.entity.CuserDetail;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CuserDetailIbatisDAO extends SqlMapClientDaoSupport implements CuserDetailDAO {

	@Override
	public CuserDetail insertCuserDetail(CuserDetail userData) {
		this.getSqlMapClientTemplate().insert("CuserDetail.insert", userData);
		return userData;
	}

	@Override
	public CuserDetail updateCuserDetail(CuserDetail userData) {
		this.getSqlMapClientTemplate().update("CuserDetail.update", userData);
		return userData;
	}

	@Override
	public void deleteCuserDetailByID(Long userDetailId) {
		this.getSqlMapClientTemplate().delete("CuserDetail.deleteByID", userDetailId);

	}

	@Override
	public CuserDetail findCuserDetailByID(Long userDetailId) {
		return (CuserDetail) this.getSqlMapClientTemplate().queryForObject("CuserDetail.selectByID", userDetailId);
	}
	
}
