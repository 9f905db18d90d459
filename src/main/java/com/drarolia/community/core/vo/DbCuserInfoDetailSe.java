/*
 * Collects filter and paging values as a mutable bean: an id pair, gender, paired bounds on birth
 * year, fan count, follow count, status time and login time, province and city codes, brandID, a
 * keyword, and offset, limit and sort settings. Each accessor only reads or writes its own field.
 * Nothing here checks that a lower bound is at most its upper bound, or that paging values are
 * non-negative. A field left unset stays null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the derived one changes whenever the set of fields changes.
 */
public class DbCuserInfoDetailSe implements Serializable {
	
	private Integer tableHashID;	
	private Long attentionUserID;
	private Integer gender;//性别
	
    /**
     * 出生年份最小值
     */
	private Integer ltBirthYear;
    /**
     * 出生年份最大值
     */
	private Integer mtBirthYear;
    /**
     * 粉丝数量最小值
     */
	private Integer ltFansCount;
    /**
     * 粉丝数量最大值
     */
	private Integer mtFansCount;
    /**
     * 关注的最小数量
     */
	private Integer ltFollowUserCount;
    /**
     * 关注的最大数量
     */
	private Integer mtFollowUserCount;
	private Integer province;//省份
	private Integer city;//城市
	
	/**
	 * Each Long time bound is stored on its own, and no unit is recorded in this class. One bound
	 * of a pair may be set while the other stays null.
	 */
	private Long ltStatusMsgTime;//最近发状态最早时间
	private Long mtStatusMsgTime;//最近发状态最晚时间
	
	private Long ltLastLoginTime;//最近登入最早时间
	private Long mtLastLoginTime;//最近登入最晚时间
	
	private Long brandID;
	/**
	 * keyWord is kept exactly as given; no trimming and no empty-string check happens here.
	 */
	private String keyWord;//关键字
	
	
	///分页信息
		private Integer offset;
		/**
		 * offset and limit are boxed and stored as given, with no check for null, zero or negative
		 * values.
		 */
		private Integer limit;
		/**
		 * orderBy and ascOrDesc are free strings; nothing here restricts them to a column name or
		 * to a fixed pair of direction words.
		 */
		private String orderBy;
		private String ascOrDesc;
	
		public Integer getTableHashID() {
			return tableHashID;
		}

		public void setTableHashID(Integer tableHashID) {
			this.tableHashID = tableHashID;
		}

		public Long getAttentionUserID() {
			return attentionUserID;
		}

		public void setAttentionUserID(Long attentionUserID) {
			this.attentionUserID = attentionUserID;
		}

		public Long getBrandID() {
			return brandID;
		}

		public void setBrandID(Long brandID) {
			this.brandID = brandID;
		}

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}

	public Integer getCity() {
		return city;
	}

	public void setCity(Integer city) {
		this.city = city;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getKeyWord() {
		return keyWord;
	}

	public void setKeyWord(String keyWord) {
		this.keyWord = keyWord;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public Integer getLtBirthYear() {
		return ltBirthYear;
	}

	public void setLtBirthYear(Integer ltBirthYear) {
		this.ltBirthYear = ltBirthYear;
	}

	public Integer getLtFansCount() {
		return ltFansCount;
	}

	public void setLtFansCount(Integer ltFansCount) {
		this.ltFansCount = ltFansCount;
	}

	public Integer getLtFollowUserCount() {
		return ltFollowUserCount;
	}

	public void setLtFollowUserCount(Integer ltFollowUserCount) {
		this.ltFollowUserCount = ltFollowUserCount;
	}

	public Long getLtLastLoginTime() {
		return ltLastLoginTime;
	}

	public void setLtLastLoginTime(Long ltLastLoginTime) {
		this.ltLastLoginTime = ltLastLoginTime;
	}

	public Long getLtStatusMsgTime() {
		return ltStatusMsgTime;
	}

	public void setLtStatusMsgTime(Long ltStatusMsgTime) {
		this.ltStatusMsgTime = ltStatusMsgTime;
	}

	public Integer getMtBirthYear() {
		return mtBirthYear;
	}

	public void setMtBirthYear(Integer mtBirthYear) {
		this.mtBirthYear = mtBirthYear;
	}

	public Integer getMtFansCount() {
		return mtFansCount;
	}

	public void setMtFansCount(Integer mtFansCount) {
		this.mtFansCount = mtFansCount;
	}

	public Integer getMtFollowUserCount() {
		return mtFollowUserCount;
	}

	public void setMtFollowUserCount(Integer mtFollowUserCount) {
		this.mtFollowUserCount = mtFollowUserCount;
	}

	public Long getMtLastLoginTime() {
		return mtLastLoginTime;
	}

	public void setMtLastLoginTime(Long mtLastLoginTime) {
		this.mtLastLoginTime = mtLastLoginTime;
	}

	public Long getMtStatusMsgTime() {
		return mtStatusMsgTime;
	}

	public void setMtStatusMsgTime(Long mtStatusMsgTime) {
		this.mtStatusMsgTime = mtStatusMsgTime;
	}

	public Integer getOffset() {
		return offset;
	}

	public void setOffset(Integer offset) {
		this.offset = offset;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public Integer getProvince() {
		return province;
	}

	public void setProvince(Integer province) {
		this.province = province;
	}
}
