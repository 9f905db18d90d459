/*
 * Stores, deletes and queries StatusComment rows and two read-only views, StatusCommentVo and
 * StatusCommentVo1, through mapped statements in the StatusComment iBATIS namespace. Apart from
 * insert, every method builds a fresh parameter map, most with tableHashID and hashSign alongside
 * the filters, and makes one SqlMapClientTemplate call. Listing queries come in Count and Page
 * pairs that share filter keys. They select by userID, by statusID, by commentedUserID, or by
 * commentedUserID together with a followIDs string. Counts never come back null, and single-row
 * lookups return null when nothing matches. The ordering direction travels under the key ascOrdesc
 * with a lower-case d, which the SQL map must read under that exact name.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusCommentDAO;
import com.drarolia.community.core.entity.StatusComment;
import com.drarolia.community.core.vo.StatusCommentVo;
import com.drarolia.community.core.vo.StatusCommentVo1;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusCommentIbatisDAO extends SqlMapClientDaoSupport implements StatusCommentDAO{

	/**
	 * Returns the argument unchanged and does not use the value insert returns, so any key the
	 * mapped SQL generates reaches the caller only if that statement sets it on the object.
	 */
	@Override
	public StatusComment insertStatusComment(StatusComment statusComment) {
		this.getSqlMapClientTemplate().insert("StatusComment.insert", statusComment);
		return statusComment;
	}

	/**
	 * Identifies the comment by its String unID together with userID and hashSign. The row count
	 * from delete is dropped, so a delete that removes nothing is not reported.
	 */
	@Override
	public void deleteStatusCommentByIDUserID(Integer tableHashID, String unID,Long userID,Integer hashSign) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("unID", unID);
		param.put("userID", userID);
		param.put("hashSign", hashSign);
		this.getSqlMapClientTemplate().delete("StatusComment.deleteByIDUserID", param);
	}
	

	/**
	 * comment, minStatusID and maxStatusID are forwarded even when null, and the mapped SQL
	 * decides how a null affects the match. A null count becomes 0.
	 */
	@Override
	public Integer findStatusCommentCountByUserID(Integer tableHashID,Long userID, String comment,Integer hashSign, Long minStatusID, Long maxStatusID ) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("userID", userID);
		param.put("comment", comment);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusComment.selectCountByUserID", param);
		return (count == null ? 0 : count);
	}

	/**
	 * Takes the same filter keys as findStatusCommentCountByUserID plus orderBy, ascOrdesc, offset
	 * and limit, so the total and the pages come from one filter set. The raw List from
	 * queryForList is returned under an unchecked element type.
	 */
	@Override
	public List<StatusComment> findStatusCommentsByUserIDPage(Integer tableHashID, Long userID, String comment,Integer hashSign,
			Long minStatusID, Long maxStatusID, String orderBy, String ascOrdesc, Integer offset, Integer limit) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("userID", userID);
		param.put("comment", comment);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		param.put("orderBy", orderBy);
		param.put("ascOrdesc", ascOrdesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("StatusComment.selectStatusCommentsByUserIDPage", param);
	}
	
	/**
	 * Counts by statusID only, without the comment text or status-ID range filters that the
	 * user-based counts take.
	 */
	@Override
	public Integer findStatusCommentCountByStatusID( Integer tableHashID,Long	statusID,Integer hashSign){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("statusID", statusID);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("StatusComment.selectCountByStatusID", param);
		return (count==null ? 0 : count);
	}

	/**
	 * Page twin of the status count, adding ordering and paging keys to tableHashID, hashSign and
	 * statusID.
	 */
	@Override
	public List<StatusComment> findStatusCommentsByStatusIDPage(Integer tableHashID, Long statusID, Integer hashSign,String orderBy, String ascOrdesc, Integer offset,
			Integer limit) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("statusID", statusID);
		param.put("orderBy", orderBy);
		param.put("ascOrdesc", ascOrdesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("StatusComment.selectStatusCommentsByStatusIDPage", param);
	}

	/**
	 * Matches findStatusCommentCountByUserID except that the user key is commentedUserID instead
	 * of userID; the other filter keys are identical.
	 */
	@Override
	public Integer findStatusCommentCountByCommentedUserID(Integer tableHashID,Long commentedUserID, String comment, Integer hashSign, Long minStatusID, Long maxStatusID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("commentedUserID", commentedUserID);
		param.put("comment", comment);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusComment.selectCountByCommentedUserID", param);
		return (count == null ? 0 : count);
	}

	/**
	 * Page twin of the commentedUserID count, using the same six filter keys plus ordering and
	 * paging.
	 */
	@Override
	public List<StatusComment> findStatusCommentsByCommentedUserIDPage(Integer tableHashID,
			Long commentedUserID, String comment, Integer hashSign, Long minStatusID, Long maxStatusID, String orderBy, String ascOrdesc,
			Integer offset, Integer limit ) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("commentedUserID", commentedUserID);
		param.put("comment", comment);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		param.put("orderBy", orderBy);
		param.put("ascOrdesc", ascOrdesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("StatusComment.selectStatusCommentsByCommentedUserIDPage", param);
	}
	
	/**
	 * followIDs is passed as a single String, not a collection, so how it is matched against rows
	 * is decided in the mapped SQL. The statement id drops the word From that appears in the
	 * method name, so search the SQL map for selectStatusCommentsByCommentedUserIDMyFollowPage.
	 */
	@Override
	public List<StatusComment> findStatusCommentsByCommentedUserIDFromMyFollowPage(Integer tableHashID, Long commentedUserID,String followIDs,
			String comment, Integer hashSign, Long minStatusID, Long maxStatusID, String orderBy, String ascOrdesc, Integer offset, Integer limit) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("commentedUserID", commentedUserID);
		param.put("followIDs", followIDs);
		param.put("comment", comment);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		param.put("orderBy", orderBy);
		param.put("ascOrdesc", ascOrdesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("StatusComment.selectStatusCommentsByCommentedUserIDMyFollowPage", param);
	}
	
	/**
	 * Takes the same seven filter keys as the follow-restricted page query. Passing identical
	 * arguments to both keeps the total and the listed rows on one filter set.
	 */
	@Override
	public Integer findStatusCommentCountByCommentedUserIDFromMyFollow(Integer tableHashID, Long commentedUserID,String followIDs, String comment, Integer hashSign, Long minStatusID, Long maxStatusID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("commentedUserID", commentedUserID);
		param.put("followIDs", followIDs);
		param.put("comment", comment);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusComment.selectCountByCommentedUserIDMyFollow", param);
		return (count == null ? 0 : count);
	}
	/**
	 * Returns null when no row matches unID, userID and hashSign.
	 */
	@Override
	public StatusComment findStatusCommentByIDUserID(Integer tableHashID, String unID,Long userID,Integer hashSign) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("unID", unID);
		param.put("userID", userID);
		param.put("hashSign", hashSign);
		return (StatusComment)this.getSqlMapClientTemplate().queryForObject("StatusComment.selectByIDUserID", param);
	}
	
	/**
	 * Uses the same unID lookup but keys it on statusUserID instead of userID, matching the delete
	 * below.
	 */
	@Override
	public StatusComment findStatusCommentByUnIDStatusUserID(Integer tableHashID, String unID, Long statusUserID, Integer hashSign){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("unID", unID);
		param.put("statusUserID", statusUserID);
		param.put("hashSign", hashSign);
		return (StatusComment)this.getSqlMapClientTemplate().queryForObject("StatusComment.selectByUnIDStatusUserID", param);
	}

	/**
	 * Deletes on unID with statusUserID rather than the userID used by
	 * deleteStatusCommentByIDUserID, so the two delete paths pass different user keys to their
	 * statements.
	 */
	@Override
	public void deleteStatusCommentByUnIDStatusUserID(Integer tableHashID, String unID, Long statusUserID, Integer hashSign) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("unID", unID);
		param.put("statusUserID", statusUserID);
		param.put("hashSign", hashSign);
		this.getSqlMapClientTemplate().delete("StatusComment.deleteByUnIDStatusUserID", param);
	}
	
	/**
	 * Sends no offset or limit, so every matching StatusCommentVo is loaded in one list that grows
	 * with the number of matching rows.
	 */
	@Override
	public List<StatusCommentVo> findStatusCommentVosByCommentedUserID(Integer tableHashID, Long commentedUserID, Integer hashSign){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("commentedUserID", commentedUserID);
		return (List<StatusCommentVo>)this.getSqlMapClientTemplate().queryForList("StatusComment.selectStatusCommentVosByCommentedUserID", param);
	}
	
	/**
	 * Count for the Vo list above, using the same three keys; null becomes 0.
	 */
	@Override
	public Integer findStatusCommentVosByCommentedUserIDCount(Integer tableHashID, Long commentedUserID,Integer hashSign){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("hashSign", hashSign);
		param.put("commentedUserID", commentedUserID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusComment.selectStatusCommentVosByCommentedUserIDCount", param);
		return (count == null ? 0 : count);
		
	}
	
	/**
	 * Sends only tableHashID, with neither hashSign nor any user filter and no paging, so the list
	 * covers whatever the statement selects for that table hash.
	 */
	@Override
	public List<StatusCommentVo1> findStatusCommentVo1sByTableHashID(Integer tableHashID){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		return (List<StatusCommentVo1>)this.getSqlMapClientTemplate().queryForList("StatusComment.selectStatusCommentVo1sByTableHashID", param);
	}
	
}
