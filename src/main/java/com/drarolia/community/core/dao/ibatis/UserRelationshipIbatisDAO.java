/*
 * Implements the UserRelationshipDAO contract over iBatis through Spring's SqlMapClientDaoSupport.
 * Each method packs its arguments into a raw HashMap of named parameters, or passes an entity as
 * is, and runs one mapped statement in the UserRelationship namespace. No state is kept between
 * calls; the SqlMapClient comes from the support base class and must be set before any method
 * runs. Most methods take a tableHashID from the caller, but the HisFans, OurFollow and RandFans
 * methods compute it with Util.getHashNum and 100. Count methods turn a null result into 0, and
 * each paged list has a count method that must build the same filter keys.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.bo.UserFansPercent;
import com.drarolia.community.core.bo.UserRecently;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.vo.DbCuserInfoDetail;
import com.drarolia.community.core.vo.DbCuserInfoDetailSe;
import com.drarolia.community.core.vo.UserRelationshipVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * Holds no fields of its own; every call reaches the database through getSqlMapClientTemplate().
 * The map keys written below are the parameter names the UserRelationship statements read, so a
 * key renamed here must be renamed in the mapped statement too.
 */
public class UserRelationshipIbatisDAO extends SqlMapClientDaoSupport implements UserRelationshipDAO  {
	
	@Override
	public UserRelationship insertUserRelationship(
			UserRelationship userRelationship) {
		// Returns the same instance it was given, not a row read back, so any value the database
		// fills in appears on it only if the insert statement writes it to the object.
		getSqlMapClientTemplate().insert("UserRelationship.insert",userRelationship);
		return userRelationship;
	}

	@Override
	public UserRelationship updateUserRelationship(
			UserRelationship userRelationship) {
		// The affected-row count from update is not passed on; callers get the argument back
		// whether or not a row matched.
		getSqlMapClientTemplate().update("UserRelationship.update",userRelationship);
		return userRelationship;
	}

	@Override
	public void deleteUserRelationshipByIDUserID(Integer tableHashID, String id, Long userID) {
		// Raw Map, as in every method here; a null argument is still stored under its key, since
		// HashMap accepts null values.
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		params.put("userID", userID);
		// The number of deleted rows is dropped, so the caller cannot tell whether anything
		// matched.
		getSqlMapClientTemplate().delete("UserRelationship.deleteByIDUserID",params);
	}

	@Override
	public void deleteUserRelationshipByUserIDAttentionUserIDDirection(Integer tableHashID, Long userID,
			Long attentionUserID, Integer direction) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("attentionUserID", attentionUserID);
		params.put("direction", direction);
		getSqlMapClientTemplate().delete("UserRelationship.deleteByUserIDAttentionUserIDDirection",params);
	}
	
	@Override
	public UserRelationship findUserRelationshipByUserIDAttentionUserID(Integer tableHashID, Long userID, Long attentionUserID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("attentionUserID", attentionUserID);
		// queryForObject gives null when no row matches, and iBatis raises an error if the
		// statement returns more than one row, so the pair must match at most one row; direction
		// is not sent here.
		return (UserRelationship) getSqlMapClientTemplate().queryForObject("UserRelationship.selectsByUserIDAttentionUserID",params);
	}

	@Override
	public UserRelationship findUserRelationshipByUserIDAttentionUserIDDirection(
			Integer tableHashID, Long userID, Long attentionUserID, Integer direction){
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("attentionUserID", attentionUserID);
		params.put("direction", direction);
		// Same single-row rule as the lookup above, with direction as a fourth key.
		return (UserRelationship) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByUserIDAttentionUserIDDirection",params);
	}
	
	@Override
	public List<UserRelationshipVo> findUserRelationshipVoByUserIDRelationshipStatusPage(Integer tableHashID, Long userID,
			Integer relationshipStatus, 
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("relationshipStatus", relationshipStatus);
		// orderBy and ascOrDesc go to the statement as given, one key each, so the caller chooses
		// the sort column and direction.
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		// offset and limit are passed unchanged with no defaults; a null reaches the statement as
		// null.
		params.put("offset", offset);
		params.put("limit", limit);
		// queryForList returns a raw List, so the typed return is an unchecked conversion; a wrong
		// row type shows up only when an element is read.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectVosByUserIDRelationshipStatusPage",params);
	}
	
	@Override
	public Integer findUserRelationshipByUserIDRelationshipStatusCount(Integer tableHashID, Long userID,
			Integer relationshipStatus){
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("relationshipStatus", relationshipStatus);
		// The Integer cast assumes the count statement's result class is Integer; any other type
		// throws ClassCastException here.
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByUserIDRelationshipStatusCount",params);
		// A null result becomes 0, so this method never returns null; every count method in this
		// class applies the same rule.
		return result==null?0:result;
	}
	
	@Override
	public Integer findUserRelationshipByFields7Count(Integer tableHashID, Long userID, Long attentionUserID, Integer direction,
			Integer relationshipStatus, Integer selfBlockSet, Integer otherBlockSet, Integer groupNum) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("attentionUserID", attentionUserID);
		params.put("direction", direction);
		params.put("relationshipStatus", relationshipStatus);
		params.put("selfBlockSet", selfBlockSet);
		params.put("otherBlockSet", otherBlockSet);
		params.put("groupNum", groupNum);
		// All eight filters are stored even when null, so the statement sees every key present and
		// decides itself how a null filter behaves.
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByFields7Count",params);
		return result==null?0:result;
	}

	@Override
	public List<Long> findAttentionUserIDByUserIDAttentionUserIDs(Integer tableHashID, Long userID, List<Long> attentionUserIDs) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// The whole list is stored as one value for the statement to iterate; an empty list is
		// passed as is.
		params.put("attentionUserIDs", attentionUserIDs);
		// Results are cast to List<Long> without checking the elements, so the statement's result
		// class must be a Long type.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectAttentionUserIDByUserIDAttentionUserIDs",params);
	}
	
	@Override
	public Integer findUserRelationshipByUserIDCount(Integer tableHashID, Long userID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByUserIDCount",params);
		return result==null?0:result;
	}

	@Override
	public List<UserRelationship> findUserRelationshipByUserIDAttentionUserIDs(Integer tableHashID, Long userID,
			List<Long> attentionUserIDs) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// Same list parameter as the ID lookup above, but rows map to full UserRelationship
		// entities.
		params.put("attentionUserIDs", attentionUserIDs);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectByUserIDAttentionUserIDs",params);
	}

	@Override
	public List<UserRelationship> findUserRelationshipByUserIDsAttentionUserID(Integer tableHashID, List<Long> userIDs,
			Long attentionUserID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		// Mirror of the method above: many user IDs checked against one attention user ID, under
		// the key userIDs.
		params.put("userIDs", userIDs);
		params.put("attentionUserID", attentionUserID);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectByUserIDsAttentionUserID",params);
	}

	@Override
	public List<UserRecently> findUserRecentlyByUserIDPage(Integer tableHashID,
			Long userID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		// Rows map to UserRecently rather than UserRelationship; only userID and the sort and page
		// keys are sent.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectRecentlyUserByUserIDRelationshipStatusPage",params);
	}

	@Override
	public List<Long> findUserRelationshipUserIDByUserID(Integer tableHashID,
			Long userID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// Returns bare IDs for one user with no paging, so the list size is bounded only by the
		// statement.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectRelationshipUserIDByUserID",params);
	}

	@Override
	public List<Long> findUserRelationshipUserIDByUserIDTwoWay(Integer tableHashID,
			Long userID, Integer isBrand, Integer isPersonal) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// isBrand and isPersonal are Integer flags passed unchanged, null included.
		params.put("isBrand", isBrand);
		params.put("isPersonal", isPersonal);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsUserIDsByUserIDTwoWay",params);
	}
	
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDNickNameRemarkPage(Integer tableHashID, Long userID,
			String nickName, String remark, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// A non-null nickName is wrapped for a LIKE match, for example "li" becomes "%li%"; a null
		// leaves the key absent, so the statement can tell no filter from a given one.
		if(nickName!=null) {
			params.put("nickName", "%"+nickName+"%");
		}
		// remark follows the same rule independently, so either, both or neither filter may be
		// present.
		if(remark!=null) {
			params.put("remark", "%"+remark+"%");
		}
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByUserIDNickNameRemarkPage",params);
	}
	
	@Override
	public Integer findUserRelationshipByUserIDNickNameRemarkCount(Integer tableHashID, Long userID,
			String nickName, String remark) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// Must build exactly the nickName and remark keys of the page method above, so the total
		// matches the rows paged through.
		if(nickName!=null) {
			params.put("nickName", "%"+nickName+"%");
		}
		if(remark!=null) {
			params.put("remark", "%"+remark+"%");
		}
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByUserIDNickNameRemarkCount",params);
		return result==null?0:result;
	}
	
	@Override
	public List<UserRelationship> findUserRelationshipByAttentionUserIDNickNameRemarkPage(Integer tableHashID, Long attentionUserID,
			String nickName, String remark, String orderBy,
			String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		// Same search as the userID variant, but filtered by attentionUserID instead.
		params.put("attentionUserID", attentionUserID);
		if(nickName!=null) {
			params.put("nickName", "%"+nickName+"%");
		}
		if(remark!=null) {
			params.put("remark", "%"+remark+"%");
		}
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByAttentionUserIDNickNameRemarkPage",params);
	}
	
	@Override
	public Integer findUserRelationshipByAttentionUserIDNickNameRemarkCount(Integer tableHashID, Long attentionUserID,
			String nickName, String remark) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("attentionUserID", attentionUserID);
		// Count counterpart of the page method above; its filter keys must stay in step with it.
		if(nickName!=null) {
			params.put("nickName", "%"+nickName+"%");
		}
		if(remark!=null) {
			params.put("remark", "%"+remark+"%");
		}
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByAttentionUserIDNickNameRemarkCount",params);
		return result==null?0:result;
	}

	@Override
	public List<UserRelationship> findUserRelationshipByAttentionUserIDPage(Integer tableHashID, Long attentionUserID,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		// Lists relationships by attentionUserID with sort and page keys only, with no name
		// filter.
		params.put("attentionUserID", attentionUserID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByAttentionUserIDPage",params);
	}

	@Override
	public Integer findUserRelationshipByAttentionUserIDCount(Integer tableHashID, Long attentionUserID, Long createTime) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("attentionUserID", attentionUserID);
		// createTime is a key only this count sends; the paged query above takes no time filter.
		params.put("createTime", createTime);
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByAttentionUserIDCount",params);
		return result==null?0:result;
	}

	@Override
	public List<UserRelationship> findUserRelationshipByUserIDGroupNumPage(Integer tableHashID, Long userID,
			Integer groupNum, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// groupNum is passed unchanged, null included, and the count below must use the same key.
		params.put("groupNum", groupNum);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByUserIDGroupNumPage",params);
	}
	
	@Override
	public Integer findUserRelationshipByUserIDGroupNumCount(Integer tableHashID, Long userID, Integer groupNum) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("groupNum", groupNum);
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByUserIDGroupNumCount",params);
		return result==null?0:result;
	}

	@Override
	public List<UserRelationship> findUserRelationshipByUserID(Integer tableHashID, Long userID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// Unpaged: every matching row is loaded into one list.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByUserID",params);
	}
	
	@Override
	public List<UserRelationship> findUserRelationshipByAttentionUserID(Integer tableHashID, Long attentionUserID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("attentionUserID", attentionUserID);
		// Unpaged like the method above, keyed by attentionUserID instead of userID.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByAttentionUserID",params);
	}

	@Override
	public List<UserRelationship> findUserRelationshipByUserIDPersonalGroupPage(Integer tableHashID, Long userID,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		// Personal-group page and count send the same two filter keys, tableHashID and userID.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByUserIDPersonalGroupPage",params);
	}
	
	@Override
	public Integer findUserRelationshipByUserIDPersonalGroupCount(Integer tableHashID, Long userID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByUserIDPersonalGroupCount",params);
		return result==null?0:result;
	}
	
	@Override
	public List<UserRelationship> findUserRelationshipByUserIDBrandGroupPage(Integer tableHashID, Long userID,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		// Same keys as the personal-group page; only the statement differs.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByUserIDBrandGroupPage",params);
	}
	
	@Override
	public Integer findUserRelationshipByUserIDBrandGroupCount(Integer tableHashID, Long userID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByUserIDBrandGroupCount",params);
		return result==null?0:result;
	}
	
	@Override
	public List<UserRelationship> findFollowBrandByUserID(Integer tableHashID, Long userID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// Unpaged list for one user; the statement alone decides which rows count as brands.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsFollowBrandByUserID",params);
	}

	@Override
	public List<UserFansPercent> findUserFansPercent(Integer tableHashID, Long attentionUserID, String type,
			String tableName) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("attentionUserID", attentionUserID);
		// type and tableName are plain strings passed unchanged alongside the attention user ID.
		params.put("type", type);
		params.put("tableName", tableName);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectUserFansPercentByUserID",params);
	}
	
	@Override
	public Integer findByDbCuserInfoDetailSeCount(DbCuserInfoDetailSe dbCuserInfoDetailSe) {
		// Builds the same filter keys as findByDbCuserInfoDetailSe below, minus sort and page, so
		// a filter added to one must be added to the other. The criteria object must be non-null,
		// since its getters are called directly.
		Map params = new HashMap();
		params.put("tableHashID", dbCuserInfoDetailSe.getTableHashID());
		params.put("attentionUserID", dbCuserInfoDetailSe.getAttentionUserID());
		params.put("gender",dbCuserInfoDetailSe.getGender());
		params.put("brandID",dbCuserInfoDetailSe.getBrandID());
		// Each lt and mt value is copied under its own key; no check here relates one to the
		// other.
		params.put("ltBirthYear",dbCuserInfoDetailSe.getLtBirthYear());
		params.put("mtBirthYear",dbCuserInfoDetailSe.getMtBirthYear());
		params.put("ltFansCount",dbCuserInfoDetailSe.getLtFansCount());
		params.put("mtFansCount",dbCuserInfoDetailSe.getMtFansCount());
		params.put("ltFollowUserCount",dbCuserInfoDetailSe.getLtFollowUserCount());
		params.put("mtFollowUserCount",dbCuserInfoDetailSe.getMtFollowUserCount());
		params.put("province",dbCuserInfoDetailSe.getProvince());
		params.put("city",dbCuserInfoDetailSe.getCity());
		params.put("ltStatusMsgTime",dbCuserInfoDetailSe.getLtStatusMsgTime());
		params.put("mtStatusMsgTime",dbCuserInfoDetailSe.getMtStatusMsgTime());
		params.put("ltLastLoginTime",dbCuserInfoDetailSe.getLtLastLoginTime());
		params.put("mtLastLoginTime",dbCuserInfoDetailSe.getMtLastLoginTime());
		params.put("keyWord",dbCuserInfoDetailSe.getKeyWord());
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectsByDbCuserInfoDetailSeCount",params);
		return result==null?0:result;
	}
	
	@Override
	public List<UserRelationship> findHisFansOfMyFollow(UserRelationship userRelationship, String followIDs) {
		Map params = new HashMap();
		// The table hash is computed here from the attention user ID with 100 as the second
		// argument, not taken from the caller; userRelationship must be non-null.
		params.put("tableHashID", Util.getHashNum(userRelationship.getAttentionUserID(), 100));
		params.put("attentionUserID", userRelationship.getAttentionUserID());
		// followIDs is one String, not a list, passed to the statement unchanged.
		params.put("followIDs", followIDs);
		// Sort and page values come from the entity's own getters rather than separate arguments.
		params.put("orderBy", userRelationship.getOrderBy());
		params.put("ascOrDesc", userRelationship.getAscOrDesc());
		params.put("offset", userRelationship.getOffset());
		params.put("limit", userRelationship.getLimit());
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByUserIDOtherIDPage",params);
		
	}

	@Override
	public Integer findHisFansOfMyFollowCount(UserRelationship userRelationship, String followIDs) {
		Map params = new HashMap();
		// Count counterpart using the same hash rule and filter keys, without sort and page.
		params.put("tableHashID", Util.getHashNum(userRelationship.getAttentionUserID(), 100));
		params.put("attentionUserID", userRelationship.getAttentionUserID());
		params.put("followIDs", followIDs);
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectsByUserIDOtherIDPageCount",params);
		return result==null?0:result;
	}

	@Override
	public List<UserRelationship> findOurFollow(UserRelationship userRelationship, String followIDs) {
		Map params = new HashMap();
		// The hash is again derived from the attention user ID, matching the other entity-based
		// queries.
		params.put("tableHashID", Util.getHashNum(userRelationship.getAttentionUserID(), 100));
		// The attention user ID is stored under the userID key; the entity's own userID is never
		// read here.
		params.put("userID", userRelationship.getAttentionUserID());
		params.put("followIDs", followIDs);
		params.put("orderBy", userRelationship.getOrderBy());
		params.put("ascOrDesc", userRelationship.getAscOrDesc());
		params.put("offset", userRelationship.getOffset());
		params.put("limit", userRelationship.getLimit());
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectBothByUserIDOtherIDPage",params);
	}

	@Override
	public Integer findOurFollowCount(UserRelationship userRelationship, String followIDs) {
		Map params = new HashMap();
		// Count counterpart with the same hash, userID and followIDs keys as the page query above.
		params.put("tableHashID", Util.getHashNum(userRelationship.getAttentionUserID(), 100));
		params.put("userID", userRelationship.getAttentionUserID());
		params.put("followIDs", followIDs);
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectBothByUserIDOtherIDPageCount",params);
		return result==null?0:result;
	}

	@Override
	public List<UserRelationship> findRandFansByAttentionUserID(Long attentionUserID) {
		Map params = new HashMap();
		// No sort or page keys are sent, so how many rows come back and in what order is left to
		// the statement.
		params.put("tableHashID", Util.getHashNum(attentionUserID, 100));
		params.put("attentionUserID", attentionUserID);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectRandByAttentionUserID",params);
	}
	
	@Override
	public List<DbCuserInfoDetail> findByDbCuserInfoDetailSe(DbCuserInfoDetailSe dbCuserInfoDetailSe) {
		Map params = new HashMap();
		// Same filter keys as the count method above, plus orderBy, ascOrDesc, offset and limit
		// for paging.
		params.put("tableHashID", dbCuserInfoDetailSe.getTableHashID());
		params.put("attentionUserID", dbCuserInfoDetailSe.getAttentionUserID());
		params.put("gender",dbCuserInfoDetailSe.getGender());
		params.put("brandID",dbCuserInfoDetailSe.getBrandID());
		params.put("ltBirthYear",dbCuserInfoDetailSe.getLtBirthYear());
		params.put("mtBirthYear",dbCuserInfoDetailSe.getMtBirthYear());
		params.put("ltFansCount",dbCuserInfoDetailSe.getLtFansCount());
		params.put("mtFansCount",dbCuserInfoDetailSe.getMtFansCount());
		params.put("ltFollowUserCount",dbCuserInfoDetailSe.getLtFollowUserCount());
		params.put("mtFollowUserCount",dbCuserInfoDetailSe.getMtFollowUserCount());
		params.put("province",dbCuserInfoDetailSe.getProvince());
		params.put("city",dbCuserInfoDetailSe.getCity());
		params.put("ltStatusMsgTime",dbCuserInfoDetailSe.getLtStatusMsgTime());
		params.put("mtStatusMsgTime",dbCuserInfoDetailSe.getMtStatusMsgTime());
		params.put("ltLastLoginTime",dbCuserInfoDetailSe.getLtLastLoginTime());
		params.put("mtLastLoginTime",dbCuserInfoDetailSe.getMtLastLoginTime());
		params.put("keyWord",dbCuserInfoDetailSe.getKeyWord());
		params.put("orderBy",dbCuserInfoDetailSe.getOrderBy());
		params.put("ascOrDesc",dbCuserInfoDetailSe.getAscOrDesc());
		params.put("offset",dbCuserInfoDetailSe.getOffset());
		params.put("limit",dbCuserInfoDetailSe.getLimit());
		// Rows map to DbCuserInfoDetail, not UserRelationship, though the statement lives in the
		// same namespace.
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByDbCuserInfoDetailSe",params);
	}

	@Override
	public List<UserRelationship> findUserRelationshipByUserIDTwoWayGroupPage(Integer tableHashID, Long userID,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map params = new HashMap();
		// Two-way group page and count send the same two filter keys, like the personal and brand
		// pairs.
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("UserRelationship.selectsByUserIDTwoWayGroupPage",params);
	}

	@Override
	public Integer findUserRelationshipByUserIDTwoWayGroupCount(Integer tableHashID, Long userID) {
		Map params = new HashMap();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		// Count counterpart for the two-way group page; a null result becomes 0 as elsewhere.
		Integer result = (Integer) getSqlMapClientTemplate().queryForObject("UserRelationship.selectByUserIDTwoWayGroupCount",params);
		return result==null?0:result;
	}
	
}
