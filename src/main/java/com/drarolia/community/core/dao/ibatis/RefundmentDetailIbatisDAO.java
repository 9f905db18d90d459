/*
 * Persists refund detail rows through Spring's iBATIS template, sending each method to a named
 * statement in the RefundmentDetail namespace. Single-row save and update return the same object
 * they were given rather than a reloaded row. saveBatch queues inserts inside one template
 * callback and flushes them in groups of at most 100, so a long list is not sent row by row.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.RefundmentDetailDAO;
import com.drarolia.community.core.entity.RefundmentDetail;

import java.sql.SQLException;
import java.util.List;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The class-wide suppression covers the raw List from queryForList and the raw
 * SqlMapClientCallback used for batching.
 */
@SuppressWarnings("unchecked")
public class RefundmentDetailIbatisDAO extends SqlMapClientDaoSupport implements RefundmentDetailDAO {

	@Override
	public RefundmentDetail findById(int id) {
		return (RefundmentDetail) this.getSqlMapClientTemplate().queryForObject("RefundmentDetail.findById" , id);
	}
	
	@Override
	public RefundmentDetail save(RefundmentDetail refundmentDetail) {
		this.getSqlMapClientTemplate().insert("RefundmentDetail.insert" , refundmentDetail);
		return refundmentDetail;
	}

	@Override
	public void saveBatch(final List<RefundmentDetail> refundmentDetailList) {
		this.getSqlMapClientTemplate().execute(
			new SqlMapClientCallback() {
				@Override
				public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
					int count = 0;
	                for (RefundmentDetail refundmentDetail : refundmentDetailList) {
	                	if (count == 0) executor.startBatch();
	                    executor.insert("RefundmentDetail.insert" , refundmentDetail);
	                    if (++ count == 100) {
	                    	executor.executeBatch();
	                    	count = 0;
	                    }
	                }
	                executor.executeBatch();					
					return null;
				}
			}
		);
	}
	
	@Override
	public RefundmentDetail update(RefundmentDetail refundmentDetail) {
		this.getSqlMapClientTemplate().update("RefundmentDetail.update" , refundmentDetail);
		return refundmentDetail;
	}

	@Override
	public List<RefundmentDetail> findByRefundmentId(int refundmentId) {
		return this.getSqlMapClientTemplate().queryForList("RefundmentDetail.findByRefundmentId" , refundmentId);
	}

	@Override
	public int update4Refunded(int id) {
		return this.getSqlMapClientTemplate().update("RefundmentDetail.update4Refunded" , id);
	}

}
