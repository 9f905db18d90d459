package com.drarolia.community.core.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 内存缓存: 进程内的键值表, 程序停止即清空
 */
public class MemoryCache implements Cache {

	private final Map<String, Object> entries = Collections.synchronizedMap(new HashMap<String, Object>());

	@Override
	public Object get(String key) {
		return entries.get(key);
	}

	@Override
	public void add(String key, Object value) {
		entries.put(key, value);
	}

	@Override
	public void remove(String key) {
		entries.remove(key);
	}

}
