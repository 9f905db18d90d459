/*
 * Inserts, updates, deletes and reads StatusCount rows, and reads BrandDataVo summaries, through
 * StatusCount mapped statements on the SqlMapClientTemplate from Spring's SqlMapClientDaoSupport.
 * Writes return the object passed in. Reads return null when no row matches, because
 * queryForObject yields null for an empty result.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusCountDAO;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.vo.BrandDataVo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusCountIbatisDAO extends SqlMapClientDaoSupport implements StatusCountDAO{

	@Override
	public StatusCount insertStatusCount(StatusCount statusCount) {
		this.getSqlMapClientTemplate().insert("StatusCount.insert", statusCount);
		return statusCount;
	}

	@Override
	public void deleteStatusCountByID(Integer tableHashID, Long id) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("id", id);
		this.getSqlMapClientTemplate().delete("StatusCount.deleteByPrimaryKey", param);
	}

	/**
	 * The update row count is discarded, so the argument comes back whether or not a row with its
	 * key existed.
	 */
	@Override
	public StatusCount updateStatusCount(StatusCount statusCount) {
		this.getSqlMapClientTemplate().update("StatusCount.updateByPrimaryKey", statusCount);
		return statusCount;
	}

	@Override
	public StatusCount findStatusCountByID(Integer tableHashID, Long id) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("id", id);
		return (StatusCount)this.getSqlMapClientTemplate().queryForObject("StatusCount.selectByPrimaryKey", param);
	}

	/**
	 * selectByIDUserID receives userID in addition to the tableHashID and id keys that
	 * selectByPrimaryKey gets.
	 */
	@Override
	public StatusCount findStatusCountByIDUserID(Integer tableHashID, Long id,Long userID) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("id", id);
		param.put("userID", userID);
		return (StatusCount)this.getSqlMapClientTemplate().queryForObject("StatusCount.selectByIDUserID", param);
	}
	
	/**
	 * The id argument is stored under the key userID, not id, so selectBrandDataByIDUserID sees it
	 * only as userID and receives no id key.
	 */
	@Override
	public BrandDataVo findBrandDataByIDUserID(Integer tableHashID, Long id) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("userID", id);
		return (BrandDataVo)this.getSqlMapClientTemplate().queryForObject("StatusCount.selectBrandDataByIDUserID", param);
	}

	/**
	 * The key is statusId with a lower-case d, unlike the statusID used in the other DAOs here,
	 * and it must match that spelling in the SQL map.
	 */
	@Override
	public BrandDataVo selectBrandDataByStatusID(Integer tableHashID,Long statusId) {
		Map<String, Object > param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("statusId", statusId);
		return (BrandDataVo)this.getSqlMapClientTemplate().queryForObject("StatusCount.selectBrandDataByStatusID", param);
	}
}
