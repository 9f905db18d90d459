package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * 将要发送邮件表
 */
public interface MailSendListService {
	/**
	 * save MailSendList.
	 * @param mailSendList
	 * @return
	 * @throws CommunityException
	 */
	public MailSendList createMailSendList(MailSendList mailSendList)
			throws CommunityException;
	
	/**
	 * Batch counterpart of createMailSendList; unlike the single create, it returns nothing.
	 */
	public void createMailSendListBatch(List<MailSendList> list)
  throws CommunityException;
	
	/**
	 * update MailSendList object.
	 * 
	 * @param mailSendList
	 * @return
	 * @throws CommunityException
	 */
	public MailSendList updateMailSendList(MailSendList mailSendList)
			throws CommunityException;

	/**
	 * remove MailSendList object by id.
	 * 
	 * @param id
	 * @throws CommunityException
	 */
	public void removeMailSendListByID(String id) throws CommunityException;

	/**
	 * find MailSendList object by id.
	 * 
	 * @param id
	 * @return
	 */
	public MailSendList findMailSendListByID(String id);

	/**
	 * find the top MailSendList object.
	 * 
	 * @return
	 */
	public MailSendList findMailSendListTopOne();
	
/**
 * 
 *描述：根据预计发送时间查找对象
 *参数：@param expectSendTime
 *参数：@param offset
 *参数：@param pageSize
 *参数：@return
 *返回： List<MailSendList>
 */
public List<MailSendList> findMailSendListByAppointTimeEmail(Long expectSendTime,Integer offset,Integer pageSize);
/**
 * 
 *描述：发送未发成功邮件
 *参数：@param expectSendTime
 *参数：@param offset
 *参数：@param pageSize
 *参数：@return
 *返回： List<MailSendList>
 */
public List<MailSendList> findMailSendListByUnsendMail(Long expectSendTime,Integer offset,Integer pageSize);
  
/**
 * Sets one lock time on many rows in a single call. IDs are Strings, matching the String id used
 * by the other MailSendList methods. The lock time is a Long, like expectSendTime.
 */
public void updateLockTimeByIds(List<String> ids, Long lockTime) throws CommunityException;
}
