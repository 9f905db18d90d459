package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.exception.CommunityException;

/**
 * Both methods take the points as a primitive int, so no null amount can be passed. One takes the
 * user object, the other only the user's ID.
 */
public interface PointService {
     
    /**
     * 增加积分
     * @param points
     * @param user
     * @param subject
     * @param operatorID 操作员ID
     * @return
     * @throws CommunityException
     */
    public Integer saveAddUserPoint(int points,CuserInfo user,String subject,final Long operatorID) throws CommunityException;
    /**
     * 根据用户ID增加积分
     * @param points
     * @param userId
     * @param subject
     * @param operatorID 操作员ID
     * @return
     * @throws CommunityException
     */
    public Integer saveAddUserPointByID(int points,Long userId,String subject,final Long operatorID) throws CommunityException;
}
