package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandMember;

import java.util.List;

/**
 * 品牌内的会员
 */
public interface BrandMemberDAO {

    /**
     * 创建品牌内的会员
     */
    public BrandMember insertBrandMember(BrandMember brandMember);

    /**
     * 修改品牌内的会员
     */
    public BrandMember updateBrandMember(BrandMember brandMember);

    /**
     * @Description: 根据id 删除品牌内的会员
     */
    public void deleteBrandMemberByID(Integer type, String id);

    /**
     * @Description: 根据id 查询品牌内的会员
     */
    public BrandMember findBrandMemberByID(Integer type, String id);

    /**
     * 根据id查询当前品牌的会员
     */
    public List<BrandMember> findBrandMemberByBrandID(Integer type, Long brandId, String sort,
                                                      String keyword, Integer offset, Integer pageSize);

    /**
     * 返回当前品牌的会员数
     */
    public Integer findBrandMemberByBrandIDCount(Integer type, Long brandId);


}
