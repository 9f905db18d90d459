/*
 * Records user behaviour and reads behaviour statistics through the injected
 * UserBehaviourRecordDAO. Creation and the click check pass straight through, while the statistics
 * lookup absorbs failures.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.UserBehaviourRecordDAO;
import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserBehaviourRecordService;
import com.drarolia.community.core.service.components.StatusComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserBehaviourRecordServiceImp implements UserBehaviourRecordService {
	
	
	private static final Log logger = LogFactory
			.getLog(UserBehaviourRecordServiceImp.class);
	
	private UserBehaviourRecordDAO userBehaviourRecordDAO;
	private StatusComponent statusComponent;
	

	public StatusComponent getStatusComponent() {
		return statusComponent;
	}

	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}

	public UserBehaviourRecordDAO getUserBehaviourRecordDAO() {
		return userBehaviourRecordDAO;
	}

	public void setUserBehaviourRecordDAO(
			UserBehaviourRecordDAO userBehaviourRecordDAO) {
		this.userBehaviourRecordDAO = userBehaviourRecordDAO;
	}
	
	@Override
	public UserBehaviourRecord createUserBehaviourRecord(UserBehaviourRecord ubr)
			throws CommunityException {
		return this.getUserBehaviourRecordDAO().createUserBehaviourRecord(ubr);
	}

	@Override
	public Integer checkStatusUserRecord(Integer behaviourType,
			Integer behaviourAction, Integer StatusID, Integer UserID,
			Integer MaxClick) throws CommunityException {

		// Parameters reach the DAO unchanged and in the same order, so the result and any
		// CommunityException come from the DAO.
		return this.getUserBehaviourRecordDAO().checkStatusUserRecord(behaviourType, behaviourAction, StatusID, UserID, MaxClick);
	}

	@Override
	public List<Map<String, Integer>> findUserBehaviourByStatusID(
			Integer StatusID, Long userID) {
		// The empty list is created before the call for the failure path. If the DAO throws, the
		// error is logged with both IDs and the caller still gets an empty list instead of an
		// exception.
		List<Map<String, Integer>> tmp = new ArrayList<Map<String,Integer>>();
		try {
			tmp = this.getUserBehaviourRecordDAO().findStatisticsUserBehaviour(null, userID, null, StatusID);
			return tmp;
		} catch (Exception e) {
			logger.error("findUserBehaviourByStatusID failed for StatusID=" + StatusID + ", userID=" + userID, e);
			return tmp;
		}
		
	}
	
	
	
}
