/*
 * Receives a queued status business object and has StatusService create a status from it. The
 * object is read under the key "status", which StatusMessageProducer uses, and the dependencies
 * are injected through setters.
 */
package com.drarolia.community.core.jms;

import com.drarolia.community.core.bo.StatusBo;
import com.drarolia.community.core.service.StatusService;

import java.util.Map;

import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatusMessageListener implements MessageListener {
	
	private static final Log logger = LogFactory.getLog(StatusMessageListener.class);
	
	private DefaultMessageConverter defaultMessageConverter;
	
	private StatusService statusService;

	public DefaultMessageConverter getDefaultMessageConverter() {
		return defaultMessageConverter;
	}

	public void setDefaultMessageConverter(
			DefaultMessageConverter defaultMessageConverter) {
		this.defaultMessageConverter = defaultMessageConverter;
	}

	public StatusService getStatusService() {
		return statusService;
	}

	public void setStatusService(StatusService statusService) {
		this.statusService = statusService;
	}

	@Override
	public void onMessage(Message message) {
		try
		{
			// The converter result must be a Map, otherwise a ClassCastException goes to the catch
			// below.
			Map<String,Object> convertedMap = (Map<String, Object>) getDefaultMessageConverter().fromMessage(message);
			// The cast is unchecked, and an absent key hands null to createStatusFromBo.
			StatusBo statusBo = (StatusBo)convertedMap.get("status");
			getStatusService().createStatusFromBo(statusBo);
		
		}
		catch(Exception e)
		{
	          // Any failure, including one inside the service, is logged and not rethrown.
	          logger.error(e);
		}
		
		
	}

	

}
