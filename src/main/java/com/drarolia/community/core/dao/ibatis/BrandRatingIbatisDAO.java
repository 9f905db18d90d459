/*
 * Reads and writes BrandRating rows through named statements in the BrandRating SQL map namespace.
 * Insert and update pass the entity itself. Delete, lookup and count calls send tableHashID
 * alongside id or brandID in a HashMap. The paged brand listing and its count use matching filter
 * keys, so a caller can compute page totals from them.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandRatingDAO;
import com.drarolia.community.core.entity.BrandRating;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BrandRatingIbatisDAO extends SqlMapClientDaoSupport  implements BrandRatingDAO {

	/**
	 * Returns the given instance; the template's insert result is discarded.
	 */
	@Override
	public BrandRating insertBrandRating(BrandRating brandRating) {
		getSqlMapClientTemplate().insert("BrandRating.insert", brandRating);
		return brandRating;
	}

	@Override
	public BrandRating updateBrandRating(BrandRating brandRating) {
		getSqlMapClientTemplate().update("BrandRating.update", brandRating);
		return brandRating;
	}

	@Override
	public void deleteBrandRatingByID(Integer tableHashID, String id) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		getSqlMapClientTemplate().delete("BrandRating.deleteByID", map);
	}

	/**
	 * Yields null when no row matches both tableHashID and id.
	 */
	@Override
	public BrandRating findBrandRatingByID(Integer tableHashID, String id) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		return (BrandRating)getSqlMapClientTemplate().queryForObject("BrandRating.selectByID", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<BrandRating> findBrandRatingByBrandIDPage(Integer tableHashID,
			Long brandID, String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("BrandRating.selectsByBrandIDPage", map);
	}

	/**
	 * Same tableHashID and brandID keys as findBrandRatingByBrandIDPage; a null count comes back
	 * as 0.
	 */
	@Override
	public Integer findBrandRatingByBrandIDCount(Integer tableHashID,
			Long brandID) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		Integer i= (Integer)getSqlMapClientTemplate().queryForObject("BrandRating.selectByBrandIDCount", map);
		return (i==null)?0:i.intValue();
	}

}
