/*
 * Manages tag records through "Tag" mapped statements on the inherited SqlMapClientTemplate.
 * Unlike the DAOs that take tableHashID, lookups here pass a bare id or tag name as the parameter
 * object. Maps are built only for paging and for the counter update. The paged list and its count
 * apply no filter, so together they cover every tag the statements select.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.TagDAO;
import com.drarolia.community.core.entity.Tag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class TagIbatisDAO extends SqlMapClientDaoSupport implements TagDAO {

	@Override
	public Tag insertTag(Tag tag) {
		getSqlMapClientTemplate().insert("Tag.insert", tag);
		return tag;
	}

	@Override
	public Tag updateTag(Tag tag) {
		getSqlMapClientTemplate().update("Tag.update", tag);
		return tag;
	}

	@Override
	public void deleteTagByID(Long id) {
		// The id is passed directly as the parameter object, not wrapped in a map.
		getSqlMapClientTemplate().delete("Tag.deleteByID", id);
	}

	@Override
	public Tag findTagByID(Long id) {
		return (Tag) getSqlMapClientTemplate().queryForObject("Tag.selectByID", id);
	}

	@Override
	public List<Tag> findAll(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("orderBy", orderBy);
		parameterMap.put("ascOrDesc", ascOrDesc);
		parameterMap.put("offset", offset);
		parameterMap.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("Tag.selectsAll", parameterMap);
	}

	@Override
	public Integer findAllCount() {
		// The count statement gets no parameter; a null result becomes 0.
		Integer value = (Integer) getSqlMapClientTemplate().queryForObject("Tag.selectAllCount");
		return value == null?0:value.intValue();
	}

	@Override
	public Tag findTagByTagName(String tagName) {
		// Returns null when no tag has this name.
		return (Tag) getSqlMapClientTemplate().queryForObject("Tag.selectByTagName", tagName);
	}

	@Override
	public void updateTagTotalNumAdd(Long id, Integer addNum) {
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("id", id);
		// addNum is passed unchanged, so a negative or null value reaches the statement as given.
		parameterMap.put("addNum", addNum);
		getSqlMapClientTemplate().update("Tag.updateTotalNumAdd", parameterMap);
	}

}
