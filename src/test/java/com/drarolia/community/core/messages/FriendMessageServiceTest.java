/*
 * Tests private messages between users and the views built on them. Each message is stored as a
 * copy per side, with a direction and read flag, and the recipient's new-message counter rises.
 * Reads, removals and summaries act on one user's copies, and each test checks that the other side
 * keeps its copies. Messages get explicit creation times such as now, now + 1 and now + 2, so each
 * test controls the order of results and which messages a read-up-to time covers. Every test
 * starts from users created for it, so counts begin at zero, and friendship is set up through
 * befriend before messages are sent, so the summaries can split senders by link status.
 */
package com.drarolia.community.core.messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.entity.FriendLink;
import com.drarolia.community.core.entity.FriendMessage;
import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.service.FriendLinkService;
import com.drarolia.community.core.service.FriendMessageService;
import com.drarolia.community.core.service.SysMessageService;
import com.drarolia.community.core.vo.FriendMessageCollect;
import com.drarolia.community.core.vo.FriendMessageSimpleStatisticsVo;
import com.drarolia.community.core.vo.FriendMessageVo;

/**
 * Messages between users through FriendMessageService: a copy for each side, the recipient's
 * unread counter, reading and removing, summaries per friend, stranger, user or brand, and the
 * unread totals that SysMessageService gives.
 */
public class FriendMessageServiceTest extends MessagesTestCase {

	/**
	 * Assigned only through the setters below.
	 */
	private FriendMessageService friendMessageService;
	private FriendLinkService friendLinkService;
	private SysMessageService sysMessageService;

	public void setFriendMessageService(FriendMessageService friendMessageService) {
		this.friendMessageService = friendMessageService;
	}

	public void setFriendLinkService(FriendLinkService friendLinkService) {
		this.friendLinkService = friendLinkService;
	}

	public void setSysMessageService(SysMessageService sysMessageService) {
		this.sysMessageService = sysMessageService;
	}

	/**
	 * The caller supplies the creation time, which decides order in pages and which messages a
	 * read-up-to time marks.
	 */
	static FriendMessage message(Long from, Long to, String content, long createTime) {
		FriendMessage message = new FriendMessage();
		message.setFromUserID(from);
		message.setToUserID(to);
		message.setContent(content);
		message.setCreateTime(createTime);
		return message;
	}

	/** userID and friendUserID become friends (link status 1 both ways). */
	private void befriend(Long userID, Long friendUserID) throws Exception {
		// The link is created from userID to friendUserID. updateLinkStatusBatch then receives the
		// friend's id as an Integer taken from the Long with intValue, in an untyped list.
		FriendLink link = new FriendLink();
		link.setUserID(userID);
		link.setFriendUserID(friendUserID);
		link.setCreateTime(System.currentTimeMillis());
		friendLinkService.createFriendLink(link);
		List ids = new ArrayList();
		ids.add(Integer.valueOf(friendUserID.intValue()));
		friendLinkService.updateLinkStatusBatch(userID, ids);
	}

	public void testFriendMessageJob() throws Exception {
		Long a = newUser(0), b = newUser(0);
		long now = System.currentTimeMillis();
		friendMessageService.createFriendMessage(message(a, b, "hi friend", now));
		// Reads b's copies of the conversation with a: one copy, marked received (direction 1) and
		// unread, with the sender's user info attached.
		List<FriendMessage> received = friendMessageService.findFriendMessageByDataFlagPage(b, a, "createTime", "DESC", 0, 10);
		assertEquals(1, received.size());
		FriendMessage theirs = received.get(0);
		assertEquals("hi friend", theirs.getContent());
		assertEquals(Integer.valueOf(1), theirs.getDirection());
		assertEquals(Integer.valueOf(0), theirs.getIsRead());
		assertEquals(info(a).getNickName(), theirs.getFromUser().getCuserInfo().getNickName());
		// The sender has a copy of its own: counting a's side of the conversation with b gives 1.
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageByDataFlagCount(a, b));
		assertEquals(Integer.valueOf(1), cuserDataService.findCuserDataByID(b).getNewFriendMsgNum());

		// Marks b's messages from a up to time now as read, which covers the one sent at exactly
		// now.
		friendMessageService.updateFriendMessageIsRead(b, a, now);
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageVoByUserIDFriendUserIDPage(b, a, null, null, 0, 10).get(0).getIsRead());
		// Clearing returns 1 here, and the stored counter then reads 0.
		assertEquals(Integer.valueOf(1), friendMessageService.updateCuserDataNewFriendMsgNumClear(b));
		assertEquals(Integer.valueOf(0), cuserDataService.findCuserDataByID(b).getNewFriendMsgNum());

		theirs.setContent("hi, friend");
		friendMessageService.updateFriendMessage(theirs);
		// A second message 1000 ms later. In the page of size 1 starting at 1 below, the older,
		// edited copy comes back, so without an order the newest message comes first.
		friendMessageService.createFriendMessage(message(a, b, "second", now + 1000));
		List<FriendMessageVo> page = friendMessageService.findFriendMessageVoByUserIDFriendUserIDPage(b, a, null, null, 1, 1);
		assertEquals(1, page.size());
		assertEquals("hi, friend", page.get(0).getContent());
		assertEquals(Integer.valueOf(2), friendMessageService.findFriendMessageVoByUserIDFriendUserIDCount(b, a));

		// Removes only b's copy: b's count drops from 2 to 1, while a's side still counts 2.
		friendMessageService.removeFriendMessageByIDSelfUserID(theirs.getId(), b);
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageVoByUserIDFriendUserIDCount(b, a));
		assertEquals(Integer.valueOf(2), friendMessageService.findFriendMessageByDataFlagCount(a, b));
	}

	/** Unread totals: from friends, from strangers (no accepted link) and unhandled system messages. */
	public void testUnreadFromFriendsStrangersAndSystem() throws Exception {
		Long b = newUser(0), friend = newUser(0), stranger = newUser(0);
		// Makes friend and b friends before any message, so friend counts as a friend and stranger
		// does not.
		befriend(friend, b);
		long now = System.currentTimeMillis();
		friendMessageService.createFriendMessageBatch(Arrays.asList(message(friend, b, "one", now), message(friend, b, "two", now + 1),
				message(stranger, b, "hello?", now + 2)));
		// Handle status 0 leaves this system message unhandled, which makes it count as unread.
		SysMessage notice = new SysMessage();
		notice.setFromUserID(friend);
		notice.setToUserID(b);
		notice.setMsgType(1);
		notice.setHandleStatus(0);
		notice.setCreateTime(now);
		sysMessageService.createSysMessage(notice);

		// Each entry is a label and a count as strings, in the order friends, strangers, system;
		// here 2, 1 and 1.
		List<List<String>> unread = sysMessageService.getAllUnread(b);
		assertEquals(Arrays.asList("好友消息未读数量", "2"), unread.get(0));
		assertEquals(Arrays.asList("陌生人消息未读数量", "1"), unread.get(1));
		assertEquals(Arrays.asList("系统消息未读数量", "1"), unread.get(2));

		// The per-friend summary lists only the friend. Its time is that of the friend's latest
		// message, now + 1.
		List<FriendMessageSimpleStatisticsVo> friends = friendMessageService.findFriendMessageSimpleStatisticsVoPage(b, "Time", "DESC", 0, 10);
		assertEquals(1, friends.size());
		assertEquals(friend, friends.get(0).getFriendUserID());
		assertEquals(info(friend).getUserName(), friends.get(0).getFriendUserName());
		assertEquals(Integer.valueOf(2), friends.get(0).getUnReadNum());
		assertEquals(Long.valueOf(now + 1), friends.get(0).getTime());
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageSimpleStatisticsVoCount(b));
		// Link status 0 selects senders without an accepted link, here the stranger alone.
		assertEquals(stranger, friendMessageService.findFriendMessageSimpleStatisticsVoByLinkStatusPage(b, 0, "Time", "DESC", 0, 10).get(0).getFriendUserID());
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageSimpleStatisticsVoByLinkStatusCount(b, 0));

		// Read up to now + 1 covers both friend messages (sent at now and now + 1): the friend
		// unread total becomes "0" and the status-1 summary shows 2 read.
		friendMessageService.updateFriendMessageIsRead(b, friend, now + 1);
		assertEquals("0", sysMessageService.getAllUnread(b).get(0).get(1));
		assertEquals(Integer.valueOf(2), friendMessageService.findFriendMessageSimpleStatisticsVoByLinkStatusPage(b, 1, "Time", "DESC", 0, 10).get(0).getReadNum());
	}

	/** Received messages summed up per sender, all of them or only those of users or of brands. */
	public void testCollectByUserOrBrand() throws Exception {
		// A brand id of nanoTime % 1,000,000 + 1 is at least 1 for a non-negative nanoTime, so
		// this user counts as a brand; the others pass 0.
		Long b = newUser(0), user = newUser(0), brand = newUser(System.nanoTime() % 1000000 + 1);
		long now = System.currentTimeMillis();
		// Three messages reach b, and b sends one reply to user, which the received summaries
		// below do not count as unread.
		friendMessageService.createFriendMessageBatch(Arrays.asList(message(user, b, "from a user", now),
				message(brand, b, "from a brand", now + 1), message(brand, b, "from a brand again", now + 2), message(b, user, "reply", now + 3)));

		// Two senders reach b. The brand comes first here, with its 2 unread messages and its user
		// info attached.
		List<FriendMessageCollect> all = friendMessageService.findFriendMessageCollectAllPage(b, 0, 10);
		assertEquals(2, all.size());
		assertEquals(brand, all.get(0).getFriendUserID());
		assertEquals(Integer.valueOf(2), all.get(0).getUnReadNum());
		assertEquals(info(brand).getNickName(), all.get(0).getFriendUser().getCuserInfo().getNickName());
		assertEquals(Integer.valueOf(2), friendMessageService.findFriendMessageCollectAllCount(b));

		// The two flags choose ordinary users and brands: (1, 0) gives only user, (0, 1) only
		// brand, and (1, 1) both, a count of 2.
		assertEquals(user, friendMessageService.findFriendMessageCollectUserOrBrandPage(b, 1, 0, 0, 10).get(0).getFriendUserID());
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageCollectUserOrBrandCount(b, 1, 0));
		assertEquals(brand, friendMessageService.findFriendMessageCollectUserOrBrandPage(b, 0, 1, 0, 10).get(0).getFriendUserID());
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageCollectUserOrBrandCount(b, 0, 1));
		assertEquals(2, friendMessageService.findFriendMessageCollectUserOrBrandPage(b, 1, 1, 0, 10).size());
		assertEquals(Integer.valueOf(2), friendMessageService.findFriendMessageCollectUserOrBrandCount(b, 1, 1));
	}

	/** Keyword search, marking chosen messages read, and removing by ids or by whole conversations. */
	public void testKeywordsBatchReadAndRemove() throws Exception {
		Long b = newUser(0), a1 = newUser(0), a2 = newUser(0);
		long now = System.currentTimeMillis();
		friendMessageService.createFriendMessageBatch(Arrays.asList(message(a1, b, "apple pie", now), message(a2, b, "banana", now + 1),
				message(a1, b, "apple juice", now + 2)));

		// Both messages containing "apple" come back in ascending creation time, so "apple pie"
		// (now) precedes "apple juice" (now + 2).
		List<FriendMessage> apples = friendMessageService.findFriendMessageByKeywordsPage(b, "apple", "createTime", "ASC", 0, 10);
		assertEquals(2, apples.size());
		assertEquals("apple pie", apples.get(0).getContent());
		assertEquals(Integer.valueOf(2), friendMessageService.findFriendMessageByKeywordsCount(b, "apple"));

		List<String> appleIDs = Arrays.asList(apples.get(0).getId(), apples.get(1).getId());
		// Marks the two chosen ids read in b's conversation with a1 and returns true; a1's summary
		// then shows 2 read and 0 unread.
		assertTrue(friendMessageService.updateFriendMessageIsReadBatch(b, appleIDs, a1));
		FriendMessageCollect fromA1 = friendMessageService.findFriendMessageCollectAllPage(b, 0, 10).get(0);
		assertEquals(a1, fromA1.getFriendUserID());
		assertEquals(Integer.valueOf(2), fromA1.getReadNum());
		assertEquals(Integer.valueOf(0), fromA1.getUnReadNum());

		// The other ids form one comma-separated string. The result holds the latest message per
		// id, in the order given, and a null entry for an id with no messages.
		List<FriendMessage> latest = friendMessageService.findFriendMessageBySelfUIDOtherUIDs(b, a1 + "," + a2 + "," + newID());
		assertEquals("apple juice", latest.get(0).getContent());
		assertEquals("banana", latest.get(1).getContent());
		assertNull(latest.get(2));

		String banana = latest.get(1).getId();
		// The banana id belongs to the conversation with a2, so passing a1 removes only apple pie.
		// b keeps 1 message with each sender.
		friendMessageService.removeFriendMessageByIDsSelfUserIDFriendUserIDBatch(Arrays.asList(apples.get(0).getId(), banana), b, a1);
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageByDataFlagCount(b, a1));
		assertEquals(Integer.valueOf(1), friendMessageService.findFriendMessageByDataFlagCount(b, a2));

		// Removes b's whole conversations with both users. A null keyword then counts 0 messages
		// for b, while a1's side still holds its 2 copies.
		friendMessageService.removeFriendMessageBySelfUserIDFriendUserIDsBatch(b, Arrays.asList(a1, a2));
		assertEquals(Integer.valueOf(0), friendMessageService.findFriendMessageByKeywordsCount(b, null));
		assertEquals(Integer.valueOf(2), friendMessageService.findFriendMessageByDataFlagCount(a1, b));
	}
}
