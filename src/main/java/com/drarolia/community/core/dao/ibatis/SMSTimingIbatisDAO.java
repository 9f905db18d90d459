/*
 * Creates, lists and deletes scheduled SMS records through Spring's iBATIS template. A time value
 * selects the entries for a job run, and deletion is by id.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SMSTimingDAO;
import com.drarolia.community.core.entity.SMSTiming;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SMSTimingIbatisDAO extends SqlMapClientDaoSupport implements SMSTimingDAO {

	@Override
	public SMSTiming createSMSTiming(SMSTiming smsTiming) {
		this.getSqlMapClientTemplate().insert("SMSTiming.createSMSTiming" , smsTiming);
		return smsTiming;
	}

	@Override
	public List<SMSTiming> findSMSTiming4Job(Long time) {
				
		return this.getSqlMapClientTemplate().queryForList("SMSTiming.findSMSTiming4Job" , time);
	}

	@Override
	public Integer deleteSMSTimingById(Integer id) {
		return this.getSqlMapClientTemplate().delete("SMSTiming.deleteSMSTimingById" , id);
	}

}
