/*
 * Checks that each visit is stored twice, once for the visitor and once for the visited user. A
 * repeated visit is expected to update the existing pair instead of adding a new one.
 */
package com.drarolia.community.core.social;

import java.util.List;

import com.drarolia.community.core.entity.RecentVisit;
import com.drarolia.community.core.service.RecentVisitService;

/** Recent visits through RecentVisitService: each visit is kept once on each side. */
public class RecentVisitServiceTest extends SocialTestCase {

	private RecentVisitService recentVisitService;

	public void setRecentVisitService(RecentVisitService recentVisitService) {
		this.recentVisitService = recentVisitService;
	}

	/**
	 * The time is passed in, so the ordering checked below does not depend on the clock.
	 */
	private void visit(long userID, long visitUserID, long time) throws Exception {
		RecentVisit visit = new RecentVisit();
		visit.setUserID(userID);
		visit.setVisitUserID(visitUserID);
		visit.setRecentVisitTime(time);
		recentVisitService.createRecentVisit(visit);
	}

	public void testVisitsOnBothSides() throws Exception {
		long visitor = newID(), host = newID(), other = newID();
		visit(visitor, host, 1L);
		visit(visitor, host, 2L);
		visit(visitor, other, 3L);
		// Two visits to host plus one to other give 2, not 3, because the second visit to host
		// replaces the first.
		assertEquals(Integer.valueOf(2), recentVisitService.findRecentVisitByUserIDCount(visitor));
		assertEquals(Integer.valueOf(1), recentVisitService.findRecentVisitByVisitUserIDCount(host));
		List<RecentVisit> made = recentVisitService.findRecentVisitByUserIDPage(visitor, "recentVisitTime", "DESC", 0, 10);
		// Sorted by time descending, other (time 3) comes first, then host, whose time is now 2
		// from the repeat visit.
		assertEquals(Long.valueOf(other), made.get(0).getVisitUserID());
		assertEquals(Long.valueOf(2L), made.get(1).getRecentVisitTime());
		RecentVisit received = recentVisitService.findRecentVisitByVisitUserIDPage(host, "recentVisitTime", "DESC", 0, 10).get(0);
		assertEquals(Long.valueOf(visitor), received.getUserID());
		assertEquals(received.getId(), recentVisitService.findRecentVisitByUserIDVisitUserID(1, visitor, host).get(0).getId());

		RecentVisit mine = made.get(1);
		mine.setRecentVisitTime(5L);
		recentVisitService.updateRecentVisit(mine);
		assertEquals(Long.valueOf(5L), recentVisitService.findRecentVisitByID(visitor, mine.getId()).getRecentVisitTime());

		// The id list holds a non-numeric token and a full-width comma before the real id. The
		// test expects only that id to be removed.
		recentVisitService.removeRecentVisitByUserIDIds(visitor, "x，" + mine.getId() + ",");
		assertNull(recentVisitService.findRecentVisitByID(visitor, mine.getId()));
		assertEquals(Integer.valueOf(1), recentVisitService.findRecentVisitByUserIDCount(visitor));
		// Passing the visitor's own id as the list is expected to clear the visitor's last copy,
		// while other's copy stays.
		recentVisitService.removeRecentVisitByUserIDIds(visitor, String.valueOf(visitor));
		assertEquals(Integer.valueOf(0), recentVisitService.findRecentVisitByUserIDCount(visitor));
		assertEquals(Integer.valueOf(1), recentVisitService.findRecentVisitByVisitUserIDCount(other));
	}
}
