/*
 * Takes e-ticket refunds through RefundmentService and checks each answer by the codeid string in
 * the returned map. One helper makes an order with two tickets and reloads them so they carry ids.
 * Another builds an application with one detail per ticket, and statusOf rereads a ticket's status
 * from storage. The first test follows the accepted path: apply, checkup by operator 7, invoice by
 * operator 8, refund by operator 9. It checks that refund is refused until both earlier steps are
 * done, and again once it is done. The second test covers refused input and a rejected checkup.
 */
package com.drarolia.community.core.orders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.constant.EticketStatus;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.Refundment;
import com.drarolia.community.core.entity.RefundmentDetail;
import com.drarolia.community.core.service.EticketDetailService;
import com.drarolia.community.core.service.OrderInfoService;
import com.drarolia.community.core.service.RefundmentDetailService;
import com.drarolia.community.core.service.RefundmentService;
import com.drarolia.community.core.vo.BaseQueryVo;

/**
 * Refunds of e-tickets through RefundmentService: the application, the checkup, the returned
 * invoice and the refund, with the refund's details and the tickets' status at each step.
 */
public class RefundmentServiceTest extends CommunityTestCase {

	private OrderInfoService orderInfoService;
	private RefundmentService refundmentService;
	private RefundmentDetailService refundmentDetailService;
	private EticketDetailService eticketDetailService;

	public void setOrderInfoService(OrderInfoService orderInfoService) {
		this.orderInfoService = orderInfoService;
	}

	public void setRefundmentService(RefundmentService refundmentService) {
		this.refundmentService = refundmentService;
	}

	public void setRefundmentDetailService(RefundmentDetailService refundmentDetailService) {
		this.refundmentDetailService = refundmentDetailService;
	}

	public void setEticketDetailService(EticketDetailService eticketDetailService) {
		this.eticketDetailService = eticketDetailService;
	}

	/** An order of the user with two usable e-tickets. */
	private List<EticketDetail> ticketsOfNewOrder(long userID) throws Exception {
		// Any order will do: only its id and sn are copied onto the tickets, and through them onto
		// the application.
		OrderInfo order = orderInfoService.createOrderInfoforStarryPoint(userID, 1f);
		List<EticketDetail> tickets = new ArrayList<EticketDetail>();
		for (int i = 0; i < 2; i++) {
			EticketDetail ticket = new EticketDetail();
			ticket.setUserId(userID);
			ticket.setOrderId(order.getId());
			ticket.setOrderSN(order.getSn());
			ticket.setStatus(EticketStatus.casUse.getVal());
			ticket.setGoodsNum(1);
			ticket.setCreateTime(System.currentTimeMillis());
			tickets.add(ticket);
		}
		// Both tickets go in one batch call, and the test expects 1 from it for the pair.
		assertEquals(1, eticketDetailService.saveEticketBatch(tickets));
		// The tickets are read back by order id so that they carry the ids the application's
		// details need.
		return eticketDetailService.findEticketByOrderIdOrOrderSN(order.getId(), null);
	}

	/**
	 * The order id and sn come from the first ticket, so every ticket passed must belong to one
	 * order. The list must not be empty. All statuses start at 0, with one detail per ticket
	 * holding that ticket's id.
	 */
	private Refundment application(long userID, List<EticketDetail> tickets) {
		Refundment refundment = new Refundment();
		refundment.setOrderId(tickets.get(0).getOrderId());
		refundment.setOrderSN(tickets.get(0).getOrderSN());
		refundment.setUserId(userID);
		refundment.setPaymentMode(1);
		refundment.setStarryPoints(0);
		refundment.setCheckupStatus(0);
		refundment.setInvoiceStatus(0);
		refundment.setRefundStatus(0);
		List<RefundmentDetail> details = new ArrayList<RefundmentDetail>();
		for (EticketDetail ticket : tickets) {
			RefundmentDetail detail = new RefundmentDetail();
			detail.setEticketDetailId(ticket.getId());
			details.add(detail);
		}
		refundment.setRefundmentDetailList(details);
		return refundment;
	}

	private int statusOf(EticketDetail ticket) {
		// The status is read from storage by id, so each check sees what the service wrote rather
		// than the status the ticket was built with.
		return eticketDetailService.findEticketById(ticket.getId()).getStatus();
	}

	public void testRefundApplyCheckupInvoiceAndRefund() throws Exception {
		long userID = OrderInfoServiceTest.newUserID();
		List<EticketDetail> tickets = ticketsOfNewOrder(userID);

		// The map holds the answer code under codeid and the saved refundment under refundment.
		Map<String, Object> result = refundmentService.handleRefundApply(application(userID, tickets));
		assertEquals("200", result.get("codeid"));
		Refundment refundment = (Refundment) result.get("refundment");
		int id = refundment.getId();
		assertEquals(EticketStatus.applyRefund.getVal(), statusOf(tickets.get(0)));
		List<RefundmentDetail> details = refundmentDetailService.findByRefundmentId(id);
		assertEquals(2, details.size());
		// The details are expected back in ticket order: the first detail points at the first
		// ticket.
		assertEquals(tickets.get(0).getId(), details.get(0).getEticketDetailId().intValue());
		// tickets already applied for are not applied for again
		assertEquals("404", refundmentService.handleRefundApply(application(userID, tickets)).get("codeid"));

		// Filters go in as named parameters, and userId alone narrows the results to this user's
		// single refund.
		BaseQueryVo byUser = new BaseQueryVo();
		byUser.getParameters().put("userId", userID);
		assertEquals(1, refundmentService.findRefundmentByCount(byUser));
		assertEquals(id, refundmentService.findRefundmentByPage(byUser).get(0).getId().intValue());
		BaseQueryVo pending = new BaseQueryVo();
		pending.getParameters().put("userId", userID);
		// While the refund is open, the order appears in the user's refund listing; after the
		// refund it is gone.
		assertEquals(refundment.getOrderId(), orderInfoService.findOrderInfo4Refund(pending).get(0).getId());

		// no refund before the checkup is passed and the invoice returned
		assertEquals("405", refundmentService.handleRefund(id, 7L).get("codeid"));
		// A checkup with status 1 lets the refund go ahead later, and operator 7 is stored as the
		// checkup operator.
		assertEquals("200", refundmentService.handleCheckup(id, 7L, 1, null, 0).get("codeid"));
		assertEquals(Long.valueOf(7L), refundmentService.findRefundmentById(id).getCheckupOperater());
		// Passing the checkup alone is not enough: refund keeps answering 405 until handleInvoice
		// has run.
		assertEquals("405", refundmentService.handleRefund(id, 7L).get("codeid"));
		// handleInvoice answers with an int, not a map; it gives 1 here and sets invoiceStatus to
		// 1.
		assertEquals(1, refundmentService.handleInvoice(id, 8L));
		assertEquals(Integer.valueOf(1), refundmentService.findRefundmentById(id).getInvoiceStatus());

		result = refundmentService.handleRefund(id, 9L);
		assertEquals("200", result.get("codeid"));
		Refundment refunded = refundmentService.findRefundmentById(id);
		// The checks after the refund cover the refundment, the second ticket and the second
		// detail: refundStatus 2, refund operator 9, and the ticket moved to backtrack.
		assertEquals(Integer.valueOf(2), refunded.getRefundStatus());
		assertEquals(Long.valueOf(9L), refunded.getRefundOperater());
		assertEquals(EticketStatus.backtrack.getVal(), statusOf(tickets.get(1)));
		assertEquals(Integer.valueOf(2), refundmentDetailService.findByRefundmentId(id).get(1).getRefundStatus());
		assertTrue(orderInfoService.findOrderInfo4Refund(pending).isEmpty());
		// refunded once only
		assertEquals("405", refundmentService.handleRefund(id, 9L).get("codeid"));
	}

	public void testRejectedRefundReturnsTheTickets() throws Exception {
		long userID = OrderInfoServiceTest.newUserID();
		List<EticketDetail> tickets = ticketsOfNewOrder(userID);

		// A null application and one without details both get 404. The real application that
		// follows still succeeds with the same tickets, so neither refused call marked them.
		assertEquals("404", refundmentService.handleRefundApply(null).get("codeid"));
		Refundment withoutDetails = application(userID, tickets);
		withoutDetails.setRefundmentDetailList(null);
		assertEquals("404", refundmentService.handleRefundApply(withoutDetails).get("codeid"));

		int id = ((Refundment) refundmentService.handleRefundApply(application(userID, tickets)).get("refundment")).getId();
		// An id with no refundment, here -1, gives 404 at checkup.
		assertEquals("404", refundmentService.handleCheckup(-1, 7L, 1, null, 0).get("codeid"));
		// a rejection needs a reason
		assertEquals("600", refundmentService.handleCheckup(id, 7L, 2, " ", 0).get("codeid"));
		// The refused rejection left the tickets in applyRefund.
		assertEquals(EticketStatus.applyRefund.getVal(), statusOf(tickets.get(0)));
		assertEquals("200", refundmentService.handleCheckup(id, 7L, 2, "used", 0).get("codeid"));
		assertEquals("used", refundmentService.findRefundmentById(id).getRefuseReason());
		// An accepted rejection puts both tickets back to casUse, the status they were made with,
		// and refund stays refused afterwards.
		assertEquals(EticketStatus.casUse.getVal(), statusOf(tickets.get(0)));
		assertEquals(EticketStatus.casUse.getVal(), statusOf(tickets.get(1)));
		assertEquals("405", refundmentService.handleRefund(id, 9L).get("codeid"));
	}
}
