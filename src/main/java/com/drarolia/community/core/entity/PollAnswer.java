package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * One answer of a poll question, with its vote count.
 *
 */
public class PollAnswer implements Serializable {

	private static final long serialVersionUID = -4282000773147473479L;

	private Long id;//数据库主键
	private Long questionID;//所属问题
	private Integer value;//票数

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getQuestionID() {
		return questionID;
	}

	public void setQuestionID(Long questionID) {
		this.questionID = questionID;
	}

	public Integer getValue() {
		return value;
	}

	public void setValue(Integer value) {
		this.value = value;
	}
}
