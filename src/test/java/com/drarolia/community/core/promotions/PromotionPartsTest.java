/*
 * Exercises the services that keep a promotion's parts as separate rows: shop locations, including
 * those taken for coupons or surveys, products with their allotted counts, and lottery codes. Each
 * test makes a running promotion through the base class and adds parts by its id. It then reads
 * the parts back one by one, by promotion, or by a list of ids, and removes them again. Creating a
 * location or a product is expected to set the promotion's index status to
 * `Constant.TEXT_INDEX_STATUS_UPDATE`; creating a location also sets it on the shop.
 */
package com.drarolia.community.core.promotions;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionCode;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.service.MemberPromotionCodeService;
import com.drarolia.community.core.service.MemberPromotionLocationService;
import com.drarolia.community.core.service.MemberPromotionProductService;

/**
 * The parts of a promotion kept one by one: its shops, its goods and its lottery codes. A change
 * to the shops or goods of an approved promotion marks it and its shops for a new index.
 */
public class PromotionPartsTest extends PromotionsTestCase {

	private MemberPromotionLocationService memberPromotionLocationService;
	private MemberPromotionProductService memberPromotionProductService;
	private MemberPromotionCodeService memberPromotionCodeService;

	public void setMemberPromotionLocationService(MemberPromotionLocationService memberPromotionLocationService) {
		this.memberPromotionLocationService = memberPromotionLocationService;
	}

	public void setMemberPromotionProductService(MemberPromotionProductService memberPromotionProductService) {
		this.memberPromotionProductService = memberPromotionProductService;
	}

	public void setMemberPromotionCodeService(MemberPromotionCodeService memberPromotionCodeService) {
		this.memberPromotionCodeService = memberPromotionCodeService;
	}

	/**
	 * Saves an approved promotion running from an hour ago to a day ahead, with no shops or goods,
	 * so every part a test checks is one it added itself.
	 */
	private MemberPromotion running(Brand brand) throws Exception {
		long now = System.currentTimeMillis();
		return memberPromotionService.createMemberPromotion(promotion(brand, "parts-" + newID(), now - HOUR, now + DAY));
	}

	public void testShops() throws Exception {
		Brand brand = newBrand();
		MemberPromotion promotion = running(brand);
		BrandLocation shop = newShop(brand, 11, 39.9, 116.4);
		// `at` copies the shop's id, name, province, city and address into a location; the
		// promotion id must be set before the location is saved.
		MemberPromotionLocation location = at(shop).get(0);
		location.setMemberPromotionID(promotion.getId());
		Long id = memberPromotionLocationService.createMemberPromotionLocation(location).getId();
		assertEquals(shop.getId(), memberPromotionLocationService.findMemberPromotionLocationByID(id).getShopID());
		// Adding the location is expected to flag both the promotion and the shop with the update
		// index status.
		assertEquals(Constant.TEXT_INDEX_STATUS_UPDATE, memberPromotionService.findMemberPromotionByID(promotion.getId()).getIndexStatus());
		assertEquals(Constant.TEXT_INDEX_STATUS_UPDATE, brandLocationService.findBrandLocationByID(shop.getId()).getIndexStatus());

		location.setAddress("2 Market Street");
		// The same object passed to create is passed to update, with only the address changed.
		memberPromotionLocationService.updateMemberPromotionLocation(location);
		assertEquals("2 Market Street", memberPromotionLocationService.findMemberPromotionLocationByPromotionID(promotion.getId()).get(0).getAddress());

		// a shop's new name reaches the promotions held there
		shop.setName("renamed-" + shop.getName());
		// The renamed shop is passed in memory without being saved first, and the service copies
		// its name into the promotion locations that use the shop.
		brandLocationService.synchronizeUsedShopLocationSpecial(shop);
		assertEquals(shop.getName(), memberPromotionLocationService.findMemberPromotionLocationByID(id).getName());

		MemberPromotion other = running(brand);
		// Two more shops go into one batch for the second promotion.
		List<MemberPromotionLocation> batch = at(newShop(brand, 12, 31.2, 121.5), newShop(brand, 13, 30.0, 120.0));
		for (MemberPromotionLocation each : batch) {
			each.setMemberPromotionID(other.getId());
		}
		memberPromotionLocationService.createMemberPromotionLocationBatch(batch);
		assertEquals(2, memberPromotionLocationService.findMemberPromotionLocationByPromotionID(other.getId()).size());
		// One location for the first promotion plus two for the second gives 3 across both ids.
		assertEquals(3, memberPromotionLocationService.findMemberPromotionLocationListByPromotionIDs(
				new Long[] { promotion.getId(), other.getId() }).size());

		// Removal takes the promotion id as well as the location id.
		memberPromotionLocationService.removeMemberPromotionLocationByID(id, promotion.getId());
		assertNull(memberPromotionLocationService.findMemberPromotionLocationByID(id));
		assertEquals(0, memberPromotionLocationService.findMemberPromotionLocationByPromotionID(promotion.getId()).size());
		memberPromotionLocationService.removeMemberPromotionLocationByPromotionID(other.getId());
		assertEquals(0, memberPromotionLocationService.findMemberPromotionLocationByPromotionID(other.getId()).size());
	}

	/** A promotion's shops taken by a coupon (by its id) or by a survey (by its string id), and let go again. */
	public void testShopsOfCouponsAndSurveys() throws Exception {
		Brand brand = newBrand();
		BrandLocation shop = newShop(brand, 11, 39.9, 116.4);
		MemberPromotion promotion = running(brand);
		long couponID = newID();
		String surveyID = "survey-" + newID();
		MemberPromotionLocation forCoupon = at(shop).get(0);
		forCoupon.setMemberPromotionID(promotion.getId());
		// A coupon location keeps its owner in the long id, and a survey location keeps its owner
		// in the string id.
		forCoupon.setLocationType("coupon");
		forCoupon.setLongID(couponID);
		MemberPromotionLocation forSurvey = at(shop).get(0);
		forSurvey.setMemberPromotionID(promotion.getId());
		forSurvey.setLocationType("survey");
		forSurvey.setStringID(surveyID);
		memberPromotionLocationService.createMemberPromotionLocationBatch(Arrays.asList(forCoupon, forSurvey));

		assertEquals(1, memberPromotionLocationService.findMemberPromotionLocationByMarketCondition(couponID, null, "coupon").size());
		assertEquals(1, memberPromotionLocationService.findMemberPromotionLocationByMarketCondition(null, surveyID, "survey").size());
		// The coupon id matches nothing when asked for with the survey kind, so the lookup needs
		// both the id and the kind.
		assertEquals(0, memberPromotionLocationService.findMemberPromotionLocationByMarketCondition(couponID, null, "survey").size());
		// the kind decides which id counts
		memberPromotionLocationService.removeMemberPromotionLocationByMarketCondition(couponID, surveyID, "coupon");
		assertEquals(0, memberPromotionLocationService.findMemberPromotionLocationByMarketCondition(couponID, null, "coupon").size());
		assertEquals(1, memberPromotionLocationService.findMemberPromotionLocationByMarketCondition(null, surveyID, "survey").size());
		memberPromotionLocationService.removeMemberPromotionLocationByMarketCondition(null, surveyID, "survey");
		assertEquals(0, memberPromotionLocationService.findMemberPromotionLocationByMarketCondition(null, surveyID, "survey").size());
	}

	public void testGoods() throws Exception {
		Brand brand = newBrand();
		MemberPromotion promotion = running(brand);
		Goods goods = newGoods(brand, "0101", 1, 0);
		MemberPromotionProduct product = new MemberPromotionProduct();
		// The product id is a random string made here, not one generated by the service; later
		// lookups and removals use it.
		product.setId(UUID.randomUUID().toString());
		product.setPromotionID(promotion.getId());
		product.setGoodsID(goods.getId());
		product.setGoodsName(goods.getName());
		product.setRank(1);
		// Ten of the goods are on offer and none are handed out yet.
		product.setTotalNum(10);
		product.setAllotNum(0);
		memberPromotionProductService.createMemberPromotionProduct(product);
		// Adding a product flags the promotion for a new index, as adding a shop does.
		assertEquals(Constant.TEXT_INDEX_STATUS_UPDATE, memberPromotionService.findMemberPromotionByID(promotion.getId()).getIndexStatus());
		assertEquals(goods.getName(), memberPromotionProductService.findMemberPromotionProductByID(product.getId()).getGoodsName());

		product.setSellPrice(9.5f);
		memberPromotionProductService.updateMemberPromotionProduct(product);
		List<MemberPromotionProduct> listed = memberPromotionProductService.findMemberPromotionProductByPromotionID(promotion.getId());
		assertEquals(1, listed.size());
		assertEquals(Float.valueOf(9.5f), listed.get(0).getSellPrice());
		// Listing by promotion also returns the goods record, so its name can be read through the
		// product.
		assertEquals(goods.getName(), listed.get(0).getGoods().getName());

		// goods handed out and given back
		assertEquals(1, memberPromotionProductService.updateMemberPromotionProductAllotNum(product.getId(), promotion.getId(), 3));
		assertEquals(1, memberPromotionProductService.updateMemberPromotionProductAllotNum(product.getId(), promotion.getId(), -1));
		assertEquals(0, memberPromotionProductService.updateMemberPromotionProductAllotNum(product.getId(), promotion.getId() + 1, 1));
		assertEquals(Integer.valueOf(2), memberPromotionProductService.findMemberPromotionProductListByIDs(
				new String[] { product.getId() }).get(0).getAllotNum());

		// As with locations, removal takes the promotion id next to the product id.
		memberPromotionProductService.removeMemberPromotionProductByID(product.getId(), promotion.getId());
		assertNull(memberPromotionProductService.findMemberPromotionProductByID(product.getId()));
		assertEquals(0, memberPromotionProductService.findMemberPromotionProductByPromotionID(promotion.getId()).size());
	}

	public void testLotteryCodes() throws Exception {
		MemberPromotion promotion = running(newBrand());
		MemberPromotionCode code = new MemberPromotionCode();
		code.setMemberPromotionID(promotion.getId());
		// The cast widens the int from newID to the Long the code keeps.
		code.setUserID((long) newID());
		code.setCode("A" + newID());
		Long id = memberPromotionCodeService.createMemberPromotionCode(code).getId();
		assertEquals(code.getCode(), memberPromotionCodeService.findMemberPromotionCodeByID(id).getCode());
		// A new code is set on the same object, which the update saves under the same id.
		code.setCode("B" + newID());
		memberPromotionCodeService.updateMemberPromotionCode(code);
		assertEquals(code.getCode(), memberPromotionCodeService.findMemberPromotionCodeByID(id).getCode());
		memberPromotionCodeService.removeMemberPromotionCodeByID(id);
		assertNull(memberPromotionCodeService.findMemberPromotionCodeByID(id));
	}
}
