/*
 * Attaches user records to paid-survey data loaded elsewhere. Each user is fetched by ID, and its
 * cuserDetail and cuserData are cleared before it is attached. There is one DAO lookup per item,
 * or two when cusers are included.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.vo.CuserPaidSurveyPsVo;

import java.util.ArrayList;
import java.util.List;

public class PaidSurveyComponent {
	private UserDAO userDAO;

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	/**
	 * 匹配并返回问卷详情
	 * @param paidSurveyList
	 * @return
	 */
	public List<PaidSurvey> findPaidSurveyDetail(List<PaidSurvey> paidSurveyList){
		List<PaidSurvey> result = new ArrayList<PaidSurvey>();
		User user = null;
		// Surveys whose user is not found are dropped, so the result can be shorter than the
		// input.
		for(PaidSurvey paidSurvey:paidSurveyList){
			user = null;
			user = this.getUserDAO().findUserByID(paidSurvey.getUserID());
			if(user != null){
				user.setCuserDetail(null);
				user.setCuserData(null);
				paidSurvey.setUser(user);
				result.add(paidSurvey);
			}
		}
		return result;
	}
	
	/**
	 * 匹配并返回问卷详情
	 * @param cuserPaidSurveyPsVoList
	 * @return
	 */
	public List<CuserPaidSurveyPsVo> findPaidSurveyDetailFromCuserPaidSurveyPsVo(List<CuserPaidSurveyPsVo> cuserPaidSurveyPsVoList,boolean includeCuser){
		List<CuserPaidSurveyPsVo> result = new ArrayList<CuserPaidSurveyPsVo>();
		User user = null;
		// Every item is kept even when a lookup fails; the user or cuser field is simply left as
		// it was.
		for(CuserPaidSurveyPsVo cuserPaidSurveyPsVo:cuserPaidSurveyPsVoList){
			user = null;
			user = this.getUserDAO().findUserByID(cuserPaidSurveyPsVo.getUserID());
			if(user != null){
				user.setCuserDetail(null);
				user.setCuserData(null);
				cuserPaidSurveyPsVo.setUser(user);
			}
			// When includeCuser is true, a second lookup by the cuser ID fills the cuser field the
			// same way.
			if(includeCuser){
				user = null;
				user = this.getUserDAO().findUserByID(cuserPaidSurveyPsVo.getCuserID());
				if(user != null){
					user.setCuserDetail(null);
					user.setCuserData(null);
					cuserPaidSurveyPsVo.setCuser(user);
				}
			}
			result.add(cuserPaidSurveyPsVo);
		}
		return result;
	}
}
