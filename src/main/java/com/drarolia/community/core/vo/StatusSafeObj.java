/*
 * Wraps a status by its id and author id, optionally with the loaded author and the full
 * StatusObj, as a serializable holder with plain accessors and a toString.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class StatusSafeObj implements Serializable {

    /**
     * Fixed serialVersionUID; changing it breaks reading of instances serialized earlier.
     */
    private static final long serialVersionUID = -4968530636917117143L;

    /**
     * statusID and statusUserID are kept apart from statusObj and statusUser, and the setters do
     * not sync them with the ids inside those objects.
     */
    private Long statusID;

    private Long statusUserID;

    private StatusUser statusUser;

    private StatusObj statusObj;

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

    public StatusUser getStatusUser() {
        return statusUser;
    }

    public void setStatusUser(StatusUser statusUser) {
        this.statusUser = statusUser;
    }

    public StatusObj getStatusObj() {
        return statusObj;
    }

    public void setStatusObj(StatusObj statusObj) {
        this.statusObj = statusObj;
    }

    @Override
    public String toString() {
        // Concatenates the fields; statusUser and statusObj print through their own toString, so
        // the full status, including any embedded repost, appears inline.
        return "StatusSafeObj{" + "statusID=" + statusID + ", statusUserID=" + statusUserID + ", statusUser="
                + statusUser + ", statusObj=" + statusObj + '}';
    }
}
