/*
 * Records a support link between a user and a brand user for a goods item, and passes two lookups
 * of those links through to GoodsSurportDAO. Each create stores the link twice, once keyed by each
 * side.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.GoodsSurportDAO;
import com.drarolia.community.core.entity.GoodsSurport;
import com.drarolia.community.core.service.GoodsSurportService;

import java.util.List;
import java.util.UUID;

public class GoodsSurportServiceImp implements GoodsSurportService {
	private GoodsSurportDAO goodsSurportDAO;

	public GoodsSurportDAO getGoodsSurportDAO() {
		return goodsSurportDAO;
	}

	public void setGoodsSurportDAO(GoodsSurportDAO goodsSurportDAO) {
		this.goodsSurportDAO = goodsSurportDAO;
	}

	@Override
	public List<GoodsSurport> findGoodsSurportByGoodsIDBrandUserID(
			Long goodsID, Long brandUserID) {
		return getGoodsSurportDAO().findGoodsSurportByGoodsIDBrandUserID(goodsID, brandUserID);
	}

	/**
	 * Inserts two rows from one argument. Each row gets a fresh random UUID id. The first has
	 * direction 0 and a tableHashID from Util.getHashNum(brandUserID, 20). The second has
	 * direction 1 and a tableHashID from Util.getHashNum(userID, 20). All other fields are the
	 * same in both rows.
	 */
	@Override
	public void createGoodsSurport(GoodsSurport goodsSurport) {
		// brandUserID
		goodsSurport.setId(UUID.randomUUID().toString());
		goodsSurport.setDirection(0);
		goodsSurport.setTableHashID(Util.getHashNum(goodsSurport.getBrandUserID(), 20));
		getGoodsSurportDAO().createGoodsSurport(goodsSurport);
		// userID
		goodsSurport.setId(UUID.randomUUID().toString());
		// The argument object is reused, so after return it holds the second row's id, direction 1
		// and userID-based hash, not the first row's values.
		goodsSurport.setDirection(1);
		goodsSurport.setTableHashID(Util.getHashNum(goodsSurport.getUserID(), 20));
		getGoodsSurportDAO().createGoodsSurport(goodsSurport);
	}

	@Override
	public GoodsSurport findGoodsSurportByGoodsIDUserID(Long goodsID, Long userID) {
		return getGoodsSurportDAO().findGoodsSurportByGoodsIDUserID(goodsID, userID);
	}

}
