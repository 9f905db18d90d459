/*
 * Declares persistence for ExchangeItemRecord entities: create, update, delete and fetch by Long
 * id, and two listings, of all records or of one user's records by completeStatus, each paged with
 * a sort field and direction.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ExchangeItemRecord;

import java.util.List;

public interface ExchangeItemRecordDAO {

	ExchangeItemRecord insertExchangeItemRecord(ExchangeItemRecord exchangeItemRecord);

	ExchangeItemRecord updateExchangeItemRecord(ExchangeItemRecord exchangeItemRecord);

	void deleteExchangeItemRecordByID(Long id);

	ExchangeItemRecord findExchangeItemRecordByID(Long id);
	
	List<ExchangeItemRecord> findAll(String sortField, String sort, Integer pageIndex,Integer pageSize);
	
	Integer findAllCount();
	

	List<ExchangeItemRecord> findExchangeItemRecordByUserIDCompleteStatusPage(Long userID, Integer completeStatus,
			String sortField, String sort, Integer pageIndex, Integer pageSize);

	/**
	 * Takes the same userID and completeStatus as the page query but no sort or paging inputs, so
	 * a caller passes identical filter values to both when sizing pages.
	 */
	Integer findExchangeItemRecordByUserIDCompleteStatusCount(Long userID, Integer completeStatus);

}
