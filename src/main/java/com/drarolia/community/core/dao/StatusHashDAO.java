/*
 * Declares storage for StatusHash rows keyed by the Integer id and a status ID, a count and
 * StatusHashVo list sharing the same seven condition arguments, and feature-page queries by group
 * and link.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.DbFansWishDetail;
import com.drarolia.community.core.entity.StatusHash;
import com.drarolia.community.core.vo.StatusHashVo;

import java.util.List;

public interface StatusHashDAO {

	public StatusHash insertStatusHash(StatusHash entity);

	public void deleteStatusHashByID(Integer id, Long statusID);

	public StatusHash findStatusHashByID(Integer id, Long statusID);

	public Integer findStatusCountByCondition(Integer id, Integer flagAuthority,
			Long userID, Long lastStatus, String keyword,
			String sortName, Long userId);

	public List<StatusHashVo> findStatusHashVoByCondition(Integer id, Integer flagAuthority,
			Long userID, Long lastStatus, String keyword,
			String sortName, Long userId);
	
	public List<DbFansWishDetail> findDbFansWishDetail();

	public List<StatusHash> findStatusHashByGroupCondition(Long groupID);

	/**
	 * Returns a raw List, so callers must cast its elements.
	 */
	public List findStatusCountByUserID(Long userID, Integer flagAuthority);
	
	public List<StatusHash> getStatusByFeaturePage(Long groupId, Integer linkId, Integer offset, Integer rows);
	
	/**
	 * Counterpart of getStatusByFeaturePage, taking the same groupId and linkId without offset and
	 * rows.
	 */
	public Integer getStatusByFeaturePageCount(Long groupId, Integer linkId);
}
