package com.drarolia.community.core.dao;

public interface HelpersDAO {

	/**
	 * 根据经纬度，返回相距的距离
	 * 
	 * @param x1
	 *            纬度
	 * @param y1
	 *            经度
	 * @param x2
	 * @param y2
	 * @return
	 */
	public double getDistance(double x1, double y1, double x2, double y2);
}
