/*
 * Describes one level of a badge type for one brand. Levels of the same type and brand form a
 * doubly linked chain through prevID and nextID, with 0 ending the chain at the lowest and highest
 * level. rank orders the levels within that chain, and rankMin and rankMax give the lower and
 * upper bound of the count that belongs to this level.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (勋章)
 *
 */
public class Badge implements Serializable {

	private static final long serialVersionUID = 1250839691789098209L;

	private Long id;//数据库主键
	private Integer badgeType;//勋章类型
	private Long brandID;//品牌ID
	/**
	 * Starting at the badge whose prevID is 0 and following nextID until it is 0 visits the levels
	 * from lowest to highest, e.g. ranks 1, 2, 3.
	 */
	private Long prevID;//上一级勋章ID(0为最低级)
	private Long nextID;//下一级勋章ID(0为最高级)
	private String name;//勋章名称
	private String description;//勋章描述
	private String imageFile;//勋章图片
	private Integer rank;//勋章等级(同类型同品牌的勋章按此排序)
	/**
	 * Lower bound of this level, paired with rankMax as its upper bound, e.g. rankMin 5 and
	 * rankMax 9.
	 */
	private Integer rankMin;//等级下限
	private Integer rankMax;//等级上限
	private Long createTime;//创建时间
	private Long updateTime;//更新时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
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

	public Long getPrevID() {
		return prevID;
	}

	public void setPrevID(Long prevID) {
		this.prevID = prevID;
	}

	public Long getNextID() {
		return nextID;
	}

	public void setNextID(Long nextID) {
		this.nextID = nextID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public Integer getRank() {
		return rank;
	}

	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Integer getRankMin() {
		return rankMin;
	}

	public void setRankMin(Integer rankMin) {
		this.rankMin = rankMin;
	}

	public Integer getRankMax() {
		return rankMax;
	}

	public void setRankMax(Integer rankMax) {
		this.rankMax = rankMax;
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
}
