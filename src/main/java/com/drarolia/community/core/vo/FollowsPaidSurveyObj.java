/*
 * Pairs a total count with a list of FollowsPaidSurveyVo items as one serializable result;
 * toString prints both, and a null list prints as null.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 关注的人中的发布的问卷
 */
public class FollowsPaidSurveyObj implements Serializable {

	private static final long serialVersionUID = -5201726686379955915L;
	
	//关注的人的问卷数量
	private Integer totalCount;
	//关注的人的问卷
	private List<FollowsPaidSurveyVo> followsPaidSurveyVos;

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller alter this object.
	 * totalCount is set separately and is never derived from the list's size.
	 */
	public List<FollowsPaidSurveyVo> getFollowsPaidSurveyVos() {
		return followsPaidSurveyVos;
	}

	public void setFollowsPaidSurveyVos(List<FollowsPaidSurveyVo> followsPaidSurveyVos) {
		this.followsPaidSurveyVos = followsPaidSurveyVos;
	}

	@Override
	public String toString() {
		return "FollowsPaidSurveyObj{" +
				"totalCount=" + totalCount +
				", followsPaidSurveyVos=" + followsPaidSurveyVos +
				'}';
	}
}
