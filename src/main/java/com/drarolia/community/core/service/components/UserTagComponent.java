/*
 * Links users to tags by writing each link twice, with a fresh UUID for each copy. One copy goes
 * to the shard picked by hashing the tag ID into 10 buckets (direction 1), the other to the shard
 * picked by hashing the user ID (direction 0). createUserTagByUserIDTagNameProcessor finds or
 * creates the tag by name, writes both copies and increments the tag's total. It then calls
 * updateCuserInfoUserTags to rebuild the user's stored tag list. All four DAOs are injected
 * through setters and must be set before any method runs.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.TagDAO;
import com.drarolia.community.core.dao.UserTagDAO;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.Tag;
import com.drarolia.community.core.entity.UserTag;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;
import java.util.UUID;

public class UserTagComponent {
	private UserTagDAO userTagDAO;
	private TagDAO tagDAO;
	private CuserInfoDAO cuserInfoDAO;
	private CuserDataDAO cuserDataDAO;

	public UserTagDAO getUserTagDAO() {
		return userTagDAO;
	}

	public void setUserTagDAO(UserTagDAO userTagDAO) {
		this.userTagDAO = userTagDAO;
	}

	public TagDAO getTagDAO() {
		return tagDAO;
	}

	public void setTagDAO(TagDAO tagDAO) {
		this.tagDAO = tagDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public CuserDataDAO getCuserDataDAO() {
		return cuserDataDAO;
	}

	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
	}

	public UserTag createUserTag(UserTag userTag) throws CommunityException {
		userTag.setId(UUID.randomUUID().toString());
		// The first copy is keyed by the tag ID's bucket (0 to 9), so all users of one tag share a
		// shard.
		userTag.setTableHashID(Util.getHashNum(userTag.getTagID(), 10));
		userTag.setDirection(1);
		getUserTagDAO().insertUserTag(userTag);

		// The same object is reused, so this overwrites the ID, hash and direction; the returned
		// object carries the user-side values with direction 0.
		userTag.setId(UUID.randomUUID().toString());
		userTag.setTableHashID(Util.getHashNum(userTag.getUserID(), 10));
		userTag.setDirection(0);
		getUserTagDAO().insertUserTag(userTag);

		return userTag;
	}

	public Tag createUserTagByUserIDTagNameProcessor(Long userID, String tagName)
			throws CommunityException {
		Tag tag = getTagDAO().findTagByTagName(tagName);
		// The 0L is only a placeholder, since both branches below replace it with the real tag ID.
		Long tagID = 0L;
		if (tag == null) {
			Tag newTag = new Tag();
			newTag.setCreateTime(System.currentTimeMillis());
			newTag.setTagName(tagName);
			newTag.setTotalNum(0);
			newTag.setUpdateTime(System.currentTimeMillis());
			// The new tag's ID is read from the object insertTag returns, so that object must
			// carry the generated ID.
			tag = getTagDAO().insertTag(newTag);
			tagID = tag.getId();
		} else {
			tagID = tag.getId();
		}

		UserTag userTag = new UserTag();
		userTag.setId(UUID.randomUUID().toString());
		userTag.setCreateTime(System.currentTimeMillis());
		userTag.setDirection(0);
		userTag.setIsShow(1);
		userTag.setTagID(tagID);
		userTag.setUserID(userID);
		userTag.setTableHashID(Util.getHashNum(userID, 10));
		getUserTagDAO().insertUserTag(userTag);

		userTag.setId(UUID.randomUUID().toString());
		userTag.setDirection(1);
		userTag.setTableHashID(Util.getHashNum(tagID, 10));
		getUserTagDAO().insertUserTag(userTag);

		// No check for an existing link is made, so calling twice for the same user and tag writes
		// four rows and raises the total by 2.
		getTagDAO().updateTagTotalNumAdd(tagID, 1);

		updateCuserInfoUserTags(userID);
		return tag;
	}

	public CuserInfo updateCuserInfoUserTags(Long userID)
			throws CommunityException {
		StringBuffer usertags = new StringBuffer();
		CuserInfo cuserInfo = cuserInfoDAO.findCuserInfoByID(userID);
		CuserData cuserData = cuserDataDAO.findCuserDataByID(userID);
		if (cuserData != null) {
			// Reads only direction-0 rows from the user's own shard, oldest first, and appends
			// each tag ID with a trailing comma, for example tags 5 then 9 give "5,9,". When
			// CuserData is missing, nothing is written and the loaded CuserInfo is still returned.
			List<UserTag> userTagList = userTagDAO.findUserTagsByUserID(
					Util.getHashNum(userID, 10), userID, 0, null, "CreateTime",
					"ASC");

			for (UserTag userTag : userTagList) {
				usertags.append(userTag.getTagID()).append(",");
			}
			cuserData.setUserTag(usertags.toString());
			cuserDataDAO.updateCuserData(cuserData);
		}
		return cuserInfo;
	}

}
