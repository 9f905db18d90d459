/*
 * Declares storage operations for Status entities, most taking the Integer id first with a
 * statusID, user ID, status and flagAuthority as filters. Reads come as start and end index
 * windows with counts, and getStatusByConditionPage and getStatusByConditionCount share a
 * FindStatusParamVo.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.entity.StatusHash;
import com.drarolia.community.core.vo.FindStatusParamVo;

import java.util.List;

public interface StatusDAO {

	public Status insertStatus(Status entity);

	public void deleteStatusByID(Integer id, Long statusID);

	public Status findStatusByID(Integer id, Long statusID);

	public List<Status> findStatusByUserID(Integer id,  Long userID, Integer status, Integer startIndex, Integer endIndex, Integer flagAuthority);

	public Integer findStatusCountByUserID(Integer id, Long userID, Integer status, Integer flagAuthority);

	public void deleteStatusByIDUserID(Integer id, Long statusID, Long userID, Integer status);

	public List<Status> findStatusAll(Integer id, Integer startIndex, Integer endIndex);

	public Status findStatusByIDUserID(Integer id, Long statusID, Long userID);

	public Status updateStatus(Status entity);

	public Integer findStatusIDCountByUserID(Integer id, Long userID, Integer status, Integer flagAuthority, Long startTime, Long delpioy);
	
	/**
	 * Takes no arguments, unlike the other counts.
	 */
	public Integer getStatusTotals();
	
	public List<StatusHash> getStatusByPage(Integer hashId,Integer isTop);
	
	public List<StatusHash> getStatusByConditionPage(Integer hashId, FindStatusParamVo paramVo);
	
	public Integer getStatusByConditionCount(FindStatusParamVo paramVo);
	
	/**
	 * Returns only status IDs, filtered by a startTime to endTime range and windowed by startIndex
	 * and endIndex.
	 */
	public List<Long> findStatusIDsByUserID(Integer id, Long userID, Integer status,  Integer flagAuthority, Long startTime, Long endTime, Integer startIndex, Integer endIndex);
}
