/*
 * Declares a single paged query that returns StatusRtCountVo rows for a userID and takes sort,
 * order, page and pageSize arguments.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.vo.StatusRtCountVo;

import java.util.List;

public interface StatusRtCountService {
	List<StatusRtCountVo> findStatusRtCountVosByUserID(Long userID,
			String sort, String order, Integer page, Integer pageSize);

}
