/*
 * Manages per-receiver NoticeList rows through Spring's iBATIS template: a batched bulk insert,
 * plus an update, a delete and two counts keyed by receiver and notice. Each method keyed by a
 * receiver adds tableHashID from Util.getHashNum(receiveUserId, 10), the same computation
 * NoticeIbatisDAO uses for its receiver queries. The bulk insert passes each NoticeList object
 * unchanged, so any such value must already be on the objects.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.NoticeListDAO;
import com.drarolia.community.core.entity.NoticeList;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class NoticeListIbatisDAO extends SqlMapClientDaoSupport implements NoticeListDAO {

	@Override
	public void insertNoticeList(final List<NoticeList> noticelists) throws SQLException {
		getSqlMapClientTemplate().execute(new SqlMapClientCallback() {

			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
				// Inserts run in one callback on a shared executor. i counts rows in the open
				// batch, which starts at 0 and is flushed at 100, so 230 rows go out as 100, 100
				// and 30.
				int i = 0;
				for (NoticeList noticeList:noticelists) {
					if (i == 0) {
						executor.startBatch();
					}
					executor.insert("NoticeList.insert", noticeList);
					if (++i == 100) {
						executor.executeBatch();
						i = 0;
					}
				}
				// Sends whatever remains after the last full batch.
				executor.executeBatch();
				return null;
			}
		});
	}

	@Override
	public void updateNoticeListByUserIDNoticeID(Long receiveUserId,
			Long noticeId,Long readTime,Integer status) {
		// status and readTime are written together for the receiver's row for this notice.
		Map params= new HashMap();
		params.put("receiveUserId", receiveUserId);
		params.put("noticeId", noticeId);
		params.put("status", status);
		params.put("readTime", readTime);
		params.put("tableHashID",Util.getHashNum(receiveUserId, 10));
		this.getSqlMapClientTemplate().update("NoticeList.updateByUserIDNoticeID",params);
	}


	@Override
	public void deleteNoticeListbyUserIDNoticeID(Long receiveUserId,
			Long noticeId) {
		Map params= new HashMap();
		params.put("receiveUserId", receiveUserId);
		params.put("noticeId", noticeId);
		// The delete is keyed by receiver and notice together, plus the derived tableHashID.
		params.put("tableHashID",Util.getHashNum(receiveUserId, 10));
		this.getSqlMapClientTemplate().delete("NoticeList.deleteByUserIDNoticeID",params);
	}


	@Override
	public Integer selectNoticeListCountByUserID(Long receiveUserId) {
		Map params= new HashMap();
		params.put("receiveUserId", receiveUserId);
		params.put("tableHashID",Util.getHashNum(receiveUserId, 10));
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("NoticeList.selectNoticeListCountByUserID", params);
		// A null result becomes 0.
		return count == null ? 0 : count;
	}


	@Override
	public Integer selectNoticeListUnreadCountByUserIDStatus(
			Long receiveUserId, Integer status) {
		Map params= new HashMap();
		params.put("receiveUserId", receiveUserId);
		// Counts the receiver's rows with the given status; the status value passes through
		// unchanged.
		params.put("status", status);
		params.put("tableHashID",Util.getHashNum(receiveUserId, 10));
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("NoticeList.selectNoticeListUnreadCountByUserIDStatus", params);
		return count == null ? 0 : count;
	}

}
