package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CuserPaidSurveyPsVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.List;

/**
 * Data access for per-user paid survey records. Record IDs are Strings while userID is Long, and
 * several lookups need both to find one record. surveyID is a String in most methods but a Long in
 * findPaidSurveysByUserIDsPage and findSurveyOneDay, so callers convert before calling.
 * findCuserPaidSurveyListByPaidSurveyIDInIDs takes its ids as one String, not a list.
 * selectAllCuserPaidSurveyListBySurveyIDsForUser takes a String array. Page methods pair with
 * Count methods that share their filters, such as completed and caseType, so change the pair
 * together.
 */
public interface CuserPaidSurveyDAO {
    /**
     * 创建有偿调查用户记录
     * @param uid
     * @return
     */
    CuserPaidSurvey insertCuserPaidSurvey(CuserPaidSurvey uid);

    /**
     * 保存有偿调查用户记录
     * @param uid
     * @return
     */
    CuserPaidSurvey updateCuserPaidSurvey(CuserPaidSurvey uid);

    /**
     * 删除有偿调查用户记录
     * @param ID,userID
     */
    void deleteCuserPaidSurveyByIDUserID(String ID,Long userID);


    /**
     * 查询有偿调查用户记录
     * @param ID,userID
     * @return
     */
    CuserPaidSurvey findCuserPaidSurveyByIDUserID(String ID,Long userID);
    
    /**
     * 根据ID、userID、surveyID、direction查询有偿调查用户记录
     * 
     * @param ID
     * @param userID
     * @param surveyID
     * @param direction
     * @return
     */
    CuserPaidSurvey findCuserPaidSurveyByIDUserIDSurveyIDDirection(String ID,Long userID,String surveyID,Integer direction);


    /**
     * 查询有偿调查用户是否做过
     * @param userID,surveyID,completed
     * @return
     */
    CuserPaidSurvey findCuserPaidSurveyByUserIDSurveyIDCompleted(Long userID,String surveyID,Integer completed);

    /**
     * 用户参与的有偿调查的数目
     * @param userID
     * @return
     */
    Integer findCuserPaidSurveyByUserIDCount(Long userID);

    /**
     * 查询某个用户参与的有偿调查的列表
     * @param userID,completed,caseType,offset,limit
     * @return
     */
    List<CuserPaidSurvey> findCuserPaidSurveyByUserIDCompletedCaseTypePage(Long userID,Integer completed,Integer caseType,String orderBy,String orderType,Integer offset,Integer limit);

    /**
     * 查询某个用户参与的有偿调查的count
     * @param userID
     * @return
     */
    Integer findCuserPaidSurveyByUserIDCompletedCaseTypeCount(Long userID,Integer completed,Integer caseType);

    /**
     * 根据userID列表查询分页
     * @return
     */
    List<CuserPaidSurvey> findCuserPaidSurveyByUserIDsPage(List<Long> userIDs,String orderBy,String orderType,Integer offset,Integer limit);
    /**
     * 根据userID列表查询count
     * @return
     */
    Integer findCuserPaidSurveyByUserIDsCount(List<Long> userIDs);

    /**
     * 查询某个调查或者激活码参与的有偿调查的count
     * @param surveyID,isCompelete
     * @return
     */
    Integer findCuserPaidSurveyCountBySurveyID(String surveyID,Integer isCompelete,Integer caseType);

    /**
     * 查询某个调查或者激活码参与的有偿调查的列表
     * @param surveyID,isCompelete
     * @return
     */
    List<CuserPaidSurvey> findCuserPaidSurveysBySurveyID(String surveyID, Integer isCompelete,Integer caseType,String orderBy,String orderType, Integer offset, Integer limit);

    /**
     * 根据有偿调查参与用户ID，分页查询调查信息
     * @param userID
     * @param completed
     * @param caseType
     * @param orderBy
     * @param orderType
     * @param offset
     * @param limit
     * @return
     */
    List<CuserPaidSurveyPsVo> findPaidSurveysByUserIDCompletedCaseTypePage(Long userID,Integer completed,Integer caseType,String orderBy,String orderType,Integer offset,Integer limit);

    /**
     * 根据有偿调查ID，分页查询参与用户信息
     * @param userIDs
     * @param surveyID
     * @param orderBy
     * @param orderType
     * @param offset
     * @param limit
     * @return
     */
    List<CuserPaidSurveyPsVo> findPaidSurveysByUserIDsPage(List<Long> userIDs,Long surveyID,String orderBy,String orderType,Integer offset,Integer limit);

    /**
     * 分页查询某用户的有偿调查记录
     * @param userID
     * @param completed
     * @param caseType
     * @param orderBy
     * @param orderType
     * @param offset
     * @param limit
     * @return
     */
    List<CuserPaidSurvey> findCuserPaidSurveysByUserIDCompletedCaseTypeModPage(Long userID, Integer completed, Integer caseType, String orderBy, String orderType, Integer offset, Integer limit);

    /**
     * 根据用户ID查询有偿调查记录个数
     * @param userID
     * @param completed
     * @param caseType
     * @return
     */
    Integer findCuserPaidSurveysByUserIDCompletedCaseTypeModCount(Long userID, Integer completed, Integer caseType);

	/**
	 * Takes one Long id with no completed or caseType filter and returns a single Integer total.
	 */
	Integer getPaidSurveyAllResponsedNum(Long Id);
	/**
	 * 查询某个调查优惠券参与的有偿调查的列表
	 */
	List<CouponBrandCuserVo> findSurveyOneDay(Long surveyID,Long brandID);

	/**
	 * 某个调查是否开放了每天参与
	 * */
    Integer findBySurveyIDOneDay(DbMarketCouponQueryVo dbMarketCoupon);

    /**
     * 查询用户当天完成的不限次数调查数量
     * @param Id
     * @param limitFlag
     * @return
     */
	Integer findUserCompletedNotLimitSurveyCountToday(Long Id,Integer limitFlag);

	/**
	 * 查询有偿调查用户回答列表
	 * @param surveyIDCode 调查编号
	 * @param ids ID列表
	 * @param offset 查询开始
	 * @param limit 限制条数
	 */
	List<CuserPaidSurvey> findCuserPaidSurveyListByPaidSurveyIDInIDs(String surveyIDCode, String ids, Integer offset, Integer limit);

	/**
	 * 用户当天参与调查的数量
	 * @param Id
	 * @return
	 */
	Integer findTodaySurveyJoinCount(Long Id);


	/**
	 * 根据调查ID列表查询某用户的有偿调查记录
	 * */
    List<CuserPaidSurvey> selectAllCuserPaidSurveyListBySurveyIDsForUser(String[] surveyID, Long Id);
}
