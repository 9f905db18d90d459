/*
 * Runs two service steps in sequence through the injected services: an order status update from
 * the auto task, then a balance detail creation.
 */
package com.drarolia.community.core.task;

import com.drarolia.community.core.service.BalanceDetailService;
import com.drarolia.community.core.service.OrderInfoService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MallOrderTask {
	private static final Log logger = LogFactory.getLog(MallOrderTask.class);
	
	private OrderInfoService orderInfoService;
	private BalanceDetailService balanceDetailService;
	
	/**
	 * Each step has its own try block, so a failed order status update still lets the balance step
	 * run. Errors are logged and printed to standard error, never rethrown.
	 */
	public void updateOrderStatus() {
		try {
			logger.info("updateOrderInfoStatusFromAutoTask...........");
			// Reads the service through its getter rather than the field, so the getter decides
			// which instance is used.
			getOrderInfoService().updateOrderInfoStatusFromAutoTask();
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}

		try {
			logger.info("createBalanceDetailFromAutoTask...........");
			getBalanceDetailService()
					.createBalanceDetailFromAutoTask();
		} catch (Exception e) {
			logger.error(e);
			e.printStackTrace();
		}
	}
	
	public OrderInfoService getOrderInfoService() {
		return orderInfoService;
	}

	public void setOrderInfoService(OrderInfoService orderInfoService) {
		this.orderInfoService = orderInfoService;
	}

	public BalanceDetailService getBalanceDetailService() {
		return balanceDetailService;
	}

	public void setBalanceDetailService(BalanceDetailService balanceDetailService) {
		this.balanceDetailService = balanceDetailService;
	}
}
