/*
 * Records how many comments one fan made on one brand's posts, as a serializable bean with
 * unchecked getters and setters over six fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (粉丝对品牌动态的评论数)
 *
 */
public class DbFansComment implements Serializable {

	/**
	 * Fixed serialization version; changing it stops existing serialized instances from being read
	 * back.
	 */
	private static final long serialVersionUID = 2441475107917233168L;

	private String id;//主键(UUID)
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Long userID;//粉丝用户ID
	/**
	 * Null until set, which is distinct from a real count of 0.
	 */
	private Integer commentCount;//评论数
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

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

}
