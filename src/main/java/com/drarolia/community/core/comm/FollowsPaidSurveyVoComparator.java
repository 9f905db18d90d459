/*
 * Orders FollowsPaidSurveyVo objects by one of three numeric fields chosen by orderBy: creation
 * time, award starry point or cutoff time. Order is ascending when ascOrDesc is "asc" and
 * descending for any other value. Both strings are matched ignoring case and read on every compare
 * call, so the setters change the order of later sorts. Null elements sort after all non-null
 * ones, and an unrecognised orderBy makes every pair compare as equal.
 */
package com.drarolia.community.core.comm;

import com.drarolia.community.core.vo.FollowsPaidSurveyVo;

import java.util.Comparator;

@SuppressWarnings("rawtypes")
public class FollowsPaidSurveyVoComparator implements Comparator {

	/**
	 * The only constructor assigns both fields, so these initial values are replaced whenever an
	 * instance is built.
	 */
	private String orderBy = "CreateTime", ascOrDesc = "desc";

	public FollowsPaidSurveyVoComparator(String orderBy, String ascOrDesc) {
		this.orderBy = orderBy;
		this.ascOrDesc = ascOrDesc;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public String getAscOrDesc() {
		return ascOrDesc;
	}

	public void setAscOrDesc(String ascOrDesc) {
		this.ascOrDesc = ascOrDesc;
	}

	public int compare(Object arg0, Object arg1) {
		if (arg0 == null) {
			return 1;
		}
		if (arg1 == null) {
			return -1;
		}
		FollowsPaidSurveyVo statusObj0 = (FollowsPaidSurveyVo) arg0;
		FollowsPaidSurveyVo statusObj1 = (FollowsPaidSurveyVo) arg1;

		if (getOrderBy().equalsIgnoreCase("CreateTime")) {
			Long l0 = statusObj0.getCreateTime();// createTime
			Long l1 = statusObj1.getCreateTime();// createTime1
			// Values are compared unboxed, and equal values return 0 before the direction is
			// checked, so the direction only decides unequal pairs; for example, with "desc",
			// createTime 200 against 100 returns -1, putting the later item first.
			if (l0.longValue() == l1.longValue()) {
				return 0;
			} else if (ascOrDesc.equalsIgnoreCase("asc")) {
				if (l0 > l1) {
					return 1;
				} else {
					return -1;
				}
			} else if (l0 > l1) {
				return -1;
			} else {
				return 1;
			}
		} else if (getOrderBy().equalsIgnoreCase("AwardStarryPoint")) {
			Integer l0 = statusObj0.getAwardStarryPoint();// AwardStarryPoint
			Integer l1 = statusObj1.getAwardStarryPoint();// AwardStarryPoint1
			if (l0.intValue() == l1.intValue()) {
				return 0;
			} else if (ascOrDesc.equalsIgnoreCase("asc")) {
				if (l0.intValue() > l1.intValue()) {
					return 1;
				} else {
					return -1;
				}
			} else if (l0.intValue() > l1.intValue()) {
				return -1;
			} else {
				return 1;
			}
		} else if (getOrderBy().equalsIgnoreCase("CutoffDateTime")) {
			Long l0 = statusObj0.getCutoffDateTime();// CutoffDateTime
			Long l1 = statusObj1.getCutoffDateTime();// CutoffDateTime1
			if (l0.longValue() == l1.longValue()) {
				return 0;
			} else if (ascOrDesc.equalsIgnoreCase("asc")) {
				if (l0 > l1) {
					return 1;
				} else {
					return -1;
				}
			} else if (l0 > l1) {
				return -1;
			} else {
				return 1;
			}
		}
		return 0;
	}

}
