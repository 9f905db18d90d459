/*
 * Bundles coupon filters with one user's id and that user's followed brand ids into a single query
 * bean. The filters cover creator, usage scenario, region, online and binding status, a deadline
 * window, a name, sort order and paging. The fields are independent boxed values, and the list is
 * kept by reference.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.List;

public class CuserNotHaveCouponVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long userID;//用户id
	private Long createUserID;//优惠券创建用户
	private Integer consumeType;//适用场景
	private Integer province;//省
	private Integer city;//市
	private Integer availableStatus;//上下线状态
	private Integer bindStatus;//兑换码批绑定状态
	/**
	 * Bounds the coupon deadline from both sides together with beforeDeadline. For example,
	 * afterDeadline 100 with beforeDeadline 50 leaves no value between them, and nothing here
	 * rejects that.
	 */
	private Long afterDeadline;//有效期晚于
	private Long beforeDeadline;//有效期早于
	/**
	 * Stored and returned as the same List reference, so changes the caller makes to the list
	 * after setting it show through this bean, and the other way round.
	 */
	private List<Long> followBrandIDs;//关注的品牌id
	private String name;//优惠券名称
	private String orderBy;//排序字段
	private String ascOrDesc;//升降序
	/**
	 * The rows skipped before the page, so limit 10 with offset 30 gives the fourth page.
	 */
	private Integer offset;//偏移量
	private Integer limit;//每页条数

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Long getCreateUserID() {
		return createUserID;
	}

	public void setCreateUserID(Long createUserID) {
		this.createUserID = createUserID;
	}

	public Integer getConsumeType() {
		return consumeType;
	}

	public void setConsumeType(Integer consumeType) {
		this.consumeType = consumeType;
	}

	public Integer getProvince() {
		return province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public Integer getAvailableStatus() {
		return availableStatus;
	}

	public void setAvailableStatus(Integer availableStatus) {
		this.availableStatus = availableStatus;
	}

	public Integer getBindStatus() {
		return bindStatus;
	}

	public void setBindStatus(Integer bindStatus) {
		this.bindStatus = bindStatus;
	}

	public Long getAfterDeadline() {
		return afterDeadline;
	}

	public void setAfterDeadline(Long afterDeadline) {
		this.afterDeadline = afterDeadline;
	}

	public Long getBeforeDeadline() {
		return beforeDeadline;
	}

	public void setBeforeDeadline(Long beforeDeadline) {
		this.beforeDeadline = beforeDeadline;
	}

	public List<Long> getFollowBrandIDs() {
		return followBrandIDs;
	}

	public void setFollowBrandIDs(List<Long> followBrandIDs) {
		this.followBrandIDs = followBrandIDs;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
}
