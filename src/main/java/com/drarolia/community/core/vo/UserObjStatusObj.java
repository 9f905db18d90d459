/*
 * Serializable pair that hands a User and a StatusObj back together in one object; the setters
 * store the references as given, and the getters return them unchanged.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;

public class UserObjStatusObj implements Serializable {
    private User user;
    private StatusObj statusObj;

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public StatusObj getStatusObj() {
        return statusObj;
    }

    public void setStatusObj(StatusObj statusObj) {
        this.statusObj = statusObj;
    }
}
