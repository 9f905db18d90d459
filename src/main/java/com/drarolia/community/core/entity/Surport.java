/*
 * Serializable holder for a single surport record: who made it (userID), which brand side it
 * belongs to (brandUserID), what kind it is (surportType), when (createTime) and a tableHashID,
 * plus three target-key fields of different Java types. Every accessor is a plain get or set with
 * no validation, conversion or defaults, so each field starts as null and holds exactly what the
 * last setter call passed. All numeric fields are boxed types, and unboxing an unset one into a
 * long or int throws NullPointerException.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class Surport implements Serializable {

    /**
     * Fixed version stamp for Java serialization; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3358503874639357019L;
    /**
     * 主键
     */
    private String id;

    /**
     * 品牌方ID。=0：“平台”，品牌方、任务方或平台的ID值。=-1:系统，品牌方、任务方或系统的ID值。
     */
    private Long brandUserID;

    /**
     * 长整形
     */
    private Long longID;

    /**
     * 字符串形
     */
    private String stringID;

    /**
     * 整型
     */
    private Integer intID;

    /**
     * 用户ID（话题、任务为发起用户）
     */
    private Long userID;

    /**
     * 赞类型，详细参见 surportType
     */
    private Integer surportType;

    /**
     * 赞时间
     */
    private Long createTime;

    /**
     * tableHashID
     */
    private Integer tableHashID;

    /**
     * 主键
     *
     * @return
     */
    public String getId() {
        return id;
    }

    /**
     * 主键
     *
     * @param id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 品牌方ID。=0：“平台”，品牌方、任务方或平台的ID值。=-1:系统，品牌方、任务方或系统的ID值。
     *
     * @return
     */
    public Long getBrandUserID() {
        return brandUserID;
    }

    /**
     * 品牌方ID。=0：“平台”，品牌方、任务方或平台的ID值。=-1:系统，品牌方、任务方或系统的ID值。
     *
     * @param brandUserID
     */
    public void setBrandUserID(Long brandUserID) {
        // Stored as passed: the 0 and -1 meanings above are a convention only, and nothing here
        // rejects other negative values or null.
        this.brandUserID = brandUserID;
    }

    /**
     * 长整形
     *
     * @return
     */
    public Long getLongID() {
        return longID;
    }

    /**
     * 长整形
     *
     * @param longID
     */
    public void setLongID(Long longID) {
        // longID, stringID and intID are independent; setting one leaves the other two unchanged,
        // so a record may carry several of them or none.
        this.longID = longID;
    }

    /**
     * 字符串形
     *
     * @return
     */
    public String getStringID() {
        return stringID;
    }

    /**
     * 字符串形
     *
     * @param stringID
     */
    public void setStringID(String stringID) {
        this.stringID = stringID;
    }

    /**
     * 整型
     *
     * @return
     */
    public Integer getIntID() {
        return intID;
    }

    /**
     * 整型
     *
     * @param intID
     */
    public void setIntID(Integer intID) {
        this.intID = intID;
    }

    /**
     * 用户ID（话题、任务为发起用户）
     *
     * @return
     */
    public Long getUserID() {
        return userID;
    }

    /**
     * 用户ID（话题、任务为发起用户）
     *
     * @param userID
     */
    public void setUserID(Long userID) {
        this.userID = userID;
    }

    /**
     * 赞类型，详细参见 surportType
     *
     * @return
     */
    public Integer getSurportType() {
        return surportType;
    }

    /**
     * 赞类型，详细参见 surportType
     *
     * @param surportType
     */
    public void setSurportType(Integer surportType) {
        // Any Integer is accepted, including null.
        this.surportType = surportType;
    }

    /**
     * 赞时间
     *
     * @return
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * 赞时间
     *
     * @param createTime
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /**
     * tableHashID
     *
     * @return
     */
    public Integer getTableHashID() {
        return tableHashID;
    }

    /**
     * tableHashID
     *
     * @param tableHashID
     */
    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }
}
