/*
 * Holds the form a user submits to claim a brand: brand and company names, the contact's name,
 * mobile and position, and two e-mail addresses, plus one status for the application and another
 * for its mail. Every field is boxed or a String and stays null until set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (品牌认领申请)
 *
 */
public class BrandClaimApplication implements Serializable {

	private static final long serialVersionUID = -7646942363919820996L;

	private Long id;//数据库主键
	private Long userID;//申请用户ID
	private Long brandID;//品牌ID
	/**
	 * Kept as text next to brandID; nothing here ties it to the brand's stored name, so the two
	 * can differ.
	 */
	private String brandName;//品牌名称
	private String companyName;//公司名称
	private String contactName;//联系人
	private String contactMobile;//联系人手机
	private String contactPosition;//联系人职位
	private String email;//邮箱
	/**
	 * Separate from email, and nothing in this class requires the two addresses to match.
	 */
	private String bindEmail;//绑定邮箱
	private Integer status;//申请状态
	/**
	 * Tracked apart from status, so the mail step can change state while the application's own
	 * status stays the same.
	 */
	private Integer emailStatus;//邮件状态

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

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

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getContactName() {
		return contactName;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public String getContactPosition() {
		return contactPosition;
	}

	public void setContactPosition(String contactPosition) {
		this.contactPosition = contactPosition;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getBindEmail() {
		return bindEmail;
	}

	public void setBindEmail(String bindEmail) {
		this.bindEmail = bindEmail;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getEmailStatus() {
		return emailStatus;
	}

	public void setEmailStatus(Integer emailStatus) {
		this.emailStatus = emailStatus;
	}
}
