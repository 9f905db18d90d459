/*
 * Manages StatusWishList rows through the StatusWishList SQL map: insert, delete by status and
 * user, and per-user count, full list and paged list. Each read and the delete send the caller's
 * tableHashID in a HashMap together with the user ID under the key "statusUserID". Insert returns
 * the object it was given, and the count turns null into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusWishListDAO;
import com.drarolia.community.core.entity.StatusWishList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusWishListIbatisDAO extends SqlMapClientDaoSupport implements StatusWishListDAO {

	@Override
	public StatusWishList insertStatusWishList(StatusWishList statusWishList) {
		this.getSqlMapClientTemplate().insert("StatusWishList.insert",statusWishList);
		return statusWishList;
	}

	@Override
	public void deleteStatusWishListByStatusIDUserID(Integer tableHashid,Long statusID, Long userID) {
		Map<String,Object> paraMap = new HashMap<String,Object>();
		paraMap.put("tableHashID", tableHashid);
		paraMap.put("statusID", statusID);
		// The user ID is sent as "statusUserID", the same key every user lookup in this class
		// uses, so the delete and the finds name the user identically.
		paraMap.put("statusUserID", userID);
		this.getSqlMapClientTemplate().delete("StatusWishList.deleteByIDUserID",paraMap);
	}

	@Override
	public Integer findStatusWishListsCountByUserID(Integer tableHashid,Long userID) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("statusUserID", userID);
		Integer occur = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusWishList.selectsCountByUserID",selParamMap);
		// A null count becomes 0.
		return occur == null ? 0 : occur.intValue();
	}

	@Override
	public List<StatusWishList> findStatusWishListsByUserID(Integer tableHashid,Long userID) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("statusUserID", userID);
		// No offset or limit is sent, so every row the statement matches for the user is returned
		// in one list.
		List<StatusWishList> result = this.getSqlMapClientTemplate().queryForList("StatusWishList.selectsByUserID",selParamMap);
		return result;
	}

	@Override
	public List<StatusWishList> findStatusWishListsByUserIDPage(Integer tableHashid,Long userID, String orderBy,
			String ascOrderBy, Integer offset, Integer limit) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("statusUserID", userID);
		selParamMap.put("orderBy", orderBy);
		// ascOrderBy goes into the map under "ascOrdesc", the key the page statement reads.
		selParamMap.put("ascOrdesc", ascOrderBy);
		selParamMap.put("offset", offset);
		selParamMap.put("limit", limit);
		List<StatusWishList> result = this.getSqlMapClientTemplate().queryForList("StatusWishList.selectsByUserIDPage",selParamMap);
		return result;
	}

}
