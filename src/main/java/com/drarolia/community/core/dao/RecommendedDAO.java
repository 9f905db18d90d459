/*
 * Declares storage operations for Recommended entities keyed by a Long recommendID, with a list
 * filtered by type and a begin and end date-time that pairs with a count over the same three
 * filters.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Recommended;

import java.util.List;

public interface RecommendedDAO {
	public Recommended insertRecommended(Recommended entity);

	public Recommended updateRecommended(Recommended entity);

	public void deleteRecommendedByID(Long recommendID);

	public Recommended findRecommendedByID(Long recommendID);

	public List<Recommended> findRecommendedByTypeBeginDateTimeEndDateTimePage(Integer type, Long beginDateTime, Long endDateTime, String sortName,
			String sortOrder, Integer offset, Integer rows);

	public Integer findRecommendedByTypeBeginDateTimeEndDateTimeCount(Integer type, Long beginDateTime, Long endDateTime);
}
