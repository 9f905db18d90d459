/*
 * Stores and reads AwardList rows through the AwardList mapped statements. One insertAwardList
 * overload saves a single row. The other saves a whole list inside one SqlMapClientCallback,
 * grouping the inserts into JDBC batches on a single executor. The delete and the lookup wrap the
 * id in a map under the key id.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.AwardListDAO;
import com.drarolia.community.core.entity.AwardList;
import com.drarolia.community.core.exception.CommunityException;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class AwardListIbatisDAO extends SqlMapClientDaoSupport implements AwardListDAO {

	@Override
	public AwardList insertAwardList(AwardList awardList) {
		this.getSqlMapClientTemplate().insert("AwardList.insert", awardList);
		// The same object is returned after the insert.
		return awardList;
	}

	@Override
	public AwardList updateAwardList(AwardList awardList) {
		this.getSqlMapClientTemplate().update("AwardList.update", awardList);
		return awardList;
	}

	@Override
	public void deleteAwardListByAwardID(String id) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", id);
		this.getSqlMapClientTemplate().delete("AwardList.deleteByAwardID", params);
	}

	@Override
	public AwardList selectAwardListByAwardID(String id) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("id", id);
		// The result is null when no row matches this id.
		return (AwardList)this.getSqlMapClientTemplate().queryForObject("AwardList.selectsByAwardID", params);
	}

	@Override
	public void insertAwardList(final List<AwardList> awardListList) throws CommunityException {
		// execute hands the callback one SqlMapExecutor, so every insert and batch flush below
		// uses the same session. Spring translates any SQLException thrown inside into its own
		// data access exception.
		this.getSqlMapClientTemplate().execute(new SqlMapClientCallback(){
			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
				// inserts are flushed in batches of 100
				int i=0;
				for(AwardList al:awardListList) {
					// A new batch is opened at the start of each group, that is, whenever the
					// counter has been reset to 0.
					if(i==0) {
						executor.startBatch();
					}
					
					executor.insert("AwardList.insert", al);
					i++;
					// The counter reaches 100 after the hundredth insert of a group. That group is
					// sent, and the counter goes back to 0 so the next item opens a new batch.
					if(i==100) {
						executor.executeBatch();
						i=0;
					}
					
				}
				// This sends whatever is left over. For example, 250 items are sent in the loop as
				// 100 and 100, and the remaining 50 are sent here.
				executor.executeBatch();
				return null;
			}
		});
	}

}
