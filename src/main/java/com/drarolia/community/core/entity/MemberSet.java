/*
 * Holds a brand id, a brand user id, two Integer switches and five String fields that keep
 * submitted settings content verbatim. Each field has a plain getter and setter, and the class has
 * no logic.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class MemberSet implements Serializable {

    private static final long serialVersionUID = 7352009301260492701L;
    private Long brandUserID;
    private Long brandID;
	/**
	 * Both switches are nullable Integers, so an unset one reads as null rather than on or off.
	 * Callers must handle null before unboxing or comparing them.
	 */
	private Integer status;			//会员管理模块是否启用
	private Integer points;			//积分系统是否启用
	/**
	 * These strings are stored as received and never parsed here, so their format is whatever the
	 * submitting code wrote.
	 */
	private String memberInfo;			//会员信息设置提交content保存
    private String levelSet;			//会籍等级管理设置 提交content保存
    private String usefulLifeSet;		//有效期管理设置提交content保存
	private String pointSet;			//积分系统设置提交content保存
	private String sysSet;			//系统设置设置提交content保存
    public Long getBrandUserID() {
		return brandUserID;
	}
	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}
	public Long getBrandID() {
		return brandID;
	}
	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public Integer getPoints() {
		return points;
	}
	public void setPoints(Integer points) {
		this.points = points;
	}
	public String getMemberInfo() {
		return memberInfo;
	}
	public void setMemberInfo(String memberInfo) {
		this.memberInfo = memberInfo;
	}
	public String getLevelSet() {
		return levelSet;
	}
	public void setLevelSet(String levelSet) {
		this.levelSet = levelSet;
	}
	public String getUsefulLifeSet() {
		return usefulLifeSet;
	}
	public void setUsefulLifeSet(String usefulLifeSet) {
		this.usefulLifeSet = usefulLifeSet;
	}
	public String getPointSet() {
		return pointSet;
	}
	public void setPointSet(String pointSet) {
		this.pointSet = pointSet;
	}
	public String getSysSet() {
		return sysSet;
	}
	public void setSysSet(String sysSet) {
		this.sysSet = sysSet;
	}
}
