/*
 * Context test that asks DashBoardService for a member promotion count and logs it; both services
 * are injected by name through the setters.
 */
package test;

import com.drarolia.community.core.service.DashBoardService;
import com.drarolia.community.core.service.MemberPromotionTaskService;
import com.drarolia.community.core.vo.DashBoardMemberPromotionVo;

public class TestDashBoardService extends BaseTest {
	public MemberPromotionTaskService memberPromotionTaskService;
	public DashBoardService dashBoardService;
	public void test() {
		DashBoardMemberPromotionVo dashBoardMemberPromotionVo = new DashBoardMemberPromotionVo();
		
		// Only the brand user id is set, to 2398; every other field of the vo keeps its default,
		// and the count is printed through println.
		dashBoardMemberPromotionVo.setBrandUserId(2398);
		log(dashBoardService.findMemberPromotionCount(dashBoardMemberPromotionVo));

	}
	public MemberPromotionTaskService getMemberPromotionTaskService() {
		return memberPromotionTaskService;
	}
	public void setMemberPromotionTaskService(
			MemberPromotionTaskService memberPromotionTaskService) {
		this.memberPromotionTaskService = memberPromotionTaskService;
	}
	public DashBoardService getDashBoardService() {
		return dashBoardService;
	}
	public void setDashBoardService(DashBoardService dashBoardService) {
		this.dashBoardService = dashBoardService;
	}
}
