/*
 * Drives BrandGuestBookService with two guests posting to one brand. The first post is read back
 * both as its brand copy and as its guest copy, and the two copies are linked by unID rather than
 * by id. One reply is then written and seen on both copies. Searches by reply status and content
 * are counted, and a delete removes both copies. Brand and guest ids come from System.nanoTime(),
 * so the counts see only this run's rows.
 */
package com.drarolia.community.core.brands;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.BrandGuestBook;
import com.drarolia.community.core.service.BrandGuestBookService;

/**
 * Guest book posts are kept once for the brand and once for the guest; a reply reaches both.
 */
public class BrandGuestBookTest extends CommunityTestCase {

	private BrandGuestBookService brandGuestBookService;

	public void setBrandGuestBookService(BrandGuestBookService brandGuestBookService) {
		this.brandGuestBookService = brandGuestBookService;
	}

	/**
	 * Every post starts at reStatus 0. After the reply, the searches find the first post under
	 * status 1.
	 */
	private BrandGuestBook post(Long brandID, Long guestUserID, String content) throws Exception {
		BrandGuestBook post = new BrandGuestBook();
		post.setBrandID(brandID);
		post.setGuestUserID(guestUserID);
		post.setContent(content);
		post.setReStatus(0);
		post.setCreateTime(System.currentTimeMillis());
		// The unID on the returned post is what the lookups below use to reach each copy.
		return brandGuestBookService.createBrandGuestBook(post);
	}

	public void testPostsAndReplies() throws Exception {
		long brandID = System.nanoTime();
		// The two guests are brandID+1 and brandID+2; they only need to differ for the per-guest
		// count.
		long guest = brandID + 1;
		BrandGuestBook post = post(brandID, guest, "where is the shop in Chaoyang?");
		post(brandID, guest + 1, "opening hours please");

		BrandGuestBook brandCopy = brandGuestBookService.findBrandGuestBookByUnIDBrandID(post.getUnID(), brandID);
		BrandGuestBook guestCopy = brandGuestBookService.findBrandGuestBookByUnIDGuestUserID(post.getUnID(), guest);
		// Direction 0 is the brand's copy and 1 the guest's copy; they share an unID but have
		// different ids.
		assertEquals(Integer.valueOf(0), brandCopy.getDirection());
		assertEquals(Integer.valueOf(1), guestCopy.getDirection());
		assertFalse(brandCopy.getId().equals(guestCopy.getId()));
		assertEquals(Integer.valueOf(2), brandGuestBookService.findBrandGuestBookCountByBrandIDAll(brandID));
		// Counting by brand and guest sees only this guest's one post of the two.
		assertEquals(Integer.valueOf(1), brandGuestBookService.findBrandGuestBookCountByBrandID(brandID, guest));
		assertEquals(1, brandGuestBookService.findBrandGuestBooksByBrandIDPage(brandID, null, "createTime", "DESC", 1, 10).size());

		post.setReContent("Chaoyang Road 1");
		post.setUpdateTime(System.currentTimeMillis());
		// One update writes the reply into both copies, as the two reads after it check.
		brandGuestBookService.updateBrandGuestBookReContent(post);
		assertEquals("Chaoyang Road 1", brandGuestBookService.findBrandGuestBookByUnIDBrandID(post.getUnID(), brandID).getReContent());
		assertEquals("Chaoyang Road 1", brandGuestBookService.findBrandGuestBookByUnIDGuestUserID(post.getUnID(), guest).getReContent());
		// After the reply, one post counts as replied and one is still at reStatus 0.
		assertEquals(Integer.valueOf(1), brandGuestBookService.findReBookCountByBrandID(brandID));
		assertEquals(Integer.valueOf(1), brandGuestBookService.findBrandGuestBookCountByBrandIDReStatus(brandID, 0));

		// Status 1 together with "Chaoyang" finds only the replied post, while status 0 with the
		// same word finds none.
		List<BrandGuestBook> replied = brandGuestBookService.findBrandGuestBookByBrandIDReStatusContent(brandID, 1, "Chaoyang", "createTime", "DESC", 0, 10);
		assertEquals(1, replied.size());
		assertEquals(post.getUnID(), replied.get(0).getUnID());
		assertEquals(Integer.valueOf(0), brandGuestBookService.findBrandGuestBookCountByBrandIDReStatusContent(brandID, 0, "Chaoyang"));
		assertEquals(1, brandGuestBookService.findBrandGuestBookByBrandIDContent(brandID, "hours", "createTime", "DESC", 0, 10).size());
		// The letter "o" occurs in both posts, so both are counted.
		assertEquals(Integer.valueOf(2), brandGuestBookService.findBrandGuestBookCountByBrandIDContent(brandID, "o"));

		// Removing by unID, brand and guest drops both copies and leaves only the second guest's
		// post.
		brandGuestBookService.removeBrandGuestBookByUnIDBrandIDGuestUserID(post.getUnID(), brandID, guest);
		assertNull(brandGuestBookService.findBrandGuestBookByUnIDBrandID(post.getUnID(), brandID));
		assertNull(brandGuestBookService.findBrandGuestBookByUnIDGuestUserID(post.getUnID(), guest));
		assertEquals(Integer.valueOf(1), brandGuestBookService.findBrandGuestBookCountByBrandIDAll(brandID));
	}
}
