package com.drarolia.community.core.activities;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.entity.MusicActive;
import com.drarolia.community.core.entity.MusicPrize;
import com.drarolia.community.core.service.MusicActiveService;
import com.drarolia.community.core.service.MusicPrizeService;

/**
 * The music festival draw: the entries users make (with their counts) and the daily prize pool
 * they draw from.
 */
public class MusicServiceTest extends CommunityTestCase {

	private static final long DAY = 24L * 3600 * 1000;

	private MusicActiveService musicActiveService;
	private MusicPrizeService musicPrizeService;

	public void setMusicActiveService(MusicActiveService musicActiveService) {
		this.musicActiveService = musicActiveService;
	}

	public void setMusicPrizeService(MusicPrizeService musicPrizeService) {
		this.musicPrizeService = musicPrizeService;
	}

	public void testMusicActiveJob() throws Exception {
		// a user id of its own (no such user: no points are credited)
		Long userId = System.nanoTime();
		long now = System.currentTimeMillis();
		int entries = musicActiveService.findMusicActiveCount();
		int users = musicActiveService.findRealActiveCount();
		int allEntries = musicActiveService.findfalseActiveCount();
		int points = musicActiveService.findPointCount();
		int tickets = musicActiveService.findTicketCount();

		MusicActive entry = new MusicActive();
		entry.setUserId(userId);
		entry.setWinType(1);
		entry.setStatus(0);
		entry.setCreateTime(now - 2 * DAY);
		musicActiveService.createMusicActive(entry);
		assertNotNull(entry.getId());
		MusicActive read = musicActiveService.findById(entry.getId());
		assertEquals(userId, read.getUserId());
		// the day is taken from createTime
		assertEquals(Util.getDate(now - 2 * DAY), read.getCurrentTime());
		assertNull(musicActiveService.findByUserIdAndTime(userId));
		assertEquals(entries + 1, musicActiveService.findMusicActiveCount().intValue());
		assertEquals(users + 1, musicActiveService.findRealActiveCount().intValue());
		assertEquals(allEntries + 1, musicActiveService.findfalseActiveCount().intValue());
		// ten points for each lucky entry
		assertEquals(points + 10, musicActiveService.findPointCount().intValue());

		entry.setCreateTime(now);
		entry.setWinType(2);
		musicActiveService.updateMusicActive(entry);
		assertEquals(entry.getId(), musicActiveService.findByUserIdAndTime(userId).getId());
		assertEquals(Integer.valueOf(2), musicActiveService.findById(entry.getId()).getWinType());
		assertEquals(points, musicActiveService.findPointCount().intValue());
		assertEquals(tickets + 1, musicActiveService.findTicketCount().intValue());

		List<MusicActive> page = musicActiveService.findMusicAndCuser("id", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertEquals(entry.getId(), page.get(0).getId());

		musicActiveService.removeMusicActive(entry.getId());
		assertNull(musicActiveService.findById(entry.getId()));
		assertEquals(entries, musicActiveService.findMusicActiveCount().intValue());
	}

	public void testDrawOncePerDay() throws Exception {
		Long userId = System.nanoTime();
		String today = Util.getDate(System.currentTimeMillis());
		int pool = musicPrizeService.findMusicPrizeByTime(today).size();

		Integer awardType = musicPrizeService.createAllMusicPrize(userId, today);
		assertTrue(awardType >= 0 && awardType <= 2);
		// the drawn entry leaves today's pool; an empty pool is first filled with 100 entries
		assertEquals((pool == 0 ? 100 : pool) - 1, musicPrizeService.findMusicPrizeByTime(today).size());
		// the user's entry of today carries what was drawn
		MusicActive entry = musicActiveService.findByUserIdAndTime(userId);
		assertEquals(awardType, entry.getWinType());
		assertEquals(Integer.valueOf(1), entry.getStatus());

		// one draw a day
		assertEquals(Integer.valueOf(-1), musicPrizeService.createAllMusicPrize(userId, today));
		assertEquals((pool == 0 ? 100 : pool) - 1, musicPrizeService.findMusicPrizeByTime(today).size());

		musicActiveService.removeMusicActive(entry.getId());
	}

	public void testPoolEntries() throws Exception {
		// a day string of its own
		String day = "1900-" + System.nanoTime();
		int count = musicPrizeService.findMusicPrizeCount();
		MusicPrize prize = new MusicPrize();
		prize.setId("music-" + day);
		prize.setAwardType(1);
		prize.setCreateTime(day);
		musicPrizeService.createMusicPrize(prize);
		assertEquals(count + 1, musicPrizeService.findMusicPrizeCount().intValue());
		// pools for the coming days are made only while there is no pool at all
		assertFalse(musicPrizeService.createAllMusic());
		assertEquals(count + 1, musicPrizeService.findMusicPrizeCount().intValue());

		prize.setAwardType(2);
		musicPrizeService.updateMusicPrize(prize);
		List<MusicPrize> pool = musicPrizeService.findMusicPrizeByTime(day);
		assertEquals(1, pool.size());
		assertEquals(Integer.valueOf(2), pool.get(0).getAwardType());

		// an entry is taken once: the second removal finds nothing
		assertEquals(Integer.valueOf(1), musicPrizeService.removeMusicPrize(prize.getId()));
		assertEquals(Integer.valueOf(0), musicPrizeService.removeMusicPrize(prize.getId()));
		assertEquals(0, musicPrizeService.findMusicPrizeByTime(day).size());
	}
}
