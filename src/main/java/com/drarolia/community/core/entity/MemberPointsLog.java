/*
 * One points change for a member under a brand. It holds the balance before the change, the
 * current, frozen and accumulated totals, the change amount and the membership status. Direction
 * and table hash tell which split table holds the row.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (积分日志)
 *
 */
public class MemberPointsLog implements Serializable {

	private static final long serialVersionUID = 3017375220482498139L;

	/**
	 * The key is a UUID string, not a number.
	 */
	private String id;//主键(UUID)
	private Long userID;//会员用户ID
	private Long brandUserID;//品牌用户ID
	/**
	 * Direction and tableHashID are set by the caller and not checked here; 1 and 0 are the only
	 * directions described.
	 */
	private Integer direction;//方向(1品牌方 0会员方)
	private Integer tableHashID;//表散列值
	/**
	 * The point fields are independent boxed Integers; this class derives none of them from
	 * another.
	 */
	private Integer oldPoint;//变动前积分
	private Integer currentPoint;//当前积分
	private Integer frozenPoint;//冻结积分
	private Integer amountPoint;//累计积分
	private Integer changeNum;//变动积分
	/**
	 * Membership status code stored with the log entry; its values are not defined here.
	 */
	private Integer status;//会员关系状态
	private Long createTime;//创建时间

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

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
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

	public Integer getOldPoint() {
		return oldPoint;
	}

	public void setOldPoint(Integer oldPoint) {
		this.oldPoint = oldPoint;
	}

	public Integer getCurrentPoint() {
		return currentPoint;
	}

	public void setCurrentPoint(Integer currentPoint) {
		this.currentPoint = currentPoint;
	}

	public Integer getFrozenPoint() {
		return frozenPoint;
	}

	public void setFrozenPoint(Integer frozenPoint) {
		this.frozenPoint = frozenPoint;
	}

	public Integer getAmountPoint() {
		return amountPoint;
	}

	public void setAmountPoint(Integer amountPoint) {
		this.amountPoint = amountPoint;
	}

	public Integer getChangeNum() {
		return changeNum;
	}

	public void setChangeNum(Integer changeNum) {
		this.changeNum = changeNum;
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
}
