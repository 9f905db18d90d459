package com.drarolia.community.core.vo;

import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.CuserInfo;

import java.io.Serializable;

public class NoticeVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long sendUserID;//发送用户id
	private CuserInfo cuserInfo;//发送用户
	private Brand brand;//发送用户的品牌

	public Long getSendUserID() {
		return sendUserID;
	}

	public void setSendUserID(Long sendUserID) {
		this.sendUserID = sendUserID;
	}

	public CuserInfo getCuserInfo() {
		return cuserInfo;
	}

	public void setCuserInfo(CuserInfo cuserInfo) {
		this.cuserInfo = cuserInfo;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}
}
