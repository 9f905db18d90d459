/*
 * Records where a status post was shared, as a post id paired with a share place code.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (分享记录)
 *
 */
public class ShareRecord implements Serializable {

	private static final long serialVersionUID = -7121650811338310021L;

	private Long statusID;//动态ID
	/**
	 * Boxed, so a record built without a place keeps null here rather than 0.
	 */
	private Integer sharePlace;//分享位置

	public Long getStatusID() {
		return statusID;
	}

	public void setStatusID(Long statusID) {
		this.statusID = statusID;
	}

	public Integer getSharePlace() {
		return sharePlace;
	}

	public void setSharePlace(Integer sharePlace) {
		this.sharePlace = sharePlace;
	}
}
