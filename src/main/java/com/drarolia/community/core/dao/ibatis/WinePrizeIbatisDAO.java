/*
 * Stores, deletes and reads wine prize records through named iBATIS statements, sending bulk
 * inserts in batches of 100 inside one SqlMapClient callback.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.WinePrizeDAO;
import com.drarolia.community.core.entity.WinePrize;
import com.drarolia.community.core.exception.CommunityException;

import java.sql.SQLException;
import java.util.List;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class WinePrizeIbatisDAO extends SqlMapClientDaoSupport implements
		WinePrizeDAO {

	@Override
	public Boolean createWinePrizeList(final List<WinePrize> winePrizeList) {
		return (Boolean) getSqlMapClientTemplate().execute(new SqlMapClientCallback(){

			@Override
			public Object doInSqlMapClient(SqlMapExecutor executor)
					throws SQLException {
				// i counts inserts since the current batch began: a batch opens when i is 0, and
				// after the 100th insert it is executed and i resets, so 250 prizes run as batches
				// of 100, 100 and a final 50.
				int i = 0;
				for (WinePrize winePrize : winePrizeList) {
					if (i == 0) {
						executor.startBatch();
					}
					executor.insert("WinePrize.insert", winePrize);
					
					if (++i == 100) {
						executor.executeBatch();
						i = 0;
					}
				}
				// Sends whatever the last partial batch holds.
				executor.executeBatch();
				return true;
			}
		});
	}

	/**
	 * Returns the row count reported by the delete, with 0 in place of null.
	 */
	@Override
	public Integer deleteWinePrize(String id) throws CommunityException {
		Integer count = (Integer)getSqlMapClientTemplate().delete("WinePrize.deleteByID", id);
		if(count == null){
			count = 0;
		}
		return count ;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<WinePrize> findWinePrizeByTime(String time) {
		return (List<WinePrize>)getSqlMapClientTemplate().queryForList("WinePrize.selectsByTime", time);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<WinePrize> findAllWinePrize() {
		return (List<WinePrize>)getSqlMapClientTemplate().queryForList("WinePrize.selectAll");
	}

}
