/*
 * Base class for the promotion tests. It holds the services for promotions, brands, shops and
 * goods and builds fresh rows of each. `newBrand`, `newShop` and `newGoods` save at once and
 * return what the service gives back. `promotion` only fills an unsaved MemberPromotion, and
 * `products` and `at` turn goods and shops into the promotion set string and location list that a
 * subclass attaches before saving.
 */
package com.drarolia.community.core.promotions;

import java.util.ArrayList;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.service.BrandLocationService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.service.GoodsService;
import com.drarolia.community.core.service.MemberPromotionService;

/**
 * Base of the promotion tests: brands, shops and goods of their own made through their services,
 * and promotions of those brands made through MemberPromotionService.
 */
public abstract class PromotionsTestCase extends CommunityTestCase {

	/**
	 * One hour in milliseconds, the unit of the start, deadline and create times below.
	 */
	protected static final long HOUR = 3600000L;
	protected static final long DAY = 24 * HOUR;

	protected MemberPromotionService memberPromotionService;
	protected BrandService brandService;
	protected BrandLocationService brandLocationService;
	protected GoodsService goodsService;

	public void setMemberPromotionService(MemberPromotionService memberPromotionService) {
		this.memberPromotionService = memberPromotionService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	public void setBrandLocationService(BrandLocationService brandLocationService) {
		this.brandLocationService = brandLocationService;
	}

	public void setGoodsService(GoodsService goodsService) {
		this.goodsService = goodsService;
	}

	/** An id of the test's own, small enough for the Integer ids of the mall queries. */
	protected static int newID() {
		// The remainder of the nanosecond clock by one billion lies strictly between -1e9 and 1e9,
		// so the cast to int never overflows. For example, a clock of 12,345,678,901,234 gives
		// 678,901,234.
		return (int) (System.nanoTime() % 1000000000L);
	}

	protected Brand newBrand() throws Exception {
		// The one id serves as the brand user id and as part of the name.
		int brandUserID = newID();
		Brand brand = new Brand();
		brand.setName("brand-" + brandUserID);
		brand.setBrandUserID((long) brandUserID);
		return brandService.createBrand(brand);
	}

	/** A shown, indexed shop of the brand. */
	protected BrandLocation newShop(Brand brand, int province, double latitude, double longitude) throws Exception {
		BrandLocation shop = new BrandLocation();
		shop.setBrandID(brand.getId());
		shop.setName("shop-" + newID());
		shop.setAddress("1 Market Street");
		shop.setProvince(province);
		// The city code is derived from the province, so province 11 gives city 1101.
		shop.setCity(province * 100 + 1);
		// Display 1 and index status 1 make this the shown, indexed shop the method comment
		// describes.
		shop.setDisplay(1);
		shop.setIndexStatus(1);
		shop.setLatitude(latitude);
		shop.setLongitude(longitude);
		return brandLocationService.createBrandLocation(shop);
	}

	protected Goods newGoods(Brand brand, String catID, int status, int isDelete) throws Exception {
		Goods goods = new Goods();
		goods.setParentId(0L);
		goods.setName("goods-" + newID());
		goods.setCatID(catID);
		goods.setBrandID(brand.getId());
		goods.setCreateUserID(brand.getBrandUserID());
		goods.setStatus(status);
		goods.setIsDelete(isDelete);
		goods.setIsOnSale(1);
		goods.setCreateTime(System.currentTimeMillis());
		return goodsService.createGoods(goods);
	}

	/** An approved promotion of the brand running from start to deadline; not saved yet. */
	protected MemberPromotion promotion(Brand brand, String name, long start, long deadline) {
		MemberPromotion promotion = new MemberPromotion();
		promotion.setBrandId(brand.getId());
		promotion.setBrandUserID(brand.getBrandUserID());
		promotion.setName(name);
		// Case type 1 is copied into tasks by the subclasses; status 1 is the approved state.
		promotion.setCaseType(1);
		promotion.setStatus(1);
		promotion.setStartTime(start);
		promotion.setDeadline(deadline);
		// A hundred places with none handed out, no points and no sales.
		promotion.setTotalNum(100);
		promotion.setAllotNum(0);
		promotion.setPoints(0);
		promotion.setSellcount(0);
		promotion.setCreateTime(System.currentTimeMillis());
		return promotion;
	}

	/** The promotion set selling these goods, in this rank. */
	protected static String products(Goods... goods) {
		// Builds the promotion set text by hand. Two goods with ids 5 and 6 give
		// {"product":[{"id":5,"name":"goods-…","rank":1},{"id":6,"name":"goods-…","rank":2}]}, and
		// no goods give {"product":[]}.
		StringBuilder set = new StringBuilder("{\"product\":[");
		for (int i = 0; i < goods.length; i++) {
			set.append(i > 0 ? "," : "").append("{\"id\":").append(goods[i].getId()).append(",\"name\":\"")
					.append(goods[i].getName()).append("\",\"rank\":").append(i + 1).append("}");
		}
		return set.append("]}").toString();
	}

	/**
	 * Makes one location per shop in argument order, copying the shop's fields; the promotion id,
	 * location type and owner ids are left unset for the caller.
	 */
	protected static List<MemberPromotionLocation> at(BrandLocation... shops) {
		List<MemberPromotionLocation> locations = new ArrayList<MemberPromotionLocation>();
		for (BrandLocation shop : shops) {
			MemberPromotionLocation location = new MemberPromotionLocation();
			location.setShopID(shop.getId());
			location.setName(shop.getName());
			location.setProvince(shop.getProvince());
			location.setCity(shop.getCity());
			location.setAddress(shop.getAddress());
			locations.add(location);
		}
		return locations;
	}
}
