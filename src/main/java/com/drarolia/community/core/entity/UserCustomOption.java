/*
 * Describes one custom input option attached to a target, identified by caseType plus one of three
 * id slots. It carries the option's input type, title, description, sort position, validation
 * type, required flag, error text and a list of choice items. The public final codes give the
 * values that optionType, verifyType and caseType use, and the accessors only store and return
 * fields.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;
import java.util.List;

public class UserCustomOption implements Serializable {

    private static final long serialVersionUID = 1412300940869122517L;

    public final static Integer CASETYPE_MALL = 0;

    /**
     * Values for optionType; unlike the codes in UserBehaviourRecord, these are final and cannot
     * be reassigned.
     */
    public final static Integer OPTION_TYPE_RADIO = 1;
    public final static Integer OPTION_TYPE_CHECKBOX = 2;
    public final static Integer OPTION_TYPE_INPUT = 3;
    public final static Integer OPTION_TYPE_TEXTAREA = 4;
    public final static Integer OPTION_TYPE_TEXT = 5;

    /**
     * Only verifyType 2 has a named constant, matching the field's inline comment.
     */
    public final static Integer VERIFY_TYPE_DATE = 2;

    private String id;
    private Integer intID;
    private Long longID;
    private String stringID;
    private Integer caseType;
    private String optionTitle;
    private Integer optionType;
    private String optionDesc;
    private Integer sortOrder;
    private Integer verifyType;  //2时间类型
    private Integer isRequire;
    private String errorWarnText;
    private List<UserCustomOptionItem> itemList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getIntID() {
        return intID;
    }

    public void setIntID(Integer intID) {
        this.intID = intID;
    }

    public Long getLongID() {
        return longID;
    }

    public void setLongID(Long longID) {
        this.longID = longID;
    }

    public String getStringID() {
        return stringID;
    }

    public void setStringID(String stringID) {
        this.stringID = stringID;
    }

    public Integer getCaseType() {
        return caseType;
    }

    public void setCaseType(Integer caseType) {
        this.caseType = caseType;
    }

    public String getOptionTitle() {
        return optionTitle;
    }

    public void setOptionTitle(String optionTitle) {
        this.optionTitle = optionTitle;
    }

    public Integer getOptionType() {
        return optionType;
    }

    public void setOptionType(Integer optionType) {
        this.optionType = optionType;
    }

    public String getOptionDesc() {
        return optionDesc;
    }

    public void setOptionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getVerifyType() {
        return verifyType;
    }

    public void setVerifyType(Integer verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * The accessors are named get/setRequire rather than after isRequire, so bean tools see a
     * property called require, which a mapping keyed on the field name may not match.
     */
    public Integer getRequire() {
        return isRequire;
    }

    public void setRequire(Integer require) {
        isRequire = require;
    }

    public String getErrorWarnText() {
        return errorWarnText;
    }

    public void setErrorWarnText(String errorWarnText) {
        this.errorWarnText = errorWarnText;
    }

    public List<UserCustomOptionItem> getItemList() {
        return itemList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through getItemList; it is null until set.
     */
    public void setItemList(List<UserCustomOptionItem> itemList) {
        this.itemList = itemList;
    }

}
