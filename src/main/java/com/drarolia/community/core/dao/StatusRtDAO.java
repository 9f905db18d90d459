/*
 * Declares StatusRt storage per tableHashId: insert, two kinds of delete, and a count, an unpaged
 * list and a paged list of records by statusID.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusRt;
import com.drarolia.community.core.vo.StatusRtVo;

import java.util.List;

public interface StatusRtDAO {

    public StatusRt insertStatusRt(StatusRt statusRt);

    public void deleteStatusRtByIDUserID(Integer tableHashId, Long pId, Long userID);

    public void deleteStatusRtByUserIDPubStatusID(Integer tableHashId, Long userID, Long statusId);

    public Integer findStatusRtsCountByStatusID(Integer tableHashId, Long statusID);

    public List<StatusRt> findStatusRtsByStatusID(Integer tableHashId, Long statusID);

    public List<StatusRt> findStatusRtsByStatusIDPage(Integer tableHashId, Long statusID, String orderBy,String sort, Integer pageStart, Integer pageSize);

    /**
     * Returns StatusRtVo for the whole tableHashId with no other filter and no paging, so the
     * result grows with the table.
     */
    public List<StatusRtVo> findStatusRtVosByTableHashID(Integer tableHashId);
}
