package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserTmp;

/**
 * Temporary per-user rows. Delete and find both key on userID rather than on a row ID.
 */
public interface CuserTmpDAO {

	
	
	/**
	 * 添加CuserTmp
	 * 
	 */
	CuserTmp insertCuserTmp(CuserTmp cUserTmp);

	/**
	 * 更新CuserTmp
	 * 
	 */
	CuserTmp updateCuserTmp(CuserTmp cUserTmp);

	/**
	 * 删除CuserTmp
	 * 
	 * @param userID
	 */

	void deleteCuserTmpByUserID(Long userID);

	/**
	 * 查询CuserTmp
	 * 
	 * @param userID
	 * @return
	 */
	CuserTmp findCuserTmpByUserID(Long userID);


}
