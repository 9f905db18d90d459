package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * One user's completion of a task, with its own key, a second string key and a link to a news feed
 * entry.
 */
public class TaskDoneUser implements Serializable {

	/**
	 * A negative value is valid, since any long works. Changing it breaks reading copies
	 * serialized earlier.
	 */
	private static final long serialVersionUID = -4485716332759739306L;

	private String id;

	/**
	 * Independent of id. Nothing here derives one key from the other or keeps them in step.
	 */
	private String reverseID;

	private Long userID;

	private Long taskID;

	private Integer direction;

	/**
	 * Held as text while createTime is a Long. Sorting these strings orders dates correctly only
	 * for a zero-padded year-month-day format.
	 */
	private String doneDate;

	private Long createTime;
	
	/**
	 * A String reference, stored as given and null until set.
	 */
	private String newsFeedID;
	
	/**
	 * Boxed Integer, null until set. Unboxing it unset throws NullPointerException.
	 */
	private Integer tableHashID;


	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the reverseID
	 */
	public String getReverseID() {
		return reverseID;
	}

	/**
	 * @param reverseID
	 *            the reverseID to set
	 */
	public void setReverseID(String reverseID) {
		this.reverseID = reverseID;
	}

	/**
	 * @return the userID
	 */
	public Long getUserID() {
		return userID;
	}

	/**
	 * @param userID
	 *            the userID to set
	 */
	public void setUserID(Long userID) {
		this.userID = userID;
	}

	/**
	 * @return the taskID
	 */
	public Long getTaskID() {
		return taskID;
	}

	/**
	 * @param taskID
	 *            the taskID to set
	 */
	public void setTaskID(Long taskID) {
		this.taskID = taskID;
	}

	/**
	 * @return the direction
	 */
	public Integer getDirection() {
		return direction;
	}

	/**
	 * @param direction
	 *            the direction to set
	 */
	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	/**
	 * @return the doneDate
	 */
	public String getDoneDate() {
		return doneDate;
	}

	/**
	 * @param doneDate
	 *            the doneDate to set
	 */
	public void setDoneDate(String doneDate) {
		this.doneDate = doneDate;
	}

	/**
	 * @return the createTime
	 */
	public Long getCreateTime() {
		return createTime;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	/**
	 * @return the newsFeedID
	 */
	public String getNewsFeedID() {
		return newsFeedID;
	}

	/**
	 * @param newsFeedID the newsFeedID to set
	 */
	public void setNewsFeedID(String newsFeedID) {
		this.newsFeedID = newsFeedID;
	}

	/**
	 * @return the tableHashID
	 */
	public Integer getTableHashID() {
		return tableHashID;
	}

	/**
	 * @param tableHashID the tableHashID to set
	 */
	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}
