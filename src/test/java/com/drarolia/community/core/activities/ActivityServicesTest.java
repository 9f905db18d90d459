/*
 * Integration tests for the activity services, each checked through the same services' finders.
 * Keys are built from System.nanoTime so a test's rows can be told apart from rows already stored.
 * Counts are read before inserting, so each assertion checks a change from that baseline rather
 * than a total. Comments go through a small creating helper and are then checked for the copy they
 * come back as, their hashed table id and their lookup by id plus activity id.
 * testActivitiesAndActiveUsers and testActivityComments delete what they create; testTakingPart
 * leaves its active row stored.
 */
package com.drarolia.community.core.activities;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.entity.Active;
import com.drarolia.community.core.entity.Activity;
import com.drarolia.community.core.entity.ActivityComments;
import com.drarolia.community.core.entity.PartActivity;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ActiveService;
import com.drarolia.community.core.service.ActivityCommentsService;
import com.drarolia.community.core.service.ActivityService;
import com.drarolia.community.core.service.PartActivityService;

/**
 * Activities, the users taking part in them (by user and by telephone), active users, and the
 * comments on an activity.
 */
public class ActivityServicesTest extends CommunityTestCase {

	private ActiveService activeService;
	private ActivityService activityService;
	private PartActivityService partActivityService;
	private ActivityCommentsService activityCommentsService;

	public void setActiveService(ActiveService activeService) {
		this.activeService = activeService;
	}

	public void setActivityService(ActivityService activityService) {
		this.activityService = activityService;
	}

	public void setPartActivityService(PartActivityService partActivityService) {
		this.partActivityService = partActivityService;
	}

	public void setActivityCommentsService(ActivityCommentsService activityCommentsService) {
		this.activityCommentsService = activityCommentsService;
	}

	/**
	 * Linear scan that compares ids with equals, so boxed Integers match by value and not by
	 * reference. An empty list gives false. Every element needs a non-null id, because
	 * getId().equals is called on it.
	 */
	private boolean contains(List<Active> actives, Integer id) {
		for (Active active : actives) {
			if (active.getId().equals(id)) {
				return true;
			}
		}
		return false;
	}

	public void testTakingPart() throws Exception {
		// The one nanoTime value serves as the user id and as the telephone suffix, so the lookups
		// by user id and by telephone can only match this row.
		long n = System.nanoTime();
		// The baseline is taken before the insert, so the count check below expects exactly one
		// more row.
		int count = activeService.findActiveCount();
		Active active = new Active();
		active.setUserId(n);
		active.setTelephone("138" + n);
		active.setStatus(0);
		activeService.createActive(active);
		// createActive is expected to write the generated id back into the object passed in.
		assertNotNull(active.getId());
		assertEquals("138" + n, activeService.findActiveById(active.getId()).getTelephone());
		assertEquals(active.getId(), activeService.findActiveByUserId(n).getId());
		assertEquals(active.getId(), activeService.findActiveByTelephone("138" + n).getId());
		// Same suffix with a different prefix must miss, so the telephone lookup matches whole
		// numbers and returns null on no match.
		assertNull(activeService.findActiveByTelephone("139" + n));
		assertEquals(count + 1, activeService.findActiveCount().intValue());
		// A row of status 0 must not appear in findByStatus.
		assertFalse(contains(activeService.findByStatus(), active.getId()));

		// the status list holds those of status 1
		active.setStatus(1);
		activeService.updateActive(active);
		assertEquals(Integer.valueOf(1), activeService.findActiveById(active.getId()).getStatus());
		assertTrue(contains(activeService.findByStatus(), active.getId()));

		// Ordered by id descending with offset 0 and limit 1, the only row returned is expected to
		// be the one just created.
		List<Active> page = activeService.findAllActive("id", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(active.getId(), page.get(0).getId());
	}

	public void testActivitiesAndActiveUsers() throws Exception {
		String id = "activity-" + System.nanoTime();
		int count = activityService.findAllCount();
		Activity activity = new Activity();
		activity.setId(id);
		activityService.createActivity(activity);
		// The update is given the unchanged object; it is only required not to throw.
		activityService.updateActivity(activity);
		assertEquals(id, activityService.findActivityByID(id).getId());
		assertEquals(count + 1, activityService.findAllCount().intValue());
		assertEquals(1, activityService.findAll("id", "ASC", 0, 1).size());
		activityService.removeActivityByID(id);
		assertNull(activityService.findActivityByID(id));
		assertEquals(count, activityService.findAllCount().intValue());

		int users = partActivityService.findAllCount();
		// An empty PartActivity is accepted, and the returned object carries the generated id.
		PartActivity part = partActivityService.createPartActivity(new PartActivity());
		assertNotNull(part.getId());
		partActivityService.updatePartActivity(part);
		assertEquals(part.getId(), partActivityService.findPartActivityByID(part.getId()).getId());
		assertEquals(users + 1, partActivityService.findAllCount().intValue());
		// Ordered by id descending, the newest part row is expected first.
		assertEquals(part.getId(), partActivityService.findAll("id", "DESC", 0, 1).get(0).getId());
		partActivityService.removePartActivityByID(part.getId());
		assertNull(partActivityService.findPartActivityByID(part.getId()));
	}

	/**
	 * Sets only the activity id and the user id, and returns what createActivityComments gives
	 * back, not the object passed in.
	 */
	private ActivityComments comment(String activityID, Long userID) throws Exception {
		ActivityComments comment = new ActivityComments();
		comment.setActivityID(activityID);
		comment.setUserID(userID);
		return activityCommentsService.createActivityComments(comment);
	}

	public void testActivityComments() throws Exception {
		long n = System.nanoTime();
		String activityID = "activity-" + n;
		ActivityComments first = comment(activityID, n);
		// The user id n + 1 puts this comment ahead of the first when ordering by userID
		// descending.
		ActivityComments second = comment(activityID, n + 1);
		// the comment comes back as the activity's copy
		assertEquals(Integer.valueOf(0), first.getDirection());
		// The expected table id comes from the same Util.getHashNum call with 10, so this check
		// follows whatever that method returns for the activity id.
		assertEquals(Util.getHashNum(activityID, 10), first.getTableHashID());
		ActivityComments read = activityCommentsService.findActivityCommentsByIDActivityID(first.getId(), activityID);
		assertEquals(Long.valueOf(n), read.getUserID());
		// A lookup needs both the comment id and its own activity id; a changed activity id
		// returns null.
		assertNull(activityCommentsService.findActivityCommentsByIDActivityID(first.getId(), activityID + "y"));

		// each comment is stored for the user and for the activity; the activity lists its own copies
		assertEquals(Integer.valueOf(2), activityCommentsService.findActivityCommentsByActivityIDCount(activityID));
		// Ordered by userID descending with limit 1, user n + 1 beats user n, so the second
		// comment comes first.
		List<ActivityComments> page = activityCommentsService.findActivityCommentsByActivityIDPage(activityID, "userID", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(second.getId(), page.get(0).getId());

		first.setUserID(n + 5);
		activityCommentsService.updateActivityComments(first);
		read = activityCommentsService.findActivityCommentsByIDActivityID(first.getId(), activityID);
		assertEquals(Long.valueOf(n + 5), read.getUserID());
		// An update keeps the table hash id derived from the activity id.
		assertEquals(Util.getHashNum(activityID, 10), read.getTableHashID());
		// an update must say which copy it is
		first.setDirection(null);
		// With direction null the update must throw CommunityException; fail() runs only if it
		// returns normally.
		try {
			activityCommentsService.updateActivityComments(first);
			fail();
		} catch (CommunityException expected) {
		}

		// Both comments are removed, so the activity's count drops back to 0.
		activityCommentsService.removeActivityCommentsByIDActivityID(first.getId(), activityID);
		activityCommentsService.removeActivityCommentsByIDActivityID(second.getId(), activityID);
		assertNull(activityCommentsService.findActivityCommentsByIDActivityID(first.getId(), activityID));
		assertEquals(Integer.valueOf(0), activityCommentsService.findActivityCommentsByActivityIDCount(activityID));
	}
}
