/*
 * Caches paid surveys under their string ID. Lookups read through the cache, updates store the
 * call's return value under the survey's ID, and deletes evict that ID. Each method gets the
 * reflected method, arguments and target from the join point and runs the intercepted call via
 * Method.invoke.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.PaidSurvey;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class PaidSurveyDAOIntercept {
	private Cache paidSurveyCache;

	public Cache getPaidSurveyCache() {
		return paidSurveyCache;
	}
	public void setPaidSurveyCache(Cache paidSurveyCache) {
		this.paidSurveyCache = paidSurveyCache;
	}
	public Object findPaidSurveyByID(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		String id = (String) args[0];
		// The ID string is used directly as the key, with no conversion.
		Object ps = this.getPaidSurveyCache().get(id);
		if(ps != null){
			return ps;
		}
		ps = method.invoke(target, args);
		if(ps != null){
			this.getPaidSurveyCache().add(id, ps);
		}
		return ps;
	}

	public Object updatePaidSurvey(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		String id = ((PaidSurvey)args[0]).getId();
		Object ps = (Object) method.invoke(target, args);
		if(id != null){
			// The value stored is the update call's return value, not the survey passed in.
			this.getPaidSurveyCache().add(id, ps);
		}
		return ps;
	}

	public Object deletePaidSurveyByID(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		String id = (String) args[0];
		// Eviction follows the delete, so a delete that throws keeps the cached survey.
		Object ps = method.invoke(target, args);
		if(id != null){
			this.getPaidSurveyCache().remove(id);
		}
		return ps;
	}

}
