/*
 * Sends system messages between fresh user ids through the send helper, then checks through the
 * service's page and count queries which copies exist and how reading, handling and removal change
 * them. Each send stores a copy owned by the recipient. It also stores a second copy owned by the
 * sender when the self user id equals the sender, so counts are always taken per owning user. The
 * first test follows one pair of users through create, read, update and removal. The second builds
 * three messages for one recipient and checks the per-type summary and the two bulk removals.
 */
package com.drarolia.community.core.messages;

import java.util.List;

import com.drarolia.community.core.entity.SysMessage;
import com.drarolia.community.core.service.SysMessageService;
import com.drarolia.community.core.vo.SysMessageGbVo;
import com.drarolia.community.core.vo.SysMessageVo;

/**
 * System messages through SysMessageService: the recipient's copy always, the sender's copy only
 * when the message names its own user, reading, handling and removing, and the per-type summary.
 */
public class SysMessageServiceTest extends MessagesTestCase {

	private SysMessageService sysMessageService;

	public void setSysMessageService(SysMessageService sysMessageService) {
		this.sysMessageService = sysMessageService;
	}

	/**
	 * Builds an unhandled message and stores it through the service; passing the sender as self
	 * asks for the sender's copy as well, while null leaves only the recipient's copy, and the
	 * explicit createTime fixes the order of pages sorted by createTime.
	 */
	private SysMessage send(long from, long to, Long self, int msgType, long createTime) throws Exception {
		SysMessage message = new SysMessage();
		message.setSelfUserID(self);
		message.setFromUserID(from);
		message.setToUserID(to);
		message.setMsgType(msgType);
		message.setHandleStatus(0);
		message.setCreateTime(createTime);
		return sysMessageService.createSysMessage(message);
	}

	public void testSysMessageJob() throws Exception {
		long a = newID(), b = newID();
		send(a, b, a, 5, 1000L);
		// Arguments run: owning user, message type, read flag, a filter left null, sort column,
		// direction, offset and limit; here b's unread type-5 messages.
		List<SysMessageVo> received = sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadPage(b, 5, 0, null, "createTime", "DESC", 0, 10);
		assertEquals(1, received.size());
		SysMessageVo vo = received.get(0);
		assertEquals(Long.valueOf(a), vo.getFromUserID());
		assertEquals(Integer.valueOf(1), vo.getDirection());
		// The data flag is the owner id, a dash and the other party, so with b = 7 and a = 3 it
		// reads 7-3.
		assertEquals(b + "-" + a, vo.getDataFlag());
		// The sender's own copy is stored already read, so a has one type-5 message with read flag
		// 1.
		assertEquals(Integer.valueOf(1), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadCount(a, 5, 1, null));

		SysMessage theirs = sysMessageService.findSysMessageByIDSelfUserID(vo.getId(), b);
		assertEquals(Integer.valueOf(0), theirs.getIsRead());
		// Copies are looked up by id together with owner, so the id of b's copy finds nothing for
		// a, whose copy has an id of its own.
		assertNull(sysMessageService.findSysMessageByIDSelfUserID(vo.getId(), a));
		theirs.setIsRead(1);
		theirs.setHandleStatus(1);
		sysMessageService.updateSysMessage(theirs);
		// Saving b's copy with read flag 1 drops b's unread type-5 count from 1 to 0.
		assertEquals(Integer.valueOf(0), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadCount(b, 5, 0, null));
		assertEquals(Integer.valueOf(1), sysMessageService.findSysMessageByIDSelfUserID(vo.getId(), b).getHandleStatus());

		send(a, b, null, 5, 2000L);
		// Offset 0 and limit 1, sorted by createTime DESC, yield the newer message, created at
		// 2000 against 1000.
		List<SysMessageVo> page = sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadPage(b, null, null, null, "createTime", "DESC", 0, 1);
		assertEquals(Long.valueOf(2000), page.get(0).getCreateTime());
		// Null type and read flag count all of b's messages, read or not.
		assertEquals(Integer.valueOf(2), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadCount(b, null, null, null));
		// no copy for a sender the message does not name
		assertEquals(Integer.valueOf(1), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadCount(a, null, null, null));

		// Removing b's first copy by id and owner leaves b's second message, so the count falls
		// from 2 to 1.
		sysMessageService.removeSysMessageByIDSelfUserID(vo.getId(), b);
		assertNull(sysMessageService.findSysMessageByIDSelfUserID(vo.getId(), b));
		assertEquals(Integer.valueOf(1), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadCount(b, null, null, null));
	}

	/** The summary counts unhandled messages and the last time per type; removal by type and by sender. */
	public void testSummaryAndRemovalByTypeAndSender() throws Exception {
		// b receives two type-5 messages (from a at 1000 and from c at 3000) and one type-6
		// message from a at 2000, none of them handled.
		long a = newID(), c = newID(), b = newID();
		send(a, b, null, 5, 1000L);
		send(c, b, null, 5, 3000L);
		send(a, b, null, 6, 2000L);
		List<SysMessageGbVo> summary = sysMessageService.findSysMessageGbVoByGbSelfUserID(b);
		// One row per type: type 5 has 2 unhandled messages and latest time 3000, and type 6 has
		// 1.
		assertEquals(2, summary.size());
		assertEquals(Integer.valueOf(5), summary.get(0).getMsgType());
		assertEquals(Integer.valueOf(2), summary.get(0).getUnhandleStatusNum());
		assertEquals(Long.valueOf(3000), summary.get(0).getLastSendTime());
		assertEquals(Integer.valueOf(1), summary.get(1).getUnhandleStatusNum());

		// Only a's type-5 messages go, which leaves c's type-5 message and a's type-6 message; the
		// next line's page also accepts null sort and paging arguments.
		sysMessageService.removeSysMessageBySelfUserIDFriendUserIDMsgType(b, a, 5);
		assertEquals(Long.valueOf(c), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadPage(b, 5, null, null, null, null, null, null).get(0).getFromUserID());
		assertEquals(Integer.valueOf(1), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadCount(b, 6, null, null));
		// Removal by type takes c's remaining type-5 message, and the type-6 message stays.
		sysMessageService.removeSysMessageBySelfUserIDMsgType(b, 5);
		assertEquals(Integer.valueOf(0), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadCount(b, 5, null, null));
		assertEquals(Integer.valueOf(1), sysMessageService.findSysMessageBySelfUserIDMsgTypeIsReadCount(b, 6, null, null));
	}
}
