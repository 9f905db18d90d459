/*
 * Delegates GoodsUseLocation storage to an injected GoodsUseLocationDAO: batch creation, deletion
 * keyed by a goods ID, single update, and lookups by goods ID or by an array of ids. No validation
 * or transformation happens here, so empty or null arguments reach the DAO as given.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.GoodsUseLocationDAO;
import com.drarolia.community.core.entity.GoodsUseLocation;
import com.drarolia.community.core.service.GoodsUseLocationService;

import java.util.List;

public class GoodsUseLocationServiceImp implements GoodsUseLocationService {

	private GoodsUseLocationDAO goodsUseLocationDAO;

	public GoodsUseLocationDAO getGoodsUseLocationDAO() {
		return goodsUseLocationDAO;
	}

	public void setGoodsUseLocationDAO(GoodsUseLocationDAO goodsUseLocationDAO) {
		this.goodsUseLocationDAO = goodsUseLocationDAO;
	}

	@Override
	public void createGoodsUseLocationBatch(List<GoodsUseLocation> list) {
		getGoodsUseLocationDAO().insertGoodsUseLocationBatch(list);
	}

	@Override
	public void deleteGoodsUseLocationBath(Long goodsID) {
		getGoodsUseLocationDAO().deleteGoodsUseLocationBath(goodsID);
	}

	@Override
	public GoodsUseLocation updateGoodsUseLocation(GoodsUseLocation goodsUseLocation) {
		return getGoodsUseLocationDAO().updateGoodsUseLocation(goodsUseLocation);
	}

	@Override
	public List<GoodsUseLocation> findGoodsUseLocationByGoodsID(Long goodsID) {
		return getGoodsUseLocationDAO().findGoodsUseLocationByGoodsID(goodsID);
	}

	@Override
	public List<GoodsUseLocation> findGoodsUseLocation(Long[] ids) {
		return getGoodsUseLocationDAO().findGoodsUseLocation(ids);
	}
}
