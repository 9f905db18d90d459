/*
 * Drives OrderInfoService from an order's creation to its payment, using user ids from newUserID,
 * which BalanceServiceTest and OrderGoodsServiceTest also use. createOrderInfoforStarryPoint turns
 * an amount into a top-up order whose one line holds amount × 100 pieces. The tests read that
 * order back through the id, sn, paged and query-vo searches, and the status test checks the
 * message counters and the cancel rules. The payment test creates its buyer with CuserInfoDAO so
 * the credited points can be read back. It then runs step-4 pay, the pay requests in
 * PayInfoService, the order update from a failed and then a successful pay request, and e-ticket
 * creation.
 */
package com.drarolia.community.core.orders;

import java.util.List;
import java.util.Map;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.OrderPay;
import com.drarolia.community.core.entity.PayInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.EticketDetailService;
import com.drarolia.community.core.service.OrderGoodsService;
import com.drarolia.community.core.service.OrderInfoService;
import com.drarolia.community.core.service.OrderPayService;
import com.drarolia.community.core.service.PayInfoService;
import com.drarolia.community.core.vo.OrderQueryVo;

/**
 * Orders through OrderInfoService as the front end calls it: the starry point top-up order, order
 * search by the query vo, the status rules, and payment of an order.
 */
public class OrderInfoServiceTest extends CommunityTestCase {

	private OrderInfoService orderInfoService;
	private OrderGoodsService orderGoodsService;
	private OrderPayService orderPayService;
	private PayInfoService payInfoService;
	private EticketDetailService eticketDetailService;
	private CuserInfoDAO cuserInfoDAO;

	public void setOrderInfoService(OrderInfoService orderInfoService) {
		this.orderInfoService = orderInfoService;
	}

	public void setOrderGoodsService(OrderGoodsService orderGoodsService) {
		this.orderGoodsService = orderGoodsService;
	}

	public void setOrderPayService(OrderPayService orderPayService) {
		this.orderPayService = orderPayService;
	}

	public void setPayInfoService(PayInfoService payInfoService) {
		this.payInfoService = payInfoService;
	}

	public void setEticketDetailService(EticketDetailService eticketDetailService) {
		this.eticketDetailService = eticketDetailService;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	/** A user id of this run, below the int range that the order goods result rows use. */
	static long newUserID() {
		// Adds nanoTime modulo 10^9 to 10^9, so a nanoTime ending in 123456789 gives 1123456789;
		// calls differ only as far as nanoTime does.
		return 1000000000L + System.nanoTime() % 1000000000L;
	}

	public void testOrderJob() throws Exception {
		Long userID = newUserID();
		OrderInfo created = orderInfoService.createOrderInfoforStarryPoint(userID, 12.5f);

		OrderInfo read = orderInfoService.findOrderInfoByID(created.getId());
		assertEquals(userID, read.getUserID());
		assertEquals(OrderInfo.ORDER_TYPE_STARRYPOINT, read.getOrderType());
		assertEquals(OrderInfo.ORDER_STATUS_GOING, read.getOrderStatus());
		assertEquals(OrderInfo.PAY_STATUS_NO, read.getPayStatus());
		// 12.5 becomes 1250 in both the order's goods amount and the line's piece count, a factor
		// of 100.
		assertEquals(Integer.valueOf(1250), read.getGoodsAmount());
		// the sn is the order date and the last 8 digits of the order's auto number
		String number = "0000000" + read.getAutoNumber();
		assertEquals(read.getOrderDate().replaceAll("-", "") + number.substring(number.length() - 8), read.getSn());
		assertEquals(1, read.getOrderGoodsList().size());
		OrderGoods line = read.getOrderGoodsList().get(0);
		assertEquals("星点币", line.getGoodsName());
		assertEquals(Integer.valueOf(1250), line.getGoodsNum());
		// A blank id makes the lookup go by sn; with a null id and a blank sn, nothing is found.
		assertEquals(read.getId(), orderInfoService.findOrderInfoDetailByIDOrSN(" ", read.getSn()).getId());
		assertNull(orderInfoService.findOrderInfoDetailByIDOrSN(null, " "));

		read.setOrderTitle("job" + userID);
		read.setRemark("changed");
		orderInfoService.updateOrderInfo(read);
		assertEquals("changed", orderInfoService.findOrderInfoBySN(read.getSn()).getRemark());

		// the page takes the user, the time span, the sort column and direction, offset and limit
		List<OrderInfo> page = orderInfoService.findOrderInfoByStartTimeDeadlinePage(userID, 0L, System.currentTimeMillis(),
				"CreateTime", "DESC", 0, 10);
		// The span from 0 to now, with offset 0 and limit 10, holds only this user's one order.
		assertEquals(1, page.size());
		assertEquals(Integer.valueOf(1), orderInfoService.findOrderInfoByStartTimeDeadlineCount(userID, 0L, System.currentTimeMillis()));
		// sn, user, time span, title, status, direction, offset, limit (20 when null)
		page = orderInfoService.findByConditionsPage(null, userID, null, null, "job" + userID, OrderInfo.ORDER_STATUS_GOING, "DESC", 0, null);
		// Title and status GOING match and the null limit is accepted; each order comes back with
		// its order goods list.
		assertEquals(1, page.size());
		assertEquals(1, page.get(0).getOrderGoodsList().size());
		assertEquals(Integer.valueOf(1), orderInfoService.findByConditionsCount(null, userID, null, null, "job" + userID, OrderInfo.ORDER_STATUS_GOING));
		// The same conditions with status CANCEL find nothing.
		assertEquals(Integer.valueOf(0), orderInfoService.findByConditionsCount(null, userID, null, null, "job" + userID, OrderInfo.ORDER_STATUS_CANCEL));

		// The order and its line are removed by separate calls, after which both lookups return
		// null.
		orderInfoService.removeOrderInfoByID(read.getId());
		orderGoodsService.removeOrderGoodsByID(line.getId());
		assertNull(orderInfoService.findOrderInfoByID(read.getId()));
		assertNull(orderGoodsService.findOrderGoodsByID(line.getId()));
	}

	public void testOrderSearchByQueryVo() throws Exception {
		Long userID = newUserID();
		// Only the first order gets a title, so the title search can tell the two orders apart.
		OrderInfo first = orderInfoService.createOrderInfoforStarryPoint(userID, 1f);
		first.setOrderTitle("vo-title-" + userID);
		orderInfoService.updateOrderInfo(first);
		OrderInfo second = orderInfoService.createOrderInfoforStarryPoint(userID, 2f);

		OrderQueryVo bySn = new OrderQueryVo();
		bySn.setOrderSN(second.getSn());
		// findOrderByVo and findOrderByVoCount match the second order's sn and nothing else.
		assertEquals(1, orderInfoService.findOrderByVo(bySn).size());
		assertEquals(second.getId(), orderInfoService.findOrderByVo(bySn).get(0).getId());
		assertEquals(Integer.valueOf(1), orderInfoService.findOrderByVoCount(bySn));

		// the content is matched in the order title and in the goods names
		OrderQueryVo byContent = new OrderQueryVo();
		byContent.setOrderContent("vo-title-" + userID);
		List<OrderInfo> found = orderInfoService.findOrderInfoByVo(byContent);
		assertEquals(1, found.size());
		assertEquals(first.getId(), found.get(0).getId());
		// findOrderInfoByVo returns orders together with their goods lists.
		assertEquals(1, found.get(0).getOrderGoodsList().size());
		assertEquals(Integer.valueOf(1), orderInfoService.findOrderByInfoVoCount(byContent));
		// Vo conditions combine: the first order's title with the second's sn matches nothing,
		// while the goods name of the top-up lines with that sn matches the second order.
		byContent.setOrderSN(second.getSn());
		assertEquals(Integer.valueOf(0), orderInfoService.findOrderByInfoVoCount(byContent));
		byContent.setOrderContent("星点币");
		assertEquals(Integer.valueOf(1), orderInfoService.findOrderByInfoVoCount(byContent));

		// paging and sorting come from the vo
		OrderQueryVo paged = new OrderQueryVo();
		paged.setOrderContent("星点币");
		paged.setOrderBy("CreateTime");
		paged.setAscOrdesc("DESC");
		paged.setOffset(0);
		paged.setLimit(1);
		// Offset 0, limit 1 and the sort from the vo cap both searches at one order, although
		// every top-up order matches the content.
		assertEquals(1, orderInfoService.findOrderInfoByVo(paged).size());
		assertEquals(1, orderInfoService.findOrderByVo(paged).size());
	}

	public void testOrderStatusRules() throws Exception {
		Long userID = newUserID();
		OrderInfo order = orderInfoService.createOrderInfoforStarryPoint(userID, 1f);

		// short message and multimedia message counts: exactly one channel a call, at most 3 each
		assertEquals(Integer.valueOf(-1), orderInfoService.updateOrderInfoSendMsg(order.getId(), 1, 1));
		assertEquals(Integer.valueOf(-1), orderInfoService.updateOrderInfoSendMsg(order.getId(), null, null));
		assertEquals(Integer.valueOf(-1), orderInfoService.updateOrderInfoSendMsg("no-such-order", 1, 0));
		assertEquals(Integer.valueOf(1), orderInfoService.updateOrderInfoSendMsg(order.getId(), 1, 0));
		assertEquals(Integer.valueOf(2), orderInfoService.updateOrderInfoSendMsg(order.getId(), 1, 0));
		assertEquals(Integer.valueOf(3), orderInfoService.updateOrderInfoSendMsg(order.getId(), 1, 0));
		// A fourth short send returns 4, but the stored count stays at 3; the multimedia count
		// rises to 1 on its own.
		assertEquals(Integer.valueOf(4), orderInfoService.updateOrderInfoSendMsg(order.getId(), 1, 0));
		assertEquals(Integer.valueOf(1), orderInfoService.updateOrderInfoSendMsg(order.getId(), 0, 1));
		OrderInfo read = orderInfoService.findOrderInfoByID(order.getId());
		assertEquals(Integer.valueOf(3), read.getShortMsgCount());
		assertEquals(Integer.valueOf(1), read.getMultimediaMsgCount());

		// an order already cancelled comes back as it is; an order of another user is not found
		read.setOrderStatus(OrderInfo.ORDER_STATUS_CANCEL);
		orderInfoService.updateOrderInfo(read);
		// removeCancelOrderInfo returns an already cancelled order unchanged to its owner, and
		// throws CommunityException when the user id is not the owner's.
		assertEquals(OrderInfo.ORDER_STATUS_CANCEL, orderInfoService.removeCancelOrderInfo(order.getId(), userID).getOrderStatus());
		try {
			orderInfoService.removeCancelOrderInfo(order.getId(), userID + 1);
			fail("an order of another user is cancelled");
		} catch (CommunityException expected) {
		}
	}

	public void testPaymentOfAnOrder() throws Exception {
		// The buyer is inserted directly with 0 points, and the id the insert fills in becomes the
		// order's user, so the points credited by payment can be read back.
		CuserInfo buyer = new CuserInfo();
		buyer.setUserName("buyer" + System.nanoTime());
		buyer.setStarryPoint(0);
		cuserInfoDAO.insertCuserInfo(buyer);
		Long userID = buyer.getId();
		// An amount of 0.02 makes an order of 2 pieces.
		OrderInfo order = orderInfoService.createOrderInfoforStarryPoint(userID, 0.02f);

		// Before paying, a null or unknown order id returns codeid 404, and a pay mode of 9
		// returns 405.
		assertEquals(404, orderInfoService.createOrderInfoStep4Pay(null, Goods.PAY_MODE_FULL, null).get("codeid"));
		assertEquals(405, orderInfoService.createOrderInfoStep4Pay(order.getId(), 9, null).get("codeid"));
		assertEquals(404, orderInfoService.createOrderInfoStep4Pay("no-such-order", Goods.PAY_MODE_FULL, null).get("codeid"));
		// full payment: a pay record is opened and the lines are priced at their settlement price
		Map<String, Object> result = orderInfoService.createOrderInfoStep4Pay(order.getId(), Goods.PAY_MODE_FULL, null);
		assertEquals(0, result.get("codeid"));
		// Full payment opens an order pay record with success sign 0 and stores that record's id
		// on the order.
		OrderPay orderPay = orderPayService.findOrderPayByOrderID(order.getId());
		assertEquals(Integer.valueOf(0), orderPay.getSuccessSign());
		assertEquals(orderPay.getId(), orderInfoService.findOrderInfoByID(order.getId()).getOrderPayID());
		OrderGoods line = orderGoodsService.findOrderGoodsListByOrderID(order.getId(), null, null, null, null).get(0);
		assertEquals(line.getSettlementPrice(), line.getSellPrice());

		// a pending pay request is reused while money and pay type stay the same, and replaced when not
		PayInfo pending = payInfoService.createPayInfo(newPayInfo(order, 0.03f));
		// The pay request id has 32 characters. The same money returns that id again, while 0.02
		// instead of 0.03 makes a new request and deletes the old one, leaving one for the order.
		assertEquals(32, pending.getId().length());
		assertEquals(pending.getId(), payInfoService.createPayInfo(newPayInfo(order, 0.03f)).getId());
		PayInfo replaced = payInfoService.createPayInfo(newPayInfo(order, 0.02f));
		assertFalse(pending.getId().equals(replaced.getId()));
		assertNull(payInfoService.findPayInfoByID(pending.getId()));
		assertEquals(1, payInfoService.findByByOrderIDType(order.getId(), PayInfo.ORDER_TYPE_STARRYPOINT).size());

		// a failed payment is recorded on the order's pay record, the order stays unpaid
		replaced.setPayStatus(PayInfo.STATUS_FAIL);
		replaced.setPayEndTime(System.currentTimeMillis());
		payInfoService.updatePayInfo(replaced);
		// Applied to the order, the failed request sets the order pay sign to SIGN_FAIL and leaves
		// the pay status at PAY_STATUS_NO.
		assertEquals(OrderPay.SIGN_FAIL, orderInfoService.updateOrderStatusFromPayInfo(replaced).getSuccessSign());
		assertEquals(OrderInfo.PAY_STATUS_NO, orderInfoService.findOrderInfoByID(order.getId()).getPayStatus());

		// a successful payment of the whole amount finishes an order without goods to deliver
		PayInfo paid = payInfoService.createPayInfo(newPayInfo(order, 0.02f));
		paid.setPayStatus(PayInfo.STATUS_SUCCESS);
		paid.setPayEndTime(System.currentTimeMillis());
		paid.setRealPayMoney(0.02f);
		payInfoService.updatePayInfo(paid);
		assertEquals(paid.getId(), payInfoService.findByOrderID(order.getId(), PayInfo.ORDER_TYPE_STARRYPOINT,
				PayInfo.PAY_TYPE_ALIPAY, PayInfo.STATUS_SUCCESS).getId());
		// A full 0.02 payment sets full success, finish, user-confirmed shipping and cash pay 0.02
		// on the order, and links the order pay record to this request.
		orderPay = orderInfoService.updateOrderStatusFromPayInfo(paid);
		assertEquals(OrderPay.SIGN_SUCCESS, orderPay.getSuccessSign());
		assertEquals(paid.getId(), orderPayService.findOrderPayByID(orderPay.getId()).getPaymentID());
		OrderInfo read = orderInfoService.findOrderInfoByID(order.getId());
		assertEquals(OrderInfo.PAY_STATUS_FULL_SUCCESS, read.getPayStatus());
		assertEquals(OrderInfo.ORDER_STATUS_FINISH, read.getOrderStatus());
		assertEquals(OrderInfo.SHIPPINGSTATUS_USERCONFIRM, read.getShippingStatus());
		assertEquals(0.02f, read.getCashPay());
		assertEquals(OrderPay.SIGN_SUCCESS, read.getOrderPay().getSuccessSign());
		// 0.02 buys 2 starry points
		assertEquals(Integer.valueOf(2), cuserInfoDAO.findCuserInfoByID(userID).getStarryPoint());
		// a paid order is not paid again
		assertEquals(orderPay.getId(), orderInfoService.updateOrderStatusFromPayInfo(paid).getId());

		// e-tickets of a paid order: one a piece, made once
		assertEquals(0, orderInfoService.createEticketDetailByOrderinfo(read, 1).get("codeid"));
		orderInfoService.createEticketDetailByOrderinfo(read, 1);
		List<EticketDetail> tickets = eticketDetailService.findEticketByOrderIdOrOrderSN(order.getId(), null);
		assertEquals(2, tickets.size());
		assertEquals(read.getSn(), tickets.get(0).getOrderSN());
	}

	/**
	 * Builds a not yet paid Alipay request for the order's top-up, with the given money and the
	 * order's user; callers set the outcome themselves.
	 */
	private static PayInfo newPayInfo(OrderInfo order, float money) {
		PayInfo payInfo = new PayInfo();
		payInfo.setOrderID(order.getId());
		payInfo.setOrderType(PayInfo.ORDER_TYPE_STARRYPOINT);
		payInfo.setPayType(PayInfo.PAY_TYPE_ALIPAY);
		payInfo.setPayMoney(money);
		payInfo.setPayStatus(PayInfo.STATUS_NOT_PAY);
		payInfo.setUserID(order.getUserID());
		return payInfo;
	}
}
