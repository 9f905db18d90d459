/*
 * Service contract for device tokens registered per shop account: create, update, remove and fetch
 * by Long ID, lookup of the newest record by token string, and an upsert that reuses an existing
 * record when one matches.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ShopAccountDevicetoken;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface ShopAccountDevicetokenService {

	public ShopAccountDevicetoken createShopAccountDevicetoken(
			ShopAccountDevicetoken shopAccountDevicetoken)
			throws CommunityException;

	public ShopAccountDevicetoken updateShopAccountDevicetoken(
			ShopAccountDevicetoken shopAccountDevicetoken)
			throws CommunityException;

	public void removeShopAccountDevicetokenByID(Long id);

	
	/**
	 * Filters by brand user, shop and a list of account IDs together, and returns the matching
	 * token rows for that set of accounts.
	 */
	public List<ShopAccountDevicetoken> findListByBrandUserIDShopIDAccountID(Long brandUserID,Long shopID,List<Long> accountIDs);

	/**
	 * 先根据equipmentId ，如果没有再根据deivcetoken查最后一条记录，如果有，则更新记录。否则为新建记录
	 * @param shopAccountDevicetoken
	 * @return
	 */
	public ShopAccountDevicetoken createOrUpdateShopAccountDevicetoken(ShopAccountDevicetoken shopAccountDevicetoken) throws CommunityException;
	
	/**
	 * 根据deviceToken查最后一条记录
	 * @param devicetoken
	 * @return
	 */
	public ShopAccountDevicetoken findShopAccountDevicetokenByDevicetoken(String devicetoken);
	
	public ShopAccountDevicetoken findShopAccountDevicetokenByID(Long id);
}
