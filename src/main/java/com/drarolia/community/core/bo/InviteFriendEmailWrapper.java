/*
 * Couples an InviteFriendEmail record with a MailSendList record so that they can be handled as
 * one serializable value. Both fields start as null, and the setters keep the references they are
 * given.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.InviteFriendEmail;
import com.drarolia.community.core.entity.MailSendList;

import java.io.Serializable;

/**
 * @Description: 邀请好友发送邮件包装类
 *
 */
public class InviteFriendEmailWrapper implements Serializable {
	private static final long serialVersionUID = 7406523922993333554L;
	private InviteFriendEmail inviteFriendEmail;
	private MailSendList mailSendList;
	public InviteFriendEmail getInviteFriendEmail() {
		return inviteFriendEmail;
	}
	public void setInviteFriendEmail(InviteFriendEmail inviteFriendEmail) {
		this.inviteFriendEmail = inviteFriendEmail;
	}
	public MailSendList getMailSendList() {
		return mailSendList;
	}
	public void setMailSendList(MailSendList mailSendList) {
		this.mailSendList = mailSendList;
	}
}
