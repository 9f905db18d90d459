/*
 * Manages integral-sending records through Spring's iBATIS template, using statements in the
 * SendIntegral namespace. Listing is paged and sorted by caller-supplied values, while the count
 * query takes no parameter, so its result does not depend on anything the listing receives.
 * Per-user lookups come in two forms: one record by user id, or a list by user id and status.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SendIntegralDAO;
import com.drarolia.community.core.entity.SendIntegral;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SendIntegralIbatisDAO extends SqlMapClientDaoSupport implements
		SendIntegralDAO {

	public SendIntegral createSendIntegral(SendIntegral sendIntegral) {
		this.getSqlMapClientTemplate().insert("SendIntegral.insert",sendIntegral);
		return sendIntegral;
	}

	public SendIntegral updateSendIntegral(SendIntegral sendIntegral) {
		this.getSqlMapClientTemplate().update("SendIntegral.update",sendIntegral);
		return sendIntegral;
	}

	@SuppressWarnings("unchecked")
	public List<SendIntegral> findAllSendIntegral(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("orderBy", orderBy);
		parameterObject.put("ascOrDesc", ascOrDesc);
		parameterObject.put("offset", offset);
		parameterObject.put("limit", limit);

		return this.getSqlMapClientTemplate().queryForList("SendIntegral.selectsAll", parameterObject);
	}

	public Integer findSendIntegralCount() {
		// A missing result becomes 0, so callers always get a number back.
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("SendIntegral.selectAllCount");
		return count == null ? 0 : count;
	}

	public void deleteSendIntegral(Long id) {
		this.getSqlMapClientTemplate().delete("SendIntegral.delete" , id);
	}

	public SendIntegral findByUserId(Long uid) {
		// Returns the single record for the user, or null when none matches.
		return (SendIntegral) this.getSqlMapClientTemplate().queryForObject("SendIntegral.findByUserId" , uid);
	}

	@SuppressWarnings("unchecked")
	public List<SendIntegral> findSendIntegralByUserIdAndStatus(Long uid,Integer status) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("userId", uid);
		parameterObject.put("status", status);
		return this.getSqlMapClientTemplate().queryForList("SendIntegral.findByUserIdAndStatus" , parameterObject);
	}

}
