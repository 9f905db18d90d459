/*
 * Records click counts per EDM task and pushed item. An item is identified through either stringId
 * or longId, depending on whether its ID is numeric.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (EDM页面点击日志)
 *
 */
public class EdmPageClickLog implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading existing serialized instances.
	 */
	private static final long serialVersionUID = 7927264540942797155L;

	private String id;//主键(UUID)
	private Integer taskId;//EDM任务ID
	/**
	 * The placeholders are an empty string and 0 rather than null, so a null in either field means
	 * it was never set at all.
	 */
	private String stringId;//推送内容的字符编号(纯数字编号时为空串)
	private Long longId;//推送内容的数字编号(非数字编号时为0)
	private Integer visitType;//推送内容类型
	private Integer clickCount;//点击数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public String getStringId() {
		return stringId;
	}

	public void setStringId(String stringId) {
		this.stringId = stringId;
	}

	public Long getLongId() {
		return longId;
	}

	public void setLongId(Long longId) {
		this.longId = longId;
	}

	public Integer getVisitType() {
		return visitType;
	}

	public void setVisitType(Integer visitType) {
		this.visitType = visitType;
	}

	public Integer getClickCount() {
		return clickCount;
	}

	public void setClickCount(Integer clickCount) {
		this.clickCount = clickCount;
	}

}
