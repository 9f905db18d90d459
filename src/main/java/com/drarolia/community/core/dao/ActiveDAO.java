package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Active;

import java.util.List;

/**
 * 活动接口
 */
public interface ActiveDAO {

    /**
     * 新建活动
     */
    public Active createActive(Active active);

    /**
     * 修改活动
     */
    public Active updateActive(Active active);

    /**
     * 查询所有活动
     */
    public List<Active> findAllActive(String sortField, String sortFieldDir, Integer pageno,
                                      Integer pagesize);

    /**
     * 查询活动总数
     */
    public Integer findActiveCount();

    /**
     * 按状态查找满足条件的所有活动集合
     */
    public List<Active> findByStatus();

    /**
     * 按userId查找活动信息
     */
    public Active findActiveByUserId(Long userId);

    /**
     * 按id查找活动信息
     */
    public Active findActiveById(Integer id);

    /**
     * 按电话查找活动信息
     */
    public Active findActiveByTelephone(String telephone);

}
