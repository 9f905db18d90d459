/*
 * Declares storage for SmsLog entries keyed by a Long smsId, with count and page queries that both
 * take the same BaseQueryVo.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.SmsLog;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

public interface SmsLogDAO {

	public SmsLog insertSmsLog(SmsLog smsLog);

	public SmsLog updateSmsLog(SmsLog smsLog);

	public void deleteSmsLogBySID(Long smsId);

	public SmsLog selectSmsLogBySID(Long smsId);

	public int findSmsLogCount(BaseQueryVo queryVo);

	public List<SmsLog> findSmsLogPage(BaseQueryVo queryVo);

}
