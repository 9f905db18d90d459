package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.GoodsSurport;

import java.util.List;

/**
 * Service for GoodsSurport records, looked up by goods ID together with either a brand user ID or
 * a user ID.
 */
public interface GoodsSurportService {
	/**
	 * 通过产品id和brandUserID查找支持用户
	 * @param goodsID
	 * @param brandUserID
	 * @return List<GoodsSurport>
	 */
	public List<GoodsSurport> findGoodsSurportByGoodsIDBrandUserID(Long goodsID, Long brandUserID);
	/**
	 * Returns void, so the stored entity is not handed back through the return value.
	 */
	void createGoodsSurport(GoodsSurport entity);
  /**
   * 查询该用户是否支持此产品
   * @param goodsID
   * @param userID
   * @return GoodsSurport
   */
  public GoodsSurport findGoodsSurportByGoodsIDUserID(Long goodsID, Long userID);
}
