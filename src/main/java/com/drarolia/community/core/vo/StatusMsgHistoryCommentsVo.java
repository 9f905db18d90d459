/*
 * Carries one comment on a news-feed entry: its own id, a parent comment id, two entry ids, two
 * user ids, the text, a number and a visibility code. It also holds copies of name, email, gender
 * and picture under the comment prefix. Fields are nullable and exposed through plain accessors
 * with no logic, so the ids are not checked against each other or against any stored data.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class StatusMsgHistoryCommentsVo implements Serializable {

    /**
     * Checked on deserialization; changing it makes previously serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 5801049310940239248L;

    private String id;//文档id

    /**
     * A String reference to another comment's id; nothing here checks that it exists or that it
     * differs from id.
     */
    private String pid;//父评论id

    /**
     * Held separately from newsFeedID; setting one leaves the other unchanged, so callers must
     * keep them consistent.
     */
    private String statusMsgHistoryID;//新鲜事id

    private Long userID;//用户

    private Long commentUserID;//被评论用户ID

    private String content;//评论内容

    /**
     * An Integer and nullable; nothing here increments it, so any change to it comes from whoever
     * calls the setter.
     */
    private Integer reNum;//新鲜事热度

    /**
     * An Integer, so null is possible besides 0, 1 and 2, and the setter accepts any number.
     */
    private Integer direction;//是否显示  0-submited (所有),1-outputed（当前用户不在屏蔽范围内，而显示的新事),2-deleted(进入回收站)

    private Long createTime;//评论时间

    private String newsFeedID;//新鲜事id

    /**
     * This and the following comment fields are stored copies; nothing here refreshes them when
     * commentUserID changes.
     */
    private String commentUserName;//用户名称

    private String commentRealName;//用户真实名

    private String commentEmail;//用户真实邮箱名称

    private Integer commentGender;//性别

    private String commentFacePic;//用户头像

    private Long commentFlagDateTime;//访问我的，标记的时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getStatusMsgHistoryID() {
        return statusMsgHistoryID;
    }

    public void setStatusMsgHistoryID(String statusMsgHistoryID) {
        this.statusMsgHistoryID = statusMsgHistoryID;
    }

    public Long getUserID() {
        return userID;
    }

    public void setUserID(Long userID) {
        this.userID = userID;
    }

    public Long getCommentUserID() {
        return commentUserID;
    }

    public void setCommentUserID(Long commentUserID) {
        this.commentUserID = commentUserID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getReNum() {
        return reNum;
    }

    public void setReNum(Integer reNum) {
        this.reNum = reNum;
    }

    public Integer getDirection() {
        return direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getNewsFeedID() {
        return newsFeedID;
    }

    public void setNewsFeedID(String newsFeedID) {
        this.newsFeedID = newsFeedID;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentRealName() {
        return commentRealName;
    }

    public void setCommentRealName(String commentRealName) {
        this.commentRealName = commentRealName;
    }

    public String getCommentEmail() {
        return commentEmail;
    }

    public void setCommentEmail(String commentEmail) {
        this.commentEmail = commentEmail;
    }

    public Integer getCommentGender() {
        return commentGender;
    }

    public void setCommentGender(Integer commentGender) {
        this.commentGender = commentGender;
    }

    public String getCommentFacePic() {
        return commentFacePic;
    }

    public void setCommentFacePic(String commentFacePic) {
        this.commentFacePic = commentFacePic;
    }

    public Long getCommentFlagDateTime() {
        return commentFlagDateTime;
    }

    public void setCommentFlagDateTime(Long commentFlagDateTime) {
        this.commentFlagDateTime = commentFlagDateTime;
    }
}
