/*
 * Runs private messages through MessageService between ids from newID and reads back both copies
 * each send makes: the sender's by findMessageByID with the sender's id, the recipient's from the
 * inbox pages. send builds each message and hands it to createMessage. The conversation test sends
 * the first message before any reply, because each reply copies that message's two flag ids.
 */
package com.drarolia.community.core.messages;

import java.util.List;

import com.drarolia.community.core.entity.Message;
import com.drarolia.community.core.service.MessageService;
import com.drarolia.community.core.vo.MessagePidFuidVo;

/**
 * Private messages through MessageService: a copy for the sender and one for the recipient, the
 * read and deleted flags of each copy, and the conversation chain of a first message and its
 * replies.
 */
public class MessageServiceTest extends MessagesTestCase {

	private MessageService messageService;

	public void setMessageService(MessageService messageService) {
		this.messageService = messageService;
	}

	/**
	 * Builds an undeleted message and returns whatever createMessage returns; callers read the id
	 * and both flag ids from that result. A null conversation starts a new chain, while an earlier
	 * message passes on its forward and reverse flag ids so the new message joins that chain.
	 */
	private Message send(long from, long to, String content, Message conversation, long createTime) throws Exception {
		Message message = new Message();
		message.setFromUserID(from);
		message.setToUserID(to);
		message.setContent(content);
		// isDel 0 keeps the message among those found by the queries below that filter on isDel 0.
		message.setIsDel(0);
		message.setCreateTime(createTime);
		if (conversation != null) {
			message.setFlagIDForward(conversation.getFlagIDForward());
			message.setFlagIDReverse(conversation.getFlagIDReverse());
		}
		return messageService.createMessage(message);
	}

	public void testMessageJob() throws Exception {
		long a = newID(), b = newID();
		Message sent = send(a, b, "hello", null, 1000L);
		Message mine = messageService.findMessageByID(a, sent.getId());
		assertEquals("hello", mine.getContent());
		// The sender's copy has direction 0 and already counts as read, though send never sets
		// isRead.
		assertEquals(Integer.valueOf(0), mine.getDirection());
		assertEquals(Integer.valueOf(1), mine.getIsRead());

		// The arguments are recipient b, isRead 0, isDel 0, sort field, order, offset 0 and limit
		// 10, so this is b's unread, undeleted inbox.
		List<Message> inbox = messageService.findMessagesByToUserIDIsReadIsDelPage(b, 0, 0, "createTime", "DESC", 0, 10);
		assertEquals(1, inbox.size());
		Message theirs = inbox.get(0);
		// The recipient's copy is a separate row whose id is the sent message's reverse flag id.
		assertEquals(sent.getFlagIDReverse(), theirs.getId());
		assertEquals(Long.valueOf(a), theirs.getFromUserID());
		assertEquals(Integer.valueOf(1), theirs.getDirection());
		assertEquals("hello", theirs.getContent());

		// Setting read on b's copy moves it from the unread count (isRead 0) to the read count
		// (isRead 1).
		theirs.setIsRead(1);
		messageService.updateMessage(theirs);
		assertEquals(Integer.valueOf(0), messageService.findMessagesByToUserIDIsReadIsDelCount(b, 0, 0));
		assertEquals(Integer.valueOf(1), messageService.findMessagesByToUserIDIsReadIsDelCount(b, 1, 0));

		// Time 2000 is after the first message's 1000, so descending by createTime with limit 1
		// returns this one, and a now has 2 sent.
		send(a, b, "again", null, 2000L);
		List<Message> sentPage = messageService.findMessagesByFromUserIDPage(a, "createTime", "DESC", 0, 1);
		assertEquals(1, sentPage.size());
		assertEquals("again", sentPage.get(0).getContent());
		assertEquals(Integer.valueOf(2), messageService.findMessagesByFromUserIDCount(a));

		// Removing with a's id drops only a's copy: a's lookup turns null and a's sent count goes
		// from 2 to 1, while b's copy is still found by its own id.
		messageService.removeMessageByID(a, sent.getId());
		assertNull(messageService.findMessageByID(a, sent.getId()));
		assertEquals(Integer.valueOf(1), messageService.findMessagesByFromUserIDCount(a));
		assertEquals("hello", messageService.findMessageByID(b, theirs.getId()).getContent());
	}

	/** Each side flags its own copy read or deleted; the other side's copy keeps its flags. */
	public void testReadAndDeletedFlagsFromEitherSide() throws Exception {
		long a = newID(), b = newID();
		// Setting isDel on a's copy moves a's deleted count to 1 and its undeleted count to 0,
		// while b's unread, undeleted count stays 1.
		Message sent = send(a, b, "flags", null, 1000L);
		Message mine = messageService.findMessageByID(a, sent.getId());
		mine.setIsDel(1);
		messageService.updateMessage(mine);
		assertEquals(Integer.valueOf(1), messageService.findMessagesByFromUserIDIsReadIsDelCount(a, null, 1));
		assertEquals(Integer.valueOf(0), messageService.findMessagesByFromUserIDIsReadIsDelCount(a, null, 0));
		assertEquals(Integer.valueOf(1), messageService.findMessagesByToUserIDIsReadIsDelCount(b, 0, 0));

		// Every filter, sort and paging argument is null, and the first row is then used as b's
		// copy.
		Message theirs = messageService.findMessagesByToUserIDIsReadIsDelPage(b, null, null, null, null, null, null).get(0);
		theirs.setIsRead(1);
		theirs.setIsDel(1);
		messageService.updateMessage(theirs);
		// Once b marks its copy read and deleted, b's undeleted count is 0 and the
		// read-and-deleted page of each side finds one row.
		assertEquals(Integer.valueOf(0), messageService.findMessagesByToUserIDIsReadIsDelCount(b, null, 0));
		assertEquals(1, messageService.findMessagesByToUserIDIsReadIsDelPage(b, 1, 1, "createTime", "DESC", 0, 10).size());
		assertEquals(1, messageService.findMessagesByFromUserIDIsReadIsDelPage(a, 1, 1, "createTime", "DESC", 0, 10).size());
	}

	/**
	 * A first message opens a conversation whose flags are its two copies; a reply that names them
	 * hangs off the head, and the chain's first page is the head followed by the replies.
	 */
	public void testConversationChain() throws Exception {
		long a = newID(), b = newID();
		// A message sent with no conversation gets its own id as its forward flag, which makes it
		// the head of the chain.
		Message first = send(a, b, "question", null, 1000L);
		String head = first.getId();
		assertEquals(head, first.getFlagIDForward());
		// Both replies carry the first message's flags, and their times of 2000 and 3000 fix the
		// ascending order asserted below.
		send(b, a, "answer", first, 2000L);
		send(a, b, "thanks", first, 3000L);

		List<MessagePidFuidVo> chain = messageService.forwardMessagesChain(head, a, "createTime", "ASC", 0, 10);
		assertEquals(3, chain.size());
		assertEquals("question", chain.get(0).getContent());
		assertEquals("answer", chain.get(1).getContent());
		assertEquals("thanks", chain.get(2).getContent());
		assertEquals(head, chain.get(1).getPid());
		// The count is 2 where the chain above has 3 rows, so it counts the replies and not the
		// head.
		assertEquals(Integer.valueOf(2), messageService.forwardMessagesChainCount(head, a));
		// With 2 replies, offset 1 leaves the single row asserted here.
		assertEquals(1, messageService.forwardMessagesChainContent(head, a, "createTime", "ASC", 1, 10).size());
		// The header is found for a, who owns the forward copy, and not for b.
		assertEquals(1, messageService.forwardMessagesChainHeader(head, a).size());
		assertEquals(0, messageService.forwardMessagesChainHeader(head, b).size());

		// the recipient's chain starts at their own copy of the first message
		String reverse = first.getFlagIDReverse();
		// The reverse flag is b's copy of the first message, so b's chain is read from that id.
		assertEquals(reverse, messageService.reverseMessagesChainHeader(reverse, b).get(0).getId());
		List<MessagePidFuidVo> theirs = messageService.reverseMessagesChain(reverse, b, "createTime", "ASC", 0, 10);
		assertEquals(3, theirs.size());
		assertEquals("question", theirs.get(0).getContent());
		assertEquals(reverse, theirs.get(2).getPid());
		assertEquals(Integer.valueOf(2), messageService.reverseMessagesChainCount(reverse, b));

		// b received "question" and "thanks" (2) and sent "answer" (1); "thanks" as the first row
		// shows this page puts the newest first.
		assertEquals(Integer.valueOf(2), messageService.findMessagesVoByTuidCount(b));
		assertEquals("thanks", messageService.findMessagesVoByTuidPage(b).get(0).getContent());
		assertEquals(Integer.valueOf(1), messageService.findMessagesVoByFuidCount(b));
		assertEquals("answer", messageService.findMessagesVoByFuidPage(b).get(0).getContent());
		// Going from a to b in direction 0 gives "question" and "thanks", so 2; with parent head
		// and sender b, the next line finds only "answer".
		assertEquals(Integer.valueOf(2), messageService.findMessagesVoByIDPIDFuidTuidDirectionCount(null, null, a, b, 0));
		assertEquals(1, messageService.findMessagesVoByIDPIDFuidTuidDirectionPage(null, head, b, null, null, null, null, null, null).size());
	}
}
