/*
 * Adds, changes, deletes and looks up StatusMsgHistoryComments rows with Spring's iBATIS template.
 * Ids here are Strings, and every method except insert and update puts a tableHashID key beside
 * its other arguments. Finders by id return null on no match, while the list finders return VO
 * objects. Deletes exist by id, by user and pid, and by user and history id, and none reports how
 * many rows were removed.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusMsgHistoryCommentsDAO;
import com.drarolia.community.core.entity.StatusMsgHistoryComments;
import com.drarolia.community.core.vo.StatusMsgHistoryCommentsVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusMsgHistoryCommentsIbatisDAO extends SqlMapClientDaoSupport implements
		StatusMsgHistoryCommentsDAO {

	/**
	 * The results of insert and update are ignored, so the caller gets back the object it passed.
	 */
	@Override
	public StatusMsgHistoryComments insertStatusMsgHistoryComments(
			StatusMsgHistoryComments statusMsgHistoryComments) {
		super.getSqlMapClientTemplate().insert("StatusMsgHistoryComments.insert", 
				statusMsgHistoryComments);
		return statusMsgHistoryComments;
	}

	@Override
	public StatusMsgHistoryComments updateStatusMsgHistoryComments(
			StatusMsgHistoryComments statusMsgHistoryComments) {
		super.getSqlMapClientTemplate().update("StatusMsgHistoryComments.update", 
				statusMsgHistoryComments);
		return statusMsgHistoryComments;
	}

	@Override
	public void deleteStatusMsgHistoryCommentsByID(Integer tableHashID,
			String id) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", tableHashID);
		parameters.put("id", id);
		super.getSqlMapClientTemplate().delete("StatusMsgHistoryComments.deleteByID", parameters);
	}

	/**
	 * Sends userID and pid together to the delete statement, and both keys go in even when null.
	 */
	@Override
	public void deleteStatusMsgHistoryCommentsByUserIDPID(Integer tableHashID,
			Long userID, String pid) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("pid", pid);
		super.getSqlMapClientTemplate().delete("StatusMsgHistoryComments.deleteByUserIDPID", param);
	}

	@Override
	public void deleteStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(
			Integer tableHashID, Long userID, String statusMsgHistoryID) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("statusMsgHistoryID", statusMsgHistoryID);
		super.getSqlMapClientTemplate().delete("StatusMsgHistoryComments.deleteByUserIDStatusMsgHistoryID", param);
	}

	/**
	 * Returns null when no row matches the tableHashID and id pair.
	 */
	@Override
	public StatusMsgHistoryComments findStatusMsgHistoryCommentsByID(
	        Integer tableHashID, String id) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", tableHashID);
		parameters.put("id", id);
		return (StatusMsgHistoryComments) super.getSqlMapClientTemplate()
		        .queryForObject("StatusMsgHistoryComments.selectByID", parameters);
	}

	/**
	 * Returns VO rows for one user and one history id, typed by the mapping's result map.
	 */
	@Override
	public List<StatusMsgHistoryCommentsVo> findStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(
			Integer tableHashID, Long userID, String statusMsgHistoryID) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("statusMsgHistoryID", statusMsgHistoryID);
		return super.getSqlMapClientTemplate().queryForList("StatusMsgHistoryComments.selectsByUserIDStatusMsgHistoryID", param);
	}
	
	/**
	 * The whole list goes into the map under the key statusMsgHistoryIds, the spelling the
	 * statement must read. This lets one query cover many history ids instead of making one call
	 * per id.
	 */
	@Override
	public List<StatusMsgHistoryCommentsVo> findStatusMsgHistoryCommentsVoByUserIDStatusMsgHistoryIds(
			Integer tableHashID, Long userID, List<String> statusMsgHistoryIDs) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("statusMsgHistoryIds", statusMsgHistoryIDs);
		return super.getSqlMapClientTemplate().queryForList("StatusMsgHistoryComments.selectsVoByUserIDStatusMsgHistoryIds", param);
	}

}
