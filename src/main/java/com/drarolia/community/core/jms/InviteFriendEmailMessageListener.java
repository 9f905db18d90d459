/*
 * Receives queued invite-friend batches, takes the two lists out of the converted map and hands
 * them together to the invite service for creation. The map keys must match the ones
 * InviteFriendEmailMessageProducer writes, and both collaborators must be injected before messages
 * arrive.
 */
package com.drarolia.community.core.jms;

import com.drarolia.community.core.entity.InviteFriendEmail;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.service.InviteFriendEmailService;

import java.util.List;
import java.util.Map;

import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class InviteFriendEmailMessageListener  implements MessageListener {
	
	private static final Log logger = LogFactory.getLog(InviteFriendEmailMessageListener.class);
	
	private DefaultMessageConverter defaultMessageConverter;
	
	private InviteFriendEmailService inviteFriendEmailService;

	public InviteFriendEmailService getInviteFriendEmailService() {
		return inviteFriendEmailService;
	}

	public void setInviteFriendEmailService(
			InviteFriendEmailService inviteFriendEmailService) {
		this.inviteFriendEmailService = inviteFriendEmailService;
	}

	public DefaultMessageConverter getDefaultMessageConverter() {
		return defaultMessageConverter;
	}

	public void setDefaultMessageConverter(
			DefaultMessageConverter defaultMessageConverter) {
		this.defaultMessageConverter = defaultMessageConverter;
	}

	@Override
	public void onMessage(Message message) {
		try
		{
			// Both casts are unchecked, so a payload of another type shows up as a
			// ClassCastException, which the catch below handles. A missing key gives null, and
			// that null is passed to the service.
			Map<String,Object> convertedMap = (Map<String, Object>) getDefaultMessageConverter().fromMessage(message);
			List<InviteFriendEmail> inviteFriendEmailLists = (List<InviteFriendEmail>)convertedMap.get("inviteFriendEmailLists");
			List<MailSendList> mailSendLists = (List<MailSendList>)convertedMap.get("mailSendLists");
			inviteFriendEmailService.createInviteFriendEmailBatchFrQueue(inviteFriendEmailLists, mailSendLists);
		}
		catch(Exception e)
		{
	          // Any exception is logged and not rethrown, so onMessage returns normally.
	          logger.error(e);
		}
		
		
	}

	

}
