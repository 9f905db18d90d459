/*
 * Declares create and update for FreeStarryPoint entities and several lookups: by user id, by user
 * id and getFlag, by String id, and a count over getFlag alone.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.FreeStarryPoint;

import java.util.List;

public interface FreeStarryPointDAO {

	FreeStarryPoint createFreeStarryPoint(FreeStarryPoint entity);

	FreeStarryPoint updateFreeStarryPoint(FreeStarryPoint entity);

	Integer findSurplusPointByUserIDCurTime(Long userId);

	List<FreeStarryPoint> findFreeStarryPointByUserIDCurTime(Long userId);


	List<FreeStarryPoint> findFreeStarryPointByUserIDGetFlag(Long userID, String getFlag);

	/**
	 * The id here is a String, while the user ids in this interface are Long.
	 */
	FreeStarryPoint findFreeStarryPointByID(String id);

	Integer findFreeStarryPointCountByGetFlag(String getFlag);

}
