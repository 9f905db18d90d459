/*
 * Covers friend invitations by mail, their queued mails and the history of invited addresses, all
 * keyed by a nanoTime-based user id. The service keeps one invitation per user and address, and a
 * later create for the same address replaces the earlier one. Batch creates give new ids and
 * status 0, and among duplicate addresses the last one is kept. The queue and wrapper batches also
 * store each invitation's mail. The queue batch fills in the inviter's names from the stored user,
 * so that test makes a real user. The history keeps the first entry of each address, and its batch
 * stamps the run's time.
 */
package com.drarolia.community.core.mail;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.drarolia.community.core.bo.InviteFriendEmailWrapper;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.InviteFriendEmail;
import com.drarolia.community.core.entity.InviteFriendEmailHistory;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.service.InviteFriendEmailHistoryService;
import com.drarolia.community.core.service.InviteFriendEmailService;
import com.drarolia.community.core.service.MailSendListService;

/**
 * Friends invited by mail: one invitation per user and address, the invitation mails queued with
 * it, and the history of invited addresses.
 */
public class InviteFriendEmailServiceTest extends MailTestCase {

	/** An appointed time no send pass reaches, so the queued mails stay to be read. */
	private static final long FAR = 4000000000000000L;

	private InviteFriendEmailService inviteFriendEmailService;
	private InviteFriendEmailHistoryService inviteFriendEmailHistoryService;
	private MailSendListService mailSendListService;

	public void setInviteFriendEmailService(InviteFriendEmailService inviteFriendEmailService) {
		this.inviteFriendEmailService = inviteFriendEmailService;
	}

	public void setInviteFriendEmailHistoryService(InviteFriendEmailHistoryService inviteFriendEmailHistoryService) {
		this.inviteFriendEmailHistoryService = inviteFriendEmailHistoryService;
	}

	public void setMailSendListService(MailSendListService mailSendListService) {
		this.mailSendListService = mailSendListService;
	}

	private static long newUserID() {
		// Ids from 1000000000 up for a non-negative nanoTime; the last digit and the remainder by
		// 30 choose the table hash values that the tests assert.
		return 1000000000L + System.nanoTime() % 1000000000L;
	}

	private static InviteFriendEmail invitation(Long userID, String email, long createTime) {
		// The caller picks a random id and status 1, and the auth code is "code" plus the creation
		// time, so the invitation made at time 1 has the code "code1".
		InviteFriendEmail invitation = new InviteFriendEmail();
		invitation.setId(UUID.randomUUID().toString());
		invitation.setUserID(userID);
		invitation.setEmail(email);
		invitation.setInviteStatus(1);
		invitation.setCreateTime(createTime);
		invitation.setAuthCode("code" + createTime);
		return invitation;
	}

	private static MailSendList invitationMail(Long toUserID, String email) {
		MailSendList mail = new MailSendList();
		mail.setToUserID(toUserID);
		mail.setEmail(email);
		mail.setSubject("invitation");
		mail.setContent("<p>invitation</p>");
		// The far appointed time keeps the queued mail unsent so it can be read back; toUserID may
		// be null, as in the wrapper case.
		mail.setAppointTime(FAR);
		return mail;
	}

	public void testInvitationJob() throws Exception {
		Long userID = newUserID();
		// Taken before the creates so the total check below still holds while other invitations
		// exist.
		int allBefore = inviteFriendEmailService.findAllInviteFriendEmailCount();
		InviteFriendEmail first = inviteFriendEmailService.createInviteFriendEmail(invitation(userID, newEmail("first"), 1L));
		InviteFriendEmail second = inviteFriendEmailService.createInviteFriendEmail(invitation(userID, newEmail("second"), 2L));
		inviteFriendEmailService.createInviteFriendEmail(invitation(userID, newEmail("third"), 3L));

		// the caller's id and status are kept; the direction is "invited by me" and the hash the user's
		InviteFriendEmail read = inviteFriendEmailService.findInviteFriendEmailByID(userID, first.getId());
		assertEquals(first.getEmail(), read.getEmail());
		assertEquals(Integer.valueOf(1), read.getInviteStatus());
		// Direction 0 marks an invitation made by this user, and the hash is the last digit of the
		// user id; for example user 1234567893 gets 3.
		assertEquals(Integer.valueOf(0), read.getDirection());
		assertEquals(Integer.valueOf((int) (userID % 10)), read.getTableHashID());
		// The lookup needs the id, the user and the matching auth code, so "code2" finds nothing.
		assertEquals(first.getId(), inviteFriendEmailService.findInviteEmailByIDUserIDAuthCode(first.getId(), userID, "code1").getId());
		assertNull(inviteFriendEmailService.findInviteEmailByIDUserIDAuthCode(first.getId(), userID, "code2"));

		read.setInviteStatus(2);
		read.setDirection(1);
		inviteFriendEmailService.updateInviteFriendEmail(read);
		read = inviteFriendEmailService.findInviteFriendEmailByID(userID, first.getId());
		assertEquals(Integer.valueOf(2), read.getInviteStatus());
		// The update keeps the new status 2 but not the direction 1, which stays 0.
		assertEquals(Integer.valueOf(0), read.getDirection());

		// a page of the user's invitations, sorted as the caller says
		List<InviteFriendEmail> page = inviteFriendEmailService.findInviteFriendEmailByUserID(userID, "createTime", "DESC", 0, 2);
		assertEquals(2, page.size());
		assertEquals(second.getId(), page.get(1).getId());
		assertEquals(Integer.valueOf(3), inviteFriendEmailService.findInviteFriendEmailByUserIDCount(userID));
		assertTrue(inviteFriendEmailService.findAllInviteFriendEmailCount() >= allBefore + 3);

		// Removal needs both the user and the invitation id; the user's count falls from 3 to 2.
		inviteFriendEmailService.removeInviteFriendEmailByID(userID, first.getId());
		assertNull(inviteFriendEmailService.findInviteFriendEmailByID(userID, first.getId()));
		assertEquals(Integer.valueOf(2), inviteFriendEmailService.findInviteFriendEmailByUserIDCount(userID));
	}

	public void testOneInvitationPerUserAndAddress() throws Exception {
		Long userID = newUserID();
		String email = newEmail("again");
		inviteFriendEmailService.createInviteFriendEmail(invitation(userID, email, 1L));
		InviteFriendEmail again = inviteFriendEmailService.createInviteFriendEmail(invitation(userID, email, 2L));
		List<InviteFriendEmail> toAddress = inviteFriendEmailService.findInviteFriendEmailByUserIDEmail(userID, email);
		assertEquals(1, toAddress.size());
		// Only the later invitation to the address remains, under the id that create returned for
		// it.
		assertEquals(again.getId(), toAddress.get(0).getId());

		// a batch gives new ids and status 0; the last of the same address stays
		String other = newEmail("other");
		InviteFriendEmail sameAgain = invitation(userID, email, 3L);
		String givenID = sameAgain.getId();
		// The batch replaces the first address's row with a new id and status 0 rather than status
		// 1, and of the two to the other address only the one made at 5 stays, leaving two
		// invitations for this user.
		inviteFriendEmailService.createInviteFriendEmailBatch(Arrays.asList(sameAgain, invitation(userID, other, 4L),
				invitation(userID, other, 5L)));
		toAddress = inviteFriendEmailService.findInviteFriendEmailByUserIDEmail(userID, email);
		assertEquals(1, toAddress.size());
		assertFalse(givenID.equals(toAddress.get(0).getId()));
		assertEquals(Integer.valueOf(0), toAddress.get(0).getInviteStatus());
		List<InviteFriendEmail> toOther = inviteFriendEmailService.findInviteFriendEmailByUserIDEmail(userID, other);
		assertEquals(1, toOther.size());
		assertEquals(Long.valueOf(5L), toOther.get(0).getCreateTime());
		assertEquals(Integer.valueOf(2), inviteFriendEmailService.findInviteFriendEmailByUserIDCount(userID));
	}

	public void testInvitationsWithTheirMails() throws Exception {
		// A stored user is needed here because the queue batch copies the inviter's user name and
		// real name onto the mail.
		CuserInfo user = newUser(newEmail("inviter"), 0L, null, null, 0, 0, 0, 0);
		String email = newEmail("queued");
		inviteFriendEmailService.createInviteFriendEmail(invitation(user.getId(), email, 1L));

		// from the queue: earlier invitations to the address are replaced, the mails queued with the user's names
		MailSendList mail = invitationMail(user.getId(), email);
		// The invitation made at 2 replaces the one made at 1 and gets status 0; the mail's id is
		// read back from the same object afterwards, so the service sets it there.
		inviteFriendEmailService.createInviteFriendEmailBatchFrQueue(Arrays.asList(invitation(user.getId(), email, 2L)), Arrays.asList(mail));
		List<InviteFriendEmail> toAddress = inviteFriendEmailService.findInviteFriendEmailByUserIDEmail(user.getId(), email);
		assertEquals(1, toAddress.size());
		assertEquals(Long.valueOf(2L), toAddress.get(0).getCreateTime());
		assertEquals(Integer.valueOf(0), toAddress.get(0).getInviteStatus());
		MailSendList queued = mailSendListService.findMailSendListByID(mail.getId());
		assertEquals(email, queued.getEmail());
		assertEquals(user.getUserName(), queued.getUserName());
		assertEquals(user.getRealName(), queued.getRealName());

		// wrapped pairs: each invitation with its mail
		String wrappedEmail = newEmail("wrapped");
		InviteFriendEmailWrapper wrapper = new InviteFriendEmailWrapper();
		wrapper.setInviteFriendEmail(invitation(user.getId(), wrappedEmail, 3L));
		// The wrapped mail has no recipient user id, yet it is still stored under its address.
		MailSendList wrappedMail = invitationMail(null, wrappedEmail);
		wrapper.setMailSendList(wrappedMail);
		inviteFriendEmailService.createInviteFriendEmailWrapperBatch(Arrays.asList(wrapper));
		assertEquals(1, inviteFriendEmailService.findInviteFriendEmailByUserIDEmail(user.getId(), wrappedEmail).size());
		assertEquals(wrappedEmail, mailSendListService.findMailSendListByID(wrappedMail.getId()).getEmail());

		// Removes both queued mails so they do not stay behind.
		mailSendListService.removeMailSendListByID(mail.getId());
		mailSendListService.removeMailSendListByID(wrappedMail.getId());
	}

	public void testHistoryKeepsEachAddressOnce() throws Exception {
		Long userID = newUserID();
		String email = newEmail("history");
		InviteFriendEmailHistory history = new InviteFriendEmailHistory();
		history.setUserID(userID);
		history.setEmail(email);
		history.setCreateTime(1L);
		inviteFriendEmailHistoryService.createInviteFriendEmailHistory(history);
		InviteFriendEmailHistory again = new InviteFriendEmailHistory();
		again.setUserID(userID);
		again.setEmail(email);
		again.setCreateTime(2L);
		// A second entry for the same user and address adds nothing: the first keeps its id and
		// its creation time 1.
		inviteFriendEmailHistoryService.createInviteFriendEmailHistory(again);
		List<InviteFriendEmailHistory> read = inviteFriendEmailHistoryService.findInviteFriendEmailHistoryByUserIDEmail(userID, email);
		assertEquals(1, read.size());
		assertEquals(history.getId(), read.get(0).getId());
		assertEquals(Long.valueOf(1L), read.get(0).getCreateTime());
		// The history's hash is the user id modulo 30, unlike the invitations' modulo 10; for
		// example user 1234567893 gives 3.
		assertEquals(Integer.valueOf((int) (userID % 30)), read.get(0).getTableHashID());

		// a batch stamps the time of the run
		String other = newEmail("historybatch");
		InviteFriendEmailHistory inBatch = new InviteFriendEmailHistory();
		inBatch.setUserID(userID);
		inBatch.setEmail(other);
		// The batch entry has no creation time of its own, so the stored time must be at least
		// this moment, while the repeated address in the batch still leaves a single entry.
		long before = System.currentTimeMillis();
		inviteFriendEmailHistoryService.createInviteFriendEmailHistoryBatch(Arrays.asList(inBatch, again));
		read = inviteFriendEmailHistoryService.findInviteFriendEmailHistoryByUserIDEmail(userID, other);
		assertEquals(1, read.size());
		assertTrue(read.get(0).getCreateTime() >= before);
		assertEquals(1, inviteFriendEmailHistoryService.findInviteFriendEmailHistoryByUserIDEmail(userID, email).size());
	}
}
