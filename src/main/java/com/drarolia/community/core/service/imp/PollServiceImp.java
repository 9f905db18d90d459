/*
 * Manages polls as a question, its answers and the responses users give, each kept by its own DAO.
 * createPoll inserts the question first so that its generated id can be set on every answer before
 * that answer is inserted. The lookups rebuild a PollBo the same way, question first and then its
 * answers. Response calls pass a hash number that Util.getHashNum derives from a user id and
 * pollResponseMod, and the lookups take that user id from the question's owner. Methods declared
 * to throw CommunityException log any failure and wrap it, while the lookups let exceptions pass
 * through unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.PollBo;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.PollAnswerDAO;
import com.drarolia.community.core.dao.PollQuestionDAO;
import com.drarolia.community.core.dao.PollResponseDAO;
import com.drarolia.community.core.entity.PollAnswer;
import com.drarolia.community.core.entity.PollQuestion;
import com.drarolia.community.core.entity.PollResponse;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PollService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PollServiceImp implements PollService {

	private static final Log logger = LogFactory.getLog(PollServiceImp.class);

	private PollQuestionDAO pollQuestionDAO;

	private PollAnswerDAO pollAnswerDAO;

	private PollResponseDAO pollResponseDAO;

	/**
	 * Modulus handed to Util.getHashNum together with a user id in every response call; it
	 * defaults to 10.
	 */
	private Integer pollResponseMod = 10;

	/**
	 * @return the pollQuestionDAO
	 */
	public PollQuestionDAO getPollQuestionDAO() {
		return pollQuestionDAO;
	}

	/**
	 * @param pollQuestionDAO
	 *            the pollQuestionDAO to set
	 */
	public void setPollQuestionDAO(PollQuestionDAO pollQuestionDAO) {
		this.pollQuestionDAO = pollQuestionDAO;
	}

	/**
	 * @return the pollAnswerDAO
	 */
	public PollAnswerDAO getPollAnswerDAO() {
		return pollAnswerDAO;
	}

	/**
	 * @param pollAnswerDAO
	 *            the pollAnswerDAO to set
	 */
	public void setPollAnswerDAO(PollAnswerDAO pollAnswerDAO) {
		this.pollAnswerDAO = pollAnswerDAO;
	}

	/**
	 * @return the pollResponseDAO
	 */
	public PollResponseDAO getPollResponseDAO() {
		return pollResponseDAO;
	}

	/**
	 * @param pollResponseDAO
	 *            the pollResponseDAO to set
	 */
	public void setPollResponseDAO(PollResponseDAO pollResponseDAO) {
		this.pollResponseDAO = pollResponseDAO;
	}

	/**
	 * @return the pollResponseMod
	 */
	public Integer getPollResponseMod() {
		return pollResponseMod;
	}

	/**
	 * @param pollResponseMod
	 *            the pollResponseMod to set
	 */
	public void setPollResponseMod(Integer pollResponseMod) {
		this.pollResponseMod = pollResponseMod;
	}

	@Override
	public PollBo createPoll(PollBo pollBo) throws CommunityException {

		try {
			// The inserted question returned by the DAO supplies the id that the answers need, so
			// it has to exist before any answer is inserted.
			PollQuestion pollQuestion = getPollQuestionDAO().insertPollQuestion(pollBo.getPollQuestion());
			List<PollAnswer> pollAnswerList = new ArrayList<PollAnswer>();
			for (PollAnswer pollAnswer : pollBo.getPollAnswers()) {
				// Each incoming answer is given the question id, but the list kept is the DAO's
				// returned answers, and these replace the originals in the returned PollBo. An
				// empty answer list yields a poll with the question only.
				pollAnswer.setQuestionID(pollQuestion.getId());
				pollAnswerList.add(getPollAnswerDAO().insertPollAnswer(pollAnswer));
			}
			pollBo.setPollAnswers(pollAnswerList);
			pollBo.setPollQuestion(pollQuestion);
			return pollBo;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}

	}

	@Override
	public PollQuestion updatePollQuestion(PollQuestion pollQuestion) throws CommunityException {

		try {
			return getPollQuestionDAO().updatePollQuestion(pollQuestion);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public Integer findPollQuestionCountByUserID(Long userID) {

		return getPollQuestionDAO().findPollQuestionCountByUserID(userID);
	}

	@Override
	public List<PollQuestion> findPollQuestionsByUserIDPage(Long userID, String sortField, String sortType, Integer startIndex,
			Integer endIndex) {

		return getPollQuestionDAO().findPollQuestionsByUserIDPage(userID, sortField, sortType, startIndex, endIndex);
	}

	@Override
	public PollBo findPollBoByIDUserID(Long id, Long userID) {

		// The owner check is part of the query, so a question belonging to another user gives null
		// just as a missing one does.
		PollQuestion pollQuesiton = getPollQuestionDAO().findPollQuestionByIDUserID(id, userID);
		if (pollQuesiton == null) {
			return null;
		}
		List<PollAnswer> pollAnswers = getPollAnswerDAO().findPollAnswersByQuestionID(pollQuesiton.getId());
		PollBo pollBo = new PollBo();
		pollBo.setPollQuestion(pollQuesiton);
		pollBo.setPollAnswers(pollAnswers);
		return pollBo;
	}

	@Override
	public PollBo findPollBoPublishedByUserID(Long userID) {

		// Status 1 marks the published question; one question comes back, or null when the user
		// has none published.
		PollQuestion pollQuesiton = getPollQuestionDAO().findPollQuestionByUserIDStatus(userID, 1);
		if (pollQuesiton == null) {
			return null;
		}
		List<PollAnswer> pollAnswers = getPollAnswerDAO().findPollAnswersByQuestionID(pollQuesiton.getId());
		PollBo pollBo = new PollBo();
		pollBo.setPollQuestion(pollQuesiton);
		pollBo.setPollAnswers(pollAnswers);
		return pollBo;
	}

	@Override
	public void savePollQuestionPublishedByIDUserID(Long id, Long userID) throws CommunityException {

		try {
			// Sets every question of the user to 0 and then the chosen question to 1. This
			// leaves only the chosen question published.
			getPollQuestionDAO().updatePollQuestionsStatusByUserIDNotID(userID, 0);
			getPollQuestionDAO().updatePollQuestionStatusByIDUserID(id, userID, 1);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removePollByIDUserID(Long id, Long userID) throws CommunityException {

		try {
			// Returning here means nothing is deleted when the question is missing or belongs to
			// another user; otherwise the question, its answers and its responses are removed in
			// that order.
			if (getPollQuestionDAO().findPollQuestionByIDUserID(id, userID) == null) {
				return;
			}
			getPollQuestionDAO().deletePollQuestionByIDUserID(id, userID);
			getPollAnswerDAO().deletePollAnswersByQuestionID(id);
			// After the ownership check above, userID is the question's owner, the same id the
			// response lookups hash on.
			Integer hashNum = Util.getHashNum(userID, getPollResponseMod());
			getPollResponseDAO().deletePollResponsesByQuestionID(hashNum, id);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removePollResponsesByQuestionIDUserID(Long questionID, Long userID) throws CommunityException {
		try {
			Integer hashNum = Util.getHashNum(userID, getPollResponseMod());
			getPollResponseDAO().deletePollResponsesByQuestionID(hashNum, questionID);
			getPollAnswerDAO().updatePollAnswersResetByQuestion(questionID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}

	}

	@Override
	public void updatePollAnswers(List<PollAnswer> pollAnswers) throws CommunityException {

		try {
			// Answers are updated one at a time, so the first failure stops the loop and the
			// answers after it are not updated.
			for (PollAnswer pollAnswer : pollAnswers) {
				getPollAnswerDAO().updatePollAnswer(pollAnswer);
			}
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public PollResponse createPollResponse(PollResponse pollResponse) throws CommunityException {

		try {
			// The stored response returned by the DAO gives the answer id, and that answer's value
			// is raised by 1, so each response adds one to the answer it chose.
			PollResponse pollResponse2 = getPollResponseDAO().insertPollResponse(pollResponse);
			getPollAnswerDAO().updatePollAnswerValueAddByID(pollResponse2.getAnswerID(), 1);
			return pollResponse2;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removePollResponseByIDQuestionIDUserID(String id, Long questionID, Long userID) throws CommunityException {
		try {
			Integer hashNum = Util.getHashNum(userID, getPollResponseMod());
			getPollResponseDAO().deletePollResponseByIDQuestionID(hashNum, id, questionID);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public Integer findPollResponseCountByQuestionID(Long questionID) {

		// A missing question gives 0 rather than null. The hash comes from the question owner's
		// id, not from whoever is asking.
		PollQuestion pollQuestion = getPollQuestionDAO().findPollQuestionByID(questionID);
		if (pollQuestion != null) {
			Integer hashNum = Util.getHashNum(pollQuestion.getUserID(), getPollResponseMod());
			return getPollResponseDAO().findPollResponseCountByQuestionID(hashNum, questionID);
		}
		return 0;
	}

	@Override
	public List<PollResponse> findPollResponsesByQuestionIDPage(Long questionID, String sortField, String sortType, Integer startIndex,
			Integer endIndex) {
		// A missing question gives an empty list rather than null.
		PollQuestion pollQuestion = getPollQuestionDAO().findPollQuestionByID(questionID);

		if (pollQuestion != null) {
			Integer hashNum = Util.getHashNum(pollQuestion.getUserID(), getPollResponseMod());
			return getPollResponseDAO().findPollResponsesByQuestionIDPage(hashNum, questionID, sortField, sortType, startIndex, endIndex);
		}
		return new ArrayList<PollResponse>();
	}

	@Override
	public PollResponse findPollResponseByQuestionIDUserID(Long questionID, Long userID) {

		PollQuestion pollQuestion = getPollQuestionDAO().findPollQuestionByID(questionID);
		if (pollQuestion == null) {
			return null;
		}
		// The owner's id picks the hash while userID selects the responding user, so a user's
		// response is looked up under the poll owner's hash, not their own.
		Integer hashNum = Util.getHashNum(pollQuestion.getUserID(), getPollResponseMod());
		return getPollResponseDAO().findPollResponseByQuestionIDUserID(hashNum, questionID, userID);
	}

}
