/*
 * Stores and reads the rows that link friend groups to friend links through Spring's iBATIS
 * template. Except for insert and update, every method builds a map holding tableHashID together
 * with its own keys, such as userID, friendGroupID, friendUserID or paging, and passes it to one
 * named statement in the FriendGroupRefFriendLink namespace. Each paged list has a count that
 * takes the same filter keys without paging, so a caller reads a page and the total separately.
 * Results come back as the entity, or as FriendGroupRefFriendLinkVo or Vo1, depending on the
 * statement.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.FriendGroupRefFriendLinkDAO;
import com.drarolia.community.core.entity.FriendGroupRefFriendLink;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FriendGroupRefFriendLinkIbatisDAO extends SqlMapClientDaoSupport implements FriendGroupRefFriendLinkDAO {

	public FriendGroupRefFriendLink insertFriendGroupRefFriendLink(FriendGroupRefFriendLink friendGroupRefFriendLink) {
		getSqlMapClientTemplate().insert("FriendGroupRefFriendLink.insert", friendGroupRefFriendLink);
		return friendGroupRefFriendLink;
	}

	public FriendGroupRefFriendLink updateFriendGroupRefFriendLink(FriendGroupRefFriendLink friendGroupRefFriendLink) {
		getSqlMapClientTemplate().update("FriendGroupRefFriendLink.update", friendGroupRefFriendLink);
		return friendGroupRefFriendLink;
	}

	/**
	 * Removes one link row, matched by its id together with userID, so an id is only removed
	 * together with the owner passed in.
	 */
	public void deleteFriendGroupRefFriendLinkByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);		
		getSqlMapClientTemplate().delete("FriendGroupRefFriendLink.deleteByIDuserID", map);
	}
	
	/**
	 * Removes by friendGroupID and userID instead of by row id, so it can remove every link in one
	 * group in a single call.
	 */
	public void deleteFriendGroupRefFriendLinkByFriendGroupIDUserID(Integer tableHashID, String friendGroupID,Long userID){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("friendGroupID", friendGroupID);
		map.put("userID", userID);		
		getSqlMapClientTemplate().delete("FriendGroupRefFriendLink.deleteByFriendGroupIDUserID", map);
	}

	public FriendGroupRefFriendLink findFriendGroupRefFriendLinkByIDUserID(Integer tableHashID, String id, Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("userID", userID);
		return (FriendGroupRefFriendLink) getSqlMapClientTemplate().queryForObject("FriendGroupRefFriendLink.selectByIDUserID", map);
	}

	/**
	 * Returns a list, not one object, because one friend user can sit in more than one group of
	 * the same user.
	 */
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserID(Integer tableHashID, Long userID, Long friendUserID){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("friendUserID", friendUserID);
		return (List<FriendGroupRefFriendLink>) getSqlMapClientTemplate().queryForList("FriendGroupRefFriendLink.selectByUserIDFriendUserID", map);
	}

	/**
	 * Returns FriendGroupRefFriendLinkVo rather than the entity, so this statement's result
	 * mapping is a different one from the plain lookups; the cast relies on that mapping.
	 */
	public List<FriendGroupRefFriendLinkVo> findFriendGroupRefFriendLinksByFriendGroupIDUserIDPage(Integer tableHashID,
			String friendGroupID, Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("friendGroupID", friendGroupID);
		map.put("userID", userID);	
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return (List<FriendGroupRefFriendLinkVo>) getSqlMapClientTemplate().queryForList("FriendGroupRefFriendLink.selectsByFriendGroupIDUserIDPage", map);
	}

	/**
	 * Uses the same friendGroupID, userID and tableHashID as the page query above, without paging
	 * keys, so it is the total for that group; null becomes 0.
	 */
	public Integer findFriendGroupRefFriendLinkByFriendGroupIDUserIDCount(Integer tableHashID,
			String friendGroupID, Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("friendGroupID", friendGroupID);
		map.put("userID", userID);
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("FriendGroupRefFriendLink.selectByFriendGroupIDUserIDCount", map);
		return count == null ? 0 :count;
	}

	/**
	 * Same as the group page query but without friendGroupID, so it spans every group of the user
	 * and returns plain entities.
	 */
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinksByUserIDPage(Integer tableHashID, Long userID, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);	
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return (List<FriendGroupRefFriendLink>) getSqlMapClientTemplate().queryForList("FriendGroupRefFriendLink.selectsByUserIDPage", map);
	}


	/**
	 * Total matching the page above, counted over every group of the user; null becomes 0.
	 */
	public Integer findFriendGroupRefFriendLinkByUserIDCount(Integer tableHashID, Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);	
		Integer count =  (Integer) getSqlMapClientTemplate().queryForObject("FriendGroupRefFriendLink.selectByUserIDCount", map);
		return count == null ?  0 :count;
	}

	
	/**
	 * Counts a single friend link within one group; a result above 0 shows that the link is
	 * already in that group, and null becomes 0.
	 */
	public Integer findFriendGroupRefFriendLinkByFriendGroupIDFriendLinkIDUserIDCount(Integer tableHashID, String friendGroupID,String friendLinkID, Long userID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("friendGroupID", friendGroupID);
		map.put("friendLinkID", friendLinkID);
		map.put("userID",userID);
		Integer count =  (Integer) getSqlMapClientTemplate().queryForObject("FriendGroupRefFriendLink.selectByFriendGroupIDFriendLinkIDUserIDCount", map);
		return count == null ?  0 :count;
	}
	
	
	/**
	 * The List of friendUserIDs goes into the map as one value, so the statement must iterate it;
	 * how an empty or null list is handled is up to the mapping.
	 */
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserIDs(Integer tableHashID,Long userID, List<Long> friendUserIDs,String friendGroupID){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID",userID);
		map.put("friendUserIDs", friendUserIDs);
		map.put("friendGroupID", friendGroupID);
		return getSqlMapClientTemplate().queryForList("FriendGroupRefFriendLink.selectsByUserIDFriendUserIDs", map);
	}
	
	/**
	 * Same keys as findFriendGroupRefFriendLinkByUserIDFriendUserID but mapped to
	 * FriendGroupRefFriendLinkVo1, for callers needing that shape.
	 */
	public List<FriendGroupRefFriendLinkVo1> findFriendGroupRefFriendLinkVo1ByUserIDFriendUserID(Integer tableHashID, Long userID, Long friendUserID){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("friendUserID", friendUserID);
		return (List<FriendGroupRefFriendLinkVo1>) getSqlMapClientTemplate().queryForList("FriendGroupRefFriendLink.selectsVo1ByUserIDFriendUserID", map);
	}

	/**
	 * Adds friendGroupID to the userID and friendUserID lookup, so the result is narrowed to the
	 * matching rows in that one group.
	 */
	public List<FriendGroupRefFriendLink> findFriendGroupRefFriendLinkByUserIDFriendUserIDFriendGroupID(Integer tableHashID, Long userID, Long friendUserID, String friendGroupID){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("friendUserID", friendUserID);
		map.put("friendGroupID", friendGroupID);
		return (List<FriendGroupRefFriendLink>) getSqlMapClientTemplate().queryForList("FriendGroupRefFriendLink.selectsByUserIDFriendUserIDFriendGroupID", map);
	}
}
