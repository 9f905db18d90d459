package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MailAutoSendHistory;
import com.drarolia.community.core.exception.CommunityException;

/**
 * 发送邮件具体表
 */
public interface MailAutoSendHistoryService {
	/**
	 * save MailAutoSendHistory.
	 * @param mailAutoSendHistory
	 * @return
	 * @throws CommunityException
	 */
	public MailAutoSendHistory createMailAutoSendHistory(
			MailAutoSendHistory mailAutoSendHistory) throws CommunityException;

	/**
	 * update MailAutoSendHistory object.
	 * 
	 * @param mailAutoSendHistory
	 * @return
	 * @throws CommunityException
	 */
	public MailAutoSendHistory updateMailAutoSendHistory(
			MailAutoSendHistory mailAutoSendHistory) throws CommunityException;

	/**
	 * remove MailAutoSendHistory object by id.
	 * 
	 * @param id
	 * @throws CommunityException
	 */
	public void removeMailAutoSendHistoryByID(String id)
			throws CommunityException;

	/**
	 * find MailAutoSendHistory object by id.
	 * 
	 * @param id
	 * @return
	 */
	public MailAutoSendHistory findMailAutoSendHistoryByID(String id);
	
	/**
	 * 发送邮件(历史表到发送表)
	 */
	public void createSendHistoryToMailSendList() throws CommunityException;
}
