/*
 * Carries the same user-to-brand follow record as the brand-side bean, but joined with the
 * following user's nickname and avatar instead of brand details; every field is boxed or String
 * and defaults to null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BrandFollowUserVo implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable after edits that only add fields; the
	 * added fields then read back as null.
	 */
	private static final long serialVersionUID = 1L;

	private Long userID;//关注用户ID
	private Long brandID;//品牌ID
	private Long createTime;//关注时间
	private String nickName;//关注用户昵称
	private String facePic;//关注用户头像

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getFacePic() {
		return facePic;
	}

	public void setFacePic(String facePic) {
		this.facePic = facePic;
	}
}
