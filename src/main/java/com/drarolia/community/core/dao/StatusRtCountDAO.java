/*
 * Stores StatusRtCount records keyed by a pair of user ids, and no method here takes a
 * tableHashId. A pair can be looked up, inserted or updated, and a user's records are listed as
 * ordered StatusRtCountVo pages.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusRtCount;
import com.drarolia.community.core.vo.StatusRtCountVo;

import java.util.List;

public interface StatusRtCountDAO {

    public StatusRtCount insertStatusRtCount(StatusRtCount statusRtCount);

    public StatusRtCount findStatusRtCountByStatusUserIDRtUserID(Long userID, Long pUserID);

    public StatusRtCount updateStatusRtCount(StatusRtCount statusRtCount);

    public List<StatusRtCountVo> findStatusRtCountVosByUserID(Long userID, String orderBy,String sort, Integer pageStart, Integer pageSize);
}
