/*
 * Invoice data tied to a business record. caseType gives the kind of record, and one of three id
 * fields (string, int or long) identifies it, alongside the user and amount.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (发票信息)
 *
 */
public class InvoiceInfo implements Serializable {

	private static final long serialVersionUID = 3283504794315334565L;

	/**
	 * Only one case type is defined. Compare with equals, since it is a boxed Integer.
	 */
	public static final Integer CASETYPE_ORDER = 0;//业务类型：订单

	private Integer id;//数据库主键
	private Integer caseType;//业务类型(CASETYPE_ORDER订单)
	private String stringID;//业务ID(订单号)
	private Long userID;//用户ID
	/**
	 * Amount is held as a boxed Float and may be null.
	 */
	private Float amount;//发票金额(订单金额)
	private Integer intID;//业务ID(整数)
	private Long longID;//业务ID(长整数)

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
	}

	public String getStringID() {
		return stringID;
	}

	public void setStringID(String stringID) {
		this.stringID = stringID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Float getAmount() {
		return amount;
	}

	public void setAmount(Float amount) {
		this.amount = amount;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getIntID() {
		return intID;
	}

	public void setIntID(Integer intID) {
		this.intID = intID;
	}

	public Long getLongID() {
		return longID;
	}

	public void setLongID(Long longID) {
		this.longID = longID;
	}
}
