/*
 * Tests the mail send list and MailSenderService. Rows that no pass should take get the far
 * appointed time FAR. Rows meant for the send pass get a past time or no time and are delivered
 * through sendUntilReceived. The tests cover the row round trip and the due-by-time query, how the
 * user and real names are filled from the recipient user on single and batch create, that
 * handleSend takes a row out of the queue whether sending works or fails, and which rows the two
 * send-pass queries return once some rows carry a lock time. Each test removes the rows it leaves
 * behind.
 */
package com.drarolia.community.core.mail;

import java.util.Arrays;
import java.util.List;

import javax.mail.internet.MimeMessage;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.service.MailSendListService;

/**
 * The mail queue: its rows, the names filled from the user, the locks of a send pass, and sending
 * over SMTP.
 */
public class MailSendListServiceTest extends MailTestCase {

	/** An appointed time no send pass reaches, so the Quartz send job leaves these rows alone. */
	private static final long FAR = 4000000000000000L;

	/**
	 * Assigned only through the setters below.
	 */
	private MailSendListService mailSendListService;
	private MailSenderService mailSenderService;

	public void setMailSendListService(MailSendListService mailSendListService) {
		this.mailSendListService = mailSendListService;
	}

	public void setMailSenderService(MailSenderService mailSenderService) {
		this.mailSenderService = mailSenderService;
	}

	/**
	 * The subject and content embed the address, so a received message can be matched to its row.
	 * The appointed time may be null, which the queries below treat as an unsent mail for the next
	 * pass.
	 */
	private static MailSendList mail(String email, Long appointTime) {
		MailSendList mail = new MailSendList();
		mail.setEmail(email);
		mail.setSubject("subject " + email);
		mail.setContent("<p>content " + email + "</p>");
		mail.setAppointTime(appointTime);
		return mail;
	}

	/**
	 * Linear search by id. Each row in the list must have a non-null id, or equals throws.
	 */
	private static boolean contains(List<MailSendList> list, String id) {
		for (MailSendList mail : list) {
			if (mail.getId().equals(id)) {
				return true;
			}
		}
		return false;
	}

	public void testMailSendListJob() throws Exception {
		// Keeps the row beyond any send pass while giving each run its own time. A nanoTime ending
		// in ...123456 gives FAR + 123,456.
		long appointTime = FAR + System.nanoTime() % 1000000L;
		MailSendList created = mailSendListService.createMailSendList(mail(newEmail("job"), appointTime));
		assertNotNull(created.getId());

		MailSendList read = mailSendListService.findMailSendListByID(created.getId());
		assertEquals(created.getEmail(), read.getEmail());
		assertEquals(Long.valueOf(appointTime), read.getAppointTime());
		// A new row starts with no lock time.
		assertNull(read.getLockTime());

		read.setSubject("changed");
		mailSendListService.updateMailSendList(read);
		assertEquals("changed", mailSendListService.findMailSendListByID(created.getId()).getSubject());
		// At least the row created above exists, so the top-one lookup cannot come back empty.
		assertNotNull(mailSendListService.findMailSendListTopOne());

		// the page of mails due by a time, oldest appointment first
		List<MailSendList> due = mailSendListService.findMailSendListByAppointTimeEmail(appointTime, 0, 100000);
		// The due bound is inclusive: the row appears at its exact appointed time and disappears
		// one millisecond earlier.
		assertTrue(contains(due, created.getId()));
		assertFalse(contains(mailSendListService.findMailSendListByAppointTimeEmail(appointTime - 1, 0, 100000), created.getId()));
		// With a last argument of 1 only one row comes back, even if more rows are due by that
		// time.
		assertEquals(1, mailSendListService.findMailSendListByAppointTimeEmail(appointTime, 0, 1).size());

		mailSendListService.removeMailSendListByID(created.getId());
		assertNull(mailSendListService.findMailSendListByID(created.getId()));
	}

	public void testNamesComeFromTheUser() throws Exception {
		// newUser gives the user a userName and a realName that differ, so each assertion shows
		// which source filled each field.
		CuserInfo user = newUser(newEmail("names"), 0L, null, null, 0, 0, 0, 0);
		// one create fills the names only when both are missing
		MailSendList bothMissing = mail(user.getEmail(), FAR);
		// The link to the user is what lets create look the names up; the row below without it
		// keeps a null userName.
		bothMissing.setToUserID(user.getId());
		mailSendListService.createMailSendList(bothMissing);
		MailSendList read = mailSendListService.findMailSendListByID(bothMissing.getId());
		assertEquals(user.getUserName(), read.getUserName());
		assertEquals(user.getRealName(), read.getRealName());
		MailSendList oneGiven = mail(user.getEmail(), FAR);
		oneGiven.setToUserID(user.getId());
		// With userName given, create leaves both as they are, so realName stays null.
		oneGiven.setUserName("given");
		mailSendListService.createMailSendList(oneGiven);
		read = mailSendListService.findMailSendListByID(oneGiven.getId());
		assertEquals("given", read.getUserName());
		assertNull(read.getRealName());

		// a batch fills both as soon as one is missing
		MailSendList inBatch = mail(user.getEmail(), FAR);
		inBatch.setToUserID(user.getId());
		inBatch.setUserName("given");
		// No toUserID, so the batch has no user to take names from.
		MailSendList noUser = mail(newEmail("nouser"), FAR);
		mailSendListService.createMailSendListBatch(Arrays.asList(inBatch, noUser));
		read = mailSendListService.findMailSendListByID(inBatch.getId());
		assertEquals(user.getUserName(), read.getUserName());
		assertEquals(user.getRealName(), read.getRealName());
		assertNull(mailSendListService.findMailSendListByID(noUser.getId()).getUserName());

		// Cleans up every row created, including the one without a user.
		for (MailSendList mail : Arrays.asList(bothMissing, oneGiven, inBatch, noUser)) {
			mailSendListService.removeMailSendListByID(mail.getId());
		}
	}

	public void testSendOverSmtp() throws Exception {
		// a sent mail leaves the queue
		MailSendList sent = mailSendListService.createMailSendList(mail(newEmail("sent"), FAR));
		// Set only on the object, never stored, yet it becomes the display name in front of the
		// recipient address checked below.
		sent.setRealName("Real Name");
		mailSenderService.handleSend(sent);
		List<MimeMessage> received = mailsTo(sent.getEmail());
		assertEquals(1, received.size());
		assertEquals(sent.getSubject(), received.get(0).getSubject());
		assertTrue(received.get(0).getAllRecipients()[0].toString().startsWith("Real Name"));
		assertTrue(htmlOf(received.get(0)).contains("content " + sent.getEmail()));
		assertNull(mailSendListService.findMailSendListByID(sent.getId()));

		// a mail that cannot be sent leaves the queue too (for the error list)
		MailSendList failed = mailSendListService.createMailSendList(mail("no address " + System.nanoTime(), FAR));
		mailSenderService.handleSend(failed);
		assertNull(mailSendListService.findMailSendListByID(failed.getId()));
		// and so does a mail sent straight away, without a row in the queue
		MailSendList direct = mail(newEmail("direct"), null);
		mailSenderService.handleSend(direct);
		assertEquals(1, mailsTo(direct.getEmail()).size());
	}

	public void testSendPassTakesDueAndUnlockedMails() throws Exception {
		long now = System.currentTimeMillis();
		// Due a second ago and unlocked, so the appointed-time query of a pass takes it.
		MailSendList due = mailSendListService.createMailSendList(mail(newEmail("due"), now - 1000));
		// No appointed time: only the unsent-mail query returns it.
		MailSendList immediate = mailSendListService.createMailSendList(mail(newEmail("immediate"), null));
		// Never due, so it is still queued and unsent at the end.
		MailSendList later = mailSendListService.createMailSendList(mail(newEmail("later"), FAR));
		// Due like the first row, but locked below before any pass runs.
		MailSendList locked = mailSendListService.createMailSendList(mail(newEmail("locked"), now - 1000));
		// Like the immediate row, but locked below. Its address is made by a separate newEmail
		// call, so it differs from the other locked row.
		MailSendList lockedImmediate = mailSendListService.createMailSendList(mail(newEmail("locked"), null));
		// a locked mail is being sent by a pass already: no other pass takes it
		mailSendListService.updateLockTimeByIds(Arrays.asList(locked.getId(), lockedImmediate.getId()), now);
		// The lock time is stored exactly as given.
		assertEquals(Long.valueOf(now), mailSendListService.findMailSendListByID(locked.getId()).getLockTime());
		assertFalse(contains(mailSendListService.findMailSendListByAppointTimeEmail(now, 0, 100000), locked.getId()));
		assertFalse(contains(mailSendListService.findMailSendListByUnsendMail(now, 0, 100000), lockedImmediate.getId()));
		// mails without an appointed time are the unsent ones, sent at the next pass
		assertTrue(contains(mailSendListService.findMailSendListByUnsendMail(now, 0, 100000), immediate.getId()));
		// A row with an appointed time is left out of the unsent query even when due; the
		// appointed-time query covers it instead.
		assertFalse(contains(mailSendListService.findMailSendListByUnsendMail(now, 0, 100000), due.getId()));

		assertEquals(1, sendUntilReceived(due.getEmail()).size());
		assertEquals(1, sendUntilReceived(immediate.getEmail()).size());
		assertNull(mailSendListService.findMailSendListByID(due.getId()));
		assertNull(mailSendListService.findMailSendListByID(immediate.getId()));
		// Only the two unlocked, due rows left the queue; the far and locked rows stay and got no
		// mail.
		assertNotNull(mailSendListService.findMailSendListByID(later.getId()));
		assertNotNull(mailSendListService.findMailSendListByID(locked.getId()));
		assertTrue(mailsTo(later.getEmail()).isEmpty());
		assertTrue(mailsTo(locked.getEmail()).isEmpty());

		// The rows the passes did not send are removed here; the due and immediate rows are
		// already gone.
		for (MailSendList mail : Arrays.asList(later, locked, lockedImmediate)) {
			mailSendListService.removeMailSendListByID(mail.getId());
		}
	}
}
