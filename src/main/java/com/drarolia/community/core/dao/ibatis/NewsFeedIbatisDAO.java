/*
 * Reads and writes NewsFeed entries through Spring's iBATIS template. Every keyed read or delete
 * takes a tableHashID from the caller and sends it with the other filters in a map. Unlike the
 * notice DAOs, this class never derives that value itself, so the caller decides which value goes
 * with each query. Count and paged reads share the same tableHashID and userID keys.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.NewsFeedDAO;
import com.drarolia.community.core.entity.NewsFeed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class NewsFeedIbatisDAO extends SqlMapClientDaoSupport implements NewsFeedDAO {
	
	/**
	 * 插入新信息
	 */
	@Override
	public NewsFeed insertNewsFeed(NewsFeed newsFeed){
		this.getSqlMapClientTemplate().insert("NewsFeed.insert", newsFeed);
		return newsFeed;
	}
	
	@Override
	public NewsFeed updateNewsFeed(NewsFeed newsFeed){
		this.getSqlMapClientTemplate().update("NewsFeed.update", newsFeed);
		return newsFeed;
	}
	
	@Override
	public void deleteNewsFeedByID(Integer tableHashID,String id){
		// Deletion needs both tableHashID and id, and the id is a String here rather than a
		// number.
		Map params= new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("id",id);
		this.getSqlMapClientTemplate().delete("NewsFeed.deleteByID", params);
	}
	
	@Override
	public NewsFeed findNewsFeedByID(Integer tableHashID,String id){
		Map params= new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("id",id);
		// Returns null when no entry matches the pair.
		return (NewsFeed) this.getSqlMapClientTemplate().queryForObject("NewsFeed.selectByID", params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NewsFeed> findNewsFeedsByUserIDPage(Integer tableHashID,Long userID,
			String orderBy,String ascOrDesc,Integer offset, Integer limit) {
			// Paging and sort values go in beside tableHashID and userID, under the keys
			// NewsFeed.selectsByUserIDPage expects.
			Map params= new HashMap();
			params.put("tableHashID",tableHashID);
			params.put("userID",userID);
			params.put("orderBy", orderBy);
			params.put("ascOrDesc", ascOrDesc);
			params.put("offset", offset);
			params.put("limit", limit);
		return (List<NewsFeed>) this.getSqlMapClientTemplate().queryForList("NewsFeed.selectsByUserIDPage", params);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<NewsFeed> findNewsFeedsByUserIDs(Integer tableHashID,
			List<Long> userIds,Long queryStartTime) {
		Map params= new HashMap();
		params.put("tableHashID",tableHashID);
		// The whole list of user ids is passed as one map value, and queryStartTime goes in as a
		// Long next to it.
		params.put("userIds",userIds);
		params.put("queryStartTime",queryStartTime);
		
		return (List<NewsFeed>) this.getSqlMapClientTemplate().queryForList("NewsFeed.selectsByUserIDs", params);
	}

	@Override
	public Integer findNewsFeedsByUserIDCount(Integer tableHashID, Long userID) {
		Map params= new HashMap();
		params.put("tableHashID",tableHashID);
		params.put("userID",userID);
		Integer total = (Integer) this.getSqlMapClientTemplate().queryForObject("NewsFeed.selectByUserIDCount", params);
		// A missing count becomes 0.
		return total == null ? 0 : total.intValue();
			
	}
	

}
