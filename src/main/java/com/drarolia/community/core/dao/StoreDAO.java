/*
 * Declares create, update, delete and find-by-id for Store records addressed by a Long id, with no
 * tableHashId.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Store;

public interface StoreDAO {

    public Store insertStore(Store store);

    public Store updateStore(Store store);

    public void deleteStoreByID(Long id);

    public Store findStoreByID(Long id);
}
