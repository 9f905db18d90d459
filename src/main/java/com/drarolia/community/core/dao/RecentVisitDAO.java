/*
 * Declares storage operations for RecentVisit entities. Queries filter by visitType and either
 * userID or visitUserID, and each paged list comes with a count over the same filters; the
 * table-wide findAll likewise pairs with findAllCount.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.RecentVisit;

import java.util.List;

public interface RecentVisitDAO {

	public RecentVisit insertRecentVisit(RecentVisit recentVisit);

	public RecentVisit updateRecentVisit(RecentVisit recentVisit);

	public void deleteRecentVisitByID(Integer id, String tableHash);

	public void deleteRecentVisitByUserID(Integer id, Long userID);

	/**
	 * Deletes by a raw List of ids, with the Integer tableHash first.
	 */
	public void deleteRecentVisitByIds(Integer tableHash, List ids);

	public RecentVisit findRecentVisitByID(Integer id, String tableHash);

	public List<RecentVisit> findAll(Integer tableHash, String sortName, String sortOrder, Integer startIndex, Integer endIndex);

	public Integer findAllCount(Integer tableHash);

	public List<RecentVisit> findRecentVisitByUserIDVisitUserID(Integer id, Integer visitType, Long userID, Long visitUserId);

	public List<RecentVisit> findRecentVisitByUserIDPage(Integer id,  Integer visitType, Long userID, String sortName, String sortOrder, Integer offset, Integer rows);

	/**
	 * Takes the same parameters as findRecentVisitByUserIDPage but is a separate call.
	 */
	public List<RecentVisit> findRecentVisitVoByUserIDPage(Integer id, Integer visitType, Long userID, String sortName, String sortOrder, Integer offset, Integer rows);

	public Integer findRecentVisitByUserIDCount(Integer id, Integer visitType, Long userID);

	/**
	 * Filters on visitUserID instead of userID; its total comes from
	 * findRecentVisitByVisitUserIDCount.
	 */
	public List<RecentVisit> findRecentVisitByVisitUserIDPage(Integer id, Integer visitType, Long visitUserID, String sortName, String sortOrder, Integer offset, Integer rows);

	public Integer findRecentVisitByVisitUserIDCount(Integer id, Integer visitType, Long visitUserID);
}
