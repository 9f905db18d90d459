package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandClaimApplication;
import com.drarolia.community.core.vo.BrandClaimApplicationSe;

import java.util.List;
import java.util.Map;

/**
 *品牌的认领申请
 */
public interface BrandClaimApplicationDAO {

    /**
     * 创建品牌的认领申请
     */
    public BrandClaimApplication insertBrandClaimApplication(BrandClaimApplication brandClaimApplication);

    /**
     * 修改品牌的认领申请
     */
    public BrandClaimApplication updateBrandClaimApplication(BrandClaimApplication brandClaimApplication);

    /**
     * 删除品牌的认领申请
     */
    public void deleteBrandClaimApplicationByID(Long id);

    /**
     * 查询品牌的认领申请
     */
    public BrandClaimApplication findBrandClaimApplicationByID(Long id);

    /**
     * 查询品牌的认领申请
     */
    public List<BrandClaimApplication> findBrandClaimApplicationByBrandClaimApplicationSe(
            BrandClaimApplicationSe brandClaimApplication);

    /**
     * 查询品牌的认领申请 total
     */
    public Integer findBrandClaimApplicationByBrandClaimApplicationSeCount(
            BrandClaimApplicationSe brandClaimApplication);

    /**
     * 按状态分组统计认领申请数
     */
    List<Map> getCountsGroupByStatus(Integer status);

    /**
     * 查询个人的申请记录
     */
    public List<BrandClaimApplication> findBrandClaimApplicationByUserID(Long userId);

    /**
     * 查询品牌的申请记录
     */
    public BrandClaimApplication findBrandClaimApplicationByBrandID(Long brandId);

}
