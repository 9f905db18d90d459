/*
 * Logs SMS messages through Spring's iBATIS template, using statements in the SmsLog namespace.
 * Records are deleted and selected by an sid value wrapped in a map, and listing is paged with a
 * count query and a page query that share one BaseQueryVo.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SmsLogDAO;
import com.drarolia.community.core.entity.SmsLog;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

@SuppressWarnings("unchecked")
public class SmsLogIbatisDAO extends SqlMapClientDaoSupport implements SmsLogDAO {

	@Override
	public SmsLog insertSmsLog(SmsLog smsLog) {
		this.getSqlMapClientTemplate().insert("SmsLog.insert",smsLog);
		return smsLog;
	}

	@Override
	public SmsLog updateSmsLog(SmsLog smsLog) {
		this.getSqlMapClientTemplate().update("SmsLog.update",smsLog);
		return smsLog;
	}

	@Override
	public void deleteSmsLogBySID(Long sid) {
		Map<String,Object> parameterObject=new HashMap<String,Object>();
		parameterObject.put("sid", sid);
		this.getSqlMapClientTemplate().delete("SmsLog.deleteBySID",parameterObject);
	}

	@Override
	public SmsLog selectSmsLogBySID(Long sid) {
		Map<String,Object> parameterObject=new HashMap<String,Object>();
		parameterObject.put("sid", sid);
		return (SmsLog) this.getSqlMapClientTemplate().queryForObject("SmsLog.selectBySID",parameterObject);
	}

	@Override
	public int findSmsLogCount(BaseQueryVo baseQueryVo) {
		Integer count = ((Integer) this.getSqlMapClientTemplate().queryForObject("SmsLog.findSmsLogCount", baseQueryVo));
		return (count == null) ? 0 : count.intValue();
	}

	@Override
	public List<SmsLog> findSmsLogPage(BaseQueryVo baseQueryVo) {
		return this.getSqlMapClientTemplate().queryForList("SmsLog.findSmsLogPage", baseQueryVo);
	}
	

}
