/*
 * Reads and writes order goods rows through named iBATIS statements in the OrderGoods namespace,
 * using the SQL map client that the Spring base class provides. Each method either passes an
 * entity or query object straight through or packs its arguments into a HashMap, and returns what
 * the template gives back, so the map key names must match what the mapped statements read. Two
 * bulk methods send their statements in batches of 100 inside a single template callback. Count
 * queries mostly turn a null result into 0, and a few methods fill in defaults or rewrite the
 * query object before querying.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.bo.OrderGoodsQueryResultBo;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.OrderGoodsQueryVo;
import com.drarolia.community.core.vo.OrderQueryVo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OrderGoodsIbatisDAO extends SqlMapClientDaoSupport implements
		OrderGoodsDAO {

	/**
	 * Returns the same object it was given once OrderGoods.insert has run with it.
	 */
	public OrderGoods insertOrderGoods(OrderGoods orderGoods) {
		getSqlMapClientTemplate().insert("OrderGoods.insert", orderGoods);
		return orderGoods;
	}

	public void insertOrderGoodsBatch(final List<OrderGoods> orderGoodsList) {
		// The whole loop runs inside one callback, so every statement goes through the one
		// executor the template supplies.
		getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
			public Object doInSqlMapClient(SqlMapExecutor executor)
					throws SQLException {
				// n counts the statements queued in the current batch, and a new batch is opened
				// whenever it is 0.
				int n = 0;
				for (OrderGoods og : orderGoodsList) {
					if (n == 0) {
						executor.startBatch();
					}
					executor.insert("OrderGoods.insert", og);
					n++;
	 				// Flushes after every 100 inserts and starts counting again; with 250 items,
	 				// batches go out at 100 and 200, and the last 50 are sent by the call after
	 				// the loop.
	 				if (n == 100) {
	 					executor.executeBatch();
	 					n = 0;
	 				}
				}
				// Sends whatever is left over after the last full batch of 100.
				executor.executeBatch();
				return null;
			}
		});
	}

	public OrderGoods updateOrderGoods(OrderGoods orderGoods) {
		getSqlMapClientTemplate().update("OrderGoods.update", orderGoods);
		return orderGoods;
	}

	/**
	 * Uses the same batching as insertOrderGoodsBatch, but each item runs OrderGoods.update.
	 */
	public void updateOrderGoodsBatch(final List<OrderGoods> orderGoodsList) {
		getSqlMapClientTemplate().execute(new SqlMapClientCallback() {
			public Object doInSqlMapClient(SqlMapExecutor executor)
					throws SQLException {
				int n = 0;
				for (OrderGoods og : orderGoodsList) {
					if (n == 0) {
						executor.startBatch();
					}
					executor.update("OrderGoods.update", og);
					n++;
	 				if (n == 100) {
	 					executor.executeBatch();
	 					n = 0;
	 				}
				}
				executor.executeBatch();
				return null;
			}
		});
	}

	public void deleteOrderGoodsByID(Long id) {
		getSqlMapClientTemplate().delete("OrderGoods.deleteByID", id);
	}

	public OrderGoods findOrderGoodsByID(Long id) {
		return (OrderGoods) getSqlMapClientTemplate().queryForObject(
				"OrderGoods.selectByID", id);
	}

	/**
	 * Counts the goods rows for one order and yields 0 when the query gives no result.
	 */
	public Integer selectOrderGoodsCountByOrderID(String orderID) {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderID", orderID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"OrderGoods.selectOrderGoodsCount", map);
		return count == null ? 0 : count;
	}

	/**
	 * All three keys always go into the map, null ones included, and the mapping decides which of
	 * them the statement matches on.
	 */
	public OrderGoods selectOrderGoodsByIDOrCodeOrCodeID(Integer id,
			String code, String codeID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("code", code);
		map.put("codeID", codeID);
		return (OrderGoods) getSqlMapClientTemplate().queryForObject(
				"OrderGoods.selectOrderGoodsByIDOrCodeOrCodeID", map);
	}

	@SuppressWarnings("unchecked")
	public List<OrderGoods> selectOrderGoodsListByOrderIDPage(String orderID,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderID", orderID);
		// Defaults: ordering falls back to CreateTime, direction to an empty string and offset to
		// 0, while limit goes through as given, even when null.
		map.put("orderBy", orderBy == null ? "CreateTime" : orderBy);
		map.put("ascOrDesc", ascOrDesc == null ? "" : ascOrDesc);
		map.put("offset", offset == null ? 0 : offset);
		map.put("limit", limit);

		return getSqlMapClientTemplate().queryForList(
				"OrderGoods.selectOrderGoodsListByOrderIDPage", map);
	}

	/**
	 * The order ID goes in under the key orderId, not orderID as in the count method above.
	 */
	public Integer findOrderGoodsUsedCountByOrderInfoSN(String orderId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"OrderGoods.findOrderGoodsUsedCountByOrderInfoSN", map);
		return count == null ? 0 : count;
	}

	/**
	 * Runs OrderGoods.update once per item without batching, and always returns 0 whatever the row
	 * counts are.
	 */
	public Integer updateOrderGoodsCodeByOrderID(List<OrderGoods> list) {
		for (OrderGoods goodsOrders : list) {
			getSqlMapClientTemplate().update("OrderGoods.update", goodsOrders);
		}
		return 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<OrderGoods> selectOrderGoodsListByCondition(OrderGoodsQueryVo orderGoodsQueryVo) {

		// Writes back into the caller's query object: a null offset becomes 0 here and an empty
		// status list becomes null below, so the caller sees both changes afterwards.
		orderGoodsQueryVo.setOffset(orderGoodsQueryVo.getOffset() == null ? 0
				: orderGoodsQueryVo.getOffset());

		// 解决因status缺省值引起的条件分歧
		if ((orderGoodsQueryVo.getStatusList() != null)
				&& (orderGoodsQueryVo.getStatusList().size() == 0)) {
			orderGoodsQueryVo.setStatusList(null);
		}

		return getSqlMapClientTemplate().queryForList(
				"OrderGoods.selectOrderGoodsListByCondition", orderGoodsQueryVo);
	}

	@Override
	public Integer selectOrderGoodsListCountByCondition(OrderGoodsQueryVo orderGoodsQueryVo) {

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"OrderGoods.selectOrderGoodsListCountByCondition", orderGoodsQueryVo);
		return count == null ? 0 : count;
	}

	@Override
	public void updateOrderGoodsBalanceFlagFromIds(List ids) {
		// When ids is null or empty, no statement runs at all.
		if ((ids == null) || ids.size() == 0) {
			return;
		}

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("ids", ids);

		getSqlMapClientTemplate().update(
				"OrderGoods.updateOrderGoodsBalanceFlagFromIds",
				map);
	}

	/*
	 * 功能：获取指定商品的产品售出件数
	 * @param longIDs 商品 ID List
	 * @param brandUserID 品牌商 ID
	 * @param promotionID 闪促ID
	 */
	@Override
	public List findSellCountByGoodsIDBrandUserID(List<Long> longIDs,
			Long brandUserID, Long promotionID) {
		// The three arguments reach the statement under their own names, and the result list is
		// returned untyped, just as the template gives it.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("longIDs", longIDs);
		map.put("brandUserID", brandUserID);
		map.put("promotionID", promotionID);

		List<Object> sellCountByGoodsIDList =
				getSqlMapClientTemplate().queryForList(
						"OrderGoods.selectSellCountByGoodsIDBrandUserID", map);

		return sellCountByGoodsIDList;
	}

	/**
	 * 按照参数分组条件，统计订单商品的件数合计、金额合计
	 *
	 * @param groupFields 分组条件
	 * @param goodsIDEqualTo 商品 ID 等于
	 * @param promotionEqualTo 闪促 ID 等于
	 * @param orderInfoIDEqualTo 订单信息 ID 等于
	 * @param orderFromType 订单来源
	 * @param isGiftEqualTo 是否为赠品
	 * @param statusEqualTo 订单商品状态
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String, Object>>
			selectOrderGoodsCountAndSumByGroup(String groupFields,
					List<Long> goodsIDEqualTo, Long promotionEqualTo,
					String orderInfoIDEqualTo, Integer orderFromType,
					Integer isGiftEqualTo, List<Integer> statusEqualTo) {

		// Several key names differ from the parameter names, for example groupFields goes in as
		// groupField and statusEqualTo as status, and the statement sees only the keys.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("groupField", groupFields);
		map.put("goodsIDs", goodsIDEqualTo);
		map.put("promotionID", promotionEqualTo);
		map.put("orderID", orderInfoIDEqualTo);
		map.put("orderFrom", orderFromType);
		map.put("isGift", isGiftEqualTo);
		map.put("status", statusEqualTo);

		return getSqlMapClientTemplate().queryForList("OrderGoods.selectOrderGoodsCountAndSumByGroup", map);
	}

	@SuppressWarnings("unchecked")
	public List<OrderGoods> findOrderGoodsByVo(OrderGoodsQueryVo orderGoodsQueryVo) {
		// Runs the statement selectOrderGoodsByVoCheckCode with the query object passed through
		// unchanged.
		return getSqlMapClientTemplate().queryForList("OrderGoods.selectOrderGoodsByVoCheckCode",
				orderGoodsQueryVo);
	}


	@SuppressWarnings("unchecked")
	public List<OrderGoodsQueryResultBo> findOrderGoods(OrderQueryVo orderQueryVo) {
		return getSqlMapClientTemplate().queryForList("OrderGoods.findOrderGoods",
				orderQueryVo);
	}


	@SuppressWarnings("unchecked")
	public List findOrderGoodsCount(OrderQueryVo queryVo) {
		return getSqlMapClientTemplate().queryForList("OrderGoods.findOrderGoodsCount",
				queryVo);
	}

	@SuppressWarnings("unchecked")
	public List<OrderGoodsQueryResultBo> findOrderGoodsNum(String orderId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		return getSqlMapClientTemplate().queryForList("OrderGoods.findOrderGoodsNum", map);
	}

	public Integer updatePayStarryPoint(String orderInfoSN, Long memberPromotionId,
		                                Integer orderGoodsPayStarryPoint) {
		// The order serial number goes in under the key orderId, and the method returns the number
		// of rows updated.
		Map map = new HashMap();
		map.put("orderId", orderInfoSN);
		map.put("memberPromotionId", memberPromotionId);
		map.put("payStarryPoint", orderGoodsPayStarryPoint);

		return getSqlMapClientTemplate().update("OrderGoods.updatePayStarryPoint", map);
	}

	public OrderGoodsQueryResultBo findOrderSumPayStarryPoint(String orderId) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		return (OrderGoodsQueryResultBo)getSqlMapClientTemplate().queryForObject(
								"OrderGoods.findOrderSumPayStarryPoint", map);

	}

	public Integer updateOrderGoodsShareStarryPoint(String orderId, Integer shareStarryPoint)
			throws CommunityException {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("shareStarryPoint", shareStarryPoint);
		return getSqlMapClientTemplate().update("OrderGoods.updateOrderGoodsShareStarryPoint", map);

	}
	
	/**
	 * Unlike the other count methods in this class, the result is cast and returned as it is, so
	 * it can be null.
	 */
	public Integer findOnePromotionUnusedCount(String orderId,
													 Long memberPromotionId) {
		Map map = new HashMap();
		map.put("orderId", orderId);
		map.put("memberPromotionId", memberPromotionId);

		return (Integer)getSqlMapClientTemplate().queryForObject("OrderGoods.findOnePromotionUnusedCount", map);
	}

	@SuppressWarnings("unchecked")
	public List statOneOrderHasPromotionCount(String orderId) {
		// The order ID string itself is the parameter object, not a map.
		return getSqlMapClientTemplate().queryForList("OrderGoods.statOneOrderHasPromotionCount", orderId);
	}


	/**
	 * Returns the number of rows that the status update touched.
	 */
	public int updateOrderGoodsStatus(long id, int status) {

		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("status", status);
		return getSqlMapClientTemplate().update("OrderGoods.updateOrderGoodsStatus", map);
	}

	/**
	 * The id alone is the parameter; updateCanComment and updateCommented differ only in which
	 * statement they run.
	 */
	public int updateCanComment(long id) {
		return getSqlMapClientTemplate().update("OrderGoods.updateCanComment", id);
	}

	public int updateCommented(long id) {
		return getSqlMapClientTemplate().update("OrderGoods.updateCommented", id);
	}

	/**
	 * 取某一用户(brandUserID or userID)下, 可评论, 但是未评论的订单商品的件数
	 *
	 * @param userID 用户ID
	 * @param statusInCondition 评论标志
	 * @param brandUserID 品牌商 ID
	 * @return 未评论的订单商品的件数
	 */
	public Integer findUnCommentGoodsNum(Long userID,
										  Integer statusInCondition,
										  Long brandUserID) {

		// statusInCondition goes in under the key commentFlag, and a null result comes back as 0.
		Map<String, Object> conditionsMap = new HashMap<String, Object>();
		conditionsMap.put("userID", userID);
		conditionsMap.put("commentFlag", statusInCondition);
		conditionsMap.put("brandUserID", brandUserID);

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"OrderGoods.selectUnCommentGoodsNum", conditionsMap);

		return count == null ? 0 : count;
	}

}
