/*
 * Records that a user has marked a shop as a favourite, with a message field that reports the
 * outcome.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (个人/酒店收藏)
 *
 */
public class UserFavoritShopStore implements Serializable {

	private static final long serialVersionUID = -2572024171614735723L;

	private Integer id;//数据库主键
	private Integer userId;//用户
	private Integer shopId;//收藏的商户
	/**
	 * A String holding a numeric result code such as "200", so compare it with "200".equals(...)
	 * rather than as a number.
	 */
	private String message;//处理结果(200成功 201已收藏 202超出上限)

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public Integer getShopId() {
		return shopId;
	}

	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

}
