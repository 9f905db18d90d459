/*
 * Keeps auto-send mail history records through a DAO and moves them into the mail send list.
 * Create, update and delete log any failure and rethrow it as CommunityException, while the lookup
 * by id does not. createSendHistoryToMailSendList reads histories in pages of 500, inserts a
 * send-list row for each, then marks that history with send status -1 and the current time.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MailAutoSendHistoryDAO;
import com.drarolia.community.core.dao.MailSendListDAO;
import com.drarolia.community.core.entity.MailAutoSendHistory;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MailAutoSendHistoryService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MailAutoSendHistoryServiceImp implements MailAutoSendHistoryService {

	private static final Log logger = LogFactory
			.getLog(MailAutoSendHistoryServiceImp.class);
	/**
	 * Both DAOs are set by setter; the CRUD methods read the history DAO through its getter, but
	 * the batch copy uses these fields directly.
	 */
	private MailSendListDAO   mailSendListDAO;
	private MailAutoSendHistoryDAO mailAutoSendHistoryDAO;

	public MailAutoSendHistoryDAO getMailAutoSendHistoryDAO() {
		return mailAutoSendHistoryDAO;
	}

	public void setMailAutoSendHistoryDAO(
			MailAutoSendHistoryDAO mailAutoSendHistoryDAO) {
		this.mailAutoSendHistoryDAO = mailAutoSendHistoryDAO;
	}

	public MailSendListDAO getMailSendListDAO() {
		return mailSendListDAO;
	}

	public void setMailSendListDAO(MailSendListDAO mailSendListDAO) {
		this.mailSendListDAO = mailSendListDAO;
	}

	@Override
	public MailAutoSendHistory createMailAutoSendHistory(
			MailAutoSendHistory mailAutoSendHistory) throws CommunityException {

		try {
			MailAutoSendHistory mMailAutoSendHistory = getMailAutoSendHistoryDAO()
					.insertMailAutoSendHistory(mailAutoSendHistory);
			return mMailAutoSendHistory;
		} catch (Exception e) {

			logger.error(e);

			throw new CommunityException(e);
		}

	}

	@Override
	public MailAutoSendHistory updateMailAutoSendHistory(
			MailAutoSendHistory mailAutoSendHistory) throws CommunityException {
		try {
			MailAutoSendHistory mMailAutoSendHistory = getMailAutoSendHistoryDAO()
					.updateMailAutoSendHistory(mailAutoSendHistory);
			return mMailAutoSendHistory;
		} catch (Exception e) {

			logger.error(e);

			throw new CommunityException(e);
		}

	}

	@Override
	public void removeMailAutoSendHistoryByID(String id)
			throws CommunityException {
		try {
			getMailAutoSendHistoryDAO().deleteMailAutoSendHistoryByID(id);
		} catch (Exception e) {

			logger.error(e);

			throw new CommunityException(e);
		}

	}

	@Override
	public MailAutoSendHistory findMailAutoSendHistoryByID(String id) {
		// No wrapping here: DAO exceptions reach the caller unchanged.
		return getMailAutoSendHistoryDAO().findMailAutoSendHistoryByID(id);
	}

	@Override
	public void createSendHistoryToMailSendList() throws CommunityException {
		try {

			int iStartIndex = 0;
			// Offsets run 0, 500, 1000 and so on; the loop ends only when a page comes back null
			// or empty, or a failure is thrown.
			int iNumber = 500;
			// copy the histories page by page into the send list until no page is left
			while (iStartIndex > -1) {
				List<MailAutoSendHistory> mailAutoSendHistoryList = getMailAutoSendHistoryDAO()
						.findMailAutoSendHistoryByCondition(iStartIndex,
								iNumber);
				if (mailAutoSendHistoryList == null
						|| mailAutoSendHistoryList.size() == 0) {
					break;
				}

				iStartIndex += iNumber;
				
				for(MailAutoSendHistory mailAutoSendHistory:mailAutoSendHistoryList){
					
					MailSendList mailSendList=new MailSendList();
					
					mailSendList.setSubject(mailAutoSendHistory.getSubject());
					
					mailSendList.setContent(mailAutoSendHistory.getContent());
					
					mailSendList.setEmail(mailAutoSendHistory.getEmail());
					
					// Each row gets a new random UUID, so running the copy again adds rows rather
					// than replacing earlier ones.
					mailSendList.setId(UUID.randomUUID().toString());
					
					mailSendListDAO.insertMailSendList(mailSendList);
					
					
					// The history is read again by id instead of reusing the paged object; if that
					// lookup returns null, the setter call throws and the whole run ends through
					// the catch below.
					MailAutoSendHistory mailAutoSendHistoryUpdate=mailAutoSendHistoryDAO.findMailAutoSendHistoryByID(mailAutoSendHistory.getId());
					
					mailAutoSendHistoryUpdate.setSendStatus(-1);
					
					// Send time is stored in epoch milliseconds.
					mailAutoSendHistoryUpdate.setSendTime(System.currentTimeMillis());
					
					mailAutoSendHistoryDAO.updateMailAutoSendHistory(mailAutoSendHistoryUpdate);
					
				}
				
			}

		} catch (Exception e) {
			// A failure on any row stops all later rows and pages; rows already copied are not
			// undone by this method.
			logger.error(e);

			throw new CommunityException(e);
		}
	}

}
