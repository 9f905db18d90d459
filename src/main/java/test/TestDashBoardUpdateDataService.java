/*
 * Context test that runs the coupon data statistics update once; a CommunityException propagates
 * out and fails the test.
 */
package test;

import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.DashBoardUpdateDataService;

public class TestDashBoardUpdateDataService extends BaseTest {
	
	/**
	 * Private, but by-name autowiring still fills it through the setter below.
	 */
	private DashBoardUpdateDataService dashBoardUpdateDataService;
	
	public void testcreateUserBehaviourRecord() throws CommunityException {
		dashBoardUpdateDataService.updateCouponDataStat();

	}

	public DashBoardUpdateDataService getDashBoardUpdateDataService() {
		return dashBoardUpdateDataService;
	}

	public void setDashBoardUpdateDataService(
			DashBoardUpdateDataService dashBoardUpdateDataService) {
		this.dashBoardUpdateDataService = dashBoardUpdateDataService;
	}

}
