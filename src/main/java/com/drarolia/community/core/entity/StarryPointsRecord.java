/*
 * Holds one entry of a user's points ledger as a plain serializable bean, with no logic beyond
 * getters and setters. Its fields record a balance before and after a change, an amount held
 * frozen, the size of the change, what kind of event caused it, an order and payment reference,
 * and timestamps. Three shared constants give the event-type codes that callers put into
 * situationType.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class StarryPointsRecord implements Serializable {
    /**
     * Fixed so that serialized instances stay readable after the class is recompiled, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = 2967359258724706168L;

    /**
     * The event-type codes are boxed Integer objects, so compare them with situationType using
     * equals rather than ==. The codes 0, 2 and 3 happen to fall in Integer's cached range, so ==
     * would also match for them, but it would not for values outside -128 to 127.
     */
    public static final Integer SITUATION_TYPE_SYS = 0;
    public static final Integer SITUATION_TYPE_EXCHANGE = 2;
    public static final Integer SITUATION_TYPE_RECHARGE = 3;

    private String id;

    private Long userID;

    private String orderID;

    private Integer oldPoint;

    private Integer currentPoint;

    private Integer frozenPoint;

    private Integer changeNum;

    /**
     * Meant to hold one of the SITUATION_TYPE_* codes above, but the setter accepts any Integer,
     * including null.
     */
    private Integer situationType;

    private String situationID;

    private Long sourceID;

    private Integer status;

    private Integer paymentType;

    private Long payDateTime;

    private String tradeDesc;

    /**
     * The timestamps are stored as raw Long values, and the class does no conversion or validation
     * of them.
     */
    private Long createTime;

    private Integer tableHashID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public Integer getOldPoint() {
        return oldPoint;
    }

    public void setOldPoint(Integer oldPoint) {
        this.oldPoint = oldPoint;
    }

    public Integer getCurrentPoint() {
        return currentPoint;
    }

    public void setCurrentPoint(Integer currentPoint) {
        this.currentPoint = currentPoint;
    }

    public Integer getFrozenPoint() {
        return frozenPoint;
    }

    public void setFrozenPoint(Integer frozenPoint) {
        this.frozenPoint = frozenPoint;
    }

    public Integer getChangeNum() {
        return changeNum;
    }

    public void setChangeNum(Integer changeNum) {
        this.changeNum = changeNum;
    }

    public Integer getSituationType() {
        return situationType;
    }

    public void setSituationType(Integer situationType) {
        this.situationType = situationType;
    }

    public String getSituationID() {
        return situationID;
    }

    public void setSituationID(String situationID) {
        this.situationID = situationID;
    }

    public Long getSourceID() {
        return sourceID;
    }

    public void setSourceID(Long sourceID) {
        this.sourceID = sourceID;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Long getPayDateTime() {
        return payDateTime;
    }

    public void setPayDateTime(Long payDateTime) {
        this.payDateTime = payDateTime;
    }

    public String getTradeDesc() {
        return tradeDesc;
    }

    public void setTradeDesc(String tradeDesc) {
        this.tradeDesc = tradeDesc;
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
