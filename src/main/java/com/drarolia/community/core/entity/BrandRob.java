/*
 * Records how many times one user has tipped one brand, with the first and last tip times, as a
 * serializable bean of boxed fields plus an attached User object. The numeric IDs and the User are
 * set separately, so a caller that fills one has to fill the other itself.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import com.drarolia.community.core.bo.User;

/**
 * (品牌打赏)
 *
 */
public class BrandRob implements Serializable {

	private static final long serialVersionUID = -2672024171614735723L;

	private String id;//数据库主键
	private Long userID;//用户ID
	private Long brandID;//品牌ID
	/**
	 * Boxed, so a fresh instance holds null rather than 0, and code that adds to it has to treat
	 * null as its starting point.
	 */
	private Integer count;//打赏次数
	private Integer direction;//方向(1按品牌分表 0按用户分表)
	private Long createTime;//创建时间
	private Long updateTime;//最后打赏时间
	private Integer tableHashID;//所属hash表尾数
	/**
	 * When non-null it is written out with this object on Java serialization, which needs User to
	 * be Serializable.
	 */
	private User user;//打赏用户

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

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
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

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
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
}
