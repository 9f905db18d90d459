/*
 * Carries an iPhone push request: which app side to target, the message text and the device token.
 */
package com.drarolia.community.core.vo;

import java.io.Serializable;

public class ApnsIPhonePushVO implements Serializable {

	/**
	 * With 1L, serialized instances stay readable while the value is unchanged; changing it breaks
	 * reading them back.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Takes "B" for the merchant app or "C" for the user app; the setter accepts any String.
	 */
	private String push2BorC;//推送对象：B商家端，C用户端
	private String pushMessage;//推送内容
	private String deviceToken;//设备号

	public String getPush2BorC() {
		return push2BorC;
	}

	public void setPush2BorC(String push2BorC) {
		this.push2BorC = push2BorC;
	}

	public String getPushMessage() {
		return pushMessage;
	}

	public void setPushMessage(String pushMessage) {
		this.pushMessage = pushMessage;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}
}
