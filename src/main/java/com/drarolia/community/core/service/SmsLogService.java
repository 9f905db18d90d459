/*
 * Service contract for SmsLog entries: create, update, remove and fetch by Long ID, plus a
 * BaseQueryVo-filtered page query and a matching count that callers combine to show paged logs.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.SmsLog;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

public interface SmsLogService {
	
	public SmsLog createSmsLog(SmsLog smsLog) throws CommunityException;
	
	public SmsLog updateSmsLog(SmsLog smsLog) throws CommunityException;
	
	public void removeSmsLogBySID(Long sLogId) throws CommunityException;
	
	public SmsLog findSmsLogBySID(Long sLogId);
	
	public int findSmsLogCount(BaseQueryVo queryVo);
	
	public List<SmsLog> findSmsLogPage(BaseQueryVo queryVo);
}
