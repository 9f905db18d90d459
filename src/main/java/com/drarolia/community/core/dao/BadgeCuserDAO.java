package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BadgeCuser;

import java.util.List;

/**
 * 徽章会员
 */
public interface BadgeCuserDAO {

    /**
     * 添加会员徽章
     */
    public BadgeCuser insertBadgeCuser(BadgeCuser badgeCuser);

    /**
     * 修改会员徽章
     */
    public BadgeCuser updateBadgeCuser(BadgeCuser badgeCuser);

    /**
     * 根据useId/badgeId 删除会员徽章
     */
    public void deleteBadgeCuserByIDUserID(Integer type, String badgeID, Long userID);

    /**
     * 根据useId/badgeId 查询会员徽章
     */
    public BadgeCuser findBadgeCuserByIDUserID(Integer type, String badgeID, Long userID);

    /**
     * 根据useId/badgeId 查询指定会员的徽章
     */
    public BadgeCuser findBadgeCuserByTypeIDBrandIDUserID(Integer type, Integer badgeID,
                                                          Long brandID, Long userID);

    /**
     * 查询userId 的徽章
     */
    public List<BadgeCuser> findBadgeCuserByUserIDPage(Integer type, Long userID, String sort,
                                                       String keyword, Integer pageNo, Integer pageSize);

    /**
     * 根据userId 查询徽章总数
     */
    public Integer findBadgeCuserByUserIDCount(Integer type, Long userID);


}
