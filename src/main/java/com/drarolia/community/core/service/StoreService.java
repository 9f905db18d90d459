/*
 * Declares create, update, remove and find-by-ID for Store entities keyed by Long; the three
 * writes declare CommunityException and the lookup does not.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Store;
import com.drarolia.community.core.exception.CommunityException;

public interface StoreService {
	Store createStore(Store store) throws CommunityException;

	Store updateStore(Store store) throws CommunityException;

	void removeStoreByID(Long id) throws CommunityException;

	Store findStoreByID(Long id);

}
