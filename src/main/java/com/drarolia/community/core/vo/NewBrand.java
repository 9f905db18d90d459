/*
 * Carries the filters, sort order and paging values of a brand listing query in a serializable
 * bean. All fields are boxed or String and stay null until set.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class NewBrand implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer verify;//是否认证
	private String nickname;//昵称
	/**
	 * orderByField and ascOrDesc are free Strings. This class does not check them and does not
	 * restrict them to column names or to ASC and DESC.
	 */
	private String orderByField;//排序字段
	private String ascOrDesc;//升降序
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public Integer getVerify() {
		return verify;
	}

	public void setVerify(Integer verify) {
		this.verify = verify;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getOrderByField() {
		return orderByField;
	}

	public void setOrderByField(String orderByField) {
		this.orderByField = orderByField;
	}

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}
