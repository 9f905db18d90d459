/*
 * Links an option item to the custom option it belongs to, by the option's String id.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户自定义选项的条目)
 *
 */
public class UserCustomOptionItem implements Serializable {

	private static final long serialVersionUID = 8628559007031691034L;

	private String optionID;//所属选项ID

	public String getOptionID() {
		return optionID;
	}

	public void setOptionID(String optionID) {
		this.optionID = optionID;
	}

}
