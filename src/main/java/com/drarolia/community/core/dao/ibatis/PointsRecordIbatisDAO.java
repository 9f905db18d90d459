/*
 * Stores and queries points change records through iBatis statements in the PointsRecord
 * namespace. Every method except insert and update puts a tableHashID into the parameter map
 * beside its filters, so the mapped statements receive it with each call. Page methods pair with
 * count methods that take the same filters without the order and paging keys, so callers can
 * compute page totals. Sum and count methods turn a null query result into 0, so callers always
 * get a number.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PointsRecordDAO;
import com.drarolia.community.core.entity.PointsRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PointsRecordIbatisDAO extends SqlMapClientDaoSupport implements
		PointsRecordDAO {

	@Override
	public PointsRecord insertPointsRecord(PointsRecord pointsRecord) {
		// The argument itself is returned; the value returned by the template's insert is not
		// read.
		getSqlMapClientTemplate().insert("PointsRecord.insert", pointsRecord);
		return pointsRecord;
	}

	@Override
	public PointsRecord updatePointsRecord(PointsRecord pointsRecord) {
		getSqlMapClientTemplate().update("PointsRecord.update", pointsRecord);
		return pointsRecord;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void deletePointsRecordByIDUserID(Integer tableHashID, String ID,
			Long userID) {
		// The row is matched on its String id together with userID, both passed in one map.
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("id", ID);
		params.put("userID", userID);
		getSqlMapClientTemplate().delete("PointsRecord.deleteByIDUserID",
				params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public PointsRecord findPointsRecordByIDUserID(Integer tableHashID,
			String ID, Long userID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("id", ID);
		params.put("userID", userID);
		// queryForObject yields null when no row matches.
		return (PointsRecord) getSqlMapClientTemplate().queryForObject("PointsRecord.selectByIDUserID", params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<PointsRecord> findPointsRecordByUserIDPage(Integer tableHashID,
			Long userID, String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// orderBy and ascOrDesc are passed as plain strings, and the mapped statement decides how
		// they reach SQL; offset and limit are passed through unchanged with no bounds check.
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("PointsRecord.selectsByUserIDPage", params);
	}
	
	@Override
	public Integer findPointsRecordByUserIDCount(Integer tableHashID, Long userID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// This uses the same tableHashID and userID filter as the page query above, so the count
		// gives the total for those pages.
		Integer counts = (Integer) getSqlMapClientTemplate().queryForObject("PointsRecord.selectByUserIDCount",params);
		// A null result is replaced by 0.
		if(counts == null) counts = 0;
		return counts;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Integer findPointChangeNumsSumBetweenTime(Integer tableHashID,
			Long userID, Integer situationType, Long startCreateTime,
			Long endCreateTime) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("situationType", situationType);
		params.put("startCreateTime", startCreateTime);
		params.put("endCreateTime", endCreateTime);
		// A null result, such as an aggregate over no rows between startCreateTime and
		// endCreateTime, becomes 0 on the next line.
		Integer pointSum = (Integer) getSqlMapClientTemplate().queryForObject("PointsRecord.selectSumChangeNumBetweenTime",params);
		if(pointSum == null) pointSum = 0;
		return pointSum;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<PointsRecord> findPointsRecordByPayInPayOutStartTimeDeadlinePage(
			Integer tableHashID, Long userID, Integer payin, Integer payout,
			Long startTime, Long deadline, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		// Null arguments still become entries with null values; how they filter is left to the
		// mapped statement.
		@SuppressWarnings("rawtypes")
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("payin", payin);
		params.put("payout", payout);
		params.put("startTime", startTime);
		params.put("deadline", deadline);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("PointsRecord.selectsByPayInPayOutStartTimeDeadlinePage",params);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Integer findPointsRecordByPayInPayOutStartTimeDeadlineCount(
			Integer tableHashID, Long userID, Integer payin, Integer payout,
			Long startTime, Long deadline) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("payin", payin);
		params.put("payout", payout);
		params.put("startTime", startTime);
		params.put("deadline", deadline);
		// This uses the same six filter keys as the page query above, so the count matches its
		// pages; a null result becomes 0.
		Integer counts = (Integer) getSqlMapClientTemplate().queryForObject("PointsRecord.selectByPayInPayOutStartTimeDeadlineCount", params);
		if(counts == null) counts = 0;
		return counts;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findChangeNumByUserIDSituationTypeSum(Integer tableHashID,
			Long userID, Integer situationType) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("situationType", situationType);
		// Unlike findPointChangeNumsSumBetweenTime, there is no time window, so the total covers
		// all of the user's records of that situationType.
		Integer pointSum = (Integer) getSqlMapClientTemplate().queryForObject("PointsRecord.selectChangeNumByUserIDSituationTypeSum",params);
		if(pointSum == null) pointSum = 0;
		return pointSum;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Integer findChangeNumBySituationTypeSum(Integer tableHashID,
			Integer situationType) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		params.put("situationType", situationType);
		// There is no user filter here: only tableHashID and situationType reach the statement.
		Integer pointSum = (Integer) getSqlMapClientTemplate().queryForObject("PointsRecord.selectChangeNumBySituationTypeSum",params);
		if(pointSum == null) pointSum = 0;
		return pointSum;
	}
	
	@Override
	public Integer findChangeNumBySendSum(Integer tableHashID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		// Only tableHashID goes in the map; any other filtering lies in the statement itself.
		Integer pointSum = (Integer) getSqlMapClientTemplate().queryForObject("PointsRecord.selectChangeNumBySendSum",params);
		if(pointSum == null) pointSum = 0;
		return pointSum;
	}
	
	@Override
	public Integer findChangeNumByConsumeSum(Integer tableHashID) {
		Map<String, Object> params = new HashMap<>();
		params.put("tableHashID", tableHashID);
		// This has the same shape as the send total above and differs only in the statement name.
		Integer pointSum = (Integer) getSqlMapClientTemplate().queryForObject("PointsRecord.selectChangeNumByConsumeSum",params);
		if(pointSum == null) pointSum = 0;
		return pointSum;
	}
	
}
