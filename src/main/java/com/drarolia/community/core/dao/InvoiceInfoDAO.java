package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.vo.InvoiceInfoQueryVo;

import java.util.List;

/**
 * Access to InvoiceInfo rows. findInvoiceInfoById takes a primitive int, so a null id cannot be
 * passed. deleteInvoiceInfoByOrderId returns the number of rows removed, so callers can tell an
 * unmatched order id (0) from a real delete.
 */
public interface InvoiceInfoDAO{

	/**
	 * 创建InvoiceInfo对象
	 * 
	 * @param invoiceInfo InvoiceInfo
	 * @return InvoiceInfo
	 */
	public InvoiceInfo insertInvoiceInfo(InvoiceInfo invoiceInfo);

	/**
	 * 更新InvoiceInfo对象
	 * 
	 * @param invoiceInfo InvoiceInfo
	 * @return InvoiceInfo
	 */
	public InvoiceInfo updateInvoiceInfo(InvoiceInfo invoiceInfo);

	/**
	 * 根据caseID取得InvoiceInfo对象
	 * 
	 * @param longID Integer
	 * @param caseID Long
	 * @param caseType String
	 * @param invoiceStatus Integer
	 * @return List<InvoiceInfo>
	 */
	public List<InvoiceInfo> findInvoiceInfoByCaseTypeID(Integer longID, Long caseID, String caseType, Integer invoiceStatus);

	/**
	 * 根据Vo取得InvoiceInfo对象的数量
	 * @param vo
	 * @return
	 */
	public Integer findInvoiceCountByVo(InvoiceInfoQueryVo vo);

	/**
	 * 根据Vo取得InvoiceInfo对象集合
	 * @param vo
	 * @return
	 */
	public List<InvoiceInfo> findInvoiceListByVo(InvoiceInfoQueryVo vo);

	/**
	 * 根据主键取得InvoiceInfo对象
	 * @param invoiceID
	 * @return
	 */
	public InvoiceInfo findInvoiceInfoById(int invoiceID);

	/**
	 * 根据订单号删除InvoiceInfo，并返回删除个数
	 * @param ord_id
	 */
	public int deleteInvoiceInfoByOrderId(String ord_id);
	
}
