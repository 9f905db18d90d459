/*
 * Records a badge held by a user: its type, brand, current rank, the accumulated data value and
 * whether it is shown. Like ActivityComments and BrandFollow it carries direction and tableHashID,
 * which place the row in per-user or other split tables and pick the table suffix.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (用户勋章)
 *
 */
public class BadgeCuser implements Serializable {

	private static final long serialVersionUID = 3113323058308313736L;

	private String id;//数据库主键
	private Long userID;//用户ID
	private Integer typeID;//勋章类型
	private Long brandID;//品牌ID
	private Integer rank;//勋章等级
	/**
	 * Accumulated value kept beside rank; rank is stored on its own and is not computed from data
	 * here.
	 */
	private Integer data;//勋章数据
	/**
	 * Integer flag rather than boolean, so besides shown and hidden it can also be null.
	 */
	private Integer show;//是否显示
	private Integer direction;//方向
	private Long createTime;//创建时间
	private Integer tableHashID;//所属hash表尾数

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getTypeID() {
		return typeID;
	}

	public void setTypeID(Integer typeID) {
		this.typeID = typeID;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Integer getData() {
		return data;
	}

	public void setData(Integer data) {
		this.data = data;
	}

	public Integer getShow() {
		return show;
	}

	public void setShow(Integer show) {
		this.show = show;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}
