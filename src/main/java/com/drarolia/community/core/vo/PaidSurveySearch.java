/*
 * Collects the parameters of one paid survey query: sort field and direction, the paging values
 * min and pagesize, matches on id, statusId and title, create-time and cutoff-time bounds, and a
 * minimum completed count. It also holds case type, publish status, brand, award type and market
 * filters. Each field is a nullable wrapper or String behind a plain getter and setter, and this
 * class checks none of them. Bound order, allowed sort values and paging ranges are therefore up
 * to the code that reads the object.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * 调研查询
 *
 */
public class PaidSurveySearch implements Serializable {

    private String orderBy;

    /**
     * Free text with no fixed set of values here; the class does not limit it to particular
     * spellings.
     */
    private String ascOrDesc;

    /**
     * Paired with pagesize; both are Integer and may be null, so unboxing either one for
     * arithmetic throws NullPointerException when it is unset.
     */
    private Integer min;

    private Integer pagesize;

    private String id;

    private Long statusId;

    private String title;

    /**
     * 开始创建时间
     */
    private Long startCreateTime;

    /**
     * 结束创建时间
     */
    private Long endCreateTime;

    /**
     * 开始截止日期
     */
    private Long minCutOffTime;

    /**
     * 结束截止日期
     */
    private Long maxCutOffTime;

    /**
     * 最小完成量
     */
    private Integer minResponseComplete;

    /**
     *  1普通调研 2专享调研 5超级专享调研 6简单调研
     */
    private Integer caseType;

    /**
     * An Integer like PaidSurveyObj.publishStatus and caseType, so the two classes share both name
     * and type for these filters.
     */
    private Integer publishStatus;

    /**
     * Named brandId here but brandID in PaidSurveyObj, so bean tools that match property names
     * treat them as two different properties and will not copy one into the other.
     */
    private Long brandId;

    private Integer awardType;

    private Long marketId;

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public String getAscOrDesc() {
        return ascOrDesc;
    }

    public void setAscOrDesc(String ascOrDesc) {
        this.ascOrDesc = ascOrDesc;
    }

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getPagesize() {
        return pagesize;
    }

    public void setPagesize(Integer pagesize) {
        this.pagesize = pagesize;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getStatusId() {
        return statusId;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getStartCreateTime() {
        return startCreateTime;
    }

    public void setStartCreateTime(Long startCreateTime) {
        this.startCreateTime = startCreateTime;
    }

    public Long getEndCreateTime() {
        return endCreateTime;
    }

    public void setEndCreateTime(Long endCreateTime) {
        this.endCreateTime = endCreateTime;
    }

    public Long getMinCutOffTime() {
        return minCutOffTime;
    }

    public void setMinCutOffTime(Long minCutOffTime) {
        this.minCutOffTime = minCutOffTime;
    }

    public Long getMaxCutOffTime() {
        return maxCutOffTime;
    }

    public void setMaxCutOffTime(Long maxCutOffTime) {
        this.maxCutOffTime = maxCutOffTime;
    }

    public Integer getMinResponseComplete() {
        return minResponseComplete;
    }

    public void setMinResponseComplete(Integer minResponseComplete) {
        this.minResponseComplete = minResponseComplete;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public Integer getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(Integer publishStatus) {
        this.publishStatus = publishStatus;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public Integer getAwardType() {
        return awardType;
    }

    public void setAwardType(Integer awardType) {
        this.awardType = awardType;
    }

    public Long getMarketId() {
        return marketId;
    }

    public void setMarketId(Long marketId) {
        this.marketId = marketId;
    }
}
