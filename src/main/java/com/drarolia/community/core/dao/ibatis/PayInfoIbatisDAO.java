/*
 * Reads and writes payment records through iBatis mapped statements in the PayInfo namespace,
 * using the Spring template inherited from SqlMapClientDaoSupport, which needs a SqlMapClient set
 * before any method runs. Insert and update return the same object they were given. Lookups by
 * order build a parameter map whose keys must match the names the mapped statements read.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.PayInfoDAO;
import com.drarolia.community.core.entity.PayInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class PayInfoIbatisDAO extends SqlMapClientDaoSupport implements
		PayInfoDAO {
	
	@Override
	public PayInfo insertPayInfo(PayInfo payInfo) {
		getSqlMapClientTemplate().insert("PayInfo.insert", payInfo);
		return payInfo;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public PayInfo findByOrderID(String id, String orderType, String payType,
			Integer state) {
		Map<String, Object> params = new HashMap<>();
		params.put("orderID", id);
		params.put("orderType", orderType);
		params.put("payType", payType);
		params.put("payStatus", state);
		// This uses queryForList rather than queryForObject, so several matching rows are
		// tolerated; the first row, in whatever order the statement returns them, is used.
		List<PayInfo> payInfos = getSqlMapClientTemplate().queryForList("PayInfo.selectByOrderno",params);
		// A null result and an empty result both end as null, so callers test for null rather than
		// catch an exception.
		if(payInfos!=null) {
			if(payInfos.size()>0) {
				return payInfos.get(0);
			}else {
				return null;
			}
		}else {
			return null;
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<PayInfo> findByByOrderIDType(String orderID, String orderType){
		Map<String, Object> params = new HashMap<>();
		params.put("orderID",orderID);
		params.put("orderType",orderType);
		return getSqlMapClientTemplate().queryForList("PayInfo.selectByOrderIDType",params);
	}
	
	@Override
	public PayInfo findPayInfoByID(String ID) {
		return (PayInfo)getSqlMapClientTemplate().queryForObject("PayInfo.selectByID", ID);
	}

	@Override
	public PayInfo updatePayInfo(PayInfo payInfo) {
		getSqlMapClientTemplate().update("PayInfo.update", payInfo);
		return payInfo;
	}

	@Override
	public void removePayInfoByID(String ID) {
		getSqlMapClientTemplate().delete("PayInfo.deleteByID", ID);
	}
	
}
