package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.InviteFriendEmailHistory;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * 邀请朋友邮箱下历史纪录表
 */
public interface InviteFriendEmailHistoryService {
	/**
	* save InviteFriendEmailHistory.
	* @param inviteFriendEmailHistory
	* @return
	 * @throws CommunityException 
	*/
	public InviteFriendEmailHistory createInviteFriendEmailHistory(InviteFriendEmailHistory inviteFriendEmailHistory) throws CommunityException;
	
	/**
	* save InviteFriendEmailHistoryBatch.
	* @param inviteFriendEmailHistorys
	 * @throws CommunityException 
	*/
	public void createInviteFriendEmailHistoryBatch(List<InviteFriendEmailHistory> inviteFriendEmailHistorys) throws CommunityException;

	/**
	* get InviteFriendEmailHistory object by userID and email.
	* 
	* @param userID
	* @param email
	* @return
	*/
	public List<InviteFriendEmailHistory> findInviteFriendEmailHistoryByUserIDEmail(
	      Long userID, String email);
}
