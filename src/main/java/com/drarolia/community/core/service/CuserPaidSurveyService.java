/*
 * Declares the contract for users' paid-survey records: create, update, remove and look up by
 * string id plus user id. It also declares many queries by user, survey, completion flag and case
 * type, most as a Page method with a Count partner. Some queries return view objects or User
 * objects instead of entities, and one builds a FollowsPaidSurveyObj for a followed user. Only
 * create, update, remove and createCuserPaidSurveyInResponse declare CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.CuserPaidSurveyPsVo;
import com.drarolia.community.core.vo.CuserPaidSurveyVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;
import com.drarolia.community.core.vo.FollowsPaidSurveyObj;

import java.util.List;

public interface CuserPaidSurveyService {

	public CuserPaidSurvey createCuserPaidSurvey(CuserPaidSurvey cuserPaidSurvey) throws CommunityException;

	public CuserPaidSurvey updateCuserPaidSurvey(CuserPaidSurvey cuserPaidSurvey) throws CommunityException;

	public void removeCuserPaidSurveyByIDUserID(String id, Long userId) throws CommunityException;

	public CuserPaidSurvey findCuserPaidSurveyByIDUserID(String id, Long userId);

	/**
	 * Matches on string id, user id, survey id and an Integer direction together.
	 */
	public CuserPaidSurvey findCuserPaidSurveyByIDUserIDSurveyIDDirection(String id, Long userId, String surveyId, Integer direction);

	public CuserPaidSurvey findCuserPaidSurveyByUserIDSurveyIDCompleted(Long userID, String surveyID, Integer completed);

	Integer findCuserPaidSurveyByUserIDCount(Long userID);

	/**
	 * findCuserPaidSurveyByUserIDCompletedCaseTypeCount takes the same three filters to give this
	 * page's total.
	 */
	public List<CuserPaidSurvey> findCuserPaidSurveyByUserIDCompletedCaseTypePage(Long userID, Integer completed, Integer caseType, String sortField,
			String sortOrder, Integer pageNum, Integer pageSize);

	Integer findCuserPaidSurveyByUserIDCompletedCaseTypeCount(Long userID, Integer completed, Integer caseType);

	public List<CuserPaidSurvey> findCuserPaidSurveyByFollowUserDonePage(Long followUserID, String sortField, String sortOrder, Integer pageNum,
			Integer pageSize);

	Integer findCuserPaidSurveyByFollowUserDoneCount(Long followUserID);

	/**
	 * findCuserPaidSurveysBySurveyID and findCuserPaidSurveyUsersBySurveyID take these same three
	 * filters, one returning records and the other User objects.
	 */
	Integer findCuserPaidSurveyCountBySurveyID(String surveyId,Integer completed, Integer caseType);

	List<CuserPaidSurvey> findCuserPaidSurveysBySurveyID(String surveyId, Integer completed, Integer caseType, String sortField, String sortOrder,
			Integer pageNum, Integer pageSize);

	List<User> findCuserPaidSurveyUsersBySurveyID(String surveyId, Integer completed, Integer caseType, String sortField, String sortOrder,
			Integer pageNum, Integer pageSize);

	/**
	 * Takes an entity like createCuserPaidSurvey but returns a CuserPaidSurveyVo.
	 */
	CuserPaidSurveyVo createCuserPaidSurveyInResponse(CuserPaidSurvey cuserPaidSurvey) throws CommunityException;

	List<CuserPaidSurveyPsVo> findPaidSurveysByUserIDCompletedCaseTypePage(Long userID, Integer completed, Integer caseType, String sortField,
			String sortOrder, Integer pageNum, Integer pageSize);
    
	List<CuserPaidSurveyPsVo> findCuserPaidSurveyPsVosByFollowUserDonePage(Long userID,
			 String sortField, String sortOrder, Integer pageNum, Integer pageSize);
	
	/**
	 * Returns one FollowsPaidSurveyObj rather than a list, though it takes paging arguments.
	 */
	FollowsPaidSurveyObj findFollowsPaidSurveyObjPage(Long followUserID, String sortField, String sortOrder, Integer pageNum,
			Integer pageSize);
	/**
	 * Takes the same arguments as the CompletedCaseType page; its count is
	 * findCuserPaidSurveysByUserIDCompletedCaseTypeModCount.
	 */
	public List<CuserPaidSurvey> findCuserPaidSurveysByUserIDCompletedCaseTypeModPage(Long userID, Integer completed, Integer caseType,
			String sortField, String sortOrder, Integer pageNum, Integer pageSize);

	public Integer findCuserPaidSurveysByUserIDCompletedCaseTypeModCount(Long userID, Integer completed, Integer caseType);

    /**
     * Takes a user id and a case type but no date argument, and returns an Integer.
     */
    public Integer findUserCompletedNotLimitSurveyCountToday(Long userId, Integer caseType);
    /**
     * Takes DbMarketCouponQueryVo, the query type the coupon statistics also use.
     */
    public Integer findCuserPaidSurveyBySurveyIDOneDay(DbMarketCouponQueryVo queryVo);

	public Integer findTodaySurveyJoinCount(Long userId);
}
