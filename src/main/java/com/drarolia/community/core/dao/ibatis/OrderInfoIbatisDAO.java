/*
 * Reads and writes order rows through named iBATIS statements in the OrderInfo namespace, using
 * the SQL map client that the Spring base class provides. Each method either passes an entity, an
 * ID string or a query object straight to a statement, or copies its arguments into a HashMap
 * whose keys the mapped statements read. Paged list methods often have a count method that takes
 * the same filters, and each count method turns a null result into 0. Only
 * selectOrderInfoListByStatus normalizes its inputs, turning empty lists into null and a null
 * offset into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.ETicket;
import com.drarolia.community.core.vo.OrderQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class OrderInfoIbatisDAO extends SqlMapClientDaoSupport implements OrderInfoDAO {

	/**
	 * Returns the object it was given once OrderInfo.insert has run.
	 */
	public OrderInfo insertOrderInfo(OrderInfo oi) {
		getSqlMapClientTemplate().insert("OrderInfo.insert", oi);
		return oi;
	}

	public OrderInfo updateOrderInfo(OrderInfo oi) {
		getSqlMapClientTemplate().update("OrderInfo.update", oi);
		return oi;
	}

	/**
	 * Order IDs here are strings, unlike the Long IDs used for order goods and payments.
	 */
	public void deleteOrderInfoByID(String id) {
		getSqlMapClientTemplate().delete("OrderInfo.deleteByID", id);
	}

	public OrderInfo findOrderInfoByID(String id) {
		return (OrderInfo) getSqlMapClientTemplate().queryForObject("OrderInfo.selectByID", id);
	}

	/**
	 * Looks the order up by its serial number rather than by its primary ID.
	 */
	public OrderInfo findOrderInfoBySN(String sn) {
		return (OrderInfo) getSqlMapClientTemplate().queryForObject("OrderInfo.selectBySN", sn);
	}

	/**
	 * Both the order ID and the user ID are handed to the statement in one map.
	 */
	public OrderInfo findOrderInfoByIDUserId(String id, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("userID", userID);
		return (OrderInfo) getSqlMapClientTemplate().queryForObject("OrderInfo.selectByIDUserId", map);
	}

	@SuppressWarnings("unchecked")
	public List<OrderInfo> findOrderInfoByStartTimeDeadlinePage(Long userID, Long startTime,
			Long deadline, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		// No defaults are filled in, so a null sort, offset or limit reaches the statement as it
		// is.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userID", userID);
		map.put("startTime", startTime);
		map.put("deadline", deadline);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList(
				"OrderInfo.selectsByStartTimeDeadlinePage", map);
	}

	/**
	 * Takes the same user and time filters as the paged query above, without sorting or paging,
	 * and yields 0 for a null result.
	 */
	public Integer findOrderInfoByStartTimeDeadlineCount(Long userID, Long startTime, Long deadline) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userID", userID);
		map.put("startTime", startTime);
		map.put("deadline", deadline);
		Integer count =(Integer) getSqlMapClientTemplate().queryForObject(
				"OrderInfo.selectByStartTimeDeadlineCount", map);
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	public List<OrderInfo> findOrderInfoPage(String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("OrderInfo.selectsPage", map);
	}

	public Integer findOrderInfoCount() {
		// The statement gets an empty map as its parameter.
		HashMap<String, Object> map = new HashMap<String, Object>();
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"OrderInfo.selectCount", map);
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	public List<OrderInfo> findOrderByVo(OrderQueryVo orderQueryVo) {
		// Copies four filters from the query object under different key names (orderSN as sn,
		// useUser as userName) and puts its offset under start, and the mapped statement reads
		// only these keys.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("sn", orderQueryVo.getOrderSN());
		map.put("orderContent", orderQueryVo.getOrderContent());
		map.put("brandName", orderQueryVo.getBrandName());
		map.put("userName", orderQueryVo.getUseUser());
		map.put("start", orderQueryVo.getOffset());
		map.put("limit", orderQueryVo.getLimit());
		return getSqlMapClientTemplate().queryForList("OrderInfo.selectOrder", map);
	}

	/**
	 * Builds the same four filter keys as findOrderByVo but without paging, so keep the two in
	 * step when changing the filters.
	 */
	public Integer findOrderByVoCount(OrderQueryVo orderQueryVo) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("sn", orderQueryVo.getOrderSN());
		map.put("orderContent", orderQueryVo.getOrderContent());
		map.put("brandName", orderQueryVo.getBrandName());
		map.put("userName", orderQueryVo.getUseUser());
		Integer count =(Integer) getSqlMapClientTemplate().queryForObject(
				"OrderInfo.selectOrderCount", map);
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	public List<OrderInfo> findOrderInfoByVo(OrderQueryVo orderQueryVo) {
		// Hands the whole query object to the statement, so its property names serve as the
		// parameter names.
		return getSqlMapClientTemplate().queryForList("OrderInfo.selectOrderManage", orderQueryVo);
	}

	@SuppressWarnings("unchecked")
	public List<OrderInfo> findNewOrderInfoByVo(OrderQueryVo orderQueryVo) {
		return getSqlMapClientTemplate().queryForList("OrderInfo.selectNewOrderByGoodsID", orderQueryVo);
	}

	/**
	 * Count companion of findOrderInfoByVo, run with the same query object.
	 */
	public Integer findOrderByInfoVoCount(OrderQueryVo orderQueryVo) {
		Integer count =(Integer) getSqlMapClientTemplate().queryForObject(
				"OrderInfo.selectOrderManageCount", orderQueryVo);
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<OrderInfo> findByConditionsPage(String sn, Long userID, Long beginTime, Long endTime,
	                                            String orderTitle, Integer orderStatus,
	                                            String ascOrDesc, Integer offset, Integer limit) {

		// The filter keys match the count method below, and ascOrDesc, offset and limit are added
		// only here, for paging.
		Map map = new HashMap();
		map.put("sn", sn);
		map.put("userID", userID);
		map.put("beginTime", beginTime);
		map.put("endTime", endTime);
		map.put("orderTitle", orderTitle);
		map.put("orderStatus", orderStatus);

		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);

		return getSqlMapClientTemplate().queryForList("OrderInfo.selectByConditionsPage", map);
	}

	public Integer findByConditionsCount(String sn, Long userID, Long beginTime, Long endTime,
	                                     String orderTitle, Integer orderStatus) {

		Map map = new HashMap();
		map.put("sn", sn);
		map.put("userID", userID);
		map.put("beginTime", beginTime);
		map.put("endTime", endTime);
		map.put("orderTitle", orderTitle);
		map.put("orderStatus", orderStatus);

		Integer count =(Integer) getSqlMapClientTemplate().queryForObject(
				"OrderInfo.selectByConditionsCount", map);
		return count == null ? 0 : count;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ETicket> findETicketListByUser(String userId, String userName, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("userName", userName);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("OrderInfo.selectETicketListByUser", map);
	}

	@Override
	public Integer findETicketCountByUser(String userId, String userName) {
		// res starts at 0 but is overwritten by the query result, and a null result still comes
		// back as 0.
		Integer res = 0;
		Map map = new HashMap();
		map.put("userId", userId);
		map.put("userName", userName);
		res = (Integer) getSqlMapClientTemplate().queryForObject("OrderInfo.selectETicketCountByUser", map);
		return res == null ? 0 : res;
	}

	/*
	* 功能：按照订单状态、支付状态、配送状态、订单类型、配送方式分页取订单数据
	* @param orderStatusArray
	* @param payStatusArray
	* @param shippingStatusArray
	* @param orderType
	* @param deliveryMode
	* @param orderBy 排序字段
	* @param ascOrDesc
	* @param offset
	* @param limit
	* @return List<OrderInfo>
	* */
	@SuppressWarnings("unchecked")
	@Override
	public List<OrderInfo> selectOrderInfoListByStatus(List orderStatusArray,
													 List payStatusArray,
													 List shippingStatusArray,
													 Integer orderType,
													 Integer deliveryMode,
													 String orderBy,
													 String ascOrDesc,
													 Integer offset,
													 Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();

		// Empty status lists are replaced by null, so for the statement an empty list and null
		// mean the same thing.
		if ((orderStatusArray != null) && (orderStatusArray.size() == 0))
			orderStatusArray = null;

		if ((payStatusArray != null) && (payStatusArray.size() == 0))
			payStatusArray = null;

		if ((shippingStatusArray != null)
				&& (shippingStatusArray.size() == 0))
			shippingStatusArray = null;

		map.put("orderStatusArray", orderStatusArray);
		map.put("payStatusArray", payStatusArray);
		map.put("shippingStatusArray", shippingStatusArray);
		map.put("orderType", orderType);
		map.put("deliveryMode", deliveryMode);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		// A null offset becomes 0, while a null limit is passed through as it is.
		map.put("offset", offset == null ? 0 : offset);
		map.put("limit", limit);

		return getSqlMapClientTemplate().queryForList("OrderInfo.selectOrderInfoListByStatus", map);
	}


	/**
	 * ids is a single string, not a list, and goes to the statement unchanged.
	 */
	public List<Long> findUserIDsByGoodsIDInIDs(Long goodsID, String ids, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("goodsID", goodsID);
		map.put("ids", ids);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("OrderInfo.selectUserIDsByGoodsIDInIDs", map);
	}

	/**
	 * The sum argument goes in under the key shareStarryPoint, and the method returns the number
	 * of rows updated.
	 */
	public Integer updateOrderInfoShareStarryPoint(String orderId, Integer outDateStarryPointSum)
		throws CommunityException {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderId", orderId);
		map.put("shareStarryPoint", outDateStarryPointSum);
		return getSqlMapClientTemplate().update("OrderInfo.updateOrderInfoShareStarryPoint", map);
	}

	/**
	 * Rows come back as maps for the given user and list of promotion IDs.
	 */
	public List<Map<String, Object>> checkPromotionBuyed(long userId, List<Long> promotionIds) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userId", userId);
		map.put("promotionIds", promotionIds);
		return getSqlMapClientTemplate().queryForList("OrderInfo.checkPromotionBuyed", map);
	}

	/**
	 * All five filters go into the map even when null, and the type of the result rows is left to
	 * the mapping.
	 */
	public List<?> statOrderCircs(Integer payStatus,
								  Integer orderStatus,
								  Long brandUserID,
	                              Long beginTime,
	                              Long endTime) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("payStatus", payStatus);
		map.put("orderStatus", orderStatus);
		map.put("brandUserID", brandUserID);
		map.put("beginTime", beginTime);
		map.put("endTime", endTime);
		return getSqlMapClientTemplate().queryForList("OrderInfo.statOrderCircs", map);
	}

	/**
	 * Both flag updates take the order ID string itself as the parameter and return the count of
	 * rows changed.
	 */
	public int updateCanComment(String id) {
		return getSqlMapClientTemplate().update("OrderInfo.updateCanComment", id);
	}

	public int updateCommented(String id) {
		return getSqlMapClientTemplate().update("OrderInfo.updateCommented", id);
	}

	/**
	 * The base query object is passed to the statement unchanged.
	 */
	public List<OrderInfo> findOrderInfo4Refund(BaseQueryVo vo) {
		return getSqlMapClientTemplate().queryForList("OrderInfo.findOrderInfo4Refund", vo);
	}

	/**
	 * 根据用户 ID、开始时间、结束时间，查询用户消费金额
	 */
	public List findConsumptionAmountByUserIDTime(Long userID, Long beginTime, Long endTime) {

		// The time range and the user ID go in one map, and the rows come back untyped.
		Map map = new HashMap();
		map.put("beginTime", beginTime);
		map.put("endTime", endTime);
		map.put("userID", userID);

		List amountList =
			getSqlMapClientTemplate().queryForList("OrderInfo.selectConsumptionAmountByUserIDTime", map);

		return amountList;
	}
}
