/*
 * Carries a user id together with that user's filter settings, kept as one JSON string that
 * nothing here parses or validates.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class FilterParams  implements Serializable {

	private Long cuserId; //cuser表ID
	private String filterParams; //过滤参数json字符串

	public Long getCuserId() {
		return cuserId;
	}

	public void setCuserId(Long cuserId) {
		this.cuserId = cuserId;
	}

	public String getFilterParams() {
		return filterParams;
	}

	public void setFilterParams(String filterParams) {
		this.filterParams = filterParams;
	}
}
