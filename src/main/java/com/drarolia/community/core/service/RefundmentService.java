/*
 * Service contract for refund requests: the checkup, refund and invoice steps take an int
 * refundmentId and the acting user ID, the apply, checkup and refund steps return a Map result,
 * and listing pairs a BaseQueryVo page query with its count.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Refundment;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;
import java.util.Map;

public interface RefundmentService {

	/**
	 * 退款申请
	 * @param refundment
	 * @return
	 */
	Map<String,Object> handleRefundApply(Refundment refundment);
	
	List<Refundment> findRefundmentByPage(BaseQueryVo queryVo);
	
	int findRefundmentByCount(BaseQueryVo queryVo);
  
	Map<String,Object> handleCheckup(int refundmentId,long userId,int status,String statusReason,int tag);
	Map<String,Object> handleRefund(int refundmentId,long userId);
	Refundment findRefundmentById(int refundmentId);
	int handleInvoice(int refundmentId,long userId);
}
