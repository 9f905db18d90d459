package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.entity.MailDefinitionHistory;
import com.drarolia.community.core.exception.CommunityException;

/**
 * 邮件类型历史信息具体表
 */
public interface MailDefinitionHistoryService {
	/**
	 * save MailDefinitionHistory.
	 * @param mailDefinitionHistory
	 * @return
	 * @throws CommunityException
	 */
	public MailDefinitionHistory createMailDefinitionHistory(
			MailDefinitionHistory mailDefinitionHistory)
			throws CommunityException;

	/**
	 * update MailDefinitionHistory object.
	 * 
	 * @param mailDefinitionHistory
	 * @return
	 * @throws CommunityException
	 */
	public MailDefinitionHistory updateMailDefinitionHistory(
			MailDefinitionHistory mailDefinitionHistory)
			throws CommunityException;

	/**
	 * remove MailDefinitionHistory object by id.
	 * 
	 * @param id
	 * @throws CommunityException
	 */
	public void removeMailDefinitionHistoryByID(Long id)
			throws CommunityException;

	/**
	 * find MailDefinitionHistory object by id.
	 * 
	 * @param id
	 * @return
	 */
	public MailDefinitionHistory findMailDefinitionHistoryByID(Long id);
	

	
	/**
	 * Takes a MailDefinition, not a history row. Asynchronous counterpart of the FrQueue method
	 * below, which builds the definition history and the auto-send records from the queue.
	 */
	public void createAsynMailDefinitionHistoryAndAutoSendHistory(MailDefinition entity) throws CommunityException;
	/**
	 * 从队列创建邮件类型历史信息和发送邮件记录
	 */
	public void createMailDefinitionHistoryAndAutoSendHistoryFrQueue(
			MailDefinition mailDefinition) throws CommunityException;
}
