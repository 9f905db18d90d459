/*
 * Stores StatusMentions rows one at a time or in JDBC batches, and counts or lists them by nick
 * name through Spring's iBATIS template. The bulk insert runs inside one SqlMapClientCallback, so
 * every statement shares the same executor and batch. The count and page methods take matching
 * filter keys, so a page can be paired with its total.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.StatusMentionsDAO;
import com.drarolia.community.core.entity.StatusMentions;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusMentionsIbatisDAO extends SqlMapClientDaoSupport implements StatusMentionsDAO {

	@Override
	public StatusMentions insertStatusMentions(
			StatusMentions statusMentions) {
		super.getSqlMapClientTemplate().insert("StatusMentions.insert", statusMentions);
		return statusMentions;
	}

	/**
	 * The template translates exceptions thrown inside the callback into Spring's
	 * DataAccessException hierarchy.
	 */
	@Override
	public void insertStatusMentionss(
			final List<StatusMentions> statusMentionss) throws SQLException {

        /*执行写入*/
        super.getSqlMapClientTemplate().execute(new SqlMapClientCallback<Object>() {
        	
            @Override
            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
                // The count variable tracks inserts queued since the last flush. A new batch
                // starts whenever it is 0, so both the first item and the first item after each
                // flush open one.
                int count = 0;
                for (StatusMentions strategy : statusMentionss) {
                  /* start batch */
                	if(count == 0){
                		executor.startBatch();
                	}
                    /* execute statement */
                    executor.insert("StatusMentions.insert", strategy);

                    count++;

                    /* execute batch */
                    if(count == 100) {
                        executor.executeBatch();
                        count = 0;
                    }
                }
                // Sends whatever is left after the loop, which is the last partial batch, such as
                // the 50 in that example.
                executor.executeBatch();
                return null;
            }
        });
	}
	
	/**
	 * The followIDs key goes into the map here as well as in the page query, so the count sees the
	 * same filters as findStatusMentionssByNickNamePage. No row gives 0.
	 */
	@Override
	public Integer findStatusMentionssCountByNickName(
			Integer tableHashID,
			String nickName,
			String followIDs,
			Long minStatusID,
			Long maxStatusID,
			Integer itIsWish,
			Integer feature) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", tableHashID);
		parameters.put("followIDs", followIDs);
		parameters.put("nickName", nickName);
		parameters.put("minStatusID", minStatusID);
		parameters.put("maxStatusID", maxStatusID);
		parameters.put("itIsWish", itIsWish);
		parameters.put("feature", feature);
		Integer count = (Integer) super.getSqlMapClientTemplate().queryForObject("StatusMentions.selectsCountByNickName", parameters);
		return (count == null ? 0 : count);
	}

	/**
	 * The orderBy and ascOrdesc values go into the map as plain strings, and the mapping decides
	 * how they reach the SQL. The offset and limit values pass through unchanged.
	 */
	@Override
	public List<StatusMentions> findStatusMentionssByNickNamePage(
			Integer tableHashID,
			String followIDs,
			String nickName,
			Long minStatusID,
			Long maxStatusID,
			Integer itIsWish,
			Integer feature,
			String orderBy,
			String ascOrdesc,
			Integer offset,
			Integer limit) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", tableHashID);
		parameters.put("followIDs", followIDs);
		parameters.put("nickName", nickName);
		parameters.put("minStatusID", minStatusID);
		parameters.put("maxStatusID", maxStatusID);
		parameters.put("itIsWish", itIsWish);
		parameters.put("feature", feature);
		parameters.put("orderBy", orderBy);
		parameters.put("ascOrdesc", ascOrdesc);
		parameters.put("offset", offset);
		parameters.put("limit", limit);
		return super.getSqlMapClientTemplate().queryForList("StatusMentions.selectsByNickNamePage", parameters);
	}

	/**
	 * Unlike the page method it sends no followIDs, offset or limit, so it returns every matching
	 * row in one list.
	 */
	@Override
	public List<StatusMentions> findStatusMentionssByNickName(
			Integer tableHashID,
			String nickName,
			Long minStatusID,
			Long maxStatusID,
			Integer itIsWish,
			Integer feature,
			String orderBy,
			String ascOrdesc) {
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("tableHashID", tableHashID);
		parameters.put("nickName", nickName);
		parameters.put("minStatusID", minStatusID);
		parameters.put("maxStatusID", maxStatusID);
		parameters.put("itIsWish", itIsWish);
		parameters.put("feature", feature);
		parameters.put("orderBy", orderBy);
		parameters.put("ascOrdesc", ascOrdesc);
		return super.getSqlMapClientTemplate().queryForList("StatusMentions.selectsByNickName", parameters);
	}

}
