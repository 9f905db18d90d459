/*
 * A stored copy of a mail definition. It has the same case, situation, condition, subject,
 * content, remark and operator fields as MailDefinition, with createTime and no updateTime.
 * Nothing here copies between the two classes, so a caller must copy each field.
 */
package com.drarolia.community.core.entity;

import java.io.Serializable;

/**
 * (邮件类型历史信息具体表)
 *
 */
public class MailDefinitionHistory implements Serializable {

	private static final long serialVersionUID = 4590918294016240934L;

	/**
	 * This id is the history row's own key; no field here points back to a MailDefinition id.
	 */
	private Long id;//主键
	private String caseType;//业务类型(如mail)
	private Integer situationType;//情形类型
	/**
	 * JSON held as plain text and not parsed here.
	 */
	private String conditionDesc;//发送条件(JSON)
	private String subject;//邮件主题
	private String content;//邮件内容
	private String remark;//备注
	private Long operate;//操作者(用户ID)
	private Long createTime;//创建时间

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public Integer getSituationType() {
		return situationType;
	}

	public void setSituationType(Integer situationType) {
		this.situationType = situationType;
	}

	public String getConditionDesc() {
		return conditionDesc;
	}

	public void setConditionDesc(String conditionDesc) {
		this.conditionDesc = conditionDesc;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Long getOperate() {
		return operate;
	}

	public void setOperate(Long operate) {
		this.operate = operate;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}
}
