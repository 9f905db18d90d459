/*
 * Records that a channel user finished a survey and keeps a matching user profile row. It works on
 * top of three DAOs, which are set through setters before use. The plain create, update, delete
 * and find methods pass straight to the survey-done DAO. handleOnSurveySuccess_ecard runs two
 * independent check-then-insert steps: a survey-done row keyed by channel user, case type and
 * survey, then a user row keyed by channel user and case type. handleExportSurveyDoneLog loads log
 * rows, fetches their surveys and users in two batch queries, and copies survey and user details
 * onto each row in memory.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.SurveyAPIDao;
import com.drarolia.community.core.dao.SurveyDoneByUserAPIDAO;
import com.drarolia.community.core.dao.UserAPIDAO;
import com.drarolia.community.core.entity.SurveyAPI;
import com.drarolia.community.core.entity.SurveyDoneByUserAPI;
import com.drarolia.community.core.entity.UserAPI;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.SurveyDoneByUserAPIService;
import com.drarolia.community.core.vo.DoSurveyAPISuccessVO;
import com.drarolia.community.core.vo.SurveyDoneAccountCheckingVO;
import com.drarolia.community.core.vo.SurveyDoneByUserAPIQueryVO;
import com.drarolia.community.core.vo.UserAPIQueryVO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * 用户已经完成的问卷调查 服务方法
 * 
 */
public class SurveyDoneByUserAPIServiceImp implements
		SurveyDoneByUserAPIService {

	private Logger logger = Logger.getLogger(SurveyDoneByUserAPIServiceImp.class);
	
	/**
	 * Holds the survey-done rows; the CRUD methods and both handlers all go through it.
	 */
	private SurveyDoneByUserAPIDAO surveyDoneByUserAPIDAO;
	
	/**
	 * Looks up and inserts user rows in the success handler, and batch-loads users for the export.
	 */
	private UserAPIDAO userAPIDAO;
	
	/**
	 * Reads survey definitions: a single survey for its award settings, or a batch for the export.
	 */
	private SurveyAPIDao surveyAPIDAO; 
	
	 public SurveyAPIDao getSurveyAPIDAO() {
		return surveyAPIDAO;
	}
	public void setSurveyAPIDAO(SurveyAPIDao surveyAPIDAO) {
		this.surveyAPIDAO = surveyAPIDAO;
	}
	public UserAPIDAO getUserAPIDAO() {
		return userAPIDAO;
	}
	public void setUserAPIDAO(UserAPIDAO userAPIDAO) {
		this.userAPIDAO = userAPIDAO;
	}
	public SurveyDoneByUserAPIDAO getSurveyDoneByUserAPIDAO() {
		return surveyDoneByUserAPIDAO;
	}
	public void setSurveyDoneByUserAPIDAO(SurveyDoneByUserAPIDAO surveyDoneByUserAPIDAO) {
		this.surveyDoneByUserAPIDAO = surveyDoneByUserAPIDAO;
	}


	@Override
	public SurveyDoneByUserAPI createSurveyDoneByUserAPI(
			SurveyDoneByUserAPI surveyDoneByUserAPI) throws CommunityException {
		
		// The DAO's returned object is handed back as is; no ID or create time is filled in here,
		// unlike in the success handler.
		return this.getSurveyDoneByUserAPIDAO().insertSurveyDoneByUserAPI(surveyDoneByUserAPI);
	}
	
	

	@Override
	public void removeSurveyDoneByUserAPIByID(String id)
			throws CommunityException {
		this.getSurveyDoneByUserAPIDAO().deleteSurveyDoneByUserAPIById(id);
	}
	

	@Override
	public SurveyDoneByUserAPI updateSurveyDoneByUserAPI(
			SurveyDoneByUserAPI surveyDoneByUserAPI) throws CommunityException {

		return this.getSurveyDoneByUserAPIDAO().updateSurveyDoneByUserAPI(surveyDoneByUserAPI);
	}


	@Override
	public SurveyDoneByUserAPI findSurveyDoneByUserAPIById(String id) {
		return this.getSurveyDoneByUserAPIDAO().findSurveyDoneByUserAPIById(id);
	}



	@Override
	public void handleOnSurveySuccess_ecard(DoSurveyAPISuccessVO vo) throws CommunityException {

		// A null request is ignored without error, so neither the survey-done row nor the user row
		// is written.
		if (null == vo) return;
		
		String surveyId = vo.getSurveyAPIId();
		
		//第一步：查询是否做过该问卷  ChannelUserId CaseType SurveyAPIId
		SurveyDoneByUserAPIQueryVO vo_1 = new SurveyDoneByUserAPIQueryVO();
		vo_1.setChannelUserId(vo.getChannelUserId());
		vo_1.setCaseType(vo.getCaseType());
		vo_1.setSurveyAPIId(vo.getSurveyAPIId());
		// The lookup key is channel user, case type and survey. Any match, even several, counts
		// the survey as done and skips step two, while a null or empty list both mean not done.
		List<SurveyDoneByUserAPI> surveyDoneByUserAPIList = this.getSurveyDoneByUserAPIDAO().findSurveyDoneByUserAPIByVO(vo_1);
		if (null == surveyDoneByUserAPIList || surveyDoneByUserAPIList.size() == 0) {
			//第二步：如何没有做过该问卷：插入已经做过问卷的记录,查询问卷记录    type awardChannelMoney awardUserMoney awardStarryPoint
	    	SurveyAPI surveyAPI = this.getSurveyAPIDAO().selectSurveyAPIById(surveyId);
	    	
			// The -1 defaults only survive when the survey itself is missing; a found survey's
			// award fields are copied as they are, nulls included.
			Integer type = -1;//-1代表没有设置
			Double awardChannelMoney = -1.00;
			Double awardUserMoney = -1.00;
			Integer awardStarryPoint = -1;
			if (null != surveyAPI) {
				type = surveyAPI.getAwardType();
				awardChannelMoney = surveyAPI.getAwardChannelMoney();
				awardUserMoney = surveyAPI.getAwardUserMoney();
				awardStarryPoint = surveyAPI.getAwardStarryPoint();
			}
			
			SurveyDoneByUserAPI surveyDoneByUserAPI = new com.drarolia.community.core.entity.SurveyDoneByUserAPI();
			// A fresh random UUID becomes the row ID, so repeated records are kept out only by the
			// lookup above, not by the ID.
			surveyDoneByUserAPI.setId(UUID.randomUUID().toString());
			surveyDoneByUserAPI.setChannelUserId(vo.getChannelUserId());
			surveyDoneByUserAPI.setCollectorId(vo.getCollectorId());
			surveyDoneByUserAPI.setCollectorItemId(vo.getColletorItemId());
			surveyDoneByUserAPI.setCaseType(vo.getCaseType());
			surveyDoneByUserAPI.setSurveyAPIId(vo.getSurveyAPIId());
			surveyDoneByUserAPI.setResponseId(vo.getResponseId());
			surveyDoneByUserAPI.setLongitude(vo.getLongitude());
			surveyDoneByUserAPI.setLatitude(vo.getLatitude());
			// The create time is stored as epoch milliseconds from the server clock.
			surveyDoneByUserAPI.setCreateTime(new Date().getTime());
			surveyDoneByUserAPI.setTotalTime(vo.getTotalTime());
			surveyDoneByUserAPI.setAwardType(type);
			surveyDoneByUserAPI.setAwardChannelMoney(awardChannelMoney);
			surveyDoneByUserAPI.setAwardUserMoney(awardUserMoney);
			surveyDoneByUserAPI.setAwardStarryPoint(awardStarryPoint);
			surveyDoneByUserAPI.setRemark(vo.getRemark());
			
			this.getSurveyDoneByUserAPIDAO().insertSurveyDoneByUserAPI(surveyDoneByUserAPI);
		}

		//第三步：插入用户记录
		UserAPIQueryVO vo_user = new UserAPIQueryVO();
		vo_user.setChannelUserId(vo.getChannelUserId());
		vo_user.setCaseType(vo.getCaseType());
		// This step runs whether or not the survey was already done, so a user who repeats a
		// survey still gets a profile row if none exists for that channel user and case type.
		List<UserAPI> userAPIs = this.getUserAPIDAO().selectUserAPIByQueryVO(vo_user);
		if (null == userAPIs || userAPIs.size() == 0) {
			UserAPI userAPI = new UserAPI();
			userAPI.setId(UUID.randomUUID().toString());
			userAPI.setChannelUserId(vo.getChannelUserId());
			userAPI.setUserType(vo.getUserType());
			userAPI.setCaseType(vo.getCaseType());
			userAPI.setEmail(vo.getEmail());
			userAPI.setGender(vo.getGender());
			userAPI.setBirthday(vo.getBirthday()); 
			userAPI.setIncomes(vo.getIncomes());
			userAPI.setProvince(vo.getProvince());
			userAPI.setCity(vo.getCity());
			userAPI.setPositions(vo.getPositions());
			userAPI.setProfessions(vo.getProfessions());
			userAPI.setEducation(vo.getEducation());
			userAPI.setIsMarry(vo.getIsMarry());
			userAPI.setChildCount(vo.getChildCount());
			userAPI.setHouseCount(vo.getHouseCount());
			userAPI.setCarCount(vo.getCarCount());
			userAPI.setPetType(vo.getPetType());
			userAPI.setPetCount(vo.getPetCount());
			// Profile fields are taken from the request only when the row is first created; later
			// calls with changed values leave an existing user untouched.
			userAPI.setCreateTime(new Date().getTime());
			
			this.getUserAPIDAO().insertUserAPI(userAPI);
		}
		
	}
	@Override
	public List<SurveyDoneAccountCheckingVO> handleExportSurveyDoneLog(
			SurveyDoneAccountCheckingVO surveyDoneAccountCheckingVO)
			throws CommunityException {
		
		List<SurveyDoneAccountCheckingVO> resultList = new ArrayList<SurveyDoneAccountCheckingVO>();
		
		// Every row returned here is added to the result later, whether or not a survey or a user
		// matches it.
		List<SurveyDoneAccountCheckingVO> checkingVOList = this.getSurveyDoneByUserAPIDAO().handleExportSurveyDoneLog(surveyDoneAccountCheckingVO);
		
		List<String> surveyIdList = new ArrayList<String>();
		List<String> channelUserIdList = new ArrayList<String>();
		// IDs are collected row by row, so a survey or user that appears on many rows is listed
		// many times in the batch queries.
		for (SurveyDoneAccountCheckingVO item : checkingVOList) {
			surveyIdList.add(item.getSurveyAPIId());
			channelUserIdList.add(item.getChannelUserId());
		}
		
		List<SurveyAPI> surveyAPIList = this.getSurveyAPIDAO().selectSurveyAPIListByIdList(surveyIdList);
		List<UserAPI> userAPIList = this.getUserAPIDAO().selectUserAPIListByIdList(channelUserIdList);
		
		// Survey and user matches must also share this case type; the VO's case type is unboxed
		// here, so it must not be null.
		int caseType = surveyDoneAccountCheckingVO.getCaseType();
		for (SurveyDoneAccountCheckingVO item : checkingVOList) {
			logger.error("==== surveyAPIList.size() = " + surveyAPIList.size());
			// This is a nested scan over the batch results. Every survey with the row's ID and the
			// case type overwrites the fields, so the last match wins and a row with no match
			// keeps its DAO values. For example, 100 rows and 20 surveys make 2,000 comparisons.
			for (SurveyAPI api : surveyAPIList) {
				int surveyCaseType = api.getCaseType().intValue();
				if (item.getSurveyAPIId().equals(api.getId()) && surveyCaseType == caseType) {
					item.setTitle(api.getTitle());
					item.setHaveDeadline(api.getHaveDeadline());
					item.setDeadline(api.getDeadline());
					item.setHaveMaxResponseCount(api.getHaveMaxResponseCount());
					item.setMaxResponseCount(api.getMaxResponseCount());
				}
			}
			
			for (UserAPI api : userAPIList) {
				int userCaseType = api.getCaseType().intValue();
				// Users are matched by channel user ID plus case type, and only email and gender
				// are copied onto the row.
				if (item.getChannelUserId().equals(api.getChannelUserId()) && userCaseType == caseType) {
					item.setEmail(api.getEmail());
					item.setGender(api.getGender());
				}
			}
			
			resultList.add(item);
		}
		
		return resultList;
	}
	
	
}
