/*
 * Prepares mail send-list entries by filling in the recipient's user name and real name from the
 * user record and giving each entry a random UUID id. The single-entry method also inserts the
 * entry. The list method only returns the prepared entries for the caller to store.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.MailSendListDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.MailSendList;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MailSendListComponent {

	private MailSendListDAO mailSendListDAO;
	private CuserInfoDAO cuserInfoDAO;
	public MailSendListDAO getMailSendListDAO() {
		return mailSendListDAO;
	}
	public void setMailSendListDAO(MailSendListDAO mailSendListDAO) {
		this.mailSendListDAO = mailSendListDAO;
	}
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}
	/**
	 * 创建发送列表记录
	 * @param mailSendList
	 * @return
	 */
	public MailSendList createMailSendList(MailSendList mailSendList) {
		// The user lookup runs only when both names are null. If either name is already set, the
		// caller's values are kept as they are.
		if(mailSendList.getToUserID() != null && (mailSendList.getUserName() == null && mailSendList.getRealName() == null)){
			CuserInfo cuserInfo = this.cuserInfoDAO.findCuserInfoByID(mailSendList.getToUserID());
			// If the recipient is not found, the names stay null but the entry is still inserted.
			if(cuserInfo != null){
				mailSendList.setUserName(cuserInfo.getUserName());
				mailSendList.setRealName(cuserInfo.getRealName());
			}
		}
		mailSendList.setId(UUID.randomUUID().toString());
		this.mailSendListDAO.insertMailSendList(mailSendList);
		return mailSendList;
	}
	
	public List<MailSendList> genMailSendLists(List<MailSendList> mailSendList) {
		List<MailSendList> result = new ArrayList<MailSendList>();
		for(MailSendList mailSend : mailSendList){
			// Unlike createMailSendList, this lookup runs when either name is missing, and both
			// names are then overwritten from the user record.
			if(mailSend.getToUserID() != null && (mailSend.getUserName() == null || mailSend.getRealName() == null)){
				CuserInfo cuserInfo = this.cuserInfoDAO.findCuserInfoByID(mailSend.getToUserID());
				if(cuserInfo != null){
					mailSend.setUserName(cuserInfo.getUserName());
					mailSend.setRealName(cuserInfo.getRealName());
				}
			}
			mailSend.setId(UUID.randomUUID().toString());
			// Entries are changed in place and returned in input order, one result per input.
			result.add(mailSend);
		}
		return result;
	}
}
