/*
 * Holds the filter values for a user query: a user ID, follow and user type codes, a row limit and
 * a random flag, all nullable and stored as given.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CuserQuery1 implements Serializable {

	/** userID */
	private Long userID;

	/** 是否达人:0:所有;1:是,2:否. */
	private Integer isFollow;

	/** 用户属性(0 全部,1 普通 ;2 达人) */
	private Integer userType;

	/** 最多用户条数 */
	private Integer limit;
	
	/** 是否随机推荐达人 0 否 1 是**/
	private Integer isRandom;

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}
	/**
	 * These accessors are named getFollow/setFollow rather than getIsFollow, so JavaBeans-based
	 * tools expose the property as follow, not isFollow.
	 */
	public Integer getFollow() {
		return isFollow;
	}

	public void setFollow(Integer isFollow) {
		this.isFollow = isFollow;
	}

	public Integer getUserType() {
		return userType;
	}

	public void setUserType(Integer userType) {
		this.userType = userType;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	/**
	 * In the same way, the random flag is exposed as the bean property random rather than
	 * isRandom.
	 */
	public Integer getRandom() {
		return isRandom;
	}

	public void setRandom(Integer random) {
		this.isRandom = random;
	}

}
