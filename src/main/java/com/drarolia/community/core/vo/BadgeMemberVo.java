/*
 * Carries one member-badge record together with the fields of the badge it refers to, flattened
 * into a single serializable bean. The first group of fields describes the holding itself: the
 * user, the badge and brand IDs, the highest-level flag, the direction and the creation time. The
 * fields prefixed with "badge" copy the badge's own attributes, so a caller reading this bean
 * needs no second lookup. Every field is a wrapper type, so a value never set reads back as null.
 * Every accessor stores or returns its field with no checks.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class BadgeMemberVo implements Serializable {
	/**
	 * Fixed, so serialized copies stay readable after recompiling as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 3295149190369770588L;

	/**
	 * Held as a String, unlike the Long IDs beside it, so callers must not treat this key as
	 * numeric.
	 */
	private String  id;
	private Integer badgeType;
	private Long    brandID;

	private Long    badgeID;
	private Long    userID;
	/**
	 * An Integer rather than a boolean, so it can be null, and unboxing a null here into an int or
	 * a condition throws NullPointerException.
	 */
	private Integer isHighestLevel;

	private Integer direction;
	private Long    createTime;


	// Badge part;
	private Integer             badgeBadgeType;
	/**
	 * The badge part uses a "badge" prefix so its names never clash with the membership fields,
	 * for example badgeBadgeType beside badgeType and badgeBrandID beside brandID; nothing here
	 * checks that each pair holds equal values.
	 */
	private Long                badgeBrandID;
	private String              badgeName;
	private String              badgeDescription;
	private String              badgeImageFile;
	/**
	 * Like badgeNextID below, this is a Long that stays null until set, so code following these
	 * IDs must test for null before unboxing.
	 */
	private Long                badgePrevID;
	private Long                badgeNextID;
	private Integer             badgeRank;
	private Integer             badgeRankMin;
	private Integer             badgeRankMax;
	private Long                badgeCreateTime;
	private Long                badgeUpdateTime;


	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getBadgeType() {
		return badgeType;
	}

	public void setBadgeType(Integer badgeType) {
		this.badgeType = badgeType;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	public Long getBadgeID() {
		return badgeID;
	}

	public void setBadgeID(Long badgeID) {
		this.badgeID = badgeID;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public Integer getIsHighestLevel() {
		return isHighestLevel;
	}

	public void setIsHighestLevel(Integer isHighestLevel) {
		this.isHighestLevel = isHighestLevel;
	}

	public Integer getDirection() {
		return direction;
	}

	public void setDirection(Integer direction) {
		this.direction = direction;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public Integer getBadgeBadgeType() {
		return badgeBadgeType;
	}

	public void setBadgeBadgeType(Integer badgeBadgeType) {
		this.badgeBadgeType = badgeBadgeType;
	}

	public Long getBadgeBrandID() {
		return badgeBrandID;
	}

	public void setBadgeBrandID(Long badgeBrandID) {
		this.badgeBrandID = badgeBrandID;
	}

	public String getBadgeName() {
		return badgeName;
	}

	public void setBadgeName(String badgeName) {
		this.badgeName = badgeName;
	}

	public String getBadgeDescription() {
		return badgeDescription;
	}

	public void setBadgeDescription(String badgeDescription) {
		this.badgeDescription = badgeDescription;
	}

	public String getBadgeImageFile() {
		return badgeImageFile;
	}

	public void setBadgeImageFile(String badgeImageFile) {
		this.badgeImageFile = badgeImageFile;
	}

	public Long getBadgePrevID() {
		return badgePrevID;
	}

	public void setBadgePrevID(Long badgePrevID) {
		this.badgePrevID = badgePrevID;
	}

	public Long getBadgeNextID() {
		return badgeNextID;
	}

	public void setBadgeNextID(Long badgeNextID) {
		this.badgeNextID = badgeNextID;
	}

	public Integer getBadgeRank() {
		return badgeRank;
	}

	public void setBadgeRank(Integer badgeRank) {
		this.badgeRank = badgeRank;
	}

	public Integer getBadgeRankMin() {
		return badgeRankMin;
	}

	public void setBadgeRankMin(Integer badgeRankMin) {
		this.badgeRankMin = badgeRankMin;
	}

	public Integer getBadgeRankMax() {
		return badgeRankMax;
	}

	public void setBadgeRankMax(Integer badgeRankMax) {
		this.badgeRankMax = badgeRankMax;
	}

	public Long getBadgeCreateTime() {
		return badgeCreateTime;
	}

	public void setBadgeCreateTime(Long badgeCreateTime) {
		this.badgeCreateTime = badgeCreateTime;
	}

	public Long getBadgeUpdateTime() {
		return badgeUpdateTime;
	}

	public void setBadgeUpdateTime(Long badgeUpdateTime) {
		this.badgeUpdateTime = badgeUpdateTime;
	}
}
