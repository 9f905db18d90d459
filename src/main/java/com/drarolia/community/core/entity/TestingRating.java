/*
 * Holds one user's score for a testing activity as a serializable bean, with a status integer, a
 * creation time and a hash table number. The accessors just read or write fields, so nothing in
 * this class checks ranges or stops one user from having several ratings.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class TestingRating implements Serializable {

    /**
     * Fixed stream version; changing it breaks loading of instances serialized before the change.
     */
    private static final long serialVersionUID = 3778356542245829180L;


    /**
     * 主键ID
     */
	private String id;
    /**
     * 评测活动处理ID
     */
	private String testingID;
    /**
     * 用户编号
     */
    private Long userID;
    /**
     * 评分
     */
    private Integer ratingValue;
    /**
     * 数据状态
     */
    private Integer direction;
    /**
     * 创建时间
     */
    private Long createTime;
    /**
     * Hash表编号
     */
    private Integer tableHashID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTestingID() {
        return testingID;
    }

    public void setTestingID(String testingID) {
        this.testingID = testingID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Integer getRatingValue() {
        return ratingValue;
    }

    /**
     * Stores the score as given, with no range check; null is accepted and is what the getter
     * returns until a value is set.
     */
    public void setRatingValue(Integer ratingValue) {
        this.ratingValue = ratingValue;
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

    public Integer getTableHashID() {
        return tableHashID;
    }

    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }
}
