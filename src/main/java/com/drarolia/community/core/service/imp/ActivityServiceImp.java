/*
 * Exposes activity records through a service layer that forwards each call to the injected
 * ActivityDAO. The three writes (create, update, remove) log any exception from the DAO and
 * rethrow it as CommunityException. The finders pass results and exceptions straight through.
 * setActivityDAO must be called before any method is used.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ActivityDAO;
import com.drarolia.community.core.entity.Activity;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ActivityService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百科活动 Service 服务实现。
 */
public class ActivityServiceImp implements ActivityService {

	private static final Log logger = LogFactory.getLog(ActivityServiceImp.class);

	// 百科活动 DAO
	private ActivityDAO activityDAO;

	public ActivityDAO getActivityDAO() {
		return activityDAO;
	}

	public void setActivityDAO(ActivityDAO activityDAO) {
		this.activityDAO = activityDAO;
	}

	@Override
	public Activity createActivity(Activity activity)
			throws CommunityException {
		try {
			// The caller gets the DAO's return value, not the argument it passed in.
			return this.getActivityDAO().insertActivity(activity);
		} catch (Exception e) {
			logger.error(e);
			// Wrapping turns every DAO failure, checked or unchecked, into the one checked type
			// the interface declares.
			throw new CommunityException(e);
		}
	}

	@Override
	public Activity updateActivity(Activity activity)
			throws CommunityException {
		try {
			return this.getActivityDAO().updateActivity(activity);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeActivityByID(String id) throws CommunityException {
		try {
			this.getActivityDAO().deleteActivityByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	@Override
	public Activity findActivityByID(String id){
		// Unlike the writes, a DAO failure reaches the caller unwrapped.
		return this.getActivityDAO().findActivityByID(id);
	}
	
	@Override
	public List<Activity> findAll(String keyword, String orderBy, Integer offset, Integer pageSize) {
		// Keyword filtering, ordering and paging are all left to the DAO; the arguments go through
		// in the same order.
		return this.getActivityDAO().findAll(keyword, orderBy, offset, pageSize);
	}
	
	@Override
	public Integer findAllCount() {
		return this.getActivityDAO().findAllCount();
	}

}
