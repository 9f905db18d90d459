/*
 * Gathers message-center data into one object: four Integer counters, a list of coupon entries, a
 * list of survey entries, one status object and two text fields. Nothing is computed here. Each
 * setter stores its argument and each getter returns it unchanged.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 消息中心,复合实体类
 */
public class MailDefinitionVo implements Serializable{
	/**被@**/
	private Integer atMeNum;
	/**新加的好友**/
	private Integer newFriendMsgNum;
	/**新增的粉丝**/
	private Integer newFansNum;
	/**新增的评论**/
	private Integer newCommentsNum;
	
	/**
	 * Both list setters keep the caller's list itself, not a copy, and the getters return that
	 * same list. An unset list is null, not empty.
	 */
	private List<MailDefinitionReCouponVo> reCouponList;
	private List<MailDefinitionReSurveyVo> reSurveyList;
	private MailDefinitionReStatusVo reStatus;
	
	/**
	 * content1 and content2 are free strings, with no rule tying them to each other or to the
	 * counters.
	 */
	private String content1;
	private String content2;
	
	
	
	public String getContent1() {
		return content1;
	}
	public void setContent1(String content1) {
		this.content1 = content1;
	}
	public String getContent2() {
		return content2;
	}
	public void setContent2(String content2) {
		this.content2 = content2;
	}
	public MailDefinitionReStatusVo getReStatus() {
		return reStatus;
	}
	public void setReStatus(MailDefinitionReStatusVo reStatus) {
		this.reStatus = reStatus;
	}
	public List<MailDefinitionReSurveyVo> getReSurveyList() {
		return reSurveyList;
	}
	public void setReSurveyList(List<MailDefinitionReSurveyVo> reSurveyList) {
		this.reSurveyList = reSurveyList;
	}
	public List<MailDefinitionReCouponVo> getReCouponList() {
		return reCouponList;
	}
	public void setReCouponList(List<MailDefinitionReCouponVo> reCouponList) {
		this.reCouponList = reCouponList;
	}
	public Integer getAtMeNum() {
		return atMeNum;
	}
	public void setAtMeNum(Integer atMeNum) {
		this.atMeNum = atMeNum;
	}
	public Integer getNewFriendMsgNum() {
		return newFriendMsgNum;
	}
	public void setNewFriendMsgNum(Integer newFriendMsgNum) {
		this.newFriendMsgNum = newFriendMsgNum;
	}
	public Integer getNewFansNum() {
		return newFansNum;
	}
	public void setNewFansNum(Integer newFansNum) {
		this.newFansNum = newFansNum;
	}
	public Integer getNewCommentsNum() {
		return newCommentsNum;
	}
	public void setNewCommentsNum(Integer newCommentsNum) {
		this.newCommentsNum = newCommentsNum;
	}

	
}
