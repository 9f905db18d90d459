/*
 * Service for point-gift settings on top of SendIntegralDAO. Create and update log any exception,
 * then rethrow it wrapped in CommunityException. The list, count, lookup and delete calls go
 * straight to the DAO, and their exceptions pass through unwrapped.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.SendIntegralDAO;
import com.drarolia.community.core.entity.SendIntegral;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.SendIntegralService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 送积分共同参数
 */
public class SendIntegralServiceImp implements SendIntegralService {
    /**
     * Only createSendIntegral and updateSendIntegral write to this log, just before they wrap the
     * exception.
     */
    private static final Log logger = LogFactory.getLog(SendIntegralServiceImp.class);

    /**
     * 送积分数据访问接口
     */
    private SendIntegralDAO sendIntegralDAO;

    public SendIntegralDAO getSendIntegralDAO() {
        return sendIntegralDAO;
    }

    public void setSendIntegralDAO(SendIntegralDAO sendIntegralDAO) {
        this.sendIntegralDAO = sendIntegralDAO;
    }

    /**
     * 新建送积分参数信息
     *
     * @param sendIntegral 送积分参数信息
     * @return 送积分参数信息
     * @throws CommunityException
     */
    @Override
    public SendIntegral createSendIntegral(final SendIntegral sendIntegral) throws CommunityException {
        // r is returned only when the DAO call completes; on an exception the method throws
        // instead, so the null default never reaches the caller.
        SendIntegral r = null;
        try {
            r = getSendIntegralDAO().createSendIntegral(sendIntegral);
        } catch (Exception e) {
            logger.error(e);
            // The cause is passed into CommunityException, so the original error is both logged
            // and kept on the thrown exception.
            throw new CommunityException(e);
        }
        return r;
    }

    /**
     * 更新送积分参数信息
     *
     * @param sendIntegral 送积分参数信息
     * @return 送积分参数信息
     * @throws CommunityException
     */
    @Override
    public SendIntegral updateSendIntegral(SendIntegral sendIntegral) throws CommunityException {
        SendIntegral r = null;
        try {
            // Same pattern as create: the caller gets whatever the DAO returns for the update.
            r = getSendIntegralDAO().updateSendIntegral(sendIntegral);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
        return r;
    }


    @Override
    public List<SendIntegral> findAllSendIntegral(String userName, String mobIMeI, Integer pageNo, Integer pageSize) {
        // The userName, mobIMeI, pageNo and pageSize values are passed to the DAO without any
        // check or default.
        return getSendIntegralDAO().findAllSendIntegral(userName, mobIMeI, pageNo, pageSize);
    }

    @Override
    public Integer findSendIntegralCount() {
        // The count takes no arguments, so it is not narrowed by the userName or mobIMeI filters
        // the list accepts.
        return getSendIntegralDAO().findSendIntegralCount();
    }

    @Override
    public void deleteSendIntegral(Long userId) {
        // The delete is keyed by user id, not by a record id, and returns nothing to the caller.
        getSendIntegralDAO().deleteSendIntegral(userId);
    }

    @Override
    public SendIntegral findByUserId(Long userId) {
        return getSendIntegralDAO().findByUserId(userId);
    }

    @Override
    public List<SendIntegral> findSendIntegralByUserIdAndStatus(Long userId, Integer status) {
        // Returns the DAO's list for that user and status unchanged.
        return getSendIntegralDAO().findSendIntegralByUserIdAndStatus(userId, status);
    }


}
