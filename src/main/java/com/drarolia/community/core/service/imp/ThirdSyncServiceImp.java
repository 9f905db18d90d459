/*
 * Manages a user's third-party sync records through ThirdSyncDAO and links adding or removing one
 * to the point system. Creation inserts first, then loads the owner with UserDAO and awards points
 * through PointComponent. Removal by user and SNS type takes points back before deleting. All
 * three collaborators are set through setters and must be in place before use. The other methods
 * pass straight to ThirdSyncDAO, and the writes log and rethrow failures as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.dao.ThirdSyncDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.ThirdSync;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ThirdSyncService;
import com.drarolia.community.core.service.components.PointComponent;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ThirdSyncServiceImp implements ThirdSyncService {
	private static final Log logger = LogFactory.getLog(ThirdSyncServiceImp.class);
	
	
	 
	 
	

	/** 数据访问层 **/
	  
	private ThirdSyncDAO thirdSyncDAO;
	
	/**
	 * Used only to load the user whose points change.
	 */
	private UserDAO userDAO;
	
	/**
	 * Applies the point change in the create case and the user-and-type removal case.
	 */
	private PointComponent pointComponent;

	/**
	 * 获取数据访问层
	 *  
	 * @return
	 */
	public ThirdSyncDAO getThirdSyncDAO() {
		return thirdSyncDAO;
	}

	/**
	 * 设置数据访问层
	 *  
	 * @param thirdSyncDAO
	 */
	public void setThirdSyncDAO(ThirdSyncDAO thirdSyncDAO) {
		this.thirdSyncDAO = thirdSyncDAO;
	}
	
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

	/**
	 * 新增
	 * @param thirdSync
	 * @return
	 * @throws CommunityException
	 */
	public ThirdSync createThirdSync(ThirdSync thirdSync) throws CommunityException {
		try {
		
			// The rest of the method works on the record the DAO returns, so the user ID and SNS
			// type are read from that record.
			ThirdSync thirdSync_ = getThirdSyncDAO().insertThirdSync(thirdSync);
			
			User user = getUserDAO().findUserByID(thirdSync_.getUserID());
			// If no matching user is found, the record is still created but no points are given.
			// The SNS type is passed as text with 0L as the last argument. An exception from the
			// award is wrapped as CommunityException even though the insert call has already
			// returned.
			if(user != null){
				getPointComponent().addUserPoint(Constant.POINT_ITEM_ADD_THIRDSYNC, user.getCuserInfo(), thirdSync_.getThirdSNSType().toString(), 0l);
			}
			return thirdSync_;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
		
	}
	
	public ThirdSync updateThirdSync(ThirdSync thirdSync) throws CommunityException {
		try{
			return getThirdSyncDAO().updateThirdSync(thirdSync);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeThirdSyncByID(Long ID) throws CommunityException {
		try{
			// Removal by ID, like removal by user ID, does not change points; only the
			// user-and-type removal below does.
			getThirdSyncDAO().deleteThirdSyncByID(ID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeThirdSyncByUserID(Long userID) throws CommunityException {
		try{
			getThirdSyncDAO().deleteThirdSyncByUserID(userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ThirdSync findThirdSyncByID(Long ID) {
		return getThirdSyncDAO().findThirdSyncByID(ID);
	}

	@Override
	public List<ThirdSync> findThirdSyncAll(String sortField, String sortType,
			Integer pageNow, Integer pageSize) {
		return getThirdSyncDAO().findAll(sortField, sortType, pageNow, pageSize);
	}

	@Override
	public Integer findAllCount() {
		return getThirdSyncDAO().findAllCount();
	}

	@Override
	public List<ThirdSync> findThirdSyncByUserID(Long userID, Integer status) {
		return getThirdSyncDAO().findThirdSyncByUserID(userID, status);
	}

	@Override
	public Integer findThirdSyncByUserIDCount(Long userID, Integer status) {
		return getThirdSyncDAO().findThirdSyncByUserIDCount(userID, status);
	}

	@Override
	public ThirdSync findThirdSyncByUserIDThirdSNSType(Long userID,
			Integer thirdSNSType, Integer status) {
		return getThirdSyncDAO().findThirdSyncByUserIDThirdSNSType(userID, thirdSNSType, status);
	}

	@Override
	public void removeThirdSyncByUserIDThirdSNSType(Long userID,
			Integer thirdSNSType, Integer isPush) throws CommunityException {
		
		try {
			
			// The point call runs before the delete, so if the point call throws, the delete is
			// never reached. A null thirdSNSType stops the method the same way, in toString,
			// before anything is deleted.
			User user = getUserDAO().findUserByID(userID);
			if(user != null){
				getPointComponent().addUserPoint(Constant.POINT_ITEM_REDUCE_DELTHIRDSYNC, user.getCuserInfo(), thirdSNSType.toString(), 0l);
			}
			
			getThirdSyncDAO().deleteThirdSyncByUserIDThirdSNSType(userID, thirdSNSType, isPush);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ThirdSync findThirdSinaSyncByUserID(Long userID,
			Integer thirdSNSType, Integer isPush) {
		return getThirdSyncDAO().findThirdSinaSyncByUserID(userID, thirdSNSType, isPush);
	}

	@Override
	public Integer findMsgNumByThirdSNSTypeSum(Integer thirdSNSType) {
		// Takes only the SNS type, so this sum and the count below cover all users of that type,
		// not one user.
		return getThirdSyncDAO().findMsgNumByThirdSNSTypeSum(thirdSNSType);
	}

	@Override
	public Integer findUserNumByThirdSNSTypeCount(Integer thirdSNSType) {
		return getThirdSyncDAO().findUserNumByThirdSNSTypeCount(thirdSNSType);
	}

	@Override
	public ThirdSync findThirdSyncByThirdSNSTypeAppUid(Integer thirdSNSType,
			String appUserId, Long groupID, Integer forwardIsPush) {
		// Takes the same arguments as the list variant below, which returns every match instead of
		// one.
		return getThirdSyncDAO().findThirdSyncByThirdSNSTypeAppUid(thirdSNSType, appUserId, groupID, forwardIsPush);
	}

	@Override
	public List<ThirdSync> findThirdSyncListByThirdSNSTypeAppUid(
			Integer thirdSNSType, String appUserId, Long groupID,
			Integer forwardIsPush) {
		return getThirdSyncDAO().findThirdSyncListByThirdSNSTypeAppUid(thirdSNSType, appUserId, groupID, forwardIsPush);
	}

}
