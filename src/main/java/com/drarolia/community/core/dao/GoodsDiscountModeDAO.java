/*
 * Inserts GoodsDiscountMode rows and lists those for one goods id; no update or delete is
 * declared.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.GoodsDiscountMode;

import java.util.List;

public interface GoodsDiscountModeDAO {

	GoodsDiscountMode insert(GoodsDiscountMode gdm);

	List<GoodsDiscountMode> findGoodsDiscountModeByGoodsID(Long goodsID);

}
