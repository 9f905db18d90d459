/*
 * Declares create, update, remove and find-by-ID for Supply entities keyed by Long. It also has a
 * paged listing filtered by an Integer isCooperation value, its matching count, and a no-argument
 * lookup that returns one Supply.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Supply;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface SupplyService {
	Supply createSupply(Supply supply) throws CommunityException;

	Supply updateSupply(Supply supply) throws CommunityException;

	void removeSupplyByID(Long id) throws CommunityException;

	Supply findSupplyByID(Long id);

	/**
	 * Pass the same isCooperation to findSupplyByIsCooperationCount to get the total for this
	 * page.
	 */
	List<Supply> findSupplyByIsCooperationPage(Integer isCooperation,String sort, String order, Integer page, Integer pageSize);

	Integer findSupplyByIsCooperationCount(Integer isCooperation);

	Supply findSupplyLastData();


}
