/*
 * Records a nickname mentioned in a status, together with the status, its author, a creation time,
 * and the itIsWish and feature values that Status also carries. It is a serializable bean, and
 * only the nickname setter alters its input.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

public class StatusMentions implements Serializable {
    private static final long serialVersionUID = -4739108351430508322L;
    private Integer tableHashID;
    private String id;
    private String nickName;
    private Long statusID;
    private Long statusUserID;
	private Long createTime;
	/**
	 * itIsWish and feature are boxed Integers that stay null until set, and nothing here copies
	 * them from a Status automatically.
	 */
	private Integer itIsWish;
	private Integer feature;
	public Integer getTableHashID() {
        return tableHashID;
    }

    public void setTableHashID(Integer tableHashID) {
        this.tableHashID = tableHashID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        // The nickname is trimmed or kept as null, so " alice " is stored as "alice" and lookups
        // by nickname see the trimmed form.
        this.nickName = nickName == null ? null : nickName.trim();
    }

    public Long getStatusID() {
        return statusID;
    }

    public void setStatusID(Long statusID) {
        this.statusID = statusID;
    }

    public Long getStatusUserID() {
        return statusUserID;
    }

    public void setStatusUserID(Long statusUserID) {
        this.statusUserID = statusUserID;
    }

    public Long getCreateTime() {
		return createTime;
	}


	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}


	public Integer getItIsWish() {
		return itIsWish;
	}


	public void setItIsWish(Integer itIsWish) {
		this.itIsWish = itIsWish;
	}


	public Integer getFeature() {
		return feature;
	}


	public void setFeature(Integer feature) {
		this.feature = feature;
	}


}
