/*
 * Tests brand claim applications and brand claims. Applications are created through a helper with
 * a unique email status, so grouping by status sees only this test's rows. They are then searched
 * with a BrandClaimApplicationSe by company name, and by company name plus status, with paging,
 * and counted. Claims are filed against a brand created for the test, and the paged claim query is
 * expected to fill in that brand but not the user.
 */
package com.drarolia.community.core.brands;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.BrandClaim;
import com.drarolia.community.core.entity.BrandClaimApplication;
import com.drarolia.community.core.service.BrandClaimApplicationService;
import com.drarolia.community.core.service.BrandClaimService;
import com.drarolia.community.core.service.BrandService;
import com.drarolia.community.core.vo.BrandClaimApplicationSe;

/**
 * Claim applications (searched, counted and grouped by status) and the claims a user files.
 */
public class BrandClaimTest extends CommunityTestCase {

	private BrandClaimApplicationService brandClaimApplicationService;
	private BrandClaimService brandClaimService;
	private BrandService brandService;

	public void setBrandClaimApplicationService(BrandClaimApplicationService brandClaimApplicationService) {
		this.brandClaimApplicationService = brandClaimApplicationService;
	}

	public void setBrandClaimService(BrandClaimService brandClaimService) {
		this.brandClaimService = brandClaimService;
	}

	public void setBrandService(BrandService brandService) {
		this.brandService = brandService;
	}

	/**
	 * New applications start at status 0; the email status comes from the caller, so the groups
	 * can be narrowed to this test.
	 */
	private BrandClaimApplication apply(Long userID, Long brandID, String company, Integer emailStatus) throws Exception {
		BrandClaimApplication application = new BrandClaimApplication();
		application.setUserID(userID);
		application.setBrandID(brandID);
		application.setBrandName("brand of " + company);
		application.setCompanyName(company);
		application.setContactName("Li");
		application.setContactMobile("13800000000");
		application.setEmail(company + "@example.com");
		application.setStatus(0);
		application.setEmailStatus(emailStatus);
		return brandClaimApplicationService.createBrandClaimApplication(application);
	}

	/**
	 * Reads the "count" of the group whose "status" matches, using Number so any numeric type
	 * works. Returns 0 when there is no such group.
	 */
	private int countOf(List<Map> groups, int status) {
		for (Map group : groups) {
			if (((Number) group.get("status")).intValue() == status) {
				return ((Number) group.get("count")).intValue();
			}
		}
		return 0;
	}

	public void testClaimApplications() throws Exception {
		long n = System.nanoTime();
		// an email status of its own, so the groups count only this test's rows
		int emailStatus = (int) (n % 1000000) + 1000;
		String company = "company-" + n;
		BrandClaimApplication first = apply(n, n, company, emailStatus);
		// A brand id of n + 1 lets the lookup by brand id find only the second application.
		BrandClaimApplication second = apply(n, n + 1, company + "-2", emailStatus);
		assertNotNull(first.getId());
		assertEquals(company, brandClaimApplicationService.findBrandClaimApplicationByID(first.getId()).getCompanyName());

		// Status 1 on the second application gives one group each for statuses 0 and 1.
		second.setStatus(1);
		brandClaimApplicationService.updateBrandClaimApplication(second);
		assertEquals(second.getId(), brandClaimApplicationService.findBrandClaimApplicationByBrandID(n + 1).getId());
		assertEquals(2, brandClaimApplicationService.findBrandClaimApplicationByUserID(n).size());

		BrandClaimApplicationSe se = new BrandClaimApplicationSe();
		// The name "company-n" also matches "company-n-2", and the count of 2 below expects both;
		// ordered by id ascending with limit 1, the first comes back.
		se.setCompanyName(company);
		se.setOrderBy("id");
		se.setAscOrDesc("ASC");
		se.setOffset(0);
		se.setLimit(1);
		List<BrandClaimApplication> page = brandClaimApplicationService.findBrandClaimApplicationByBrandClaimApplicationSe(se);
		assertEquals(1, page.size());
		assertEquals(first.getId(), page.get(0).getId());
		assertEquals(Integer.valueOf(2), brandClaimApplicationService.findBrandClaimApplicationByBrandClaimApplicationSeCount(se));
		// Adding status 1 narrows the search to the second application.
		se.setStatus(1);
		assertEquals(second.getId(), brandClaimApplicationService.findBrandClaimApplicationByBrandClaimApplicationSe(se).get(0).getId());
		assertEquals(Integer.valueOf(1), brandClaimApplicationService.findBrandClaimApplicationByBrandClaimApplicationSeCount(se));

		// Grouped by status for this email status: two groups with one row each.
		List<Map> groups = brandClaimApplicationService.getClaimCountsGroupByStatusList(emailStatus);
		assertEquals(2, groups.size());
		assertEquals(1, countOf(groups, 0));
		assertEquals(1, countOf(groups, 1));

		brandClaimApplicationService.removeBrandClaimApplicationByID(first.getId());
		assertNull(brandClaimApplicationService.findBrandClaimApplicationByID(first.getId()));
		// Once the first is removed, only the second remains for this user.
		assertEquals(1, brandClaimApplicationService.findBrandClaimApplicationByUserID(n).size());
	}

	public void testClaimsComeWithTheirBrand() throws Exception {
		// A real brand is created so the claim query below has one to join onto.
		Brand brand = new Brand();
		brand.setName("claimed-" + System.nanoTime());
		brandService.createBrand(brand);
		long userID = System.nanoTime();
		BrandClaim claim = new BrandClaim();
		claim.setId(UUID.randomUUID().toString());
		claim.setUserID(userID);
		claim.setBrandID(brand.getId());
		claim.setStatus(0);
		claim.setCreateTime(System.currentTimeMillis());
		brandClaimService.createBrandClaim(claim);

		claim.setStatus(1);
		brandClaimService.updateBrandClaim(claim);
		// A null brand id means any brand; status 1, newest first, offset 0, limit 10.
		List<BrandClaim> claims = brandClaimService.findBrandClaimByUserIDBrandIDStatusPage(userID, null, 1, "createTime", "DESC", 0, 10);
		assertEquals(1, claims.size());
		assertEquals(brand.getName(), claims.get(0).getBrand().getName());
		assertNull(claims.get(0).getUser());
		assertEquals(Integer.valueOf(1), brandClaimService.findBrandClaimByUserIDBrandIDStatusCount(userID, brand.getId(), 1));
		// After the update, no claims of status 0 remain for this user and brand.
		assertEquals(Integer.valueOf(0), brandClaimService.findBrandClaimByUserIDBrandIDStatusCount(userID, brand.getId(), 0));

		brandClaimService.removeBrandClaim(claim.getId());
		assertNull(brandClaimService.findBrandClaimByID(claim.getId()));
	}
}
