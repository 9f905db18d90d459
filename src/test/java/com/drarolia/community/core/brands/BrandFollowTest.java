/*
 * Exercises BrandFollowService and BrandService against one database, with both service fields
 * filled only through the setters. The single test creates two brands and follows both from one
 * user by a comma-separated id list. It then checks the follow counts, the fan count, the
 * direction flag and the paged lists. Last, it unfollows both by a second id list and checks that
 * every count is back to zero.
 */
package com.drarolia.community.core.brands;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.service.BrandFollowService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.vo.BrandFollowBrandVo;

/**
 * Following brands: a follow is kept once for the user and once for the brand, and the brand's
 * fans count follows them.
 */
public class BrandFollowTest extends CommunityTestCase {

	private BrandFollowService brandFollowService;
	private BrandService brandService;

	public void setBrandFollowService(BrandFollowService brandFollowService) {
		this.brandFollowService = brandFollowService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	/**
	 * Returns whatever createBrand returns, and the test takes the brand's id from that object.
	 */
	private Brand newBrand(String name) throws Exception {
		Brand brand = new Brand();
		brand.setName(name);
		return brandService.createBrand(brand);
	}

	public void testFollowsOfAUser() throws Exception {
		// Using nanoTime as the user id keeps this run's follows apart from earlier runs, so the
		// user counts start at zero.
		long userID = System.nanoTime();
		Brand first = newBrand("followed-" + userID);
		Brand second = newBrand("followed-" + userID + "-b");
		// The middle token "x" is not a number, and the counts of 2 and 1 below show the batch
		// skips it and still stores both real ids.
		brandFollowService.createBrandFollowBatch(userID, first.getId() + ",x," + second.getId());
		assertEquals(Integer.valueOf(2), brandFollowService.findBrandFollowByUserIDCount(userID));
		assertEquals(Integer.valueOf(1), brandFollowService.findBrandFollowByBrandIDCount(first.getId()));
		// A fans count of 1 shows that the follow also raised the brand's own count.
		assertEquals(Integer.valueOf(1), brandService.findBrandByID(first.getId()).getFansCount());

		// following again changes nothing
		BrandFollow again = new BrandFollow();
		again.setUserID(userID);
		again.setBrandID(first.getId());
		// A repeated follow hands back the very same object, and the brand's count stays at 1.
		assertSame(again, brandFollowService.createBrandFollow(again));
		assertEquals(Integer.valueOf(1), brandFollowService.findBrandFollowByBrandIDCount(first.getId()));

		BrandFollow mine = brandFollowService.findBrandFollowIsMyFollowBrand(userID, first.getId());
		// The copy found for the user carries direction 1.
		assertEquals(Integer.valueOf(1), mine.getDirection());
		// Of the two ids in "first,-1", only the first is followed, so one row comes back.
		assertEquals(1, brandFollowService.findBrandFollowByUserIDBrandIDs(userID, first.getId() + ",-1").size());
		List<BrandFollow> byBrand = brandFollowService.findBrandFollowByBrandIDPage(first.getId(), "createTime", "DESC", 0, 10);
		assertEquals(1, byBrand.size());
		assertEquals(Long.valueOf(userID), byBrand.get(0).getUserID());
		List<BrandFollow> byUser = brandFollowService.findBrandFollowByUserIDPage(userID, "createTime", "DESC", 0, 10);
		assertEquals(2, byUser.size());
		// Rows paged by user come back with the followed Brand attached.
		assertNotNull(byUser.get(0).getBrand());
		List<BrandFollowBrandVo> vos = brandFollowService.findBrandFollowBrandVoByUserIDPage(userID, "brandID", "ASC", 0, 10);
		// Sorting by brandID ascending puts first ahead of second, since it was created earlier.
		assertEquals(first.getName(), vos.get(0).getName());
		assertEquals(Integer.valueOf(2), brandFollowService.findBrandByUserIDCount(userID));
		// The user follows two brands, yet this call given 1 and 5 is expected to return only one
		// of them.
		assertEquals(1, brandFollowService.findBrandByUserIDPage(userID, 1, 5).size());

		// Takes the brand id list first and the user second, the reverse of
		// createBrandFollowBatch; it clears the user rows, the brand rows and the fan count.
		brandFollowService.removeBrandFollowByBrandIDUserIDBatch(first.getId() + "," + second.getId(), userID);
		assertEquals(Integer.valueOf(0), brandFollowService.findBrandFollowByUserIDCount(userID));
		assertEquals(Integer.valueOf(0), brandFollowService.findBrandFollowByBrandIDCount(second.getId()));
		assertEquals(Integer.valueOf(0), brandService.findBrandByID(first.getId()).getFansCount());
	}
}
