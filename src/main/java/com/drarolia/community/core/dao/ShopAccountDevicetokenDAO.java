/*
 * Declares storage for ShopAccountDevicetoken entities, with lookups by Long id or by the
 * deviceToken string and a list filtered by brand user, shop and a list of account IDs.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ShopAccountDevicetoken;

import java.util.List;

public interface ShopAccountDevicetokenDAO {
	public ShopAccountDevicetoken createShopAccountDevicetoken(ShopAccountDevicetoken entity);

	public ShopAccountDevicetoken updateShopAccountDevicetoken(ShopAccountDevicetoken entity);

	public void removeShopAccountDevicetokenByID(Long id);

	public List<ShopAccountDevicetoken> findListByBrandUserIDShopIDAccountID(Long brandUserId, Long shopId,
			List<Long> accountIds);

	public ShopAccountDevicetoken findShopAccountDevicetokenByDevicetoken(String deviceToken);

	public ShopAccountDevicetoken findShopAccountDevicetokenByID(Long id);

}
