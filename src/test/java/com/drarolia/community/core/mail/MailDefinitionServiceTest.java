/*
 * Tests mail definitions from storage through to delivered mail, using the injected services and
 * the send pass of MailTestCase. Plain create, read, update and remove round trips are checked for
 * definitions, history rows and auto-send rows, along with the create-or-update rule that keys a
 * definition by case type and situation type. Two tests carry a definition all the way to an inbox
 * in three steps: turn it into auto-send rows, copy the due rows into the send list with
 * createSendHistoryToMailSendList, then run send passes until the address receives a mail. Case
 * types and provinces are suffixed with System.nanoTime() so each run works on its own rows. Every
 * test that saves a definition through MailDefinitionService removes it again.
 */
package com.drarolia.community.core.mail;

import java.util.List;
import java.util.UUID;

import javax.mail.internet.MimeMessage;

import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.MailAutoSendHistory;
import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.entity.MailDefinitionHistory;
import com.drarolia.community.core.service.MailAutoSendHistoryService;
import com.drarolia.community.core.service.MailDefinitionHistoryService;
import com.drarolia.community.core.service.MailDefinitionService;

/**
 * Mail definitions, their history, and the mails they make: to the users a definition selects,
 * and the reminder to users who have not logged in for a while.
 */
public class MailDefinitionServiceTest extends MailTestCase {

	/**
	 * Milliseconds in a day, 24 * 3600 * 1000 = 86,400,000. The reminder test divides the current
	 * time by it to get whole days since the epoch.
	 */
	private static final long DAY = 24L * 3600 * 1000;

	/**
	 * These three services are assigned only through the setters below. No test method sets them.
	 */
	private MailDefinitionService mailDefinitionService;
	private MailDefinitionHistoryService mailDefinitionHistoryService;
	private MailAutoSendHistoryService mailAutoSendHistoryService;

	public void setMailDefinitionService(MailDefinitionService mailDefinitionService) {
		this.mailDefinitionService = mailDefinitionService;
	}

	public void setMailDefinitionHistoryService(MailDefinitionHistoryService mailDefinitionHistoryService) {
		this.mailDefinitionHistoryService = mailDefinitionHistoryService;
	}

	public void setMailAutoSendHistoryService(MailAutoSendHistoryService mailAutoSendHistoryService) {
		this.mailAutoSendHistoryService = mailAutoSendHistoryService;
	}

	/**
	 * Builds an unsaved definition from the caller's case type, situation type, condition JSON and
	 * subject. The content wraps the subject in a paragraph, so a test can find the subject in the
	 * HTML body of the mail it receives.
	 */
	private static MailDefinition definition(String caseType, int situationType, String conditionDesc, String subject) {
		MailDefinition definition = new MailDefinition();
		definition.setCaseType(caseType);
		definition.setSituationType(situationType);
		definition.setConditionDesc(conditionDesc);
		definition.setSubject(subject);
		definition.setContent("<p>" + subject + "</p>");
		definition.setRemark("remark");
		definition.setOperate(1L);
		return definition;
	}

	/**
	 * Situation 2 is created before situation 1, so the listing by case type below can show that
	 * order follows situation type, not insertion.
	 */
	public void testMailDefinitionJob() throws Exception {
		String caseType = "job" + System.nanoTime();
		// Only the id of this first definition is kept. The second definition is reached later
		// only through the listing.
		MailDefinition created = mailDefinitionService.createMailDefinition(definition(caseType, 2, "{}", "second"));
		assertNotNull(created.getId());
		mailDefinitionService.createMailDefinition(definition(caseType, 1, "{}", "first"));

		MailDefinition read = mailDefinitionService.findMailDefinitionByID(created.getId());
		assertEquals(caseType, read.getCaseType());
		assertEquals("second", read.getSubject());
		read.setSubject("changed");
		mailDefinitionService.updateMailDefinition(read);
		// The update becomes visible through the lookup by case type and situation type, not only
		// through the lookup by id.
		assertEquals("changed", mailDefinitionService.findMailDefinitionByCaseTypeSituationType(caseType, 2).getSubject());
		// A situation type that was never created gives null rather than an exception.
		assertNull(mailDefinitionService.findMailDefinitionByCaseTypeSituationType(caseType, 3));

		// all definitions of a case type, by situation type
		List<MailDefinition> ofCase = mailDefinitionService.findMailDefinitionByCaseType(caseType);
		// The two rows created above are all that exist for this case type. "first" comes back at
		// index 0 even though it was inserted second, because it has situation 1.
		assertEquals(2, ofCase.size());
		assertEquals("first", ofCase.get(0).getSubject());

		// Rows are removed one by one through their ids. Afterwards the id lookup gives null and
		// the listing gives an empty list.
		for (MailDefinition definition : ofCase) {
			mailDefinitionService.removeMailDefinitionByID(definition.getId());
		}
		assertNull(mailDefinitionService.findMailDefinitionByID(created.getId()));
		assertTrue(mailDefinitionService.findMailDefinitionByCaseType(caseType).isEmpty());
	}

	public void testHistoryAndAutoSendRows() throws Exception {
		MailDefinitionHistory history = new MailDefinitionHistory();
		history.setCaseType("history" + System.nanoTime());
		history.setSituationType(1);
		history.setSubject("subject");
		history.setCreateTime(System.currentTimeMillis());
		// The history row's Long id comes back from the create call. The auto-send row below gets
		// its id from the caller.
		Long id = mailDefinitionHistoryService.createMailDefinitionHistory(history).getId();
		assertNotNull(id);
		history.setSubject("changed");
		// The update passes the same object that was given to create. The read by id that follows
		// shows the change reached the stored row.
		mailDefinitionHistoryService.updateMailDefinitionHistory(history);
		assertEquals("changed", mailDefinitionHistoryService.findMailDefinitionHistoryByID(id).getSubject());
		mailDefinitionHistoryService.removeMailDefinitionHistoryByID(id);
		assertNull(mailDefinitionHistoryService.findMailDefinitionHistoryByID(id));

		MailAutoSendHistory autoSend = new MailAutoSendHistory();
		// Auto-send rows take a String id, here a random UUID set before create.
		autoSend.setId(UUID.randomUUID().toString());
		autoSend.setUserID(1L);
		autoSend.setSituationType(1);
		autoSend.setEmail(newEmail("autosend"));
		autoSend.setSendStatus(0);
		// not due for a long time: no run copies it to the send list
		autoSend.setAppointTime(4000000000000000L);
		mailAutoSendHistoryService.createMailAutoSendHistory(autoSend);
		autoSend.setSubject("changed");
		mailAutoSendHistoryService.updateMailAutoSendHistory(autoSend);
		// Reading back by that UUID returns the changed subject, with the email as created.
		MailAutoSendHistory read = mailAutoSendHistoryService.findMailAutoSendHistoryByID(autoSend.getId());
		assertEquals("changed", read.getSubject());
		assertEquals(autoSend.getEmail(), read.getEmail());
		mailAutoSendHistoryService.removeMailAutoSendHistoryByID(autoSend.getId());
		assertNull(mailAutoSendHistoryService.findMailAutoSendHistoryByID(autoSend.getId()));
	}

	public void testCreateOrUpdateKeepsOneDefinitionPerCase() throws Exception {
		String caseType = "case" + System.nanoTime();
		// On the first call for this case type and situation 1, a row is created: the id and
		// create time are set and the update time stays null.
		MailDefinition first = mailDefinitionService.createOrUpdateMailDefinition(definition(caseType, 1, "{}", "first"));
		assertNotNull(first.getId());
		assertNotNull(first.getCreateTime());
		assertNull(first.getUpdateTime());

		// The same case type and situation again yields the same id and sets an update time. The
		// subject and condition are overwritten, so the listing still holds a single row.
		MailDefinition second = mailDefinitionService.createOrUpdateMailDefinition(definition(caseType, 1, "{\"days\":3}", "second"));
		assertEquals(first.getId(), second.getId());
		assertNotNull(second.getUpdateTime());
		List<MailDefinition> ofCase = mailDefinitionService.findMailDefinitionByCaseType(caseType);
		assertEquals(1, ofCase.size());
		assertEquals("second", ofCase.get(0).getSubject());
		assertEquals("{\"days\":3}", ofCase.get(0).getConditionDesc());

		mailDefinitionService.removeMailDefinitionByID(first.getId());
	}

	public void testDefinitionMailsTheUsersItSelects() throws Exception {
		// Gives a province that other rows are unlikely to share. For a non-negative nanoTime
		// ending in ...12345678 it is 100,000,000 + 12,345,678 = 112,345,678, and it always stays
		// below Integer.MAX_VALUE.
		int province = 100000000 + (int) (System.nanoTime() % 100000000L);
		// A brand id of 0 makes a personal user. All four users get zero counters and no last
		// login.
		CuserInfo person = newUser(newEmail("person"), 0L, null, province, 0, 0, 0, 0);
		// Same province and kind as the personal user; only the domain of the address differs.
		CuserInfo corporate = newUser("corp" + System.nanoTime() + "@corp.example", 0L, null, province, 0, 0, 0, 0);
		// 900,000,000 + province is a nonzero brand id, which makes this a brand user in the same
		// province.
		CuserInfo brand = newUser(newEmail("brand"), 900000000L + province, null, province, 0, 0, 0, 0);
		// Matches every other property of the person but lives one province over, outside the
		// condition.
		CuserInfo elsewhere = newUser(newEmail("elsewhere"), 0L, null, province + 1, 0, 0, 0, 0);
		// The condition names the province and an appointed time of now, so the rows it produces
		// are due at once.
		String condition = "{\"province\":" + province + ",\"appointTime\":" + System.currentTimeMillis() + "}";

		// situation 2 reaches personal users, 3 brand users; addresses of the corporate domain are left out
		mailDefinitionHistoryService.createMailDefinitionHistoryAndAutoSendHistoryFrQueue(definition("mail", 2, condition, "personal " + province));
		mailDefinitionHistoryService.createMailDefinitionHistoryAndAutoSendHistoryFrQueue(definition("mail", 3, condition, "brand " + province));
		// Without this copy the send list stays empty, and each sendUntilReceived below would run
		// its 40 passes, about 20 seconds, and return nothing.
		mailAutoSendHistoryService.createSendHistoryToMailSendList();

		List<MimeMessage> toPerson = sendUntilReceived(person.getEmail());
		assertEquals("personal " + province, toPerson.get(0).getSubject());
		assertTrue(htmlOf(toPerson.get(0)).contains("personal " + province));
		List<MimeMessage> toBrand = sendUntilReceived(brand.getEmail());
		assertEquals("brand " + province, toBrand.get(0).getSubject());
		// Checked after the passes above have run; an empty list means none of those passes
		// delivered to these addresses.
		assertTrue(mailsTo(corporate.getEmail()).isEmpty());
		assertTrue(mailsTo(elsewhere.getEmail()).isEmpty());
	}

	public void testReminderToUsersAwayForDays() throws Exception {
		// "days" back from now reaches only users who last logged in on the first day of the epoch
		long days = System.currentTimeMillis() / DAY - 1;
		MailDefinition reminder = mailDefinitionService.createOrUpdateMailDefinition(
				definition("mail", 1, "{\"days\":" + days + ",\"separateDay\":1000}", "reminder"));
		// Entries stay null if creation stops partway, which is why the cleanup below checks each
		// one.
		MailDefinition[] recommends = new MailDefinition[3];
		try {
			for (int situationType = 0; situationType < 3; situationType++) {
				// Recommend definitions for situations 0 to 2 with an empty condition. The test
				// creates them next to the reminder and removes them in the finally block; their
				// mails are never inspected.
				recommends[situationType] = mailDefinitionService.createOrUpdateMailDefinition(definition("recommend", situationType, "", "recommend"));
			}
			// Away since 1000 ms with 3 unread private messages and 5 new fans, and no atMe or
			// comment news.
			CuserInfo person = newUser(newEmail("away"), 0L, 1000L, null, 0, 3, 5, 0);
			// A brand user away just as long, with no news counters.
			CuserInfo brand = newUser(newEmail("awaybrand"), 900000000L, 1000L, null, 0, 0, 0, 0);
			// Logged in just now, so despite 1 unread atMe it must get no reminder.
			CuserInfo active = newUser(newEmail("active"), 0L, System.currentTimeMillis(), null, 1, 0, 0, 0);

			// The same three steps as in the previous test: definitions to auto-send rows, due
			// rows to the send list, then send passes.
			mailDefinitionService.createMailDefinitionToMailAutoSend();
			mailAutoSendHistoryService.createSendHistoryToMailSendList();

			// the subject tells of the first kind of news the user has: here the private messages
			MimeMessage toPerson = sendUntilReceived(person.getEmail()).get(0);
			// The expected subject carries the private-message count 3 taken from the counters
			// above.
			assertEquals("新增私信：你在星点有3条新的私信", toPerson.getSubject());
			String html = htmlOf(toPerson);
			assertTrue(html, html.contains("亲爱的星点用户"));
			assertTrue(html, html.contains("新的私信：3"));
			assertTrue(html, html.contains("新的粉丝：5"));
			MimeMessage toBrand = sendUntilReceived(brand.getEmail()).get(0);
			assertEquals("星点有人想你了", toBrand.getSubject());
			assertTrue(htmlOf(toBrand).contains("尊敬的品牌会员"));
			assertTrue(mailsTo(active.getEmail()).isEmpty());

			// reminded once: not again before "separateDay" days have passed
			int received = mailsTo(person.getEmail()).size();
			mailDefinitionService.createMailDefinitionToMailAutoSend();
			mailAutoSendHistoryService.createSendHistoryToMailSendList();
			// A single pass is run directly. sendUntilReceived would return at once, because this
			// address already holds a mail, so it would not run a pass at all.
			sendMailMessageThread.run();
			assertEquals(received, mailsTo(person.getEmail()).size());
		} finally {
			// the Quartz task runs this definition every five minutes: leave none behind
			mailDefinitionService.removeMailDefinitionByID(reminder.getId());
			// Skips slots left null when the loop above did not finish.
			for (MailDefinition recommend : recommends) {
				if (recommend != null) {
					mailDefinitionService.removeMailDefinitionByID(recommend.getId());
				}
			}
		}
	}
}
