/*
 * Holds a wish on a trip topic: the topic, its owner, a guess type and a price.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (旅途愿望单)
 *
 */
public class TripWish implements Serializable {

	private static final long serialVersionUID = -7546942363919820996L;

	private Long id;//数据库主键
	private Long statusId;//愿望话题ID
	private Long userId;//话题所有用户
	private Integer guessType;//竞猜类型
	/**
	 * A Double, so decimal prices may pick up binary rounding error: 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private Double price;//价格

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getStatusId() {
		return statusId;
	}

	public void setStatusId(Long statusId) {
		this.statusId = statusId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public Integer getGuessType() {
		return guessType;
	}

	public void setGuessType(Integer guessType) {
		this.guessType = guessType;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

}
