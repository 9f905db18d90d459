/*
 * Holds the filters of a member promotion task query: an account ID, a promotion ID array, a
 * status, a case type and two Long ranges on create and update times. Apart from getTableHashID,
 * every getter returns its field as set.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.comm.Util;

public class MemberPromotionTaskQueryVo {
    /**
     * 账号Id
     */
    private Long brandUserId;

    /**
     *活动id
     */
    private Integer[] promotionIds;

    /**
     * 任务状态
     */
    private Integer status;

    /**
     * 创建时间
     */
    private Long createStarttime;

    /**
     * 截至时间
     */
    private Long createDeadline;

    /**
     * 更新时间
     */
    private Long updateStarttime;

    /**
     * 更新时间
     */
    private Long updateDeadline;

    /**
     * 记录分表hashID
     */
    private Integer tableHashID;

    /**
     * 推广类型
     */
    private Integer caseType;

    public Long getBrandUserId() {
        return brandUserId;
    }

    public void setBrandUserId(Long brandUserId) {
        this.brandUserId = brandUserId;
    }

    /**
     * Returns the same array passed to the setter, so later changes to that array show in this
     * query.
     */
    public Integer[] getPromotionIds() {
        return promotionIds;
    }

    public void setPromotionIds(Integer[] promotionIds) {
        this.promotionIds = promotionIds;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getCreateStarttime() {
        return createStarttime;
    }

    public void setCreateStarttime(Long createStarttime) {
        this.createStarttime = createStarttime;
    }

    public Long getCreateDeadline() {
        return createDeadline;
    }

    public void setCreateDeadline(Long createDeadline) {
        this.createDeadline = createDeadline;
    }

    public Long getUpdateStarttime() {
        return updateStarttime;
    }

    public void setUpdateStarttime(Long updateStarttime) {
        this.updateStarttime = updateStarttime;
    }

    public Long getUpdateDeadline() {
        return updateDeadline;
    }

    public void setUpdateDeadline(Long updateDeadline) {
        this.updateDeadline = updateDeadline;
    }

    /**
     * When brandUserId is set, this returns Util.getHashNum(brandUserId, 200) and ignores any
     * value given to setTableHashID. Only when brandUserId is null is the stored tableHashID
     * returned, and that may itself be null.
     */
    public Integer getTableHashID() {
        if(brandUserId!=null){
            return Util.getHashNum(brandUserId, 200);
        }
        return tableHashID;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    /**
     * Has no effect on getTableHashID while brandUserId is non-null.
     */
    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }

}
