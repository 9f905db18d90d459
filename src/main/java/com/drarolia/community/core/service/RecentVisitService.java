/*
 * Service contract for RecentVisit footprint records. A single record is addressed by the owner's
 * userID plus a String record ID. Paged lookups by visiting user or by visited user each pair with
 * a count method that takes the same filter. findRecentVisitByUserIDVisitUserID lets a caller
 * check for an earlier visit within a time window before it creates a new record.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.RecentVisit;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface RecentVisitService {
	
    public RecentVisit createRecentVisit(RecentVisit recentVisit) throws CommunityException ;

    public RecentVisit updateRecentVisit(RecentVisit recentVisit) throws CommunityException ;

    public void removeRecentVisitByID(Long userID,String id) throws CommunityException ;
	/**
	 * Accepts several record IDs packed into one String, all scoped to a single userID.
	 */
	public void removeRecentVisitByUserIDIds(Long userID, String recentVisitIds) throws CommunityException ;
	/*
	 * 根据ID、userID获取RecentVisit
	 */
	public RecentVisit findRecentVisitByID(Long userID,String id) ;
	/*
	 * 根据用户ID获取某些访问足迹（分页）
	 */
	public List<RecentVisit> findAll(Long userID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 根据用户ID获取某些访问足迹的总数
	 */
	public Integer findAllCount(Long id) ;
	/*
	 * 根据userID、visitedUserID，type获取recentVisit（检查该时间段是否已经有过浏览记录）
	 * type = 1/3/5, CREATEDTIME：最近1小时/1天，10天
	 * 其他情况所有时间段内查询
	 */
	public List<RecentVisit> findRecentVisitByUserIDVisitUserID(Integer type,Long userID,Long visitUserID) ;
	/*
	 * 根据userID获取recentVisit（分页）
	 */
	public List<RecentVisit> findRecentVisitByUserIDPage(Long userID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	
	/**
	 * Shares its parameters with findRecentVisitByUserIDPage and declares the same RecentVisit
	 * element type.
	 */
	public List<RecentVisit> findRecentVisitVoByUserIDPage(Long userID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 根据userID获取recentVisit的总数
	 */
	public Integer findRecentVisitByUserIDCount(Long userID) ;
	/*
	 * 按照visitedUserID查找访问记录（分页）
	 */
	public List<RecentVisit> findRecentVisitByVisitUserIDPage(Long visitUserID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 按照visitedUserID查找访问记录（的总数）
	 */
	public Integer findRecentVisitByVisitUserIDCount(Long visitUserID) ;
}
