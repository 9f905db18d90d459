/*
 * Adds each paid-survey record's user and survey, loaded by ID one record at a time. Records whose
 * user is not found are dropped. The survey is attached even when its lookup returns null.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.entity.PaidSurvey;

import java.util.ArrayList;
import java.util.List;

public class CuserPaidSurveyComponent {

	private UserDAO userDAO;
	private PaidSurveyDAO paidSurveyDAO;
	
	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public PaidSurveyDAO getPaidSurveyDAO() {
		return paidSurveyDAO;
	}

	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}

	public List<CuserPaidSurvey> findCuserPaidSurveyDetail(List<CuserPaidSurvey> list) {
		List<CuserPaidSurvey> cups = new ArrayList<CuserPaidSurvey>();
		User user = null;
		PaidSurvey paidSurvey = null;
		// The input records themselves are changed and returned in input order in a new list; the
		// input list must not be null.
		for (CuserPaidSurvey cps : list) {
			user = getUserDAO().findUserByID(cps.getUserID());
		
			paidSurvey = getPaidSurveyDAO().findPaidSurveyByID(cps.getSurveyID());
			if(user != null){
				// Detail and data are cleared on the loaded user before it is attached, so the
				// returned records carry neither.
				user.setCuserDetail(null);
				user.setCuserData(null);
				cps.setUser(user);
				cps.setPaidSurvey(paidSurvey);
				cups.add(cps);
			}
		}
		return cups;
	}
	
	

}
