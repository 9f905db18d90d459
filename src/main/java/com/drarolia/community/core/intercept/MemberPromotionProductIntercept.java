/*
 * Keeps a cache of promotion-product data under the promotion ID as a string. One read-through
 * lookup fills it and the write methods clear it. Each method gets the reflected method, arguments
 * and target from the join point of an intercepted DAO call and performs that call itself with
 * Method.invoke. Writes evict only after the call returns, so a failing call leaves the cached
 * entry as it was. The cache must be set through the setter before any method runs.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.MemberPromotionProduct;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class MemberPromotionProductIntercept {
	private Cache memberPromotionProCache;

	public Cache getMemberPromotionProCache() {
		return memberPromotionProCache;
	}
	public void setMemberPromotionProCache(Cache memberPromotionProCache) {
		this.memberPromotionProCache = memberPromotionProCache;
	}
	
	public Object findMemberPromotionProductByPromotionID(JoinPoint pjp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		Long id = (Long) args[0];
		// The first argument, e.g. 7L, is looked up as "7". Only non-null DAO results are stored
		// below, so lookups that find nothing always go to the DAO.
		Object mpl = this.getMemberPromotionProCache().get(id.toString());
		if (mpl != null) {
			return mpl;
		}
		mpl = method.invoke(target, args);
		if(mpl != null){
			this.getMemberPromotionProCache().add(id.toString(), mpl);
		}
		return mpl;
	}

	public Object updateMemberPromotionProduct(JoinPoint pjp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		MemberPromotionProduct mpp = (MemberPromotionProduct) args[0];
		// Unlike the other writes, the DAO call runs even when the promotion ID is null; only the
		// eviction is skipped.
		Long id = mpp.getPromotionID();
		Object mppp = method.invoke(target, args);
		if(id != null){
			this.getMemberPromotionProCache().remove(id.toString());
		}
		return mppp;
	}

	public Object removeMemberPromotionProductByID(JoinPoint pjp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		// The promotion ID is the second argument. A null one skips both the call and the eviction
		// and returns null.
		Long id = (Long) args[1];
		if(id != null){
			Object mppp = method.invoke(target, args);
			this.getMemberPromotionProCache().remove(id.toString());
			return mppp;
		}else{
			return null;
		}		
	}

	public Object removeMemberPromotionProductByPromotionID(JoinPoint pjp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		Long id = (Long) args[0];
		if (id != null) {
			Object mpp = method.invoke(target, args);
			this.getMemberPromotionProCache().remove(id.toString());
			return mpp;
		} else {
			return null;
		}
	}

	public Object updateMemberPromotionProductAllotNum(JoinPoint pjp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		// Same layout as the ID-based removal: the second argument carries the promotion ID.
		Long id = (Long) args[1];
		if (id != null) {
			Object mpp = method.invoke(target, args);
			this.getMemberPromotionProCache().remove(id.toString());
			return mpp;
		} else {
			return null;
		}
	}
	
	public Object updateMemberPromotionProductTime(JoinPoint pjp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		@SuppressWarnings("unchecked")
		HashMap<String, Object> p = (HashMap<String, Object>) args[0];
		// The promotion ID is read from the map entry "promotionId", which must hold a Long or the
		// cast fails. A missing entry skips both the call and the eviction and returns null.
		Long id = (Long) p.get("promotionId");
		if (id != null) {
			Object mpp = method.invoke(target, args);
			this.getMemberPromotionProCache().remove(id.toString());
			return mpp;
		} else {
			return null;
		}
	}
}
