/*
 * Declares creating SMSTiming entries, listing them for a given Long now, and deleting one by id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.SMSTiming;

import java.util.List;

public interface SMSTimingDAO {
	public SMSTiming createSMSTiming(SMSTiming smsTiming);

	public List<SMSTiming> findSMSTiming4Job(Long now);

	public Integer deleteSMSTimingById(Integer id);
	
	
}
