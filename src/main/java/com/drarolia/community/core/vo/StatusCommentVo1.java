/*
 * Pairs a comment count with brand, user and brand-user ids, each a nullable field behind a plain
 * getter and setter with no logic.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class StatusCommentVo1 implements Serializable {

    private Long brandID;

   private Long userID;

    private Long brandUserID;

    /**
     * An Integer, so an unset count is null rather than 0; unboxing it for addition throws
     * NullPointerException.
     */
    private Integer commentCount;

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

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }
}
