/*
 * Manages task records through "Task" mapped statements on the inherited SqlMapClientTemplate.
 * Lookups and deletes pass a Long id directly without tableHashID. The unfiltered page query and
 * count go together for paging over all tasks.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.TaskDAO;
import com.drarolia.community.core.entity.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TaskIbatisDAO extends SqlMapClientDaoSupport implements TaskDAO {

	@Override
	public Task insertTask(Task task) {
		getSqlMapClientTemplate().insert("Task.insert", task);
		// The inserted instance is returned as passed; no reload happens.
		return task;
	}

	@Override
	public Task updateTask(Task task) {
		getSqlMapClientTemplate().update("Task.update", task);
		return task;
	}

	@Override
	public void deleteTaskByID(Long id) {
		// The id is the whole parameter object, with no map.
		getSqlMapClientTemplate().delete("Task.deleteByID", id);
	}

	@Override
	public Task findTaskByID(Long id) {
		// Returns null when no task has this id.
		return (Task) getSqlMapClientTemplate().queryForObject("Task.selectByID", id);
	}

	@Override
	public List<Task> findAllPage(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		parameterMap.put("limit", limit);
		// Sort and paging arguments are forwarded unchanged.
		return getSqlMapClientTemplate().queryForList("Task.selectsAllPage", parameterMap);
	}

	@Override
	public Integer findAllCount() {
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("Task.selectAllCount");
		// The count statement gets no parameter; a null result becomes 0.
		return value == null?0:value.intValue();
	}

}
