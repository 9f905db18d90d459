package com.drarolia.community.core.entity;

import java.io.Serializable;

public class Task implements Serializable {

	/**
	 * Changing this value makes copies serialized before the change fail to load with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 612633520578445779L;

	/** 任务ID */
	private Long id;

	/** 任务类型：详细信息参考 taskType */
	private Long taskType;

	/** 任务标题 */
	private String title;

	/** 任务简要描述 */
	private String description;

	/** 执行任务用户数 */
	private Long exeUserNum;

	/** 总任务执行用户数限制 */
	private Long limitUserNum;

	/** 任务截止时间 */
	private Long deadline;

	/** 执行任务的用户限制 */
	private String limitCond;

	/** 该任务依赖于哪些任务的ID是任务完成的前提条件 */
	private String dependTask;

	/** 执行任务后给用户的奖励：星儿 */
	private Integer awardStarryPoint;

	/** 执行任务后给用户的奖励：分值 */
	private Integer awardPoint;

	/** 执行任务后给用户的奖励：经验 */
	private Integer awardExperience;

	/** 执行任务后给用户的奖励：优惠券（同一优惠券可配置多张） */
	private Long awardCoupon;

	/** 执行任务后给用户的奖励：勋章 */
	private Long awardBadge;

	/** 任务的标签 */
	private Long taskProperty;

	/** 问卷ID **/
	private String surveyID;

	/** 品牌ID。奖励一般由品牌方支持 */
	private Long brandID;

	/** 测试ID 直接关联到测试表 Test.id */
	private Long testID;

	/**
	 * 任务状态。0～未可用，1～可用，2～待审核，3～审核不通过，4～审核通过，5:进行中，6:暂停，7:有效，8～无效/关闭，9～删除
	 */
	private Integer status;

	/** 任务创建时间 */
	private Long createTime;

	/**
	 * 任务ID
	 * 
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * 任务ID
	 * 
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 任务类型：详细信息参考 taskType
	 * 
	 * @return the taskType
	 */
	public Long getTaskType() {
		// A Long here, though most type codes in this package are Integer. Any value, including
		// null, is accepted.
		return taskType;
	}

	/**
	 * 任务类型：详细信息参考 taskType
	 * 
	 * @param taskType
	 *            the taskType to set
	 */
	public void setTaskType(Long taskType) {
		this.taskType = taskType;
	}

	/**
	 * 任务标题
	 * 
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * 任务标题
	 * 
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * 任务简要描述
	 * 
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 任务简要描述
	 * 
	 * @param description
	 *            the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 执行任务用户数
	 * 
	 * @return the exeUserNum
	 */
	public Long getExeUserNum() {
		// Set independently of limitUserNum. Nothing here keeps the executed count at or below the
		// limit.
		return exeUserNum;
	}

	/**
	 * 执行任务用户数
	 * 
	 * @param exeUserNum
	 *            the exeUserNum to set
	 */
	public void setExeUserNum(Long exeUserNum) {
		this.exeUserNum = exeUserNum;
	}

	/**
	 * 总任务执行用户数限制
	 * 
	 * @return the limitUserNum
	 */
	public Long getLimitUserNum() {
		return limitUserNum;
	}

	/**
	 * 总任务执行用户数限制
	 * 
	 * @param limitUserNum
	 *            the limitUserNum to set
	 */
	public void setLimitUserNum(Long limitUserNum) {
		this.limitUserNum = limitUserNum;
	}

	/**
	 * 任务截止时间
	 * 
	 * @return the deadline
	 */
	public Long getDeadline() {
		return deadline;
	}

	/**
	 * 任务截止时间
	 * 
	 * @param deadline
	 *            the deadline to set
	 */
	public void setDeadline(Long deadline) {
		this.deadline = deadline;
	}

	/**
	 * 执行任务的用户限制
	 * 
	 * @return the limitCond
	 */
	public String getLimitCond() {
		// Kept as a raw string. Its format is not parsed or validated here.
		return limitCond;
	}

	/**
	 * 执行任务的用户限制
	 * 
	 * @param limitCond
	 *            the limitCond to set
	 */
	public void setLimitCond(String limitCond) {
		this.limitCond = limitCond;
	}

	/**
	 * 该任务依赖于哪些任务的ID是任务完成的前提条件
	 * 
	 * @return the dependTask
	 */
	public String getDependTask() {
		// Kept as a raw string of task IDs. Dependencies are neither parsed nor checked for cycles
		// here.
		return dependTask;
	}

	/**
	 * 该任务依赖于哪些任务的ID是任务完成的前提条件
	 * 
	 * @param dependTask
	 *            the dependTask to set
	 */
	public void setDependTask(String dependTask) {
		this.dependTask = dependTask;
	}

	/**
	 * 执行任务后给用户的奖励：星儿
	 * 
	 * @return the awardStarryPoint
	 */
	public Integer getAwardStarryPoint() {
		return awardStarryPoint;
	}

	/**
	 * 执行任务后给用户的奖励：星儿
	 * 
	 * @param awardStarryPoint
	 *            the awardStarryPoint to set
	 */
	public void setAwardStarryPoint(Integer awardStarryPoint) {
		this.awardStarryPoint = awardStarryPoint;
	}

	/**
	 * 执行任务后给用户的奖励：分值
	 * 
	 * @return the awardPoint
	 */
	public Integer getAwardPoint() {
		return awardPoint;
	}

	/**
	 * 执行任务后给用户的奖励：分值
	 * 
	 * @param awardPoint
	 *            the awardPoint to set
	 */
	public void setAwardPoint(Integer awardPoint) {
		this.awardPoint = awardPoint;
	}

	/**
	 * 执行任务后给用户的奖励：经验
	 * 
	 * @return the awardExperience
	 */
	public Integer getAwardExperience() {
		return awardExperience;
	}

	/**
	 * 执行任务后给用户的奖励：经验
	 * 
	 * @param awardExperience
	 *            the awardExperience to set
	 */
	public void setAwardExperience(Integer awardExperience) {
		this.awardExperience = awardExperience;
	}

	/**
	 * 执行任务后给用户的奖励：优惠券，同一优惠券可配置多张
	 * 
	 * @return the awardCoupon
	 */
	public Long getAwardCoupon() {
		// A single Long. The number of copies of the coupon is not held in this class.
		return awardCoupon;
	}

	/**
	 * 执行任务后给用户的奖励：优惠券，同一优惠券可配置多张
	 * 
	 * @param awardCoupon
	 *            the awardCoupon to set
	 */
	public void setAwardCoupon(Long awardCoupon) {
		this.awardCoupon = awardCoupon;
	}

	/**
	 * 执行任务后给用户的奖励：勋章
	 * 
	 * @return the awardBadge
	 */
	public Long getAwardBadge() {
		return awardBadge;
	}

	/**
	 * 执行任务后给用户的奖励：勋章
	 * 
	 * @param awardBadge
	 *            the awardBadge to set
	 */
	public void setAwardBadge(Long awardBadge) {
		this.awardBadge = awardBadge;
	}

	/**
	 * 任务的标签
	 * 
	 * @return the taskProperty
	 */
	public Long getTaskProperty() {
		return taskProperty;
	}

	/**
	 * 任务的标签
	 * 
	 * @param taskProperty
	 *            the taskProperty to set
	 */
	public void setTaskProperty(Long taskProperty) {
		this.taskProperty = taskProperty;
	}

	/**
	 * 问卷ID
	 * 
	 * @return the surveyID
	 */
	public String getSurveyID() {
		// Stored untrimmed, unlike SurveyStatus.setSurveyID. Copy an ID between them and a stray
		// space will stop the two from matching.
		return surveyID;
	}

	/**
	 * 问卷ID
	 * 
	 * @param surveyID
	 *            the surveyID to set
	 */
	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}

	/**
	 * 品牌ID。奖励一般由品牌方支持
	 * 
	 * @return the brandID
	 */
	public Long getBrandID() {
		return brandID;
	}

	/**
	 * 品牌ID。奖励一般由品牌方支持
	 * 
	 * @param brandID
	 *            the brandID to set
	 */
	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	/**
	 * 测试ID 直接关联到测试表 Test.id
	 * 
	 * @return the testID
	 */
	public Long getTestID() {
		return testID;
	}

	/**
	 * 测试ID 直接关联到测试表 Test.id
	 * 
	 * @param testID
	 *            the testID to set
	 */
	public void setTestID(Long testID) {
		this.testID = testID;
	}

	/**
	 * 任务状态。0～未可用，1～可用，2～待审核，3～审核不通过，4～审核通过，5:进行中，6:暂停，7:有效，8～无效/关闭，9～删除
	 * 
	 * @return
	 */
	public Integer getStatus() {
		// Returns whatever was set. The setter accepts null and values outside 0..9 without
		// complaint.
		return status;
	}

	/**
	 * 任务状态。0～未可用，1～可用，2～待审核，3～审核不通过，4～审核通过，5:进行中，6:暂停，7:有效，8～无效/关闭，9～删除
	 * 
	 * @param status
	 */
	public void setStatus(Integer status) {
		// No transition rules are enforced. Any status may be replaced by any other value.
		this.status = status;
	}

	/**
	 * 任务创建时间
	 * 
	 * @return the createTime
	 */
	public Long getCreateTime() {
		return createTime;
	}

	/**
	 * 任务创建时间
	 * 
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
