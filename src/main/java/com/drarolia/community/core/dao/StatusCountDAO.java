/*
 * Declares storage for StatusCount entities keyed by the Integer id and a status ID, plus two
 * reads that return BrandDataVo, one by user ID and one by status ID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.vo.BrandDataVo;

public interface StatusCountDAO {

	public StatusCount insertStatusCount(StatusCount entity);

	public void deleteStatusCountByID(Integer id, Long statusID);

	public StatusCount updateStatusCount(StatusCount statusCount);

	public StatusCount findStatusCountByID(Integer id, Long statusID);

	public StatusCount findStatusCountByIDUserID(Integer id, Long statusID,
			Long userID);
	
	public BrandDataVo findBrandDataByIDUserID(Integer id, Long userID);
	
	public BrandDataVo selectBrandDataByStatusID(Integer id, Long statusID);
}
