/*
 * Reads and writes refund records through Spring's iBATIS template, using statements in the
 * Refundment namespace. Paged listing pairs a count query and a page query that both take the same
 * BaseQueryVo, so callers can work out page totals from one filter object. save and update hand
 * back the argument object rather than a reloaded row.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.RefundmentDAO;
import com.drarolia.community.core.entity.Refundment;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class RefundmentIbatisDAO extends SqlMapClientDaoSupport implements
		RefundmentDAO {

	@Override
	public Refundment findById(int id) {
		return (Refundment) this.getSqlMapClientTemplate().queryForObject("Refundment.findById" , id);
	}

	@Override
	public Refundment save(Refundment refundment) {
		this.getSqlMapClientTemplate().insert("Refundment.insert" , refundment);
		return refundment;
	}

	@Override
	public Refundment update(Refundment refundment) {
		this.getSqlMapClientTemplate().update("Refundment.update" , refundment);
		return refundment;
	}

	@Override
	public int findRefundmentByCount(BaseQueryVo baseQueryVo) {
		return ((Integer) this.getSqlMapClientTemplate().queryForObject("Refundment.findRefundmentByCount" ,baseQueryVo)).intValue();
	}

	@Override
	public List<Refundment> findRefundmentByPage(BaseQueryVo baseQueryVo) {
		return this.getSqlMapClientTemplate().queryForList("Refundment.findRefundmentByPage" , baseQueryVo);
	}

	@Override
	public int updateInvoice(int id, long invoiceOperater) {
		Map<String, Object> parameterObject = new HashMap<String, Object>();
		parameterObject.put("id", id) ;
		parameterObject.put("now", System.currentTimeMillis()) ;
		parameterObject.put("invoiceOperater", invoiceOperater) ;
		return this.getSqlMapClientTemplate().update("Refundment.updateInvoice" , parameterObject);
	}

}
