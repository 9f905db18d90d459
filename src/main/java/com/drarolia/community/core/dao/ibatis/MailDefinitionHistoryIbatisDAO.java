/*
 * Creates, updates, deletes and fetches MailDefinitionHistory records by Long ID through the
 * MailDefinitionHistory namespace. Write methods return the object they were given, and ID methods
 * pass the bare Long as the statement parameter without a map.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MailDefinitionHistoryDAO;
import com.drarolia.community.core.entity.MailDefinitionHistory;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MailDefinitionHistoryIbatisDAO extends SqlMapClientDaoSupport implements MailDefinitionHistoryDAO {

	@Override
	public MailDefinitionHistory insertMailDefinitionHistory(MailDefinitionHistory paramMailDefinitionHistory) {
		this.getSqlMapClientTemplate().insert("MailDefinitionHistory.insert", paramMailDefinitionHistory);
		return paramMailDefinitionHistory;
	}

	@Override
	public MailDefinitionHistory updateMailDefinitionHistory(MailDefinitionHistory paramMailDefinitionHistory) {
		this.getSqlMapClientTemplate().update("MailDefinitionHistory.update", paramMailDefinitionHistory);
		return paramMailDefinitionHistory;
	}

	@Override
	public void deleteMailDefinitionHistoryByID(Long paramLong) {
		this.getSqlMapClientTemplate().delete("MailDefinitionHistory.deleteByID", paramLong);
	}

	@Override
	public MailDefinitionHistory findMailDefinitionHistoryByID(Long paramLong) {
		// Returns null when no record has the given ID.
		return (MailDefinitionHistory) this.getSqlMapClientTemplate().queryForObject("MailDefinitionHistory.selectByID", paramLong);
	}

}
