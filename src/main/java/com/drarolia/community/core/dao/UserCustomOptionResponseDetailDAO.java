/*
 * Declares one insert, named insertUserCustomOptionResponse, that takes and returns a
 * UserCustomOptionResponseDetail.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserCustomOptionResponseDetail;

public interface UserCustomOptionResponseDetailDAO {
	UserCustomOptionResponseDetail insertUserCustomOptionResponse(UserCustomOptionResponseDetail userCustomOptionResponseDetail);
}
