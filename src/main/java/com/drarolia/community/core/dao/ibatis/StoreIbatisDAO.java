/*
 * Creates, updates, deletes and looks up Store rows through the Store SQL map, passing the entity
 * or the bare Long ID straight through as the statement parameter with no wrapping map.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StoreDAO;
import com.drarolia.community.core.entity.Store;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StoreIbatisDAO extends SqlMapClientDaoSupport implements StoreDAO {

	@Override
	public Store insertStore(Store store) {
		this.getSqlMapClientTemplate().insert("Store.insert", store);
		// The same Store instance is returned after insert, and likewise after update.
		return store;
	}
	@Override
	public Store updateStore(Store store){
		this.getSqlMapClientTemplate().update("Store.update", store);
		return store;
	}
	@Override
	public void deleteStoreByID(Long id){
		this.getSqlMapClientTemplate().delete("Store.deleteByID", id);
	}

	@Override
	public Store findStoreByID(Long id) {
		// A missing row gives null from queryForObject.
		Store result = (Store) this.getSqlMapClientTemplate().queryForObject("Store.selectByID", id);
		return result;
	}
	
}
