/*
 * Sends one StatusBo to the injected status queue inside a map under the key "status", which
 * StatusMessageListener reads back.
 */
package com.drarolia.community.core.jms;

import com.drarolia.community.core.bo.StatusBo;

import java.util.HashMap;
import java.util.Map;

import javax.jms.Destination;

import org.springframework.jms.core.JmsTemplate;

public class StatusMessageProducer {
	private JmsTemplate jmsTemplate;
	private Destination statusQueue;
	
       
	
	public JmsTemplate getJmsTemplate() {
		return jmsTemplate;
	}
	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}
	public Destination getStatusQueue() {
		return statusQueue;
	}
	public void setStatusQueue(Destination statusQueue) {
		this.statusQueue = statusQueue;
	}
	public void sendQueue(StatusBo statusBo)
	{
		sendMessage(statusBo, statusQueue);
	}
	private void sendMessage(final StatusBo statusBo,Destination destination)
	{
		Map<String,Object> map=new HashMap<String,Object>();
		map.put("status", statusBo);
		// convertAndSend hands the map to the template's message converter, so jmsTemplate and
		// statusQueue must be injected first.
		jmsTemplate.convertAndSend(destination, map);
		
		
	}
}
