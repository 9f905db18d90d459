/*
 * Records one user's support for a product, along with the brand user. Direction and table number
 * say which split table the row belongs to. The accessors only copy values in and out.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (商品支持)
 *
 */
public class GoodsSurport implements Serializable {

	private static final long serialVersionUID = 4882497839929764868L;

	private String id;//主键(UUID)
	private Long goodsID;//商品ID
	private Long brandUserID;//品牌用户ID
	private Long userID;//支持的用户ID
	/**
	 * Neither direction nor tableHashID is computed or checked here. The caller must set both to
	 * match the key the row is split by.
	 */
	private Integer direction;//方向(0按品牌用户分表存储，1按用户分表存储)
	private Integer tableHashID;//分表号(取20个分表)

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

}
