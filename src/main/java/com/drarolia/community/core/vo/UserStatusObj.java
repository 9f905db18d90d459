/*
 * Serializable pair that hands back a CuserInfoVo1 and a StatusObj together; the setters store the
 * references as given, and the getters return them unchanged.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

@SuppressWarnings("serial")
public class UserStatusObj implements Serializable {
	
	private CuserInfoVo1 cuserInfoVo;
	private StatusObj statusObj;
	public CuserInfoVo1 getCuserInfoVo() {
		return cuserInfoVo;
	}
	public void setCuserInfoVo(CuserInfoVo1 cuserInfoVo) {
		this.cuserInfoVo = cuserInfoVo;
	}
	public StatusObj getStatusObj() {
		return statusObj;
	}
	public void setStatusObj(StatusObj statusObj) {
		this.statusObj = statusObj;
	}
	
}
