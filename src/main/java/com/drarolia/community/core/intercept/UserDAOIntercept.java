/*
 * Caches users by their Long ID. findUserByID gets the reflected method, arguments and target from
 * the intercepted call's join point and returns the cached user under id.toString() when one is
 * present; otherwise it runs the call via Method.invoke.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.cache.Cache;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class UserDAOIntercept {
	private Cache userCache;

	public Cache getUserCache() {
		return userCache;
	}
	public void setUserCache(Cache userCache) {
		this.userCache = userCache;
	}
	public Object findUserByID(JoinPoint pjp) throws Exception {
		MethodSignature msig = (MethodSignature) pjp.getSignature();
		Method method = msig.getMethod();
		Object[] args = pjp.getArgs();
		Object target = pjp.getTarget();
		Long id = (Long) args[0];
		Object user = this.getUserCache().get(id.toString());
		if(user != null){
			return user;
		}
		user = method.invoke(target, args);
		// Null results are not cached, so an unknown ID reaches the DAO each time.
		if(user != null){
			this.getUserCache().add(id.toString(), user);
		}
		return user;
	}

}
