/*
 * Keeps StatusRtCount rows through Spring's iBATIS template. One row is found by the pair of
 * statusUserID and rtUserID and is inserted or updated as a whole entity. A user's rows are listed
 * as VOs with caller-chosen ordering and paging.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusRtCountDAO;
import com.drarolia.community.core.entity.StatusRtCount;
import com.drarolia.community.core.vo.StatusRtCountVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusRtCountIbatisDAO extends SqlMapClientDaoSupport implements StatusRtCountDAO {

    @Override
    public StatusRtCount insertStatusRtCount(StatusRtCount statusRtCount) {
        super.getSqlMapClientTemplate().insert("StatusRtCount.insert", statusRtCount);
        return statusRtCount;
    }

    /**
     * A null result means no row exists for this pair of statusUserID and rtUserID. iBATIS raises
     * an error if the statement returns more than one row.
     */
    @Override
    public StatusRtCount findStatusRtCountByStatusUserIDRtUserID(Long statusUserID, Long rtUserID) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("statusUserID", statusUserID);
        param.put("rtUserID", rtUserID);
        return (StatusRtCount) super.getSqlMapClientTemplate().queryForObject("StatusRtCount.selectByStatusUserIDRtUserID", param);
    }

    @Override
    public StatusRtCount updateStatusRtCount(StatusRtCount statusRtCount) {
        super.getSqlMapClientTemplate().update("StatusRtCount.updateByPrimaryKey", statusRtCount);
        return statusRtCount;
    }

    /**
     * Passes userID and the ordering and paging keys to the selectFansRtCount statement. The
     * elements are StatusRtCountVo objects as built by the mapping.
     */
    @Override
    public List<StatusRtCountVo> findStatusRtCountVosByUserID(Long userID, String orderBy, String ascOrdesc, Integer offset, Integer limit) {
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("userID", userID);
        param.put("orderBy", orderBy);
        param.put("ascOrdesc", ascOrdesc);
        param.put("offset", offset);
        param.put("limit", limit);
        return super.getSqlMapClientTemplate().queryForList("StatusRtCount.selectFansRtCount", param);
    }

}
