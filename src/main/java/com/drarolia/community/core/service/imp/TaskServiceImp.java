/*
 * Thin service over TaskDAO for creating, updating, deleting, fetching and paging tasks. The write
 * methods log any exception and rethrow it wrapped in CommunityException. The read methods return
 * DAO results unchanged and let exceptions pass through.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.TaskDAO;
import com.drarolia.community.core.entity.Task;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.TaskService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TaskServiceImp implements TaskService {
	private static final Log logger = LogFactory.getLog(TaskServiceImp.class);
	
	
	 
	
	/** 数据访问层 **/
	  
	private TaskDAO taskDAO;
	 
	/**
	 * 获取数据访问层
	 *  
	 * @return
	 */
	public TaskDAO getTaskDAO() {
		return taskDAO;
	}

	/**
	 * 设置数据访问层
	 *  
	 * @param taskDAO
	 */
	public void setTaskDAO(TaskDAO taskDAO) {
		this.taskDAO = taskDAO;
	}

	/**
	 * 新增
	 * @param task
	 * @return
	 * @throws CommunityException
	 */
	public Task createTask(Task task) throws CommunityException {
		// Returns whatever the DAO's insert returns, not the argument.
		try {
			return getTaskDAO().insertTask(task);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	
	public Task updateTask(Task task) throws CommunityException {
		try{
			return getTaskDAO().updateTask(task);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeTaskByID(Long ID) throws CommunityException {
		try{
			getTaskDAO().deleteTaskByID(ID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Task findTaskByID(Long ID) {
		return getTaskDAO().findTaskByID(ID);
	}

	@Override
	public List<Task> findAllPage(String sortField, String sortType,
			Integer pageNow, Integer pageSize) {
		// Sort field, sort type and page values are passed on unchecked; findAllCount gives the
		// matching total for paging.
		return getTaskDAO().findAllPage(sortField, sortType, pageNow, pageSize);
	}

	@Override
	public Integer findAllCount() {
		return getTaskDAO().findAllCount();
	}

}
