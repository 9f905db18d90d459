/*
 * Declares storage operations for ad-user records. Insert and update return the entity. Listing
 * filters by ad, user and brand, a start and end time string, and pageNo and pageSize. Counts come
 * either from a view, user and brand condition or per ad. Single records are deleted by id or
 * fetched by aid.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.AdvUserInfo;

import java.util.List;

public interface AdvUserInfoDAO {

    /**
     * 添加广告用户信息
     */
    public AdvUserInfo insertAdvUserInfo(AdvUserInfo advUserInfo);

    /**
     * 修改广告用户信息
     */
    public AdvUserInfo updateAdvUserInfo(AdvUserInfo advUserInfo);

    /**
     * 查询所有的广告用户信息
     */
    public List<AdvUserInfo> findAllAdvUserInfo(Long advId, Long userId, Long brandId,
                                                String startTime, String endTime, Integer pageNo, Integer pageSize);

    /**
     * 根据条件查询广告用户信息总数
     */
    public Integer findCountByCondition(Long viewId, Long userId, Long brandId);

    /**
     * 查询广告中广告用户信息总数
     */
    public Integer findAdvUserInfoCount(Long advId);

    /**
     * 根据ID删除广告用户信息
     */
    public void deleteAdvUserInfoByID(Long id);

    /**
     * 根据aid获取广告用户信息
     */
    public AdvUserInfo findByAid(Long taid);

}
