/*
 * Stores and loads mail send list rows through named iBATIS statements in the MailSendList
 * namespace, each method delegating to the SqlMapClientTemplate that SqlMapClientDaoSupport
 * supplies. Statements that need several values get them in a HashMap whose keys the mapped SQL
 * reads by name, so renaming a key breaks the statement. Bulk insertion runs inside one template
 * callback so rows can be grouped into JDBC batches. Lock-time updates and offset/limit queries
 * keyed by appointment time or current time are also routed here.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.MailSendListDAO;
import com.drarolia.community.core.entity.MailSendList;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MailSendListIbatisDAO extends SqlMapClientDaoSupport implements
		MailSendListDAO {

	/**
	 * Returns the argument itself rather than a reloaded row, so the caller keeps the same
	 * instance it passed in.
	 */
	public MailSendList insertMailSendList(MailSendList entity) {
		getSqlMapClientTemplate().insert("MailSendList.insert",entity);
		return entity;
	}

	/**
	 * The callback receives one SqlMapExecutor for the whole loop, which lets startBatch and
	 * executeBatch group many inserts on the same session, and the template turns a thrown
	 * SQLException into Spring's data access exception.
	 */
	@SuppressWarnings("unchecked")
	public void insertMailSendLists(final List<MailSendList> mailSendLists) throws SQLException {
		
		getSqlMapClientTemplate().execute(new SqlMapClientCallback(){
			public Object doInSqlMapClient(SqlMapExecutor executor)	throws SQLException {
				// Counts rows queued in the current batch; it drops back to zero after every flush
				// so the next row opens a fresh batch.
				int i = 0;
				for(MailSendList mailSendList : mailSendLists){
					// A batch is started only before the first row of each group of 100, never
					// once per row.
					if(i == 0){
						executor.startBatch();
					}
					executor.insert("MailSendList.insert", mailSendList);
					// Flushes every 100 queued rows, so for 250 rows batches go out after rows 100
					// and 200.
					if(++i == 100){
						executor.executeBatch();
						i = 0;
					}
				}
				// Sends the rows left over after the last full group, which is 50 of them in the
				// 250-row example.
				executor.executeBatch();
				return null;
			}
			
		});
	}

	/**
	 * Uses the separate inserterror statement, so the same entity type can be written through a
	 * different mapped insert.
	 */
	public MailSendList insertMailSendErrorList(MailSendList entity) {
		getSqlMapClientTemplate().insert("MailSendList.inserterror",entity);
		return entity;
	}

	public MailSendList updateMailSendList(MailSendList entity) {
		getSqlMapClientTemplate().update("MailSendList.update",entity);
		return entity;
	}

	/**
	 * The id list goes in under the key Ids, keeping its capital I, and every listed row receives
	 * the same lockTime value.
	 */
	public void updateLockTimeByIds(List<String> Ids, Long lockTime) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("Ids", Ids);
		paramMap.put("lockTime", lockTime);
		getSqlMapClientTemplate().update("MailSendList.updateLockTimeByIds",paramMap);
	}

	public void deleteMailSendListByID(String id) {
		getSqlMapClientTemplate().delete("MailSendList.deleteByID", id);

	}

	public MailSendList findMailSendListByID(String id) {
		MailSendList entity = (MailSendList) getSqlMapClientTemplate().queryForObject("MailSendList.selectByID", id);
		return entity;
	}

	/**
	 * queryForObject returns null when the statement finds no row.
	 */
	public MailSendList findMailSendListTopOne() {
		MailSendList entity = (MailSendList) getSqlMapClientTemplate().queryForObject("MailSendList.selectTopOne");
		return entity;
	}

	/**
	 * offset and limit are handed to the statement for paging, alongside appointTime, in one
	 * parameter map.
	 */
	@SuppressWarnings("unchecked")
	public List<MailSendList> findMailSendListByAppointTimeEmail(Long appointTime,Integer offset, Integer limit) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("appointTime", appointTime);
		paramMap.put("offset", offset);
		paramMap.put("limit", limit);
		
		List<MailSendList> list = getSqlMapClientTemplate().queryForList("MailSendList.selectsByAppointTimeEmail",paramMap);
		return list;
	}

	/**
	 * currentTime is passed under its own key so the statement can compare stored times against
	 * it.
	 */
	@SuppressWarnings("unchecked")
	public List<MailSendList> findMailSendListByUnsendMail(Long currentTime,
			Integer offset, Integer limit) {
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("currentTime", currentTime);
		paramMap.put("offset", offset);
		paramMap.put("limit", limit);
		List<MailSendList> list = getSqlMapClientTemplate().queryForList("MailSendList.selectsByUnsendMail",paramMap);
		return list;
	}
	
	/**
	 * Prints the default time zone, the current time formatted as yyyyMMddHHmm, the zone's offset
	 * in milliseconds, and then the current time shifted back by that offset.
	 */
	public static void main(String[] args){
		String DEFAULT_DATE_FORMAT = "yyyyMMddHHmm";
		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(DEFAULT_DATE_FORMAT);
		java.util.TimeZone systimezone = java.util.TimeZone.getDefault();
		System.out.println(systimezone.toString());
		System.out.println(sdf.format(System.currentTimeMillis()));
		System.out.println(systimezone.getOffset(System.currentTimeMillis()));
		// Subtracting the zone offset moves the instant back by it; with an offset of 28800000 ms
		// the printed time is eight hours earlier than the plain formatted time.
		Long now = new Date().getTime() - systimezone.getOffset(System.currentTimeMillis());
		System.out.println(sdf.format(now));
	}

}
