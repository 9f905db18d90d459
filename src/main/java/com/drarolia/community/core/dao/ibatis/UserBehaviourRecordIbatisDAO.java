/*
 * Records and queries user behaviour rows, each placed under a tableHashID computed by
 * Util.getHashNum from a user id and 100. createUserBehaviourRecord sets that value on the entity
 * before inserting it. Each lookup computes it again from the user id it is given, so a lookup
 * must use the same id the record was stored with.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.UserBehaviourRecordDAO;
import com.drarolia.community.core.entity.UserBehaviourRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserBehaviourRecordIbatisDAO extends SqlMapClientDaoSupport implements UserBehaviourRecordDAO {

	@Override
	public UserBehaviourRecord createUserBehaviourRecord(
			UserBehaviourRecord userBehaviourRecord) {
		// Sets tableHashID on the entity before the insert so the insert statement receives it; a
		// null cUserID throws NullPointerException here.
		userBehaviourRecord.setTableHashID(Util.getHashNum(Long.valueOf(userBehaviourRecord.getcUserID().longValue()),100));
		getSqlMapClientTemplate().insert("UserBehaviourRecord.insert", userBehaviourRecord);
		return userBehaviourRecord;
	}

    @SuppressWarnings("unchecked")
	@Override
	public List<Map<String, Integer>> findStatisticsUserBehaviour(Integer intID,Long longID,String stringID,Integer userID) {
		Map map = new HashMap();
		// caseType is fixed to CASETYPE_STATUS; the caller chooses which of intID, longID and
		// stringID to fill.
		map.put("caseType", UserBehaviourRecord.CASETYPE_STATUS);
		map.put("intID",intID);
		map.put("longID",longID);
		map.put("stringID", stringID);
		// userID must be non-null. It is unboxed, widened to long and hashed with the same
		// divisor, 100, as in createUserBehaviourRecord.
		map.put("tableHashID", Util.getHashNum(Long.valueOf(userID.intValue()),100));
		return (List<Map<String, Integer>>) getSqlMapClientTemplate().queryForList("UserBehaviourRecord.selectsStatisticsByCuserID", map);
	}

	@Override
	public Integer checkStatusUserRecord(Integer cUserID,Integer statusID, Integer snsID, Integer userID, Integer behaviourType) {
		Map map = new HashMap();
		map.put("tableHashID", Util.getHashNum(Long.valueOf(cUserID.intValue()),100));
		map.put("userID", userID);
		map.put("statusID", statusID);
		map.put("snsID", snsID);
		map.put("behaviourType", behaviourType);
		Object value = getSqlMapClientTemplate().queryForObject("UserBehaviourRecord.checkStatusUserRecord",map);
		// Returns null when no row matches, because the result is cast without a default.
		return (Integer)value;
	}

    @Override
    public Integer selectSurveyCompeleteCountByTime(Long num,Long objectID,Long createDate) {
        Map map = new HashMap();
        // num is hashed as given; behaviourType is fixed to USER_JOIN, and objectID is sent as
        // statusID.
        map.put("tableHashID", Util.getHashNum(num,100));
        map.put("statusID", objectID);
        map.put("behaviourType", UserBehaviourRecord.USER_JOIN);
        map.put("beforeCreateTime", createDate);
        Integer count = (Integer) getSqlMapClientTemplate().queryForObject("UserBehaviourRecord.selectSurveyCompeleteCountByTime",map);
        return count == null?0:count;
    }
}
