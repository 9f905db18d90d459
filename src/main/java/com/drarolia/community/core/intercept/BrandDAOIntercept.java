/*
 * Keeps a cache of brands, keyed by the id's string form, in step with brand lookups and writes.
 * Each handler takes a join point and runs the intercepted method reflectively on the target with
 * the original arguments. Lookups read the cache first and fill it on a miss; updates overwrite
 * the cached entry; deletes and status changes evict it. The cache is injected through the setter
 * and must be set before any handler runs.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.Brand;

import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class BrandDAOIntercept {

	private Cache brandCache;

	public Cache getBrandCache() {
		return brandCache;
	}

	public void setBrandCache(Cache brandCache) {
		this.brandCache = brandCache;
	}

	/**
	 * Read-through lookup keyed by the Long in args[0], so 42L becomes the key "42". A hit returns
	 * without calling the target. A miss calls the target and caches only a non-null result, so an
	 * id with no stored brand reaches the target every time.
	 */
	public Object findBrandByID(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];

		Object o = this.getBrandCache().get(id.toString());
		if (o != null) {
			return o;
		}
		o = method.invoke(obj, args);// 调用实际方法
		if (o != null) {
			this.getBrandCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * The id is taken from the Brand argument before the call, and the target's return value then
	 * replaces the cached entry under that id; a Brand with a null id leaves the cache untouched.
	 */
	public Object updateBrand(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((Brand) args[0]).getId();
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {

			this.getBrandCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * Eviction happens only after invoke returns, so if the target throws (it arrives wrapped in
	 * InvocationTargetException) the cached entry stays.
	 */
	public Object deleteBrandByID(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {
			this.getBrandCache().remove(id.toString());
		}
		return o;
	}

	/**
	 * Each id in the List in args[0] is evicted after the status change; a null or empty list
	 * leaves every entry in place.
	 */
	@SuppressWarnings("unchecked")
	public Object updateBrandStatusByIds(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		List<Long> ids = (List<Long>) args[0];
		Object o = method.invoke(obj, args);// 调用实际方法
		if (ids != null && !ids.isEmpty()) {
			for (Long id : ids) {
				this.getBrandCache().remove(id.toString());
			}
		}
		return o;
	}
}
