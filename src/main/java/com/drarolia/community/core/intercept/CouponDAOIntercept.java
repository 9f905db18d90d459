/*
 * Caches coupons by the id's string form around coupon lookups, updates and deletes. Each handler
 * invokes the intercepted method reflectively on the join point's target and then reads, stores or
 * evicts the matching entry. The cache comes from the setter.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.Coupon;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class CouponDAOIntercept {
	private Cache couponCache;

	public Cache getCouponCache() {
		return couponCache;
	}

	public void setCouponCache(Cache couponCache) {
		this.couponCache = couponCache;
	}

	/**
	 * On a hit the target is skipped. On a miss only a non-null result is cached, so the key "7"
	 * for 7L is filled only once a coupon is found.
	 */
	public Object findCouponByID(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];

		Object o = this.getCouponCache().get(id.toString());
		if (o != null) {
			return o;
		}
		o = method.invoke(obj, args);// 调用实际方法
		if (o != null) {
			this.getCouponCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * Stores the update's return value under the Coupon's id, which is read before the call; a
	 * null id bypasses the cache.
	 */
	public Object updateCoupon(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((Coupon) (args[0])).getId();
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {

			this.getCouponCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * Evicts the entry only after the delete succeeds.
	 */
	public Object deleteCouponByID(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {
			this.getCouponCache().remove(id.toString());
		}
		return o;
	}
}
