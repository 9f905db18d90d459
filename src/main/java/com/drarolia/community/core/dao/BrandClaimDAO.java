package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandClaim;

import java.util.List;

/**
 * 品牌归属认领
 */
public interface BrandClaimDAO {

    /**
     * 创建品牌的认领
     */
    public BrandClaim insertBrandClaim(BrandClaim brandClaim);

    /**
     * 修改品牌的认领
     */
    public BrandClaim updateBrandClaim(BrandClaim brandClaim);

    /**
     * 删除品牌的认领
     */
    public void deleteBrandClaim(String id);

    /**
     * 查询品牌的认领
     */
    public BrandClaim findBrandClaimByID(String id);

    /**
     * 查询品牌的认领
     */
    public List<BrandClaim> findBrandClaimByUserIDBrandIDStatusPage(Long userId,
                                                                    Long brandId, Integer status, String sort, String keyword, Integer pageNo,
                                                                    Integer pageSize);

    /**
     * 查询品牌的认领 total
     */
    public Integer findBrandClaimByUserIDBrandIDStatusCount(Long userId, Long brandId, Integer status);

}
