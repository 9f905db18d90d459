/*
 * Handles UserAPI rows keyed by a String id through the UserAPI statements of iBATIS. Besides
 * single-row insert, update, delete and select, it runs a query driven by a UserAPIQueryVO and
 * pages and counts all rows. It also fetches rows for a list of ids by building one quoted id
 * string.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserAPIDAO;
import com.drarolia.community.core.entity.UserAPI;
import com.drarolia.community.core.vo.UserAPIQueryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserAPIIbatisDAO extends SqlMapClientDaoSupport implements UserAPIDAO{
	
	@Override
	public UserAPI insertUserAPI(UserAPI userAPI) {
		getSqlMapClientTemplate().insert("UserAPI.insert",userAPI);
		return userAPI;
	}

	@Override
	public void deleteUserAPIById(String id) {
		getSqlMapClientTemplate().delete("UserAPI.deleteByID", id);
	}

	@Override
	public UserAPI updateUserAPI(UserAPI userAPI) {
		getSqlMapClientTemplate().update("UserAPI.update",userAPI);
		return userAPI;
	}

	@Override
	public UserAPI selectUserAPIById(String id) {
		return (UserAPI)getSqlMapClientTemplate().queryForObject("UserAPI.selectByID", id);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserAPI> selectUserAPIByQueryVO(UserAPIQueryVO queryVO) {
		return getSqlMapClientTemplate().queryForList("UserAPI.selectByQueryVO", queryVO);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserAPI> selectUserAPIListByIdList(List<String> list) {
		// The early return is needed: with no ids the loop leaves ids empty, and substring(0, -1)
		// below would throw StringIndexOutOfBoundsException.
		if (list.isEmpty()) {
			return new ArrayList<UserAPI>();
		}
		// builds a quoted, comma-separated id list; quotes and backslashes are escaped
		String ids = "";
		for (String string : list) {
			ids += "'" + String.valueOf(string).replace("\\", "\\\\").replace("'", "''") + "',";
		}
		// Drops the trailing comma: for ids a and b the loop builds 'a','b', which becomes
		// 'a','b'.
		String idString = ids.substring(0, ids.length()-1);
		Map map = new HashMap();
		// The ids go to the statement as one pre-built string, not as a list.
		map.put("ids", idString);
		return getSqlMapClientTemplate().queryForList("UserAPI.selectByUserIds",map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<UserAPI> selectAllUserAPIListPage(String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map map = new HashMap();
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset",offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("UserAPI.selectAllPage",map);
	}

	@Override
	public Integer selectAllUserAPICount() {
		// Returns the query result as is, without the null-to-0 step the count methods in the
		// other DAOs here apply.
		return (Integer)getSqlMapClientTemplate().queryForObject("UserAPI.selectAllCount");
	}

}
