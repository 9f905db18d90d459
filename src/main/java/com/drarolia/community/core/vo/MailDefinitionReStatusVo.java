/*
 * Holds one status post for use in a mail: its id and text, the poster's nickname and avatar file,
 * and three reaction counts.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * 邮件中的推荐状态
 */
public class MailDefinitionReStatusVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;//状态id
	private String statusText;//状态内容
	private String nickName;//发布者昵称
	private String logoFile;//发布者头像
	/**
	 * The three counts are independent boxed Integers, and nothing here sums or checks them; a
	 * total such as 12 support plus 3 against plus 5 want-too, making 20, exists only if the
	 * caller computes it.
	 */
	private Integer supportNum;//支持数
	private Integer againstNum;//反对数
	private Integer wantTooNum;//我也想要数

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getStatusText() {
		return statusText;
	}

	public void setStatusText(String statusText) {
		this.statusText = statusText;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getLogoFile() {
		return logoFile;
	}

	public void setLogoFile(String logoFile) {
		this.logoFile = logoFile;
	}

	public Integer getSupportNum() {
		return supportNum;
	}

	public void setSupportNum(Integer supportNum) {
		this.supportNum = supportNum;
	}

	public Integer getAgainstNum() {
		return againstNum;
	}

	public void setAgainstNum(Integer againstNum) {
		this.againstNum = againstNum;
	}

	public Integer getWantTooNum() {
		return wantTooNum;
	}

	public void setWantTooNum(Integer wantTooNum) {
		this.wantTooNum = wantTooNum;
	}
}
