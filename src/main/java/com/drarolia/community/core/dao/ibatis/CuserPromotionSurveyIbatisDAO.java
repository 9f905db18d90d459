/*
 * Writes and queries users' promotion-survey records through iBatis statements in the
 * CuserPromotionSurvey namespace. Create and update return the object they were given. The finder
 * passes the CuserPromotionSurveyVo straight through as the parameter object, so its properties
 * are the statement's inputs.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CuserPromotionSurveyDAO;
import com.drarolia.community.core.entity.CuserPromotionSurvey;
import com.drarolia.community.core.vo.CuserPromotionSurveyVo;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p/>
 * Ibatis 实现 CuserPromotionSurvey DAO
 *
 */
public class CuserPromotionSurveyIbatisDAO extends SqlMapClientDaoSupport implements
		CuserPromotionSurveyDAO {


	@Override
	public CuserPromotionSurvey createCuserPromotionSurvey(
			CuserPromotionSurvey cuserPromotionSurvey) {
		this.getSqlMapClientTemplate().insert("CuserPromotionSurvey.insert", cuserPromotionSurvey);
		return cuserPromotionSurvey;
	}

	@Override
	public CuserPromotionSurvey updateCuserPromotionSurvey(
			CuserPromotionSurvey cuserPromotionSurvey) {
		// The updated-row count is dropped, so updating a record that does not exist is not
		// reported.
		this.getSqlMapClientTemplate().update("CuserPromotionSurvey.update", cuserPromotionSurvey);
		return cuserPromotionSurvey;
	}

	@Override
	public List<CuserPromotionSurvey> findCuserPromotionSurveyByVo(
			CuserPromotionSurveyVo vo) {
		return this.getSqlMapClientTemplate().queryForList("CuserPromotionSurvey.selectByCondition",vo);
	}

}
