/*
 * Reads and writes email task rows through statements in the EdmTask namespace. It covers basic
 * create, read, update and delete, paging with a matching count, a page-view counter bump and
 * state changes. findEdmTaskPanelIdsNeedToBeUpdated takes no parameter and returns a list of
 * Integer ids, and updateEdmTaskFromPanelData passes a whole PanelMailTask as its update
 * parameter.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.EdmTaskDAO;
import com.drarolia.community.core.entity.EdmTask;
import com.drarolia.community.core.entity.PanelMailTask;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

@SuppressWarnings("unchecked")
public class EdmTaskIbatisDAO extends SqlMapClientDaoSupport implements EdmTaskDAO {

	@Override
	public EdmTask save(EdmTask edmTask) {
		this.getSqlMapClientTemplate().insert("EdmTask.insert",edmTask);
		return edmTask;
	}

	@Override
	public EdmTask findById(int edmTaskId) {
		return (EdmTask) this.getSqlMapClientTemplate().queryForObject("EdmTask.findById",edmTaskId);
	}

	@Override
	public EdmTask update(EdmTask edmTask) {
		this.getSqlMapClientTemplate().update("EdmTask.update",edmTask);
		return edmTask;
	}

	@Override
	public int deleteById(int edmTaskId) {
		return (Integer) this.getSqlMapClientTemplate().delete("EdmTask.deleteById",edmTaskId);
	}
	/**
	 * queryForObject gives null when no row matches, so callers must handle a missing task.
	 */
	@Override
	public EdmTask findEdmTaskByPanelTaskId(int panelTaskId) {
		return (EdmTask) this.getSqlMapClientTemplate().queryForObject("EdmTask.findByPanelTaskId", panelTaskId);
	}

	/**
	 * Returns the affected-row count, so 0 means no row was updated for that id.
	 */
	@Override
	public int updateEdmPageViewCount(int taskId) {
		return (Integer) this.getSqlMapClientTemplate().update("EdmTask.addEdmPageViewCount", taskId);
	}

	@Override
	public List<Integer> findEdmTaskPanelIdsNeedToBeUpdated() {
		return  this.getSqlMapClientTemplate().queryForList("EdmTask.findPanelIdsNeedToBeUpdated");
	}

	@Override
	public int updateEdmTaskFromPanelData(PanelMailTask panelMailTask) {
		return (Integer) this.getSqlMapClientTemplate().update("EdmTask.updateFromPanelData",panelMailTask);
	}

	/**
	 * A null count from the statement becomes 0, so the total paired with findEdmTaskPage is
	 * always a number.
	 */
	@Override
	public int findEdmTaskCount(BaseQueryVo edmTaskQueryVo) {
		Integer edmTaskCount = (Integer) this.getSqlMapClientTemplate().queryForObject("EdmTask.findEdmTaskCount",edmTaskQueryVo);
		if(edmTaskCount==null) edmTaskCount = 0;
		return edmTaskCount;
	}

	@Override
	public List<EdmTask> findEdmTaskPage(BaseQueryVo edmTaskQueryVo) {
		return (List<EdmTask>) this.getSqlMapClientTemplate().queryForList("EdmTask.findEdmTaskPage",edmTaskQueryVo);
	}

	/**
	 * Both values are packed under the keys id and taskState, which are the names updateEdmState
	 * reads.
	 */
	@Override
	public void changeState(int id, int taskState) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("id", id);
		params.put("taskState", taskState);
		this.getSqlMapClientTemplate().update("EdmTask.updateEdmState", params);
	}
}
