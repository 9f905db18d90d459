/*
 * Declares the service contract for member promotion tasks. Create and update return the
 * MemberPromotionTask and may throw the checked CommunityException. Lookups key on an invite user
 * ID and a grant user ID, sometimes with a direction, a task ID or a task key. Most queries come
 * in pairs: a list method and an Integer count that take the same query object, so a caller can
 * page results and show a total from one set of conditions.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.MemberPromotionTaskQueryVo;

import java.util.List;

public interface MemberPromotionTaskService {
    MemberPromotionTask createMemberPromotionTask(MemberPromotionTask task)
            throws CommunityException;

    MemberPromotionTask updateMemberPromotionTask(MemberPromotionTask task)
            throws CommunityException;

    MemberPromotionTask findMemberPromotionTaskByUserIDDirection(Long inviteUserID, Long grantUserID, Integer direction);

    void removeMemberPromotionTaskByUserIDBrandUserID(Long inviteUserID, Long grantUserID) throws CommunityException;

    List<MemberPromotionTask> findMemberPromotionTaskPageByConditions(MemberPromotionTask taskVo);

    Integer findMemberPromotionTaskCountByConditions(MemberPromotionTask taskVo);

    MemberPromotionTask findMemberPromotionTaskByIDUserIDBrandUserID(String taskID, Long inviteUserID, Long grantUserID);

    MemberPromotionTask findMemberPromotionTaskByConditions(Long id, Long userID, Long brandUserID, String taskKey);

    /**
     * Returns a raw List, so callers must cast its elements, because this signature does not fix
     * their type.
     */
    List findMemberPromoTaskEffect(MemberPromotionTaskQueryVo taskVo);

    List statMemberPromotionTaskCompleteCircs(Long inviteUserID, Long grantUserID);


    List<MemberPromotionTask> findMemberPromotionTaskByGroupPage(BaseQueryVo queryVo);

    Integer findMemberPromotionTaskCountByGroupPage(BaseQueryVo queryVo);

    List<MemberPromotionTask> findMemberPromotionTaskDetailByGroupPage(BaseQueryVo queryVo);

    Integer findMemberPromotionTaskDetailCountByGroupPage(BaseQueryVo queryVo);

    List statMemberPromotionTaskCompleteCircsDetail(BaseQueryVo queryVo);

    /**
     * Takes a primitive int array of chapter IDs and primitive long values, so none of the scalar
     * arguments can be null.
     */
    List<MemberPromotionTask> findChapterCardByUserId(int[] chapterId, long userId, int type, long startTime, long endTime);


}
