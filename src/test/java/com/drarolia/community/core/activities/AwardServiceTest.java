/*
 * Tests award records, the prize entries attached to an award, and how the award service walks
 * PHPRPC AssocArray input. The first test creates an award, adds one entry on its own and three as
 * a list, reads the award's entry back by the award id's string form, then removes the entries
 * before the award itself. The second test captures standard output while the service walks an
 * array of AssocArray values. It restores System.out in a finally block, so a failing call does
 * not leave output redirected.
 */
package com.drarolia.community.core.activities;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.phprpc.util.AssocArray;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Award;
import com.drarolia.community.core.entity.AwardList;
import com.drarolia.community.core.service.AwardListService;
import com.drarolia.community.core.service.AwardService;

/**
 * Awards, their lists of prizes, and the PHP arrays an award's settings arrive in.
 */
public class AwardServiceTest extends CommunityTestCase {

	private AwardService awardService;
	private AwardListService awardListService;

	public void setAwardService(AwardService awardService) {
		this.awardService = awardService;
	}

	public void setAwardListService(AwardListService awardListService) {
		this.awardListService = awardListService;
	}

	/**
	 * Consume type and long id are fixed; only the award, the name and the create time vary
	 * between entries.
	 */
	private AwardList entry(Long awardID, String name, long createTime) {
		AwardList entry = new AwardList();
		entry.setAwardID(awardID);
		entry.setConsumeType(1);
		entry.setLongID(7L);
		entry.setName(name);
		entry.setCreateTime(createTime);
		return entry;
	}

	public void testAwardAndItsList() throws Exception {
		long n = System.nanoTime();
		Award award = new Award();
		award.setBrandUserID(n);
		award.setAwardSet("{\"coupon\":1}");
		awardService.createAward(award);
		assertNotNull(award.getId());
		assertEquals(Long.valueOf(n), awardService.findAwardByID(award.getId()).getBrandUserID());
		award.setAwardSet("{\"coupon\":2}");
		awardService.updateAward(award);
		assertEquals("{\"coupon\":2}", awardService.findAwardByID(award.getId()).getAwardSet());

		String awardID = award.getId().toString();
		// a single entry gets an id of its own, whatever it carried
		AwardList first = entry(award.getId(), "first", 1L);
		// This id is expected to be replaced when the entry is created on its own.
		first.setId("given");
		awardListService.createAwardList(first);
		assertFalse("given".equals(first.getId()));
		// a list keeps the ids it carries
		List<AwardList> more = new ArrayList<AwardList>();
		for (int i = 0; i < 3; i++) {
			AwardList entry = entry(award.getId(), "more" + i, 2L);
			// Random UUIDs are set because list creation keeps the ids it is given.
			entry.setId(UUID.randomUUID().toString());
			more.add(entry);
		}
		// The list form is expected to return the very list instance it received.
		assertSame(more, awardListService.createAwardList(more));
		// the award's list gives its first entry
		AwardList read = awardListService.findAwardListByAwardID(awardID);
		assertEquals(first.getId(), read.getId());
		assertEquals("first", read.getName());
		first.setName("renamed");
		awardListService.updateAwardList(first);
		assertEquals("renamed", awardListService.findAwardListByAwardID(awardID).getName());

		// Entries are removed by award id before the award, and the lookup then returns null.
		awardListService.removeAwardListByAwardID(awardID);
		assertNull(awardListService.findAwardListByAwardID(awardID));
		awardService.removeAwardByID(award.getId());
		assertNull(awardService.findAwardByID(award.getId()));
	}

	public void testArrayToJava() throws Exception {
		AssocArray first = new AssocArray();
		first.put("name", "cup");
		first.put("count", 3);
		AssocArray empty = new AssocArray();
		AssocArray second = new AssocArray();
		second.put(0, "x");
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// The autoflushing PrintStream writes each printed line into the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			awardService.testArrayToJava(new Object[] { first, empty, second });
		} finally {
			System.setOut(out);
		}
		// the keys, in the order the arrays hold them; the values are left out
		String sep = System.getProperty("line.separator");
		assertEquals("name" + sep + "count" + sep + "0" + sep, printed.toString());

		try {
			// Any element that is not an AssocArray ends in a ClassCastException.
			awardService.testArrayToJava(new Object[] { "not an array" });
			fail();
		} catch (ClassCastException expected) {
		}
	}
}
