/*
 * Reads and writes wish rows through ManageWish statements using the inherited
 * SqlMapClientTemplate. Single values are passed straight to the statement, and combined filters
 * go in a HashMap keyed by the names the SQL expects. Paged listing by wineId pairs with an
 * unfiltered total count, and the remaining calls look up one wish by user or status id or return
 * aggregate per-user rows.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ManageWishDAO;
import com.drarolia.community.core.entity.ManageWish;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ManageWishIbatisDAO extends SqlMapClientDaoSupport implements
		ManageWishDAO {

	/**
	 * Returns the argument unchanged after the mapped insert runs.
	 */
	public ManageWish createManageWish(ManageWish manageWish) {
		getSqlMapClientTemplate().insert("ManageWish.insert", manageWish);
		return manageWish;
	}

	public ManageWish updateSendIntegral(ManageWish manageWish) {
		getSqlMapClientTemplate().update("ManageWish.update", manageWish);
		return manageWish;
	}

	/**
	 * wineId, sort column, direction, offset and limit all travel in one map, and null entries are
	 * still put into it.
	 */
	@SuppressWarnings("unchecked")
	public List<ManageWish> findAllManageWish(Integer wineId, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("wineId", wineId);
		paramMap.put("orderBy", orderBy);
		paramMap.put("ascOrDesc", ascOrDesc);
		paramMap.put("offset", offset);
		paramMap.put("limit", limit);	
		return getSqlMapClientTemplate().queryForList("ManageWish.selectsAll",paramMap);
	}

	/**
	 * The count takes no filter, so it totals all wishes rather than only the rows one wineId page
	 * draws from; a null result becomes 0.
	 */
	public Integer findManageWishCount() {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("ManageWish.selectAllCount");
		return (count==null?0:count);
	}

	/**
	 * The brand user id is stored under the key userId, which is the name the deleteByID statement
	 * reads together with statusId.
	 */
	public void deleteManageWish(Long statusId, Long brandUserID) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("statusId", statusId);
		paramMap.put("userId", brandUserID);
		getSqlMapClientTemplate().delete("ManageWish.deleteByID", paramMap);
	}

	/**
	 * The parameter is read by the statement under the lower-case key wineId.
	 */
	@SuppressWarnings("unchecked")
	public List<ManageWish> findAllByWineId(Integer WineId) {
		Map<String,Object> paramMap = new HashMap<String, Object>();
		paramMap.put("wineId", WineId);
		return getSqlMapClientTemplate().queryForList("ManageWish.selectAllByWineId",paramMap);
	}

	/**
	 * queryForObject gives null when no wish matches, and iBATIS raises an error if the statement
	 * returns more than one row.
	 */
	public ManageWish findWishByUserId(Long userId) {	
		return (ManageWish) getSqlMapClientTemplate().queryForObject("ManageWish.findByUserId",userId);
	}

	public ManageWish findManageWishByStatusId(Long statusId) {
		return (ManageWish) getSqlMapClientTemplate().queryForObject("ManageWish.findByStatusId",statusId);
	}

	/**
	 * Each element is a map of one result row, with column names as keys.
	 */
	@SuppressWarnings("unchecked")
	public List<Map<String,Integer>> findUserCount() {
		return getSqlMapClientTemplate().queryForList("ManageWish.findUserCount");
	}

	@SuppressWarnings("unchecked")
	public List<ManageWish> findAllWish() {
		return getSqlMapClientTemplate().queryForList("ManageWish.findAllWish");
	}
}
