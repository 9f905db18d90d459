/*
 * Creates top-up orders through OrderInfoService, adds order lines of its own, and checks the line
 * queries and the side effects the line service has on the order. The first test covers lookups by
 * order, codeID and id, the status and query-vo searches, and the order amount recomputed when
 * line codes are saved. The second walks updateOrderGoodsForUseExec through its result codes as
 * the line and order change, then the per-line message counters. Each top-up order already holds
 * one line before addLine runs, and the counts below include it.
 */
package com.drarolia.community.core.orders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.OrderGoodsQueryResultBo;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.service.OrderGoodsService;
import com.drarolia.community.core.service.OrderInfoService;
import com.drarolia.community.core.vo.OrderGoodsQueryVo;
import com.drarolia.community.core.vo.OrderQueryVo;

/**
 * The lines of an order (order goods) through OrderGoodsService: their queries, the checks before a
 * coupon code is used, the message counters and the order amount kept in step with the lines.
 */
public class OrderGoodsServiceTest extends CommunityTestCase {

	private OrderInfoService orderInfoService;
	private OrderGoodsService orderGoodsService;

	public void setOrderInfoService(OrderInfoService orderInfoService) {
		this.orderInfoService = orderInfoService;
	}

	public void setOrderGoodsService(OrderGoodsService orderGoodsService) {
		this.orderGoodsService = orderGoodsService;
	}

	/**
	 * Stores a line whose codeID is "code" + goodsID and whose code is empty, with equal sell and
	 * settlement prices, one allowed use and none made.
	 */
	private OrderGoods addLine(OrderInfo order, long goodsID, int num, double price, Integer status) throws Exception {
		OrderGoods line = new OrderGoods();
		line.setOrderID(order.getId());
		line.setGoodsID(goodsID);
		line.setGoodsName("goods" + goodsID);
		line.setGoodsNum(num);
		line.setSellPrice(price);
		line.setSettlementPrice(price);
		line.setCode("");
		line.setCodeID("code" + goodsID);
		line.setStatus(status);
		line.setUsedNum(0);
		line.setCanUseNum(1);
		line.setIsGift(0);
		line.setCreateTime(System.currentTimeMillis());
		return orderGoodsService.createOrderGoods(line);
	}

	public void testOrderGoodsQueriesAndAmount() throws Exception {
		long userID = OrderInfoServiceTest.newUserID();
		// An amount of 0.03 makes a top-up order that already holds one line of 3 pieces, so the
		// added line is the order's second.
		OrderInfo order = orderInfoService.createOrderInfoforStarryPoint(userID, 0.03f);
		OrderGoods cancelled = addLine(order, userID, 2, 1.5d, OrderGoods.ORDERGOODS_STATUS_CANCEL);
		assertNotNull(cancelled.getId());

		assertEquals(Integer.valueOf(2), orderGoodsService.findOrderGoodsCountByOrderID(order.getId()));
		assertEquals(cancelled.getId(), orderGoodsService.findOrderGoodsByIDOrCodeOrCodeID(null, null, "code" + userID).getId());
		// The lookup takes an int id, so the Long id is passed through intValue.
		assertEquals(cancelled.getId(), orderGoodsService.findOrderGoodsByIDOrCodeOrCodeID(cancelled.getId().intValue(), null, null).getId());
		// Sorted by CreateTime descending with offset 0 and limit 1, only one of the two lines
		// comes back.
		List<OrderGoods> lines = orderGoodsService.findOrderGoodsListByOrderID(order.getId(), "CreateTime", "DESC", 0, 1);
		assertEquals(1, lines.size());
		// Returns a line with its order attached, so getOrderInfo leads back to this order.
		OrderGoods first = orderGoodsService.findOrderGoodsBAndGoodsAndOrderInfoByOrderID(order.getId());
		assertEquals(order.getId(), first.getOrderInfo().getId());

		// lines by status: only the listed statuses come back
		OrderGoodsQueryVo byStatus = new OrderGoodsQueryVo();
		byStatus.setStatusList(new ArrayList<Integer>(Arrays.asList(OrderGoods.ORDERGOODS_STATUS_CANCEL)));
		// The status search spans all stored lines, so instead of a fixed count the loop checks
		// each row's status and looks for this test's line.
		Integer count = orderGoodsService.selectOrderGoodsListCountByCondition(byStatus);
		List<OrderGoods> cancelledLines = orderGoodsService.selectOrderGoodsListByCondition(byStatus);
		assertEquals(count.intValue(), cancelledLines.size());
		boolean mine = false;
		for (OrderGoods line : cancelledLines) {
			assertEquals(OrderGoods.ORDERGOODS_STATUS_CANCEL, line.getStatus());
			mine |= line.getId().equals(cancelled.getId());
		}
		assertTrue(mine);

		// pieces by goods, and the goods rows of orders found by the query vo
		List<OrderGoodsQueryResultBo> nums = orderGoodsService.findOrderGoodsNum(order.getId());
		assertEquals(2, nums.size());
		assertEquals(Integer.valueOf(3), nums.get(0).getGoodsNum());
		assertEquals(Integer.valueOf(2), nums.get(1).getGoodsNum());
		OrderQueryVo vo = new OrderQueryVo();
		vo.setOrderSN(order.getSn());
		// Sn and content combine, and only the added line's goods name matches, so one row with 2
		// pieces comes back; the count query returns a one-element list holding 1.
		vo.setOrderContent("goods" + userID);
		List<OrderGoodsQueryResultBo> rows = orderGoodsService.findOrderGoods(vo);
		assertEquals(1, rows.size());
		assertEquals(order.getSn(), rows.get(0).getSn());
		assertEquals(Integer.valueOf(2), rows.get(0).getGoodsNum());
		assertEquals(Arrays.asList(1), orderGoodsService.findOrderGoodsCount(vo));

		// changed lines set the order amount to the sum of their prices
		List<OrderGoods> all = orderGoodsService.findOrderGoodsListByOrderID(order.getId(), null, null, null, null);
		for (OrderGoods line : all) {
			line.setCode("C" + line.getId());
		}
		// Saving the codes ("C" plus each id) through updateOrderGoodsCode also rewrites the order
		// amount: 3.03 = 2 × 1.5 for the added line, cancelled or not, plus 0.03 for the top-up
		// line.
		orderGoodsService.updateOrderGoodsCode(new ArrayList<OrderGoods>(all));
		assertEquals(3.03f, orderInfoService.findOrderInfoByID(order.getId()).getOrderAmount(), 0.0001f);
		assertEquals("C" + cancelled.getId(), orderGoodsService.findOrderGoodsByID(cancelled.getId()).getCode());

		orderGoodsService.removeOrderGoodsByID(cancelled.getId());
		// After the added line is removed, only the top-up line is left.
		assertEquals(Integer.valueOf(1), orderGoodsService.findOrderGoodsCountByOrderID(order.getId()));
	}

	public void testOrderGoodsUseChecksAndMessages() throws Exception {
		long userID = OrderInfoServiceTest.newUserID();
		// An amount of 0.01 gives an order of one line, which stays unpaid until its pay status is
		// set below.
		OrderInfo order = orderInfoService.createOrderInfoforStarryPoint(userID, 0.01f);
		OrderGoods line = addLine(order, userID, 1, 2d, OrderGoods.ORDERGOODS_STATUS_UNUSERD);
		String code = "code" + userID;

		// checks before a code is used: unknown, used, cancelled line; unpaid or another user's order
		assertEquals(-1, orderGoodsService.updateOrderGoodsForUseExec("no-such-code", userID, "shop", "op").get("result"));
		assertEquals(-5, orderGoodsService.updateOrderGoodsForUseExec(code, userID, "shop", "op").get("result"));
		order = orderInfoService.findOrderInfoByID(order.getId());
		order.setPayStatus(OrderInfo.PAY_STATUS_FULL_SUCCESS);
		orderInfoService.updateOrderInfo(order);
		assertEquals(-6, orderGoodsService.updateOrderGoodsForUseExec(code, userID + 1, "shop", "op").get("result"));
		// a code good for two uses takes two, then counts as used
		OrderGoods twice = addLine(order, userID + 1, 1, 2d, OrderGoods.ORDERGOODS_STATUS_UNUSERD);
		twice.setCanUseNum(2);
		orderGoodsService.updateOrderGoods(twice);
		assertEquals(1, orderGoodsService.updateOrderGoodsForUseExec("code" + (userID + 1), userID, "shop", "op").get("result"));
		assertEquals(1, orderGoodsService.updateOrderGoodsForUseExec("code" + (userID + 1), userID, "shop", "op").get("result"));
		assertEquals(-2, orderGoodsService.updateOrderGoodsForUseExec("code" + (userID + 1), userID, "shop", "op").get("result"));
		// On the paid order and for its owner, marking the first line used gives -2 and cancelling
		// it gives -4.
		line.setStatus(OrderGoods.ORDERGOODS_STATUS_USERD);
		orderGoodsService.updateOrderGoods(line);
		assertEquals(-2, orderGoodsService.updateOrderGoodsForUseExec(code, userID, "shop", "op").get("result"));
		line.setStatus(OrderGoods.ORDERGOODS_STATUS_CANCEL);
		orderGoodsService.updateOrderGoods(line);
		assertEquals(-4, orderGoodsService.updateOrderGoodsForUseExec(code, userID, "shop", "op").get("result"));

		// message counters: exactly one channel a call, at most 3 sends each
		assertEquals(Integer.valueOf(-1), orderGoodsService.updateOrderGoodsSendMsg(line.getId(), 1, 1));
		assertEquals(Integer.valueOf(-1), orderGoodsService.updateOrderGoodsSendMsg(-1L, 1, 0));
		for (int i = 1; i <= 3; i++) {
			assertEquals(Integer.valueOf(i), orderGoodsService.updateOrderGoodsSendMsg(line.getId(), 0, 1));
		}
		// A fourth multimedia send returns 4 while the stored count stays at 3; a null third
		// argument leaves that channel alone, and the short count becomes 1.
		assertEquals(Integer.valueOf(4), orderGoodsService.updateOrderGoodsSendMsg(line.getId(), 0, 1));
		assertEquals(Integer.valueOf(1), orderGoodsService.updateOrderGoodsSendMsg(line.getId(), 1, null));
		OrderGoods read = orderGoodsService.findOrderGoodsByID(line.getId());
		assertEquals(Integer.valueOf(3), read.getMultimediaMsgCount());
		assertEquals(Integer.valueOf(1), read.getShortMsgCount());
	}
}
