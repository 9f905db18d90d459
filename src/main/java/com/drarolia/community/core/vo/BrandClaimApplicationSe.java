/*
 * Holds the search conditions for brand claim applications (company, contact, email, brand name,
 * application and email states) together with the sort field, sort direction and paging window. It
 * is a plain bean with no logic, so each condition is null until its setter is called.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BrandClaimApplicationSe implements Serializable {

	/**
	 * Fixed at 1L; a change makes previously serialized instances fail to read back with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set, as are every other String condition in this class.
	 */
	private String companyName;//公司名称
	private String contactName;//联系人
	private String contactMobile;//联系人手机
	private String contactPosition;//联系人职位
	private String email;//邮箱
	private String bindEmail;//绑定邮箱
	private String brandName;//品牌名称
	/**
	 * Boxed, so it can be left null, where a primitive int would default to 0.
	 */
	private Integer status;//申请状态
	/**
	 * Boxed, like status, so it can also be left null.
	 */
	private Integer emailStatus;//邮件状态
	private String orderBy;//排序字段
	/**
	 * A free String; the setter does not restrict it to ascending or descending.
	 */
	private String ascOrDesc;//升降序
	/**
	 * With limit 20, page 3 (counting from 1) begins at offset 40, which is 2 × 20.
	 */
	private Integer offset;//偏移量
	/**
	 * Nothing checks that limit is positive, so 0 or a negative value is kept as given.
	 */
	private Integer limit;//每页条数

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

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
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

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}
