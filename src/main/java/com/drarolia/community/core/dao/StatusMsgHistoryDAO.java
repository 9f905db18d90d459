/*
 * Declares CRUD for status message history records, each addressed by a String id inside a
 * tableHashId, plus paged per-user listings. The two page methods take identical arguments and
 * differ only in returning entities or StatusMsgHistoryVo. The count filters by tableHashId and
 * userID only.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusMsgHistory;
import com.drarolia.community.core.vo.StatusMsgHistoryVo;

import java.util.List;

public interface StatusMsgHistoryDAO {

    public StatusMsgHistory insertStatusMsgHistory(StatusMsgHistory statusMsgHistory);

    public StatusMsgHistory updateStatusMsgHistory(StatusMsgHistory statusMsgHistory);

    public void deleteStatusMsgHistoryByID(Integer tableHashId, String id);

    public StatusMsgHistory findStatusMsgHistoryByID(Integer tableHashId, String id);

    public List<StatusMsgHistory> findStatusMsgHistoryByUserIDPage(Integer tableHashId, Long userID, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public List<StatusMsgHistoryVo> findStatusMsgHistoryVoByUserIDPage(Integer tableHashId, Long userID, String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findStatusMsgHistoryByUserIDCount(Integer tableHashId, Long userID);
}
