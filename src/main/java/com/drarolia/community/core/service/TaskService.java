/*
 * Declares create, update, remove and find-by-ID for Task entities keyed by Long, plus an
 * unfiltered paged listing whose total comes from findAllCount. Only the writes declare
 * CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Task;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface TaskService {

	Task createTask(Task task) throws CommunityException;

	Task updateTask(Task task) throws CommunityException;

	void removeTaskByID(Long id) throws CommunityException;

	Task findTaskByID(Long id);

	List<Task> findAllPage(String sort, String order, Integer page,
			Integer pageSize);

	Integer findAllCount();

}
