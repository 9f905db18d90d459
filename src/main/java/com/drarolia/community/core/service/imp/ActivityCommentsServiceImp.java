/*
 * Stores activity comments in hash-sharded tables, writing each comment twice with separate UUIDs.
 * One copy goes to the shard of the user ID's hash (direction 1), the other to the shard of the
 * activity ID's hash (direction 0). Update picks the shard from the record's direction. Delete,
 * lookup, paging and count all hash the activity ID, so they address only the activity-side copy.
 * Write failures are logged and rethrown as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.ActivityCommentsDAO;
import com.drarolia.community.core.entity.ActivityComments;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ActivityCommentsService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ActivityCommentsServiceImp implements ActivityCommentsService {

	private static final Log logger = LogFactory
			.getLog(ActivityCommentsServiceImp.class);
	private ActivityCommentsDAO activityCommentsDAO;

	public ActivityCommentsDAO getActivityCommentsDAO() {
		return activityCommentsDAO;
	}

	public void setActivityCommentsDAO(
			ActivityCommentsDAO activityCommentsDAO) {
		this.activityCommentsDAO = activityCommentsDAO;
	}

	@Override
	public ActivityComments createActivityComments(
			ActivityComments activityComments) throws CommunityException {
		try {
			// The same object is reused for both inserts, so the returned comment holds the
			// activity-side UUID, hash and direction 0.
			activityComments.setId(UUID.randomUUID().toString());
			activityComments.setTableHashID(Util.getHashNum(
					activityComments.getUserID(), 10));
			activityComments.setDirection(1);
			activityCommentsDAO.insertActivityComments(activityComments);

			activityComments.setId(UUID.randomUUID().toString());
			activityComments.setTableHashID(Util.getHashNum(
					activityComments.getActivityID(), 10));
			activityComments.setDirection(0);
			activityCommentsDAO.insertActivityComments(activityComments);
			return activityComments;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ActivityComments updateActivityComments(
			ActivityComments activityComments) throws CommunityException {
		try {
			// Direction must be set, because a null fails here and is wrapped. A value of 1
			// selects the user shard; any other value selects the activity shard.
			if (activityComments.getDirection().intValue() == 1) {
				activityComments.setTableHashID(Util.getHashNum(
						activityComments.getUserID(), 10));
			} else {
				activityComments.setTableHashID(Util.getHashNum(
						activityComments.getActivityID(), 10));
			}
			return activityCommentsDAO.updateActivityComments(activityComments);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeActivityCommentsByIDActivityID(String id,
			String activityID) throws CommunityException {
		try {
			// The row is addressed by the activity shard and its own UUID; the user-side copy has
			// a different UUID and shard and is not named by these arguments.
			getActivityCommentsDAO().deleteActivityCommentsByID(
					Util.getHashNum(activityID, 10), id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ActivityComments findActivityCommentsByIDActivityID(String id,
			String activityID) {
		return getActivityCommentsDAO().findActivityCommentsByID(
				Util.getHashNum(activityID, 10), id);
	}

	@Override
	public List<ActivityComments> findActivityCommentsByActivityIDPage(
			String activityID, String activityType, String orderType,
			Integer startNum, Integer pageCount) {
		// The activity ID both chooses the shard and filters within it, since other activities
		// share the same bucket.
		return getActivityCommentsDAO().findActivityCommentsByActivityIDPage(
				Util.getHashNum(activityID, 10), activityID, activityType,
				orderType, startNum, pageCount);
	}

	@Override
	public Integer findActivityCommentsByActivityIDCount(String activityID) {
		return getActivityCommentsDAO().findActivityCommentsByActivityIDCount(
				Util.getHashNum(activityID, 10), activityID);
	}
}
