/*
 * Stores, changes, removes and looks up address records, each public method handing one named
 * mapped statement and its parameters to the template inherited from SqlMapClientDaoSupport. The
 * paged query and the count query take the same user id and can be paired to show one page of a
 * user's addresses.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CuserAddressDAO;
import com.drarolia.community.core.entity.CuserAddress;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CuserAddressIbatisDAO extends SqlMapClientDaoSupport implements CuserAddressDAO
{

	public CuserAddress insertCuserAddress(CuserAddress cuserAddress)
	{
		getSqlMapClientTemplate().insert("CuserAddress.insert", cuserAddress);
		// Returns the argument itself rather than reloading the row.
		return cuserAddress;
	}

	public CuserAddress updateCuserAddress(CuserAddress cuserAddress)
	{
		getSqlMapClientTemplate().update("CuserAddress.update", cuserAddress);
		return cuserAddress;
	}

	public void deleteCuserAddressByID(Long ID)
	{
		getSqlMapClientTemplate().delete("CuserAddress.deleteByID", ID);
	}

	public CuserAddress findCuserAddressByID(Long ID)
	{
		return (CuserAddress) getSqlMapClientTemplate().queryForObject("CuserAddress.selectByID", ID);
	}

	public List<CuserAddress> findCuserAddressByUserIDPage(Long userID, String orderBy, String ascOrDesc,
			Integer offset, Integer limit)
	{
		// The map keys must match the parameter names the mapped statement reads, so renaming one
		// here breaks the query.
		Map<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("userID", userID);
		queryParams.put("orderBy", orderBy);
		queryParams.put("ascOrDesc", ascOrDesc);
		queryParams.put("offset", offset);
		queryParams.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("CuserAddress.selectsByUserIDPage", queryParams);
	}

	public Integer findCuserAddressByUserIDCount(Long userID)
	{
		Map<String, Object> queryParams = new HashMap<String, Object>();
		queryParams.put("userID", userID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("CuserAddress.selectByUserIDCount", queryParams);
		// A null result becomes 0, so callers never have to unbox a null.
		return count == null ? 0 : count;
	}



}
