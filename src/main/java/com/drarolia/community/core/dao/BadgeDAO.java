/*
 * Declares badge persistence: insert, update, and delete or lookup by Long id, plus queries scoped
 * to a brand, optionally narrowed by badge type.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Badge;

import java.util.List;

/**
 * Each paged list takes sort and keyword strings plus pageNo and pageSize. Each one pairs with a
 * Count method taking the same filters without those four arguments. findBadgeByBadgeTypeBrandID
 * returns one Badge for a type-and-brand pair rather than a page.
 */
public interface BadgeDAO {

    /**
     * 添加徽章纪录
     */
    public Badge insertBadge(Badge badge);

    /**
     * 修改徽章纪录
     */
    public Badge updateBadge(Badge badge);

    /**
     * 删除徽章纪录
     */
    public void deleteBadgeByID(Long id);

    /**
     * 根据id查找徽章
     */
    public Badge findBadgeByID(Long id);

    /**
     * 查询当前品牌的徽章
     */
    public List<Badge> findBadgeByBrandID(Long brandId, String sort, String keyword,
                                          Integer pageNo, Integer pageSize);

    /**
     * 查询当前品牌的徽章总数
     */
    public Integer findBadgeByBrandIDCount(Long brandId);

    /**
     * 根据品牌id和徽章类型分页查询徽章
     */
    public List<Badge> findBadgeByBadgeTypeBrandIDPage(Integer badgeType, Long brandID,
                                                       String sort, String keyword, Integer pageNo, Integer pageSize);

    /**
     * 根据品牌id和徽章类型查询徽章总数
     */
    public Integer findBadgeByBadgeTypeBrandIDCount(Integer badgeType, Long brandID);

    /**
     * 根据品牌id和徽章类型查询徽章
     */
    public Badge findBadgeByBadgeTypeBrandID(Integer badgeType, Long brandID);


}
