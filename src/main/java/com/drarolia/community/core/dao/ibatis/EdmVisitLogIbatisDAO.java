/*
 * Basic create, read, update and delete of visit log rows through statements in the EdmVisitLog
 * namespace; save and update return the object they were given.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.EdmVisitLogDAO;
import com.drarolia.community.core.entity.EdmVisitLog;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class EdmVisitLogIbatisDAO extends SqlMapClientDaoSupport implements EdmVisitLogDAO {

	@Override
	public EdmVisitLog save(EdmVisitLog edmVisitLog) {
		this.getSqlMapClientTemplate().insert("EdmVisitLog.insert",edmVisitLog);
		return edmVisitLog;
	}

	@Override
	public EdmVisitLog findById(int edmVisitLogId) {
		// Returns null when no row has that id.
		return (EdmVisitLog) this.getSqlMapClientTemplate().queryForObject("EdmVisitLog.findById",edmVisitLogId);
	}

	@Override
	public EdmVisitLog update(EdmVisitLog edmVisitLog) {
		this.getSqlMapClientTemplate().update("EdmVisitLog.update",edmVisitLog);
		return edmVisitLog;
	}

	@Override
	public int deleteById(int edmVisitLogId) {
		return (Integer) this.getSqlMapClientTemplate().delete("EdmVisitLog.deleteById",edmVisitLogId);
	}

}
