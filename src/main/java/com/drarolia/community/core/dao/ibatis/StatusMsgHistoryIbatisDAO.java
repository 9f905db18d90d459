/*
 * Stores and reads StatusMsgHistory rows through Spring's iBATIS template, using String ids and a
 * tableHashID key on every keyed call. The two paged finders take identical parameters and differ
 * only in the statement, one returning entities and the other VOs.
 * findStatusMsgHistoryByUserIDCount gives the total behind their pages, and insert and update
 * return the object passed in.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusMsgHistoryDAO;
import com.drarolia.community.core.entity.StatusMsgHistory;
import com.drarolia.community.core.vo.StatusMsgHistoryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusMsgHistoryIbatisDAO extends SqlMapClientDaoSupport implements
		StatusMsgHistoryDAO {

	@Override
	public StatusMsgHistory insertStatusMsgHistory(
			StatusMsgHistory statusMsgHistory) {
		super.getSqlMapClientTemplate().insert("StatusMsgHistory.insert", statusMsgHistory);
		return statusMsgHistory;
	}

	/**
	 * The update count is ignored, so a call that matches no row still returns the argument.
	 */
	@Override
	public StatusMsgHistory updateStatusMsgHistory(
			StatusMsgHistory statusMsgHistory) {
		super.getSqlMapClientTemplate().update("StatusMsgHistory.update", statusMsgHistory);
		return statusMsgHistory;
	}

	@Override
	public void deleteStatusMsgHistoryByID(Integer tableHashID, String id) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", tableHashID);
		parameters.put("id", id);
		super.getSqlMapClientTemplate().delete("StatusMsgHistory.deleteByID", parameters);
	}

	/**
	 * Returns null when no row matches.
	 */
	@Override
	public StatusMsgHistory findStatusMsgHistoryByID(Integer tableHashID, String id) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", tableHashID);
		parameters.put("id", id);
		return (StatusMsgHistory) super.getSqlMapClientTemplate().queryForObject("StatusMsgHistory.selectByID", parameters);
	}

	/**
	 * The orderBy, ascOrDesc, offset and limit values reach the statement unchanged, and nothing
	 * here checks them.
	 */
	@Override
	public List<StatusMsgHistory> findStatusMsgHistoryByUserIDPage( Integer tableHashID, Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("orderBy", orderBy);
		param.put("ascOrDesc", ascOrDesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("StatusMsgHistory.selectsByUserIDPage", param);
	}

	@Override
	public List<StatusMsgHistoryVo> findStatusMsgHistoryVoByUserIDPage(Integer tableHashID, Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("orderBy", orderBy);
		param.put("ascOrDesc", ascOrDesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("StatusMsgHistory.selectsVoByUserIDPage", param);
	}

	/**
	 * Filters only by tableHashID and userID, the keys the paged finders use apart from ordering
	 * and paging. No row gives 0.
	 */
	@Override
	public Integer findStatusMsgHistoryByUserIDCount(Integer tableHashID, Long userID) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", tableHashID);
		parameters.put("userID", userID);
		Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject("StatusMsgHistory.selectByUserIDCount", parameters);
		return (count == null ? 0 : count);
	}
}
