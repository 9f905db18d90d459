/*
 * Holds how many guest-book messages one fan left for one brand, in a serializable bean whose
 * getters and setters store and return each value with no checks, so null passes through
 * unchanged.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (粉丝在品牌留言板的留言数)
 *
 */
public class DbFansBrandGuestBook implements Serializable {

	/**
	 * Fixed serialization version; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -1686432141358290337L;

	private String id;//主键(UUID)
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Long userID;//粉丝用户ID
	/**
	 * Boxed Integer, so an unset count reads as null rather than 0, and unboxing it for arithmetic
	 * throws NullPointerException.
	 */
	private Integer guestBookCount;//留言数
	private Long createTime;//创建时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getGuestBookCount() {
		return guestBookCount;
	}

	public void setGuestBookCount(Integer guestBookCount) {
		this.guestBookCount = guestBookCount;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}
