/*
 * Pairs a brand id and a brand user id with a user id and an Integer repost count, through plain
 * getters and setters and no other behaviour.
 */
package com.drarolia.community.core.vo;

/**
 * 用于查询转发数
 *
 */
public class StatusRtVo {

    /**
     * brandUserID and brandID are independent fields, and nothing here ties one to the other.
     */
    private Long brandUserID;

    private Long brandID;

    private Long userID;

    /**
     * A boxed Integer, so it reads null until set rather than 0; unboxing it while null throws
     * NullPointerException.
     */
    private Integer rtCount;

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

    public Integer getRtCount() {
        return rtCount;
    }

    public void setRtCount(Integer rtCount) {
        this.rtCount = rtCount;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

}
