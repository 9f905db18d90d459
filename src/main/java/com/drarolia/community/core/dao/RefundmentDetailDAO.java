/*
 * Declares storage for RefundmentDetail entities, saved singly or as a batch and read back by id
 * or by the int ID of their refundment.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.RefundmentDetail;

import java.util.List;

public interface RefundmentDetailDAO {
	RefundmentDetail save(RefundmentDetail detail);
	
	void saveBatch(List<RefundmentDetail> details);
	
	RefundmentDetail update(RefundmentDetail detail);

	RefundmentDetail findById(int id);
	
	List<RefundmentDetail> findByRefundmentId(int refundmentId);
	
	int update4Refunded(int id);
}
