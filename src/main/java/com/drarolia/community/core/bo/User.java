/*
 * Bundles three user records, CuserInfo, CuserDetail and CuserData, into one serializable object.
 * Per its note, it is used for screens such as followed-user lists. Each part is set and read
 * independently and may be null.
 */
package com.drarolia.community.core.bo;

import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;

import java.io.Serializable;

/** 用户信息实体，保存用户的基本信息、认证信息和其它信息，用于类似“关注用户”等界面
 * @Description: User
 *
*/
public class User implements Serializable{

	private static final long serialVersionUID = -3882139411993689952L;
	
	private CuserInfo cuserInfo;
	private CuserDetail cuserDetail;
	private CuserData cuserData;
	
	public CuserInfo getCuserInfo() {
		return cuserInfo;
	}
	public void setCuserInfo(CuserInfo cuserInfo) {
		this.cuserInfo = cuserInfo;
	}
	public CuserDetail getCuserDetail() {
		return cuserDetail;
	}
	public void setCuserDetail(CuserDetail cuserDetail) {
		this.cuserDetail = cuserDetail;
	}
	public CuserData getCuserData() {
		return cuserData;
	}
	public void setCuserData(CuserData cuserData) {
		this.cuserData = cuserData;
	}

	/**
	 * Built by string concatenation, so each part prints through its own toString. A null part
	 * prints as the text null instead of throwing.
	 */
	@Override
	public String toString() {
		return "User{" +
				"cuserInfo=" + cuserInfo +
				", cuserDetail=" + cuserDetail +
				", cuserData=" + cuserData +
				'}';
	}
}
