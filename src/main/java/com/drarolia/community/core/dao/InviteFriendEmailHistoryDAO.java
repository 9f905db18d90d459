package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.InviteFriendEmailHistory;

import java.util.List;

/**
 * History of invitation emails. The contract has only insert and a lookup by longID, userID and
 * email, with no update or delete.
 */
public interface InviteFriendEmailHistoryDAO{

	/**
	 * 创建InviteFriendEmailHistory对象
	 * 
	 * @param inviteFriendEmailHistory InviteFriendEmailHistory
	 * @return InviteFriendEmailHistory
	 */
	public InviteFriendEmailHistory insertInviteFriendEmailHistory(InviteFriendEmailHistory inviteFriendEmailHistory);

	/**
	 * 根据UserID和Email取得InviteFriendEmailHistory对象
	 * 
	 * @param longID Integer
	 * @param userID Long
	 * @param email String
	 * @return List<InviteFriendEmailHistory>
	 */
	public List<InviteFriendEmailHistory> findInviteFriendEmailHistoryByUserIDEmail(Integer longID, Long userID, String email);
	
}
