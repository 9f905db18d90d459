package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (EDM访问日志)
 *
 */
public class EdmVisitLog implements Serializable {

	private static final long serialVersionUID = 8580533138444635758L;

	private Integer id;//主键

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

}
