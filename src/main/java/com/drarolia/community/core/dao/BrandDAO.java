package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.vo.BrandUserVo;
import com.drarolia.community.core.vo.NewBrand;

import java.util.List;

/**
 * 品牌
 */
public interface BrandDAO {

    /**
     * 创建品牌
     */
    public Brand insertBrand(Brand brand);

    /**
     * 修改品牌
     */
    public Brand updateBrand(Brand brand);

    /**
     * 根据id修改品牌状态
     */
    public Integer updateBrandStatusByIds(List<Long> ids, Integer status, Long oldStatus,
                                          Long newStatus);

    /**
     * 删除品牌
     */
    public void deleteBrandByID(Long id);

    /**
     * 查询品牌
     */
    public Brand findBrandByID(Long id);

    /**
     * 根据brandName查询品牌
     */
    public Brand findBrandByName(String brandName);

    /**
     * 按状态分页查询品牌
     */
    public List<Brand> findBrandByStatusPage(Integer status, String sort, String keyword,
                                             Integer pageNo, Integer pageSize);

    /**
     * 按状态查询品牌 total
     */
    public Integer findBrandByStatusCount(Integer status);

    /**
     * 按状态全文检索品牌
     */
    public List<Brand> findBrandsByTxtIdxStatus(Integer status);

    /**
     * 根据品牌id随机分页查询品牌
     */
    public List<Object> findBrandsByIDsRandPage(List<Long> ids, Integer pageNo, Integer pageSize);

    /**
     * 根据品牌id查询品牌总数
     */
    public Integer findBrandByIDsRandCount(List<Long> ids);

    /**
     * 根据名字分页查询品牌
     */
    public List<Brand> findBrandByNamePage(String name, String sort, String keyword, Integer pageNo,
                                           Integer pageSize);

    /**
     * 名字查询品牌total
     */
    public Integer findBrandByNameCount(String name);

    /**
     * 根据名字和状态分页查询品牌
     */
    public List<BrandUserVo> findBrandVoByNameStatusPage(String name, Integer status, String sort,
                                                         String keyword, Integer pageNo, Integer pageSize);

    /**
     * 名字和状态查询品牌total
     */
    public Integer findBrandByNameStatusCount(String name, Integer status);

    /**
     * 根据行业分页查询品牌
     */
    public List<Brand> findBrandByIndustryPage(Integer industry, String sort, String keyword,
                                               Integer pageNo, Integer pageSize);

    /**
     * 根据行业查询品牌总数
     */
    public Integer findBrandByIndustryCount(Integer industry);

    /**
     * 根据品牌ID获取品牌
     */
    public List<Brand> findBrandsByIDs(List<Long> ids);

    /**
     * 查询最新的品牌
     */
    public List<Brand> findNewBrand(NewBrand newBrand);

    /**
     * 根据品牌用户id查询品牌
     */
    public Brand findBrandByBrandUserID(Long brandUserID);

    /**
     * 根据品牌用户id获取品牌
     */
    public List<Brand> findBrandsByBrandUserIds(Long[] brandUserIds);


}
