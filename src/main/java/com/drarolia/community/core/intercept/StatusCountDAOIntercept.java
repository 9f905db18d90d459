/*
 * Caches status counts under the ID from the second argument, as a string, and both lookups share
 * that cache. The lookups read through it, update and insert store the call's return value under
 * the entity's ID, and delete evicts. Each method gets the reflected method, arguments and target
 * from the join point and runs the intercepted call with Method.invoke.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.StatusCount;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class StatusCountDAOIntercept {
	private Cache statusCountCache;

	public Cache getStatusCountCache() {
		return statusCountCache;
	}
	public void setStatusCountCache(Cache statusCountCache) {
		this.statusCountCache = statusCountCache;
	}

	public Object findStatusCountByID(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();		
		// The key uses only the ID, not the type in the first argument, so counts of different
		// types with the same ID share one cache entry.
		Integer type = (Integer) args[0];
		Long id = (Long) args[1];
		Object ps = this.getStatusCountCache().get(id.toString());
		if(ps != null){			
			return ps;
		}
		ps = method.invoke(target, args);
		if(ps != null){
			this.getStatusCountCache().add(id.toString(), ps);
		}
		return ps;
	}
	
	public Object findStatusCountByIDUserID(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();		
		Integer type = (Integer) args[0];
		Long id = (Long) args[1];
		Long user_id = (Long) args[2];
		Object ps = this.getStatusCountCache().get(id.toString());
		if(ps != null){
			// A cached count owned by a different user yields null without consulting the DAO. For
			// example, an entry for user 5 requested with user 9 returns null.
			if(((StatusCount)ps).getUserID().longValue() != user_id.longValue()){
				return null;
			}else{
				return ps;
			}			
		}
		ps = method.invoke(target, args);
		if(ps != null){
			this.getStatusCountCache().add(id.toString(), ps);
		}
		return ps;
	}

	public Object updateStatusCount(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		Long id = ((StatusCount)args[0]).getId();
		Object ps = (Object) method.invoke(target, args);
		if(id != null){
			this.getStatusCountCache().add(id.toString(), ps);
		}
		return ps;
	}

	public Object deleteStatusCountByID(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		// As in the lookups, the ID is the second argument.
		Long id = (Long) args[1];
		Object ps = method.invoke(target, args);
		if(id != null){
			this.getStatusCountCache().remove(id.toString());
		}
		return ps;
	}
	public Object insertStatusCount(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		// The ID is taken from the argument before the insert runs; when it is null, nothing is
		// stored.
		Long id = ((StatusCount)args[0]).getId();
		Object ps = (Object) method.invoke(target, args);
		if(id != null){
			this.getStatusCountCache().add(id.toString(), ps);
		}
		return ps;
	}

}
