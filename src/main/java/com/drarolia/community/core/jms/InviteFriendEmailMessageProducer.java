/*
 * Packs an invite-friend email list and its mail send list into one map and sends it through
 * JmsTemplate to the injected queue. InviteFriendEmailMessageListener reads the lists back under
 * the same two keys.
 */
package com.drarolia.community.core.jms;

import com.drarolia.community.core.entity.InviteFriendEmail;
import com.drarolia.community.core.entity.MailSendList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Destination;

import org.springframework.jms.core.JmsTemplate;

public class InviteFriendEmailMessageProducer {
	private JmsTemplate jmsTemplate;
	private Destination inviteFriendEmailQueue;
	
       
	
	public JmsTemplate getJmsTemplate() {
		return jmsTemplate;
	}
	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}
	public Destination getInviteFriendEmailQueue() {
		return inviteFriendEmailQueue;
	}
	public void setInviteFriendEmailQueue(Destination inviteFriendEmailQueue) {
		this.inviteFriendEmailQueue = inviteFriendEmailQueue;
	}
	public void sendQueue(List<InviteFriendEmail> inviteFriendEmailLists,List<MailSendList> mailSendLists)
	{
		sendMessage(inviteFriendEmailLists,mailSendLists,inviteFriendEmailQueue);
	}
	private void sendMessage(final List<InviteFriendEmail> inviteFriendEmailLists,final List<MailSendList> mailSendLists,Destination destination)
	{
		// A new HashMap is built on each call. The key strings are the contract with the listener,
		// so renaming one here makes the listener receive null.
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("inviteFriendEmailLists", inviteFriendEmailLists);
		map.put("mailSendLists", mailSendLists);
		// convertAndSend turns the map into a JMS message with the template's configured
		// converter.
		jmsTemplate.convertAndSend(destination, map);
		
		
	}
}
