package com.drarolia.community.core.service;

/**
 * Declares no checked exception, so failures are not signalled through CommunityException.
 */
public interface SendSMSService {
	/**
	 * 写入短信内容到SMSLog表中
	 * @param phone
	 * @param content
	 * @param brandType 品牌方
	 * @return
	 */
	public Integer createShortMsg(String phone,String content,Integer brandType);

}
