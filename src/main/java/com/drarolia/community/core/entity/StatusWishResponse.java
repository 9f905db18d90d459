package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * One user's wish on a status, held with the status owner, a table hash and a direction.
 */
public class StatusWishResponse implements Serializable {

    /**
     * Changing this value makes copies serialized before the change fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3502714502996756489L;

    /**
     * 内部表名HashID
     */
    private Integer tableHashID;

    private String id;

    /**
     * 有愿望的话题
     */
    private Long statusID;

    /**
     * 有愿望的用户
     */
    private Long userID;

    /**
     * 愿望类型，详细参见 wishType
     */
    private Integer wishType;

    /**
     * No unit is defined here. The value is stored as given and is null until set.
     */
    private Long createTime;

    /**
     * 话题所有用户
     */
    private Long statusUserID;

    /**
     * No allowed values are defined in this class. Any Integer, including null, is stored
     * unchecked.
     */
    private Integer direction;

    /**
     * 内部表名HashID
     *
     * @return the tableHashID
     */
    public Integer getTableHashID() {
        return tableHashID;
    }

    /**
     * 内部表名HashID
     *
     * @param tableHashID the tableHashID to set
     */
    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 有愿望的话题
     *
     * @return the statusID
     */
    public Long getStatusID() {
        return statusID;
    }

    /**
     * 有愿望的话题
     *
     * @param statusID the statusID to set
     */
    public void setStatusID(Long statusID) {
        this.statusID = statusID;
    }

    /**
     * 有愿望的用户
     *
     * @return the userID
     */
    public Long getUserID() {
        return userID;
    }

    /**
     * 有愿望的用户
     *
     * @param userID the userID to set
     */
    public void setUserID(Long userID) {
        this.userID = userID;
    }

    /**
     * 愿望类型，详细参见 wishType
     *
     * @return
     */
    public Integer getWishType() {
        // Returns whatever was set. The setter accepts any Integer, including null and values
        // outside the defined types.
        return wishType;
    }

    /**
     * 愿望类型，详细参见 wishType
     *
     * @param wishType
     */
    public void setWishType(Integer wishType) {
        this.wishType = wishType;
    }

    /**
     * @return the createTime
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * 话题所有用户
     *
     * @return the statusUserID
     */
    public Long getStatusUserID() {
        return statusUserID;
    }

    /**
     * 话题所有用户
     *
     * @param statusUserID the statusUserID to set
     */
    public void setStatusUserID(Long statusUserID) {
        this.statusUserID = statusUserID;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

}
