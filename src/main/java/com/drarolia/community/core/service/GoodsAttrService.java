package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.GoodsAttr;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Goods attributes. Ids are Long. The batch create returns nothing, so only CommunityException
 * reports failure. The lookup by goods id can also be narrowed by curType.
 */
public interface GoodsAttrService {

	/**
	 * 创建商品属性
	 * @param goodsAttr
	 * @return
	 * @throws CommunityException
	 */
	public GoodsAttr createGoodsAttr(GoodsAttr goodsAttr)throws CommunityException;
	
	/**
	 * 批量创建商品属性
	 * @param goodsAttrs
	 * @throws CommunityException
	 */
	public void createGoodsAttrBatch(List<GoodsAttr> goodsAttrs)throws CommunityException;
	
	/**
	 * 修改商品属性
	 * @param goodsAttr
	 * @return
	 * @throws CommunityException
	 */
	public GoodsAttr updateGoodsAttr(GoodsAttr goodsAttr)throws CommunityException;
	
	/**
	 * 删除商品属性
	 * @param goodsAttrId
	 * @throws CommunityException
	 */
	public void removeGoodsAttrByID(Long goodsAttrId)throws CommunityException;
	
	/**
	 * 查找商品属性
	 * @param goodsAttrId
	 * @return
	 */
	public GoodsAttr findGoodsAttrByID(Long goodsAttrId);
	
	/**
	 * 根据商品ID，和属性类型查询商品属性
	 * @param goodsId
	 * @param curType
	 * @return
	 */
	public List<GoodsAttr> findGoodsAttrsByGoodsId(Long goodsId,Integer curType);
}
