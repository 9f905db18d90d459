/*
 * Wraps a list of StatusObj with a separate count in a serializable bean. count is set on its own
 * and need not equal the list's size.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.List;

public class StatusListObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer count;//总数
	private List<StatusObj> statusObjs;//状态列表

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public List<StatusObj> getStatusObjs() {
		return statusObjs;
	}

	public void setStatusObjs(List<StatusObj> statusObjs) {
		this.statusObjs = statusObjs;
	}
}
