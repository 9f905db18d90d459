/*
 * Declares the contract for EdmTask records: create, update, find and delete by int id, find by
 * panel task id, page-view counting, paged listing by BaseQueryVo, and stop and start by id. It
 * also returns the panel ids flagged for update and synchronizes tasks from an array of
 * PanelMailTask.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.EdmTask;
import com.drarolia.community.core.entity.PanelMailTask;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.List;

public interface EdmTaskService {

	public EdmTask createEdmTask(EdmTask edmTask) throws CommunityException;

	public EdmTask updateEdmTask(EdmTask edmTask) throws CommunityException;

	public EdmTask findEdmTaskById(int id);

	public int deleteEdmTaskById(int id);

	public EdmTask findEdmTaskByPanelTaskId(int id);
	
	public int updateEdmPageViewCount(int id);
	
	public List<Integer> findEdmTaskPanelIdsNeedToBeUpdated();
	
	/**
	 * Only this, create and update declare CommunityException; delete and the page-view update
	 * return an int instead.
	 */
	public void synchronizeTaskDataSpecial(PanelMailTask[] array) throws CommunityException;

	/**
	 * Takes the same BaseQueryVo as findEdmTaskPage, so one query object gives both the total and
	 * the page.
	 */
	public int findEdmTaskCount(BaseQueryVo baseQueryVo);
	
	public List<EdmTask> findEdmTaskPage(BaseQueryVo baseQueryVo);
	
	public void stopEdmTaskSpecial(int id);
	
	public void startEdmTaskSpecial(int id);

}
