/*
 * Tests advertisements and market infos. The advertisement test reads the tags table directly
 * through a JdbcTemplate on the injected DataSource. This checks that creating an ad splits its
 * tag string into rows, and that an update replaces those rows. It also covers lookup by pri,
 * click counting, status updates and paging. The market info test stores a coupon and a survey for
 * one user and finds them by long id, by id and by page. It then removes them by string id and by
 * id until the user's count is 0.
 */
package com.drarolia.community.core.brands;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.Advertise;
import com.drarolia.community.core.entity.MarketInfo;
import com.drarolia.community.core.service.AdvertiseService;
import com.drarolia.community.core.service.MarketInfoService;

/**
 * Advertisements with their tags and clicks, and the market infos of a user.
 */
public class AdvertiseMarketInfoTest extends CommunityTestCase {

	private AdvertiseService advertiseService;
	private MarketInfoService marketInfoService;
	private DataSource dataSource;

	public void setAdvertiseService(AdvertiseService advertiseService) {
		this.advertiseService = advertiseService;
	}

	public void setMarketInfoService(MarketInfoService marketInfoService) {
		this.marketInfoService = marketInfoService;
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	/**
	 * Counts the tag rows for an aid with plain SQL, bypassing the service, to see what create and
	 * update actually wrote.
	 */
	private int tagsOf(Long aid) {
		return new JdbcTemplate(dataSource).queryForObject("SELECT COUNT(*) FROM tags WHERE aid = ?", Integer.class, aid);
	}

	public void testAdvertiseTagsAndClicks() throws Exception {
		Advertise ad = new Advertise();
		// The trailing comma gives no third tag; two rows are expected.
		ad.setTagsName("shoes,bags,");
		// nanoTime modulo 1000000000 fits in an int and makes the pri very likely unique; for
		// example 5123456789012 gives 456789012.
		ad.setPri((int) (System.nanoTime() % 1000000000));
		ad.setType(1);
		ad.setStatus(0);
		ad.setClickCount(0);
		advertiseService.createAdvertise(ad);
		assertNotNull(ad.getAid());
		assertEquals(2, tagsOf(ad.getAid()));
		assertEquals(ad.getAid(), advertiseService.findPri(ad.getPri()).getAid());
		assertTrue(advertiseService.findMaxAid() >= ad.getAid().intValue());

		// the tags are replaced, not added to
		ad.setTagsName("hats");
		advertiseService.updateAdvertise(ad);
		assertEquals(1, tagsOf(ad.getAid()));
		assertEquals("hats", advertiseService.findAdvertiseByAID(ad.getAid()).getTagsName());

		int clicks = advertiseService.findClickCount();
		// Each call adds one click, so the count goes from 0 to 2.
		advertiseService.updateClickCount(ad);
		advertiseService.updateClickCount(ad);
		assertEquals(Integer.valueOf(2), advertiseService.findAdvertiseByAID(ad.getAid()).getClickCount());
		// Checked as at least, because other rows also count toward the total.
		assertTrue(advertiseService.findClickCount() >= clicks + 2);

		ad.setStatus(1);
		advertiseService.updateStatus(ad);
		assertEquals(Integer.valueOf(1), advertiseService.findAdvertiseByAID(ad.getAid()).getStatus());
		// Ordered by aid descending, the new ad is expected first.
		assertEquals(ad.getAid(), advertiseService.findAllAdvertise("aid", "DESC", 0, 1).get(0).getAid());
		assertTrue(advertiseService.findAdvertiseCount() >= 1);

		advertiseService.removeAdvertiseByAID(ad.getAid());
		assertNull(advertiseService.findAdvertiseByAID(ad.getAid()));
	}

	public void testMarketInfosOfAUser() throws Exception {
		long userID = System.nanoTime();
		MarketInfo coupon = new MarketInfo();
		coupon.setUserID(userID);
		// The long id is the negated user id, unique to this test's coupon.
		coupon.setLongID(-userID);
		coupon.setCaseType(MarketInfo.CASETYPE_COUPON);
		coupon.setCreateTime(1L);
		marketInfoService.createMarketInfo(coupon);
		MarketInfo survey = new MarketInfo();
		survey.setUserID(userID);
		survey.setStringID("s" + userID);
		survey.setCaseType(MarketInfo.CASETYPE_SURVEY);
		survey.setCreateTime(2L);
		marketInfoService.createMarketInfo(survey);

		// The lookup passes a null string id and matches on the long id and the coupon case type.
		assertEquals(coupon.getId(), marketInfoService.findByLongIDStringIDCaseType(-userID, null, MarketInfo.CASETYPE_COUPON).getId());
		survey.setRemark("spring");
		marketInfoService.updateMarketInfo(survey);
		assertEquals("spring", marketInfoService.findMarketInfoByID(survey.getId()).getRemark());
		assertEquals(Integer.valueOf(2), marketInfoService.findCountByUserID(userID));
		// Page 0 with a null third argument; the survey is expected first.
		assertEquals(survey.getId(), marketInfoService.findMarketInfoByPage(userID, 0, null).get(0).getId());

		marketInfoService.removeMarketInfoByStringID("s" + userID);
		assertNull(marketInfoService.findMarketInfoByID(survey.getId()));
		marketInfoService.removeMarketInfoByID(coupon.getId());
		// After both removals, the count for the user must be 0.
		assertEquals(Integer.valueOf(0), marketInfoService.findCountByUserID(userID));
	}
}
