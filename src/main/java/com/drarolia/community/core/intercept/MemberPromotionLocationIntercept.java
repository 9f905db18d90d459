/*
 * Caches promotion-location lookups under the promotion ID as a string and evicts that key around
 * each write. Every method gets the reflected method, arguments and target from the join point of
 * an intercepted DAO call and runs that call itself through Method.invoke, returning its result
 * unchanged. Reads check the cache first and store non-null results. Writes run the call first and
 * evict afterwards, so a thrown InvocationTargetException leaves the cache untouched. Both fields
 * are filled through the setters and must be set before any method runs.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.MemberPromotionLocation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class MemberPromotionLocationIntercept {
	/**
	 * Used only to list the promotions linked to a shop before a shop sync.
	 */
	private MemberPromotionLocationDAO memberPromotionLocationDAO;
	private Cache memberPromotionLocationCache;

	public MemberPromotionLocationDAO getMemberPromotionLocationDAO() {
		return memberPromotionLocationDAO;
	}
	public void setMemberPromotionLocationDAO(
			MemberPromotionLocationDAO memberPromotionLocationDAO) {
		this.memberPromotionLocationDAO = memberPromotionLocationDAO;
	}
	public Cache getMemberPromotionLocationCache() {
		return memberPromotionLocationCache;
	}
	public void setMemberPromotionLocationCache(Cache memberPromotionLocationCache) {
		this.memberPromotionLocationCache = memberPromotionLocationCache;
	}
	
	/**
	 * Read-through lookup: the promotion ID in the first argument, e.g. 42L, becomes the key "42",
	 * and a hit skips the DAO entirely.
	 */
	public Object findMemberPromotionLocationByPromotionID(JoinPoint pjp)
			throws IllegalArgumentException, IllegalAccessException,
			InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		Long id = (Long) args[0];
		Object mpl = this.getMemberPromotionLocationCache().get(id.toString());
		if (mpl != null) {
			return mpl;
		}
		// A null result is not stored, so a promotion with no locations reaches the DAO on every
		// lookup.
		mpl = method.invoke(target, args);
		if(mpl != null){
			this.getMemberPromotionLocationCache().add(id.toString(), mpl);
		}
		return mpl;
	}

	public Object removeMemberPromotionLocationByPromotionID(
			JoinPoint pjp) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		Long id = (Long) args[0];
		// A null promotion ID skips the DAO call as well as the eviction and returns null.
		if (id != null) {
			Object mpl = method.invoke(target, args);
			this.getMemberPromotionLocationCache().remove(id.toString());
			return mpl;
		} else {
			return null;
		}
	}

	public Object updateMemberPromotionLocation(
			JoinPoint pjp) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		// The key is the entity's promotion ID, not its own ID, so any update drops the whole
		// cached entry for that promotion.
		Long id = ((MemberPromotionLocation) args[0]).getMemberPromotionID();
		if (id != null) {
			Object mpl = method.invoke(target, args);
			this.getMemberPromotionLocationCache().remove(id.toString());
			return mpl;
		} else {
			return null;
		}
	}

	public Object removeMemberPromotionLocationByID(
			JoinPoint pjp) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		// Here the promotion ID is the second argument; the first is not read.
		Long id = (Long) args[1];
		if (id != null) {
			Object mpl = method.invoke(target, args);
			this.getMemberPromotionLocationCache().remove(id.toString());
			return mpl;
		} else {
			return null;
		}
	}

	public Object createMemberPromotionLocation(
			JoinPoint pjp) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		Object mpl = method.invoke(target, args);
		if(mpl != null){
			// The evicted key comes from the entity the call returns, so a null return evicts
			// nothing.
			Long id = ((MemberPromotionLocation)mpl).getMemberPromotionID();
			if (id != null) {
				this.getMemberPromotionLocationCache().remove(id.toString());
			}
		}
		return mpl;
	}

	public Object insertMemberPromotionLocationBatch(
			JoinPoint pjp) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		@SuppressWarnings("unchecked")
		List<MemberPromotionLocation> batch = (List<MemberPromotionLocation>) args[0];
		Object i = method.invoke(target, args);
		// Only the first element's promotion ID is evicted, so entries in the same list that carry
		// other promotion IDs keep their cached data. A null or empty list evicts nothing.
		if(batch != null && batch.size() > 0){
			Long id = batch.get(0).getMemberPromotionID();
			if (id != null) {
				this.getMemberPromotionLocationCache().remove(id.toString());
			}			
		}
		return i;
	}
	/**
	 * 清除使用该门店的所有促销的缓存
	 */
	public Object synchronizePromotionUsedLocation(
			JoinPoint pjp) throws IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		BrandLocation b = (BrandLocation) args[0];
		// The linked promotion IDs are read before the call, so the list reflects the shop's links
		// as they stood before the sync; each non-null ID is then evicted.
		List<Long> allIds = this.getMemberPromotionLocationDAO().findPromotionIdsLocationByShopID(b.getId());
		Object obj = method.invoke(target, args);
		if(allIds != null && allIds.size() > 0){
			for (Long id : allIds) {
				if(id != null){
					this.getMemberPromotionLocationCache().remove(id.toString());
				}		
			}
			
		}		
		return obj;		
	}

}
