/*
 * Stores mail auto-send history rows in the MailAutoSendHistory namespace and selects rows by send
 * status and appointed time. The condition search builds its filter from fixed send-status values
 * and the current clock time, so the same arguments can return different rows on different calls.
 * The max appoint-time lookup returns 0 when no value is found, never null.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MailAutoSendHistoryDAO;
import com.drarolia.community.core.entity.MailAutoSendHistory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MailAutoSendHistoryIbatisDAO extends SqlMapClientDaoSupport implements MailAutoSendHistoryDAO {

	@Override
	public MailAutoSendHistory insertMailAutoSendHistory(MailAutoSendHistory paramMailAutoSendHistory) {
		this.getSqlMapClientTemplate().insert("MailAutoSendHistory.insert", paramMailAutoSendHistory);
		return paramMailAutoSendHistory;
	}

	@Override
	public MailAutoSendHistory updateMailAutoSendHistory(MailAutoSendHistory paramMailAutoSendHistory) {
		this.getSqlMapClientTemplate().update("MailAutoSendHistory.update", paramMailAutoSendHistory);
		return paramMailAutoSendHistory;
	}

	@Override
	public void deleteMailAutoSendHistoryByID(String paramString) {
		this.getSqlMapClientTemplate().delete("MailAutoSendHistory.deleteByID", paramString);
	}

	@Override
	public MailAutoSendHistory findMailAutoSendHistoryByID(String paramString) {
		return (MailAutoSendHistory) this.getSqlMapClientTemplate().queryForObject("MailAutoSendHistory.selectByID", paramString);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<MailAutoSendHistory> findMailAutoSendHistoryByCondition(Integer paramInteger1, Integer paramInteger2) {
		Map map = new HashMap();
		// ltSendStatus and mtSendStatus are fixed at 2 and 0 here rather than taken from the
		// caller.
		map.put("ltSendStatus", 2);
		map.put("mtSendStatus", 0);
		// ltAppointTime is read from the clock on each call, in milliseconds since the epoch, so
		// repeated calls compare against a later time.
		map.put("ltAppointTime", System.currentTimeMillis());
		// A null offset becomes 0, starting from the first row; limit is passed exactly as given,
		// including null.
		map.put("offset", paramInteger1 == null ? 0 : paramInteger1.intValue());
		map.put("limit", paramInteger2);
		return (List<MailAutoSendHistory>) this.getSqlMapClientTemplate().queryForList("MailAutoSendHistory.selectsMailAutoSendHistoryByCondition", map);
	}

	@Override
	public Long findMailDefinitionMaxAppointTimeByUserIDSituationType(Long userID, Integer paramInteger) {
		Map map = new HashMap();
		map.put("userID", userID);
		map.put("situationType", paramInteger);
		Long aLong = (Long) this.getSqlMapClientTemplate().queryForObject("MailAutoSendHistory.selectMailDefinitionMaxAppointTimeByUserIDSituationType", map);
		// A null maximum becomes 0L, so a user with no rows for the situation type gets 0.
		return aLong == null ? 0L : aLong.longValue();
	}

}
