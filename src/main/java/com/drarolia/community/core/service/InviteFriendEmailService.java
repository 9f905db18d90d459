package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.InviteFriendEmailWrapper;
import com.drarolia.community.core.entity.InviteFriendEmail;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * 邀请朋友邮箱下表(未发邮件信息表)
 */
public interface InviteFriendEmailService {
  
  /**
   * Takes the invite rows and their MailSendList rows as two separate lists. This is the
   * asynchronous path; it pairs with the FrQueue method below.
   */
  public void createAsynInviteFriendEmailBatch(List<InviteFriendEmail> inviteFriendEmailList, List<MailSendList> mailSendList) throws CommunityException;
  
  /**
   * Takes the same two lists as the Asyn method. By the naming used with
   * MailDefinitionHistoryService, this is the call that creates the records from the queue.
   */
  public void createInviteFriendEmailBatchFrQueue(List<InviteFriendEmail> inviteFriendEmailList, List<MailSendList> mailSendList) throws CommunityException;
  
	/**
	 * save InviteFriendEmail.
	 * @param inviteFriendEmail
	 * @return
	 * @throws CommunityException 
	 */
	public InviteFriendEmail createInviteFriendEmail(InviteFriendEmail inviteFriendEmail) throws CommunityException;
	
	
	/**
	 * save InviteFriendEmailBatch.
	 * @param inviteFriendEmailList
	 * @throws CommunityException 
	 */
	public void createInviteFriendEmailBatch(List<InviteFriendEmail> inviteFriendEmailList) throws CommunityException;
	
	
	
	/**
	 * Batch create from InviteFriendEmailWrapper objects instead of bare InviteFriendEmail
	 * entities. Failures are reported as CommunityException.
	 */
	public void createInviteFriendEmailWrapperBatch(List<InviteFriendEmailWrapper> entityList) throws CommunityException;
	
	/**
	 * update InviteFriendEmail object.
	 * 
	 * @param inviteFriendEmail
	 * @return
	 * @throws CommunityException 
	 */
	public InviteFriendEmail updateInviteFriendEmail(
			InviteFriendEmail inviteFriendEmail) throws CommunityException;

	/**
	 * remove InviteFriendEmail object by id.
	 * 
	 * @param inviteFriendEmailID
	 * @param userID
	 * @throws CommunityException 
	 */
	public void removeInviteFriendEmailByID(Long inviteFriendEmailID,
			String userID) throws CommunityException;

	/**
	 * find InviteFriendEmail object by id.
	 * 
	 * @param id
	 * @param userID
	 * @return
	 */
	public InviteFriendEmail findInviteFriendEmailByID(Long id,String userID);

	
	/**
	 * 通過邀請通郵信息表id，用戶id,誰驗證碼查找驗證通過後信息
	 */
	public InviteFriendEmail findInviteEmailByIDUserIDAuthCode(String id,Long userID,String authCode);
	
	/**
	* get InviteFriendEmail object by userID and email.
	* 
	* @param userID
	* @param email
	* @return
	*/
	public List<InviteFriendEmail> findInviteFriendEmailByUserIDEmail(
	      Long userID, String email);
	
	/**
	 * find InviteFriendEmail object by userID.
	 * 
	 * @param userID
	 * @return
	 */
	public List<InviteFriendEmail> findInviteFriendEmailByUserID(Long userID, String emailType, String emailSortColumn, Integer offset, Integer pageSize);
	
	/**
	 * by userId find inviteFriends count.
	 */
	public Integer findInviteFriendEmailByUserIDCount(Long userID);
	
	/**
	 *获取总共邀请邮件数
	 */
	public Integer findAllInviteFriendEmailCount();
	
	
	
}
