/*
 * Reads and writes MessageStatistics records through Spring's iBATIS template, forwarding each
 * call to a statement in the MessageStatistics namespace. Inserts and updates return the object
 * passed in. The paged list packs sort and paging values into a map. The two count queries map a
 * null result to 0, and the brand-user query returns raw rows as maps rather than entities.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MessageStatisticsDAO;
import com.drarolia.community.core.entity.MessageStatistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MessageStatisticsIbatisDAO extends SqlMapClientDaoSupport implements
		MessageStatisticsDAO {
	
	@Override
	public MessageStatistics createMessageStatistics(MessageStatistics messageStatistics) {
		this.getSqlMapClientTemplate().insert("MessageStatistics.insert",
				messageStatistics);
		return messageStatistics;
	}
	
	
	@Override
	public MessageStatistics updateMessageStatistics(MessageStatistics messageStatistics) {
		this.getSqlMapClientTemplate().update("MessageStatistics.update",
				messageStatistics);
		return messageStatistics;
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public List<MessageStatistics> findAllMessageStatistics(String orderBy, String ascOrDesc,Integer offset,Integer limit) {
		// The four keys must match the names used by MessageStatistics.selectsAll.
		Map params= new HashMap();
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return (List<MessageStatistics>) this.getSqlMapClientTemplate()
				.queryForList("MessageStatistics.selectsAll",params);
	}

	@Override
	public Integer findMessageStatisticsCount() {
		Integer count=(Integer) this.getSqlMapClientTemplate()
				.queryForObject("MessageStatistics.selectAllCount");
		return count == null ? 0 : count;
	}

	@Override
	public void deleteMessageStatisticsByID(Long id) {
		this.getSqlMapClientTemplate().delete("MessageStatistics.deleteByID", id);
	}


	@SuppressWarnings("unchecked")
	@Override
	public List<Map<String, Long>> findMessageStatisticsBrandUserID() {
		// Each row comes back as a map keyed by String. The cast to Long values is unchecked, so a
		// differing value type only surfaces when a value is read.
		return (List<Map<String, Long>>) this.getSqlMapClientTemplate()
				.queryForList("MessageStatistics.selectBrandUserID");
	}


	@Override
	public Integer findMesasgeStatisticsByUserId(Long userId) {
		// Passes the user id directly as the single parameter and reports 0 when the statement
		// yields no value.
		Integer count=(Integer) this.getSqlMapClientTemplate()
				.queryForObject("MessageStatistics.selectAllByUserID", userId);
		return count == null ? 0 : count;
	}


}
