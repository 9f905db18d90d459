/*
 * Keeps a cache of member promotions keyed by the id's string form aligned with promotion lookups
 * and writes. Each handler runs the intercepted method reflectively on the join point's target
 * with the original arguments. The lookup fills the cache, one update overwrites its entry, and
 * most others evict after the call. The browse-count handler patches the cached copy in place.
 * Several point and delete handlers share process, which accepts an id argument of any type whose
 * text is an integer.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.vo.BindSurveyVo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class MemberPromotionIntercept {

	private Cache memberPromotionCache;

	public Cache getMemberPromotionCache() {
		return memberPromotionCache;
	}

	public void setMemberPromotionCache(Cache memberPromotionCache) {
		this.memberPromotionCache = memberPromotionCache;
	}

	/**
	 * Read-through by the Long in args[0]: a hit skips the target, and only a non-null result is
	 * cached on a miss.
	 */
	public Object selectMemberPromotionByID(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];

		Object o = this.getMemberPromotionCache().get(id.toString());
		if (o != null) {
			return o;
		}
		o = method.invoke(obj, args);// 调用实际方法
		if (o != null) {
			this.getMemberPromotionCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * Stores the update's return value under the MemberPromotion's id, read before the call; a
	 * null id leaves the cache alone.
	 */
	public Object updateMemberPromotion(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((MemberPromotion) args[0]).getId();
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {

			this.getMemberPromotionCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * Unlike updateMemberPromotion, this evicts the entry instead of storing the result, so the
	 * next lookup reloads from the target.
	 */
	public Object updatePromotion(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((MemberPromotion) args[0]).getId();
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {
			this.getMemberPromotionCache().remove(id.toString());
		}
		return o;
	}

	/**
	 * This handler and the three point handlers below differ only in which target method they
	 * wrap; all four evict through process.
	 */
	public Object deleteMemberPromotionByID(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {

		return this.process(jp);
	}

	public Object updatePayStarryPoint(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		return this.process(jp);
	}

	public Object updateShareStarryPoint(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		return this.process(jp);
	}

	public Object updatePayAndShareStarryPoint(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {

		return this.process(jp);
	}

	/**
	 * Parses the text of args[0] as an Integer before the call. Long 42 and the string "42" both
	 * yield the key "42". A non-numeric value, or one above Integer.MAX_VALUE such as
	 * "3000000000", throws NumberFormatException before the target runs. After the call, the entry
	 * is evicted.
	 */
	private Object process(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Integer id = Integer.valueOf(args[0].toString());
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {

			this.getMemberPromotionCache().remove(id.toString());
		}
		return o;
	}

	/**
	 * The promotion ids come from the BindSurveyVo argument and are each evicted after the binding
	 * is saved; a null id array evicts nothing.
	 */
	public Object updateBindSurvey(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Integer[] ids = ((BindSurveyVo) args[0]).getMemberPromotionIds();
		Object o = method.invoke(obj, args);// 调用实际方法
		if (ids != null) {

			for (Integer id : ids) {
				this.getMemberPromotionCache().remove(id.toString());
			}
		}
		return o;
	}

	/**
	 * args[0] is a comma-separated id string that is split before the call but parsed after it.
	 * Each piece goes through Integer.valueOf, so "3,07" evicts "3" and "7". A piece with a space,
	 * such as " 7", throws NumberFormatException after the target has already run.
	 */
	public Object removeBindSurvey(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		String[] ids = ((String) args[0]).split(",");
		Object o = method.invoke(obj, args);// 调用实际方法
		if (ids != null) {

			for (String idStr : ids) {
				Integer id = Integer.valueOf(idStr);
				this.getMemberPromotionCache().remove(id.toString());
			}
		}
		return o;
	}

	/**
	 * The target records the view first. The cached promotion is then patched rather than evicted,
	 * so later lookups still hit the cache.
	 */
	public Object updateBrowseCount(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Integer id = Integer.valueOf(args[0].toString());
		Object o = method.invoke(obj, args);// 调用实际方法
		if (id != null) {

			// Locking this instance keeps two concurrent handlers from reading the same cached
			// count and both writing count+1.
			synchronized (this) {
				Object promotionObj = this.getMemberPromotionCache().get(id.toString());
				if (promotionObj != null) {
					MemberPromotion promotion = (MemberPromotion) promotionObj;
					// args[1] picks the counter: "www" and "mobile" each add one to their own
					// count. Any other value leaves both counts as they were, and the entry is
					// still re-added.
					String type = args[1].toString();
					if ("www".equals(type)) {
						promotion.setWwwBrowseCount(promotion.getWwwBrowseCount() + 1);
					}
					if ("mobile".equals(type)) {
						promotion.setMobileBrowseCount(promotion.getMobileBrowseCount() + 1);
					}
					this.getMemberPromotionCache().add(id.toString(), promotion);
				}
			}
		}
		return o;
	}
}
