/*
 * Pairs one poll question with its answer options in one serializable object; getters return the
 * stored references and setters keep the caller's list without copying, so changes made through
 * either side show up in the other.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.PollAnswer;
import com.drarolia.community.core.entity.PollQuestion;

import java.io.Serializable;
import java.util.List;

public class PollBo implements Serializable {

	private static final long serialVersionUID = 1L;

	private PollQuestion pollQuestion;//投票问题
	private List<PollAnswer> pollAnswers;//投票选项

	public PollQuestion getPollQuestion() {
		return pollQuestion;
	}

	public void setPollQuestion(PollQuestion pollQuestion) {
		this.pollQuestion = pollQuestion;
	}

	public List<PollAnswer> getPollAnswers() {
		return pollAnswers;
	}

	public void setPollAnswers(List<PollAnswer> pollAnswers) {
		this.pollAnswers = pollAnswers;
	}
}
