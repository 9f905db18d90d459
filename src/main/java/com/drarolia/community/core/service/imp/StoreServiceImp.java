/*
 * Creates, updates, deletes and looks up Store records by passing each call to the injected
 * StoreDAO. The write methods log any exception and rethrow it as CommunityException, while
 * findStoreByID catches nothing, so its errors propagate unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.StoreDAO;
import com.drarolia.community.core.entity.Store;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.StoreService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * All DAO work goes through the storeDAO field, not through the SqlMapClient support inherited
 * from the superclass.
 */
public class StoreServiceImp  extends SqlMapClientDaoSupport implements StoreService{
	private static final Log logger = LogFactory.getLog(StoreServiceImp.class);
	
	private StoreDAO storeDAO;
	public StoreDAO getStoreDAO() {
		return storeDAO;
	}

	public void setStoreDAO(StoreDAO storeDAO) {
		this.storeDAO = storeDAO;
	}

	@Override
	public Store createStore(Store store) throws CommunityException {
		try {
			// Returns whatever the DAO's insert returns, rather than the argument.
			return getStoreDAO().insertStore(store);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Store updateStore(Store store) throws CommunityException {
		try {
			return getStoreDAO().updateStore(store);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeStoreByID(Long id) throws CommunityException{
		try {
			getStoreDAO().deleteStoreByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Store findStoreByID(Long id) {
		// A missing row yields whatever the DAO returns, with no wrapping.
		return getStoreDAO().findStoreByID(id);
	}

}
