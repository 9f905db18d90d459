/*
 * Handles Supply rows through the Supply SQL map: create, update, delete and lookup by ID, a paged
 * list and a count filtered by the cooperation flag, and a fetch of the row picked by the
 * selectLastData statement. ID-based methods pass the Long directly as the parameter, while the
 * paged list and count wrap their inputs in a HashMap. The paged list and count take the same
 * isCooperation value, so they can be paired for a total and a page.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.SupplyDAO;
import com.drarolia.community.core.entity.Supply;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class SupplyIbatisDAO extends SqlMapClientDaoSupport implements SupplyDAO
{

	@Override
	public Supply insertSupply(Supply supply)
	{
		this.getSqlMapClientTemplate().insert("Supply.insert", supply);
		return supply;
	}

	@Override
	public Supply updateSupply(Supply supply)
	{
		this.getSqlMapClientTemplate().update("Supply.update", supply);
		return supply;
	}

	@Override
	public void deleteSupplyByID(Long supplyId)
	{
		this.getSqlMapClientTemplate().delete("Supply.deleteByID", supplyId);
	}

	@Override
	public Supply findSupplyByID(Long supplyId)
	{
		Supply supply = (Supply) this.getSqlMapClientTemplate().queryForObject("Supply.selectByID", supplyId);
		return supply;
	}

	@Override
	public List<Supply> findSupplyByIsCooperationPage(Integer isCooperation, String orderBy, String ascOrDesc,
			Integer offset, Integer limit)
	{
		Map<String, Object> paraMap = new HashMap<String, Object>();
		paraMap.put("isCooperation", isCooperation);
		paraMap.put("orderBy", orderBy);
		// The direction key is spelled "ascOrDesc" with a capital D, unlike the "ascOrdesc" key in
		// the status DAOs; it must match the Supply page statement.
		paraMap.put("ascOrDesc", ascOrDesc);
		paraMap.put("offset", offset);
		paraMap.put("limit", limit);
		List<Supply> list = this.getSqlMapClientTemplate().queryForList("Supply.selectsByIsCooperationPage", paraMap);
		return list;
	}

	@Override
	public Integer findSupplyByIsCooperationCount(Integer isCooperation)
	{
		Map<String, Object> paraMap = new HashMap<String, Object>();
		paraMap.put("isCooperation", isCooperation);
		Integer num = (Integer) this.getSqlMapClientTemplate().queryForObject("Supply.selectByIsCooperationCount",
				paraMap);
		// A null count is reported as 0.
		return num == null?0:num.intValue();
	}

	@Override
	public Supply findSupplyLastData() 
	{
		// No parameter object is passed; which row is last is decided entirely by the
		// selectLastData statement, and null comes back when it returns no row.
		Supply supply = (Supply) this.getSqlMapClientTemplate().queryForObject("Supply.selectLastData");
		return supply;
	}
}
