/*
 * Records shares and looks them up by status id through Spring's iBATIS template. The lookup
 * returns a list of Integer values rather than entities, and deletion removes rows by the same
 * status id.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ShareRecordDAO;
import com.drarolia.community.core.entity.ShareRecord;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ShareRecordIbatisDAO extends SqlMapClientDaoSupport implements ShareRecordDAO {

	@Override
	public ShareRecord insertShareRecord(ShareRecord shareRecord) {
		this.getSqlMapClientTemplate().insert("ShareRecord.insert", shareRecord);
		return shareRecord;
	}

	@Override
	public void deleteShareRecordByStatusID(Long id) {
		this.getSqlMapClientTemplate().delete("ShareRecord.deleteByStatusID", id);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Integer> getByStatusID(Long id) {
		return this.getSqlMapClientTemplate().queryForList("ShareRecord.selectsByStatusID",id);
	}

}
