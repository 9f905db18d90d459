/*
 * Stores each value as serialized bytes in a synchronized map: add serializes on the way in, get
 * deserializes a fresh copy on the way out, and remove drops the key; entries live only as long as
 * this object.
 */
package com.drarolia.community.core.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.util.SerializationUtils;

/**
 * 内存缓存: 进程内的键值表, 程序停止即清空
 * 存入时序列化保存, 取出时返回新的副本, 调用方修改取出的对象不影响缓存
 */
public class MemoryCache implements Cache {

	/**
	 * Byte arrays rather than objects, so a value that cannot be serialized makes add fail instead
	 * of being kept.
	 */
	private final Map<String, byte[]> entries = Collections.synchronizedMap(new HashMap<String, byte[]>());

	@Override
	public Object get(String key) {
		byte[] bytes = entries.get(key);
		return bytes == null ? null : SerializationUtils.deserialize(bytes);
	}

	@Override
	public void add(String key, Object value) {
		entries.put(key, SerializationUtils.serialize(value));
	}

	@Override
	public void remove(String key) {
		entries.remove(key);
	}

}
