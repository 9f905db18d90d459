/*
 * Declares persistence for brand-follow records linking a user and a brand. Nearly every method
 * takes a leading Integer type alongside the user or brand id. A single record is addressed either
 * by a String ids value or by user, brand and an Integer direction. Listings run per brand or per
 * user, as plain records or as view objects carrying user or brand data, and each side has one
 * count method taking only type and the id.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.vo.BrandFollowBrandVo;
import com.drarolia.community.core.vo.BrandFollowUserVo;

import java.util.List;

/**
 * Paged methods here take an offset and pagesize rather than the pageNo used by BadgeDAO, so pass
 * a row offset. findBrandFollowByUserIDBrandIDs begins with direction instead of type and takes a
 * list of brand ids to match in one call. findBrandFollowByUserID returns all of a user's records
 * for a type without paging, and deletion works either by ids or by brand, user and direction.
 */
public interface BrandFollowDAO {

    /**
     * 加为好友（品牌关注）
     */
    public BrandFollow insertBrandFollow(BrandFollow brandFollow);

    /**
     * 修改好友（品牌关注）
     */
    public BrandFollow updateBrandFollow(BrandFollow brandFollow);

    /**
     * @Description: 删除好友（品牌关注）
     */
    public void deleteBrandFollowByID(Integer type, String ids);

    /**
     * @Description: 删除好友（品牌关注）
     */
    public void deleteBrandFollowByBrandIDUserIDDirection(Integer type, Long brandId, Long userId,
                                                          Integer direction);

    /**
     * @Description: 查询好友（品牌关注）
     */
    public BrandFollow findBrandFollowByID(Integer type, String ids);

    /**
     * 根据品牌id查询朋友
     */
    public List<BrandFollow> findBrandFollowByBrandIDPage(Integer type, Long brandId, String sort,
                                                          String keyword, Integer offset, Integer pagesize);

    /**
     * 根据品牌id查询userVo
     */
    public List<BrandFollowUserVo> findBrandFollowUserVoByBrandIDPage(Integer type, Long brandId,
                                                                      String sort, String keyword, Integer offset, Integer pagesize);

    /**
     * 根据品牌id查询朋友
     */
    public Integer findBrandFollowByBrandIDCount(Integer type, Long brandId);

    /**
     * 根据userId查询品牌
     */
    public List<BrandFollowBrandVo> findBrandFollowBrandVoByUserIDPage(Integer type, Long userId,
                                                                       String sort, String keyword, Integer offset, Integer pagesize);

    /**
     * 根据userId查询朋友
     */
    public List<BrandFollow> findBrandFollowByUserIDPage(Integer type, Long userId, String sort,
                                                         String keyword, Integer offset, Integer pagesize);

    /**
     * 根据userId查询朋友
     */
    public Integer findBrandFollowByUserIDCount(Integer type, Long userId);

    /**
     * 根据userId/brandId/direction 查询朋友
     */
    public BrandFollow findBrandFollowByUserIDBrandIDDirection(Integer type, Long userId,
                                                               Long brandId, Integer direction);

    /**
     * 根据useId/brandIds 查询朋友
     */
    public List<BrandFollow> findBrandFollowByUserIDBrandIDs(Integer direction, Long userId,
                                                             List<Long> brandIds);

    /**
     * 根据useId 查询关注的品牌
     */
    public List<BrandFollow> findBrandFollowByUserID(Integer type, Long userId);


}
