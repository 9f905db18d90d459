package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandCommision;

import java.sql.SQLException;
import java.util.List;

/**
 * 品牌佣金
 */
public interface BrandCommisionDAO {

    /**
     * 创建品牌佣金
     */
    public BrandCommision insertBrandCommision(BrandCommision brandCommision);

    /**
     * 批量创建品牌佣金
     */
    public BrandCommision insertMultitermBrandCommision(
            List<BrandCommision> brandCommisionList) throws SQLException;

    /**
     * 修改品牌佣金
     */
    public BrandCommision updateBrandCommision(BrandCommision brandCommision);

    /**
     * 按条件查询品牌佣金
     */
    public List<BrandCommision> findBrandCommisionListByCondition(BrandCommision brandCommision);

    /**
     * 按条件查询品牌佣金总数
     */
    public Integer findBrandCommisionCountByCondition(BrandCommision brandCommision);

    /**
     * 删除品牌佣金
     */
    public void deleteBrandCommisionByID(Long id);

    /**
     * 查询品牌佣金
     */
    public BrandCommision findBrandCommisionByID(Long id);


}
