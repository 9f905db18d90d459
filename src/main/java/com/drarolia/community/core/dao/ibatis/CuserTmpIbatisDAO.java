/*
 * Persists CuserTmp records through the CuserTmp namespace. Insert and update hand back the object
 * they were given, while delete and find pass the bare userID as the parameter object.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CuserTmpDAO;
import com.drarolia.community.core.entity.CuserTmp;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p>
 * Ibatis 实现 CUserTmp DAO
 * </p>
 * 
 */
public class CuserTmpIbatisDAO extends SqlMapClientDaoSupport implements CuserTmpDAO {

	public CuserTmp insertCuserTmp(CuserTmp cuserTmp) {
		this.getSqlMapClientTemplate().insert("CuserTmp.insert",
				cuserTmp);
		return cuserTmp;
	}

	public CuserTmp updateCuserTmp(CuserTmp cuserTmp) {
		this.getSqlMapClientTemplate().update("CuserTmp.update",
				cuserTmp);
		return cuserTmp;
	}

	public void deleteCuserTmpByUserID(Long userID) {
		this.getSqlMapClientTemplate().delete("CuserTmp.deleteByUserID",
				userID);
	}

	/**
	 * Returns null when no record exists for the userID.
	 */
	public CuserTmp findCuserTmpByUserID(Long userID) {

		return (CuserTmp) this.getSqlMapClientTemplate().queryForObject(
				"CuserTmp.selectByUserID", userID);
	}

}
