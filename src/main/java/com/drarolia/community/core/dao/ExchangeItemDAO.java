/*
 * Declares persistence operations for ExchangeItem entities: insert, update, delete and lookup by
 * Long id, plus sorted, paged listings that each have a matching count query.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ExchangeItem;

import java.util.List;

public interface ExchangeItemDAO {

	ExchangeItem insertExchangeItem(ExchangeItem exchangeItem);

	ExchangeItem updateExchangeItem(ExchangeItem exchangeItem);

	void deleteExchangeItemByID(Long id);

	ExchangeItem findExchangeItemByID(Long id);
	
	
	List<ExchangeItem> findAll(String sortField, String sort, Integer pageIndex,Integer pageSize);
	
	
	/**
	 * Takes no arguments, like findAll's unfiltered listing; with a total of 45 and a pageSize of
	 * 10 a caller needs 5 pages.
	 */
	public Integer findAllCount();

	List<ExchangeItem> findExchangeItemByItemType1ItemType2StatusPage(Integer itemType1, Integer itemType2, Integer status,
			String sortField, String sort, Integer pageIndex, Integer pageSize);

	Integer findExchangeItemByItemType1ItemType2StatusCount(Integer itemType1, Integer itemType2, Integer status);


}
