/*
 * Sends notices from a user made by newUser to receiver ids, then checks what each side sees.
 * Receivers are checked through notice pages with read status and the sender's nickname, their
 * list entries and their system-message counters; the sender through sent pages and per-receiver
 * logs. notice builds an unsaved Notice, and createNotice fills its id and fans it out to the
 * receiver array.
 */
package com.drarolia.community.core.messages;

import java.util.List;

import com.drarolia.community.core.entity.Notice;
import com.drarolia.community.core.entity.NoticeLog;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.NoticeListService;
import com.drarolia.community.core.service.NoticeLogService;
import com.drarolia.community.core.service.NoticeService;
import com.drarolia.community.core.vo.NoticeVo;

/**
 * Notices through NoticeService: one notice, a list entry and a log row per receiver, the
 * receivers' new-message counters; reading and removing through NoticeListService, the sender's
 * logs through NoticeLogService.
 */
public class NoticeServiceTest extends MessagesTestCase {

	private NoticeService noticeService;
	private NoticeListService noticeListService;
	private NoticeLogService noticeLogService;

	public void setNoticeService(NoticeService noticeService) {
		this.noticeService = noticeService;
	}

	public void setNoticeListService(NoticeListService noticeListService) {
		this.noticeListService = noticeListService;
	}

	public void setNoticeLogService(NoticeLogService noticeLogService) {
		this.noticeLogService = noticeLogService;
	}

	/**
	 * The title is prefixed, so the title can be told apart from the content that the content
	 * searches match.
	 */
	private Notice notice(Long sender, String content) {
		Notice notice = new Notice();
		notice.setSendUserID(sender);
		notice.setTitle("title of " + content);
		notice.setContent(content);
		notice.setCreateTime(System.currentTimeMillis());
		return notice;
	}

	public void testNoticeJob() throws Exception {
		// r2 is made with msgSet 0, so its new system message counter must stay at 0.
		Long sender = newUser(0), r1 = newUser(0), r2 = newUser(0, 0);
		Notice notice = notice(sender, "summer sale starts");
		noticeService.createNotice(notice, new Long[] { r1, r2 });
		// createNotice fills the id on the object passed in.
		assertNotNull(notice.getId());

		List<NoticeVo> received = noticeService.findNoticeByUserIDPage(r1, "createTime", "DESC", 0, 10);
		assertEquals(1, received.size());
		assertEquals(notice.getId(), received.get(0).getId());
		assertEquals("title of summer sale starts", received.get(0).getTitle());
		// Status 0 marks an entry not yet read.
		assertEquals(Integer.valueOf(0), received.get(0).getStatus());
		assertEquals(info(sender).getNickName(), received.get(0).getCuserInfo().getNickName());
		// The sender was made with brandID 0, and the notice carries no brand.
		assertNull(received.get(0).getBrand());
		// only receivers who want to hear of new system messages are counted
		assertEquals(Integer.valueOf(1), cuserDataService.findCuserDataByID(r1).getNewSysMsgNum());
		assertEquals(Integer.valueOf(0), cuserDataService.findCuserDataByID(r2).getNewSysMsgNum());

		assertEquals(Integer.valueOf(1), noticeListService.findNoticeListUnreadCountByUserIDStatus(r1, 0));
		// Marking the entry read with status 1 empties the unread count and shows as status 1 on
		// the page.
		noticeListService.updateNoticeListByUserIDNoticeID(r1, notice.getId(), System.currentTimeMillis(), 1);
		assertEquals(Integer.valueOf(0), noticeListService.findNoticeListUnreadCountByUserIDStatus(r1, 0));
		assertEquals(Integer.valueOf(1), noticeService.findNoticeByUserIDPage(r1, "createTime", "DESC", 0, 10).get(0).getStatus());

		Notice winter = notice(sender, "winter sale");
		// The 1000 ms gap makes descending createTime put the winter notice first even if both are
		// made in the same millisecond.
		winter.setCreateTime(notice.getCreateTime() + 1000);
		noticeService.createNotice(winter, new Long[] { r1 });
		assertEquals(Integer.valueOf(2), noticeListService.findNoticeListCountByUserID(r1));
		assertEquals("winter sale", noticeService.findNoticeByUserIDPage(r1, "createTime", "DESC", 0, 1).get(0).getContent());
		// "summer" matches one notice and "sale" both, so the search matches part of the content.
		assertEquals(1, noticeService.findNoticeByUserIDContentPage(r1, "createTime", "DESC", "summer", 0, 10).size());
		assertEquals(2, noticeService.findNoticeByUserIDContentAll(r1, "sale").size());
		assertEquals(2, noticeService.findNoticeBySendUserIDPage(sender, "createTime", "DESC", 0, 10).size());
		assertEquals(Integer.valueOf(2), noticeService.findNoticeCountBySendUserIDPage(sender));
		assertEquals("winter sale", noticeService.findNoticeBySendUserIDContentPage(sender, "createTime", "DESC", "winter", 0, 10).get(0).getContent());
		// The result of this count method is a list, and its size is what is checked.
		assertEquals(1, noticeService.findNoticeCountBySendUserIDContentPage(sender, "summer").size());

		// Removing r1's entry drops r1's count to 1 and hides the notice from r1's search, but r2
		// still gets it.
		noticeListService.removeNoticeListByUserIDNoticeID(r1, notice.getId());
		assertEquals(Integer.valueOf(1), noticeListService.findNoticeListCountByUserID(r1));
		assertEquals(0, noticeService.findNoticeByUserIDContentPage(r1, "createTime", "DESC", "summer", 0, 10).size());
		assertEquals(1, noticeService.findNoticeByUserIDPage(r2, "createTime", "DESC", 0, 10).size());
	}

	/** The sender's log of a notice lists every receiver, and finds one by nickname. */
	public void testNoticeLogs() throws Exception {
		Long sender = newUser(0), r1 = newUser(0), r2 = newUser(0);
		Notice notice = notice(sender, "logged");
		noticeService.createNotice(notice, new Long[] { r1, r2 });

		List<NoticeLog> logs = noticeLogService.findNoticeLogBySendUserIDNoticeIDPage(sender, notice.getId(), 0, 10);
		assertEquals(2, logs.size());
		// Logs follow the receiver array, so r1 comes first, and each log takes the notice's
		// createTime.
		assertEquals(r1, logs.get(0).getReceiveUserId());
		assertEquals(notice.getCreateTime(), logs.get(0).getCreateTime());
		// Offset 1 of 2 logs leaves 1.
		assertEquals(1, noticeLogService.findNoticeLogBySendUserIDNoticeIDPage(sender, notice.getId(), 1, 10).size());
		assertEquals(Integer.valueOf(2), noticeLogService.findNoticeLogCountBySendUserIDNoticeID(sender, notice.getId()));

		String nickName = info(r2).getNickName();
		assertEquals(r2, noticeLogService.findNoticeLogBySendUserIDNoticeIDNickName(sender, notice.getId(), nickName, 0, 10).get(0).getReceiveUserId());
		assertEquals(Integer.valueOf(1), noticeLogService.findNoticeLogCountBySendUserIDNoticeIDNickName(sender, notice.getId(), nickName));
		// Another sender id finds no log, even for the same notice and nickname.
		assertEquals(Integer.valueOf(0), noticeLogService.findNoticeLogCountBySendUserIDNoticeIDNickName(newID(), notice.getId(), nickName));
	}

	/** A receiver who is no user stops the sending: nobody gets the notice. */
	public void testUnknownReceiver() throws Exception {
		Long sender = newUser(0), r1 = newUser(0);
		try {
			// newID is not a user, and it comes before r1 in the receiver array.
			noticeService.createNotice(notice(sender, "lost"), new Long[] { newID(), r1 });
			fail();
		} catch (CommunityException e) {
			// expected
		}
		// r1 is a real user, yet it has no entry and its counter is unchanged.
		assertEquals(Integer.valueOf(0), noticeListService.findNoticeListCountByUserID(r1));
		assertEquals(Integer.valueOf(0), cuserDataService.findCuserDataByID(r1).getNewSysMsgNum());
	}
}
