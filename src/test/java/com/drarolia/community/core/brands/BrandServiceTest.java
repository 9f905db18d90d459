/*
 * Tests BrandService together with BrandFollowService and CuserInfoDAO on one database. The first
 * test runs a brand through create, update, read by name, paging, the creator view and delete. The
 * second changes the status of an id list that holds a token which is not a number. The third
 * follows a brand, has an unknown user claim it and then a real user, and checks how the brand,
 * the user row and the follows change. Names and ids carry System.nanoTime(), keeping each run's
 * rows apart for the name counts.
 */
package com.drarolia.community.core.brands;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandFollow;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.service.BrandFollowService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.vo.BrandUserVo;

/**
 * Brands through BrandService: the job itself, status changes by id list, and claiming a brand.
 */
public class BrandServiceTest extends CommunityTestCase {

	private BrandService brandService;
	private BrandFollowService brandFollowService;
	private CuserInfoDAO cuserInfoDAO;

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	public void setBrandFollowService(BrandFollowService brandFollowService) {
		this.brandFollowService = brandFollowService;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	/**
	 * Every brand made here starts at status 0 in industry 3, and the name-and-status counts below
	 * rely on that status 0.
	 */
	private Brand newBrand(String name, Long createUserID) throws Exception {
		Brand brand = new Brand();
		brand.setName(name);
		brand.setStatus(0);
		brand.setIndustry(3);
		brand.setCreateUserID(createUserID);
		brand.setCreateTime(System.currentTimeMillis());
		return brandService.createBrand(brand);
	}

	/**
	 * The user is inserted straight through CuserInfoDAO, and its id is what a brand records as
	 * its creator or claimant.
	 */
	private CuserInfo newUser(String nickName) {
		CuserInfo user = new CuserInfo();
		user.setNickName(nickName);
		user.setUserName(nickName);
		user.setEmail(nickName + "@example.com");
		user.setRegTime(System.currentTimeMillis());
		return cuserInfoDAO.insertCuserInfo(user);
	}

	public void testBrandJob() throws Exception {
		String name = "brand-" + System.nanoTime();
		CuserInfo creator = newUser("creator-" + System.nanoTime());
		Brand brand = newBrand(name, creator.getId());
		assertNotNull(brand.getId());
		assertEquals(name, brandService.findBrandByID(brand.getId()).getName());

		brand.setDescription("shoes and bags");
		brandService.updateBrand(brand);
		assertEquals("shoes and bags", brandService.findBrandByName(name).getDescription());

		// A second brand whose name extends the first, with no creator, so the name lookups find
		// two brands.
		newBrand(name + "-b", null);
		// Sorting by id ascending with offset 0 and size 1 returns the first brand, which was
		// created before the "-b" one.
		List<Brand> page = brandService.findBrandByNamePage(name, "id", "ASC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(brand.getId(), page.get(0).getId());
		assertEquals(Integer.valueOf(2), brandService.findBrandByNameCount(name));

		List<BrandUserVo> vos = brandService.findBrandVoByNameStatusPage(name, 0, "id", "ASC", 0, 10);
		assertEquals(2, vos.size());
		// The view carries the creator's nickname and email, and row 0 is the brand that has a
		// creator.
		assertEquals(creator.getNickName(), vos.get(0).getCreateNickName());
		assertEquals(creator.getEmail(), vos.get(0).getCreateEmail());
		assertEquals(Integer.valueOf(2), brandService.findBrandByNameStatusCount(name, 0));

		brandService.removeBrandByID(brand.getId());
		assertNull(brandService.findBrandByID(brand.getId()));
		// Only the "-b" brand is left under the name.
		assertEquals(Integer.valueOf(1), brandService.findBrandByNameCount(name));
	}

	public void testUpdateBrandStatusByIdsSkipsWhatIsNoNumber() throws Exception {
		String name = "status-" + System.nanoTime();
		Brand first = newBrand(name, null);
		Brand second = newBrand(name + "-b", null);
		brandService.findBrandByID(first.getId());

		// The test expects 1 here, although two brands change, and 0 below when no token is a
		// number; so the result is not a count of brands changed.
		assertEquals(Integer.valueOf(1),
				brandService.updateBrandStatusByIds(first.getId() + ",x," + second.getId(), 2, 77L, 1L));
		for (Brand brand : new Brand[] { first, second }) {
			Brand read = brandService.findBrandByID(brand.getId());
			assertEquals(Integer.valueOf(2), read.getStatus());
			assertEquals(Long.valueOf(77), read.getOperator());
		}
		assertEquals(Integer.valueOf(2), brandService.findBrandByNameStatusCount(name, 2));

		// With no numeric token nothing is updated, and first keeps status 2.
		assertEquals(Integer.valueOf(0), brandService.updateBrandStatusByIds("x,,y", 3, 77L, 1L));
		assertEquals(Integer.valueOf(2), brandService.findBrandByID(first.getId()).getStatus());
	}

	public void testHandleBrandClaimTurnsFollowsIntoTheClaim() throws Exception {
		Brand brand = newBrand("claim-" + System.nanoTime(), null);
		// The follower is only an id, and no user row is made for it.
		long follower = System.nanoTime();
		BrandFollow follow = new BrandFollow();
		follow.setUserID(follower);
		follow.setBrandID(brand.getId());
		follow.setCreateTime(System.currentTimeMillis());
		brandFollowService.createBrandFollow(follow);
		assertEquals(Integer.valueOf(1), brandFollowService.findBrandFollowByBrandIDCount(brand.getId()));
		assertEquals(Integer.valueOf(1), brandService.findBrandByID(brand.getId()).getFansCount());

		// an unknown user or brand claims nothing
		assertEquals(Integer.valueOf(0), brandService.handleBrandClaim(-System.nanoTime(), brand.getId()));
		// The failed claim leaves the brand without a brand user.
		assertNull(brandService.findBrandByID(brand.getId()).getBrandUserID());

		CuserInfo brandUser = newUser("owner-" + System.nanoTime());
		// A real user's claim returns 1. It sets brandUserID and status 1 on the brand and brandID
		// on the user row.
		assertEquals(Integer.valueOf(1), brandService.handleBrandClaim(brandUser.getId(), brand.getId()));
		Brand claimed = brandService.findBrandByID(brand.getId());
		assertEquals(brandUser.getId(), claimed.getBrandUserID());
		assertEquals(Integer.valueOf(1), claimed.getStatus());
		assertEquals(brand.getId(), cuserInfoDAO.findCuserInfoByID(brandUser.getId()).getBrandID());
		// findBrandsByBrandUserIds finds the brand through its new owner.
		assertEquals(brand.getId(), brandService.findBrandsByBrandUserIds(new Long[] { brandUser.getId() }).get(0).getId());

		// the follows of the brand are gone, and a new follow of the claimed brand is not stored as one
		assertEquals(Integer.valueOf(0), brandFollowService.findBrandFollowByBrandIDCount(brand.getId()));
		// The claim also removed the follower's own copy of the follow, not only the brand's copy.
		assertEquals(Integer.valueOf(0), brandFollowService.findBrandFollowByUserIDCount(follower));
		assertEquals(Integer.valueOf(0), claimed.getFansCount());
		// Here createBrandFollow returns null, where a repeated follow of an unclaimed brand
		// returns its argument.
		assertNull(brandFollowService.createBrandFollow(follow));
		assertNull(brandFollowService.findBrandFollowIsMyFollowBrand(follower, brand.getId()));
	}
}
