/*
 * Holds a deque of recent status entries together with separate minimum and maximum status id
 * fields as one serializable object. Nothing here keeps the two bounds in step with the deque, so
 * code that changes one must update the others.
 */
package com.drarolia.community.core.bo;

import java.io.Serializable;
import java.util.Deque;

/**
 * @Description:最近朋友圈数据对象
 *
 */
public class UserRecentlyStatusObj implements Serializable{
	private static final long serialVersionUID = -7004812660793391227L;
	/**
	 * Raw Deque, so its element type is unchecked. Readers must cast the elements, and the
	 * annotation only silences the compiler warning.
	 */
	@SuppressWarnings("rawtypes")
	private Deque userRecentlyStatusQ;
	private Long minStatusID;
	private Long maxStatusID;
	
	@SuppressWarnings("rawtypes")
	public Deque getUserRecentlyStatusQ() {
		return userRecentlyStatusQ;
	}
	@SuppressWarnings("rawtypes")
	public void setUserRecentlyStatusQ(Deque userRecentlyStatusQ) {
		this.userRecentlyStatusQ = userRecentlyStatusQ;
	}
	public Long getMinStatusID() {
		return minStatusID;
	}
	public void setMinStatusID(Long minStatusID) {
		this.minStatusID = minStatusID;
	}
	public Long getMaxStatusID() {
		return maxStatusID;
	}
	public void setMaxStatusID(Long maxStatusID) {
		this.maxStatusID = maxStatusID;
	}
	
}
