package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.InviteFriendEmail;

import java.util.List;

/**
 * Access to InviteFriendEmail rows. Single-row operations need both an Integer longID and a String
 * tableHashID, so callers must keep the two together. List and count queries take longID with
 * userID instead. findAllInviteFriendEmailCount counts across all users.
 */
public interface InviteFriendEmailDAO{

	/**
	 * 创建InviteFriendEmail对象
	 * 
	 * @param inviteFriendEmail InviteFriendEmail
	 * @return InviteFriendEmail
	 */
	public InviteFriendEmail insertInviteFriendEmail(InviteFriendEmail inviteFriendEmail);

	/**
	 * 更新InviteFriendEmail对象
	 * 
	 * @param inviteFriendEmail InviteFriendEmail
	 * @return InviteFriendEmail
	 */
	public InviteFriendEmail updateInviteFriendEmail(InviteFriendEmail inviteFriendEmail);

	/**
	 * 根据primaryKey删除InviteFriendEmail对象
	 * 
	 * @param longID Integer
	 * @param tableHashID String
	 */
	public void deleteInviteFriendEmailByID(Integer longID, String tableHashID);

	/**
	 * 根据LongID取得InviteFriendEmail对象
	 * 
	 * @param longID Integer
	 * @param tableHashID String
	 * @return InviteFriendEmail
	 */
	public InviteFriendEmail findInviteEmailByID(Integer longID, String tableHashID);

	/**
	 * 根据ID、UserID和验证码取得InviteFriendEmail对象
	 * @param longID
	 * @param tableHashID
	 * @param userID
	 * @param authcode
	 * @return
	 */
	public InviteFriendEmail findInviteEmailByIDUserIDAuthCode(Integer longID, String tableHashID, Long userID,String authcode);
	
	/**
	 * 根据UserID和Email取得InviteFriendEmail对象
	 * 
	 * @param longID Integer
	 * @param type Integer
	 * @param userID Long
	 * @param email String
	 * @return List<InviteFriendEmail>
	 */
	public List<InviteFriendEmail> findInviteFriendEmailByUserIDEmail(Integer longID, Integer type, Long userID, String email);

	/**
	 * 根据主键和UserID，取得InviteFriendEmail对象
	 * @param longID
	 * @param userID
	 * @param email
	 * @param string
	 * @param firstResult
	 * @param pageSize
	 * @return
	 */
	public List<InviteFriendEmail> findInviteFriendEmailByUserID(Integer longID, Long userID, String email, String string,Integer firstResult, Integer pageSize);

	/**
	 * 取得InviteFriendEmail的总数
	 * @param longID
	 * @param userID
	 * @return
	 */
	public Integer findInviteFriendEmailByUserIDCount(Integer longID, Long userID);

	/**
	 * 取得InviteFriendEmail的总数（所有用户）
	 * @param longID
	 * @return
	 */
	public Integer findAllInviteFriendEmailCount(Integer longID);

	/**
	 * 通过List删除InviteFriendEmail
	 * @param longID
	 * @param invitationStatusList
	 * @param userID
	 */
	public void deleteInviteFriendEmailLists(Integer longID, List<String> invitationStatusList, Long userID);

	/**
	 * Removes the invitations a user sent to one email address. It is keyed by userID and email,
	 * not by the longID and tableHashID pair.
	 */
	public void deleteInviteFriendEmailByUserIDEmail(Integer longID, Long userID, String email);
	
}
