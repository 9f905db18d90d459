/*
 * Stores goods discount modes and lists the ones for a single goods id through named iBATIS
 * statements in the GoodsDiscountMode namespace.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.GoodsDiscountModeDAO;
import com.drarolia.community.core.entity.GoodsDiscountMode;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GoodsDiscountModeIbatisDAO extends SqlMapClientDaoSupport implements GoodsDiscountModeDAO {


	@Override
	public GoodsDiscountMode insert(GoodsDiscountMode goodsDiscountMode) {
		this.getSqlMapClientTemplate().insert("GoodsDiscountMode.insert",
				goodsDiscountMode);
		return goodsDiscountMode;
	}


	@Override
	public List<GoodsDiscountMode> findGoodsDiscountModeByGoodsID(Long goodsId) {
		// The goods id is the only parameter, and the untyped list from the template is returned
		// as a typed list without a check.
		return this.getSqlMapClientTemplate().queryForList("GoodsDiscountMode.selectGoodsDiscountModeByGoodsID", goodsId);
	}

}
