/*
 * Records and queries task completion entries through "TaskDoneUser" mapped statements on the
 * inherited SqlMapClientTemplate. Every keyed method sends tableHashID together with either a
 * String id or a Long userID in a fresh map. The page and count queries share the tableHashID and
 * userID filter, so the count gives the total for that user's pages.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.TaskDoneUserDAO;
import com.drarolia.community.core.entity.TaskDoneUser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TaskDoneUserIbatisDAO extends SqlMapClientDaoSupport implements TaskDoneUserDAO {

	@Override
	public TaskDoneUser insertTaskDoneUser(TaskDoneUser taskDoneUser) {
		getSqlMapClientTemplate().insert("TaskDoneUser.insert", taskDoneUser);
		// Returns the argument itself; nothing is read back after the insert.
		return taskDoneUser;
	}

	@Override
	public TaskDoneUser updateTaskDoneUser(TaskDoneUser taskDoneUser) {
		getSqlMapClientTemplate().update("TaskDoneUser.update", taskDoneUser);
		// The update's affected row count is dropped, so a missing row is not reported.
		return taskDoneUser;
	}

	@Override
	public void deleteTaskDoneUserByID(Integer tableHashID, String id) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("id", id);
		// tableHashID is sent with every keyed call, including deletes, alongside the id.
		getSqlMapClientTemplate().delete("TaskDoneUser.deleteByID", parameterMap);
	}

	@Override
	public TaskDoneUser findTaskDoneUserByID(Integer tableHashID, String id) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("id", id);
		// Returns null when no entry matches the id.
		return (TaskDoneUser) getSqlMapClientTemplate().queryForObject("TaskDoneUser.selectByID", parameterMap);
	}

	@Override
	public List<TaskDoneUser> findTaskDoneUsersByUserIDPage(Integer tableHashID, Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("userID", userID);
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		parameterMap.put("limit", limit);
		// Sort and paging values are forwarded unchanged to the page statement.
		return getSqlMapClientTemplate().queryForList("TaskDoneUser.selectsByUserIDPage", parameterMap);
	}

	@Override
	public Integer findTaskDoneUsersByUserIDCount(Integer tableHashID, Long userID) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("tableHashID", tableHashID);
		parameterMap.put("userID", userID);
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("TaskDoneUser.selectByUserIDCount", parameterMap);
		// A null count becomes 0, e.g. for a user with no matching rows.
		return value == null?0:value.intValue();
	}

}
