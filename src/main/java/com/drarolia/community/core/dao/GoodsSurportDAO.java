/*
 * Creates GoodsSurport rows and queries them by goods and brand user, or by goods and user.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.GoodsSurport;

import java.util.List;

public interface GoodsSurportDAO {

	List<GoodsSurport> findGoodsSurportByGoodsIDBrandUserID(Long goodsId, Long brandUserId);

	GoodsSurport createGoodsSurport(GoodsSurport goodsSurport);

	GoodsSurport findGoodsSurportByGoodsIDUserID(Long goodsID, Long userID);

	/**
	 * Takes the ids as one String plus approveNo and pageCount, and returns Long values rather
	 * than entities.
	 */
	List<Long> findGoodsSurportByGoodsIDBrandUserIDInIDs(Long goodsId, Long brandUserId,
			String ids, Integer approveNo, Integer pageCount);

}
