/*
 * Receives queued iPhone push batches and forwards the list to ApnsIPhoneService.pushMessage. The
 * list is read under the key "anpsIphonePushVos", spelled exactly as PushMessageProducer writes
 * it, and the converter and service come in through setters.
 */
package com.drarolia.community.core.jms;

import com.drarolia.community.core.service.ApnsIPhoneService;
import com.drarolia.community.core.vo.ApnsIPhonePushVO;

import java.util.List;
import java.util.Map;

import javax.jms.Message;
import javax.jms.MessageListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PushMessageListener implements MessageListener {
	
	private static final Log logger = LogFactory.getLog(PushMessageListener.class);
	
	private DefaultMessageConverter defaultMessageConverter;
	
	

	private ApnsIPhoneService apnsIPhoneService;

	public DefaultMessageConverter getDefaultMessageConverter() {
		return defaultMessageConverter;
	}

	public void setDefaultMessageConverter(
			DefaultMessageConverter defaultMessageConverter) {
		this.defaultMessageConverter = defaultMessageConverter;
	}

	public ApnsIPhoneService getApnsIPhoneService() {
		return apnsIPhoneService;
	}

	public void setApnsIPhoneService(ApnsIPhoneService apnsIPhoneService) {
		this.apnsIPhoneService = apnsIPhoneService;
	}

	@Override
	public void onMessage(Message message) {
		try
		{
			Map<String,Object> convertedMap = (Map<String, Object>) getDefaultMessageConverter().fromMessage(message);
			// The cast is unchecked, so the list's element type is not verified here, and a
			// missing key passes null to pushMessage.
			List<ApnsIPhonePushVO> anpsIphonePushVos = (List<ApnsIPhonePushVO>)convertedMap.get("anpsIphonePushVos");
			getApnsIPhoneService().pushMessage(anpsIphonePushVos);
		}
		catch(Exception e)
		{
	          // Errors are logged and swallowed, so this method does not retry a failed push.
	          logger.error(e);
		}
		
		
	}

	

}
