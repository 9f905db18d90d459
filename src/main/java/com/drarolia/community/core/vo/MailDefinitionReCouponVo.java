/*
 * Bean holding one coupon entry for the message center: brand name, coupon name, coupon ID,
 * creating user ID and logo file, each stored and returned unchanged by plain accessors.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
*@Description: 消息中心
 */
public class MailDefinitionReCouponVo implements Serializable{
	private String brandName;
	private String couponName;
	/**
	 * Long wrapper, so an unset coupon ID reads as null rather than 0.
	 */
	private Long couponID;
	private Long createUserID;
	private String logoFile;
	
	public String getLogoFile() {
		return logoFile;
	}
	public void setLogoFile(String logoFile) {
		this.logoFile = logoFile;
	}
	public String getBrandName() {
		return brandName;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public String getCouponName() {
		return couponName;
	}
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	public Long getCouponID() {
		return couponID;
	}
	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}
	public Long getCreateUserID() {
		return createUserID;
	}
	public void setCreateUserID(Long createUserID) {
		this.createUserID = createUserID;
	}
	
	
	
}
