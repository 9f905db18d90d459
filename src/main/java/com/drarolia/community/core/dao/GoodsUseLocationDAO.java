/*
 * Declares batch insert and per-goods delete of GoodsUseLocation rows, single-row updates, lookups
 * by one goods id or an array of them, and synchronization from a BrandLocation.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.GoodsUseLocation;

import java.util.List;

public interface GoodsUseLocationDAO {
	void insertGoodsUseLocationBatch(List<GoodsUseLocation> list);

    void deleteGoodsUseLocationBath(Long goodsID);

    GoodsUseLocation updateGoodsUseLocation(GoodsUseLocation goodsBranLocal);

    List<GoodsUseLocation> findGoodsUseLocationByGoodsID(Long goodsID);

	/**
	 * Takes an array of goods ids, where findGoodsUseLocationByGoodsID takes one.
	 */
	List<GoodsUseLocation> findGoodsUseLocation(Long[] goodsID);

	void synchronizeGoodsUsedLocation(BrandLocation bl);
}
