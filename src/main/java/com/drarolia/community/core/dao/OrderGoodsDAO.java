/*
 * Declares the data access contract for OrderGoods rows: single and batch insert and update,
 * delete and lookup by Long id, lookup by status, order SN and code, and queries by order id or
 * SN. Condition queries take an OrderGoodsQueryVo or OrderQueryVo bundle, some returning
 * OrderGoodsQueryResultBo projections, and several methods return raw or map-shaped lists whose
 * element types the signature does not fix. Further methods set starry-point amounts, promotion
 * usage and per-item status and comment flags; the flag methods return an int.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.bo.OrderGoodsQueryResultBo;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.OrderGoodsQueryVo;
import com.drarolia.community.core.vo.OrderQueryVo;

import java.util.List;

public interface OrderGoodsDAO {

    public com.drarolia.community.core.entity.OrderGoods insertOrderGoods(OrderGoods orderGoods);

    public void insertOrderGoodsBatch(List<OrderGoods> orderGoodsList);

    public com.drarolia.community.core.entity.OrderGoods updateOrderGoods(OrderGoods orderGoods);

    public void updateOrderGoodsBatch(List<OrderGoods> orderGoodsList);

    public void deleteOrderGoodsByID(Long id);

    public com.drarolia.community.core.entity.OrderGoods findOrderGoodsByID(Long id);

    public com.drarolia.community.core.entity.OrderGoods selectOrderGoodsByIDOrCodeOrCodeID(Integer status, String orderInfoSN, String code);

    //根据订单id查询订单详情(不分页)
    public java.lang.Integer selectOrderGoodsCountByOrderID(String orderID);

    //查询订单详情
    public java.util.List<com.drarolia.community.core.entity.OrderGoods> selectOrderGoodsListByOrderIDPage(String orderID, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    //查询订单详情已用张数
    public java.lang.Integer findOrderGoodsUsedCountByOrderInfoSN(String orderInfoSN);

    //添加编码
    public java.lang.Integer updateOrderGoodsCodeByOrderID(List<OrderGoods> orderGoodsList);

    //条件查询门票(分页)
    public java.util.List<com.drarolia.community.core.entity.OrderGoods> selectOrderGoodsListByCondition(OrderGoodsQueryVo orderGoodsQueryVo);

    //条件获取门票集合数量(分页)
    public java.lang.Integer selectOrderGoodsListCountByCondition(OrderGoodsQueryVo orderGoodsQueryVo);

    //根据id更新平帐标志
    public void updateOrderGoodsBalanceFlagFromIds(List ids);

    //条件查询销量
    public java.util.List findSellCountByGoodsIDBrandUserID(List<Long> goodsIds, Long brandUserId, Long brandId);

    /**
     * Each map in the result has String keys and Object values, so callers cast each value to its
     * stored type; goodsId and userId are Strings here while brandId and type are Integers.
     */
    public java.util.List<java.util.Map<String, Object>> selectOrderGoodsCountAndSumByGroup(String goodsId, List<Long> otIds, Long status, String userId, Integer brandId, Integer type, List<Integer> optionIds);


    public List<OrderGoods> findOrderGoodsByVo(OrderGoodsQueryVo queryVo);

    /**
     * Returns a raw List, while findOrderGoods takes the same OrderQueryVo and returns typed
     * OrderGoodsQueryResultBo items.
     */
    public List findOrderGoodsCount(OrderQueryVo queryVo);

    public List<OrderGoodsQueryResultBo> findOrderGoods(OrderQueryVo queryVo);

    public List<OrderGoodsQueryResultBo> findOrderGoodsNum(String userId);

    public Integer updatePayStarryPoint(String orderId,Long userId,Integer point);


    public OrderGoodsQueryResultBo findOrderSumPayStarryPoint(String userId);

    /**
     * The only method in this interface that declares CommunityException, so callers must catch or
     * propagate it.
     */
    public Integer updateOrderGoodsShareStarryPoint(String userId,Integer point) throws CommunityException;


    public Integer findOnePromotionUnusedCount(String id, Long promotionId);

    public List statOneOrderHasPromotionCount(String orderId);

    public int updateOrderGoodsStatus(long id, int status);

    public int updateCanComment(long id);

    public int updateCommented(long id);

    /**
     * 获取未评价商品数目
     * @param userId
     * @return count
     */
    public Integer findUnCommentGoodsNum(Long userId, Integer canvote, Long brandId);
}
