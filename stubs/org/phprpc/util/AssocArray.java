/*
 * Stand-in for org.phprpc.util.AssocArray, PHPRPC's associative array (the type a PHP array
 * arrives as), which no package registry serves. It is a stand-in written from this project's
 * callers (service/imp/AwardServiceImp), not the real library: it keeps its entries in insertion
 * order and has only put and toLinkedHashMap.
 */
package org.phprpc.util;

import java.util.LinkedHashMap;

public class AssocArray {

	private LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();

	/**
	 * Puts an entry; a new key goes to the end, an existing key keeps its place.
	 */
	public void put(Object key, Object value) {
		map.put(key, value);
	}

	/**
	 * The entries in insertion order (the array's own map, not a copy).
	 */
	public LinkedHashMap<Object, Object> toLinkedHashMap() {
		return map;
	}
}
