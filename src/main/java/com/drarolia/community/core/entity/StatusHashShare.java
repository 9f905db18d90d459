/*
 * Links a local status id to a status id on an external service, with an integer code identifying
 * that service. It is a bean with plain accessors.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding or
 * changing members changes that value and makes older serialized instances fail to deserialize.
 */
public class StatusHashShare implements Serializable {
    private Integer tableHashID;
    private Long statusID;
    private Integer thirdSNSType;
    /**
     * The external id is a String while the local statusID is a Long, and neither setter converts
     * or trims its value.
     */
    private String thirdStatusID;
    public Integer getTableHashID() {
        return tableHashID;
    }

    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }

    public Long getStatusID() {
        return statusID;
    }

    public void setStatusID(Long statusID) {
        this.statusID = statusID;
    }

    public Integer getThirdSNSType() {
        return thirdSNSType;
    }

    public void setThirdSNSType(Integer thirdSNSType) {
        this.thirdSNSType = thirdSNSType;
    }

    public String getThirdStatusID() {
        return thirdStatusID;
    }

    public void setThirdStatusID(String thirdStatusID) {
        this.thirdStatusID = thirdStatusID;
    }
}
