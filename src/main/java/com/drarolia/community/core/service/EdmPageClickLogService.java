/*
 * Declares creation and update of EdmPageClickLog entries, a per-link count update keyed by id,
 * task id and link, and a listing of the entries by task id.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.EdmPageClickLog;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface EdmPageClickLogService {

	public EdmPageClickLog createEdmPageClickLog(EdmPageClickLog edmPageClickLog) throws CommunityException;

	public EdmPageClickLog updateEdmPageClickLog(EdmPageClickLog edmPageClickLog) throws CommunityException;

	/**
	 * 点链次数统计
	 * 
	 * @param count
	 *            统计数字个数
	 * @return
	 */
	public int updateEdmClickLogCount(int id, int taskId, String link, int count);

	/**
	 * Task ids here are primitive ints, unlike the Long ids of the user services.
	 */
	public List<EdmPageClickLog> findEdmPageClickLogsByTaskId(int taskId);

}
