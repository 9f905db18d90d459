/*
 * Keeps a cache of brand locations, keyed by the id's string form, consistent with calls made
 * through the intercepted methods. Each handler unpacks the join point and calls the intercepted
 * method reflectively on the target with the same arguments. Only the lookup can answer without
 * calling the target. The update stores its result, and the remaining handlers evict after the
 * call. Because cache work follows invoke, a target that throws leaves the cache as it was.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.BrandLocation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class BrandLocationIntercept {

	private Cache brandLocationCache;

	public Cache getBrandLocationCache() {
		return brandLocationCache;
	}

	public void setBrandLocationCache(Cache brandLocationCache) {
		this.brandLocationCache = brandLocationCache;
	}

	/**
	 * A non-null cached value for the Long id in args[0] is returned without calling the target.
	 * Otherwise the target's result is cached only when non-null, so missing ids are never cached
	 * and always reach the target.
	 */
	public Object findBrandLocationByID(JoinPoint jp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];

		Object o = this.getBrandLocationCache().get(id.toString());
		if (o != null) {
			return o;
		}
		o = method.invoke(obj, args);// 调用实际方法
		if (o != null) {
			this.getBrandLocationCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * The id is read from the BrandLocation before the update runs, and the update's return value
	 * is stored under it; a null id skips the cache.
	 */
	public Object updateBrandLocation(JoinPoint jp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((BrandLocation) args[0]).getId();
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {

			this.getBrandLocationCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * Removes the deleted id's entry once the delete has returned.
	 */
	public Object deleteBrandLocationByID(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {
			this.getBrandLocationCache().remove(id.toString());
		}
		return o;
	}

	/**
	 * args[0] may be any Number and is normalised through longValue, so an Integer 5 and a Long 5
	 * both map to the key "5". The entry is evicted rather than patched, so the next lookup
	 * reloads the new count from the target.
	 */
	public Object updateFavoritedNum(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((Number) args[0]).longValue();
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {
			this.getBrandLocationCache().remove(id.toString());
		}
		return o;
	}

	/**
	 * args[0] is a Long array; each listed id is evicted after the display change, and a null
	 * array evicts nothing.
	 */
	public Object updateDisplay(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long[] ids = (Long[]) args[0];
		Object o = method.invoke(obj, args);// 调用实际方法
		if (ids != null) {
			for (Long id : ids) {
				this.getBrandLocationCache().remove(id.toString());
			}
		}
		return o;
	}
}
