/*
 * Declares persistence for ExchangeRecord entities: insert, update, delete and fetch by Long id,
 * plus two counts, one per user and one per user and goods; no list query is declared.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ExchangeRecord;

public interface ExchangeRecordDAO {

	ExchangeRecord insertExchangeRecord(ExchangeRecord exchangeRecord);

	ExchangeRecord updateExchangeRecord(ExchangeRecord exchangeRecord);

	void deleteExchangeRecordByID(Long id);

	ExchangeRecord findExchangeRecordByID(Long id);

	Integer findExchangeRecordByUserIDCount(Long userId);
	
	
	Integer findExchangeRecordByUserIDGoodsIDCount(Long userID, Long goodsId);

}
