/*
 * Reads and writes invoice records through statements in the InvoiceInfo namespace. The
 * query-object methods pass an InvoiceInfoQueryVo straight through as the parameter, so the
 * mapping reads its properties. findInvoiceCountByVo and findInvoiceListByVo take the same object,
 * giving the count and the list for one filter.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.InvoiceInfoDAO;
import com.drarolia.community.core.entity.InvoiceInfo;
import com.drarolia.community.core.vo.InvoiceInfoQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class InvoiceInfoIbatisDAO extends SqlMapClientDaoSupport implements InvoiceInfoDAO {

	@Override
	public InvoiceInfo insertInvoiceInfo(InvoiceInfo paramInvoiceInfo) {
		this.getSqlMapClientTemplate().insert("InvoiceInfo.insert", paramInvoiceInfo);
		return paramInvoiceInfo;
	}

	@Override
	public InvoiceInfo updateInvoiceInfo(InvoiceInfo paramInvoiceInfo) {
		this.getSqlMapClientTemplate().update("InvoiceInfo.update", paramInvoiceInfo);
		return paramInvoiceInfo;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<InvoiceInfo> findInvoiceInfoByCaseTypeID(Integer paramInteger1, Long paramLong, String paramString, Integer paramInteger2) {
		// The query runs only when caseType is given and at least one of the three IDs is set,
		// where an empty string counts as not set; otherwise the method returns null rather than a
		// list. For example caseType 1 with intID null, longID null and stringID "" returns null
		// without running any statement.
		if (paramInteger2 != null && (paramInteger1 != null || paramLong != null || (paramString != null && !paramString.equals("")))) {
			Map map = new HashMap();
			map.put("intID", paramInteger1);
			map.put("longID", paramLong);
			map.put("stringID", paramString);
			map.put("caseType", paramInteger2);
			return (List<InvoiceInfo>) this.getSqlMapClientTemplate().queryForList("InvoiceInfo.findInvoiceInfoByCaseTypeID", map);
		}
		return null;
	}

	@Override
	public Integer findInvoiceCountByVo(InvoiceInfoQueryVo paramInvoiceInfoQueryVo) {
		Integer integer = (Integer) this.getSqlMapClientTemplate().queryForObject("InvoiceInfo.selectInvoiceCountByVo", paramInvoiceInfoQueryVo);
		// A null count becomes 0.
		return integer == null ? 0 : integer.intValue();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<InvoiceInfo> findInvoiceListByVo(InvoiceInfoQueryVo paramInvoiceInfoQueryVo) {
		return (List<InvoiceInfo>) this.getSqlMapClientTemplate().queryForList("InvoiceInfo.selectInvoiceListByVo", paramInvoiceInfoQueryVo);
	}

	@Override
	public InvoiceInfo findInvoiceInfoById(int paramInt) {
		// The int is boxed to an Integer to serve as the statement parameter.
		return (InvoiceInfo) this.getSqlMapClientTemplate().queryForObject("InvoiceInfo.findInvoiceInfoById", paramInt);
	}

	@Override
	public int deleteInvoiceInfoByOrderId(String paramString) {
		// Returns the number of rows the delete statement affected, as reported by the template.
		return this.getSqlMapClientTemplate().delete("InvoiceInfo.deleteInvoiceInfoByOrderId", paramString);
	}

}
