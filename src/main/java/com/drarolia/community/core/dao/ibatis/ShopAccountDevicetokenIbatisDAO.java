/*
 * Keeps device tokens for shop accounts through Spring's iBATIS template, using statements in the
 * ShopAccountDevicetoken namespace. A token can be found by id, by the token string itself, or as
 * a list filtered by brand user, account and a set of shop ids. Create and update return the
 * argument object, and removal is by id.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ShopAccountDevicetokenDAO;
import com.drarolia.community.core.entity.ShopAccountDevicetoken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The class-wide suppression covers the raw List returned by queryForList in the filtered lookup.
 */
@SuppressWarnings("unchecked")
public class ShopAccountDevicetokenIbatisDAO extends
		SqlMapClientDaoSupport implements ShopAccountDevicetokenDAO {

	@Override
	public ShopAccountDevicetoken createShopAccountDevicetoken(ShopAccountDevicetoken shopAccountDevicetoken) {
		this.getSqlMapClientTemplate().insert("ShopAccountDevicetoken.insert",shopAccountDevicetoken);
		return shopAccountDevicetoken;
	}
	
	@Override
	public ShopAccountDevicetoken updateShopAccountDevicetoken(ShopAccountDevicetoken shopAccountDevicetoken) {
		this.getSqlMapClientTemplate().update("ShopAccountDevicetoken.update",shopAccountDevicetoken);
		return shopAccountDevicetoken;
	}

	@Override
	public void removeShopAccountDevicetokenByID(Long id) {
		this.getSqlMapClientTemplate().delete("ShopAccountDevicetoken.deleteShopAccountDevicetokenByID",id);		
	}

	@Override
	public List<ShopAccountDevicetoken> findListByBrandUserIDShopIDAccountID(
			Long brandUserID, Long accountID, List<Long> shopIDs) {
		Map<String ,Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("accountID", accountID) ;
		parameterObject.put("brandUserID",brandUserID) ;
		parameterObject.put("shopIDs", shopIDs) ;
		
		return this.getSqlMapClientTemplate().queryForList("ShopAccountDevicetoken.selectByBrandUserIDShopIDAccountID",parameterObject);
	}

	@Override
	public ShopAccountDevicetoken findShopAccountDevicetokenByDevicetoken(
			String devicetoken) {
		return (ShopAccountDevicetoken) this.getSqlMapClientTemplate().queryForObject("ShopAccountDevicetoken.selectByDevicetoken",devicetoken);
	}

	@Override
	public ShopAccountDevicetoken findShopAccountDevicetokenByID(Long id) {
		return (ShopAccountDevicetoken) this.getSqlMapClientTemplate().queryForObject("ShopAccountDevicetoken.selectByID",id);
	}
}
