/*
 * Declares create, update, remove and single lookup of brand ratings, and a paged listing by brand
 * with a matching count.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BrandRating;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BrandRatingService {
    public BrandRating createBrandRating(BrandRating brandRating) throws CommunityException;

    public BrandRating updateBrandRating(BrandRating brandRating) throws CommunityException;

    /**
     * As in the member service, removal and lookup take the brand id as a String, while the paged
     * listing and count take a Long.
     */
    public void removeBrandRatingByIDBrandID(Long id, String brandID) throws CommunityException;

    public BrandRating findBrandRatingByIDBrandID(Long id, String brandID);

    public List<BrandRating> findBrandRatingByBrandIDPage(Long brandID, String orderField, String orderType, Integer offset, Integer limit);

    public Integer findBrandRatingByBrandIDCount(Long brandID);
}
