/*
 * Contract for sending one queued mail entry, which reports failure as CommunityException.
 */
package com.drarolia.community.core.mail;

import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.exception.CommunityException;

public interface MailSenderService {
	
	public void handleSend(MailSendList mailSendList) throws CommunityException;

}
