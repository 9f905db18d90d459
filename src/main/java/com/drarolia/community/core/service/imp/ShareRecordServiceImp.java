/*
 * Service for share records that deletes them by an id and inserts new ones, forwarding both calls
 * to ShareRecordDAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ShareRecordDAO;
import com.drarolia.community.core.entity.ShareRecord;
import com.drarolia.community.core.service.ShareRecordService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 分享记录服务类
 */
public class ShareRecordServiceImp implements ShareRecordService {

    private static final Log logger = LogFactory.getLog(ShareRecordServiceImp.class);
    /**
     * 分享记录数据访问接口
     */
    private ShareRecordDAO shareRecordDAO;

    /**
     * 获取分享记录数据访问接口
     *
     * @return 分享记录数据访问接口
     */
    public ShareRecordDAO getShareRecordDAO() {
        return shareRecordDAO;
    }

    /**
     * 设置分享记录数据访问接口
     *
     * @param shareRecordDAO 分享记录数据访问接口
     */
    public void setShareRecordDAO(ShareRecordDAO shareRecordDAO) {
        this.shareRecordDAO = shareRecordDAO;
    }

    /**
     * 删除分享记录
     *
     * @param partyID 动态ID
     */
    @Override
    public void removeShareRecordByStatusID(Long partyID){
    	// The field is used directly rather than through the getter, so setShareRecordDAO must run
    	// first. The partyID value is passed as the DAO's status id.
    	shareRecordDAO.deleteShareRecordByStatusID(partyID);
    }
    /**
     * 新建分享记录
     *
     * @param shareRecord 分享记录
     * @return 分享记录
     */
    @Override
    public ShareRecord createShareRecord(ShareRecord shareRecord) {
        // Returns the DAO's insert result, not the argument.
        return shareRecordDAO.insertShareRecord(shareRecord);
    }


}
