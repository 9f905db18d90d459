/*
 * Holds one feature value together with six summed counters for retweets, comments, favorites,
 * want-too, support and against. Each is a nullable Integer with a plain getter and setter.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class StatusHashCountSumVo implements Serializable {

    /**
     * Stored beside the sums; the class computes none of them and checks none of them against this
     * value.
     */
    private Integer feature;

    /**
     * Every sum is an Integer, so whoever fills them must keep each total at or below
     * Integer.MAX_VALUE (2147483647). A null sum unboxed for arithmetic throws
     * NullPointerException.
     */
    private Integer retweetedNumSum;

    private Integer commentsNumSum;

    private Integer favoritedNumSum;

    private Integer wantTooNumSum;

    private Integer supportNumSum;

    private Integer againstNumSum;

    public Integer getAgainstNumSum() {
        return againstNumSum;
    }

    public void setAgainstNumSum(Integer againstNumSum) {
        this.againstNumSum = againstNumSum;
    }

    public Integer getWantTooNumSum() {
        return wantTooNumSum;
    }

    public void setWantTooNumSum(Integer wantTooNumSum) {
        this.wantTooNumSum = wantTooNumSum;
    }

    public Integer getSupportNumSum() {
        return supportNumSum;
    }

    public void setSupportNumSum(Integer supportNumSum) {
        this.supportNumSum = supportNumSum;
    }

    public Integer getCommentsNumSum() {
        return commentsNumSum;
    }

    public void setCommentsNumSum(Integer commentsNumSum) {
        this.commentsNumSum = commentsNumSum;
    }

    public Integer getFavoritedNumSum() {
        return favoritedNumSum;
    }

    public void setFavoritedNumSum(Integer favoritedNumSum) {
        this.favoritedNumSum = favoritedNumSum;
    }

    public Integer getFeature() {
        return feature;
    }

    public void setFeature(Integer feature) {
        this.feature = feature;
    }

    public Integer getRetweetedNumSum() {
        return retweetedNumSum;
    }

    public void setRetweetedNumSum(Integer retweetedNumSum) {
        this.retweetedNumSum = retweetedNumSum;
    }
}
