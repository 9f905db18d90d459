/*
 * Service for shipping records on ShippinigDAO. Create, update and remove log any exception and
 * rethrow it wrapped in CommunityException, while the lookup by id passes straight through. It
 * extends SqlMapClientDaoSupport, but every method here works through the injected ShippinigDAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ShippinigDAO;
import com.drarolia.community.core.entity.Shippinig;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ShippinigService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 运费服务类
 */
public class ShippinigServiceImp extends SqlMapClientDaoSupport implements ShippinigService{
	
	/**
	 * Used by the create, update and remove methods to log the exception before wrapping it.
	 */
	private static final Log logger = LogFactory.getLog(ShippinigServiceImp.class);	
	
    /**
     * 运费数据访问接口
     */
    private ShippinigDAO shippinigDAO;	

    /**
     * 获取运费数据访问接口
     * @return
     */
	public ShippinigDAO getShippinigDAO() {
		return shippinigDAO;
	}

	/**
	 * 设置运费数据访问接口
	 * @param shippinigDAO
	 */
	public void setShippinigDAO(ShippinigDAO shippinigDAO) {
		this.shippinigDAO = shippinigDAO;
	}

	@Override
	public Shippinig createShippinig(Shippinig shippinig) throws CommunityException {
		try {
			// The argument is replaced by the DAO's returned object, which is what the caller gets
			// back.
			shippinig = getShippinigDAO().insertShippinig(shippinig);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return shippinig;
	}

	@Override
	public Shippinig updateShippinig(Shippinig shippinig) throws CommunityException {
		try {
			shippinig = getShippinigDAO().updateShippinig(shippinig);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return shippinig;
	}

	@Override
	public void removeShippinigByID(Long shippinigID) throws CommunityException {
		try {
			// Removal is wrapped the same way, so a delete error reaches callers only as a
			// CommunityException with the original as its cause.
			getShippinigDAO().deleteShippinigByID(shippinigID);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}		
	}
	
	@Override
	public Shippinig findShippinigByID(Long shippinigID) {
		// The lookup is not wrapped, so any DAO exception here reaches the caller unchanged.
		return getShippinigDAO().findShippinigByID(shippinigID);
	}
	
 
	
	
}
