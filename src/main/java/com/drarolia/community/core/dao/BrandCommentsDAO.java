package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandComments;

import java.util.List;

/**
 * 品牌评论
 */
public interface BrandCommentsDAO {

    /**
     * 添加品牌评论
     */
    public BrandComments insertBrandComments(BrandComments brandComments);

    /**
     * 修改品牌评论
     */
    public BrandComments updateBrandComments(BrandComments brandComments);

    /**
     * @Description: 根据id删除品牌评论
     */
    public void deleteBrandCommentsByID(Integer type, String id);

    /**
     * @Description: 根据id查询品牌评论
     */
    public BrandComments findBrandCommentsByID(Integer type, String id);

    /**
     * 查询当前品牌评论列表
     */
    public List<BrandComments> findBrandCommentsByBrandIDPage(Integer type, Long brandID,
                                                              String sort, String keyword, Integer pageNo, Integer pageSize);

    /**
     * 返回当前品牌评论数
     */
    public Integer findBrandCommentsByBrandIDCount(Integer type, Long brandID);


}
