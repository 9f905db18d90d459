/*
 * Records user behaviour and reads it back as statistics, as status checks and as a survey
 * completion count for a time range.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserBehaviourRecord;

import java.util.List;
import java.util.Map;

public interface UserBehaviourRecordDAO {
    UserBehaviourRecord createUserBehaviourRecord( UserBehaviourRecord record);
    /**
     * The createTime filter is a String here, while the survey count below takes Long time bounds.
     */
    List<Map<String,Integer>> findStatisticsUserBehaviour(Integer tableID,Long userId,String createTime,Integer actionType);
    //根据状态查询此人是否有此状态
    Integer checkStatusUserRecord(Integer tableHashID,Integer statusId,Integer userId,Integer userID,Integer type);
    Integer selectSurveyCompeleteCountByTime(Long startTime,Long endTime,Long userId);
}
