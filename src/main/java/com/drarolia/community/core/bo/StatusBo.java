/*
 * Bundles a status with its counters, the user who posted it and that user's brand, so one
 * serializable object can carry all four together; each field starts null and is filled only
 * through its setter.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.entity.StatusCount;

import java.io.Serializable;

public class StatusBo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Status status;//状态
	private StatusCount statusCount;//状态计数
	/**
	 * User is the type in this same bo package, the one BrandClaim and BrandFollow import from
	 * there.
	 */
	private User user;//发布用户
	private Brand brand;//发布用户的品牌

	public Status getStatus() {
		return status;
	}

	public void setStatus(Status status) {
		this.status = status;
	}

	public StatusCount getStatusCount() {
		return statusCount;
	}

	public void setStatusCount(StatusCount statusCount) {
		this.statusCount = statusCount;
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
}
