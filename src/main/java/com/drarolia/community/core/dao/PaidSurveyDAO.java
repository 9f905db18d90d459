/*
 * Declares the data access contract for PaidSurvey entities keyed by a String pid: insert, update,
 * delete, lookup and many filtered listings. Most listings come in Page and Count pairs taking the
 * same filters, with the Page form adding rule, orderBy, pageNumber and pageSize. Filters combine
 * publish status, user id, sex, grade, caseType, brand id and title, or arrive bundled in a
 * PaidSurveySearch. Other methods return per-user survey lists, the CuserInfo users for one
 * survey, and counts by lists of statuses.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.vo.PaidSurveySearch;

import java.util.List;

public interface PaidSurveyDAO {
    public PaidSurvey insertPaidSurvey(PaidSurvey paidSurvey);

    public PaidSurvey updatePaidSurvey(PaidSurvey paidSurvey);

    public void deletePaidSurveyByID(String pid);

    public PaidSurvey findPaidSurveyByID(String pid);

    public java.util.List<PaidSurvey> findPaidSurveyAllPage(String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyAllCount();

    /**
     * Takes a Long pid, while surveys are otherwise keyed by a String pid.
     */
    public Integer findPaidSurveyByCouponIDCount(Long pid);

    public java.util.List<PaidSurvey> getSurveyListByCondition(PaidSurveySearch paidSurveySearch);

    public Integer getSurveyCountsByCondition(PaidSurveySearch paidSurveySearch);

    public java.util.List<PaidSurvey> findPaidSurveyByTitlePage(String title, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyByTitleCount(String title);

    /**
     * The Done and UnDone variants take identical filters; each Count partner must get the same
     * status, uid, sex and grade to agree with its pages.
     */
    public java.util.List<PaidSurvey> findPaidSurveyByUserDonePage(Integer status, Long uid, Integer sex, Integer grade, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyByUserDoneCount(Integer status, Long uid, Integer sex, Integer grade);


    public java.util.List<PaidSurvey> findPaidSurveyByUserUnDonePage(Integer status, Long uid, Integer sex, Integer grade, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyByUserUnDoneCount(Integer status, Long uid, Integer sex, Integer grade);

    public java.util.List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypePage(Integer status, Long uid, Integer sex, Integer grade, Integer caseType, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyByUserUnDoneCaseTypeCount(Integer status, Long uid, Integer sex, Integer grade, Integer caseType);

    /**
     * A Long brandid follows uid, so the argument order differs from the CaseType variant above;
     * swapping uid and brandid still compiles, since both are Long.
     */
    public java.util.List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypeBrandIDPage(Integer status, Long uid, Long brandid,
                                                                            Integer sex, Integer grade, Integer caseType, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyByUserUnDoneCaseTypeBrandIDCount(Integer status, Long uid, Long brandid, Integer sex, Integer grade, Integer caseType);

    public java.util.List<PaidSurvey> findPaidSurveyByPublishStatusPage(Integer status, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyByPublishStatusCount(Integer status);

    public java.util.List<PaidSurvey> findPaidSurveyByCaseTypePublishStatusPage(Integer status, Integer case_type, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findPaidSurveyByCaseTypePublishStatusCount(Integer status, Integer case_type);

    public Integer findPaidSurveyByEffectiveAllCount();

    //根据问题编号更新指定列
    public void updatePaidSurveyAppointedColumnByID(String id, String identity);

    //获取正在参加的问题数
    public Integer findPaidSurveying(Long id);

    public com.drarolia.community.core.entity.PaidSurvey findNewestPaidSurveying(Long id);


    public java.util.List<com.drarolia.community.core.entity.PaidSurvey> findPaidSurveyByPublishStatus(java.util.List<Integer> statusList, Long uid);

    /**
     * These ForConsumeType variants insert ctId between orderBy and pageNumber and have no Count
     * partner in this interface.
     */
    public java.util.List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypePageForConsumeType(Integer status, Long uid, Integer sex, Integer grade, Integer caseType, String rule, String orderBy, Integer ctId, Integer pageNumber, Integer pageSize);

    public java.util.List<PaidSurvey> findPaidSurveyByUserDonePageForConsumeType(Integer status, Long uid, Integer sex, Integer grade, String rule, String orderBy, Integer ctId, Integer pageNumber, Integer pageSize);

    //根据问卷id获取已完成该问卷的用户集合
    public java.util.List<CuserInfo> getCuserListWhoDidPaidSurvey(String id);

    /**
     * Three per-user forms: a full list, a paged list with no sort arguments, and its count.
     */
    public List<PaidSurvey> getPaidSurveyListByUserID(Long userId);

    public java.util.List<PaidSurvey> getPaidSurveyListByUserIDPage(Long userId,Integer pageNumber,Integer pageSize);

    public Integer getPaidSurveyCountByUserIDPage(Long userId);

    /**
     * Takes a list of statuses with a uid, like findPaidSurveyByPublishStatus, but returns a
     * count.
     */
    public Integer findPaidSurveyCountByStatus(List<Integer> goods_status,Long uid);

    //拉取用户的完成答题的店铺数据
    public List<PaidSurvey> selectPaidSurveyByShopId(Long userId,Integer brandId);
}
