/*
 * Stores and reads brand-follow records through Spring's iBATIS SqlMapClientTemplate, with one
 * mapped statement in the BrandFollow namespace per method. Insert and update pass the entity
 * itself. Every other method copies its arguments into a fresh HashMap whose string keys must
 * match the parameter names its statement reads, and each of those maps also carries a
 * caller-supplied tableHashID. Paged finders pass ordering, offset and limit through unchanged,
 * and the count methods turn a null result into 0. No state is kept between calls.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandFollowDAO;
import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.vo.BrandFollowBrandVo;
import com.drarolia.community.core.vo.BrandFollowUserVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * The template comes from SqlMapClientDaoSupport, so an SqlMapClient must be injected before any
 * method runs.
 */
public class BrandFollowIbatisDAO extends SqlMapClientDaoSupport implements
		BrandFollowDAO {
	/**
	 * Returns the same instance it was given. A generated key shows up on it only if the mapped
	 * insert writes one back.
	 */
	@Override
	public BrandFollow insertBrandFollow(BrandFollow brandFollow) {
		this.getSqlMapClientTemplate()
			.insert("BrandFollow.insert", brandFollow);
		return brandFollow;
	}

	@SuppressWarnings("unchecked")
	@Override
	public BrandFollow updateBrandFollow(BrandFollow brandFollow) {
		this.getSqlMapClientTemplate()
			.update("BrandFollow.update", brandFollow);
		return brandFollow;
	}
	
	@Override
	public void deleteBrandFollowByID(Integer tableHashID, String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		this.getSqlMapClientTemplate()
			.delete("BrandFollow.deleteByID", map);
	}
	
	@Override
	public void deleteBrandFollowByBrandIDUserIDDirection(Integer tableHashID,
			Long brandID, Long userID, Integer direction) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("userID", userID);
		map.put("direction", direction);
		this.getSqlMapClientTemplate()
			.delete("BrandFollow.deleteByBrandIDUserIDDirection", map);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public BrandFollow findBrandFollowByID(Integer tableHashID, String id) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		return (BrandFollow) this.getSqlMapClientTemplate()
			.queryForObject("BrandFollow.selectByID", map);
	}
	
	@Override
	public List<BrandFollow> findBrandFollowByBrandIDPage(Integer tableHashID,
			Long brandID, String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("BrandFollow.selectsByBrandIDPage", map);
	}
	

	@Override
	public List<BrandFollowUserVo> findBrandFollowUserVoByBrandIDPage(
			Integer tableHashID, Long brandID, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("BrandFollow.selectsVoByBrandIDPage", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findBrandFollowByBrandIDCount(Integer tableHashID,
			Long brandID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		Integer count =(Integer) this.getSqlMapClientTemplate()
			.queryForObject("BrandFollow.selectByBrandIDCount", map);
		return count == null? 0 : count;
	}

	@Override
	public List<BrandFollowBrandVo> findBrandFollowBrandVoByUserIDPage(
			Integer tableHashID, Long userID, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("BrandFollow.selectsVoByUserIDPage", map);
	}
	
	@Override
	public List<BrandFollow> findBrandFollowByUserIDPage(Integer tableHashID,
			Long userID, String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return this.getSqlMapClientTemplate()
			.queryForList("BrandFollow.selectsByUserIDPage", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Integer findBrandFollowByUserIDCount(Integer tableHashID,
			Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		Integer count =(Integer) this.getSqlMapClientTemplate()
			.queryForObject("BrandFollow.selectByUserIDCount", map);
		return count == null? 0 : count;
	}

	@Override
	public BrandFollow findBrandFollowByUserIDBrandIDDirection(
			Integer tableHashID, Long userID, Long brandID, Integer direction) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("brandID", brandID);
		map.put("direction", direction);
		return (BrandFollow) this.getSqlMapClientTemplate()
			.queryForObject("BrandFollow.selectByUserIDBrandIDDirection", map);
	}

	@Override
	public List<BrandFollow> findBrandFollowByUserIDBrandIDs(
			Integer tableHashID, Long userID, List<Long> brandIDs) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("brandIDs", brandIDs);
		return this.getSqlMapClientTemplate()
			.queryForList("BrandFollow.selectsByUserIDBrandIDs", map);
	}
	
	@Override
	public List<BrandFollow> findBrandFollowByUserID(Integer tableHashID, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		return this.getSqlMapClientTemplate()
			.queryForList("BrandFollow.selectsByUserID", map);
	}
}
