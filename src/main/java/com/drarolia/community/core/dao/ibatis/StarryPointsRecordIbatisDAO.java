/*
 * Persists and queries StarryPointsRecord rows through named iBATIS mapped statements in the
 * StarryPointsRecord namespace, using the SqlMapClientTemplate inherited from Spring's
 * SqlMapClientDaoSupport. Each method except insert and update packs its arguments into a fresh
 * HashMap, runs one statement, and casts or passes back the result. The keys of that map must
 * match the property names the mapped SQL reads. Page queries and their Count twins take the same
 * filter keys, so a caller can pair them to get one page plus a total. The class keeps no state of
 * its own beyond the SqlMapClient, which must be set on the support base class before any call.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StarryPointsRecordDAO;
import com.drarolia.community.core.entity.StarryPointsRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StarryPointsRecordIbatisDAO extends SqlMapClientDaoSupport implements StarryPointsRecordDAO {

	/**
	 * Returns the same object it was given and ignores the value insert returns, so a generated
	 * key reaches the caller only if the mapped insert writes it back onto the object.
	 */
	@Override
	public StarryPointsRecord insertStarryPointsRecord(
			StarryPointsRecord starryPointsRecord) {
		this.getSqlMapClientTemplate().insert("StarryPointsRecord.insert", starryPointsRecord);
		return starryPointsRecord;
	}

	/**
	 * The affected-row count from update is discarded, so the returned argument says nothing about
	 * whether any row matched.
	 */
	@Override
	public StarryPointsRecord updateStarryPointsRecord(
			StarryPointsRecord starryPointsRecord) {
		this.getSqlMapClientTemplate().update("StarryPointsRecord.update", starryPointsRecord);
		return starryPointsRecord;
	}

	/**
	 * The row count returned by delete is dropped, so a call that matches no row completes without
	 * any signal to the caller.
	 */
	@Override
	public void deleteStarryPointsRecord(Integer tableHashID, String id, Long userID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("id", id);
		param.put("userID", userID);
		this.getSqlMapClientTemplate().delete("StarryPointsRecord.deleteByIDUserID", param);		
	}

	/**
	 * queryForObject yields null when no row matches, and that null is returned as-is, so callers
	 * must check for it.
	 */
	@Override
	public StarryPointsRecord findStarryPointsRecordByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("id", id);
		param.put("userID", userID);
		return (StarryPointsRecord)this.getSqlMapClientTemplate().queryForObject("StarryPointsRecord.selectByIDUserID", param);
	}


	/**
	 * The ordering direction travels under the key ascOrDesc with a capital D, while the other
	 * DAOs in this package use ascOrdesc, so the spelling must match what this namespace's SQL
	 * reads. queryForList returns a raw List, which is handed back under an unchecked element
	 * type.
	 */
	@Override
	public List<StarryPointsRecord> findStarryPointsRecordByUserIDPage(
			Integer tableHashID, Long userID, String orderBy,String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("orderBy", orderBy);
		param.put("ascOrDesc", ascOrDesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("StarryPointsRecord.selectsByUserIDPage", param);
	}

	/**
	 * Takes the same tableHashID and userID filters as the page query above, without ordering or
	 * paging keys. The null guard turns a missing result into 0, so callers always get a number.
	 */
	@Override
	public Integer findStarryPointsRecordByUserIDCount(Integer tableHashID, Long userID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StarryPointsRecord.selectByUserIDCount", param);
		return (count == null ? 0 : count);
	}

	/**
	 * payin, payout, startTime and deadline are stored as separate keys even when null, and
	 * whether a null disables a filter is decided by the mapped SQL, not here.
	 */
	@Override
	public List<StarryPointsRecord> findStarryPointsRecordByPayInPayOutStartTimeDeadlinePage(Integer tableHashID, Long userID, Integer payin, 
			Integer payout, Long startTime, Long deadline, String orderBy, String ascOrDesc, Integer offset, Integer limit ) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("payin", payin);
		param.put("payout", payout);
		param.put("startTime", startTime);
		param.put("deadline", deadline);
		param.put("orderBy", orderBy);
		param.put("ascOrDesc", ascOrDesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("StarryPointsRecord.selectsByPayInPayOutStartTimeDeadlinePage", param);
	}

	
	/**
	 * Count twin of the query above: it takes the same six filter keys but no orderBy, ascOrDesc,
	 * offset or limit, and a null result is reported as 0.
	 */
	@Override
	public Integer findStarryPointsRecordByPayInPayOutStartTimeDeadlineCount(
			Integer tableHashID, Long userID, Integer payin, Integer payout,
			Long startTime, Long deadline) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("payin", payin);
		param.put("payout", payout);
		param.put("startTime", startTime);
		param.put("deadline", deadline);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StarryPointsRecord.selectByPayInPayOutStartTimeDeadlineCount", param);
		return (count == null ? 0 : count);
	}

	/**
	 * Extends the pay-in and pay-out time-window page query with situationType and status keys.
	 * Apart from those two keys, the map matches that query entry for entry.
	 */
	@Override
	public List<StarryPointsRecord> findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusPage(Integer tableHashID, Long userID, Integer payin, 
			Integer payout, Long startTime, Long deadline, Integer situationType, Integer status, String orderBy, String ascOrDesc, Integer offset, Integer limit ) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("payin", payin);
		param.put("payout", payout);
		param.put("startTime", startTime);
		param.put("deadline", deadline);
		param.put("situationType", situationType);
		param.put("status", status);
		param.put("orderBy", orderBy);
		param.put("ascOrDesc", ascOrDesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("StarryPointsRecord.selectsByPayInPayOutStartTimeDeadlineSituationTypeStatusPage", param);
	}

	/**
	 * Takes the same eight filter keys as the situation-and-status page query, without ordering or
	 * paging, and maps a null result to 0.
	 */
	@Override
	public Integer findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusCount(Integer tableHashID, Long userID, Integer payin, 
			Integer payout, Long startTime, Long deadline, Integer situationType, Integer status) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("payin", payin);
		param.put("payout", payout);
		param.put("startTime", startTime);
		param.put("deadline", deadline);
		param.put("situationType", situationType);
		param.put("status", status);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StarryPointsRecord.selectByPayInPayOutStartTimeDeadlineSituationTypeStatusCount", param);
		return (count == null ? 0 : count);
	}

	/**
	 * Only tableHashID is sent, so the statement has no user or time filter to apply.
	 */
	@Override
	public Integer findAllRechargeUserCount(Integer tableHashID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StarryPointsRecord.selectAllRechargeUserCount", param);
		return (count == null ? 0 : count);
	}

	/**
	 * The result is cast to Integer, so the statement must produce a value of that type. A NULL
	 * result, such as a SQL SUM over no rows, is turned into 0 by the guard.
	 */
	@Override
	public Integer findAllRechargeAmountSum(Integer tableHashID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StarryPointsRecord.selectAllRechargeAmountSum", param);
		return (count == null ? 0 : count);
	}
	
	/**
	 * Unlike every other lookup in this class, this one puts no tableHashID in the map, so the
	 * statement runs on orderID and paymentType alone. The result is a list, so several records
	 * may share one order and payment type.
	 */
	@Override
	public List<StarryPointsRecord> findAllByOrderIDPaymentType(String orderID, Integer paymentType){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("orderID", orderID);
		param.put("paymentType", paymentType);	
		return (List<StarryPointsRecord>)this.getSqlMapClientTemplate().queryForList("StarryPointsRecord.selectAllByOrderIDPaymentType", param);
	}



}
