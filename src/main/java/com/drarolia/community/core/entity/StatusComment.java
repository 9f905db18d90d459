/*
 * Represents one comment on a status. It pairs stored keys (the comment's own ids, the commenter,
 * the status and its author, and the comment being replied to with its text) with attached display
 * objects for the users and brands involved. The keys and the attached objects are set
 * independently, and nothing in the class keeps them consistent with each other. Three String
 * setters trim their input, and the rest store values as given.
 */
package com.drarolia.community.core.entity;

import com.drarolia.community.core.vo.StatusObj;
import com.drarolia.community.core.vo.StatusUser;

import java.io.Serializable;

public class StatusComment implements Serializable {
    private static final long serialVersionUID = 996525570861981403L;
    private Integer tableHashID;
    /**
     * The comment's id is a String, while the statusID it points to is a Long, so the two key
     * spaces use different types.
     */
    private String id;
    /**
     * unID is kept separate from id, and its setter stores the value without trimming.
     */
    private String unID;
    private Long userID;
	private Long statusID;
    private Long statusUserID;
	private String comment;
	private Long commentedUserID;
    private String commentedID;
    private String commentedConent;
    private Integer hashSign;
    private Long createTime;
    private String ipAddress;
    /**
     * commentedUserID and commentedUserID2 are two separate Long fields with their own accessors,
     * and setting one does not change the other.
     */
    private Long commentedUserID2;
    /**
     * The fields from here down hold display objects rather than keys. They stay null unless a
     * caller attaches them, and no accessor loads them from the id fields.
     */
    private StatusObj statusObj;
    private StatusUser statusUser;
    private StatusUser commentUser;
    /**
     * Brand references sit alongside the StatusUser references for the commenter, the commented
     * party and the status, so a consumer may find either or both populated.
     */
    private Brand commentBrand;
    private StatusUser commentedUser;
    private Brand commentedBrand;
    private Brand statusBrand;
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

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        // Trims the comment text, or keeps null as null. A comment of only spaces is stored as "",
        // so emptiness checks should test for the empty string as well as null.
        this.comment = comment == null ? null : comment.trim();
    }

    public Long getCommentedUserID() {
        return commentedUserID;
    }

    public void setCommentedUserID(Long commentedUserID) {
        this.commentedUserID = commentedUserID;
    }

    public String getCommentedID() {
        return commentedID;
    }

    public void setCommentedID(String commentedID) {
        // The target comment id is trimmed, so an id with stray spaces still matches the stored
        // form.
        this.commentedID = commentedID == null ? null : commentedID.trim();
    }

    public String getCommentedConent() {
        return commentedConent;
    }

    public void setCommentedConent(String commentedConent) {
        // The quoted text of the replied-to comment is trimmed under the same rule.
        this.commentedConent = commentedConent == null ? null : commentedConent.trim();
    }

    public Integer getHashSign() {
        return hashSign;
    }

    public void setHashSign(Integer hashSign) {
        this.hashSign = hashSign;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public Long getCommentedUserID2() {
        return commentedUserID2;
    }

    public void setCommentedUserID2(Long commentedUserID2) {
        this.commentedUserID2 = commentedUserID2;
    }

    public StatusObj getStatusObj() {
        return statusObj;
    }

    public void setStatusObj(StatusObj statusObj) {
        this.statusObj = statusObj;
    }

	public String getUnID() {
		return unID;
	}

	public void setUnID(String unID) {
		this.unID = unID;
	}

    public StatusUser getStatusUser() {
        return statusUser;
    }

    public void setStatusUser(StatusUser statusUser) {
        this.statusUser = statusUser;
    }

    public StatusUser getCommentUser() {
        return commentUser;
    }

    public void setCommentUser(StatusUser commentUser) {
        this.commentUser = commentUser;
    }

    public Brand getCommentBrand() {
        return commentBrand;
    }

    public void setCommentBrand(Brand commentBrand) {
        this.commentBrand = commentBrand;
    }

    public StatusUser getCommentedUser() {
        return commentedUser;
    }

    public void setCommentedUser(StatusUser commentedUser) {
        this.commentedUser = commentedUser;
    }

    public Brand getCommentedBrand() {
        return commentedBrand;
    }

    public void setCommentedBrand(Brand commentedBrand) {
        this.commentedBrand = commentedBrand;
    }

    public Brand getStatusBrand() {
        return statusBrand;
    }

    public void setStatusBrand(Brand statusBrand) {
        this.statusBrand = statusBrand;
    }
}
