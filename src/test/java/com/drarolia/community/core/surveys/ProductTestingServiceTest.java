/*
 * Stores testings, part testings, comments and ratings through their services and checks each
 * record's create, update, lookup, count, paging and removal. IDs are built from nanoTime, so each
 * test reads only the rows it made. Comments and ratings are looked up by their own ID together
 * with the testing ID. A part, comment or rating can be given a testing ID that belongs to no
 * stored testing.
 */
package com.drarolia.community.core.surveys;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.PartTesting;
import com.drarolia.community.core.entity.Testing;
import com.drarolia.community.core.entity.TestingComments;
import com.drarolia.community.core.entity.TestingRating;
import com.drarolia.community.core.service.PartTestingService;
import com.drarolia.community.core.service.TestingCommentsService;
import com.drarolia.community.core.service.TestingRatingService;
import com.drarolia.community.core.service.TestingService;

/**
 * Product testing through TestingService, PartTestingService, TestingCommentsService and
 * TestingRatingService: a testing, the users taking part, and their comments and ratings.
 */
public class ProductTestingServiceTest extends CommunityTestCase {

	private TestingService testingService;
	private PartTestingService partTestingService;
	private TestingCommentsService testingCommentsService;
	private TestingRatingService testingRatingService;

	public void setTestingService(TestingService testingService) {
		this.testingService = testingService;
	}

	public void setPartTestingService(PartTestingService partTestingService) {
		this.partTestingService = partTestingService;
	}

	public void setTestingCommentsService(TestingCommentsService testingCommentsService) {
		this.testingCommentsService = testingCommentsService;
	}

	public void setTestingRatingService(TestingRatingService testingRatingService) {
		this.testingRatingService = testingRatingService;
	}

	/**
	 * Changing the testing's user through an update moves it from one user's count and page to the
	 * other's.
	 */
	public void testTestingJob() throws Exception {
		Long userID = System.nanoTime();
		Testing testing = new Testing();
		testing.setId("t-" + System.nanoTime());
		testing.setUserID(userID);
		testingService.createTesting(testing);
		assertEquals(userID, testingService.findTestingByID(testing.getId()).getUserID());

		testing.setUserID(userID + 1);
		testingService.updateTesting(testing);
		assertEquals(Long.valueOf(userID + 1), testingService.findTestingByID(testing.getId()).getUserID());
		assertEquals(Integer.valueOf(0), testingService.findTestingByUserIDCount(userID));
		assertEquals(Integer.valueOf(1), testingService.findTestingByUserIDCount(userID + 1));
		List<Testing> page = testingService.findTestingByUserID(userID + 1, "id", "DESC", 0, 10);
		assertEquals(1, page.size());
		assertEquals(testing.getId(), page.get(0).getId());

		testingService.removeTestingByID(testing.getId());
		assertNull(testingService.findTestingByID(testing.getId()));
	}

	/**
	 * Creates a part with score 3, then updates its score and comment count; the new score is read
	 * back, and the testing ID stays as it was created.
	 */
	public void testPartTesting() throws Exception {
		PartTesting part = new PartTesting();
		part.setTestingID("t-" + System.nanoTime());
		part.setUserID(System.nanoTime());
		part.setScore(3);
		part.setCommentsNum(0);
		part.setCreateTime(System.currentTimeMillis());
		Long id = partTestingService.createPartTesting(part).getId();
		assertNotNull(id);
		part.setScore(5);
		part.setCommentsNum(1);
		partTestingService.updatePartTesting(part);
		PartTesting found = partTestingService.findPartTestingByID(id);
		assertEquals(Integer.valueOf(5), found.getScore());
		assertEquals(part.getTestingID(), found.getTestingID());
		// The table holds at least the part just made.
		assertTrue(partTestingService.findAllCount() > 0);
		// pageSize comes before pageIndex in this findAll
		List<PartTesting> page = partTestingService.findAll("id", "DESC", 1, 0);
		// With one row per page sorted by ID descending, the first page holds the newest part,
		// which is the one just made.
		assertEquals(1, page.size());
		assertEquals(id, page.get(0).getId());

		partTestingService.removePartTestingByID(id);
		assertNull(partTestingService.findPartTestingByID(id));
	}

	/**
	 * Creates, reads, updates and removes one comment on a fresh testing ID; counts and pages are
	 * keyed on the testing ID.
	 */
	public void testCommentsAreListedOncePerTesting() throws Exception {
		String testingID = "t-" + System.nanoTime();
		Long userID = System.nanoTime();
		TestingComments comment = new TestingComments();
		comment.setTestingID(testingID);
		comment.setUserID(userID);
		comment.setContent("good");
		comment.setReNum(0);
		comment.setCreateTime(System.currentTimeMillis());
		// The returned value is kept because it carries the generated comment ID.
		comment = testingCommentsService.createTestingComments(comment);
		String commentID = comment.getId();
		// the returned comment is the copy kept by testing
		assertEquals(Integer.valueOf(0), comment.getDirection());

		assertEquals(Integer.valueOf(1), testingCommentsService.findTestingCommentsByTestingIDCount(testingID));
		assertEquals(1, testingCommentsService.findTestingCommentsByTestingIDPage(testingID, "createTime", "DESC", 0, 10).size());
		assertEquals("good", testingCommentsService.findTestingCommentsByIDTestingID(commentID, testingID).getContent());

		comment.setContent("better");
		comment.setReNum(1);
		// The update also sets the reply count to 1, but only the content is checked.
		testingCommentsService.updateTestingComments(comment);
		assertEquals("better", testingCommentsService.findTestingCommentsByIDTestingID(commentID, testingID).getContent());

		// Removal takes both IDs and brings the testing's count to 0.
		testingCommentsService.removeTestingCommentsByIDTestingID(commentID, testingID);
		assertNull(testingCommentsService.findTestingCommentsByIDTestingID(commentID, testingID));
		assertEquals(Integer.valueOf(0), testingCommentsService.findTestingCommentsByTestingIDCount(testingID));
	}

	/**
	 * Adds two ratings, 4 and 5, with creation times offset by their value, so 5 is the newer one
	 * and heads a descending page of one row.
	 */
	public void testRatingsAreListedOncePerTesting() throws Exception {
		String testingID = "t-" + System.nanoTime();
		for (int value = 4; value <= 5; value++) {
			TestingRating rating = new TestingRating();
			rating.setTestingID(testingID);
			rating.setUserID(System.nanoTime());
			rating.setRatingValue(value);
			// For the same clock reading, the time stored for value 5 is one millisecond later
			// than the time for value 4.
			rating.setCreateTime(System.currentTimeMillis() + value);
			testingRatingService.createTestingRating(rating);
		}
		assertEquals(Integer.valueOf(2), testingRatingService.findTestingRatingByTestingIDCount(testingID));
		List<TestingRating> ratings = testingRatingService.findTestingRatingByTestingIDPage(testingID, "createTime", "DESC", 0, 1);
		assertEquals(1, ratings.size());
		TestingRating rating = ratings.get(0);
		assertEquals(Integer.valueOf(5), rating.getRatingValue());

		rating.setRatingValue(1);
		testingRatingService.updateTestingRating(rating);
		// The changed value of 1 is read back by rating ID and testing ID.
		assertEquals(Integer.valueOf(1), testingRatingService.findTestingRatingByIDTestingID(rating.getId(), testingID).getRatingValue());

		// Removing it leaves only the rating of 4, so the count drops to 1.
		testingRatingService.removeTestingRatingByIDTestingID(rating.getId(), testingID);
		assertNull(testingRatingService.findTestingRatingByIDTestingID(rating.getId(), testingID));
		assertEquals(Integer.valueOf(1), testingRatingService.findTestingRatingByTestingIDCount(testingID));
	}
}
