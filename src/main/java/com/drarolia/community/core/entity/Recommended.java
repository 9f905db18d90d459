/*
 * Describes a recommendation entry as a serializable bean holding its type, a list of target IDs
 * and a time window; the bean never checks that beginDateTime comes before endDateTime.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * A recommendation of users or brands.
 *
 */
public class Recommended implements Serializable {

	private static final long serialVersionUID = 2094264267889196745L;

	private Long id;//数据库主键
	private Integer type;//类型(1用户 2品牌)
	/**
	 * Kept as one string, so the reader must split it: for example "12,34" split on commas yields
	 * the IDs 12 and 34.
	 */
	private String data;//推荐对象的ID(逗号分隔)
	private Long beginDateTime;//开始时间
	private Long endDateTime;//结束时间
	private Long createTime;//创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public Long getBeginDateTime() {
		return beginDateTime;
	}

	public void setBeginDateTime(Long beginDateTime) {
		this.beginDateTime = beginDateTime;
	}

	public Long getEndDateTime() {
		return endDateTime;
	}

	public void setEndDateTime(Long endDateTime) {
		this.endDateTime = endDateTime;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
