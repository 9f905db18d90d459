/*
 * Holds a status ID with its StatusObj and a list of integer share positions. The setters keep the
 * caller's objects as given, so later changes to the passed list show through the getter.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.List;

public class StatushashObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;//状态id
	private StatusObj statusObj;//状态
	private List<Integer> sharePlace;//分享位置

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public StatusObj getStatusObj() {
		return statusObj;
	}

	public void setStatusObj(StatusObj statusObj) {
		this.statusObj = statusObj;
	}

	public List<Integer> getSharePlace() {
		return sharePlace;
	}

	public void setSharePlace(List<Integer> sharePlace) {
		this.sharePlace = sharePlace;
	}
}
