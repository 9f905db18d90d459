/*
 * Sends a list of iPhone push value objects to the injected push queue, wrapped in a one-entry map
 * whose key PushMessageListener reads back.
 */
package com.drarolia.community.core.jms;

import com.drarolia.community.core.vo.ApnsIPhonePushVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jms.Destination;

import org.springframework.jms.core.JmsTemplate;

public class PushMessageProducer {
	private JmsTemplate jmsTemplate;
	private Destination pushQueue;
	
       
	
	public JmsTemplate getJmsTemplate() {
		return jmsTemplate;
	}
	public void setJmsTemplate(JmsTemplate jmsTemplate) {
		this.jmsTemplate = jmsTemplate;
	}
	public Destination getPushQueue() {
		return pushQueue;
	}
	public void setPushQueue(Destination pushQueue) {
		this.pushQueue = pushQueue;
	}
	public void sendQueue(List<ApnsIPhonePushVO> anpsIphonePushVos)
	{
		sendMessage(anpsIphonePushVos,pushQueue);
	}
	private void sendMessage(final List<ApnsIPhonePushVO> anpsIphonePushVos,Destination destination)
	{
		Map<String,Object> map=new HashMap<String,Object>();
		// The key spelling "anpsIphonePushVos" must stay identical in the listener.
		map.put("anpsIphonePushVos", anpsIphonePushVos);
		// The template's converter turns the map into a message, so jmsTemplate and pushQueue must
		// be set beforehand.
		jmsTemplate.convertAndSend(destination, map);
		
		
	}
}
