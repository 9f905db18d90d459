/*
 * Pairs a user ID with an article count for one row of users grouped by tag; both values are
 * nullable wrappers filled by the caller.
 */
package com.drarolia.community.core.vo;

/**
 * 标签用户通过标签分组的子表结构
 */
public class CuserTagGroup{
	
	private Long userID;//用户ID

	/**
     * 文章数.
     */
    private Integer fcount;
    
	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getFcount() {
		return fcount;
	}

	public void setFcount(Integer fcount) {
		this.fcount = fcount;
	}

    
}
