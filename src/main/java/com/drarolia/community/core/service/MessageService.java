/*
 * Declares the message contract. Single messages are created, updated, removed and found by a user
 * ID plus a String id, and the remaining queries return either Message entities or
 * MessagePidFuidVo views. Most list queries take a start and end time as Strings plus paging
 * values. Each list query has an Integer count companion that takes the filter arguments but not
 * the time window or paging values.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Message;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.MessagePidFuidVo;

import java.util.List;

public interface MessageService {

	Message createMessage(Message message) throws CommunityException;
	
	Message updateMessage(Message message) throws CommunityException;
	
	void removeMessageByID(Long userID, String id) throws CommunityException;
	
	Message findMessageByID(Long userID, String id);

	List<Message> findMessagesByFromUserIDPage(Long userID, String startTime, String endTime, Integer page, Integer pageSize);
	
	Integer findMessagesByFromUserIDCount(Long userID);
	
	List<Message> findMessagesByFromUserIDIsReadIsDelPage(Long fuid, Integer isRead,Integer isDel,  
			String sTime, 	String eTime, Integer pageNo, Integer pageSize);

	Integer findMessagesByFromUserIDIsReadIsDelCount(Long fuid, Integer isRead,Integer isDel);


	List<Message> findMessagesByToUserIDIsReadIsDelPage(Long tuid, Integer isRead,Integer isDel,  
			String sTime, 	String eTime, Integer pageNo, Integer pageSize);

	Integer findMessagesByToUserIDIsReadIsDelCount(Long tuid, Integer isRead,Integer isDel);


	/**
	 * Takes only a user ID despite the Page suffix, so the caller passes no paging values.
	 */
	List<MessagePidFuidVo> findMessagesVoByFuidPage(Long userID);
	
	Integer findMessagesVoByFuidCount(Long userID);
	
	List<MessagePidFuidVo> findMessagesVoByTuidPage(Long userID);
	
	Integer findMessagesVoByTuidCount(Long userID);
	
	/**
	 * Pages by offset and limit, unlike the page and page-size pairs used by the other paged
	 * methods here.
	 */
	List<MessagePidFuidVo> findMessagesVoByIDPIDFuidTuidDirectionPage(String id, String pid, Long fuid,
			Long tuid, Integer isForward, String startTime, String endTime, Integer offset, Integer limit);
	Integer findMessagesVoByIDPIDFuidTuidDirectionCount(String id, String pid, Long fuid,
			Long tuid, Integer isForward);
	
	/**
	 * The forward chain comes in three forms sharing pid and fuid: a full paged chain, a header
	 * query without time or paging, and a paged content query. forwardMessagesChainCount takes the
	 * same pid and fuid.
	 */
	List<MessagePidFuidVo> forwardMessagesChain(String pid, Long fuid, String sTime, String eTime, Integer pageNo, Integer pageSize);

	List<MessagePidFuidVo> forwardMessagesChainHeader(String pid, Long fuid);
	
	List<MessagePidFuidVo> forwardMessagesChainContent(String pid, Long fuid, String sTime, String eTime, Integer pageNo, Integer pageSize);

	Integer forwardMessagesChainCount(String pid, Long fuid);
	
	/**
	 * Mirrors the forward chain methods with identical parameters.
	 */
	List<MessagePidFuidVo> reverseMessagesChain(String pid, Long fuid, String sTime, String eTime, Integer pageNo, Integer pageSize);

	List<MessagePidFuidVo> reverseMessagesChainHeader(String pid, Long fuid);
	
	List<MessagePidFuidVo> reverseMessagesChainContent(String pid, Long fuid, String sTime, String eTime, Integer pageNo, Integer pageSize);

	Integer reverseMessagesChainCount(String pid, Long fuid);

}
