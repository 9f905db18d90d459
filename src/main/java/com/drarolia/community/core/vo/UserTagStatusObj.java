/*
 * Serializable pair of a UserTagVo1 and a StatusObj; despite its name, the cuserInfoVo field and
 * its accessors hold the UserTagVo1, not a CuserInfoVo1.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * 用户标签
 *
 */
@SuppressWarnings("serial")
public class UserTagStatusObj implements Serializable {
	
	private UserTagVo1 cuserInfoVo;
	private StatusObj statusObj;
	public UserTagVo1 getCuserInfoVo() {
		return cuserInfoVo;
	}
	public void setCuserInfoVo(UserTagVo1 cuserInfoVo) {
		this.cuserInfoVo = cuserInfoVo;
	}
	public StatusObj getStatusObj() {
		return statusObj;
	}
	public void setStatusObj(StatusObj statusObj) {
		this.statusObj = statusObj;
	}


	
}
