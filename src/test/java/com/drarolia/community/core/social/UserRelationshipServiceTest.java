/*
 * Follows users, where one follow is expected to write two rows: the follower's copy (direction 0)
 * and the followed user's fan copy (direction 1). Each follow also updates counts and id lists in
 * the users' info and data, and the tests reread these through UserService after each step. A
 * follow back makes both pairs mutual. A batch id string is parsed with rules for self, repeats
 * and bad ids. Groups hold only followed users, and each relationship row tracks how many groups
 * it is in and their names.
 */
package com.drarolia.community.core.social;

import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.UserGroup;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserGroupDataService;
import com.drarolia.community.core.service.UserGroupService;
import com.drarolia.community.core.service.UserRelationshipService;
import com.drarolia.community.core.vo.UserGroupDataVo;

/**
 * Following users through UserRelationshipService: the follow job, the relationship statuses, the
 * follow rules, and user groups with the followed users in them (UserGroupService,
 * UserGroupDataService).
 */
public class UserRelationshipServiceTest extends SocialTestCase {

	private UserRelationshipService userRelationshipService;
	private UserGroupService userGroupService;
	private UserGroupDataService userGroupDataService;

	public void setUserRelationshipService(UserRelationshipService userRelationshipService) {
		this.userRelationshipService = userRelationshipService;
	}

	public void setUserGroupService(UserGroupService userGroupService) {
		this.userGroupService = userGroupService;
	}

	public void setUserGroupDataService(UserGroupDataService userGroupDataService) {
		this.userGroupDataService = userGroupDataService;
	}

	/**
	 * Rereads the user on every call, so each check sees the values as stored after the last
	 * service call.
	 */
	private CuserInfo info(Long userID) {
		return userService.findUserByID(userID).getCuserInfo();
	}

	public void testFollowJob() throws Exception {
		Long a = newUser(), b = newUser();
		// The second argument is a comma-separated id list, here holding one id.
		userRelationshipService.createUserRelationshipBatch(a, String.valueOf(b));

		UserRelationship follow = userRelationshipService.findUserRelationIsMyFollowUser(a, b);
		assertEquals(Integer.valueOf(0), follow.getDirection());
		// Status 1 marks a one-way follow; it becomes 2 once the other user follows back.
		assertEquals(Integer.valueOf(1), follow.getRelationshipStatus());
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationIsMyFanUser(b, a).getDirection());
		assertEquals(Integer.valueOf(1), info(a).getFollowUserCount());
		// Followed ids are kept as a string that ends in a comma, here one id plus ",".
		assertEquals(b + ",", info(a).getFollowUserIDs());
		assertEquals(Integer.valueOf(1), info(b).getFansCount());
		// newUser starts newFansNum at 0 with newFansSet at 1, so one follow brings it to 1.
		assertEquals(Integer.valueOf(1), userService.findUserByID(b).getCuserData().getNewFansNum());

		follow.setRemark("met at school");
		// The remark is set on a's copy only, and the next two reads show it on both copies.
		userRelationshipService.updateUserRelationship(follow);
		assertEquals("met at school", userRelationshipService.findUserRelationshipByUserIDAttentionUserID(a, b).getRemark());
		assertEquals("met at school", userRelationshipService.findUserRelationIsMyFanUser(b, a).getRemark());

		List<UserRelationship> fans = userRelationshipService.findUserRelationshipByAttentionUserIDPage(b, "createTime", "DESC", 0, 10);
		assertEquals(1, fans.size());
		assertEquals(a, fans.get(0).getUserID());
		// The fan row also carries the follower's user record.
		assertEquals(a, fans.get(0).getUser().getCuserInfo().getId());
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationshipByAttentionUserIDCount(b));
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationshipByUserIDCount(a));

		// Removal is expected to clear both rows, take the counts back to 0 and leave the id list
		// as an empty string.
		userRelationshipService.removeUserRelationshipByUserIDAttentionUserID(a, b);
		assertNull(userRelationshipService.findUserRelationshipByUserIDAttentionUserID(a, b));
		assertNull(userRelationshipService.findUserRelationIsMyFanUser(b, a));
		assertEquals(Integer.valueOf(0), userRelationshipService.findUserRelationshipByAttentionUserIDCount(b));
		assertEquals(Integer.valueOf(0), info(a).getFollowUserCount());
		assertEquals("", info(a).getFollowUserIDs());
		assertEquals(Integer.valueOf(0), info(b).getFansCount());
	}

	/** A follow back makes all four rows mutual (2); an unfollow leaves the other side single (1). */
	public void testRelationshipStatuses() throws Exception {
		Long a = newUser(), b = newUser();
		userRelationshipService.createUserRelationshipBatch(a, String.valueOf(b));
		// Each result row is a list of id, 0L, a status and a label. Seen from b, a is a fan with
		// status 3.
		assertEquals(Arrays.asList((Object) a, 0L, 3, "粉丝"), userRelationshipService.findRelationshipUserOrBrandBatch(b, 0, String.valueOf(a)).get(0));

		// The reverse follow is expected to raise all four rows, both pairs, to status 2.
		userRelationshipService.createUserRelationshipBatch(b, String.valueOf(a));
		assertEquals(Integer.valueOf(2), userRelationshipService.findUserRelationIsMyFollowUser(a, b).getRelationshipStatus());
		assertEquals(Integer.valueOf(2), userRelationshipService.findUserRelationIsMyFanUser(b, a).getRelationshipStatus());
		assertEquals(Integer.valueOf(2), userRelationshipService.findUserRelationIsMyFollowUser(b, a).getRelationshipStatus());
		assertEquals(Integer.valueOf(2), userRelationshipService.findUserRelationIsMyFanUser(a, b).getRelationshipStatus());
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationshipByUserIDTwoWayGroupCount(a));
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationshipByUserIDRelationshipStatusCount(b, 2));
		// The trailing non-numeric token is skipped here rather than failing the call, so b still
		// comes back with status 2.
		assertEquals(Arrays.asList((Object) b, 0L, 2, "互粉"), userRelationshipService.findRelationshipUserOrBrandBatch(a, 0, b + ",x").get(0));

		userRelationshipService.removeUserRelationshipByUserIDAttentionUserID(a, b);
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationIsMyFollowUser(b, a).getRelationshipStatus());
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationIsMyFanUser(a, b).getRelationshipStatus());
		// After a unfollows, b's rows fall back to status 1 and b has no two-way follow left.
		assertEquals(Integer.valueOf(0), userRelationshipService.findUserRelationshipByUserIDTwoWayGroupCount(b));
		assertEquals(Arrays.asList((Object) b, 0L, 3, "粉丝"), userRelationshipService.findRelationshipUserOrBrandBatch(a, 0, String.valueOf(b)).get(0));
	}

	/** Self-follows, repeats and unknown users make no rows; a non-numeric id fails the batch. */
	public void testFollowRules() throws Exception {
		Long a = newUser(), b = newUser();
		// The list holds a itself, b twice and an id with no user. Only the follow of b is
		// expected to be stored.
		userRelationshipService.createUserRelationshipBatch(a, a + "," + b + "," + b + ",999999999999");
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationshipByUserIDCount(a));
		// Only ids that a follows are returned, so a drops out of the list.
		assertEquals(Arrays.asList(b), userRelationshipService.findAttentionUserIDByUserIDAttentionUserIDs(a, Arrays.asList(a, b)));
		// The repeat of b does not count as a second new fan.
		assertEquals(Integer.valueOf(1), userService.findUserByID(b).getCuserData().getNewFansNum());
		try {
			userRelationshipService.createUserRelationshipBatch(a, "abc");
			fail("a non-numeric id is refused");
		} catch (CommunityException expected) {
		}
		// The refused batch leaves the count at 1.
		assertEquals(Integer.valueOf(1), userRelationshipService.findUserRelationshipByUserIDCount(a));
	}

	/**
	 * Groups take the next order; members come only from followed users; each member's relationship
	 * counts and names its groups; removing a member, a group or the follow keeps the counts right.
	 */
	public void testUserGroupsAndTheirData() throws Exception {
		Long a = newUser(), b = newUser(), c = newUser(), stranger = newUser();
		userRelationshipService.createUserRelationshipBatch(a, b + "," + c);
		// The nanoTime suffix makes the group names unique for this run.
		String key = String.valueOf(System.nanoTime());
		UserGroup family = newGroup(a, "family" + key), work = newGroup(a, "work" + key);
		// The service hands out orders, starting at 1 for a user's first group.
		assertEquals(Integer.valueOf(1), family.getOrder());
		assertEquals(Integer.valueOf(2), work.getOrder());
		assertEquals(Integer.valueOf(2), userGroupService.findMaxOrderByUserID(a));

		// Of b, "x", c and stranger, only b and c are expected to join. "x" is skipped without an
		// error, and a does not follow stranger.
		userGroupDataService.createUserGroupDataBatch(a, family.getId(), b + ",x," + c + "," + stranger);
		userGroupDataService.createUserGroupDataBatch(a, work.getId(), String.valueOf(b));
		// Adding b to work twice still leaves one member.
		userGroupDataService.createUserGroupDataBatch(a, work.getId(), String.valueOf(b));
		assertEquals(Integer.valueOf(2), userGroupService.findUserGroupByIDUserID(family.getId(), a).getUserNum());
		assertEquals(Integer.valueOf(1), userGroupService.findUserGroupByIDUserID(work.getId(), a).getUserNum());
		UserRelationship ab = userRelationshipService.findUserRelationIsMyFollowUser(a, b);
		assertEquals(Integer.valueOf(2), ab.getGroupNum());
		// Group names are joined with commas in the order the groups were created.
		assertEquals("family" + key + ",work" + key, ab.getGroups());
		assertEquals(Integer.valueOf(2), userGroupService.findUserGroupByUserIDAttentionUserIDCount(a, b));
		assertEquals(2, userGroupService.findUserGroupVoByUserIDAttentionUserIDPage(a, b, "groupName", "ASC", 0, 10).size());
		List<UserGroupDataVo> members = userGroupDataService.findUserGroupDataVoByUserIDUserGroupIDPage(a, family.getId(), "createTime", "ASC", 0, 10);
		assertEquals(2, members.size());
		assertEquals(userService.findUserByID(members.get(0).getAttentionUserID()).getCuserInfo().getUserName(), members.get(0).getAttentionUserName());
		// There are 3 rows in all: b and c in family, and b in work.
		assertEquals(Integer.valueOf(3), userGroupDataService.findUserGroupDataByUserIDCount(a));

		userGroupDataService.removeUserGroupDataByUserIDAttentionUserIDUserGroupID(a, b, work.getId());
		assertEquals(Integer.valueOf(0), userGroupService.findUserGroupByIDUserID(work.getId(), a).getUserNum());
		ab = userRelationshipService.findUserRelationIsMyFollowUser(a, b);
		assertEquals(Integer.valueOf(1), ab.getGroupNum());
		assertEquals("family" + key, ab.getGroups());

		// Removing a group is expected to take its members out as well, resetting b's group count
		// and names.
		userGroupService.removeUserGroup(family.getId(), a);
		assertNull(userGroupService.findUserGroupByIDUserID(family.getId(), a));
		assertEquals(Integer.valueOf(1), userGroupService.findUserGroupByUserIDCount(a));
		ab = userRelationshipService.findUserRelationIsMyFollowUser(a, b);
		assertEquals(Integer.valueOf(0), ab.getGroupNum());
		assertEquals("", ab.getGroups());

		userGroupDataService.createUserGroupDataBatch(a, work.getId(), String.valueOf(c));
		assertEquals(Integer.valueOf(1), userGroupService.findUserGroupByIDUserID(work.getId(), a).getUserNum());
		// Unfollowing c is expected to take c out of work and drop the group's user count back to
		// 0.
		userRelationshipService.removeUserRelationshipByUserIDAttentionUserID(a, c);
		assertEquals(Integer.valueOf(0), userGroupService.findUserGroupByIDUserID(work.getId(), a).getUserNum());
		assertEquals(Integer.valueOf(0), userGroupDataService.findUserGroupDataByUserIDAttentionUserIDCount(a, c));
	}

	/**
	 * Returns the created group, with its order set by the service.
	 */
	private UserGroup newGroup(Long userID, String name) throws Exception {
		UserGroup group = new UserGroup();
		group.setUserID(userID);
		group.setGroupName(name);
		group.setUserNum(0);
		return userGroupService.createUserGroup(group);
	}
}
