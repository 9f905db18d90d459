package com.drarolia.community.core.vo;

import java.io.Serializable;

public class DashBoardMemberPromotionVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer brandUserId;//品牌用户id

	public Integer getBrandUserId() {
		return brandUserId;
	}

	public void setBrandUserId(Integer brandUserId) {
		this.brandUserId = brandUserId;
	}
}
