/*
 * Persists and looks up messages through iBATIS statements in the "Message" namespace, with every
 * call carrying a tableHashID beside its keys. Listing methods come in pairs: a page query that
 * adds orderBy, ascOrDesc, offset and limit, and a count query with the same filters but none of
 * those four, whose null result is returned as 0. Message rows are filtered by sender or recipient
 * with isRead and isDel flags, while the Vo queries return MessagePidFuidVo rows keyed by sender,
 * recipient, or id, pid and direction.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MessageDAO;
import com.drarolia.community.core.entity.Message;
import com.drarolia.community.core.vo.MessagePidFuidVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MessageIbatisDAO extends SqlMapClientDaoSupport implements MessageDAO {
	public Message insertMessage(Message message) {
			
		// Returns the argument; the insert's own return value is not kept.
		getSqlMapClientTemplate().insert("Message.insert", message);
		
		return message;
	}

	public Message updateMessage(Message message) {
				
		getSqlMapClientTemplate().update("Message.update", message);
		
		return message;
	}

	public void deleteMessageByID(Integer tableHashID, String id) {
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		
		// Removes the message by tableHashID and id; the method is void, so whether a row existed
		// is not reported.
		getSqlMapClientTemplate().delete("Message.deleteByID", params);
	}

	public Message findMessageByID(Integer tableHashID, String id) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		
		// Returns null when no message matches the pair.
		return (Message) getSqlMapClientTemplate().queryForObject("Message.selectByID", params);
	}

	public List<Message> findMessagesByFromUserIDPage(Integer tableHashID, Long fromUserID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {

		Map<String, Object> params = new HashMap<String, Object>();
		// All six arguments go into the map as given, so null ordering or paging values reach the
		// statement as nulls.
		params.put("tableHashID", tableHashID);
		params.put("fromUserID", fromUserID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		
		return getSqlMapClientTemplate().queryForList("Message.selectsByFromUserIDPage", params);
	}

	public Integer findMessagesByFromUserIDCount(Integer tableHashID, Long fromUserID) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("fromUserID", fromUserID);
		
		// Count for findMessagesByFromUserIDPage with the same two filters and no paging; a null
		// result becomes 0.
		Integer messagesCount = (Integer) getSqlMapClientTemplate().queryForObject("Message.selectByFromUserIDCount", params);
		return messagesCount==null?0:messagesCount;
	}

	/**
	 * Adds isRead and isDel filters to the sender page query.
	 */
	public List<Message> findMessagesByFromUserIDIsReadIsDelPage(Integer tableHashID, Long fromUserID, Integer isRead, Integer isDel, String orderBy, String ascOrDesc, Integer offset, Integer limit) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("fromUserID", fromUserID);
		params.put("isRead", isRead);
		params.put("isDel", isDel);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		
		return getSqlMapClientTemplate().queryForList("Message.selectsByFromUserIDIsReadIsDelPage", params);
	}

	public Integer findMessagesByFromUserIDIsReadIsDelCount(Integer tableHashID, Long fromUserID, Integer isRead, Integer isDel) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("fromUserID", fromUserID);
		params.put("isRead", isRead);
		params.put("isDel", isDel);
		
		// Same four filters as the page query above, without ordering or paging, so the total
		// covers all matching messages.
		Integer messagesCount = (Integer) getSqlMapClientTemplate().queryForObject("Message.selectByFromUserIDIsReadIsDelCount", params);
		return messagesCount==null?0:messagesCount;
	}

	/**
	 * Mirrors the sender query, keyed by toUserID and using its own statement.
	 */
	public List<Message> findMessagesByToUserIDIsReadIsDelPage(Integer tableHashID, Long toUserID, Integer isRead, Integer isDel, String orderBy, String ascOrDesc, Integer offset, Integer limit) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("toUserID", toUserID);
		params.put("isRead", isRead);
		params.put("isDel", isDel);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		
		return getSqlMapClientTemplate().queryForList("Message.selectsByToUserIDIsReadIsDelPage", params);
	}

	public Integer findMessagesByToUserIDIsReadIsDelCount(Integer tableHashID, Long toUserID, Integer isRead, Integer isDel) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("toUserID", toUserID);
		params.put("isRead", isRead);
		params.put("isDel", isDel);
		
		Integer messagesCount = (Integer) getSqlMapClientTemplate().queryForObject("Message.selectByToUserIDIsReadIsDelCount", params);
		return messagesCount==null?0:messagesCount;
	}

	public List<MessagePidFuidVo> findMessagesVoByFuidPage(Integer tableHashID, Long fromUserID) {

		Map<String, Object> params = new HashMap<String, Object>();
		// Unlike the other page queries, only tableHashID and fromUserID are bound, with no
		// orderBy, ascOrDesc, offset or limit.
		params.put("tableHashID", tableHashID);
		params.put("fromUserID", fromUserID);
		
		return getSqlMapClientTemplate().queryForList("Message.selectsVoByFuidPage", params);
	}

	public Integer findMessagesVoByFuidCount(Integer tableHashID, Long fromUserID) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("fromUserID", fromUserID);
		
		Integer messagesCount = (Integer) getSqlMapClientTemplate().queryForObject("Message.selectVoByFuidCount", params);
		return messagesCount==null?0:messagesCount;
	}

	public List<MessagePidFuidVo> findMessagesVoByTuidPage(Integer tableHashID, Long toUserID) {

		Map<String, Object> params = new HashMap<String, Object>();
		// Recipient version of the Vo query, again without ordering or paging keys.
		params.put("tableHashID", tableHashID);
		params.put("toUserID", toUserID);
		
		return getSqlMapClientTemplate().queryForList("Message.selectsVoByTuidPage", params);
	}

	public Integer findMessagesVoByTuidCount(Integer tableHashID, Long toUserID) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("toUserID", toUserID);
		
		Integer messagesCount = (Integer) getSqlMapClientTemplate().queryForObject("Message.selectVoByTuidCount", params);
		return messagesCount==null?0:messagesCount;
	}

	public List<MessagePidFuidVo> findMessagesVoByIDPIDFuidTuidDirectionPage(Integer tableHashID, String id, String pid, Long fromUserID, Long toUserID, Integer direction, String orderBy, String ascOrDesc, Integer offset, Integer limit) {

		Map<String, Object> params = new HashMap<String, Object>();
		// Widest filter set: id, pid, sender, recipient and direction, plus ordering and paging.
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		params.put("pid", pid);
		params.put("fromUserID", fromUserID);
		params.put("toUserID", toUserID);
		params.put("direction", direction);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		
		return getSqlMapClientTemplate().queryForList("Message.selectsVoByIDPIDFuidTuidDirectionPage", params);
	}

	public Integer findMessagesVoByIDPIDFuidTuidDirectionCount(Integer tableHashID, String id, String pid, Long fromUserID, Long toUserID, Integer direction) {

		Map<String, Object> params = new HashMap<String, Object>();
		// Count partner with the same six filters; a null count becomes 0.
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		params.put("pid", pid);
		params.put("fromUserID", fromUserID);
		params.put("toUserID", toUserID);
		params.put("direction", direction);
		
		Integer messagesCount = (Integer) getSqlMapClientTemplate().queryForObject("Message.selectVoByIDPIDFuidTuidDirectionCount", params);
		return messagesCount==null?0:messagesCount;
	}
}
