/*
 * Inserts, updates, deletes and queries ActivePrize rows through the ActivePrize mapped
 * statements, and most calls also pass an activeType argument to the statement. The list methods
 * come in pairs with count methods: findActivePrize with findActivePrizeCount, and
 * findActivePrizeByWinType with findActivePrizeByWinTypeCount. Each count turns a null result into
 * 0. The lookups by user and time string return one row or null.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ActivePrizeDAO;
import com.drarolia.community.core.entity.ActivePrize;
import com.drarolia.community.core.exception.CommunityException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ActivePrizeIbatisDAO extends SqlMapClientDaoSupport implements ActivePrizeDAO {

	/**
	 * 插入实例
	 */
	@Override
	public ActivePrize insertActivePrize(ActivePrize activePrize)
			throws CommunityException {
		// The value that insert returns, which is the generated key if one is configured, is
		// ignored. The caller gets back the same object it passed in.
		this.getSqlMapClientTemplate().insert("ActivePrize.insert", activePrize);
		return activePrize;
	}

	/**
	 * 更新实例
	 */
	@Override
	public ActivePrize updateActivePrize(ActivePrize activePrize)
			throws CommunityException {
		this.getSqlMapClientTemplate().update("ActivePrize.update",activePrize);
		return activePrize;
	}

	/**
	 * 获取实例集合
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<ActivePrize> findActivePrize(Integer activeType,String orderBy,String ascOrDesc, Integer offset,
			Integer limit) {
		// Sort field, direction, offset and limit go into the map as given, together with
		// activeType. No defaults are applied, so a null value reaches the statement as null.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("activeType", activeType);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset",offset);
		params.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("ActivePrize.selectsAll", params);
	}

	/**
	 * 根据ID删除实例
	 */
	@Override
	public void deletActivePrize(Long activePrizeId,Integer activeType) throws CommunityException {
		// The id and the activeType go to ActivePrize.deleteByID together in one map, under the
		// keys id and activeType.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("id", activePrizeId);
		params.put("activeType", activeType);
		this.getSqlMapClientTemplate().delete("ActivePrize.deleteByID",params);	
	}

	/**
	 * 集合的长度
	 */
	@Override
	public Integer findActivePrizeCount(Integer activeType) {
		// Here the activeType Integer itself is the parameter object, not a map. A null count is
		// returned as 0, for example when the query yields no row.
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("ActivePrize.selectAllCount",activeType);
		return count==null ? 0 : count;
	}

	/**
	 * 根据id 获取实例
	 */
	@Override
	public ActivePrize findActivePrizeById(Long Id) {
		// The result is null when no row has this id.
		ActivePrize activePrize = (ActivePrize) this.getSqlMapClientTemplate().queryForObject("ActivePrize.selectById", Id);
		return activePrize;
	}

	/**
	 * 根据用户ID 获取实例
	 */
	@Override
	public ActivePrize findByUserIdAndTimeAll(Long userId, Integer activeType, String currentTime) {
		// currentTime is passed as the String it arrives as and is not parsed here. Any comparison
		// with it happens inside the mapped statement.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("userId", userId);
		params.put("activeType", activeType);
		params.put("currentTime", currentTime);
		ActivePrize activePrize= (ActivePrize)this.getSqlMapClientTemplate().queryForObject("ActivePrize.selectUserAndTimeAll", params);
		return activePrize;
	}

	@Override
	public ActivePrize findByUserIdAndTime(Long userId, String currentTime) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("userId", userId);
		params.put("currentTime", currentTime);
		// Unlike findByUserIdAndTimeAll, no activeType is sent, and it uses the statement
		// ActivePrize.selectUserAndTime. It returns null when nothing matches and throws if more
		// than one row comes back.
		ActivePrize activePrize= (ActivePrize)this.getSqlMapClientTemplate().queryForObject("ActivePrize.selectUserAndTime", params);
		return activePrize;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ActivePrize> findActivePrizeByWinType(String winType, Integer activeType,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		// winType and activeType filter the page. The count method below builds the same two keys,
		// so a page and its total use the same filter.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("winType", winType);
		params.put("activeType", activeType);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("ActivePrize.selectWinType", params);
	}

	@Override
	public Integer findActivePrizeByWinTypeCount(String winType, Integer activeType) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("winType", winType);
		params.put("activeType", activeType);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("ActivePrize.selectWinTypeCount", params);
		// A null count becomes 0.
		return count==null ? 0 : count;
	}

}
