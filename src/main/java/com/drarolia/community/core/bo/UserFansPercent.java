/*
 * Pairs an integer type code with the count for that type. No serialVersionUID is declared, so the
 * JVM derives one from the class.
 */
package com.drarolia.community.core.bo;

import java.io.Serializable;

public class UserFansPercent implements Serializable{
	private Integer typeCode;
	private Integer typeCount;
	public Integer getTypeCode() {
		return typeCode;
	}
	public void setTypeCode(Integer typeCode) {
		this.typeCode = typeCode;
	}
	public Integer getTypeCount() {
		return typeCount;
	}
	public void setTypeCount(Integer typeCount) {
		this.typeCount = typeCount;
	}
}
