package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MailSendList;

import java.sql.SQLException;
import java.util.List;

/**
 * Outgoing mail queue. Only the batch insert declares SQLException, so callers of
 * insertMailSendLists must handle it. updateLockTimeByIds stamps a lock time on the ids being
 * processed. findMailSendListByAppointTimeEmail takes part and partCount, which select one slice
 * of the queue.
 */
public interface MailSendListDAO{

	/**
	 * 创建MailSendList对象
	 * 
	 * @param mailSendList MailSendList
	 * @return MailSendList
	 */
	public MailSendList insertMailSendList(MailSendList mailSendList);

	/**
	 * 批量创建MailSendList对象
	 * @param list
	 * @throws SQLException 
	 */
	public void insertMailSendLists(List<MailSendList> list) throws SQLException;

	/**
	 * 创建MailSendList发送错误对象
	 * @param mailSendList
	 * @return
	 */
	public MailSendList insertMailSendErrorList(MailSendList mailSendList);
	
	/**
	 * 更新MailSendList对象
	 * 
	 * @param mailSendList MailSendList
	 * @return MailSendList
	 */
	public MailSendList updateMailSendList(MailSendList mailSendList);

	/**
	 * 在处理邮件发送时候为邮件们上锁
	 * @param list
	 * @param lockTime
	 */
	public void updateLockTimeByIds(List<String> list,Long lockTime);
	
	/**
	 * 根据id删除MailSendList对象
	 * 
	 * @param id String
	 */
	public void deleteMailSendListByID(String id);

	/**
	 * 根据id取得MailSendList对象
	 * 
	 * @param id String
	 * @return MailSendList
	 */
	public MailSendList findMailSendListByID(String id);

	/**
	 * 取得第一条MailSendList
	 * @return MailSendList
	 */
	public MailSendList findMailSendListTopOne();
	
	/**
	 * 根据邮件的发送时间和邮件地址取得MailSendList
	 * @param timeLevel
	 * @param part
	 * @param partCount
	 * @return List<MailSendList>
	 */
	public List<MailSendList> findMailSendListByAppointTimeEmail(Long timeLevel,Integer part,Integer partCount);
	
	/**
	 * 根据用户标识 和 邮件未发送状态取得MailSendList
	 * 
	 * @param userID
	 * @param NoSend
	 * @param EMAIL
	 * @return List<MailSendList>
	 */
	public List<MailSendList> findMailSendListByUnsendMail(Long userID,Integer NoSend,Integer EMAIL );
	
}
