package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ActivityComments;

import java.util.List;

/**
 * 活动评论接口
 */
public interface ActivityCommentsDAO {

    /**
     * 添加活动评论
     */
    public ActivityComments insertActivityComments(ActivityComments activityComments);

    /**
     * 修改活动评论
     */
    public ActivityComments updateActivityComments(ActivityComments activityComments);

    /**
     * 根据id删除活动评论
     */
    public void deleteActivityCommentsByID(Integer type, String id);

    /**
     * 根据id查询活动评论
     */
    public ActivityComments findActivityCommentsByID(Integer type, String id);

    /**
     * 查询当前活动评论列表
     */
    public List<ActivityComments> findActivityCommentsByActivityIDPage(Integer activityId,
                                                                       String sort, String keyword, String data, Integer pageNo, Integer pageSize);

    /**
     * 返回当前活动评论数
     */
    public Integer findActivityCommentsByActivityIDCount(Integer activityId, String data);

}
