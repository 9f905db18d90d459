package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Activity;

import java.util.List;

/**
 * 活动汇总
 */
public interface ActivityDAO {

    /**
     * 添加活动信息
     */
    public Activity insertActivity(Activity activity);

    /**
     * 修改活动信息
     */
    public Activity updateActivity(Activity activity);

    /**
     * 根据id删除活动信息
     */
    public void deleteActivityByID(String id);

    /**
     * 查询对应id的活动信息
     */
    public Activity findActivityByID(String id);

    /**
     * 查询所有活动
     */
    public List<Activity> findAll(String sort, String keyword, Integer pageNo, Integer pageSize);

    /**
     * 查询所有活动总数
     */
    public Integer findAllCount();


}
