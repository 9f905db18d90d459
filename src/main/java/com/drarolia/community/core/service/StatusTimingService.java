/*
 * Declares create, update, delete and lookup by ID for StatusTiming records, plus paged and
 * counted queries driven by a StatusTimingQueryVo. No method here declares a checked exception.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.StatusTiming;
import com.drarolia.community.core.vo.StatusTimingQueryVo;

import java.util.List;

public interface StatusTimingService {
	
	StatusTiming createTimingStatus(StatusTiming statusTiming);

	void deleteStatusTimingByID(Long statusID);

	StatusTiming findStatusTimingByID(Long id);

	StatusTiming updateStatus(StatusTiming statusTiming);

	/**
	 * Takes the same query object as findStatusTimingByCount, so one StatusTimingQueryVo instance
	 * serves both the page and its total.
	 */
	List<StatusTiming> findStatusTimingByPage(StatusTimingQueryVo queryVo);

	Integer findStatusTimingByCount(StatusTimingQueryVo queryVo);

	/**
	 * 为定时脚本job服务的方法,根据用户ID查询定时发布状态
	 */
	List<StatusTiming> findStatusTiming4Job(Long userID);

}
