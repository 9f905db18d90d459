package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.GoodsUseLocation;

import java.util.List;

/**
 * Link rows between goods and use locations, keyed by goods ID.
 */
public interface GoodsUseLocationService {
    /**
     * Creates the whole list in one call.
     */
    public void createGoodsUseLocationBatch(List<GoodsUseLocation> entityList);
    /**
     * Takes only a goods ID, so it targets every link row of that goods, not one row.
     */
    public void deleteGoodsUseLocationBath(Long goodsID);

    /**
    *@Description: 编辑链接表GoodsUseLocation信息
    *@param entity
    *@return GoodsUseLocation
    */
    public GoodsUseLocation updateGoodsUseLocation(GoodsUseLocation entity);
    /**
    *@Description: 根据产品ID查找链接表GoodsUseLocation信息
    *@param goodsID
    *@return List<GoodsUseLocation>
    */
    public List<GoodsUseLocation> findGoodsUseLocationByGoodsID(Long goodsID);
    
    /**
    *@Description: 根据产品IDs查找链接表GoodsUseLocation信息
    *@param goodsIDs
    *@return List<GoodsUseLocation>
    */
    public List<GoodsUseLocation> findGoodsUseLocation(Long[] goodsIDs);
}
