/*
 * Carries one comment record for a brand as a serializable bean whose getters and setters pass
 * each value through unchanged, with no validation or derived fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class BrandComments implements Serializable {

	/**
	 * Keeping this value lets previously serialized instances still deserialize after compatible
	 * field changes; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -1046948730078070042L;
	
	/**
	 * id and pid are Strings, while brandID and userID are Longs; every field is boxed, so each
	 * starts as null until it is set.
	 */
	private String id;
	
	private String pid;
	
	private Long brandID;
	
	private Long userID;
	
	/**
	 * reNum, direction and tableHashID are plain Integers with no constants or range checks in
	 * this class.
	 */
	private Integer reNum;
	
	private Integer direction;
	
	private Long createTime;
	
	private String newsFeedID;
	
	private String content;
	
	private Integer tableHashID;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getReNum() {
		return reNum;
	}

	public void setReNum(Integer reNum) {
		this.reNum = reNum;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getNewsFeedID() {
		return newsFeedID;
	}

	public void setNewsFeedID(String newsFeedID) {
		this.newsFeedID = newsFeedID;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
	
	
}
