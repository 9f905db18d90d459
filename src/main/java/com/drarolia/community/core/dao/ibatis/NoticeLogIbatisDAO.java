/*
 * Writes NoticeLog entries singly or in batches and reads them by sender and notice, optionally
 * filtered by nickname, through Spring's iBATIS template. Each paged list has a count method that
 * takes the same sender and notice filters, so a caller can fetch one page and the total with
 * matching criteria. Counts map a null result to 0. Filters travel in a map whose keys must match
 * each statement's parameter names.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.NoticeLogDAO;
import com.drarolia.community.core.entity.NoticeLog;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class NoticeLogIbatisDAO extends SqlMapClientDaoSupport implements NoticeLogDAO {
	@Override
	public NoticeLog insertNoticeLog(NoticeLog noticeLog) {
		this.getSqlMapClientTemplate().insert("NoticeLog.insert", noticeLog);
		// Returns the argument itself, not a row read back.
		return noticeLog;
	}
	@Override
	public void insertNoticeLogList(final List<NoticeLog> noticeLogs) throws SQLException {
		getSqlMapClientTemplate().execute(new SqlMapClientCallback() {

			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
				// Uses the same batching as the other bulk inserts: a batch opens when i is 0 and
				// is flushed after 100 inserts, so 150 logs go out as 100 and 50.
				int i = 0;
				for (NoticeLog noticeLog:noticeLogs) {
					if (i == 0) {
						executor.startBatch();
					}
					executor.insert("NoticeLog.insert", noticeLog);
					if (++i == 100) {
						executor.executeBatch();
						i = 0;
					}
				}
				// Flushes the final partial batch.
				executor.executeBatch();
				return null;
			}
			
			
		});
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<NoticeLog> selectNoticeLogBySendUserIDNoticeIDPage(Long sendUserID, Long noticeId, 
			Integer offset, Integer limit) {
		Map params= new HashMap();
		// The key is sendUserID here, while the nickname variants use sendUserId, and each must
		// match its own statement's parameter name.
		params.put("sendUserID", sendUserID);
		params.put("noticeId", noticeId);
		params.put("offset", offset);
		params.put("limit", limit);
		return (List<NoticeLog>) this.getSqlMapClientTemplate().queryForList("NoticeLog.selectNoticeLogBySendUserIDNoticeID", params);
	}

	
	
	@Override
	public Integer selectNoticeLogCountBySendUserIDNoticeID(Long sendUserID,
			Long noticeId) {
		Map params= new HashMap();
		params.put("sendUserID", sendUserID);
		params.put("noticeId", noticeId);
		Integer total=(Integer) this.getSqlMapClientTemplate().queryForObject("NoticeLog.selectNoticeLogCountBySendUserIDNoticeID", params);
		// A null total becomes 0.
		return total == null ? 0 : total;
	
	}
	@Override
	public Integer selectNoticeLogCountBySendUserIDNoticeIDNickName(
			Long sendUserId, Long noticeId, String nickName) {
		Map params= new HashMap();
		params.put("sendUserId", sendUserId);
		params.put("noticeId", noticeId);
		// nickName is passed as given, with no percent signs added, unlike the content filters in
		// NoticeIbatisDAO.
		params.put("nickName", nickName);
		Integer total=(Integer) this.getSqlMapClientTemplate().queryForObject("NoticeLog.selectNoticeLogCountBySendUserIDNoticeIDNickName", params);
		return total == null ? 0 : total;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<NoticeLog> selectNoticeLogBySendUserIDNoticeIDNickName(
			Long sendUserId, Long noticeId, String nickName,
			Integer offset, Integer limit) {
		// Uses the same keys as the nickname count query plus offset and limit, so a page and its
		// total use the same filter.
		Map params= new HashMap();
		params.put("sendUserId", sendUserId);
		params.put("noticeId", noticeId);
		params.put("nickName", nickName);
		params.put("offset", offset);
		params.put("limit", limit);
		return (List<NoticeLog>) this.getSqlMapClientTemplate().queryForList("NoticeLog.selectNoticeLogBySendUserIDNoticeIDNickName", params);
	}
}
