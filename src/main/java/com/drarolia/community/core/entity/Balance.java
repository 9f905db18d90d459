/*
 * Represents one settlement bill for a brand user on a given date, with supply, sales and
 * commission totals and a status. offset and limit are paging parameters rather than bill data, so
 * the same object also serves as a query filter with a page window.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (账单)
 *
 */
public class Balance implements Serializable {

	private static final long serialVersionUID = -2865670983550582840L;

	/**
	 * Status of a bill not yet handled; it is an Integer, so compare it with equals, because == on
	 * two Integer objects compares references.
	 */
	public static final Integer STATUS_UNTREATED = 0;//未处理

	private Long id;//数据库主键
	private String balanceNo;//账单编号
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	/**
	 * Date as yyyy-MM-dd text, so comparing two such strings character by character orders them by
	 * date.
	 */
	private String balanceDate;//结算日期(yyyy-MM-dd)
	private Double supplyAmount;//供货总额
	private Double sellAmount;//销售总额
	private Double balanceAmount;//结算金额(佣金总额)
	private Integer status;//状态
	private Long createTime;//创建时间
	/**
	 * offset is the first row to return and limit the page size, e.g. page 3 with 20 rows per page
	 * gives offset 40 and limit 20.
	 */
	private Integer offset;//查询起始行
	private Integer limit;//每页条数

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getBalanceNo() {
		return balanceNo;
	}

	public void setBalanceNo(String balanceNo) {
		this.balanceNo = balanceNo;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public String getBalanceDate() {
		return balanceDate;
	}

	public void setBalanceDate(String balanceDate) {
		this.balanceDate = balanceDate;
	}

	public Double getSupplyAmount() {
		return supplyAmount;
	}

	public void setSupplyAmount(Double supplyAmount) {
		this.supplyAmount = supplyAmount;
	}

	public Double getSellAmount() {
		return sellAmount;
	}

	public void setSellAmount(Double sellAmount) {
		this.sellAmount = sellAmount;
	}

	public Double getBalanceAmount() {
		return balanceAmount;
	}

	public void setBalanceAmount(Double balanceAmount) {
		this.balanceAmount = balanceAmount;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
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
