/*
 * Declares saving, updating and looking up Refundment entities by int id, with page and count
 * queries driven by the same BaseQueryVo.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Refundment;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

public interface RefundmentDAO {
	Refundment save(Refundment refundment);

	Refundment update(Refundment refundment);

	Refundment findById(int id);
	
	List<Refundment> findRefundmentByPage(BaseQueryVo queryVo);
	
	int findRefundmentByCount(BaseQueryVo queryVo);
	
	//更新为已开票
	int updateInvoice(int id, long invoiceId);
}
