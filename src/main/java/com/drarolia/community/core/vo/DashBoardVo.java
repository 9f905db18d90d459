package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DashBoardVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String searchType;//查询语句名（DashBoard命名空间下）

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}
}
