/*
 * Stores friend-invitation email records by replacing earlier rows for the same user and email.
 * Each method first removes the matching rows, then inserts the new record with direction 0 under
 * the table hash that Util.getHashNum gives for the user ID and 10. The queue variant deletes by
 * user and email in one call. The other two look the rows up first and delete them one by one by
 * ID. The DAO must be set through its setter before any method runs.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.InviteFriendEmailDAO;
import com.drarolia.community.core.entity.InviteFriendEmail;

import java.util.List;
import java.util.UUID;

public class InviteFriendMailComponent {
	
	/**
	 * The DAO is injected through the setter and is not created here; every find, delete and
	 * insert in this class goes through it.
	 */
	private InviteFriendEmailDAO inviteFriendEmailDAO;

	public InviteFriendEmailDAO getInviteFriendEmailDAO() {
		return inviteFriendEmailDAO;
	}

	public void setInviteFriendEmailDAO(InviteFriendEmailDAO inviteFriendEmailDAO) {
		this.inviteFriendEmailDAO = inviteFriendEmailDAO;
	}
	
	/**
	 * 队列调用创建邀请好友信息
	 * @param inviteFriendEmailList
	 */
	public void createInviteFriendEmailBatchFrQueue(List<InviteFriendEmail> inviteFriendEmailList) {
		// Entries are handled in list order, and an empty list does nothing. The delete runs
		// before the insert so that the row just inserted is not removed again.
		for (InviteFriendEmail inviteFriendEmailInfo : inviteFriendEmailList) {
			// The same hash of the user ID with 10 is also stored as tableHashID, so the delete
			// and the later insert address the same table hash.
			this.getInviteFriendEmailDAO().deleteInviteFriendEmailByUserIDEmail(Util.getHashNum(inviteFriendEmailInfo.getUserID(), 10), inviteFriendEmailInfo.getUserID(), inviteFriendEmailInfo.getEmail());
    	   	// The caller's objects are changed in place, so the list passed in ends up holding the
    	   	// new UUID ids, invite status 0 and table hash as stored.
    	   	inviteFriendEmailInfo.setId(UUID.randomUUID().toString());
			inviteFriendEmailInfo.setInviteStatus(0);
			inviteFriendEmailInfo.setTableHashID(Util.getHashNum(inviteFriendEmailInfo.getUserID(), 10));
			inviteFriendEmailInfo.setDirection(0);
            this.getInviteFriendEmailDAO().insertInviteFriendEmail(inviteFriendEmailInfo);
		}
	}
	
	/**
	 * 创建邀请好友信息
	 * @param inviteFriendEmail
	 */
	public InviteFriendEmail createInviteFriendEmail(InviteFriendEmail inviteFriendEmail){
		// Only rows matched with 0 as the second filter argument are found and deleted. Each
		// delete uses the hash of the stored row's own user ID.
		List<InviteFriendEmail> inviteFriendEmailList = this.inviteFriendEmailDAO.findInviteFriendEmailByUserIDEmail(Util.getHashNum(inviteFriendEmail.getUserID(), 10),0, inviteFriendEmail.getUserID(), inviteFriendEmail.getEmail());
		for(InviteFriendEmail inviteFriendEmailInfo:inviteFriendEmailList) {
			this.getInviteFriendEmailDAO().deleteInviteFriendEmailByID(Util.getHashNum(inviteFriendEmailInfo.getUserID(), 10), inviteFriendEmailInfo.getId());
		}
   	    String id = inviteFriendEmail.getId();
        inviteFriendEmail.setId(id);
        // Unlike the two batch methods, this keeps the id and invite status the caller already
        // set, and it returns the same object it inserted.
        inviteFriendEmail.setDirection(0);
        inviteFriendEmail.setTableHashID(Util.getHashNum(inviteFriendEmail.getUserID(), 10));
        this.getInviteFriendEmailDAO().insertInviteFriendEmail(inviteFriendEmail);
        return inviteFriendEmail;
	}
	
	/**
	 * 批量创建邀请好友信息list
	 * @param inviteFriendEmailList
	 */
	public void createInviteFriendEmailBatch(List<InviteFriendEmail> inviteFriendEmailList) {
		for (InviteFriendEmail inviteFriendEmailInfo : inviteFriendEmailList) {
			// Each entry gets the same find-then-delete step as createInviteFriendEmail before its
			// own insert, instead of the single delete call used by the queue variant.
			List<InviteFriendEmail> inviteFriendEmailList_U = this.inviteFriendEmailDAO.findInviteFriendEmailByUserIDEmail(Util.getHashNum(inviteFriendEmailInfo.getUserID(), 10),0, inviteFriendEmailInfo.getUserID(), inviteFriendEmailInfo.getEmail());
			for(InviteFriendEmail inviteFriendEmailInfoU:inviteFriendEmailList_U) {
				this.getInviteFriendEmailDAO().deleteInviteFriendEmailByID(Util.getHashNum(inviteFriendEmailInfoU.getUserID(), 10), inviteFriendEmailInfoU.getId());
			}
			
			inviteFriendEmailInfo.setId(UUID.randomUUID().toString());
			inviteFriendEmailInfo.setInviteStatus(0);
			inviteFriendEmailInfo.setTableHashID(Util.getHashNum(inviteFriendEmailInfo.getUserID(), 10));
			inviteFriendEmailInfo.setDirection(0);
            this.getInviteFriendEmailDAO().insertInviteFriendEmail(inviteFriendEmailInfo);
		}
	}

}
