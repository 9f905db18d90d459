package com.drarolia.community.core.service;

/**
 * The location is returned as an Integer array, not as a typed object.
 */
public interface LocationService {
	
	/**
	 * 根据ip地址获取位置
	 * @param ip
	 * @return
	 */
	public Integer[] getLocationFromIP(String ip);

}
