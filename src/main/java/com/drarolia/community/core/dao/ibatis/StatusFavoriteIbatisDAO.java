/*
 * Adds, removes and lists StatusFavorite rows through mapped statements in the StatusFavorite
 * iBATIS namespace. Apart from insert, each call copies its arguments into a new parameter map
 * that always includes tableHashID, then makes one SqlMapClientTemplate call. Rows are selected
 * either by user, with minStatusID and maxStatusID bounds, or by status. Each of these has a
 * count, a full list and a page variant. Lookups on statusID with userID let a caller test for, or
 * remove, one user's favorite of one status, and counts are turned from null into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusFavoriteDAO;
import com.drarolia.community.core.entity.StatusFavorite;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusFavoriteIbatisDAO extends SqlMapClientDaoSupport implements StatusFavoriteDAO{

	/**
	 * Returns the passed object and ignores the value that insert returns.
	 */
	@Override
	public StatusFavorite insertStatusFavorite(StatusFavorite statusFavorite) {
		this.getSqlMapClientTemplate().insert("StatusFavorite.insert", statusFavorite);
		return statusFavorite;
	}

	/**
	 * Takes a Long id, whereas deleteStatusFavoriteByIDUserID takes its id as a String. The two
	 * calls run different statements, so the two id types are independent of each other.
	 */
	@Override
	public void deleteStatusFavoriteByID(Integer tableHashID, Long id) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("id", id);
		this.getSqlMapClientTemplate().delete("StatusFavorite.deleteByPrimaryKey", param);
	}

	@Override
	public void deleteStatusFavoriteByIDUserID(Integer tableHashID, String id,Long userID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("id", id);
		param.put("userID", userID);
		this.getSqlMapClientTemplate().delete("StatusFavorite.deleteByIDUserID", param);
	}

	/**
	 * minStatusID and maxStatusID are passed as given, nulls included, and the mapped SQL decides
	 * what a null bound means. A null count becomes 0.
	 */
	@Override
	public Integer findStatusFavoritesCountByUserID(Integer tableHashID,Long userID, Long minStatusID, Long maxStatusID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusFavorite.selectCountByUserID", param);
		return (count == null ? 0 : count);
	}

	/**
	 * Takes the same four filter keys as the count above plus ordering and paging keys, so the
	 * total and the pages share one filter set.
	 */
	@Override
	public List<StatusFavorite> findStatusFavoritesByUserIDPage(Integer tableHashID, Long userID, Long minStatusID, Long maxStatusID, 
			String orderBy,String ascOrdesc, Integer offset, Integer limit) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		param.put("orderBy", orderBy);
		param.put("ascOrdesc", ascOrdesc);
		param.put("offset", offset);
		param.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("StatusFavorite.selectStatusFavoritesByUserIDPage", param);
	}

	/**
	 * Unpaged variant of the page query: no offset or limit is sent, so every matching favorite is
	 * loaded at once.
	 */
	@Override
	public List<StatusFavorite> findStatusFavoritesByUserID(Integer tableHashID, Long userID, Long minStatusID, Long maxStatusID,
			String orderBy, String ascOrdesc) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", userID);
		param.put("minStatusID", minStatusID);
		param.put("maxStatusID", maxStatusID);
		param.put("orderBy", orderBy);
		param.put("ascOrdesc", ascOrdesc);
		return this.getSqlMapClientTemplate().queryForList("StatusFavorite.selectStatusFavoritesByUserID", param);
	}
	
	/**
	 * Returns null when nothing matches statusID and userID, so a caller can use the result as an
	 * existence test.
	 */
	@Override
	public StatusFavorite findStatusFavoriteByStatusIDUserID( Integer tableHashID,Long statusID,Long userID){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("statusID", statusID);
		param.put("userID", userID);
		return (StatusFavorite)this.getSqlMapClientTemplate().queryForObject("StatusFavorite.selectByStatusIDUserID", param);
	}
	
	/**
	 * Sends direction along with statusID and userID. Unlike deleteStatusFavoriteByIDUserID, it
	 * identifies the row by status and user rather than by the favorite's own id.
	 */
	@Override
	public void deleteStatusFavoriteByStatusIDUserIDDirection( Integer tableHashID,Long statusID,Long userID,Integer direction){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("statusID", statusID);
		param.put("userID", userID);
		param.put("direction", direction);
		this.getSqlMapClientTemplate().delete("StatusFavorite.deleteByStatusIDUserIDDirection", param);
	}	
	

	/**
	 * Counts by statusID alone, with no user or range filter; null becomes 0.
	 */
	@Override
	public Integer findStatusFavoritesCountByStatusID(Integer tableHashID,Long	statusID){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("statusID", statusID);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("StatusFavorite.selectCountByStatusID", param);
		return (count==null ? 0 : count);
	}	
	
	/**
	 * Unpaged list for one status, carrying only ordering keys besides tableHashID and statusID.
	 */
	@Override
	public List<StatusFavorite> findStatusFavoritesByStatusID(Integer tableHashID,Long statusID, String orderBy, String ascOrdesc){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("statusID", statusID);
		param.put("orderBy", orderBy);
		param.put("ascOrdesc", ascOrdesc);
		return this.getSqlMapClientTemplate().queryForList("StatusFavorite.selectStatusFavoritesByStatusID", param);
	}	

	/**
	 * Paged twin of the list above, adding offset and limit to the same keys.
	 */
	@Override
	public List<StatusFavorite> findStatusFavoritesByStatusIDPage(Integer tableHashID, Long statusID, String orderBy,String ascOrdesc, Integer offset, Integer limit){
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("statusID", statusID);
		param.put("orderBy", orderBy);
		param.put("ascOrdesc", ascOrdesc);
		param.put("offset", offset);
		param.put("limit", limit);
		
		return this.getSqlMapClientTemplate().queryForList("StatusFavorite.selectStatusFavoritesByStatusIDPage", param);
	}
}
