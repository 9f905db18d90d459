/*
 * Stores and reads users' paid-survey records through iBatis mapped statements in the
 * CuserPaidSurvey namespace, using the Spring SqlMapClientTemplate inherited from
 * SqlMapClientDaoSupport. Each method packs its arguments into a HashMap whose keys are the names
 * the mapped statement reads, or passes a single value directly, and returns the mapped result.
 * Several paged finders take offset, limit, orderBy and ascOrDesc and have a matching count method
 * with the same filters, so a caller can work out page totals. Most count methods turn a null
 * result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CuserPaidSurveyPsVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * <p/>
 * Ibatis 实现 有偿调研DAO
 *
 */
public class CuserPaidSurveyIbatisDAO extends SqlMapClientDaoSupport implements
        CuserPaidSurveyDAO {

    /**
     * Returns the same instance it was given, so any value the insert statement writes back into
     * it is visible to the caller. The value returned by insert() is discarded.
     */
    public CuserPaidSurvey insertCuserPaidSurvey(CuserPaidSurvey cuserPaidSurvey) {
        this.getSqlMapClientTemplate().insert(
                "CuserPaidSurvey.insert", cuserPaidSurvey);
        return cuserPaidSurvey;
    }

    /**
     * Hands back the argument as it was passed. The number of rows updated is ignored, so an
     * update that matches no row is not reported.
     */
    public CuserPaidSurvey updateCuserPaidSurvey(CuserPaidSurvey cuserPaidSurvey) {
        this.getSqlMapClientTemplate().update(
                "CuserPaidSurvey.update", cuserPaidSurvey);
        return cuserPaidSurvey;
    }

    /**
     * The statement receives both id and userID. The number of rows deleted is not returned, so
     * deleting a missing record is silent.
     */
    public void deleteCuserPaidSurveyByIDUserID(String id, Long userID) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("userID", userID);
        this.getSqlMapClientTemplate().delete(
                "CuserPaidSurvey.deleteByIDUserID", map);
    }

    /**
     * Returns null when no row matches the id and userID pair.
     */
    public CuserPaidSurvey findCuserPaidSurveyByIDUserID(String id, Long userID) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("userID", userID);

        return (CuserPaidSurvey) this.getSqlMapClientTemplate().queryForObject(
                "CuserPaidSurvey.selectByIDUserID", map);
    }

    /**
     * Same lookup as findCuserPaidSurveyByIDUserID, with surveyID and direction added to the
     * parameter map. Returns null when nothing matches.
     */
    public CuserPaidSurvey findCuserPaidSurveyByIDUserIDSurveyIDDirection(
            String id, Long userID, String surveyID, Integer direction) {
        Map map = new HashMap();
        map.put("id", id);
        map.put("userID", userID);
        map.put("surveyID", surveyID);
        map.put("direction", direction);

        return (CuserPaidSurvey) this
                .getSqlMapClientTemplate()
                .queryForObject(
                        "CuserPaidSurvey.selectByIDUserIDSurveyIDDirection",
                        map);
    }

    /**
     * The statement id begins with "selects", but it is read through queryForObject. That means
     * the query may return at most one row for this userID, surveyID and completed value.
     */
    public CuserPaidSurvey findCuserPaidSurveyByUserIDSurveyIDCompleted(
            Long userID, String surveyID, Integer completed) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("surveyID", surveyID);
        map.put("completed", completed);

        return (CuserPaidSurvey) this.getSqlMapClientTemplate()
                .queryForObject(
                        "CuserPaidSurvey.selectsByUserIDSurveyIDCompleted",
                        map);
    }

    public Integer findCuserPaidSurveyByUserIDCount(Long userID) {
        Map map = new HashMap();
        map.put("userID", userID);
        Integer result = (Integer) this.getSqlMapClientTemplate()
                .queryForObject("CuserPaidSurvey.selectByUserIDCount", map);
        // A null count from the statement is reported as 0, so callers can unbox the result
        // without a null check.
        return result == null ? 0 : result;
    }

    /**
     * offset and limit choose the page, and orderBy with ascOrDesc set the sort. Passing the same
     * userID, completed and caseType to findCuserPaidSurveyByUserIDCompletedCaseTypeCount gives
     * the matching total.
     */
    public List<CuserPaidSurvey> findCuserPaidSurveyByUserIDCompletedCaseTypePage(
            Long userID, Integer completed, Integer caseType,
            String orderBy, String ascOrDesc,
            Integer offset, Integer limit) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("completed", completed);
        map.put("caseType", caseType);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);
        return (List<CuserPaidSurvey>) this
                .getSqlMapClientTemplate()
                .queryForList(
                        "CuserPaidSurvey.selectsByUserIDCompletedCaseTypePage",
                        map);
    }

    public Integer findCuserPaidSurveyByUserIDCompletedCaseTypeCount(
            Long userID, Integer completed, Integer caseType) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("completed", completed);
        map.put("caseType", caseType);
        Integer result = (Integer) this.getSqlMapClientTemplate()
                .queryForObject(
                        "CuserPaidSurvey.selectByUserIDCompletedCaseTypeCount",
                        map);
        return result == null ? 0 : result;
    }

    /**
     * userIds goes into the map as the whole List, so the statement receives every ID at once.
     * findCuserPaidSurveyByUserIDsCount takes the same list to give the total.
     */
    public List<CuserPaidSurvey> findCuserPaidSurveyByUserIDsPage(
            List<Long> userIds, String orderBy, String ascOrDesc,
            Integer offset, Integer limit) {
        Map map = new HashMap();
        map.put("userIds", userIds);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);
        return (List<CuserPaidSurvey>) this.getSqlMapClientTemplate()
                .queryForList("CuserPaidSurvey.selectsByUserIDsPage", map);
    }

    public Integer findCuserPaidSurveyByUserIDsCount(List<Long> userIds) {
        Map map = new HashMap();
        map.put("userIds", userIds);
        Integer result = (Integer) this.getSqlMapClientTemplate()
                .queryForObject("CuserPaidSurvey.selectByUserIDsCount", map);
        return result == null ? 0 : result;
    }

    /**
     * Total for findCuserPaidSurveysBySurveyID below, built from the same surveyID, completed and
     * caseType keys without paging or sort. A null result becomes 0.
     */
    public Integer findCuserPaidSurveyCountBySurveyID(String surveyID,
                                                      Integer completed, Integer caseType) {
        Map map = new HashMap();
        map.put("surveyID", surveyID);
        map.put("completed", completed);
        map.put("caseType", caseType);
        Integer result = (Integer) this.getSqlMapClientTemplate()
                .queryForObject(
                        "CuserPaidSurvey.selectCountBySurveyID", map);
        return result == null ? 0 : result;
    }

    public List<CuserPaidSurvey> findCuserPaidSurveysBySurveyID(String surveyID,
                                                                 Integer completed, Integer caseType, String orderBy,
                                                                 String ascOrDesc, Integer offset, Integer limit) {

        Map map = new HashMap();
        map.put("surveyID", surveyID);
        map.put("completed", completed);
        map.put("caseType", caseType);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);

        return (List<CuserPaidSurvey>) this.getSqlMapClientTemplate()
                .queryForList(
                        "CuserPaidSurvey.selectsBySurveyIDPage", map);
    }

    /**
     * Returns CuserPaidSurveyPsVo rows, not entities. Besides the user filters, the map carries
     * pointsRecordTableID, computed by Util.getHashNum from the userID and 10. The statement
     * therefore gets a value derived from the user as well as the user ID itself. No count method
     * here pairs with this page.
     */
    public List<CuserPaidSurveyPsVo> findPaidSurveysByUserIDCompletedCaseTypePage(
            Long userID, Integer completed, Integer caseType,
            String orderBy, String ascOrDesc,
            Integer offset, Integer limit) {
        Map map = new HashMap();
        map.put("pointsRecordTableID", Util.getHashNum(userID, 10));
        map.put("userID", userID);
        map.put("completed", completed);
        map.put("caseType", caseType);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);
        return (List<CuserPaidSurveyPsVo>) this
                .getSqlMapClientTemplate()
                .queryForList("CuserPaidSurvey.selectPaidSurveyByUserIDPage",
                        map);
    }

    /**
     * nowTime comes from the caller rather than being read here, so one instant can be shared
     * across calls. The userIds list is passed whole, as in findCuserPaidSurveyByUserIDsPage.
     */
    public List<CuserPaidSurveyPsVo> findPaidSurveysByUserIDsPage(
            List<Long> userIds, Long nowTime, String orderBy,
            String ascOrDesc, Integer offset, Integer limit) {
        Map map = new HashMap();
        map.put("userIds", userIds);
        map.put("nowTime", nowTime);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);

        return (List<CuserPaidSurveyPsVo>) this
                .getSqlMapClientTemplate()
                .queryForList(
                        "CuserPaidSurvey.selectPaidSurveysByUserIDsPage", map);
    }

    /**
     * Takes the same parameters as findCuserPaidSurveyByUserIDCompletedCaseTypePage but runs a
     * different mapped statement, whose name ends in ModPage.
     * findCuserPaidSurveysByUserIDCompletedCaseTypeModCount gives its total.
     */
    public List<CuserPaidSurvey> findCuserPaidSurveysByUserIDCompletedCaseTypeModPage(
            Long userID, Integer completed, Integer caseType, String orderBy,
            String ascOrDesc, Integer offset, Integer limit) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("completed", completed);
        map.put("caseType", caseType);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);
        return (List<CuserPaidSurvey>) this
                .getSqlMapClientTemplate()
                .queryForList(
                        "CuserPaidSurvey.selectsByUserIDCompletedCaseTypeModPage",
                        map);
    }

    public Integer findCuserPaidSurveysByUserIDCompletedCaseTypeModCount(
            Long userID, Integer completed, Integer caseType) {
        Map map = new HashMap();
        map.put("userID", userID);
        map.put("completed", completed);
        map.put("caseType", caseType);
        Integer result = (Integer) this
                .getSqlMapClientTemplate()
                .queryForObject(
                        "CuserPaidSurvey.selectByUserIDCompletedCaseTypeModCount",
                        map);
        return result == null ? 0 : result;
    }

    /**
     * Passes the bare userID as the parameter object rather than a map. A null result becomes 0.
     */
    public Integer getPaidSurveyAllResponsedNum(Long userID) {
        Integer result = (Integer) this.getSqlMapClientTemplate()
                .queryForObject("CuserPaidSurvey.getPaidSurveyAllResponsedNum", userID);
        return result == null ? 0 : result;
    }

    /**
     * Both time bounds come from the caller, and each row is mapped to CouponBrandCuserVo.
     */
    public List<CouponBrandCuserVo> findSurveyOneDay(Long beginTime,
                                                     Long endTime) {
        Map map = new HashMap();
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        return this.getSqlMapClientTemplate().queryForList(
                "CuserPaidSurvey.selectOneDay", map);
    }

    /**
     * Reads surveyID and the begin and end dates from the vo, renaming the dates to beginTime and
     * endTime for the statement. A null vo throws NullPointerException at the first getter.
     */
    public Integer findBySurveyIDOneDay(DbMarketCouponQueryVo vo) {
        Map map = new HashMap();
        map.put("surveyID", vo.getSurveyID());
        map.put("beginTime", vo.getBeginDate());
        map.put("endTime", vo.getEndDate());
        Integer result = (Integer) this
                .getSqlMapClientTemplate()
                .queryForObject(
                        "CuserPaidSurvey.selectBySurveyIDOneDay", map);
        return result == null ? 0 : result;
    }

	/**
	 * The day bounds are taken from Util on every call, so the window follows the clock at the
	 * moment of the call. Unlike most counts here, the result is returned as it is, so a null from
	 * the statement reaches the caller as null.
	 */
	public Integer findUserCompletedNotLimitSurveyCountToday(Long userID,Integer caseType) {
		long todayStart = Util.getTodayStartTimestamp();
		long todayEnd = Util.getTodayEndTimestamp();
		Map map = new HashMap();
		map.put("userID", userID);
		map.put("caseType", caseType);
		map.put("todayStart", todayStart);
		map.put("todayEnd", todayEnd);
		return (Integer) this.getSqlMapClientTemplate().queryForObject("CuserPaidSurvey.getUserCompletedNotLimitSurveyCountToday",map);
	}

	/**
	 * CuserPaidSurveyIDS is a single String placed under "ids", so the statement receives the
	 * whole ID string, not a collection. offset and limit page the result.
	 */
	public List<CuserPaidSurvey> findCuserPaidSurveyListByPaidSurveyIDInIDs(
			String paidSurveyID, String CuserPaidSurveyIDS, Integer offset,
			Integer limit) {
		Map map = new HashMap();
	    map.put("surveyID", paidSurveyID);
	    map.put("ids", CuserPaidSurveyIDS);
	    map.put("offset", offset);
	    map.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("CuserPaidSurvey.selectCuserPaidSurveyListByPaidSurveyIDInIDs", map);
	}

	/**
	 * Uses the same today window as findUserCompletedNotLimitSurveyCountToday but without
	 * caseType. The count is likewise returned without a null-to-0 default.
	 */
	public Integer findTodaySurveyJoinCount(Long userID) {
		long todayStart = Util.getTodayStartTimestamp();
		long todayEnd = Util.getTodayEndTimestamp();
		Map map = new HashMap();
		map.put("userID", userID);
		map.put("todayStart", todayStart);
		map.put("todayEnd", todayEnd);
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("CuserPaidSurvey.selectTodaySurveyJoinCount",map);
		return count;
	}

	/**
	 * The survey ID array and the user ID are stored under "surveyIds" and "userId". Note the
	 * lower-case d in "userId", unlike the "userID" key used elsewhere; these are the names the
	 * statement must read.
	 */
	public List<CuserPaidSurvey> selectAllCuserPaidSurveyListBySurveyIDsForUser(
			String[] surveyIds, Long userId) {
		Map map = new HashMap();
		map.put("surveyIds", surveyIds);
		map.put("userId", userId);
		List<CuserPaidSurvey> cuserPaidSurveyList = this.getSqlMapClientTemplate().queryForList("CuserPaidSurvey.selectAllCuserPaidSurveyListBySurveyIDsForUser", map);
		return cuserPaidSurveyList;
	}

}
