/*
 * Carries one user-to-brand cooperation record as a serializable bean: each private field has a
 * plain getter and setter, with no validation, defaults or derived values, so every field reads
 * null until it is set. Points fields are whole numbers, while consume and consumeAmount are
 * Double.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class CooperateRelationship implements Serializable {
	
	/**
	 * Keeping this value fixed lets instances serialized earlier still deserialize; changing it
	 * makes Java serialization reject those streams with an InvalidClassException.
	 */
	private static final long serialVersionUID = -4193476323151227763L;
	
	/**
	 * A String key, unlike the Long user, brand and cooperate ids below, so it is stored and
	 * compared as text.
	 */
	private String id;
	private Long userID;//用户ID
	private Long brandUserID;//品牌UserID
	private Long cooperateID;//表ID
	/**
	 * hashSign and tableHashID are separate fields, and nothing here keeps them in step: each is
	 * set on its own.
	 */
	private Integer hashSign;//表Hash
	private String cooperateCD;//活动标识
	private Integer points;//赠送积分
	private Integer pointAmount;//消耗积分
	private Double consume;//消费金额
	private Double consumeAmount;//可领金额
	/**
	 * Kept as raw text; this class neither parses it nor checks that it is valid JSON.
	 */
	private String remarkJSON;//备注
	private Integer tableHashID;//表HashCode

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
	public Long getCooperateID() {
		return cooperateID;
	}
	public void setCooperateID(Long cooperateID) {
		this.cooperateID = cooperateID;
	}
	
	public Integer getHashSign() {
		return hashSign;
	}
	public void setHashSign(Integer hashSign) {
		this.hashSign = hashSign;
	}
	public String getCooperateCD() {
		return cooperateCD;
	}
	public void setCooperateCD(String cooperateCD) {
		this.cooperateCD = cooperateCD;
	}
	public Integer getPoints() {
		return points;
	}
	public void setPoints(Integer points) {
		this.points = points;
	}
	
	public Integer getPointAmount() {
		return pointAmount;
	}
	public void setPointAmount(Integer pointAmount) {
		this.pointAmount = pointAmount;
	}
	public Double getConsume() {
		return consume;
	}
	public void setConsume(Double consume) {
		this.consume = consume;
	}
	public Double getConsumeAmount() {
		return consumeAmount;
	}
	public void setConsumeAmount(Double consumeAmount) {
		this.consumeAmount = consumeAmount;
	}
	public String getRemarkJSON() {
		return remarkJSON;
	}
	public void setRemarkJSON(String remarkJSON) {
		this.remarkJSON = remarkJSON;
	}
	
	public Integer getTableHashID() {
		return tableHashID;
	}
	public void setTableHashID(Integer tableHashID) {
		this.tableHashID = tableHashID;
	}
	
	
}
