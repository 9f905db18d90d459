/*
 * Declares storage for StatusFavorite rows, queried from two sides: by user ID, bounded by
 * startTime and deadline, and by status ID. Each side offers a count, an unpaged list and a paged
 * list with offset and rows.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusFavorite;

import java.util.List;

public interface StatusFavoriteDAO {

	public StatusFavorite insertStatusFavorite(StatusFavorite entity);

	public void deleteStatusFavoriteByID(Integer id, Long statusID);

	public void deleteStatusFavoriteByIDUserID(Integer id, String tableHash,
			Long userID);

	/**
	 * The count takes no keyword, while both lists that follow filter by keyword.
	 */
	public Integer findStatusFavoritesCountByUserID(Integer id,
			Long userID, Long startTime, Long deadline);

	public List<StatusFavorite> findStatusFavoritesByUserID(Integer id,
			Long userID, Long startTime, Long deadline, String keyword, String sortName);

	public List<StatusFavorite> findStatusFavoritesByUserIDPage(Integer id,
			Long userID, Long startTime, Long deadline, String keyword, String sortName,
			Integer offset, Integer rows);

	public StatusFavorite findStatusFavoriteByStatusIDUserID(Integer id,
			Long statusID, Long userID);

	/**
	 * Adds an Integer direction to the status and user IDs when choosing what to delete.
	 */
	public void deleteStatusFavoriteByStatusIDUserIDDirection(Integer id,
			Long statusID, Long userID, Integer direction);



	public Integer findStatusFavoritesCountByStatusID(Integer id,
			Long statusID);

	public List<StatusFavorite> findStatusFavoritesByStatusID(Integer id,
			Long statusID, String keyword, String sortName);

	public List<StatusFavorite> findStatusFavoritesByStatusIDPage(Integer id,
			Long statusID, String keyword, String sortName,
			Integer offset, Integer rows);

}
