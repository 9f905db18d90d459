/*
 * Service contract for Recommended entries, filtered by type and by a begin and end time range
 * given as Long values. The plain queries return Recommended rows, while the random-pick queries
 * return a List of Object, so callers must check the type of each item. Each paged query has a
 * count method that takes the same type and range.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Recommended;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface RecommendedService {

	public Recommended createRecommended(Recommended recommended) throws CommunityException ;
	
	public Recommended updateRecommended(Recommended recommended) throws CommunityException ;
	/*
	 * 根据ID删除recommended
	 */
	public void removeRecommendedByID(Long recommendedID) throws CommunityException ;
	/*
	 * 根据ID获取recommended
	 */
	public Recommended findRecommendedByID(Long recommendedID) ;
	/*
	 * 查找recommended表中的所有数据（分页）
	 */
	public List<Recommended> findRecommendedByTypeBeginDateTimeEndDateTimePage(Integer type,Long beginDateTime,Long endDateTime,String orderType,String orderBy,Integer pageIndex,Integer pageSize);
	/*
	 * 查找recommended表中的所有数据的总数目
	 */
	public Integer findRecommendedByTypeBeginDateTimeEndDateTimeCount(Integer type,Long beginDateTime,Long endDateTime);
	/**
	 * 随机获取推荐的任务对象（分页）
	 * @return
	 */
	public List<Object> findRecommendedObjectsByRandPage(Integer type,Long beginDateTime,Long endDateTime,Integer pageIndex,Integer pageSize);
	/**
	 * 随机推荐的任务对象的总数
	 * @return
	 */
	public Integer findRecommendedObjectsByRandCount(Integer type,Long beginDateTime,Long endDateTime);

}
