package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * A mail task of the mail panel, whose data updates the EdmTask of the same panel task.
 *
 */
public class PanelMailTask implements Serializable {

	private static final long serialVersionUID = 1895543227610249650L;

	private Integer id;//面板任务ID(EdmTask的panelTaskId)
	private Integer taskState;//面板任务状态
	private Integer sendCount;//已发送邮件数

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTaskState() {
		return taskState;
	}

	public void setTaskState(Integer taskState) {
		this.taskState = taskState;
	}

	public Integer getSendCount() {
		return sendCount;
	}

	public void setSendCount(Integer sendCount) {
		this.sendCount = sendCount;
	}
}
