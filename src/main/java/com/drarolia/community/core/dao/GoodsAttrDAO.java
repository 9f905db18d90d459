/*
 * Declares persistence for GoodsAttr entities: single and batch insert, update, delete and fetch
 * by Long id, and a listing of one goods item's attributes filtered by dataFlag.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.GoodsAttr;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface GoodsAttrDAO {

	GoodsAttr insertGoodsAttr(GoodsAttr goodsAttr);

	/**
	 * The only method here that declares the checked CommunityException, so callers must catch or
	 * rethrow it.
	 */
	void insertGoodsAttrBatch(List<GoodsAttr> goodsAttrs) throws CommunityException;

	GoodsAttr updateGoodsAttr(GoodsAttr goodsAttr);

	void deleteGoodsAttrByID(Long iD);

	GoodsAttr findGoodsAttrByID(Long iD);

	List<GoodsAttr> findGoodsAttrsByGoodsId(Long goodsId, Integer dataFlag);

}
