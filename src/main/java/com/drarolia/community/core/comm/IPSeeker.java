/*
 * Reads every IP range from a classpath text file once, in the constructor, then answers country
 * and area lookups against that list. getCountry and getArea both go through getIPEntry, which
 * converts the address with ipToLong and scans the ranges in file order, returning the first whose
 * begin and end contain it. Range bounds are stored as text and converted again on every
 * comparison, so each lookup costs a linear scan with two conversions per range.
 */
package com.drarolia.community.core.comm;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 按IP查国家和地区。数据来自classpath中的ipdata.txt(UTF-8文本), 每行一段:
 * 起始IP,结束IP,国家,地区; 以#开头的行与空行略过。创建时读入全部数据。
 */
public class IPSeeker {

	/**
	 * IP数据文件(classpath)
	 */
	private static final String IP_FILE = "ipdata.txt";

	/**
	 * Returned by getCountry when the address does not parse or falls in no range; UNKNOWN_AREA
	 * plays the same part for getArea.
	 */
	private static final String UNKNOWN_COUNTRY = "未知国家";

	private static final String UNKNOWN_AREA = "未知地区";

	/**
	 * 文件中的各段, 按文件顺序; 段有重叠时前面的优先
	 */
	private List<IPEntry> entries = new ArrayList<IPEntry>();

	/**
	 * 构造函数, 读入IP数据文件; 文件不存在时抛出FileNotFoundException
	 */
	public IPSeeker() throws IOException {
		// Loaded through the class loader, so the name is resolved from the classpath root.
		InputStream in = IPSeeker.class.getClassLoader().getResourceAsStream(IP_FILE);
		if (in == null) {
			throw new FileNotFoundException("classpath:" + IP_FILE);
		}
		// UTF-8 is named explicitly so country and area text decodes the same whatever the
		// platform charset is.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.startsWith("#")) {
					continue;
				}
				// 地区可为空, 只有三个字段时area保持""
				String[] fields = line.split(",", 4);
				IPEntry entry = new IPEntry();
				entry.beginIp = fields[0].trim();
				entry.endIp = fields[1].trim();
				entry.country = fields[2].trim();
				if (fields.length > 3) {
					entry.area = fields[3].trim();
				}
				entries.add(entry);
			}
		} finally {
			// Closing the reader also closes the resource stream, and the finally block does it
			// even when a line fails to parse.
			reader.close();
		}
	}

	/**
	 * 取IP所在国家, 查不到时返回"未知国家"
	 */
	public String getCountry(String ip) {
		IPEntry entry = getIPEntry(ip);
		return entry == null ? UNKNOWN_COUNTRY : entry.country;
	}

	/**
	 * 取IP所在地区, 查不到时返回"未知地区"
	 */
	public String getArea(String ip) {
		IPEntry entry = getIPEntry(ip);
		return entry == null ? UNKNOWN_AREA : entry.area;
	}

	/**
	 * 找包含该IP的第一段; 不是点分的IPv4地址时返回null
	 */
	private IPEntry getIPEntry(String ip) {
		long value = ipToLong(ip);
		// Any real IPv4 value lies in 0..4294967295, so a negative value can only be the -1 that
		// ipToLong uses for a bad format.
		if (value < 0) {
			return null;
		}
		for (IPEntry entry : entries) {
			if (ipToLong(entry.beginIp) <= value && value <= ipToLong(entry.endIp)) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * 点分IPv4地址转成数值, 如"1.0.1.0"为16777472; 格式不对时返回-1
	 */
	private static long ipToLong(String ip) {
		if (ip == null) {
			return -1;
		}
		// Splits on literal dots; "1.2.3" or "1.2.3.4.5" give a part count other than four and are
		// rejected, while "1.2.3.4." still gives four parts because split drops trailing empty
		// strings.
		String[] parts = ip.trim().split("\\.");
		if (parts.length != 4) {
			return -1;
		}
		long value = 0;
		for (int i = 0; i < 4; i++) {
			int part;
			try {
				part = Integer.parseInt(parts[i]);
			} catch (NumberFormatException e) {
				return -1;
			}
			if (part < 0 || part > 255) {
				return -1;
			}
			value = (value << 8) | part;
		}
		return value;
	}

}
