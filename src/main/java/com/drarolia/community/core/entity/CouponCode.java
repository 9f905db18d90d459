/*
 * Represents one generated code for a coupon, owned by a brand user, with a creation time, a
 * status and a version number. It is a plain serializable bean with no checks, so callers set
 * every field they need.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (优惠券码)
 *
 */
public class CouponCode implements Serializable {

	private static final long serialVersionUID = -6713374596017638074L;

	private Long id;//数据库主键
	private Long brandUserID;//品牌用户ID
	/**
	 * A String identifier kept apart from the numeric id key, and the two are set independently.
	 */
	private String gid;//uuid
	private Long couponID;//优惠券ID
	private String code;//编码
	private Long createTime;//创建时间
	/**
	 * This class defines no status values and accepts any integer, including null.
	 */
	private Integer status;//状态
	private Integer version;//版本号

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public String getGid() {
		return gid;
	}

	public void setGid(String gid) {
		this.gid = gid;
	}

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}
}
