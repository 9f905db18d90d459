/*
 * Adds points to a user by handing the amount, the user's CuserInfo, a remark and a related id to
 * an injected PointComponent. It returns the pay-point value of the object the component gives
 * back. One entry point takes the CuserInfo directly; the other first loads the user through
 * UserDAO by numeric id. Any failure in either path is logged and rethrown as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PointService;
import com.drarolia.community.core.service.components.PointComponent;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PointServiceImp implements PointService {
	private static final Log logger = LogFactory.getLog(PointServiceImp.class);
	private PointComponent pointComponent;
	private UserDAO userDAO;
	
	public PointComponent getPointComponent() {
		return pointComponent;
	}

	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}
	
	@Override
	public Integer saveAddUserPoint(int payPoint, CuserInfo cuserInfo, String remark, Long relateID) throws CommunityException {
		try {
			// The result is read from the component's return value, so a null return from
			// addUserInfoPoint throws and is wrapped.
			return getPointComponent().addUserInfoPoint(payPoint,cuserInfo,remark,relateID).getPayPoint();
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	@Override
	public Integer saveAddUserPointByID(int payPoint, Long userID, String remark, Long relateID) throws CommunityException {
		try {
			// If findUserByID returns null, the getCuserInfo call throws, and that failure is
			// logged and wrapped like any other.
			User userInfo = getUserDAO().findUserByID(userID);
			return getPointComponent().addUserInfoPoint(payPoint,userInfo.getCuserInfo(),remark,relateID).getPayPoint();
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
}
