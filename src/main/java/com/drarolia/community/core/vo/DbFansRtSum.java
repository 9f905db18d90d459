/*
 * Holds one rtCountSum tally together with three Long ids, brandUserID, brandID and userID; the
 * accessors only read and write fields.
 */
package com.drarolia.community.core.vo;

/**
 * 用来保存粉丝RTSum的vo类
 */
public class DbFansRtSum {

	/**
	 * Unlike its sibling classes, this class does not implement Serializable, so Java
	 * serialization of an instance fails with NotSerializableException.
	 */
	private Long brandUserID;
	private Long brandID;
	private Long userID;
	private Integer rtCountSum;
	
	
	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Integer getRtCountSum() {
		return rtCountSum;
	}

	public void setRtCountSum(Integer rtCountSum) {
		this.rtCountSum = rtCountSum;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

}
