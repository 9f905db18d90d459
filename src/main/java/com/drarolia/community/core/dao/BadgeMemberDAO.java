package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BadgeMember;
import com.drarolia.community.core.vo.BadgeMemberVo;

import java.util.List;

/**
 * 徽章内会员
 */
public interface BadgeMemberDAO {

    /**
     * 添加徽章内会员
     */
    public BadgeMember insertBadgeMember(BadgeMember badgeMember);

    /**
     * 修改徽章内会员
     */
    public BadgeMember updateBadgeMember(BadgeMember badgeMember);

    /**
     * @Description: 根据徽章id和会员id删除徽章内会员
     */
    public void deleteBadgeMemberByIDUserID(Integer type, String badgeID, Long userID);

    /**
     * @Description: 根据徽章id和会员id查询徽章内会员
     */
    public BadgeMember findBadgeMemberByIDUserID(Integer type, String badgeID, Long userID);

    /**
     * 根据徽章id、会员id、品牌id和方向查询徽章内会员
     */
    public BadgeMember findBadgeMemberByBadgeIDUserIDDirection(Integer badgeID, Long userID,
                                                               Long brandID, Integer direction);

    /**
     * 根据品牌id查询徽章内会员
     */
    public List<BadgeMemberVo> findBadgeMemberVoByUserIDPage(Integer type, Long brandID,
                                                             String sort, String keyword, Integer pageNo, Integer pageSize);

    /**
     * 根据品牌id查询徽章内会员
     */
    public Integer findBadgeMemberByUserIDCount(Integer type, Long brandID);

    /**
     * 根据徽章id列表和用户id查询纪录
     */
    public List<BadgeMember> findBadgeMemberByBadgeIDsUserID(Integer badgeType, List<Long> badgeIDs,
                                                             Long userID);

    /**
     * 根据徽章类型和品牌id和用户id查询纪录
     */
    public BadgeMember findBadgeMemberByBadgeTypeBrandIDUserID(Integer badgeType, Integer type,
                                                               Long brandID, Long userID);

}
