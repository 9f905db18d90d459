/*
 * Writes message statistics rows, first directly and then as a side effect of
 * FriendMessageService, and has MessageStatisticsDataService turn them into daily figures per
 * brand user. The CRUD test compares the total before and after its delete instead of against a
 * fixed number, so rows already in the table do not matter. The second test depends on
 * createFriendMessageBatch adding one statistics row per message before
 * createMessageStatisticsData is called.
 */
package com.drarolia.community.core.messages;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.drarolia.community.core.entity.MessageStatistics;
import com.drarolia.community.core.entity.MessageStatisticsData;
import com.drarolia.community.core.service.FriendMessageService;
import com.drarolia.community.core.service.MessageStatisticsDataService;
import com.drarolia.community.core.service.MessageStatisticsService;

/**
 * Message statistics through MessageStatisticsService (a row per friend message sent) and the daily
 * figures of brand users that MessageStatisticsDataService makes of them.
 */
public class MessageStatisticsServiceTest extends MessagesTestCase {

	private MessageStatisticsService messageStatisticsService;
	private MessageStatisticsDataService messageStatisticsDataService;
	private FriendMessageService friendMessageService;

	public void setMessageStatisticsService(MessageStatisticsService messageStatisticsService) {
		this.messageStatisticsService = messageStatisticsService;
	}

	public void setMessageStatisticsDataService(MessageStatisticsDataService messageStatisticsDataService) {
		this.messageStatisticsDataService = messageStatisticsDataService;
	}

	public void setFriendMessageService(FriendMessageService friendMessageService) {
		this.friendMessageService = friendMessageService;
	}

	public void testStatisticsJob() throws Exception {
		long from = newID(), to = newID();
		MessageStatistics statistics = new MessageStatistics();
		statistics.setFromUserId(from);
		statistics.setToUserId(to);
		statistics.setCreateTime(1000L);
		statistics.setYear(2020);
		statistics.setMonth(2);
		statistics.setDay(29);
		statistics.setHour(8);
		statistics.setMinute(30);
		statistics.setWeekDay(6);
		messageStatisticsService.createMessageStatistics(statistics);
		// findMessageStatisticsByUserId returns a count, and the single row has to as its
		// recipient, so it is 1.
		assertEquals(Integer.valueOf(1), messageStatisticsService.findMessageStatisticsByUserId(to));

		statistics.setMinute(45);
		messageStatisticsService.updateMessageStatistics(statistics);
		// The newest row by id, limit 1, is the one just created, so its minute shows the update.
		MessageStatistics latest = messageStatisticsService.findAllMessageStatistics("id", "DESC", 0, 1).get(0);
		assertEquals(statistics.getId(), latest.getId());
		assertEquals(Integer.valueOf(45), latest.getMinute());
		// The total is read before the delete so the drop by one can be checked whatever the table
		// already holds.
		Integer count = messageStatisticsService.findMessageStatisticsCount();

		messageStatisticsService.deleteMessageStatisticsByID(statistics.getId());
		assertEquals(Integer.valueOf(0), messageStatisticsService.findMessageStatisticsByUserId(to));
		assertEquals(Integer.valueOf(count - 1), messageStatisticsService.findMessageStatisticsCount());
	}

	/** Each friend message is counted; the day's figures are made for brand users only. */
	public void testDailyFiguresOfBrandUsers() throws Exception {
		// nanoTime % 1000000 + 1 lies between 1 and 1000000, so it is always above 0 and makes a
		// brand user; 0 makes a plain one.
		Long brand = newUser(System.nanoTime() % 1000000 + 1), other = newUser(System.nanoTime() % 1000000 + 1), u1 = newUser(0), u2 = newUser(0);
		long now = System.currentTimeMillis();
		friendMessageService.createFriendMessageBatch(Arrays.asList(FriendMessageServiceTest.message(other, u1, "offer", now),
				FriendMessageServiceTest.message(brand, u1, "offer", now), FriendMessageServiceTest.message(brand, u2, "offer", now),
				FriendMessageServiceTest.message(u1, brand, "thanks", now)));
		// brand sent two messages and received one, so 3 shows the count covers both directions.
		assertEquals(Integer.valueOf(3), messageStatisticsService.findMessageStatisticsByUserId(brand));
		Calendar today = Calendar.getInstance();
		// Calendar.MONTH counts from 0, so 1 is added to compare with the stored month.
		int year = today.get(Calendar.YEAR), month = today.get(Calendar.MONTH) + 1, day = today.get(Calendar.DAY_OF_MONTH);
		// The newest row comes from u1, the last message in the batch, so rows are added in list
		// order.
		MessageStatistics mine = messageStatisticsService.findAllMessageStatistics("id", "DESC", 0, 1).get(0);
		assertEquals(u1, mine.getFromUserId());
		assertEquals(Integer.valueOf(month), mine.getMonth());

		Set<Long> made = new HashSet<Long>();
		// Each figure's brand user is collected; other, which sent one message, must appear as
		// well as brand.
		for (MessageStatisticsData data : messageStatisticsDataService.createMessageStatisticsData()) {
			made.add(data.getBrandUserId());
		}
		assertTrue(made.containsAll(Arrays.asList(brand, other)));
		List<MessageStatisticsData> figures = messageStatisticsDataService.findAllMessageStatisticsDataByBrandUserId(brand, year, month, day);
		assertEquals(1, figures.size());
		MessageStatisticsData figure = figures.get(0);
		// Today's figure for brand has 2 sent (to u1 and u2) and 1 received (from u1).
		assertEquals(Long.valueOf(2), figure.getSendMsg());
		assertEquals(Long.valueOf(1), figure.getReceiveMsg());
		// The hour is asserted as 23 whatever time the test runs.
		assertEquals(Integer.valueOf(23), figure.getHour());
		// u1 has brandID 0, so no figure is made for it, even with year, month and day left null.
		assertEquals(0, messageStatisticsDataService.findAllMessageStatisticsDataByBrandUserId(u1, null, null, null).size());

		figure.setReceiveMsg(5L);
		messageStatisticsDataService.updateMessageStatisticsData(figure);
		// The update is read back with only the year given, while month and day are null.
		assertEquals(Long.valueOf(5), messageStatisticsDataService.findAllMessageStatisticsDataByBrandUserId(brand, year, null, null).get(0).getReceiveMsg());
		Integer count = messageStatisticsDataService.findMessageStatisticsDataCount();
		// Passing the total count as the limit returns every row.
		assertEquals(count.intValue(), messageStatisticsDataService.findAllMessageStatisticsData("id", "DESC", 0, count).size());
		messageStatisticsDataService.deleteMessageStatisticsDataByID(figure.getId());
		assertEquals(0, messageStatisticsDataService.findAllMessageStatisticsDataByBrandUserId(brand, null, null, null).size());
		assertEquals(Integer.valueOf(count - 1), messageStatisticsDataService.findMessageStatisticsDataCount());
	}
}
