/*
 * Holds one promotion task as a serializable bean that mixes row data with query settings.
 * orderBy, ascOrDesc, offset and limit sit beside the stored fields, so one object can describe
 * both a task and a page of tasks to fetch. The Brand, User and MemberPromotion references travel
 * with their ID fields, but each is set separately from its ID.
 */
package com.drarolia.community.core.entity;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;

/**
 * (推广人任务)
 *
 */
public class MemberPromotionTask implements Serializable {

	/**
	 * Fixed so serialized tasks stay readable while the class changes compatibly.
	 */
	private static final long serialVersionUID = 6488255561890694923L;

	private String id;//主键(UUID)
	private String unID;//两条镜像记录共用的标识
	private Long userID;//会员用户ID
	private Long brandUserID;//品牌用户ID
	private Long promotionID;//社群活动ID
	private Integer caseType;//活动类型
	private Integer direction;//方向(1品牌方 0会员方)
	private Integer tableHashID;//表散列值
	private Integer status;//任务状态
	/**
	 * Boxed, so a task whose award was never set reads null rather than either listed state;
	 * compare with equals, for example Integer.valueOf(99).equals(task.getAward()).
	 */
	private Integer award;//奖励状态(99待发放 1已发放)
	/**
	 * Raw JSON text, kept as given; the bean never parses it.
	 */
	private String awardView;//奖励内容(JSON)
	private Long awardTime;//发奖时间
	private String code;//任务码
	private Long createTime;//创建时间
	private Long updateTime;//更新时间
	/**
	 * orderBy and ascOrDesc are stored unchecked, so any string set here is returned unchanged to
	 * whatever reads it.
	 */
	private String orderBy;//查询排序字段
	private String ascOrDesc;//查询排序方向
	/**
	 * offset and limit are boxed, so null means neither was set.
	 */
	private Integer offset;//查询起始行
	private Integer limit;//查询行数
	/**
	 * The brand, user and promotion setters store the given objects themselves and leave
	 * brandUserID, userID and promotionID untouched.
	 */
	private Brand brand;//品牌
	private User user;//用户
	private MemberPromotion memberPromotion;//社群活动

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUnID() {
		return unID;
	}

	public void setUnID(String unID) {
		this.unID = unID;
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

	public Long getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}

	public Integer getCaseType() {
		return caseType;
	}

	public void setCaseType(Integer caseType) {
		this.caseType = caseType;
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

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getAward() {
		return award;
	}

	public void setAward(Integer award) {
		this.award = award;
	}

	public String getAwardView() {
		return awardView;
	}

	public void setAwardView(String awardView) {
		this.awardView = awardView;
	}

	public Long getAwardTime() {
		return awardTime;
	}

	public void setAwardTime(Long awardTime) {
		this.awardTime = awardTime;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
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

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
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

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public MemberPromotion getMemberPromotion() {
		return memberPromotion;
	}

	public void setMemberPromotion(MemberPromotion memberPromotion) {
		this.memberPromotion = memberPromotion;
	}
}
