/*
 * Wraps an SMS client to send one message to one or many mobile numbers. The constructor stores
 * the credentials, builds the client from the serial number and key, and registers with the
 * password only when regStatus is 0. Any exception there is logged, not thrown, in which case
 * client can stay null. Both send methods pass an array of numbers to the client's sendSMS and log
 * the returned result; only the single-number method returns it.
 */
package com.drarolia.community.core.comm;

import cn.emay.sdk.client.api.Client;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SMSSender {

	private final static Log logger = LogFactory.getLog(SMSSender.class);

	private String softwareSerialNo = "";

	private String password;

	private String key = "";

	/**
	 * Only a value of 0 makes registEx call the client's registration.
	 */
	private int regStatus = 0;

	private Client client;

	public String getSoftwareSerialNo() {
		return softwareSerialNo;
	}

	public void setSoftwareSerialNo(String softwareSerialNo) {
		this.softwareSerialNo = softwareSerialNo;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getRegStatus() {
		return regStatus;
	}

	public void setRegStatus(int regStatus) {
		this.regStatus = regStatus;
	}

	public Client getClient() {
		return client;
	}

	public void setClient(Client client) {
		this.client = client;
	}

	public SMSSender(String softwareSerialNo, String password, String key,
			int regStatus) {
		this.softwareSerialNo = softwareSerialNo;
		this.password = password;
		this.key = key;
		this.regStatus = regStatus;
		try {
			this.client = new Client(this.softwareSerialNo, this.key);
			registEx();
		} catch (Exception e) {
			logger.error(e);
		}
	}

	private void registEx() {
		if (getRegStatus() == 0) {
			int result = getClient().registEx(getPassword());
			logger.info("regist result:" + result);
		}
	}

	public Integer sendSMS(String mobile, String smsContent, int priority) {
		String[] mobiles = new String[] { mobile };
		int result = getClient().sendSMS(mobiles, smsContent, priority);
		logger.info("send to " + mobile + " result:" + result);
		return result;
	}

	/**
	 * The list is copied into a String array sized to its length, and the client's result is
	 * logged but not returned.
	 */
	public void sendSMSm(List<String> mobiles, String smsContent, int priority) {
		String[] mobileArray = (String[]) mobiles.toArray(new String[mobiles
				.size()]);
		int result = getClient()
				.sendSMS(mobileArray, smsContent, priority);
		logger.info("send to " + mobilesToString(mobileArray) + " result:"
				+ result);
	}

	/**
	 * Appends a comma after every number, trailing one included; for example, {"a","b"} gives
	 * "a,b,".
	 */
	private static String mobilesToString(String[] mobiles) {
		StringBuffer sb = new StringBuffer();
		String[] mobileArray;
		int j = (mobileArray = mobiles).length;
		for (int i = 0; i < j; i++) {
			String mobile = mobileArray[i];
			sb.append(mobile).append(",");
		}
		return sb.toString();
	}
}
