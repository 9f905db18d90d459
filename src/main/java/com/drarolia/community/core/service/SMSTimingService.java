/*
 * Stores SMSTiming entries, fetches them for a job starting from a Long begin value, and deletes
 * one by int ID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.SMSTiming;

import java.util.List;

public interface SMSTimingService {

	SMSTiming createSMSTiming(SMSTiming smsTiming);
	
	List<SMSTiming> findSMSTiming4Job(Long begain);
	
	Integer deleteSMSTimingById(Integer id);
}
