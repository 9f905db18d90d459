/*
 * Holds the comment, like and retweet counts for a coupon's status post, together with its brand,
 * brand user and name, and the time they were last updated. It has the same three counters as
 * DbCouponData but no issue, receive or use counts and no date breakdown.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (优惠券动态的评论、点赞和转发数)
 *
 */
public class DbCouponData4Status implements Serializable {

	private static final long serialVersionUID = 1244054368966431687L;

	/**
	 * A String key, separate from the Long couponID.
	 */
	private String id;//主键(UUID)
	private Long brandID;//品牌ID
	private Long brandUserID;//品牌用户ID
	private Long couponID;//优惠券ID
	private String couponName;//优惠券名称
	/**
	 * Boxed, so unset counts read null rather than 0, and callers adding to them must handle null.
	 */
	private Integer couponCommentsNum;//评论数
	private Integer couponFavoritedNum;//点赞数
	private Integer couponRetweetedNum;//转发数
	/**
	 * Stored as given, and nothing here refreshes it when a counter setter is called.
	 */
	private Long updateTime;//更新时间

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Long getCouponID() {
		return couponID;
	}

	public void setCouponID(Long couponID) {
		this.couponID = couponID;
	}

	public String getCouponName() {
		return couponName;
	}

	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}

	public Integer getCouponCommentsNum() {
		return couponCommentsNum;
	}

	public void setCouponCommentsNum(Integer couponCommentsNum) {
		this.couponCommentsNum = couponCommentsNum;
	}

	public Integer getCouponFavoritedNum() {
		return couponFavoritedNum;
	}

	public void setCouponFavoritedNum(Integer couponFavoritedNum) {
		this.couponFavoritedNum = couponFavoritedNum;
	}

	public Integer getCouponRetweetedNum() {
		return couponRetweetedNum;
	}

	public void setCouponRetweetedNum(Integer couponRetweetedNum) {
		this.couponRetweetedNum = couponRetweetedNum;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

}
