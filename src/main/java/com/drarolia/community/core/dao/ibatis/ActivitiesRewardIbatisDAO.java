/*
 * Creates, updates and looks up ActivitiesReward rows through the ActivitiesReward mapped
 * statements. Both lookups pack their filter values into a map: one returns a single reward or
 * null, and the other returns a list.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ActivitiesRewardDAO;
import com.drarolia.community.core.entity.ActivitiesReward;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ActivitiesRewardIbatisDAO extends SqlMapClientDaoSupport implements ActivitiesRewardDAO {

	@Override
	public ActivitiesReward createActivitiesReward(ActivitiesReward ar) {
		this.getSqlMapClientTemplate().insert("ActivitiesReward.insert", ar);
		// The same instance that was passed in is returned unchanged.
		return ar;
	}

	@Override
	public ActivitiesReward updateActivitiesReward(ActivitiesReward ar) {
		this.getSqlMapClientTemplate().update("ActivitiesReward.update", ar);
		return ar;
	}

	@Override
	public ActivitiesReward findActivitiesRewardByUserIDActiveType(Long userID, String flagType,String priseType,Integer status,Integer activeType) {
		// The key is spelled userID with a capital ID. The list method below also uses userID for
		// its userId argument, so both statements receive the same key name.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userID);
		params.put("activeType", activeType);
		params.put("flagType", flagType);
		params.put("priseType", priseType);
		params.put("status", status);
		// The result is null when no reward matches, and queryForObject throws if the filters
		// match more than one row.
		ActivitiesReward ar =(ActivitiesReward)this.getSqlMapClientTemplate().queryForObject("ActivitiesReward.selectByUserIDActiveType", params);
		return ar;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ActivitiesReward> findRewardListByFlagTypeFlagValueActiveType(String flagType, String flagValue,String priseType, Integer activeType,Long userId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("flagType", flagType);
		params.put("activeType", activeType);
		params.put("flagValue", flagValue);
		params.put("userID", userId);
		params.put("priseType", priseType);
		// No paging keys are sent, so the list holds every row the statement selects for these
		// five values.
		List<ActivitiesReward> lstReward = this.getSqlMapClientTemplate().queryForList("ActivitiesReward.selectByFlagTypeFlagValueActiveType", params);
		return lstReward;
	}

}
