package com.drarolia.community.core.cache;

/**
 * 缓存接口: 按字符串键存取对象
 */
public interface Cache {

	/**
	 * 按键取缓存对象, 没有时返回null
	 */
	public Object get(String key);

	/**
	 * 放入缓存, 同键的旧对象被替换
	 */
	public void add(String key, Object value);

	/**
	 * 按键移除缓存对象
	 */
	public void remove(String key);

}
