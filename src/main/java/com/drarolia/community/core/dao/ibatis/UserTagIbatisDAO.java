/*
 * Maps user-tag reads, writes and deletes onto named iBATIS statements in the UserTag namespace
 * through Spring's SqlMapClientTemplate. Each method except insert and update packs its arguments
 * into a fresh HashMap under fixed keys, so those keys must match the parameter names the
 * statements use. Every such map carries a tableHashID value next to its filters. Three of the
 * four paged list methods have a count method that takes the same filter arguments without
 * ordering and paging, and every count method turns a null result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.UserTagDAO;
import com.drarolia.community.core.entity.UserTag;
import com.drarolia.community.core.vo.UserTagVo;
import com.drarolia.community.core.vo.UserTagVo1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Keeps no state of its own; all access goes through the SqlMapClient held by
 * SqlMapClientDaoSupport, which has to be set before any method runs.
 */
public class UserTagIbatisDAO extends SqlMapClientDaoSupport implements UserTagDAO{
	/**
	 * The entity itself is the parameter object, and the same instance is returned, so any
	 * property the statement writes onto it is visible to the caller.
	 */
	@Override
	public UserTag insertUserTag(UserTag usertag) {
		getSqlMapClientTemplate().insert("UserTag.insert", usertag);
		return usertag;
	}

	/**
	 * Returns the argument unchanged; the updated-row count from the template is dropped, so a
	 * caller cannot tell whether any row matched.
	 */
	@Override
	public UserTag updateUserTag(UserTag usertag) {
		getSqlMapClientTemplate().update("UserTag.update", usertag);
		return usertag;
	}

	@Override
	public void deleteUserTagByID(Integer tableHashID, String id) {
		Map map = new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);

		getSqlMapClientTemplate().delete("UserTag.deleteByID", map);
	}

	/**
	 * Deletes by user and tag name rather than by id, using the keys tableHashID, userID and
	 * tagName.
	 */
	@Override
	public void deleteUserTagByUserIDTagName(Integer tableHashID, Long userID,
			String tagName) {
		Map map = new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("tagName", tagName);

		getSqlMapClientTemplate().delete("UserTag.deleteByTagName", map);
	}

	/**
	 * queryForObject gives null when no row matches, so callers must check for null; more than one
	 * matching row makes the call throw instead.
	 */
	@Override
	public UserTag findUserTagByID(Integer tableHashID, String id) {
		Map map = new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);

		UserTag usertag = (UserTag) getSqlMapClientTemplate().queryForObject(
				"UserTag.selectByID", map);
		return usertag;
	}

	/**
	 * userdHashID goes in under the key tableHashID, not under its own name. offset and limit pass
	 * through untouched, so the caller works out the page window.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<UserTag> findUserTagsByUserIDIsShowPage(Integer userdHashID,
			Long userID, Integer isShow, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		Map map = new HashMap();
		map.put("tableHashID", userdHashID);
		map.put("userID", userID);
		map.put("isShow", isShow);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);

		List<UserTag> list = (List<UserTag>) getSqlMapClientTemplate()
				.queryForList("UserTag.selectsByUserIDIsShowPage", map);
		return list;
	}

	/**
	 * Uses the same userID and isShow filter as the paged query above, so the two can back one
	 * paged view.
	 */
	@Override
	public Integer findUserTagsByUserIDIsShowCount(Integer userdHashID,
			Long userID, Integer isShow) {
		Map map = new HashMap();
		map.put("tableHashID", userdHashID);
		map.put("userID", userID);
		map.put("isShow", isShow);

		Integer count = (Integer) getSqlMapClientTemplate().queryForObject(
				"UserTag.selectByUserIDIsShowCount", map);
		// With no result the statement yields null; returning 0 instead keeps callers that unbox
		// the count from throwing NullPointerException.
		if (count == null) {
			count = 0;
		}
		return count;
	}

	/**
	 * Unlike the paged userID query this one adds a direction filter and returns every matching
	 * row, with no offset or limit.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<UserTag> findUserTagsByUserID(Integer userdHashID, Long userID,
			Integer direction, Integer isShow, String orderBy, String ascOrDesc) {
		Map map = new HashMap();
		map.put("tableHashID", userdHashID);
		map.put("userID", userID);
		map.put("direction", direction);
		map.put("isShow", isShow);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);

		List<UserTag> list = (List<UserTag>) getSqlMapClientTemplate()
				.queryForList("UserTag.selectsByUserID", map);
		return list;
	}

    /**
     * Same parameter set as findUserTagsByUserID, with tagID in place of userID.
     */
    @Override
	@SuppressWarnings("unchecked")
    public List<UserTag> findUserTagsByTagID(Integer userdHashID, Long tagID, Integer direction, Integer isShow, String orderBy, String ascOrDesc){
    	Map map = new HashMap();
		map.put("tableHashID", userdHashID);
		map.put("tagID", tagID);
		map.put("direction", direction);
		map.put("isShow", isShow);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);

		List<UserTag> list = (List<UserTag>) getSqlMapClientTemplate()
				.queryForList("UserTag.selectsByTagID", map);
		return list;
	}

	/**
	 * Paged form of findUserTagsByTagID; findUserTagsCountByTagID takes the same tagID, direction
	 * and isShow filter for the total.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<UserTag> findUserTagsByTagIDPage(Integer userdHashID, Long tagID, Integer direction, Integer isShow, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map map = new HashMap();
		map.put("tableHashID", userdHashID);
		map.put("tagID", tagID);
		map.put("direction", direction);
		map.put("isShow", isShow);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);

		List<UserTag> list = (List<UserTag>) getSqlMapClientTemplate()
				.queryForList("UserTag.selectsByTagIDPage", map);
		return list;
	}
	
	@Override
	public Integer findUserTagsCountByTagID(Integer userdHashID, Long tagID, Integer direction, Integer isShow){
		Map map = new HashMap();
		map.put("tableHashID", userdHashID);
		map.put("tagID", tagID);
		map.put("direction", direction);
		map.put("isShow", isShow);

		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("UserTag.selectCountByTagID", map);
		if(count == null){
			count = 0;
		}
		return count;
	}
	
	/**
	 * Counts with the same filter keys as findUserTagsByUserID.
	 */
	@Override
	public Integer findUserTagsCountByUserID(Integer userdHashID, Long userID, Integer direction, Integer isShow){
		Map map = new HashMap();
		map.put("tableHashID", userdHashID);
		map.put("userID", userID);
		map.put("direction", direction);
		map.put("isShow", isShow);

		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("UserTag.selectCountByUserID", map);
		if(count == null){
			count = 0;
		}
		return count;
	}

	/**
	 * 
	 * @param :userID 用户ID
	 * @param :tagID  tag标签ID
	 * @param :direction  投票方向
	 * @return userTag
	 */
	@Override
	public UserTag findUserTagByUserIDTagID(Integer userdHashID, Long userID, Long tagID, Integer direction){
		// Returns a single row for the user, tag and direction, or null when none matches.
		Map param = new HashMap();
		param.put("tableHashID", userdHashID);
		param.put("userID", userID);
		param.put("tagID", tagID);
		param.put("direction", direction);
		return (UserTag)getSqlMapClientTemplate().queryForObject("UserTag.selectByUserIDTagID", param);
	}
	
	/**
	 * 
	 * @param :userID 用户ID
	 * @param :tagID  tag标签ID
	 * @param :direction  投票方向
	 */
	@Override
	public void deleteUserTagByUserIDTagID(Integer userdHashID, Long userID, Long tagID, Integer direction){
		Map param = new HashMap();
		param.put("tableHashID", userdHashID);
		param.put("userID", userID);
		param.put("tagID", tagID);
		param.put("direction", direction);
		getSqlMapClientTemplate().delete("UserTag.deleteByUserIDTagID", param);
	}

	/**
	 * Rows come back as UserTagVo rather than UserTag; no isShow or direction key is sent, only
	 * user, ordering and paging.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<UserTagVo> findUserTagsVoByUserID(Integer userdHashID,
			Long userID, String orderBy, String ascOrDesc, Integer offset,
			Integer limit) {
		Map map = new HashMap();
		map.put("tableHashID", userdHashID);
		map.put("userID", userID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);

		List<UserTagVo> list = (List<UserTagVo>) getSqlMapClientTemplate()
				.queryForList("UserTag.selectsVoByUserID", map);
		return list;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<UserTagVo1> findUserTagVo1ByTagIDTagNamePage(Integer tableHashID, Long tagID, String tagName,String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		// Pairs with findUserTagVo1ByTagIDTagNameCount, which sends the same tableHashID, tagID
		// and tagName keys.
		Map map = new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("tagID", tagID);
		map.put("tagName", tagName);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("UserTag.selectsVo1ByTagIDTagNamePage", map);
	}

	@Override
	public Integer findUserTagVo1ByTagIDTagNameCount(Integer tableHashID,Long tagID, String tagName) {
		Map map = new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("tagID", tagID);
		map.put("tagName", tagName);
		Integer count=(Integer)getSqlMapClientTemplate().queryForObject("UserTag.selectVo1ByTagIDTagNameCount", map);
		if (count==null) {
			count=0;
		}
		return count;
	}

}
