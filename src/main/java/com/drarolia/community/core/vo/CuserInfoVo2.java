/*
 * Holds one brand's descriptive data as a serializable value object. Every field is private and
 * boxed, with a plain getter and setter and no logic between them. Values are stored exactly as
 * given and are never validated or derived from one another, so a field never set reads as null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class CuserInfoVo2 implements Serializable{

	/**
	 * This fixed serialVersionUID must stay unchanged when fields are added if previously
	 * serialized instances still need to load.
	 */
	private static final long serialVersionUID = -5723941821358720275L;

	private Long id;
	
	/**
	 * 品牌商标注册号
	 */
	private Long brandID;
	

	/**
	 * 过期时间
	 */
	private Long overdueTime;
	
	/**
	 * 品牌名称
	 */
	private String name;

	/**
	 * 品牌承诺
	 */
	private String brandMission;

	/**
	 * 描述
	 */
	private String description;

	/**
	 * 品牌类型1
	 */
	private Integer brandType1;

	/**
	 * 品牌类型2
	 */
	private Integer brandType2;

	/**
	 * 品牌类型3
	 */
	private Integer brandType3;

	/**
	 * 所属行业
	 */
	private Integer industry;

	/**
	 * 管理员数量
	 */
	private Integer memberNum;

	/**
	 * 跟随者数量
	 */
	private Integer followNum;

	/**
	 * 图标
	 */
	private String logo;

	/**
	 * 相关图片
	 */
	private String imageFile;

	/**
	 * 品牌官网地址URL
	 */
	private String webUrl;

	/**
	 * id and brandID are separate fields. This class never fills one from the other.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getBrandID() {
		return brandID;
	}

	public void setBrandID(Long brandID) {
		this.brandID = brandID;
	}

	/**
	 * overdueTime is stored as given. Nothing here compares it with a current time or marks the
	 * brand expired.
	 */
	public Long getOverdueTime() {
		return overdueTime;
	}

	public void setOverdueTime(Long overdueTime) {
		this.overdueTime = overdueTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBrandMission() {
		return brandMission;
	}

	public void setBrandMission(String brandMission) {
		this.brandMission = brandMission;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * brandType1, brandType2 and brandType3 are three independent slots with no ordering or
	 * uniqueness check, so the same code may appear in more than one slot.
	 */
	public Integer getBrandType1() {
		return brandType1;
	}

	public void setBrandType1(Integer brandType1) {
		this.brandType1 = brandType1;
	}

	public Integer getBrandType2() {
		return brandType2;
	}

	public void setBrandType2(Integer brandType2) {
		this.brandType2 = brandType2;
	}

	public Integer getBrandType3() {
		return brandType3;
	}

	public void setBrandType3(Integer brandType3) {
		this.brandType3 = brandType3;
	}

	public Integer getIndustry() {
		return industry;
	}

	public void setIndustry(Integer industry) {
		this.industry = industry;
	}

	public Integer getMemberNum() {
		return memberNum;
	}

	public void setMemberNum(Integer memberNum) {
		this.memberNum = memberNum;
	}

	/**
	 * followNum is a plain count. It is not kept in step with any list of followers.
	 */
	public Integer getFollowNum() {
		return followNum;
	}

	public void setFollowNum(Integer followNum) {
		this.followNum = followNum;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getImageFile() {
		return imageFile;
	}

	public void setImageFile(String imageFile) {
		this.imageFile = imageFile;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}
	
}
