/*
 * Receives a queued mail definition and asks the history service to create its definition history
 * and auto-send history. The definition is read under the key "mailDefinition", which
 * MailDefinitionHistoryMessageProducer writes, and the converter and service must be injected
 * before use.
 */
package com.drarolia.community.core.jms;

import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.service.MailDefinitionHistoryService;

import java.util.Map;

import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MailDefinitionHistoryMessageListener  implements MessageListener {
	
	private static final Log logger = LogFactory.getLog(MailDefinitionHistoryMessageListener.class);
	
	private DefaultMessageConverter defaultMessageConverter;
	
	private MailDefinitionHistoryService mailDefinitionHistoryService;

	public MailDefinitionHistoryService getMailDefinitionHistoryService() {
		return mailDefinitionHistoryService;
	}

	public void setMailDefinitionHistoryService(
			MailDefinitionHistoryService mailDefinitionHistoryService) {
		this.mailDefinitionHistoryService = mailDefinitionHistoryService;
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
			Map<String,Object> convertedMap = (Map<String, Object>) getDefaultMessageConverter().fromMessage(message);
			// The cast is unchecked, and a missing key yields null, which reaches the service
			// unchanged.
			MailDefinition mailDefinition = (MailDefinition)convertedMap.get("mailDefinition");
			mailDefinitionHistoryService.createMailDefinitionHistoryAndAutoSendHistoryFrQueue(mailDefinition);
		}
		catch(Exception e)
		{
	          // Failures from conversion, casting or the service are only logged, and onMessage
	          // returns normally.
	          logger.error(e);
		}
		
		
	}

	

}
