/*
 * Persists and queries ThirdUserBinding records through the ThirdUserBinding statements of iBATIS,
 * via the template from SqlMapClientDaoSupport. Lookups by third-party type, app id and account
 * come in a single-row form and a list form. The other queries page through all rows, count them,
 * or filter by a list of user ids.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ThirdUserBindingDAO;
import com.drarolia.community.core.entity.ThirdUserBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ThirdUserBindingIbatisDAO extends SqlMapClientDaoSupport implements ThirdUserBindingDAO {

	@Override
	public ThirdUserBinding insertThirdUserBinding(ThirdUserBinding thirdUserBinding) {
		getSqlMapClientTemplate().insert("ThirdUserBinding.insert", thirdUserBinding);
		// Returns the argument itself, not a fresh read of the stored row.
		return thirdUserBinding;
	}

	@Override
	public ThirdUserBinding updateThirdUserBinding(ThirdUserBinding thirdUserBinding) {
		getSqlMapClientTemplate().update("ThirdUserBinding.update", thirdUserBinding);
		return thirdUserBinding;
	}

	@Override
	public void deleteThirdUserBindingByID(Long id) {
		getSqlMapClientTemplate().delete("ThirdUserBinding.deleteByID", id);
	}

	@Override
	public void deleteThirdUserBindingByUserID(Long userID) {
		getSqlMapClientTemplate().delete("ThirdUserBinding.deleteByUserID", userID);
	}

	@Override
	public ThirdUserBinding findThirdUserBindingByID(Long id) {
		return (ThirdUserBinding) getSqlMapClientTemplate().queryForObject("ThirdUserBinding.selectByID", id);
	}

	@Override
	public List<ThirdUserBinding> findAll(String orderBy, String ascOrDesc,
			Integer begin, Integer limitCount) {
		Map map = new HashMap();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		// A null begin maps to offset 0; limitCount is sent unchanged.
		map.put("offset", begin == null ? 0 : begin);
		map.put("limit", limitCount);
		return (List<ThirdUserBinding>) getSqlMapClientTemplate().queryForList("ThirdUserBinding.selectsAll", map);
	}
	
	@Override
	public Integer findAllCount() {
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("ThirdUserBinding.selectAllCount");
		// A null count from the statement becomes 0.
		return count == null ? 0 : count.intValue();
	}

	@Override
	public ThirdUserBinding findThirdUserBindingByThirdTypeAppIDAccount(
			Integer thirdType, Integer thirdAppID, String account) {
		Map map = new HashMap();
		map.put("thirdType", thirdType);
		map.put("thirdAppID", thirdAppID);
		map.put("account", account);
		// Returns null when nothing matches, and iBATIS fails on more than one matching row.
		// findThirdUserBindingListByThirdTypeAppIDAccount sends the same three keys to a list
		// statement instead.
		return (ThirdUserBinding) getSqlMapClientTemplate().queryForObject(
				"ThirdUserBinding.selectByThirdTypeAppIDAccount", map);
	}

	@Override
	public List<ThirdUserBinding> findThirdUserBindingByUserID(List<Long> list) {
		Map map = new HashMap();
		// The whole list is placed under userIDs as a single map value; this method adds no
		// empty-list or null check.
		map.put("userIDs", list);
		return getSqlMapClientTemplate().queryForList(
				"ThirdUserBinding.selectThirduserbindingByUserID", map);
	}

	@Override
	public List<ThirdUserBinding> findThirdUserBindingListByThirdTypeAppIDAccount(
			Integer thirdType, Integer thirdAppID, String account) {
		Map map = new HashMap();
		map.put("thirdType", thirdType);
		map.put("thirdAppID", thirdAppID);
		map.put("account", account);
		return getSqlMapClientTemplate().queryForList("ThirdUserBinding.selectListByThirdTypeAppIDAccount", map);
	
	}

	@Override
	public List<ThirdUserBinding> findThirdUserBindingFromBrandClaimApplication(
			Integer thirdType, String account, Long userId) {
		Map map = new HashMap();
		map.put("thirdType", thirdType);
		map.put("account", account);
		// userId is stored under the key userID, the same key name the other user-filtered
		// statements in this package use.
		map.put("userID", userId);
		return getSqlMapClientTemplate().queryForList("ThirdUserBinding.selectListFromBrandClaimApplication", map);
	}

}
