/*
 * Declares one push operation that takes a list of ApnsIPhonePushVO and returns an Integer.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.vo.ApnsIPhonePushVO;

import java.util.List;

public interface ApnsIPhoneService {
	
	 public Integer pushMessage(List<ApnsIPhonePushVO> apnsIPhonePushVOs);
	 
}
