/*
 * Keeps a goods cache keyed by the id's string form aligned with goods lookups and writes. Each
 * handler calls the intercepted method reflectively on the join point's target with the original
 * arguments. Unlike the other handlers, the write handlers check the id before calling. When the
 * id or the list is null, the target is never invoked and null is returned. The cache must be set
 * through the setter first.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.Goods;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class GoodsDAOIntercept {

	private Cache goodsCache;

	public Cache getGoodsCache() {
		return goodsCache;
	}

	public void setGoodsCache(Cache goodsCache) {
		this.goodsCache = goodsCache;
	}

	/**
	 * A non-null cached value for the Long in args[0] is returned directly. Otherwise the target's
	 * result is cached only if non-null, so a missing id goes to the target on every call.
	 */
	public Object findAnyGoodsByID(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];

		Object o = this.getGoodsCache().get(id.toString());
		if (o != null) {
			return o;
		}
		o = method.invoke(obj, args);// 调用实际方法
		if (o != null) {
			this.getGoodsCache().add(id.toString(), o);

		}
		return o;
	}

	/**
	 * With a null id, the update is not performed at all and null is returned. Otherwise the
	 * update's return value replaces the cached entry; for example, id 15 stores it under "15".
	 */
	public Object updateGoods(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((Goods) args[0]).getId();
		if (id != null) {
			Object o = method.invoke(obj, args);// 调用实际方法
			this.getGoodsCache().add(id.toString(), o);
			return o;
		}
		return null;
	}

	/**
	 * Deletes only for a non-null id and evicts after the delete returns. If invoke throws, the
	 * entry stays cached.
	 */
	public Object deleteGoodsByID(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];
		if (id != null) {
			Object o = method.invoke(obj, args);// 调用实际方法
			this.getGoodsCache().remove(id.toString());
			return o;
		}
		return null;
	}

	/**
	 * Evicts rather than adjusting the cached exchange count, so the next lookup reloads the value
	 * from the target; a null id means no call and a null result.
	 */
	public Object updateGoodsExchangeNum(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = (Long) args[0];
		if (id != null) {
			Object o = method.invoke(obj, args);// 调用实际方法
			this.getGoodsCache().remove(id.toString());
			return o;
		}
		return null;
	}

	public Object updateGoodsCatIDBrandCateIDBatch(JoinPoint jp) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		// args[0] is the list of goods: each one's entry is evicted, and a null list skips the call entirely.
		List<Goods> goodsList = (List<Goods>) args[0];
		// The list is iterated only after the batch update returns. Each Goods must therefore
		// carry a non-null id when its key is built.
		if (goodsList != null) {
			Object o = method.invoke(obj, args);// 调用实际方法
			for (Goods goods : goodsList) {
				this.getGoodsCache().remove(goods.getId().toString());
			}
			return o;
		}
		return null;
	}
}
