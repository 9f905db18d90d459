/*
 * Records that a user follows a brand, in split tables as ActivityComments does: direction picks
 * the per-user (1) or per-brand (0) tables and tableHashID the table suffix. user and brand hold
 * loaded objects next to their IDs.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import com.drarolia.community.core.bo.User;

/**
 * (品牌关注)
 *
 */
public class BrandFollow implements Serializable {

	private static final long serialVersionUID = 8728559007031691034L;

	private String id;//数据库主键
	private Long userID;//关注用户ID
	private Long brandID;//品牌ID
	private Integer direction;//方向(1按用户分表 0按品牌分表)
	private Long createTime;//关注时间
	private Integer tableHashID;//所属hash表尾数
	/**
	 * Set separately from userID; nothing here checks that the object belongs to that ID, and the
	 * same holds for brand and brandID.
	 */
	private User user;//关注用户
	private Brand brand;//品牌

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

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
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

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}
}
