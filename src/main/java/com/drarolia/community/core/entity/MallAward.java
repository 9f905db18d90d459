/*
 * One award from a promotion. It records the promotion and the amount bought, the award type, the
 * winner (id, nickname, real name), the brand user and product, and the points, starry points and
 * share count granted. Promotion, user and product names are stored as plain strings beside their
 * ids, so they keep whatever values were set.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (中奖记录)
 *
 */
public class MallAward implements Serializable {

	private static final long serialVersionUID = -6921692654056874783L;

	private Long id;//数据库主键
	private Long promotionID;//活动ID
	private String promotionName;//活动名称
	private Integer promotionAmount;//活动购买数量
	/**
	 * Types 1 to 3 are described only in the note. The setter accepts any Integer, and no
	 * constants exist for these values.
	 */
	private Integer awardType;//奖励类型(1购买奖励 2分享奖励 3调查奖励)
	private Long userID;//获奖用户ID
	private String nickName;//获奖用户昵称
	private String realName;//获奖用户真实姓名
	private Long brandUserID;//品牌用户ID
	private Long goodsID;//商品ID
	private String goodsName;//商品名称
	/**
	 * starryPoint and point are separate boxed Integers and are null where not set.
	 */
	private Integer starryPoint;//奖励钻石豆
	private Integer point;//奖励积分
	/**
	 * Per the note this share count fits the share award (type 2); nothing here checks that
	 * pairing.
	 */
	private Integer snsNum;//分享数
	private Long createTime;//创建时间

	public Long getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}

	public String getPromotionName() {
		return promotionName;
	}

	public void setPromotionName(String promotionName) {
		this.promotionName = promotionName;
	}

	public Integer getPromotionAmount() {
		return promotionAmount;
	}

	public void setPromotionAmount(Integer promotionAmount) {
		this.promotionAmount = promotionAmount;
	}

	public Integer getAwardType() {
		return awardType;
	}

	public void setAwardType(Integer awardType) {
		this.awardType = awardType;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public Long getBrandUserID() {
		return brandUserID;
	}

	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}

	public Long getGoodsID() {
		return goodsID;
	}

	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public Integer getStarryPoint() {
		return starryPoint;
	}

	public void setStarryPoint(Integer starryPoint) {
		this.starryPoint = starryPoint;
	}

	public Integer getPoint() {
		return point;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public Integer getSnsNum() {
		return snsNum;
	}

	public void setSnsNum(Integer snsNum) {
		this.snsNum = snsNum;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
