/*
 * Exercises BrandLocationService together with BrandService for one brand, whose brand user id is
 * the run's nanoTime value. The brand gets a shown location and a hidden one, both in province 11
 * but in different cities. Both start at Constant.TEXT_INDEX_STATUS_DO. The test lists and pages
 * them by a name condition, counts and groups them, then updates each one to see which moves to
 * TEXT_INDEX_STATUS_UPDATE. It also updates the brand itself, which marks a third location, and
 * finally deletes the hidden location.
 */
package com.drarolia.community.core.brands;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.service.BrandLocationService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.vo.BrandLocationVo1;

/**
 * A brand's locations: listed by conditions, grouped by province and city, and marked for a new
 * index when they or their brand change.
 */
public class BrandLocationTest extends CommunityTestCase {

	private BrandLocationService brandLocationService;
	private BrandService brandService;

	public void setBrandLocationService(BrandLocationService brandLocationService) {
		this.brandLocationService = brandLocationService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	/**
	 * Builds a type-1 location in province 11 with a fixed address and phone. Only the brand,
	 * name, city, display flag and index status vary, and it returns what createBrandLocation
	 * returns.
	 */
	private BrandLocation newLocation(Long brandID, String name, int city, int display, int indexStatus) throws Exception {
		BrandLocation location = new BrandLocation();
		location.setBrandID(brandID);
		location.setType(1);
		location.setName(name);
		location.setAddress("1 Main Road");
		location.setPhone("010-1234");
		location.setProvince(11);
		location.setCity(city);
		location.setDisplay(display);
		location.setIndexStatus(indexStatus);
		return brandLocationService.createBrandLocation(location);
	}

	public void testLocationsOfABrand() throws Exception {
		long n = System.nanoTime();
		Brand brand = new Brand();
		brand.setName("located-" + n);
		// The brand user id equals n, which findBrandLocationsByUserID(n) later uses to find both
		// locations.
		brand.setBrandUserID(n);
		brandService.createBrand(brand);
		BrandLocation shown = newLocation(brand.getId(), "shop-" + n, 1, 1, Constant.TEXT_INDEX_STATUS_DO);
		BrandLocation hidden = newLocation(brand.getId(), "shop-" + n + "-b", 2, 0, Constant.TEXT_INDEX_STATUS_DO);
		assertEquals("shop-" + n, brandLocationService.findBrandLocationByID(shown.getId()).getName());

		BrandLocation condition = new BrandLocation();
		condition.setBrandID(brand.getId());
		// The condition name "shop-n" also matches "shop-n-b", so both locations fall under it.
		condition.setName("shop-" + n);
		List<BrandLocation> page = brandLocationService.findByConditionsPage(condition, null, null);
		assertEquals(2, page.size());
		// With no paging arguments, the hidden location, made second, comes first.
		assertEquals(hidden.getId(), page.get(0).getId());
		// Passing 2 and 1 instead of nulls limits the list to a single row.
		assertEquals(1, brandLocationService.findByConditionsPage(condition, 2, 1).size());
		assertEquals(Integer.valueOf(2), brandLocationService.findByConditionsCount(condition));
		assertEquals(Integer.valueOf(2), brandLocationService.findBrandLocationByBrandIDCount(brand.getId()));
		// Sorted by name descending, "shop-n-b" precedes "shop-n". The row at offset 1 with size 1
		// is therefore the shown location.
		List<BrandLocation> second = brandLocationService.findBrandLocationByBrandID(brand.getId(), "name", "DESC", 1, 1);
		assertEquals(1, second.size());
		assertEquals(shown.getId(), second.get(0).getId());
		assertEquals(2, brandLocationService.findBrandLocationsByUserID(n).size());

		// Both locations share province 11, so there is one group with a count of 2.
		List<BrandLocationVo1> provinces = brandLocationService.findGroupbyProvince(brand.getId());
		assertEquals(1, provinces.size());
		assertEquals(Integer.valueOf(11), provinces.get(0).getProvince());
		assertEquals(Integer.valueOf(2), provinces.get(0).getLocationCount());
		// Within province 11 they split by city 1 and city 2, and each group counts one.
		List<BrandLocationVo1> cities = brandLocationService.findGroupbyProvinceCity(brand.getId(), 11);
		assertEquals(2, cities.size());
		assertEquals(Integer.valueOf(1), cities.get(0).getLocationCount());

		// a shown, indexed location that changes is marked for a new index; a hidden one is not
		shown.setPhone("010-5678");
		brandLocationService.updateBrandLocation(shown);
		hidden.setPhone("010-5678");
		brandLocationService.updateBrandLocation(hidden);
		assertEquals(Constant.TEXT_INDEX_STATUS_UPDATE, brandLocationService.findBrandLocationByID(shown.getId()).getIndexStatus());
		// The new phone is stored whether or not the index status changes.
		assertEquals("010-5678", brandLocationService.findBrandLocationByID(shown.getId()).getPhone());
		assertEquals(Constant.TEXT_INDEX_STATUS_DO, brandLocationService.findBrandLocationByID(hidden.getId()).getIndexStatus());

		// so is every shown location of a brand that changes
		BrandLocation other = newLocation(brand.getId(), "shop-" + n + "-c", 3, 1, Constant.TEXT_INDEX_STATUS_DO);
		brand.setDescription("new");
		// Changing only the brand's description marks the new location, which is shown and at
		// TEXT_INDEX_STATUS_DO.
		brandService.updateBrand(brand);
		assertEquals(Constant.TEXT_INDEX_STATUS_UPDATE, brandLocationService.findBrandLocationByID(other.getId()).getIndexStatus());

		brandLocationService.removeBrandLocationByID(hidden.getId());
		assertNull(brandLocationService.findBrandLocationByID(hidden.getId()));
		// Two remain: the shown location and the one added for the brand update.
		assertEquals(Integer.valueOf(2), brandLocationService.findBrandLocationByBrandIDCount(brand.getId()));
	}
}
