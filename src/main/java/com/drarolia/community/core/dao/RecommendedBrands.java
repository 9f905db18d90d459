/*
 * Declares insert, update, delete, single lookup and filtered list operations whose entity type is
 * this interface itself, keyed by a Long recommendID.
 */
package com.drarolia.community.core.dao;

import java.util.List;

public interface RecommendedBrands {

	public RecommendedBrands insertRecommendedBrands(RecommendedBrands entity);

	public RecommendedBrands updateRecommendedBrands(RecommendedBrands entity);


	public void deleteRecommendedBrands(Long recommendID);


	public RecommendedBrands findRecommendedBrandsByID(Long recommendID);


	public List<RecommendedBrands> findRecommendedBrandsByBrandIDIndustryLevelPage(Long brandID, Integer industry, Integer level, String keyword);
}
