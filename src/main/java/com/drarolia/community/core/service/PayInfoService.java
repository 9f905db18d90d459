/*
 * Service contract for PayInfo payment records: create, update and lookup by String ID, plus
 * lookups keyed by order ID, where one returns a single record and the other a list filtered by
 * type.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.PayInfo;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface PayInfoService {

    public PayInfo createPayInfo(PayInfo payInfo)throws CommunityException;

    public PayInfo findByOrderID(String id,String orderID,String orderBy,Integer pageIndex);
    
    public List<PayInfo> findByByOrderIDType(String orderID,String type);
    /**
     * 根据ID查找PayInfo
     * @param id
     * @return
     */
    public PayInfo findPayInfoByID(String id);
    
    public PayInfo updatePayInfo(PayInfo payInfo);
}
