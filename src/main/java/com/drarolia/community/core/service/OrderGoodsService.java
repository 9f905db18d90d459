/*
 * Declares the contract for order goods. It covers create, update and remove by ID, lookups by ID,
 * order ID, sn or coupon code, batch updates, and condition queries through OrderGoodsQueryVo with
 * a matching count. Several members are marked @Deprecated, which makes the compiler warn at each
 * use.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.OrderGoodsQueryResultBo;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.OrderGoodsQueryVo;
import com.drarolia.community.core.vo.OrderQueryVo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface OrderGoodsService {

	OrderGoods createOrderGoods(OrderGoods orderGoods) throws CommunityException;

	OrderGoods updateOrderGoods(OrderGoods orderGoods) throws CommunityException;

	void removeOrderGoodsByID(Long id) throws CommunityException;

	OrderGoods findOrderGoodsByID(Long userID);

	/**
	 * Takes an Integer id, whereas removeOrderGoodsByID takes a Long.
	 */
	OrderGoods findOrderGoodsByIDOrCodeOrCodeID(Integer id, String sn, String couponCode);

	public Integer findOrderGoodsCountByOrderID(String orderID);

	List<OrderGoods> findOrderGoodsListByOrderID(String orderID, String pid, String fuid, Integer page,Integer pageSize);
	
	OrderGoods findOrderGoodsBAndGoodsAndOrderInfoByOrderID(String id);

	/**
	 * Requires an ArrayList specifically, not any List, and returns an Integer rather than the
	 * updated goods.
	 */
	Integer updateOrderGoodsCode(ArrayList<OrderGoods> goods)
			throws CommunityException;

	@Deprecated
	Map updateOrderGoodsForUse(String pid, Long uid, String code, String id);
	
	@Deprecated
	Map<?, ?> updateOrderGoodsForUseExec(String pid, Long uid, String code, String id) throws CommunityException;

	List<OrderGoods> selectOrderGoodsListByCondition(OrderGoodsQueryVo queryVo);

	Integer selectOrderGoodsListCountByCondition(OrderGoodsQueryVo queryVo);

	/**
	 * Takes a list of goods IDs with a single Long bids value and an invite user ID, and returns a
	 * raw List whose element type callers must know.
	 */
	List findSellCountByGoodsIDBrandUserID(
			List<Long> goodsIDs, Long bids, Long inviteUserID);

	List<OrderGoods> findOrderGoodsByVo(OrderGoodsQueryVo queryVo);

	/**
	 * Batch update that declares no checked exception, unlike updateOrderGoods.
	 */
	void updateOrderGoodsBatch(List<OrderGoods> pendingGoods);
	
	@Deprecated
	Integer updateOrderGoodsSendMsg(Long id,Integer limit,Integer remindType);

	@Deprecated
	List findOrderGoodsCount(OrderQueryVo vo);
	
	/**
	 * queryVo中的id必须有
	 * @param queryVo
	 * @return
	 */
	@Deprecated
	List<OrderGoodsQueryResultBo> findOrderGoods(OrderQueryVo queryVo);

	List<OrderGoodsQueryResultBo> findOrderGoodsNum(String orderId);
	
	/**
	 * Returns an Integer for one user ID, status and grant user ID.
	 */
	Integer findUnCommentGoodsNum(Long user_id,Integer status,Long grant_user_id);
}
