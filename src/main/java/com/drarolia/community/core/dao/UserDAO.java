/*
 * Declares lookups of a User business object by numeric ID or by nickname.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.bo.User;

public interface UserDAO {
	
	public User findUserByID(Long userId);
	public User findUserByNickName(String nickName);			
}
