/*
 * After a CuserDetail update runs, refreshes the detail held by a cached User with the same id, so
 * reads from the user cache see the update's result.
 */
package com.drarolia.community.core.intercept;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.cache.Cache;
import com.drarolia.community.core.entity.CuserDetail;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

public class CuserDetailDAOIntercept {

	private Cache userCache;

	public Cache getUserCache() {
		return userCache;
	}

	public void setUserCache(Cache userCache) {
		this.userCache = userCache;
	}

	/**
	 * The User is fetched from the cache only after the update returns. If it is absent, nothing
	 * is cached. If present, its CuserDetail becomes the update's return value and it is stored
	 * back under the same id string.
	 */
	public Object updateCuserDetail(JoinPoint jp) throws Exception {
		MethodSignature methodSignature = (MethodSignature) jp.getSignature();
		Method method = methodSignature.getMethod();
		Object[] args = jp.getArgs();
		Object obj = jp.getTarget();
		Long id = ((CuserDetail) (args[0])).getId();
		Object o = method.invoke(obj, args);// 调用实际方法
		User user = (User) this.getUserCache().get(id.toString());
		if (user != null) {
			user.setCuserDetail((CuserDetail) o);

			this.getUserCache().add(id.toString(), user);

		}
		return o;
	}
}
