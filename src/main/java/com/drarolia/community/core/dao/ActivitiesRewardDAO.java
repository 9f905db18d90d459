package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ActivitiesReward;

import java.util.List;

/**
 * @Description: 游戏中奖接口
 */
public interface ActivitiesRewardDAO {

    /**
     * 添加中奖信息
     */
    public ActivitiesReward createActivitiesReward(ActivitiesReward activitiesReward);

    /**
     * 修改中奖信息
     */
    public ActivitiesReward updateActivitiesReward(ActivitiesReward activitiesReward);

    /**
     * 按用户id，活动类型查找中奖信息
     */
    public ActivitiesReward findActivitiesRewardByUserIDActiveType(Long userID,
                                                                   String activeType, String flagType, Integer flagValue, Integer status);

    /**
     * @Title: findRewardListByFlagTypeFlagValueActiveType
     * @Description: 根据游戏类别，品牌、活动id统计游戏中奖列表
     * @param pageSize 每页条数
     */
    public List<ActivitiesReward> findRewardListByFlagTypeFlagValueActiveType(
            String flagType, String flagValueStr, String activeType, Integer pageNo, Long pageSize);
}
