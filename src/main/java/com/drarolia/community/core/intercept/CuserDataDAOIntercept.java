/*
 * After a CuserData update runs, patches the copy inside any cached User under the same id, so the
 * cached user carries the value the update returned.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.CuserData;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class CuserDataDAOIntercept {

	private Cache userCache;

	public Cache getUserCache() {
		return userCache;
	}

	public void setUserCache(Cache userCache) {
		this.userCache = userCache;
	}

	/**
	 * A user that is not cached is left uncached, and nothing new is added. When the user is
	 * cached, the update's return value is cast to CuserData and set on the User, which is then
	 * re-added under the same key.
	 */
	public Object updateCuserData(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((CuserData) (args[0])).getId();
		Object o = method.invoke(obj, args);// 调用实际方法
		User user = (User) this.getUserCache().get(id.toString());
		if (user != null) {
			user.setCuserData((CuserData) o);

			this.getUserCache().add(id.toString(), user);

		}
		return o;
	}
}
