/*
 * Wraps one mail definition in a single-entry map under "mailDefinition" and sends it with
 * JmsTemplate to the injected history queue, where MailDefinitionHistoryMessageListener consumes
 * it.
 */
package com.drarolia.community.core.jms;

import com.drarolia.community.core.entity.MailDefinition;

import java.util.HashMap;
import java.util.Map;

import javax.jms.Destination;

import org.springframework.jms.core.JmsTemplate;

public class MailDefinitionHistoryMessageProducer {
	private JmsTemplate jmsTemplate;
	private Destination mailDefinitionHistoryQueue;
	
       
	
	public JmsTemplate getJmsTemplate() {
		return jmsTemplate;
	}
	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}
	public Destination getMailDefinitionHistoryQueue() {
		return mailDefinitionHistoryQueue;
	}
	public void setMailDefinitionHistoryQueue(Destination mailDefinitionHistoryQueue) {
		this.mailDefinitionHistoryQueue = mailDefinitionHistoryQueue;
	}
	/**
	 * This always targets the injected queue, so jmsTemplate and mailDefinitionHistoryQueue must
	 * both be set first.
	 */
	public void sendQueue(MailDefinition mailDefinition)
	{
		sendMessage(mailDefinition,mailDefinitionHistoryQueue);
	}
	private void sendMessage(final MailDefinition mailDefinition,Destination destination)
	{
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("mailDefinition", mailDefinition);
		// The template's message converter turns the map into the JMS message.
		jmsTemplate.convertAndSend(destination, map);
		
		
	}
}
