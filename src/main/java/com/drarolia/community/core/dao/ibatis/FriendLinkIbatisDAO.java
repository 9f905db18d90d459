/*
 * Reads and writes friend-link records through Spring's iBATIS support. Each method either passes
 * the entity itself or packs its arguments into a fresh parameter map, then runs a mapped
 * statement named by id in the FriendLink namespace. Almost every keyed operation carries a
 * tableHashID beside its filters, so reads and writes of the same data need the same value from
 * the caller. Paged list methods pair with count methods that take the same filters without
 * ordering or paging, so a caller can show one page alongside the total. The class keeps no state
 * of its own beyond the SqlMapClient held by the inherited support class.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.FriendLinkDAO;
import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.vo.FriendLinkVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FriendLinkIbatisDAO extends SqlMapClientDaoSupport implements FriendLinkDAO {
	
	/**
	 * Returns the same instance it was given rather than a re-read row, so a database-generated
	 * value is visible to the caller only if the insert statement writes it back onto this object.
	 */
	public FriendLink insertFriendLink(FriendLink friendLink){
		getSqlMapClientTemplate().insert("FriendLink.insert", friendLink);
		return friendLink;
	}
	
	/**
	 * The affected-row count returned by update is discarded, so updating a row that does not
	 * exist still returns the argument without any error.
	 */
	public FriendLink updateFriendLink(FriendLink friendLink){
		getSqlMapClientTemplate().update("FriendLink.update", friendLink);
		return friendLink;
	}
	
	public void updateLinkStatusByUserIDFriendUserID(Integer tableHashID, Long userID, Long friendUserID) {
		// Map keys must match the property names the statement refers to; a key left out or
		// misspelled reaches the statement as null rather than failing here.
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("friendUserID", friendUserID);
		getSqlMapClientTemplate().update("FriendLink.updateLinkStatusByUserIDFriendUserID", map);
	}
	
	public void deleteFriendLinkByID(Integer tableHashID, String id) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		getSqlMapClientTemplate().delete("FriendLink.deleteByID", map);
	}
	
	/**
	 * Returns null when no row matches; iBATIS raises an error if the statement yields more than
	 * one row.
	 */
	public FriendLink findFriendLinkByID(Integer tableHashID, String id) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		return (FriendLink)getSqlMapClientTemplate().queryForObject("FriendLink.selectByID",map);
	}
	
	/**
	 * queryForList returns a raw List, hence the suppression; elements are not checked here, so a
	 * result-type mismatch surfaces as a ClassCastException at the caller.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendLink> findFriendLinksByUserIDFriendUserID(Integer tableHashID, Integer tableID, Long userID, Long friendUserID){
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		// The tableID argument goes in under the key "direction", so the statement sees it by that
		// name only.
		map.put("direction", tableID);
		map.put("userID", userID);
		map.put("friendUserID", friendUserID);
		return getSqlMapClientTemplate().queryForList("FriendLink.selectsByUserIDFriendUserID", map);
	}
	
	/**
	 * Sort column, direction, offset and limit pass through unchanged with no defaults, so a null
	 * offset or limit reaches the statement as null.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendLink> findFriendLinkByUserIDPage(Integer tableHashID,Long userID,String orderBy,String ascOrDesc,Integer offset,Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendLink.selectsByUserIDPage",map);
	}
	
	public Integer findFriendLinkByUserIDCount(Integer tableHashID, Long userID) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendLink.selectByUserIDCount", map);
		// No row comes back as null and is turned into 0, so callers can do arithmetic on the
		// total without a null check.
		return count == null ? 0 : count;
	}
	
	@SuppressWarnings("unchecked")
	public List<FriendLink> findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendPage(Integer tableHashID,Long userID, Integer linkRelationship, Integer linkStatus, Integer delByFriend, String orderBy, String ascOrDesc, Integer offset,Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("linkRelationship", linkRelationship);
		map.put("linkStatus", linkStatus);
		map.put("delByFriend", delByFriend);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendLink.selectsByUserIDLinkRelationshipLinkStatusDelByFriendPage", map);
	}

	public Integer findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendCount(Integer tableHashID,Long userID,Integer linkRelationship, Integer linkStatus, Integer delByFriend) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("linkRelationship", linkRelationship);
		map.put("linkStatus", linkStatus);
		map.put("delByFriend", delByFriend);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendLink.selectByUserIDLinkRelationshipLinkStatusDelByFriendCount", map);
		return count == null ? 0 : count;
	}
	
	/**
	 * The caller's ftableHashID and fuid are stored under the generic keys "tableHashID" and
	 * "userID", the same keys the other statements use.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendLinkVo> findFriendLinkVoByUidLrLsDbfPage(Integer ftableHashID, Long fuid, Integer linkRelationship, Integer linkStatus, Integer delByFriend, String orderBy, String ascOrDesc, Integer offset,Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", ftableHashID);
		map.put("userID", fuid);
		map.put("linkRelationship", linkRelationship);
		map.put("linkStatus", linkStatus);
		map.put("delByFriend", delByFriend);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendLink.selectsVoByUidLrLsDbfPage", map);
	}
	
	public Integer findFriendLinkVoByUidLrLsDbfCount(Integer fTableHashID, Long fuid, Integer linkRelationship, Integer linkStatus, Integer delByFriend) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", fTableHashID);
		map.put("userID", fuid);
		map.put("linkRelationship", linkRelationship);
		map.put("linkStatus", linkStatus);
		map.put("delByFriend", delByFriend);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendLink.selectVoByUidLrLsDbfCount", map);
		return count == null ? 0 : count;
	}
	
	@SuppressWarnings("unchecked")
	public List<FriendLinkVo> findFriendLinkVoByUidGnPage(Integer ftableHashID, Long fuid, Integer groupNum, String orderBy, String ascOrDesc, Integer offset,Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", ftableHashID);
		map.put("userID", fuid);
		map.put("groupNum", groupNum);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendLink.selectsVoByUidGnPage", map);
	}
	
	public Integer findFriendLinkByUidGnCount(Integer fTableHashID, Long fuid, Integer groupNum) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", fTableHashID);
		map.put("userID", fuid);
		map.put("groupNum", groupNum);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendLink.selectByUidGnCount", map);
		return count == null ? 0 : count;
	}
	
	/**
	 * The whole id list goes in under one key; the result holds one Long per returned row, not
	 * FriendLink objects.
	 */
	@SuppressWarnings("unchecked")
	public List<Long> findFuidsByUserIDFriendUserIds(Integer tableHashid, Long userID, List<Long> friendUserIds){
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashid);
		map.put("userID", userID);
		map.put("friendUserIds", friendUserIds);
		return getSqlMapClientTemplate().queryForList("FriendLink.selectsFuidByUserIDFriendUserIds", map);
	}

}
