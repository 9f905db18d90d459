/*
 * Tracks a user's claim on a brand: it keeps the user and brand IDs and, in separate fields,
 * optional loaded User and Brand objects. Setting an object does not update the matching ID or the
 * other way round, so callers keep both in step.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import com.drarolia.community.core.bo.User;

/**
 * (品牌认领)
 *
 */
public class BrandClaim implements Serializable {

	/**
	 * Fixed serial version; changing it breaks reading BrandClaim objects serialized before the
	 * change.
	 */
	private static final long serialVersionUID = -3928374679709590857L;

	private String id;//数据库主键
	private Long userID;//认领用户ID
	private Long brandID;//品牌ID
	private User user;//认领用户
	private Brand brand;//品牌
	private Integer status;//认领状态
	private Long createTime;//认领时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
