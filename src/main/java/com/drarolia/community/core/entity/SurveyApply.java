/*
 * Tracks a survey application by a UUID key, whether it has been handled, and when it was created.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (调查申请)
 *
 */
public class SurveyApply implements Serializable {

	private static final long serialVersionUID = -460589307238722493L;

	/**
	 * A String UUID, not a database sequence, so the key is set before the record is saved.
	 */
	private String id;//主键(UUID)
	/**
	 * Starts at 0 when new; any later value is set through setDeal.
	 */
	private Integer deal;//是否已处理(新建时为0)
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getDeal() {
		return deal;
	}

	public void setDeal(Integer deal) {
		this.deal = deal;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}
