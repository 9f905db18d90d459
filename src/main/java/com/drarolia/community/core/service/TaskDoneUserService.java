/*
 * Declares create, update, remove and lookup for TaskDoneUser records addressed by a String id
 * together with a Long userID. It also has a lookup by String id and Long taskID, and a paged
 * per-user listing with a matching count for page totals.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.TaskDoneUser;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface TaskDoneUserService {

	TaskDoneUser createTaskDoneUser(TaskDoneUser taskDoneUser)
			throws CommunityException;

	TaskDoneUser updateTaskDoneUser(TaskDoneUser taskDoneUser)
			throws CommunityException;

	void removeTaskDoneUserByIDUserID(String id, Long userID)
			throws CommunityException;

	TaskDoneUser findTaskDoneUserByIDUserID(String id, Long userID);

	/**
	 * The String argument here is named doneUserID and is paired with taskID, not with the userID
	 * that findTaskDoneUserByIDUserID uses.
	 */
	TaskDoneUser findTaskDoneUserByIDTaskID(String doneUserID, Long taskID);

	List<TaskDoneUser> findTaskDoneUsersByUserIDPage(Long userID,
			String sort, String order, Integer page, Integer pageSize);

	Integer findTaskDoneUsersByUserIDCount(Long userID);

}
