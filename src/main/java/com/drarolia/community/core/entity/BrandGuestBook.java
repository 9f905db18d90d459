/*
 * Carries one guest-book entry for a brand, with content and reContent held as separate strings,
 * as a serializable bean whose accessors pass values through unchanged.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class BrandGuestBook implements Serializable {

	/**
	 * Keeping this value lets earlier serialized instances still be read back after compatible
	 * field changes; changing it makes them fail to deserialize.
	 */
	private static final long serialVersionUID = -2548141817113398291L;
	
	/**
	 * tableHashID, reStatus and direction are boxed Integers with no constants or checks here, so
	 * each is null until set.
	 */
	private Integer tableHashID;
	
	private String id;
	
	private String unID;
	
	/**
	 * userID, brandID and guestUserID are three separate Longs; nothing here requires them to
	 * differ or to be set together.
	 */
	private Long userID;
	
	private Long brandID;
	
	private Long guestUserID;
	
	private Integer reStatus;
	
	private Integer direction;
	
	private Long createTime;
	
	private String content;
	
	private String reContent;
	
	/**
	 * updateTime is independent of createTime; no setter changes it automatically.
	 */
	private Long updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getReContent() {
		return reContent;
	}

	public void setReContent(String reContent) {
		this.reContent = reContent;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getGuestUserID() {
		return guestUserID;
	}

	public void setGuestUserID(Long guestUserID) {
		this.guestUserID = guestUserID;
	}

	public Integer getReStatus() {
		return reStatus;
	}

	public void setReStatus(Integer reStatus) {
		this.reStatus = reStatus;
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

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public String getUnID() {
		return unID;
	}

	public void setUnID(String unID) {
		this.unID = unID;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}
	
}
