/*
 * Declares persistence operations for PointsRecord rows. Each paged list has a matching count
 * method with the same filters, so callers can size the result with the count and then fetch
 * pages. Nearly every call takes an Integer id as its first argument.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.PointsRecord;

import java.util.List;

public interface PointsRecordDAO {
	
	public PointsRecord insertPointsRecord(PointsRecord pointsRecord);

	public PointsRecord updatePointsRecord(PointsRecord pointsRecord);

	public void deletePointsRecordByIDUserID(Integer id, String tableHash,
			Long userID);

	public PointsRecord findPointsRecordByIDUserID(Integer id,
			String tableHash, Long userID);

	/**
	 * Filters match findPointsRecordByUserIDCount, which gives the total size of this list.
	 */
	public List<PointsRecord> findPointsRecordByUserIDPage(Integer id,
			Long userID, String sortName, String sortOrder, Integer offset,
			Integer rows);

	public Integer findPointsRecordByUserIDCount(Integer id,
			Long userID);

	/**
	 * Takes the time window as two Long values, starTime then endTime, in that order.
	 */
	public Integer findPointChangeNumsSumBetweenTime(Integer id, Long userId, Integer changeNum, Long starTime, Long endTime);
	
	/**
	 * Windowed by startIndex and endIndex instead of offset and rows; the count counterpart below
	 * omits keyword and sortName.
	 */
	public List<PointsRecord> findPointsRecordByPayInPayOutStartTimeDeadlinePage(Integer id, Long userId, Integer payInClientType, Integer payOutClientType, Long startTime, Long deadline, String keyword, String sortName, Integer startIndex, Integer endIndex);

	public Integer findPointsRecordByPayInPayOutStartTimeDeadlineCount(Integer id, Long userId, Integer payInClientType, Integer payOutClientType, Long startTime, Long deadline);
	
	public Integer findChangeNumByUserIDSituationTypeSum(Integer id, Long userId, Integer situation_type);
	
	public Integer findChangeNumBySituationTypeSum(Integer id, Integer situation_type);
	
	public Integer findChangeNumBySendSum(Integer id);
	
	public Integer findChangeNumByConsumeSum(Integer id);
}
