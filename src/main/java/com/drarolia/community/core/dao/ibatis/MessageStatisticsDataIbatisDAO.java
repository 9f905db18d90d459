/*
 * Persists and reads MessageStatisticsData rows through Spring's iBATIS template, each method
 * forwarding to one mapped statement in the MessageStatisticsData namespace. Writes hand the
 * entity straight to the statement and return that same object. Paged and filtered reads pack
 * their arguments into a map whose keys must match the names the statements use. The count read
 * turns a missing result into 0. The inherited support class needs its SqlMapClient set before any
 * call.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MessageStatisticsDataDAO;
import com.drarolia.community.core.entity.MessageStatisticsData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MessageStatisticsDataIbatisDAO extends SqlMapClientDaoSupport implements
		MessageStatisticsDataDAO {
	
	@Override
	public MessageStatisticsData createmessageStatisticsData(MessageStatisticsData messageStatisticsData) {
		this.getSqlMapClientTemplate().insert("MessageStatisticsData.insert",
				messageStatisticsData);
		// Returns the argument itself, not a row read back from the database.
		return messageStatisticsData;
	}
	
	
	@Override
	public MessageStatisticsData updatemessageStatisticsData(MessageStatisticsData messageStatisticsData) {
		this.getSqlMapClientTemplate().update("MessageStatisticsData.update",
				messageStatisticsData);
		return messageStatisticsData;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public List<MessageStatisticsData> findAllMessageStatisticsData(String orderBy, String ascOrDesc,Integer offset,Integer limit) {
		// The keys orderBy, ascOrDesc, offset and limit must match the parameter names in
		// MessageStatisticsData.selectsAll; null arguments go into the map as null.
		Map params= new HashMap();
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return (List<MessageStatisticsData>) this.getSqlMapClientTemplate()
				.queryForList("MessageStatisticsData.selectsAll",params);
	}

	@Override
	public Integer findMessageStatisticsDataCount() {
		Integer count=(Integer) this.getSqlMapClientTemplate()
				.queryForObject("MessageStatisticsData.selectAllCount");
		// A null result becomes 0, so callers never receive null.
		return count == null ? 0 : count;
	}

	@Override
	public void deleteMessageStatisticsDataByID(Long id) {
		this.getSqlMapClientTemplate().delete("MessageStatisticsData.deleteByID", id);
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<MessageStatisticsData> findMessageStatisticsDataByBrandUserId(Long brandUserId, Integer year, Integer month,Integer day) {
		// Filters by brand user and by the given year, month and day, each under its own key.
		Map params= new HashMap();
		params.put("brandUserId", brandUserId);
		params.put("year", year);
		params.put("month", month);
		params.put("day", day);
		return (List<MessageStatisticsData>) this.getSqlMapClientTemplate()
				.queryForList("MessageStatisticsData.selectsAllByBrandUserId",params);
	}


}
