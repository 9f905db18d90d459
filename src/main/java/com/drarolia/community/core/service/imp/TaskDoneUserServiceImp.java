/*
 * Records that a user completed a task as two cross-linked rows written through TaskDoneUserDAO.
 * One row is filed under a hash of the task ID with direction 1, and the other under a hash of the
 * user ID with direction 0. Each row's reverseID holds the other row's id, and update uses that
 * link to find and sync the partner row. Lookups by user ID reach the direction-0 row and lookups
 * by task ID reach the direction-1 row, because each one hashes the same key its insert used.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.TaskDoneUserDAO;
import com.drarolia.community.core.entity.TaskDoneUser;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.TaskDoneUserService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TaskDoneUserServiceImp implements TaskDoneUserService {
	private static final Log logger = LogFactory.getLog(TaskDoneUserServiceImp.class);
	
 
	
	/** 数据访问层 **/
	private TaskDoneUserDAO taskDoneUserDAO;
	
	/**
	 * 获取数据访问层
	 * @return
	 */
	public TaskDoneUserDAO getTaskDoneUserDAO() {
		return taskDoneUserDAO;
	}

	/**
	 * 设置数据访问层
	 * @param taskDoneUserDAO
	 */
	public void setTaskDoneUserDAO(TaskDoneUserDAO taskDoneUserDAO) {
		this.taskDoneUserDAO = taskDoneUserDAO;
	}

	/**
	 * 新增
	 * @param taskDoneUser
	 * @return
	 * @throws CommunityException
	 */
	public TaskDoneUser createTaskDoneUser(TaskDoneUser taskDoneUser)
			throws CommunityException {
		try {
			// 生成两个id
			String[] ids = new String[2];
			for(int i = 0; i < 2; i++){
				ids[i] = UUID.randomUUID().toString();
			}
			
			//主键
			taskDoneUser.setId(ids[1]);
			//反转id
			taskDoneUser.setReverseID(ids[0]);
			taskDoneUser.setTableHashID(Util.getHashNum(taskDoneUser.getTaskID(), 10));
			taskDoneUser.setDirection(1);
			taskDoneUserDAO.insertTaskDoneUser(taskDoneUser);
			
			//主键
			taskDoneUser.setId(ids[0]);
			//反转id
			taskDoneUser.setReverseID(ids[1]);
			taskDoneUser.setTableHashID(Util.getHashNum(taskDoneUser.getUserID(), 10));
			taskDoneUser.setDirection(0);
			taskDoneUserDAO.insertTaskDoneUser(taskDoneUser);
			
			return taskDoneUser;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
	}
	
	public TaskDoneUser updateTaskDoneUser(TaskDoneUser taskDoneUser)
			throws CommunityException {
		try{
			TaskDoneUser taskDoneUser_ = null;
			// Direction 0 means this row is stored under the user hash, so its partner is looked
			// up under the task hash by reverseID; the else branch is the mirror case. If no
			// partner is found, the null partner fails on the next call and the error comes back
			// as CommunityException.
			if(taskDoneUser.getDirection() == 0){
				taskDoneUser_ = getTaskDoneUserDAO()
						.findTaskDoneUserByID(Util.getHashNum(taskDoneUser.getTaskID(), 10), taskDoneUser.getReverseID());
				taskDoneUser.setTableHashID(Util.getHashNum(taskDoneUser.getUserID(), 10));
				taskDoneUser_.setTableHashID(Util.getHashNum(taskDoneUser_.getTaskID(), 10));
			}else{
				taskDoneUser_ = getTaskDoneUserDAO()
						.findTaskDoneUserByID(Util.getHashNum(taskDoneUser.getUserID(), 10), taskDoneUser.getReverseID());
				taskDoneUser.setTableHashID(Util.getHashNum(taskDoneUser.getTaskID(), 10));
				taskDoneUser_.setTableHashID(Util.getHashNum(taskDoneUser_.getUserID(), 10));
			}
			
			
			// Only these three fields are copied to the partner, so after the two updates both
			// rows agree on them.
			taskDoneUser_.setDoneDate(taskDoneUser.getDoneDate());
			taskDoneUser_.setCreateTime(taskDoneUser.getCreateTime());
			taskDoneUser_.setNewsFeedID(taskDoneUser.getNewsFeedID());
			
			taskDoneUserDAO.updateTaskDoneUser(taskDoneUser_);
			taskDoneUserDAO.updateTaskDoneUser(taskDoneUser);
			return taskDoneUser;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeTaskDoneUserByIDUserID(String id, Long userID)
			throws CommunityException {
		try{
			// Deletes only the row stored under the userID hash; the task-keyed partner row is not
			// touched here.
			taskDoneUserDAO.deleteTaskDoneUserByID(Util.getHashNum(userID, 10), id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public TaskDoneUser findTaskDoneUserByIDUserID(String id, Long userID) {
		return taskDoneUserDAO.findTaskDoneUserByID(Util.getHashNum(userID, 10), id);
	}

	@Override
	public List<TaskDoneUser> findTaskDoneUsersByUserIDPage(Long userID,
			String sortField, String sortType, Integer pageNow, Integer pageSize) {
		// Both the hash and the raw userID are passed to the DAO, and the count method below uses
		// the same pair.
		return taskDoneUserDAO.findTaskDoneUsersByUserIDPage(Util.getHashNum(userID, 10), userID, sortField, sortType, pageNow, pageSize);
	}

	@Override
	public Integer findTaskDoneUsersByUserIDCount(Long userID) {
		return taskDoneUserDAO.findTaskDoneUsersByUserIDCount(Util.getHashNum(userID, 10), userID);
	}

	@Override
	public TaskDoneUser findTaskDoneUserByIDTaskID(String id, Long taskID) {
		return taskDoneUserDAO.findTaskDoneUserByID(Util.getHashNum(taskID, 10), id);
	}

}
