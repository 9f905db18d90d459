/*
 * Holds one user's support for one brand, with the time it was given and the suffix of the shard
 * table the row lives in. It is a serializable bean whose boxed fields stay null until set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (品牌支持)
 *
 */
public class BrandSupport implements Serializable {

	private static final long serialVersionUID = 7791837543905295158L;

	private String id;//数据库主键
	private Long brandID;//品牌ID
	private Long userID;//支持用户ID
	/**
	 * Boxed Integer, so an unset value is null, not table 0.
	 */
	private Integer tableHashID;//所属hash表尾数
	private Long createTime;//支持时间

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

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
