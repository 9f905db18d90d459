/*
 * Carries one change to a user's points as a serializable bean keyed by a string rather than a
 * number. Every field is a wrapper type that starts as null, and each setter stores its value as
 * given without validation. A caller that unboxes a point field into an int must first make sure
 * it was set, or a NullPointerException is thrown.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * One change of a user's pay points.
 *
 */
public class PointsRecord implements Serializable {

	private static final long serialVersionUID = -7691394564109643836L;

	private String id;//记录ID(UUID)
	private Long userID;//用户
	private Integer oldPoint;//变动前积分
	private Integer changeNum;//变动数
	/**
	 * No code here derives currentPoint from oldPoint and changeNum or checks that the three
	 * agree; each is kept exactly as its setter received it.
	 */
	private Integer currentPoint;//变动后积分
	private Integer frozenPoint;//冻结积分
	private Integer situationType;//变动类型
	private String situationID;//变动说明
	private Long sourceID;//来源ID
	private Integer status;//状态
	private Long createTime;//创建时间
	/**
	 * The bean never fills this value itself, so it stays null unless the caller sets it before
	 * the record is used.
	 */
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

	public Integer getOldPoint() {
		return oldPoint;
	}

	public void setOldPoint(Integer oldPoint) {
		this.oldPoint = oldPoint;
	}

	public Integer getChangeNum() {
		return changeNum;
	}

	public void setChangeNum(Integer changeNum) {
		this.changeNum = changeNum;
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

	public Integer getSituationType() {
		return situationType;
	}

	public void setSituationType(Integer situationType) {
		this.situationType = situationType;
	}

	public String getSituationID() {
		return situationID;
	}

	public void setSituationID(String situationID) {
		this.situationID = situationID;
	}

	public Long getSourceID() {
		return sourceID;
	}

	public void setSourceID(Long sourceID) {
		this.sourceID = sourceID;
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

	public Integer getTableHashID() {
		return tableHashID;
	}

	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
}
