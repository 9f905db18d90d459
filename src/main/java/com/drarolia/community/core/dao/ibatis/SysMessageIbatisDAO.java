/*
 * Stores, updates, removes and queries system messages through "SysMessage" mapped statements on
 * the inherited SqlMapClientTemplate. Except for insert and update, each method builds a parameter
 * map that starts with tableHashID and adds its own selection keys. The page and count queries
 * take the same five filter values (tableHashID, selfUserID, msgType, isRead, direction), so a
 * count made with the same values gives the total behind the pages. The page query returns
 * SysMessageVo rows and the grouped query returns SysMessageGbVo rows, not SysMessage entities.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SysMessageDAO;
import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.vo.SysMessageGbVo;
import com.drarolia.community.core.vo.SysMessageVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SysMessageIbatisDAO extends SqlMapClientDaoSupport implements SysMessageDAO {

	@Override
	public SysMessage insertSysMessage(SysMessage sysMessage) {
		getSqlMapClientTemplate().insert("SysMessage.insert", sysMessage);
		// Returns the caller's own instance; nothing is read back after the insert.
		return sysMessage;
	}

	@Override
	public SysMessage updateSysMessage(SysMessage sysMessage) {
		getSqlMapClientTemplate().update("SysMessage.update", sysMessage);
		// The row count returned by update is ignored, so an update that matches no row still
		// returns the argument without error.
		return sysMessage;
	}

	@Override
	public void deleteSysMessageByIDSelfUserID(Integer tableHashID, String id, Long selfUserID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("id", id);
		parameterMap.put("selfUserID", selfUserID);
		// The message id is a String and selfUserID is a Long; both are sent alongside tableHashID
		// for the statement to select on.
		getSqlMapClientTemplate().delete("SysMessage.deleteByIDSelfUserID", parameterMap);
	}

	@Override
	public void deleteSysMessageBySelfUserIDMsgType(Integer tableHashID, Long selfUserID, Integer msgType) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("selfUserID", selfUserID);
		parameterMap.put("msgType", msgType);
		// No id key is sent here, only the user and message type, so the match is decided by those
		// two values.
		getSqlMapClientTemplate().delete("SysMessage.deleteBySelfUserIDMsgType", parameterMap);
	}

	@Override
	public void deleteSysMessageBySelfUserIDFriendUserIDMsgType(Integer tableHashID, Long selfUserID, Long friendUserID, Integer msgType) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("selfUserID", selfUserID);
		parameterMap.put("friendUserID", friendUserID);
		parameterMap.put("msgType", msgType);
		// friendUserID is added to the user and type keys used by the previous delete.
		getSqlMapClientTemplate().delete("SysMessage.deleteBySelfUserIDFriendUserIDMsgType", parameterMap);
	}

	@Override
	public SysMessage findSysMessageByIDSelfUserID(Integer tableHashID, String id, Long selfUserID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("id", id);
		parameterMap.put("selfUserID", selfUserID);
		// Returns null when no message matches the id and selfUserID pair.
		return (SysMessage) getSqlMapClientTemplate().queryForObject("SysMessage.selectByIDSelfUserID", parameterMap);
	}

	@Override
	public List<SysMessageVo> findSysMessageBySelfUserIDMsgTypeIsReadPage(Integer tableHashID, Long selfUserID, Integer msgType, Integer isRead, Integer direction, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("selfUserID", selfUserID);
		parameterMap.put("msgType", msgType);
		parameterMap.put("isRead", isRead);
		// Direction comes from the caller here, whereas the survey status queries fix it at 0.
		parameterMap.put("direction", direction);
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		// The sorting and paging strings and numbers go into the map unchanged; this method does
		// no checking of their values.
		parameterMap.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("SysMessage.selectsBySelfUserIDMsgTypeIsReadPage", parameterMap);
	}

	@Override
	public Integer findSysMessageBySelfUserIDMsgTypeIsReadCount(Integer tableHashID, Long selfUserID, Integer msgType, Integer isRead, Integer direction) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("selfUserID", selfUserID);
		parameterMap.put("msgType", msgType);
		parameterMap.put("isRead", isRead);
		parameterMap.put("direction", direction);
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("SysMessage.selectBySelfUserIDMsgTypeIsReadCount", parameterMap);
		// A null count becomes 0, e.g. when the statement yields no row.
		return value == null?0:value.intValue();
	}

	@Override
	public List<SysMessageGbVo> findSysMessageGbVoByGbSelfUserID(Integer tableHashID, Long selfUserID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("selfUserID", selfUserID);
		// The template returns an untyped list that is handed back as a list of SysMessageGbVo
		// without per-element checks.
		return getSqlMapClientTemplate().queryForList("SysMessage.selectsByGbSelfUserID", parameterMap);
	}

}
