/*
 * Creates polls through PollService and checks each question, its answers and its responses as
 * read back by question and owner. createPoll stores a question with status 0 and the given number
 * of answers, each at 0 votes, and the tests then change the status, votes and responses and read
 * them back. Owner IDs come from nanoTime, so each test sees only its own questions.
 */
package com.drarolia.community.core.surveys;

import java.util.ArrayList;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.PollBo;
import com.drarolia.community.core.entity.PollAnswer;
import com.drarolia.community.core.entity.PollQuestion;
import com.drarolia.community.core.entity.PollResponse;
import com.drarolia.community.core.service.PollService;

/**
 * Polls through PollService: a question with its answers, publishing one question of a user, and
 * the users' responses that count the votes.
 */
public class PollServiceTest extends CommunityTestCase {

	private PollService pollService;

	public void setPollService(PollService pollService) {
		this.pollService = pollService;
	}

	/**
	 * Returns the stored poll, whose question and answers carry the generated IDs the tests use.
	 */
	private PollBo createPoll(Long userID, int answers) throws Exception {
		PollQuestion question = new PollQuestion();
		question.setUserID(userID);
		question.setStatus(0);
		List<PollAnswer> pollAnswers = new ArrayList<PollAnswer>();
		for (int i = 0; i < answers; i++) {
			PollAnswer answer = new PollAnswer();
			answer.setValue(0);
			pollAnswers.add(answer);
		}
		PollBo pollBo = new PollBo();
		pollBo.setPollQuestion(question);
		pollBo.setPollAnswers(pollAnswers);
		return pollService.createPoll(pollBo);
	}

	public void testPollJob() throws Exception {
		Long userID = System.nanoTime();
		PollBo created = createPoll(userID, 2);
		Long questionID = created.getPollQuestion().getId();
		assertNotNull(questionID);

		// Lookups pair the question ID with its owner, so another user's ID gets null.
		PollBo found = pollService.findPollBoByIDUserID(questionID, userID);
		assertEquals(Integer.valueOf(0), found.getPollQuestion().getStatus());
		assertEquals(2, found.getPollAnswers().size());
		assertNull(pollService.findPollBoByIDUserID(questionID, userID + 1));

		PollQuestion question = found.getPollQuestion();
		question.setStatus(2);
		pollService.updatePollQuestion(question);
		assertEquals(Integer.valueOf(2), pollService.findPollBoByIDUserID(questionID, userID).getPollQuestion().getStatus());
		// Votes are stored in the answer's value and can be written directly.
		PollAnswer answer = found.getPollAnswers().get(0);
		answer.setValue(7);
		List<PollAnswer> changed = new ArrayList<PollAnswer>();
		changed.add(answer);
		pollService.updatePollAnswers(changed);
		assertEquals(Integer.valueOf(7), pollService.findPollBoByIDUserID(questionID, userID).getPollAnswers().get(0).getValue());

		createPoll(userID, 1);
		assertEquals(Integer.valueOf(2), pollService.findPollQuestionCountByUserID(userID));
		// Sorted by ID descending with one row per page, the page holds the poll created second,
		// not the first.
		List<PollQuestion> page = pollService.findPollQuestionsByUserIDPage(userID, "id", "DESC", 0, 1);
		assertEquals(1, page.size());
		assertFalse(questionID.equals(page.get(0).getId()));

		// Removing the question also takes it out of the owner's count.
		pollService.removePollByIDUserID(questionID, userID);
		assertNull(pollService.findPollBoByIDUserID(questionID, userID));
		assertEquals(Integer.valueOf(1), pollService.findPollQuestionCountByUserID(userID));
	}

	/**
	 * Publishing a question makes it the user's published poll and sets the question published
	 * before back to status 0.
	 */
	public void testOnlyOneQuestionOfAUserIsPublished() throws Exception {
		Long userID = System.nanoTime();
		assertNull(pollService.findPollBoPublishedByUserID(userID));
		Long first = createPoll(userID, 1).getPollQuestion().getId();
		Long second = createPoll(userID, 1).getPollQuestion().getId();

		pollService.savePollQuestionPublishedByIDUserID(first, userID);
		assertEquals(first, pollService.findPollBoPublishedByUserID(userID).getPollQuestion().getId());
		pollService.savePollQuestionPublishedByIDUserID(second, userID);
		PollBo published = pollService.findPollBoPublishedByUserID(userID);
		assertEquals(second, published.getPollQuestion().getId());
		assertEquals(1, published.getPollAnswers().size());
		assertEquals(Integer.valueOf(0), pollService.findPollBoByIDUserID(first, userID).getPollQuestion().getStatus());
	}

	/**
	 * Two users, the owner included, vote for the second answer; each response raises that
	 * answer's value, so it reaches 2 while the first answer stays 0.
	 */
	public void testResponsesCountTheVotes() throws Exception {
		Long ownerID = System.nanoTime();
		PollBo poll = createPoll(ownerID, 2);
		Long questionID = poll.getPollQuestion().getId();
		Long answerID = poll.getPollAnswers().get(1).getId();
		// A second user ID, distinct from the owner's.
		Long voterID = ownerID + 1;
		for (Long userID : new Long[] { voterID, ownerID }) {
			PollResponse response = new PollResponse();
			response.setId("pr-" + System.nanoTime());
			response.setQuestionID(questionID);
			response.setAnswerID(answerID);
			response.setUserID(userID);
			pollService.createPollResponse(response);
		}

		assertEquals(Integer.valueOf(2), pollService.findPollBoByIDUserID(questionID, ownerID).getPollAnswers().get(1).getValue());
		assertEquals(Integer.valueOf(0), pollService.findPollBoByIDUserID(questionID, ownerID).getPollAnswers().get(0).getValue());
		assertEquals(Integer.valueOf(2), pollService.findPollResponseCountByQuestionID(questionID));
		assertEquals(1, pollService.findPollResponsesByQuestionIDPage(questionID, "id", "ASC", 0, 1).size());
		PollResponse voted = pollService.findPollResponseByQuestionIDUserID(questionID, voterID);
		assertEquals(answerID, voted.getAnswerID());

		// Removing one response takes its ID, question and user, and lowers the count from 2 to 1.
		pollService.removePollResponseByIDQuestionIDUserID(voted.getId(), questionID, voterID);
		assertNull(pollService.findPollResponseByQuestionIDUserID(questionID, voterID));
		assertEquals(Integer.valueOf(1), pollService.findPollResponseCountByQuestionID(questionID));

		// removing the responses of a question resets its answers' votes
		pollService.removePollResponsesByQuestionIDUserID(questionID, ownerID);
		assertEquals(Integer.valueOf(0), pollService.findPollResponseCountByQuestionID(questionID));
		assertEquals(Integer.valueOf(0), pollService.findPollBoByIDUserID(questionID, ownerID).getPollAnswers().get(1).getValue());

		// an unknown question has no responses
		assertEquals(Integer.valueOf(0), pollService.findPollResponseCountByQuestionID(-questionID));
		assertTrue(pollService.findPollResponsesByQuestionIDPage(-questionID, "id", "ASC", 0, 10).isEmpty());
	}
}
