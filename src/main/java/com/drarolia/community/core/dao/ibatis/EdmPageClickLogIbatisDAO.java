/*
 * Stores and reads page click log rows through statements in the EdmPageClickLog namespace.
 * Single-row methods pass the entity or id straight through, and the counter update packs its
 * arguments into a map. The bulk insert groups its inserts into JDBC batches inside one template
 * callback.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.EdmPageClickLogDAO;
import com.drarolia.community.core.entity.EdmPageClickLog;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

@SuppressWarnings("unchecked")
public class EdmPageClickLogIbatisDAO extends SqlMapClientDaoSupport implements EdmPageClickLogDAO {

	@Override
	public EdmPageClickLog save(EdmPageClickLog edmPageClickLog) {
		this.getSqlMapClientTemplate().insert("EdmPageClickLog.insert",edmPageClickLog);
		return edmPageClickLog;
	}

	@Override
	public EdmPageClickLog findById(int edmPageClickLogId) {
		return (EdmPageClickLog) this.getSqlMapClientTemplate().queryForObject("EdmPageClickLog.findById",edmPageClickLogId);
	}

	@Override
	public EdmPageClickLog update(EdmPageClickLog edmPageClickLog) {
		this.getSqlMapClientTemplate().update("EdmPageClickLog.update",edmPageClickLog);
		return edmPageClickLog;
	}

	@Override
	public int deleteById(int edmPageClickLogId) {
		return (Integer) this.getSqlMapClientTemplate().delete("EdmPageClickLog.deleteById",edmPageClickLogId);
	}

	/**
	 * Argument and key names differ: typeId is bound as longId, url as stringId and dailyType as
	 * visitType. Returns the affected-row count.
	 */
	@Override
	public int updateEdmClickLogCount(int taskId, int typeId, String url, int dailyType) {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("taskId", taskId);
		param.put("longId", typeId);
		param.put("stringId", url);
		param.put("visitType", dailyType);
		return (Integer) this.getSqlMapClientTemplate().update("EdmPageClickLog.addEdmClickLogCount",param);
	}

	/**
	 * All inserts run on the one executor that the callback receives, and a new batch starts
	 * whenever the counter is 0.
	 */
	@Override
	public void insertEdmPageClickLogBatch(final List<EdmPageClickLog> edmPageClickLogList){
		this.getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
				int batchCount = 0;
				for(EdmPageClickLog edmPageClickLog : edmPageClickLogList){
					if(batchCount == 0){
						executor.startBatch();
					}
					executor.insert("EdmPageClickLog.insert",edmPageClickLog);
					batchCount++;
					// A batch is executed every 100 inserts and once more after the loop, so 250
					// entries go out as 100, 100 and 50; resetting the counter to 0 is what makes
					// the next insert start a fresh batch.
					if(batchCount == 100){
						executor.executeBatch();
						batchCount = 0;
					}
				}
				executor.executeBatch();
				return null;
			}
		});
	}

	@Override
	public List<EdmPageClickLog> findEdmPageClickLogsByTaskId(int edmTaskId) {
		return  this.getSqlMapClientTemplate().queryForList("EdmPageClickLog.findListByTaskId",edmTaskId);
	}

}
