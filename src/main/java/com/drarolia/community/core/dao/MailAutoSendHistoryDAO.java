package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MailAutoSendHistory;

import java.util.List;

/**
 * History of automatically sent mails, keyed by a String id, while mail definitions use Long. The
 * max-appoint-time lookup returns a boxed Long, so check it for null before unboxing it into a
 * primitive.
 */
public interface MailAutoSendHistoryDAO{

	/**
	 * 创建MailAutoSendHistory对象
	 * 
	 * @param mailAutoSendHistory MailAutoSendHistory
	 * @return MailAutoSendHistory
	 */
	public MailAutoSendHistory insertMailAutoSendHistory(MailAutoSendHistory mailAutoSendHistory);

	/**
	 * 更新MailAutoSendHistory对象
	 * 
	 * @param mailAutoSendHistory MailAutoSendHistory
	 * @return MailAutoSendHistory
	 */
	public MailAutoSendHistory updateMailAutoSendHistory(MailAutoSendHistory mailAutoSendHistory);

	/**
	 * 根据id删除MailAutoSendHistory对象
	 * 
	 * @param id String
	 */
	public void deleteMailAutoSendHistoryByID(String id);

	/**
	 * 根据id取得MailAutoSendHistory对象
	 * 
	 * @param id String
	 * @return MailAutoSendHistory
	 */
	public MailAutoSendHistory findMailAutoSendHistoryByID(String id);

	
	/**
	 * 发送邮件查询历史
	 * @param maxSendTime
	 * @param maxFailCount
	 * @return
	 */
	public List<MailAutoSendHistory> findMailAutoSendHistoryByCondition(Integer maxSendTime,Integer maxFailCount);

	/**
	 * 根据用户和邮件定义，取得用户收到的指定邮件期望发送时间的最大值
	 * 
	 * @param userID Long
	 * @param situationType Integer
	 * @return Long
	 */
	public Long findMailDefinitionMaxAppointTimeByUserIDSituationType(Long userID, Integer situationType);	
}
