/*
 * Defines persistence for StatusMsgHistoryComments, with every call scoped by a tableHashId.
 * Insert, update and find-by-id work on the entity with a String id, while list lookups return
 * StatusMsgHistoryCommentsVo. Deletes remove one comment by id, or a userID's comments matching a
 * pID or a history id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusMsgHistoryComments;
import com.drarolia.community.core.vo.StatusMsgHistoryCommentsVo;

import java.util.List;

public interface StatusMsgHistoryCommentsDAO {

    public StatusMsgHistoryComments insertStatusMsgHistoryComments(StatusMsgHistoryComments statusMsgHistoryComments);

    public StatusMsgHistoryComments updateStatusMsgHistoryComments(StatusMsgHistoryComments statusMsgHistoryComments);

    public void deleteStatusMsgHistoryCommentsByID(Integer tableHashId, String id);

    public void deleteStatusMsgHistoryCommentsByUserIDPID(Integer tableHashId, Long userID, String pID);

    public void deleteStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(Integer tableHashId, Long userID, String statusMsgHistoryID);

    public StatusMsgHistoryComments findStatusMsgHistoryCommentsByID(Integer tableHashId, String id);

    public List<StatusMsgHistoryCommentsVo> findStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(Integer tableHashId, Long userID, String statusMsgHistoryID);

    /**
     * Batch form of the lookup above: it takes a list of history ids (smIds) for the same
     * tableHashId and userID.
     */
    public List<StatusMsgHistoryCommentsVo> findStatusMsgHistoryCommentsVoByUserIDStatusMsgHistoryIds(Integer tableHashId,Long userID,List<String> smIds);
}
