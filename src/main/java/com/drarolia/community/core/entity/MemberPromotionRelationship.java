/*
 * Holds a promotion id, a child id, two brand-user ids and a case type as primitive fields with
 * plain accessors, so every field reads 0 until set and none can be null.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 营销表
 */

public class MemberPromotionRelationship implements Serializable {

	private static final long serialVersionUID = 168100109634645007L;

	/**
	 * 营销活动id
	 */
	private long promotionID;

	/**
	 * 营销活动子id
	 */
	private long childID;

	/**
	 * 品牌id
	 */
	private long pBrandUserID;

	/**
	 * 子品牌id
	 */
	private long cBrandUserID;

	private int caseType;

	public long getPromotionID() {
		return promotionID;
	}

	public void setPromotionID(long promotionID) {
		this.promotionID = promotionID;
	}

	public long getChildID() {
		return childID;
	}

	public void setChildID(long childID) {
		this.childID = childID;
	}

	/**
	 * These accessors keep the lower-case letter after get (getpBrandUserID, getcBrandUserID), so
	 * bean tools that derive names from them see pBrandUserID and cBrandUserID.
	 */
	public long getpBrandUserID() {
		return pBrandUserID;
	}

	public void setpBrandUserID(long pBrandUserID) {
		this.pBrandUserID = pBrandUserID;
	}

	public long getcBrandUserID() {
		return cBrandUserID;
	}

	public void setcBrandUserID(long cBrandUserID) {
		this.cBrandUserID = cBrandUserID;
	}

	public int getCaseType() {
		return caseType;
	}

	public void setCaseType(int caseType) {
		this.caseType = caseType;
	}

}
