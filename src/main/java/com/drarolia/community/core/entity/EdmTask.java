/*
 * Describes an EDM task: its push content as JSON text, the linked mail-panel task, its state, and
 * its send and page-view counters.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (EDM任务)
 *
 */
public class EdmTask implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks deserializing existing instances.
	 */
	private static final long serialVersionUID = 1868505349688667527L;

	/**
	 * These are int constants while taskState is a boxed Integer; comparing with == unboxes
	 * taskState and throws NullPointerException when it is null.
	 */
	public static final int MAIL_TASK_STATE_2 = 2;//任务状态：启动
	public static final int MAIL_TASK_STATE_3 = 3;//任务状态：停止

	private Integer id;//主键
	/**
	 * Raw JSON text that nothing here parses or validates, so malformed content is stored and
	 * returned unchanged.
	 */
	private String pushContent;//推送内容(JSON数组，每项含type和逗号分隔的ids)
	private Integer panelTaskId;//邮件面板任务ID
	private Integer taskState;//任务状态
	private Integer sendCount;//已发送邮件数(由面板数据同步)
	private Integer pageViewCount;//页面浏览量

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getPushContent() {
		return pushContent;
	}

	public void setPushContent(String pushContent) {
		this.pushContent = pushContent;
	}

	public Integer getPanelTaskId() {
		return panelTaskId;
	}

	public void setPanelTaskId(Integer panelTaskId) {
		this.panelTaskId = panelTaskId;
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

	public Integer getPageViewCount() {
		return pageViewCount;
	}

	public void setPageViewCount(Integer pageViewCount) {
		this.pageViewCount = pageViewCount;
	}

}
