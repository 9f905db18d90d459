/*
 * Serializable bean for one badge membership record: identifiers for badge, brand and user, a
 * badge type, a direction, a highest-level marker, a creation time and a tableHashID value, all
 * read and written only through plain getters and setters.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * 勋章用户信息
 *
 */
public class BadgeMember implements Serializable {


    /**
     * Fixed so serialized instances stay readable after the class is recompiled; changing it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 9195760506356955916L;
    /**
     * The id is a String while the other identifiers are Long; every field is a wrapper type, so
     * any unset value reads as null.
     */
    private String id;
    private Integer badgeType;
    private Long brandID;
    private Long badgeID;
    private Long userID;
    private Integer isHighestLevel;
    private Integer direction;
    /**
     * Held as a Long number, not a Date.
     */
    private Long createTime;
    private Integer tableHashID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(Integer badgeType) {
        this.badgeType = badgeType;
    }

    public Long getBrandID() {
        return brandID;
    }

    public void setBrandID(Long brandID) {
        this.brandID = brandID;
    }

    public Long getBadgeID() {
        return badgeID;
    }

    public void setBadgeID(Long badgeID) {
        this.badgeID = badgeID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Integer getIsHighestLevel() {
        return isHighestLevel;
    }

    public void setIsHighestLevel(Integer isHighestLevel) {
        this.isHighestLevel = isHighestLevel;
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

    public Integer getTableHashID() { return tableHashID; }

    public void setTableHashID(Integer tableHashID) { this.tableHashID = tableHashID; }
}
