/*
 * Looks up the RefundmentDetail lines that belong to one refundment, by its int ID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.RefundmentDetail;

import java.util.List;

public interface RefundmentDetailService {

	List<RefundmentDetail> findByRefundmentId(int refundmentId);
}
