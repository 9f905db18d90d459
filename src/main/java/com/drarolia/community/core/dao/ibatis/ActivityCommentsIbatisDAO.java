/*
 * Maintains ActivityComments rows through the ActivityComments mapped statements. Every delete,
 * lookup, page and count call passes tableHashID together with its key. Insert and update send the
 * entity itself. The paged query and the count receive the same two keys, so they describe the
 * same set of rows.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ActivityCommentsDAO;
import com.drarolia.community.core.entity.ActivityComments;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ActivityCommentsIbatisDAO extends SqlMapClientDaoSupport implements ActivityCommentsDAO {

	@Override
	public ActivityComments insertActivityComments(ActivityComments entity) {
		this.getSqlMapClientTemplate().insert("ActivityComments.insert", entity);
		// The entity passed in is returned as is.
		return entity;
	}

	@Override
	public ActivityComments updateActivityComments(ActivityComments entity) {
		this.getSqlMapClientTemplate().update("ActivityComments.update", entity);
		return entity;
	}

	@Override
	public void deleteActivityCommentsByID(Integer tableHashID, String id) {
		// tableHashID and id go into one map, and the select below builds the same pair.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		this.getSqlMapClientTemplate().delete("ActivityComments.deleteByID", params);
	}

	@Override
	public ActivityComments findActivityCommentsByID(Integer tableHashID, String id) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		// The result is null when no row matches both values.
		ActivityComments ac = (ActivityComments)this.getSqlMapClientTemplate().queryForObject("ActivityComments.selectByID", params);
		return ac;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ActivityComments> findActivityCommentsByActivityIDPage(Integer tableHashID, String userID, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		// The userID argument is put under the key activityID. The count method does the same, so
		// a page and its total are filtered alike.
		params.put("activityID", userID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		// Sort field, direction, offset and limit reach the statement unchanged. For example,
		// offset 20 with limit 10 asks for the third page of ten.
		return this.getSqlMapClientTemplate().queryForList("ActivityComments.selectsByActivityIDPage", params);
	}

	@Override
	public Integer findActivityCommentsByActivityIDCount(Integer tableHashID, String userID) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("activityID", userID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("ActivityComments.selectByActivityIDCount", params);
		// A null count becomes 0.
		return count==null ? 0 : count;
	}

}
