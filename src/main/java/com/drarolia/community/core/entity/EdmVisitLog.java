/*
 * Logs one visit to an EDM task's page, with the task, the visitor IP as text and the visit time,
 * in a serializable bean with an Integer key.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (EDM访问日志)
 *
 */
public class EdmVisitLog implements Serializable {

	private static final long serialVersionUID = 8580533138444635758L;

	private Integer id;//主键
	private Integer taskId;//EDM任务ID
	/**
	 * Plain string with no format check, so IPv4, IPv6 or any other text is accepted.
	 */
	private String ip;//访问者IP
	private Long visitTime;//访问时间

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getTaskId() {
		return taskId;
	}

	public void setTaskId(Integer taskId) {
		this.taskId = taskId;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Long getVisitTime() {
		return visitTime;
	}

	public void setVisitTime(Long visitTime) {
		this.visitTime = visitTime;
	}

}
