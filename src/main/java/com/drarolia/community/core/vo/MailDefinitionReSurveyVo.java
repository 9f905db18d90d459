/*
 * Bean pairing a title with an Integer award value, both null until set and returned unchanged.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

/**
 * @Description 消息中心
 */
public class MailDefinitionReSurveyVo implements Serializable{
	private String title;
	private Integer awardStarryPoint;
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Integer getAwardStarryPoint() {
		return awardStarryPoint;
	}
	public void setAwardStarryPoint(Integer awardStarryPoint) {
		this.awardStarryPoint = awardStarryPoint;
	}
	
	
}
