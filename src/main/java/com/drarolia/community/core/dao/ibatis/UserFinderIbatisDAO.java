/*
 * Inserts, updates, deletes and pages UserFinder rows through the UserFinder iBATIS statements.
 * Insert and update hand back the argument they were given rather than re-reading the stored row.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserFinderDAO;
import com.drarolia.community.core.entity.UserFinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserFinderIbatisDAO extends SqlMapClientDaoSupport implements UserFinderDAO {

	@Override
	public UserFinder insertUserFinder(UserFinder userFinder) {
		super.getSqlMapClientTemplate().insert("UserFinder.insert", userFinder);
		return userFinder;
	}

	@Override
	public UserFinder updateUserFinder(UserFinder userFinder) {
		super.getSqlMapClientTemplate().update("UserFinder.update", userFinder);
		return userFinder;
	}

	@Override
	public void deleteUserFinderByID(Long id) {
		super.getSqlMapClientTemplate().delete("UserFinder.deleteByID", id);
	}

	@Override
	public UserFinder findUserFinderByID(Long id) {
		return (UserFinder) super.getSqlMapClientTemplate().queryForObject("UserFinder.selectByID", id);
	}

	@Override
	public List<UserFinder> findAll(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		// The map keys are the names the selectsAll statement reads for sorting and paging. Null
		// values for offset or limit go into the map unchanged.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		@SuppressWarnings("unchecked")
		List<UserFinder> userFinderList = super.getSqlMapClientTemplate().queryForList("UserFinder.selectsAll", map);
		return userFinderList;
	}

	@Override
	public Integer findAllCount() {
		Integer result = (Integer) super.getSqlMapClientTemplate().queryForObject("UserFinder.selectAllCount");
		// queryForObject yields null when the count statement returns no row. That null becomes 0,
		// so this method never returns null.
		return (result == null ? 0 : result);
	}
	
}
