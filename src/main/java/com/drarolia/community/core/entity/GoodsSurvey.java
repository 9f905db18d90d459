/*
 * Links a goods item to a survey, keeping the survey, collector, collector item and report as
 * string IDs and the goods, brand and operator as numeric IDs. It is a serializable bean with
 * plain accessors and no validation.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * <p/>
 * 调研问卷信息
 */
public class GoodsSurvey implements Serializable {

    /**
     * The class declares no serialVersionUID, so the JVM derives one from the class shape, and any
     * change to the fields changes that value for serialized instances.
     */
    private Long id;//id
    private Long goodsID;//商品id
    /**
     * The string IDs are stored exactly as given; nothing here parses them or checks their format.
     */
    private String surveyID;//问卷id
    private String title;//调研标题
    /**
     * collectorID and collectorItemID carry the same field comment but are separate values, each
     * set and read on its own.
     */
    private String collectorID;//外部联系人id
    private String collectorItemID;//外部联系人id
    private String reportID;//报告id
    /**
     * The count of completed responses is a boxed Integer, so it is null until set, which is
     * distinct from zero.
     */
    private Integer responseCompletedCount;//实际回访数
    private Long brandID;//品牌id
    /**
     * Per the field comment, brandUserID holds the operator, while brandID names the brand, and
     * the two are set separately with no link enforced between them.
     */
    private Long brandUserID;//运营者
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

    public String getSurveyID() {
        return surveyID;
    }

    public void setSurveyID(String surveyID) {
        this.surveyID = surveyID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getReportID() {
        return reportID;
    }

    public void setReportID(String reportID) {
        this.reportID = reportID;
    }

    public Integer getResponseCompletedCount() {
        return responseCompletedCount;
    }

    public void setResponseCompletedCount(Integer responseCompletedCount) {
        this.responseCompletedCount = responseCompletedCount;
    }

    public Long getBrandID() {
        return brandID;
    }

    public void setBrandID(Long brandID) {
        this.brandID = brandID;
    }

    public Long getBrandUserID() {
        return brandUserID;
    }

    public void setBrandUserID(Long brandUserID) {
        this.brandUserID = brandUserID;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
