/*
 * Carries one record that links a user and a brand user to a survey response, a promotion, goods
 * and an order, together with two award amounts and two timestamps. All of these are nullable
 * fields behind plain accessors. The class is Serializable under a fixed serialVersionUID and has
 * no logic, no validation and no toString override.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class CuserPromotionSurvey implements Serializable {

	/**
	 * Keep this value unchanged for as long as older serialized copies must stay readable; a
	 * different value makes them fail to deserialize.
	 */
	private static final long serialVersionUID = -2694802754140156308L;
	private Long id;
	/**
	 * The identifiers from surveyID through orderID are Strings, while promotionID, goodsID and
	 * the two user IDs are Long, so callers must not assume one ID type across fields.
	 */
	private String surveyID;
	private String surveyResponseID;
	private String collectorID;
	private String collectorItemID;
	private String codeID;
	private String orderID;
	private Long promotionID;
	private Long goodsID;
	/**
	 * The two award amounts are separate Integer fields; nothing here sums them, ties them to any
	 * user balance or rejects negative values.
	 */
	private Integer awardStarryPoint;
	private Integer awardPoint;
	private Long brandUserID;
	private Long userID;
	/**
	 * completedTime may stay null while createTime is set; the class does not require or check
	 * that one comes after the other.
	 */
	private Long createTime;
	private Long completedTime;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getSurveyID() {
		return surveyID;
	}
	public void setSurveyID(String surveyID) {
		this.surveyID = surveyID;
	}
	public String getSurveyResponseID() {
		return surveyResponseID;
	}
	public void setSurveyResponseID(String surveyResponseID) {
		this.surveyResponseID = surveyResponseID;
	}
	public String getCollectorID() {
		return collectorID;
	}
	public void setCollectorID(String collectorID) {
		this.collectorID = collectorID;
	}
	public String getCollectorItemID() {
		return collectorItemID;
	}
	public void setCollectorItemID(String collectorItemID) {
		this.collectorItemID = collectorItemID;
	}
	public String getCodeID() {
		return codeID;
	}
	public void setCodeID(String codeID) {
		this.codeID = codeID;
	}
	public String getOrderID() {
		return orderID;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public Long getPromotionID() {
		return promotionID;
	}
	public void setPromotionID(Long promotionID) {
		this.promotionID = promotionID;
	}
	public Long getGoodsID() {
		return goodsID;
	}
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}
	public Integer getAwardStarryPoint() {
		return awardStarryPoint;
	}
	public void setAwardStarryPoint(Integer awardStarryPoint) {
		this.awardStarryPoint = awardStarryPoint;
	}
	public Integer getAwardPoint() {
		return awardPoint;
	}
	public void setAwardPoint(Integer awardPoint) {
		this.awardPoint = awardPoint;
	}
	public Long getBrandUserID() {
		return brandUserID;
	}
	public void setBrandUserID(Long brandUserID) {
		this.brandUserID = brandUserID;
	}
	public Long getUserID() {
		return userID;
	}
	public void setUserID(Long userID) {
		this.userID = userID;
	}
	public Long getCreateTime() {
		return createTime;
	}
	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
	public Long getCompletedTime() {
		return completedTime;
	}
	public void setCompletedTime(Long completedTime) {
		this.completedTime = completedTime;
	}


}
