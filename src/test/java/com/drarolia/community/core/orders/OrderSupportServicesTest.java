/*
 * Drives the services around an order against stored data. One test makes an order and takes its
 * invoice, pay record and log through create, change, lookup and removal. The other runs a
 * shipping fee row through the same cycle. The order made first supplies the id that every
 * invoice, pay record and log in that test points at, so lookups by order id reach this test's
 * rows. Each step reads back through the service rather than trusting the local object, because
 * the service may store something other than what was passed.
 */
package com.drarolia.community.core.orders;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.OrderLog;
import com.drarolia.community.core.entity.OrderPay;
import com.drarolia.community.core.entity.Shippinig;
import com.drarolia.community.core.service.InvoiceInfoService;
import com.drarolia.community.core.service.OrderInfoService;
import com.drarolia.community.core.service.OrderLogService;
import com.drarolia.community.core.service.OrderPayService;
import com.drarolia.community.core.service.ShippinigService;
import com.drarolia.community.core.vo.InvoiceInfoQueryVo;

/**
 * What an order carries besides its lines: the invoice, the pay record and the log, and the
 * shipping fees.
 */
public class OrderSupportServicesTest extends CommunityTestCase {

	/**
	 * These fields are filled only through the setters below, and the tests call them without any
	 * null check.
	 */
	private OrderInfoService orderInfoService;
	private InvoiceInfoService invoiceInfoService;
	private OrderPayService orderPayService;
	private OrderLogService orderLogService;
	private ShippinigService shippinigService;

	public void setOrderInfoService(OrderInfoService orderInfoService) {
		this.orderInfoService = orderInfoService;
	}

	public void setInvoiceInfoService(InvoiceInfoService invoiceInfoService) {
		this.invoiceInfoService = invoiceInfoService;
	}

	public void setOrderPayService(OrderPayService orderPayService) {
		this.orderPayService = orderPayService;
	}

	public void setOrderLogService(OrderLogService orderLogService) {
		this.orderLogService = orderLogService;
	}

	public void setShippinigService(ShippinigService shippinigService) {
		this.shippinigService = shippinigService;
	}

	public void testInvoicePayRecordAndLogOfAnOrder() throws Exception {
		long userID = OrderInfoServiceTest.newUserID();
		OrderInfo order = orderInfoService.createOrderInfoforStarryPoint(userID, 3f);

		InvoiceInfo invoice = new InvoiceInfo();
		invoice.setCaseType(InvoiceInfo.CASETYPE_ORDER);
		invoice.setStringID(order.getId());
		invoice.setUserID(userID);
		invoice.setAmount(3f);
		invoiceInfoService.createInvoiceInfo(invoice);
		// The amount is read back by id, so it checks what was stored rather than the local
		// object.
		assertEquals(3f, invoiceInfoService.findInvoiceInfoById(invoice.getId()).getAmount());
		// an invoice without its id is changed by its case: the order
		InvoiceInfo change = new InvoiceInfo();
		change.setCaseType(InvoiceInfo.CASETYPE_ORDER);
		change.setStringID(order.getId());
		change.setUserID(userID);
		change.setAmount(2.5f);
		invoiceInfoService.updateInvoiceInfo(change);
		// The order id goes in the third argument and the first two are null, so only the order id
		// and the case type pick rows. One row with the new amount shows the update changed the
		// existing invoice instead of adding another.
		List<InvoiceInfo> ofOrder = invoiceInfoService.findInvoiceInfoByCaseTypeID(null, null, order.getId(), InvoiceInfo.CASETYPE_ORDER);
		assertEquals(1, ofOrder.size());
		assertEquals(2.5f, ofOrder.get(0).getAmount());
		// a lookup needs the case type and one of the case ids
		assertNull(invoiceInfoService.findInvoiceInfoByCaseTypeID(null, null, "", InvoiceInfo.CASETYPE_ORDER));
		assertNull(invoiceInfoService.findInvoiceInfoByCaseTypeID(null, null, order.getId(), null));
		// The order read back carries the invoice made above, which points at it only through its
		// case type and stringID.
		assertEquals(invoice.getId(), orderInfoService.findOrderInfoByID(order.getId()).getInvoiceInfo().getId());
		InvoiceInfoQueryVo all = new InvoiceInfoQueryVo();
		List<InvoiceInfo> invoices = invoiceInfoService.findInvoiceListByVo(all);
		// An empty query object applies no filter, and the list and the count are expected to
		// agree. The test expects the invoice just made to come first.
		assertEquals(invoiceInfoService.findInvoiceCountByVo(all).intValue(), invoices.size());
		assertEquals(invoice.getId(), invoices.get(0).getId());

		OrderPay orderPay = new OrderPay();
		orderPay.setOrderID(order.getId());
		orderPay.setPaymentType(OrderPay.PAYMENT_TYPE_ALIPAY);
		orderPay.setSuccessSign(OrderPay.SIGN_NOT_PAY);
		orderPay.setPaymentCash(3f);
		orderPay.setCreateTime(System.currentTimeMillis());
		orderPayService.createOrderPay(orderPay);
		// The record is found again by its order id alone, and it has the same id as the one just
		// created.
		assertEquals(orderPay.getId(), orderPayService.findOrderPayByOrderID(order.getId()).getId());
		orderPay.setPaymentCash(2f);
		orderPayService.updateOrderPay(orderPay);
		// changed by the order id, whatever id the record carries
		OrderPay byOrder = new OrderPay();
		byOrder.setOrderID(order.getId());
		byOrder.setSuccessSign(OrderPay.SIGN_SUCCESS);
		byOrder.setPaymentCash(2f);
		byOrder.setPaymentType(OrderPay.PAYMENT_TYPE_ALIPAY);
		orderPayService.updateOrderPayByOrderID(byOrder);
		// Reading by the first record's id shows that the update by order id reached it: the sign
		// is now the one carried by byOrder, which had no id of its own.
		OrderPay read = orderPayService.findOrderPayByID(orderPay.getId());
		assertEquals(OrderPay.SIGN_SUCCESS, read.getSuccessSign());
		assertEquals(2f, read.getPaymentCash());
		orderPayService.removeOrderPayByID(orderPay.getId());
		// After removal by id, the lookup by order id gives null rather than an empty record.
		assertNull(orderPayService.findOrderPayByOrderID(order.getId()));

		// Two logs for the same order, both with flag 0, one of log type 1 and one of log type 2.
		for (int logType = 1; logType <= 2; logType++) {
			OrderLog log = new OrderLog();
			log.setOrderInfoID(order.getId());
			log.setFlag(0);
			log.setLogType(logType);
			log.setContent("log " + logType);
			log.setCreateTime(System.currentTimeMillis());
			assertNotNull(orderLogService.createOrderLog(log).getId());
		}
		// the order, a flag and a log type
		assertEquals(2, orderLogService.findOrderLogByCondition(order.getId(), 0, null).size());
		// A log type of 2 narrows the result to the second log, while the null type above left the
		// type unfiltered and matched both.
		List<OrderLog> logs = orderLogService.findOrderLogByCondition(order.getId(), 0, 2);
		assertEquals(1, logs.size());
		assertEquals("log 2", logs.get(0).getContent());
	}

	public void testShippingFee() throws Exception {
		Shippinig shippinig = new Shippinig();
		// The nano-time suffix gives each run its own name.
		shippinig.setName("express " + System.nanoTime());
		shippinig.setFee(12f);
		Long id = shippinigService.createShippinig(shippinig).getId();
		assertEquals(shippinig.getName(), shippinigService.findShippinigByID(id).getName());
		shippinig.setFee(15f);
		// This relies on createShippinig having set the id on this same object, so the update
		// finds the row and the fee read back is 15.
		shippinigService.updateShippinig(shippinig);
		assertEquals(15f, shippinigService.findShippinigByID(id).getFee());
		shippinigService.removeShippinigByID(id);
		assertNull(shippinigService.findShippinigByID(id));
	}
}
