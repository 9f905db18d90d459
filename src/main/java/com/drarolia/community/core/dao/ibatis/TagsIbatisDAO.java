/*
 * Creates, updates, lists, counts and deletes records through "Tags" mapped statements on the
 * inherited SqlMapClientTemplate. Only the paged list builds a parameter map. The count uses no
 * parameter and the delete passes the id directly.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.TagsDAO;
import com.drarolia.community.core.entity.Tags;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TagsIbatisDAO extends SqlMapClientDaoSupport implements TagsDAO {

	@Override
	public Tags createTags(Tags tags) {
		getSqlMapClientTemplate().insert("Tags.insert", tags);
		// Returns the same instance passed in; the insert result is discarded.
		return tags;
	}

	@Override
	public Tags updateTags(Tags tags) {
		getSqlMapClientTemplate().update("Tags.update", tags);
		return tags;
	}

	@Override
	public List<Tags> findAllTags(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		parameterMap.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("Tags.selectsAll", parameterMap);
	}

	@Override
	public Integer findTagsCount() {
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("Tags.selectAllCount");
		// A null result becomes 0.
		return value == null?0:value.intValue();
	}

	@Override
	public void removeTagsByID(Long id) {
		// The id goes straight to the statement named deleteByAID.
		getSqlMapClientTemplate().delete("Tags.deleteByAID", id);
	}

}
