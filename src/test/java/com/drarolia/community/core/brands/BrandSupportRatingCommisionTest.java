/*
 * Three separate tests on brand services, each keyed by System.nanoTime(). Supports are found and
 * counted for a brand, either within 30 days or since a given time. A rating is created, changed,
 * paged, read back and removed. Commission rates are made for two goods from one template, then
 * listed, updated and deleted. Only the commission test creates a real brand row, because the
 * listed rates carry their brand.
 */
package com.drarolia.community.core.brands;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandCommision;
import com.drarolia.community.core.entity.BrandRating;
import com.drarolia.community.core.entity.BrandSupport;
import com.drarolia.community.core.service.BrandCommisionService;
import com.drarolia.community.core.service.BrandRatingService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.BrandSupportService;

/**
 * Supports counted within a time, ratings kept for user and brand, and commission rates set for
 * many goods at once.
 */
public class BrandSupportRatingCommisionTest extends CommunityTestCase {

	private BrandSupportService brandSupportService;
	private BrandRatingService brandRatingService;
	private BrandCommisionService brandCommisionService;
	private BrandService brandService;

	public void setBrandSupportService(BrandSupportService brandSupportService) {
		this.brandSupportService = brandSupportService;
	}

	public void setBrandRatingService(BrandRatingService brandRatingService) {
		this.brandRatingService = brandRatingService;
	}

	public void setBrandCommisionService(BrandCommisionService brandCommisionService) {
		this.brandCommisionService = brandCommisionService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	public void testSupportsWithinThirtyDays() throws Exception {
		long brandID = System.nanoTime();
		long userID = brandID + 1;
		long now = System.currentTimeMillis();
		BrandSupport support = new BrandSupport();
		support.setBrandID(brandID);
		support.setUserID(userID);
		// Created now, the support falls within the last 30 days.
		support.setCreateTime(now);
		brandSupportService.createBrandSupport(support);
		assertNotNull(support.getId());

		assertEquals(support.getId(), brandSupportService.findBrandSupportByBrandIDUserIDIn30Days(brandID, userID).getId());
		// Another user id finds no support for this brand.
		assertNull(brandSupportService.findBrandSupportByBrandIDUserIDIn30Days(brandID, userID + 1));
		assertEquals(Integer.valueOf(1), brandSupportService.findBrandSupportCountByBrandIDIn30Days(brandID));
		// The InTime variants take a start time. With now+1, the support made at now falls before
		// it and is neither counted nor found.
		assertEquals(Integer.valueOf(0), brandSupportService.findBrandSupportCountByBrandIDInTime(brandID, now + 1));
		assertNull(brandSupportService.findBrandSupportByBrandIDUserIDInTime(brandID, userID, now + 1));
	}

	public void testRatingsOfABrand() throws Exception {
		long brandID = System.nanoTime();
		long userID = brandID + 1;
		BrandRating rating = new BrandRating();
		rating.setBrandID(brandID);
		rating.setUserID(userID);
		rating.setRatingValue(4);
		rating.setCreateTime(System.currentTimeMillis());
		brandRatingService.createBrandRating(rating);
		// createBrandRating sets direction 0 on the object it is given.
		assertEquals(Integer.valueOf(0), rating.getDirection());
		assertEquals(Integer.valueOf(1), brandRatingService.findBrandRatingByBrandIDCount(brandID));

		rating.setRatingValue(5);
		brandRatingService.updateBrandRating(rating);
		List<BrandRating> page = brandRatingService.findBrandRatingByBrandIDPage(brandID, "createTime", "DESC", 0, 10);
		assertEquals(1, page.size());
		assertEquals(Integer.valueOf(5), page.get(0).getRatingValue());
		// Takes the user id and the rating id; the brand id is not passed.
		assertEquals(rating.getId(), brandRatingService.findBrandRatingByIDBrandID(userID, rating.getId()).getId());

		// Removal is likewise keyed by the user id and the rating id.
		brandRatingService.removeBrandRatingByIDBrandID(userID, rating.getId());
		assertEquals(Integer.valueOf(0), brandRatingService.findBrandRatingByBrandIDCount(brandID));
	}

	public void testCommisionForManyGoods() throws Exception {
		long brandUserID = System.nanoTime();
		Brand brand = new Brand();
		brand.setName("commision-" + brandUserID);
		brand.setBrandUserID(brandUserID);
		brandService.createBrand(brand);

		BrandCommision condition = new BrandCommision();
		condition.setBrandUserID(brandUserID);
		condition.setCommisionType(1);
		condition.setPromotionID(0L);
		condition.setMinCommision(2.5);
		condition.setOperate(9L);
		condition.setCreateTime(1L);
		// One call stores one rate for each goods id, each copying the template's fields; a rate
		// read back carries no goods.
		brandCommisionService.createMultitermBrandCommision(condition, new Long[] { -11L, -12L });

		BrandCommision query = new BrandCommision();
		query.setBrandUserID(brandUserID);
		query.setOrderBy("goodsID");
		// Sorting goodsID descending puts -11 ahead of -12.
		query.setAscOrDesc("DESC");
		List<BrandCommision> rates = brandCommisionService.findBrandCommisionListByCondition(query);
		assertEquals(2, rates.size());
		BrandCommision rate = rates.get(0);
		assertEquals(Long.valueOf(-11), rate.getGoodsID());
		assertEquals(Double.valueOf(2.5), rate.getMinCommision());
		// The operate log is JSON text that holds each rate's goods id as a string.
		assertTrue(rate.getOperateLog().contains("\"goodsID\":\"-11\""));
		// The rate comes back with the brand whose brandUserID matches.
		assertEquals(brand.getId(), rate.getBrand().getId());
		assertNull(rate.getGoods());
		assertNotNull(rate.getMemberPromotion());
		assertEquals(Integer.valueOf(2), brandCommisionService.findBrandCommisionCountByCondition(query));

		rate.setMinCommision(3.0);
		brandCommisionService.updateBrandCommision(rate);
		// Rates are read and deleted by brandCommisionID rather than by id.
		assertEquals(Double.valueOf(3.0), brandCommisionService.findBrandCommisionByID(rate.getBrandCommisionID()).getMinCommision());
		brandCommisionService.deleteBrandCommisionByID(rate.getBrandCommisionID());
		// Deleting one rate leaves the other of the two.
		assertEquals(Integer.valueOf(1), brandCommisionService.findBrandCommisionCountByCondition(query));
	}
}
