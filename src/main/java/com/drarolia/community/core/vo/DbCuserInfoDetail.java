/*
 * Carries one user's id, name, email and picture strings, ten Integer counters and a linked User
 * object as a mutable bean. Each getter returns its field as stored and each setter overwrites it
 * with no checks, so a field read before it is set comes back null.
 */
package com.drarolia.community.core.vo;

import com.drarolia.community.core.bo.User;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape,
 * and adding, removing or retyping a field changes it.
 */
public class DbCuserInfoDetail implements Serializable {

	/**
	 * id is a boxed Long that starts null, so comparing two ids with == compares references rather
	 * than values outside the small range that Long caches.
	 */
	private Long id;
	private String nickName;
	private String userName;
	private String realName;// 真实姓名
	private String email;
	private String facePic;// 用户注册头像
	
	/**
	 * The counters are boxed Integer, so unboxing an unset one into an int, for example in
	 * arithmetic, throws NullPointerException.
	 */
	private Integer fansCount;
	private Integer statusCount;
	private Integer wishMeCount;
	private Integer wishInteractiveCount;
	private Integer receivedCountSum;
	private Integer usedCountSum;
	private Integer supportCount;
	private Integer guestBookCount;
	private Integer rtCountSum;
	private Integer commentCount;
	
	/**
	 * getUser returns this same instance and setUser stores the given one without copying, so
	 * changes made through either reference are shared.
	 */
	private User user;
	
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public Integer getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(Integer commentCount) {
		this.commentCount = commentCount;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getFacePic() {
		return facePic;
	}

	public void setFacePic(String facePic) {
		this.facePic = facePic;
	}

	public Integer getFansCount() {
		return fansCount;
	}

	public void setFansCount(Integer fansCount) {
		this.fansCount = fansCount;
	}

	public Integer getGuestBookCount() {
		return guestBookCount;
	}

	public void setGuestBookCount(Integer guestBookCount) {
		this.guestBookCount = guestBookCount;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public Integer getReceivedCountSum() {
		return receivedCountSum;
	}

	public void setReceivedCountSum(Integer receivedCountSum) {
		this.receivedCountSum = receivedCountSum;
	}

	public Integer getRtCountSum() {
		return rtCountSum;
	}

	public void setRtCountSum(Integer rtCountSum) {
		this.rtCountSum = rtCountSum;
	}

	public Integer getStatusCount() {
		return statusCount;
	}

	public void setStatusCount(Integer statusCount) {
		this.statusCount = statusCount;
	}



	public Integer getSupportCount() {
		return supportCount;
	}

	public void setSupportCount(Integer supportCount) {
		this.supportCount = supportCount;
	}

	public Integer getUsedCountSum() {
		return usedCountSum;
	}

	public void setUsedCountSum(Integer usedCountSum) {
		this.usedCountSum = usedCountSum;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	public Integer getWishInteractiveCount() {
		return wishInteractiveCount;
	}

	public void setWishInteractiveCount(Integer wishInteractiveCount) {
		this.wishInteractiveCount = wishInteractiveCount;
	}

	public Integer getWishMeCount() {
		return wishMeCount;
	}

	public void setWishMeCount(Integer wishMeCount) {
		this.wishMeCount = wishMeCount;
	}
}
