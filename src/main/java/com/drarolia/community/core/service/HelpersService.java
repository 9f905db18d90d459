package com.drarolia.community.core.service;

/**
 * Takes point one, then point two, each as latitude before longitude.
 */
public interface HelpersService {
	
	/**
	 * 计算距离
	 * @param lat1
	 * @param lon1
	 * @param lat2
	 * @param lon2
	 * @return
	 */
	public double getDistance(double lat1, double lon1, double lat2, double lon2);

}
