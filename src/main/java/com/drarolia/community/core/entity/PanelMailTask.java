package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * A mail task of the mail panel, whose data updates the EdmTask of the same panel task.
 *
 */
public class PanelMailTask implements Serializable {

	private static final long serialVersionUID = 1895543227610249650L;

	private Integer id;//面板任务ID(EdmTask的panelTaskId)

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
