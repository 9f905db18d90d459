/*
 * Declares insert and update that take and return a CuserDetail, plus delete and find by a Long
 * id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserDetail;

/**
 * <code>CuserDetailDAO</code>
 * 消费者用户信息表
 */
public interface CuserDetailDAO {
	public CuserDetail insertCuserDetail(CuserDetail cuserDetail);
	public CuserDetail updateCuserDetail(CuserDetail cuserDetail);
	
	public void deleteCuserDetailByID(Long id);
	public CuserDetail findCuserDetailByID(Long id);
 
}
