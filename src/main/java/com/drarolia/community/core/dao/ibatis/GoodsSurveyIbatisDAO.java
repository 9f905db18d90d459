/*
 * Reads and writes goods survey rows through named iBatis statements in the GoodsSurvey namespace.
 * It uses the SqlMapClientTemplate supplied by the SqlMapClientDaoSupport base class, whose
 * SqlMapClient must be set before any method runs. Write methods hand the entity itself to the
 * statement and return that same instance. Lookups wrap their arguments in a map whose keys must
 * match the parameter names used in the mapping.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.GoodsSurveyDAO;
import com.drarolia.community.core.entity.GoodsSurvey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class GoodsSurveyIbatisDAO extends SqlMapClientDaoSupport implements GoodsSurveyDAO {

	@Override
	public GoodsSurvey insertGoodsSurvey(GoodsSurvey paramGoodsSurvey) {
		// The insert's return value is ignored; if the mapping defines a selectKey, iBatis writes
		// the generated key onto this object before it is returned.
		this.getSqlMapClientTemplate().insert("GoodsSurvey.insert", paramGoodsSurvey);
		return paramGoodsSurvey;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<GoodsSurvey> findGoodsSurveybyUserSurveyID(String paramString, Long paramUserID, Long paramGoodsID) {
		// All three criteria go into one map under surveyID, userID and goodsID; null arguments
		// are still put, and how a null is treated is decided by the mapping.
		Map map = new HashMap();
		map.put("surveyID", paramString);
		map.put("userID", paramUserID);
		map.put("goodsID", paramGoodsID);
		return (List<GoodsSurvey>) this.getSqlMapClientTemplate().queryForList("GoodsSurvey.selectGoodsSurveybyUserSurveyID", map);
	}

	@Override
	public GoodsSurvey updateGoodsSurvey(GoodsSurvey paramGoodsSurvey) {
		this.getSqlMapClientTemplate().update("GoodsSurvey.updateGoodsSurvey", paramGoodsSurvey);
		return paramGoodsSurvey;
	}

	@Override
	public GoodsSurvey findGoodsSurveybyID(Long paramID) {
		Map map = new HashMap();
		map.put("id", paramID);
		// queryForObject returns null when no row matches, and fails if the statement yields more
		// than one row.
		return (GoodsSurvey) this.getSqlMapClientTemplate().queryForObject("GoodsSurvey.selectByID", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<GoodsSurvey> findGoodsSurveysByGoodsIDs(List paramArrayOfLong) {
		Map map = new HashMap();
		// The caller's list is put under goodsIDs as is, for the mapping to iterate over.
		map.put("goodsIDs", paramArrayOfLong);
		return (List<GoodsSurvey>) this.getSqlMapClientTemplate().queryForList("GoodsSurvey.selectGoodsSurveysByGoodsIDs", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<GoodsSurvey> findGoodsSurveyAll() {

		return (List<GoodsSurvey>) this.getSqlMapClientTemplate().queryForList("GoodsSurvey.findAll");
	}

}
