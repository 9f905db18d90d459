/*
 * Describes one way to pay for a goods item, mixing cash with two kinds of points, as a
 * serializable bean whose setters store values unchecked. Per the field comments, modeType tells
 * which of appendCash, starryPoints and points are in play, and isApply tells whether the mode is
 * enabled.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * <p/>
 * 商品支付方式
 */
public class GoodsPaidMode implements Serializable {
    private static final long serialVersionUID = 2047894255258807864L;

    private Long id;//id
    private Long goodsID;//商品id
    private Integer modeType;//支付方式:1.积分+付款，2.积分，3.付款
    /**
     * The amount in yuan is a Float, so a decimal amount such as 0.1 is held only approximately.
     */
    private Float appendCash;//追加付款金额（元）
    private Integer starryPoints;//追加星星猫积分
    private Integer points; //追加品牌积分
    /**
     * modeUseNum is the allowance and usedNum is the count already taken; no method here keeps
     * usedNum within modeUseNum, so any limit check has to happen outside this class.
     */
    private Integer modeUseNum;//可使用此方式的个数
    private Integer usedNum;//用户已使用此方式的个数
    /**
     * Uses 1 and 0 rather than a boolean, so a null left after construction means neither state.
     */
    private Integer isApply;//是否启用：1.启用，0.未启用
    private Long operator;//运营者
    private Long createTime;//创建时间

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getGoodsID() {
        return goodsID;
    }

    public void setGoodsID(Long goodsID) {
        this.goodsID = goodsID;
    }

    public Integer getModeType() {
        return modeType;
    }

    public void setModeType(Integer modeType) {
        this.modeType = modeType;
    }

    public Float getAppendCash() {
        return appendCash;
    }

    public void setAppendCash(Float appendCash) {
        this.appendCash = appendCash;
    }

    public Integer getStarryPoints() {
        return starryPoints;
    }

    public void setStarryPoints(Integer starryPoints) {
        this.starryPoints = starryPoints;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getModeUseNum() {
        return modeUseNum;
    }

    public void setModeUseNum(Integer modeUseNum) {
        this.modeUseNum = modeUseNum;
    }

    public Integer getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(Integer usedNum) {
        this.usedNum = usedNum;
    }

    public Integer getIsApply() {
        return isApply;
    }

    public void setIsApply(Integer isApply) {
        this.isApply = isApply;
    }

    public Long getOperator() {
        return operator;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
