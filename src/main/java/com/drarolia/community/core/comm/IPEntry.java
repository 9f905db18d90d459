/*
 * Holds an address range with country and area, each starting empty.
 */
package com.drarolia.community.core.comm;

public class IPEntry {
	public String beginIp;
	public String endIp;
	public String country;
	public String area;

	/**
	 * 构造函数
	 */
	public IPEntry() {
		beginIp = endIp = country = "";
		area = "";
	}
}
