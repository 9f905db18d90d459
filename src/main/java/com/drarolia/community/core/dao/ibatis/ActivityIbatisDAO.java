/*
 * Stores and reads Activity rows through the Activity mapped statements. Single-row calls pass the
 * String id directly as the parameter object. findAll returns one page, and findAllCount returns
 * the total number of rows for it.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ActivityDAO;
import com.drarolia.community.core.entity.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ActivityIbatisDAO extends SqlMapClientDaoSupport implements ActivityDAO {

	@Override
	public Activity insertActivity(Activity activity) {
		this.getSqlMapClientTemplate().insert("Activity.insert", activity);
		// The same object is returned after the insert.
		return activity;
	}

	@Override
	public Activity updateActivity(Activity activity) {
		this.getSqlMapClientTemplate().update("Activity.update",activity);
		return activity;
	}

	@Override
	public void deleteActivityByID(String id) {
		// The id String is the whole parameter object, with no map around it.
		this.getSqlMapClientTemplate().delete("Activity.deleteByID", id);
	}

	@Override
	public Activity findActivityByID(String id) {
		// The result is null when no Activity has this id.
		Activity activity = (Activity)this.getSqlMapClientTemplate().queryForObject("Activity.selectByID", id);
		return activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Activity> findAll(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset",offset);
		params.put("limit", limit);
		// Paging values are handed through without defaults.
		return this.getSqlMapClientTemplate().queryForList("Activity.selectsAll", params);
	}

	@Override
	public Integer findAllCount() {
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("Activity.selectAllCount");
		// A null count becomes 0.
		return count==null ? 0 : count;
	}

}
