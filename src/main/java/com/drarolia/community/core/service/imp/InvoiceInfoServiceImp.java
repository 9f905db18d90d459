/*
 * Invoice operations handed straight to an injected DAO: creation, update, a lookup by id, and
 * queries by a case-type filter or by a query object, the latter giving both a list and a matching
 * count. The DAO must be set through the setter before any call, since every method reads it
 * through the getter. Only update logs failures and rewraps them as CommunityException; the other
 * methods let DAO exceptions through unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.InvoiceInfoDAO;
import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.InvoiceInfoService;
import com.drarolia.community.core.vo.InvoiceInfoQueryVo;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 发票信息实现类
 * 
 */
public class InvoiceInfoServiceImp implements InvoiceInfoService {

	private static final Log logger = LogFactory.getLog(InvoiceInfoServiceImp.class);

	private InvoiceInfoDAO invoiceInfoDAO;
	

	public InvoiceInfoDAO getInvoiceInfoDAO() {
		return invoiceInfoDAO;
	}

	public void setInvoiceInfoDAO(InvoiceInfoDAO invoiceInfoDAO) {
		this.invoiceInfoDAO = invoiceInfoDAO;
	}
	
	@Override
	public InvoiceInfo createInvoiceInfo(InvoiceInfo invoiceInfo) throws CommunityException {
		getInvoiceInfoDAO().insertInvoiceInfo(invoiceInfo);
		// Returns the caller's own instance, not a value from the DAO.
		return invoiceInfo;
	}

	@Override
	public InvoiceInfo updateInvoiceInfo(InvoiceInfo invoiceInfo) throws CommunityException {
		try {
			return getInvoiceInfoDAO().updateInvoiceInfo(invoiceInfo);
		} catch (Exception ex) {
			// Any exception, runtime ones included, is logged and then wrapped, so callers see
			// only CommunityException from an update.
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public List<InvoiceInfo> findInvoiceInfoByCaseTypeID(Integer from,
			Long userId, String matchCount, Integer invoiceStatus) {
			
			// Arguments go to the DAO unchanged and in the same order, with no null checks here.
			return  getInvoiceInfoDAO().findInvoiceInfoByCaseTypeID( from, userId, matchCount, invoiceStatus);
			
	}

	@Override
	public Integer findInvoiceCountByVo(InvoiceInfoQueryVo vo) {
		return getInvoiceInfoDAO().findInvoiceCountByVo( vo);
	}

	@Override
	public List<InvoiceInfo> findInvoiceListByVo(InvoiceInfoQueryVo vo) {
		return getInvoiceInfoDAO().findInvoiceListByVo( vo);
	}

	@Override
	public InvoiceInfo findInvoiceInfoById(int iInvoiceId) {
		return getInvoiceInfoDAO().findInvoiceInfoById( iInvoiceId);
	}
	
	
	

}
