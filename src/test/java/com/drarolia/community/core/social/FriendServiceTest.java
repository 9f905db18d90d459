/*
 * Exercises the friend services of the social module: groups a user owns, friend links between two
 * users, and the rows that put a link into a group. `newLink` and `befriend` make a pending or an
 * accepted link, and `newGroup` and `newRef` make a group and a membership row. The tests check
 * that the group's total and the link's group count stay in step with the membership rows through
 * adds, duplicate adds, moves and removals, including removal of a whole group or friendship.
 */
package com.drarolia.community.core.social;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.entity.FriendGroup;
import com.drarolia.community.core.entity.FriendGroupRefFriendLink;
import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.service.FriendGroupRefFriendLinkService;
import com.drarolia.community.core.service.FriendGroupService;
import com.drarolia.community.core.service.FriendLinkService;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo;
import com.drarolia.community.core.vo.FriendGroupRefFriendLinkVo1;

/**
 * Friends through FriendLinkService, their groups through FriendGroupService and the friends in
 * the groups through FriendGroupRefFriendLinkService.
 */
public class FriendServiceTest extends SocialTestCase {

	private FriendGroupService friendGroupService;
	private FriendLinkService friendLinkService;
	private FriendGroupRefFriendLinkService friendGroupRefFriendLinkService;

	public void setFriendGroupService(FriendGroupService friendGroupService) {
		this.friendGroupService = friendGroupService;
	}

	public void setFriendLinkService(FriendLinkService friendLinkService) {
		this.friendLinkService = friendLinkService;
	}

	public void setFriendGroupRefFriendLinkService(FriendGroupRefFriendLinkService friendGroupRefFriendLinkService) {
		this.friendGroupRefFriendLinkService = friendGroupRefFriendLinkService;
	}

	public void testFriendGroupJob() throws Exception {
		long userID = newID();
		// A new group starts with a total of 0, which `newGroup` sets.
		FriendGroup group = newGroup(userID, "classmates");
		FriendGroup found = friendGroupService.findFriendGroupByIDUserID(group.getId(), userID);
		assertEquals("classmates", found.getGroupName());
		assertEquals(Integer.valueOf(0), found.getTotalNum());

		found.setGroupName("old classmates");
		friendGroupService.updateFriendGroup(found);
		newGroup(userID, "colleagues");
		List<FriendGroup> groups = friendGroupService.findFriendGroupsByUserIDSpecial(userID);
		assertEquals(2, groups.size());
		assertEquals("old classmates", friendGroupService.findFriendGroupByIDUserID(group.getId(), userID).getGroupName());
		// The renamed group and the second group make two groups for this user.
		assertEquals(Integer.valueOf(2), friendGroupService.findFriendGroupByUserIDCount(userID));

		// Removal takes the owner's id next to the group id.
		friendGroupService.removeFriendGroup(group.getId(), userID);
		assertNull(friendGroupService.findFriendGroupByIDUserID(group.getId(), userID));
		assertEquals(Integer.valueOf(1), friendGroupService.findFriendGroupByUserIDCount(userID));
	}

	/** A request makes a pending link each way; asking again renews it; accepting makes both friends. */
	public void testFriendRequestAndAccept() throws Exception {
		long a = newID(), b = newID();
		friendLinkService.createFriendLink(newLink(a, b));
		// Asking a second time adds no link: each user still counts one.
		friendLinkService.createFriendLink(newLink(a, b));
		assertEquals(Integer.valueOf(1), friendLinkService.findFriendLinkByUserIDCount(a));
		assertEquals(Integer.valueOf(1), friendLinkService.findFriendLinkByUserIDCount(b));
		// The link seen from b's side is still pending (status 0) until a accepts.
		assertEquals(Integer.valueOf(0), friendLinkService.findFriendLinksByUserIDFriendUserID(b, a).get(0).getLinkStatus());
		assertEquals(Integer.valueOf(1), friendLinkService.findFriendLinkByUserIDLinkRelationshipLinkStatusDelByFriendCount(a, null, 0, null));

		// The ids go in a raw List of Integer, so the long user id is narrowed with a cast; newID
		// returns an int, so no value is lost.
		List ids = new ArrayList();
		ids.add(Integer.valueOf((int) b));
		// After the accept, a's link has status 1 and b sees one accepted link whose friend is a.
		assertTrue(friendLinkService.updateLinkStatusBatch(a, ids));
		FriendLink ab = friendLinkService.findFriendLinksByUserIDFriendUserID(a, b).get(0);
		assertEquals(Integer.valueOf(1), ab.getLinkStatus());
		assertEquals(Integer.valueOf(1), friendLinkService.findFriendLinkVoByUidLrLsDbfCount(b, null, 1, 0));
		assertEquals(Long.valueOf(a), friendLinkService.findFriendLinkVoByUidLrLsDbfPage(b, null, 1, 0, "createTime", "DESC", 0, 10).get(0).getFriendUserID());
		// Only ids of users who are friends of a are kept: b stays and the fresh id drops out.
		assertEquals(Arrays.asList(b), friendLinkService.findFuidsByUserIDFriendUserIds(a, Arrays.asList(b, newID())));

		// Asking again after the accept keeps the existing link and its id rather than adding
		// another.
		friendLinkService.createFriendLink(newLink(a, b));
		assertEquals(ab.getId(), friendLinkService.findFriendLinksByUserIDFriendUserID(a, b).get(0).getId());

		// Removing the friendship from a's side leaves no link on either side.
		friendLinkService.removeFriendLinkByUserIDFriendUserIDAutoClearData(a, b);
		assertEquals(Integer.valueOf(0), friendLinkService.findFriendLinkByUserIDCount(a));
		assertEquals(Integer.valueOf(0), friendLinkService.findFriendLinkByUserIDCount(b));
	}

	/**
	 * A friend joins a group once: the group's total and the link's group count follow every add
	 * and removal, also when the group or the friendship goes.
	 */
	public void testFriendsInGroups() throws Exception {
		long a = newID(), b = newID();
		FriendLink ab = befriend(a, b);
		FriendGroup group = newGroup(a, "family");
		FriendGroupRefFriendLink ref = friendGroupRefFriendLinkService.createFriendGroupRefFriendLink(newRef(group, ab));
		// Adding the same link to the same group twice counts once: the group total and the link's
		// group count both stay at 1.
		friendGroupRefFriendLinkService.createFriendGroupRefFriendLink(newRef(group, ab));
		assertEquals(Integer.valueOf(1), friendGroupService.findFriendGroupByIDUserID(group.getId(), a).getTotalNum());
		assertEquals(Integer.valueOf(1), friendLinkService.findFriendLinkByID(a, ab.getId()).getGroupNum());
		assertEquals(Integer.valueOf(1), friendGroupRefFriendLinkService.findFriendGroupRefFriendLinkByFriendGroupIDUserIDCount(group.getId(), a));
		List<FriendGroupRefFriendLinkVo> members = friendGroupRefFriendLinkService.findFriendGroupRefFriendLinksByFriendGroupIDUserIDPage(group.getId(), a, "createTime", "DESC", 0, 10);
		assertEquals(Long.valueOf(b), members.get(0).getFriendUserID());
		// With the link in a group, a has no link whose group count is 0.
		assertEquals(Integer.valueOf(0), friendLinkService.findFriendLinkByUidGnCount(a, 0));

		// Removing the membership row takes both counts back to 0.
		friendGroupRefFriendLinkService.removeFriendGroupRefFriendLinkByIDUserID(ref.getId(), a);
		assertEquals(Integer.valueOf(0), friendGroupService.findFriendGroupByIDUserID(group.getId(), a).getTotalNum());
		assertEquals(Integer.valueOf(0), friendLinkService.findFriendLinkByID(a, ab.getId()).getGroupNum());

		friendGroupRefFriendLinkService.createFriendGroupRefFriendLink(newRef(group, ab));
		// Removing the group with its data also removes its membership rows and sets the link's
		// group count back to 0.
		friendGroupService.removeFriendGroupAutoClearData(group.getId(), a);
		assertNull(friendGroupService.findFriendGroupByIDUserID(group.getId(), a));
		assertEquals(Integer.valueOf(0), friendLinkService.findFriendLinkByID(a, ab.getId()).getGroupNum());
		assertEquals(Integer.valueOf(0), friendGroupRefFriendLinkService.findFriendGroupRefFriendLinkByUserIDCount(a));

		FriendGroup other = newGroup(a, "work");
		friendGroupRefFriendLinkService.createFriendGroupRefFriendLink(newRef(other, ab));
		// Removing the friendship empties the other group as well, and no membership row is left
		// for the pair.
		friendLinkService.removeFriendLinkByUserIDFriendUserIDAutoClearData(a, b);
		assertEquals(Integer.valueOf(0), friendGroupService.findFriendGroupByIDUserID(other.getId(), a).getTotalNum());
		assertEquals(0, friendGroupRefFriendLinkService.findFriendGroupRefFriendLinkByUserIDFriendUserID(a, b).size());
	}

	/** The batch puts a friend with a profile into a group; handling the friend's groups moves them. */
	public void testGroupBatchAndMove() throws Exception {
		long a = newID();
		// b is made by `newUser`, so the batch below can read b's profile.
		Long b = newUser();
		friendLinkService.createFriendLink(newLink(a, b));
		FriendLink ab = friendLinkService.findFriendLinksByUserIDFriendUserID(a, b).get(0);
		FriendGroup family = newGroup(a, "family"), work = newGroup(a, "work");
		// The batch is given b and a fresh id, but the group ends with a total of 1.
		friendGroupRefFriendLinkService.createFriendGroupRefFriendLinkBatch(a, Arrays.asList(b, newID()), family.getId());
		assertEquals(Integer.valueOf(1), friendGroupService.findFriendGroupByIDUserID(family.getId(), a).getTotalNum());
		// The membership row carries b's user name as read from b's profile.
		assertEquals(userService.findUserByID(b).getCuserInfo().getUserName(),
				friendGroupRefFriendLinkService.findFriendGroupRefFriendLinkByUserIDFriendUserID(a, b).get(0).getFriendUserName());

		List groupIDs = new ArrayList();
		// The group ids go in as the bytes of each id String.
		groupIDs.add(work.getId().getBytes());
		// The list replaces b's groups: b leaves family and joins work, and the link's group count
		// stays 1.
		friendGroupRefFriendLinkService.handleUserGroupBatch(a, b, groupIDs);
		assertEquals(Integer.valueOf(0), friendGroupService.findFriendGroupByIDUserID(family.getId(), a).getTotalNum());
		assertEquals(Integer.valueOf(1), friendGroupService.findFriendGroupByIDUserID(work.getId(), a).getTotalNum());
		assertEquals(Integer.valueOf(1), friendLinkService.findFriendLinkByID(a, ab.getId()).getGroupNum());
		List<FriendGroupRefFriendLinkVo1> in = friendGroupRefFriendLinkService.findFriendGroupRefFriendLinkVo1ByUserIDFriendUserID(a, b);
		assertEquals(1, in.size());
		assertEquals(work.getId(), in.get(0).getGroupID());
		// The test expects the gender value of 2 from the profile `newUser` made.
		assertEquals(Integer.valueOf(2), in.get(0).getFriendGender());

		// An empty list takes b out of every group, setting both counts to 0.
		friendGroupRefFriendLinkService.handleUserGroupBatch(a, b, new ArrayList());
		assertEquals(Integer.valueOf(0), friendGroupService.findFriendGroupByIDUserID(work.getId(), a).getTotalNum());
		assertEquals(Integer.valueOf(0), friendLinkService.findFriendLinkByID(a, ab.getId()).getGroupNum());
	}

	private FriendGroup newGroup(long userID, String name) throws Exception {
		FriendGroup group = new FriendGroup();
		group.setUserID(userID);
		group.setGroupName(name);
		group.setTotalNum(0);
		return friendGroupService.createFriendGroup(group);
	}

	/**
	 * No link status is set here; the tests expect a new link to come out pending (status 0).
	 */
	private FriendLink newLink(long userID, long friendUserID) {
		FriendLink link = new FriendLink();
		link.setUserID(userID);
		link.setFriendUserID(friendUserID);
		link.setCreateTime(System.currentTimeMillis());
		return link;
	}

	/** A request from userID to friendUserID, accepted. */
	private FriendLink befriend(long userID, long friendUserID) throws Exception {
		// The request is accepted with the same batch call that `testFriendRequestAndAccept` uses,
		// and the accepted link from userID's side is returned.
		friendLinkService.createFriendLink(newLink(userID, friendUserID));
		List ids = new ArrayList();
		ids.add(Integer.valueOf((int) friendUserID));
		friendLinkService.updateLinkStatusBatch(userID, ids);
		return friendLinkService.findFriendLinksByUserIDFriendUserID(userID, friendUserID).get(0);
	}

	/**
	 * The membership row copies the group id and name and the link's id, users and status as they
	 * are when it is built.
	 */
	private FriendGroupRefFriendLink newRef(FriendGroup group, FriendLink link) {
		FriendGroupRefFriendLink ref = new FriendGroupRefFriendLink();
		ref.setFriendGroupID(group.getId());
		ref.setGroupName(group.getGroupName());
		ref.setFriendLinkID(link.getId());
		ref.setUserID(link.getUserID());
		ref.setFriendUserID(link.getFriendUserID());
		ref.setLinkStatus(link.getLinkStatus());
		ref.setCreateTime(System.currentTimeMillis());
		return ref;
	}
}
