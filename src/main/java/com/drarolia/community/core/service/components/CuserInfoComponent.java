/*
 * Recomputes a user's done-survey count from their paid-survey records and stores it on their
 * CuserInfo. updateDoneSurveyCount runs the DAO's count query for the user, passing 1 and null as
 * its other two filters. It overwrites doneSurveyCount with that total rather than adding to it,
 * so repeated calls give the same result, and returns the total. The user's CuserInfo row must
 * exist.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.entity.CuserInfo;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CuserInfoComponent {
	private static final Log logger = LogFactory.getLog(CuserInfoComponent.class);

	private CuserInfoDAO cuserInfoDAO;
	private CuserPaidSurveyDAO cuserPaidSurveyDAO;
	private CouponDAO couponDAO;
	
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}
	
	public CuserPaidSurveyDAO getCuserPaidSurveyDAO() {
		return cuserPaidSurveyDAO;
	}
	public void setCuserPaidSurveyDAO(CuserPaidSurveyDAO cuserPaidSurveyDAO) {
		this.cuserPaidSurveyDAO = cuserPaidSurveyDAO;
	}
	
	public CouponDAO getCouponDAO() {
		return couponDAO;
	}
	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}
	public Integer updateDoneSurveyCount(Long userID){
		Integer counts = getCuserPaidSurveyDAO().findCuserPaidSurveyByUserIDCompletedCaseTypeCount(userID, 1 ,null);
		CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userID);
		cuserInfo.setDoneSurveyCount(counts);
		getCuserInfoDAO().updateCuserInfo(cuserInfo);
		return counts;
	}
}
