package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.PaidSurveySearch;

import java.util.List;

/**
 * Service for paid surveys. Survey IDs are Strings and user IDs are Longs. Most list queries come
 * in pairs: a Page method and a Count method with the same filters, minus ordering and paging. Use
 * both to build a pager. Parameter order differs between methods:
 * findPaidSurveyByCaseTypePublishStatusPage takes orderBy before orderType, while the others take
 * orderType first. Check each signature before passing the strings.
 */
public interface PaidSurveyService {

	/**
	 * Declares CommunityException, so callers must handle a rejected create. The returned object
	 * is what callers should keep using.
	 */
	PaidSurvey createPaidSurvey(PaidSurvey paidSurvey) throws CommunityException ;

	/**
	 * Update also declares CommunityException. Read operations in this interface do not.
	 */
	PaidSurvey updatePaidSurvey(PaidSurvey paidSurvey) throws CommunityException ;
	/**
	 * 处理关联某优惠券为库存设置状态
	 * @return 确定状态成功后返回1，否则0，未更新数据返回-1
	 * @throws CommunityException 
	 */
	public Integer handleBindCouponStatus(String paidSurveyId,Long userId,Integer status) throws CommunityException;
	/*
	 * 删除paidSurvey
	 */
	public void removePaidSurveyByID(String paidSurveyID) throws CommunityException ;
	
	/**
	 * Declares no checked exception, unlike the create, update and remove methods.
	 */
	public PaidSurvey findPaidSurveyByID(String paidSurveyID) ;
	/*
	 * 查询付费调研的所有数据，分页查询（orderTpe：asc/desc（升序或降序），orderBy（排序的数据列名））
	 */
	public List<PaidSurvey> findPaidSurveyAllPage(String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 付费调研的所有数据的总数
	 */
	public Integer findPaidSurveyAllCount() ;
	/*
	 * 查询某优惠券被多少个paidSurvey关联
	 * couponID：    优惠券Id
	 */
	public Integer findPaidSurveyByCouponIDCount(Long couponID) ;
	/*
	 * 按照标题获取paidSurveys（分页）
	 * title： 标题
	 * orderType：排序方式（asc,desc）
	 * orderBy：排序列
	 */
	public List<PaidSurvey> findPaidSurveyByTitlePage(String title,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 按照标题获取paidSurveys（的总数）
	 * title： 标题
	 */
	public Integer findPaidSurveyByTitleCount(String title) ;
	/*
	 * 查询用户已做的付费调研列表（分页）-userID：用户ID
	 */
	public List<PaidSurvey> findPaidSurveyByUserDonePage(Long userID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 查询用户已做的付费调研列表的总数-userID：用户ID
	 */
	public Integer findPaidSurveyByUserDoneCount(Long userID) ;
	/*
	 * 查询用户未做的付费调研列表（分页）
	 * userID：用户ID
	 */
	public List<PaidSurvey> findPaidSurveyByUserUnDonePage(Long userID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 查询用户未做的付费调研列表的总数
	 * userID：用户ID
	 */
	public Integer findPaidSurveyByUserUnDoneCount(Long userID) ;
	/*
	 * 查询用户未做的付费调研列表（分页）
	 * userID：用户ID
	 * type: 调研类型
	 */
	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypePage(Long userID,Integer type,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 查询用户未做的付费调研列表总数
	 * userID：用户ID
	 * type： 调研类型
	 */
	public Integer findPaidSurveyByUserUnDoneCaseTypeCount(Long userID,Integer type) ;

	/*
	 * 查询指定品牌且符合调研类型的用户未做付费调研（分页）
	 */
	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypeBrandIDPage(Long userID,Long brandID,Integer type,String orderType,String orderBy,Integer pageIndex,Integer pageSize);
	
	/*
	 * 查询指定品牌且符合调研类型的用户未做付费调研（总数）
	 */
	public Integer findPaidSurveyByUserUnDoneCaseTypeBrandIDCount(Long userID,Long brandID,Integer type);


	/*
	 * 根据用户ID，转化状态，查询集市可调研列表（分页）
	 */
	public List<PaidSurvey> getSurveyListByCondition(PaidSurveySearch paidSearch);
	/**
	 * Count partner of getSurveyListByCondition. Pass the same PaidSurveySearch so the total
	 * describes the same filter as the listed page.
	 */
	public Integer getSurveyCountsByCondition(PaidSurveySearch paidSearch);
	
	/*
	 * 按照publishStatus查询paidSurvey(分页)
	 * publishStatus:  发布状态
	 */
	public List<PaidSurvey> findPaidSurveyByPublishStatusPage(Integer publishStatus,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/**
	 * 按照publishStatus查询paidSurvey(的总数)
	 * @param publishStatus 发布状态(4:进行中 5:已结束 6:暂停 7:取消）
	 * @return
	 */
	public Integer findPaidSurveyByPublishStatusCount(Integer publishStatus);
	/**
	 * 查询周边调研
	 */
	public List<PaidSurvey> findPaidSurveyByLongitudeLatitudeRangePage(Double longitude, Double latitude, Integer pageNo, Integer pageSize) ;
	/**
	 * 分页查询paidSurvey ,根据调研类型与发布状态
	 * @param projectCaseType 搜索条件 projectCaseType:调研类型
	 * @param publishStatus  搜索条件publishStatus:发布状态
	 * @param orderBy 排序条件
	 * @param orderType 排序条件
	 * @param pageIndex 分页条件
	 * @param pageSize 分页条件
	 * @return
	 */
	public List<PaidSurvey> findPaidSurveyByCaseTypePublishStatusPage(Integer projectCaseType,Integer publishStatus, String orderBy,String orderType, Integer pageIndex,Integer pageSize) ;

	/**
	 * 查询paidSurvey总数,根据调研类型与发布状态
	 * @param caseType
	 * @param publishStatus
	 * @return 
	 */
	public Integer findPaidSurveyByCaseTypePublishStatusCount(Integer caseType, Integer publishStatus);
	/*
	 * 查询paidSurvey有效调研的总数目
	 */
	public Integer findPaidSurveyByEffectiveAllCount();
	/*
	 * 发布调研
	 */
	public DeductStarryPoint updatePaidSurveyByPublish(PaidSurvey paidSurvey) throws CommunityException ;
	/*
	 * 升级或降低调研指定字段数值
	 * paidSurveyID： 调研ID
	 * columnName:  调研字段
	 */
	public void updatePaidSurveyAppointedColumnByID(String paidSurveyID, String columnName) throws CommunityException;
	
	/**
	 * 修改调研状态为终止或暂停
	 * @param paidSurveyId
	 * @param status
	 * @param operatorId
	 * @return
	 * @throws CommunityException
	 */
	public Integer updatecloseSurvey(String paidSurveyId,Integer status,String operatorId)throws CommunityException ;
	
	/**
	 * 返回某个用户最近发布的调研
	 * @param userId
	 * @return
	 */
	public PaidSurvey findNewestPaidSurveying(Long userId);
	
	/**
	 * 根据发布状态，查询该用户创建的调研列表（包括草稿）品牌发布的、分享人发布的
	 * @param publishStatus
	 * @param userID
	 * @return
	 */
	public List<PaidSurvey> findPaidSurveyByPublishStatus(Integer[] publishStatus, Long userID);
	
	/**
	 * 查询用户未做的付费调研列表（分页） 查询品牌下面的分享，可以选择多种状态
	 * @param userID
	 * @param type
	 * @param orderType
	 * @param orderBy
	 * @param consumeType
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List<PaidSurvey> findPaidSurveyByUserUnDoneCaseTypePageForConsumeType(Long userID,Integer type,String orderType,String orderBy,Integer consumeType,Integer pageIndex,Integer pageSize) ;
	
	/**
	 * 查询用户已做的付费调研列表（分页）  查询品牌下面的分享，可以选择多种状态
	 * @param userID
	 * @param orderType
	 * @param orderBy
	 * @param consumeType
	 * @param pageIndex
	 * @param pageSize
	 * @return
	 */
	public List<PaidSurvey> findPaidSurveyByUserDonePageForConsumeType(Long userID,String orderType,String orderBy,Integer consumeType,Integer pageIndex,Integer pageSize) ;
	
	/**
	 * Takes the survey ID as a String, like the other survey IDs here, and returns user records
	 * rather than surveys.
	 */
	public List<CuserInfo> getCuserListWhoDidPaidSurvey(String surveyId);
	/*
	 * 根据创建者ID，查询该用户创建的调研列表（包括草稿）品牌发布的、分享人发布的
	 */
	public List<PaidSurvey> getPaidSurveyListByUserID(Long userId) ;
	/**
	 * 根据创建者ID，查询该用户创建的调研列表（分页  包括草稿）品牌发布的、分享人发布的
	 * @param userId
	 * @param startNum
	 * @param perNumber
	 * @return
	 */
	public List<PaidSurvey> getPaidSurveyListByUserIDPage(Long userId,Integer startNum, Integer perNumber);
	/**
	 * 根据创建者ID，查询该用户创建的调研总数（包括草稿）品牌发布的、分享人发布的
	 * @param userId
	 * @return
	 */
	public Integer getPaidSurveyCountByUserIDPage(Long userId);
	
	
	/**
	 * 查询已调研，未调研的总数
	 * @param publishStatus
	 * @param userID
	 * @return
	 */
	public Integer findPaidSurveyCountByStatus(List<Integer>publishStatus, Long userID);
	
	/**
	 * 更新品牌用户下的总调研数量
	 * @param userId
	 * @throws CommunityException
	 */
	public void updateBrandSurveySumBuBrandUserID(Long userId)throws CommunityException ;
	
	/*
	 * B品牌查看自己在C容器中分享出去的所有调研
	 * 参数：userId/容器Id
	 */
	public List<PaidSurvey> findAllPaidSurveyListByShopForUser(Long userId,Long shopId);

             

}
