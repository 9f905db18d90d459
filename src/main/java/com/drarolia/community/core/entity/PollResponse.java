/*
 * Records which answer a user picked for a poll question, as a serializable bean whose key is a
 * string while the question, answer and user references are Longs. Nothing here checks that the
 * answer belongs to the question; both IDs are stored exactly as set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * A user's vote on a poll question.
 *
 */
public class PollResponse implements Serializable {

	private static final long serialVersionUID = 9055722452349157142L;

	private String id;//数据库主键
	private Long questionID;//所属问题
	private Long answerID;//所选答案
	private Long userID;//投票用户
	private Integer tableHashID;//所属hash表尾数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getQuestionID() {
		return questionID;
	}

	public void setQuestionID(Long questionID) {
		this.questionID = questionID;
	}

	public Long getAnswerID() {
		return answerID;
	}

	public void setAnswerID(Long answerID) {
		this.answerID = answerID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}
