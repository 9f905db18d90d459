package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * Ties a status to its owning user under a table hash, with a creation time.
 */
public class StatusWishList implements Serializable {

    /**
     * Changing this value makes copies serialized before the change fail to load with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2296442787384711867L;

    /**
     * 内部表名HashID
     */
    private Integer tableHashID;

    /**
     * A String key, unlike the Long status and user IDs.
     */
    private String id;

    /**
     * 有愿望的话题
     */
    private Long statusID;

    /**
     * 话题所有用户
     */
    private Long statusUserID;

    /**
     * No unit is defined here. The value is stored as given and is null until set.
     */
    private Long createTime;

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

}
