/*
 * Service for merchant push device tokens over ShopAccountDevicetokenDAO.
 * createOrUpdateShopAccountDevicetoken is an upsert keyed by device token: it updates the stored
 * record's owner and settings fields, or inserts the argument if no record has that token. Create
 * and update log DAO exceptions and rethrow them as CommunityException; the other calls go
 * straight to the DAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ShopAccountDevicetokenDAO;
import com.drarolia.community.core.entity.ShopAccountDevicetoken;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ShopAccountDevicetokenService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 商家消息推送token服务类
 */
public class ShopAccountDevicetokenServiceImp implements ShopAccountDevicetokenService{
	/**
	 * Used by the create, update and upsert methods to log the exception before throwing
	 * CommunityException.
	 */
	private static final Log logger = LogFactory.getLog(ShopAccountDevicetokenServiceImp.class);
	
    /**
     * 商家消息推送token数据访问接口
     */
    private ShopAccountDevicetokenDAO shopAccountDevicetokenDAO;

	@Override
	public ShopAccountDevicetoken createShopAccountDevicetoken(ShopAccountDevicetoken shopAccountDevicetoken)
			throws CommunityException {
		try {
			shopAccountDevicetoken = getShopAccountDevicetokenDAO().createShopAccountDevicetoken(shopAccountDevicetoken);
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		return shopAccountDevicetoken;
	}

	@Override
	public ShopAccountDevicetoken updateShopAccountDevicetoken(ShopAccountDevicetoken shopAccountDevicetoken)
			throws CommunityException {
		try {
			shopAccountDevicetoken = getShopAccountDevicetokenDAO().updateShopAccountDevicetoken(shopAccountDevicetoken);
		} catch(Exception e) {
			logger.error(e);
			// Unlike the other wrappers here, this one passes no cause, so the original error
			// appears only in the log.
			throw new CommunityException();
		}
		return shopAccountDevicetoken;
	}

	@Override
	public void removeShopAccountDevicetokenByID(Long shopDevicetokenID) {
		getShopAccountDevicetokenDAO().removeShopAccountDevicetokenByID( shopDevicetokenID ) ;
	}

	@Override
	public List<ShopAccountDevicetoken> findListByBrandUserIDShopIDAccountID(Long brandUserID, Long shopID,
			List<Long> accountID) {
		// accountID is a list and is passed to the DAO together with the brand user id and shop
		// id.
		return getShopAccountDevicetokenDAO().findListByBrandUserIDShopIDAccountID(brandUserID, shopID, accountID);
	}

	@Override
	public ShopAccountDevicetoken createOrUpdateShopAccountDevicetoken(ShopAccountDevicetoken shopAccountDevicetoken)
			throws CommunityException {
		 // The lookup runs before the try block, so an exception from it reaches the caller
		 // unwrapped. A null argument fails here when getDeviceToken is called.
		 ShopAccountDevicetoken old = getShopAccountDevicetokenDAO().findShopAccountDevicetokenByDevicetoken( shopAccountDevicetoken.getDeviceToken() );
				
		try {
			//找到旧的deivetoken,更新
			if( old != null ){
				// Only these six fields are copied onto the stored record; its id and device token
				// are kept as they are.
				old.setBrandUserID(shopAccountDevicetoken.getBrandUserID() );
				old.setAccountID(shopAccountDevicetoken.getAccountID());
				old.setShopID( shopAccountDevicetoken.getShopID() );
				old.setJsonSet( shopAccountDevicetoken.getJsonSet() );
				old.setMppSystem( shopAccountDevicetoken.getMppSystem() );
				old.setNote( shopAccountDevicetoken.getNote() );
				
				getShopAccountDevicetokenDAO().updateShopAccountDevicetoken(old);
				// The stored record is returned, not the argument, so the caller gets the existing
				// record's identity.
				return old ;
			}else{//新增放入库中
				// The DAO's return value is not used; the argument is returned as it was passed
				// in.
				getShopAccountDevicetokenDAO().createShopAccountDevicetoken(shopAccountDevicetoken);
				return shopAccountDevicetoken;
			}
			
		} catch(Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ShopAccountDevicetoken findShopAccountDevicetokenByDevicetoken(String deviceToken) {
		return getShopAccountDevicetokenDAO().findShopAccountDevicetokenByDevicetoken(deviceToken);
		
	}

	@Override
	public ShopAccountDevicetoken findShopAccountDevicetokenByID(Long shopAccountDevicetokenID) {
		return getShopAccountDevicetokenDAO().findShopAccountDevicetokenByID( shopAccountDevicetokenID );
	}
	
	public ShopAccountDevicetokenDAO getShopAccountDevicetokenDAO() {
		// Every service method reads the DAO through this getter, so setShopAccountDevicetokenDAO
		// must run first.
		return shopAccountDevicetokenDAO;
	}

	public void setShopAccountDevicetokenDAO(ShopAccountDevicetokenDAO shopAccountDevicetokenDAO) {
		this.shopAccountDevicetokenDAO = shopAccountDevicetokenDAO;
	}

}
