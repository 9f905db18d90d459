/*
 * Declares inserts for a user custom option response and for a response detail; each insert
 * returns an entity of the same type it receives.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.UserCustomOptionResponse;
import com.drarolia.community.core.entity.UserCustomOptionResponseDetail;

public interface UserCustomOptionResponseDAO {
	
	UserCustomOptionResponse insertUserCustomOptionResponse(UserCustomOptionResponse userCustomOptionResponse);
	
	UserCustomOptionResponseDetail insertUserCustomOptionResponseDetail(UserCustomOptionResponseDetail userCustomOptionResponseDetail);
}
