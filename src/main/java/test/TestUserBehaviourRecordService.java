/*
 * Creates one user behaviour record through the injected service, filling in user 1, a fixed visit
 * IP string and the current time for both cUserID and the creation time.
 */
package test;

import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserBehaviourRecordService;

public class TestUserBehaviourRecordService extends BaseTest {

	private UserBehaviourRecordService userBehaviourRecordService;

	public UserBehaviourRecordService getUserBehaviourRecordService() {
		return userBehaviourRecordService;
	}

	public void setUserBehaviourRecordService(UserBehaviourRecordService userBehaviourRecordService) {
		this.userBehaviourRecordService = userBehaviourRecordService;
	}

	public void testcreateUserBehaviourRecord() throws CommunityException {

		UserBehaviourRecord vo = new UserBehaviourRecord();
		// currentTimeMillis gives cUserID a different value on each run, so repeated runs do not
		// reuse the same value.
		vo.setcUserID(System.currentTimeMillis());
		vo.setUserID(1l);
		vo.setCreateTime(System.currentTimeMillis());
		vo.setVisitIP("1116.125.1.25");

		userBehaviourRecordService.createUserBehaviourRecord(vo);
	}
}
