/*
 * Carries status values and a paging offset for an order goods query. The setter keeps the
 * caller's list itself rather than a copy, and the bean has no limit field.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.List;

public class OrderGoodsQueryVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Integer> statusList;//状态
	private Integer offset;//偏移量

	public List<Integer> getStatusList() {
		return statusList;
	}

	public void setStatusList(List<Integer> statusList) {
		this.statusList = statusList;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}
}
