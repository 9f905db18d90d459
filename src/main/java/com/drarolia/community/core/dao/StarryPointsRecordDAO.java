/*
 * Declares storage operations for StarryPointsRecord rows, shaped like the PointsRecord calls:
 * most take an Integer id first, lookups and deletes add a tableHash string and user ID, and paged
 * lists pair with counts. Two list and count families filter by pay-in and pay-out client types
 * and a start time and deadline, and one of them also filters by situationType and status.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StarryPointsRecord;

import java.util.List;

public interface StarryPointsRecordDAO {
	
	public StarryPointsRecord insertStarryPointsRecord(StarryPointsRecord pointsRecord);

	public StarryPointsRecord updateStarryPointsRecord(StarryPointsRecord pointsRecord);

	public void deleteStarryPointsRecord(Integer id, String tableHash,
			Long userID);

	public StarryPointsRecord findStarryPointsRecordByIDUserID(Integer id,
			String tableHash, Long userID);

	public List<StarryPointsRecord> findStarryPointsRecordByUserIDPage(Integer id,
			Long userID, String sortName, String sortOrder, Integer offset,
			Integer rows);

	public Integer findStarryPointsRecordByUserIDCount(Integer id,
			Long userID);
	
	/**
	 * The count counterpart below takes the same filters without keyword, sortName or the index
	 * window.
	 */
	public List<StarryPointsRecord> findStarryPointsRecordByPayInPayOutStartTimeDeadlinePage(Integer id, Long userId, Integer payInClientType, Integer payOutClientType, Long startTime, Long deadline, String keyword, String sortName, Integer startIndex, Integer endIndex);

	public Integer findStarryPointsRecordByPayInPayOutStartTimeDeadlineCount(Integer id, Long userId, Integer payInClientType, Integer payOutClientType, Long startTime, Long deadline);
	
	public List<StarryPointsRecord> findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusPage(Integer id, Long userId, Integer payInClientType, Integer payOutClientType, Long startTime, Long deadline, Integer situationType, Integer status, String keyword, String sortName, Integer startIndex, Integer endIndex);

	/**
	 * Names its first argument tableHashId where the page query calls it id.
	 */
	public Integer findStarryPointsRecordByPayInPayOutStartTimeDeadlineSituationTypeStatusCount(Integer tableHashId, Long userId, Integer payInClientType, Integer payOutClientType, Long startTime, Long deadline, Integer situationType, Integer status);

	public Integer findAllRechargeUserCount(Integer tableHashId);

	public Integer findAllRechargeAmountSum(Integer tableHashId);
	
	/**
	 * Selects by an order ID string and a payment type, with no id argument.
	 */
	public List<StarryPointsRecord> findAllByOrderIDPaymentType(String orderId, Integer paymentType);
}
