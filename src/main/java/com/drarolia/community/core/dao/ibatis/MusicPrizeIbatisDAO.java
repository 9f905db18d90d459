/*
 * Persists MusicPrize records through Spring's iBATIS template. It offers single inserts, a
 * batched bulk insert, an update, deletion by id, a full list, a count and a list filtered by a
 * time string. The bulk insert runs inside one SqlMapClientCallback, so every insert shares one
 * executor and is sent in batches rather than one round trip per row.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.MusicPrizeDAO;
import com.drarolia.community.core.entity.MusicPrize;
import com.drarolia.community.core.exception.CommunityException;

import java.sql.SQLException;
import java.util.List;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MusicPrizeIbatisDAO extends SqlMapClientDaoSupport implements MusicPrizeDAO {

	@Override
	public MusicPrize createMusicPrize(MusicPrize musicPrize) throws CommunityException {
		this.getSqlMapClientTemplate().insert("MusicPrize.insert", musicPrize);
		return musicPrize;
	}

	@Override
	public void createMusicPrizeList(final List<MusicPrize> musicPrizeList) {
		getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
			public Object doInSqlMapClient(SqlMapExecutor executor)throws SQLException {
				// i counts inserts in the open batch. A batch starts when i is 0 and is flushed at
				// 100, after which i resets, so 250 prizes go out as 100, 100 and 50.
				int i = 0;
				for (MusicPrize musicPrize : musicPrizeList) {
					if (i == 0) {
						executor.startBatch();
					}
					executor.insert("MusicPrize.insert", musicPrize);
					if (++i == 100) {
						executor.executeBatch();
						i = 0;
					}
				}
				// Flushes the last partial batch, which would otherwise stay unsent.
				executor.executeBatch();
				return null;
			}
		});
	}
	
	
	
	@Override
	public MusicPrize updateMusicPrize(MusicPrize musicPrize) throws CommunityException {
		this.getSqlMapClientTemplate().update("MusicPrize.update", musicPrize);
		return musicPrize;
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public List<MusicPrize> findAllMusicPrize() {
		return (List<MusicPrize>) this.getSqlMapClientTemplate()
										.queryForList("MusicPrize.selects");
	}
	
	
	@Override
	public Integer deleteMusicPrize(String id) throws CommunityException {
		// Returns the row count that the template reports for the delete of this id.
		Integer count= this.getSqlMapClientTemplate().delete("MusicPrize.deleteByID", id);
		return count == null ? 0 : count;
	}

	@Override
	public Integer findMusicPrizeCount() {
		Integer count=(Integer) this.getSqlMapClientTemplate().queryForObject("MusicPrize.selectAllCount");
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<MusicPrize> findMusicPrizeByTime(String time) {
		// The time string is the sole parameter of MusicPrize.selectsByTime.
		return (List<MusicPrize>) this.getSqlMapClientTemplate().queryForList("MusicPrize.selectsByTime", time);
	}

}
