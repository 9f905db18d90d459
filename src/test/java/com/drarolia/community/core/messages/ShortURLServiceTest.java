/*
 * Creates a short id for a URL made unique with nanoTime, reads the row back by short id, row id
 * and URL, and then saves a row with a short id the test builds from the row id.
 */
package com.drarolia.community.core.messages;

import com.drarolia.community.core.entity.ShortURL;
import com.drarolia.community.core.service.ShortURLService;

/**
 * Short URLs through ShortURLService: a URL gets the base-36 form of its row id, and asking again for
 * the same URL gives the same short id and counts the use.
 */
public class ShortURLServiceTest extends MessagesTestCase {

	private ShortURLService shortURLService;

	public void setShortURLService(ShortURLService shortURLService) {
		this.shortURLService = shortURLService;
	}

	public void testShortUrlJob() throws Exception {
		String url = "http://shop.example.test/goods?id=" + System.nanoTime();
		String shortID = shortURLService.createShorUrlByUrl(url);
		ShortURL row = shortURLService.findByURLId(shortID);
		assertEquals(url, row.getUrl());
		// The short id is the row id in base 36; for example, id 100 gives "2s".
		assertEquals(Long.toString(row.getId(), 36), shortID);
		// The first request creates the row with use count 1 and source 1.
		assertEquals(Integer.valueOf(1), row.getUseTimes());
		assertEquals(Integer.valueOf(1), row.getSource());

		// Asking again returns the same short id and raises the use count to 2, without a new row.
		assertEquals(shortID, shortURLService.createShorUrlByUrl(url));
		assertEquals(Integer.valueOf(2), shortURLService.findByID(row.getId()).getUseTimes());
		assertEquals(row.getId(), shortURLService.findByURL(url).getId());

		ShortURL made = new ShortURL();
		made.setUrl(url + "&from=mail");
		made.setSource(2);
		made.setUseTimes(0);
		made.setCreateTime(System.currentTimeMillis());
		// createShortURL fills the id, so urlId can only be made from it afterwards and is saved
		// by the update.
		shortURLService.createShortURL(made);
		made.setUrlId("m" + Long.toString(made.getId(), 36));
		shortURLService.updateShortURLByID(made);
		assertEquals(made.getUrlId(), shortURLService.findByURL(url + "&from=mail").getUrlId());
		// An unknown URL gives null.
		assertNull(shortURLService.findByURL(url + "&unknown"));
	}
}
