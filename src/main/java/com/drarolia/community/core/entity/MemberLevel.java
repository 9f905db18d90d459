/*
 * Defines one member level for a brand operator: the minimum score needed to reach it, its name, a
 * discount and a point rate, plus a level type for the membership period. It is a serializable
 * bean with unchecked accessors.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class MemberLevel implements Serializable {

    private static final long serialVersionUID = 8676239161746458278L;

    /**
     * The key is a String, unlike the Long ids held in the other id fields.
     */
    private String memberLevelID;

    private Long brandUserID; //运营者id

    /**
     * The minimum score is a boxed Integer; nothing here orders levels by it or checks that levels
     * do not overlap.
     */
    private Integer minScore; //最低分数

    private String levelName;//会员登记名称

    private Long createTime; //创建时间

    private Double discount; //折扣

    private Integer pointRate;  //积分倍率/会员等级

    /**
     * Per the field comment, codes 1 to 4 stand for month, quarter, half-year and year; other
     * values are accepted unchanged.
     */
    private Integer levelType; //月会员，季度会员，半年会员，年会员 1,2,3,4

    public Integer getPointRate() {
        return pointRate;
    }

    public void setPointRate(Integer pointRate) {
        this.pointRate = pointRate;
    }

    public Integer getLevelType() {
        return levelType;
    }

    public void setLevelType(Integer levelType) {
        this.levelType = levelType;
    }

    public String getMemberLevelID() {
        return memberLevelID;
    }

    public void setMemberLevelID(String memberLevelID) {
        this.memberLevelID = memberLevelID;
    }

    public Long getBrandUserID() {
        return brandUserID;
    }

    public void setBrandUserID(Long brandUserID) {
        this.brandUserID = brandUserID;
    }

    public Integer getMinScore() {
        return minScore;
    }

    public void setMinScore(Integer minScore) {
        this.minScore = minScore;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }
}
