/*
 * Reads the refund detail rows for one refund id by passing it straight to RefundmentDetailDAO;
 * the service adds no logic or error wrapping of its own.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.RefundmentDetailDAO;
import com.drarolia.community.core.entity.RefundmentDetail;
import com.drarolia.community.core.service.RefundmentDetailService;

import java.util.List;

public class RefundmentDetailServiceImp implements RefundmentDetailService{

	private RefundmentDetailDAO refundmentDetailDAO;

	public RefundmentDetailDAO getRefundmentDetailDAO() {
		return refundmentDetailDAO;
	}

	public void setRefundmentDetailDAO(RefundmentDetailDAO refundmentDetailDAO) {
		this.refundmentDetailDAO = refundmentDetailDAO;
	}



	public List<RefundmentDetail> findByRefundmentId(int refundmentId) {
		return refundmentDetailDAO.findByRefundmentId(refundmentId);
	}
	
	
	
	
}
