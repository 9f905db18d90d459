package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.FreeStarryPoint;

import java.util.List;

/**
 * Create and update declare no checked exception, unlike most services here, so failures can only
 * escape unchecked. findFreeStarryPointByID takes a String id, while the user lookups take a Long.
 */
public interface FreeStarryPointService {

	/**
	 * 创建免费星享点
	 * @param param
	 * @return
	 */
	public FreeStarryPoint createFreeStarryPoint(FreeStarryPoint param);
	
	/**
	 * 根据免费星享点Id修改免费星享点
	 * @param param
	 * @return
	 */
	public FreeStarryPoint updateFreeStarryPoint(FreeStarryPoint param);
	
	/**
	 * 根据用户Id和当前时间获取剩下免费星享点总数
	 * @param userID
	 * @return
	 */
	public Integer findSurplusPointByUserIDCurTime(Long userID);
	
	/**
	 * 根据用户Id和当前时间获取免费星享点
	 * @param userID
	 * @return
	 */
	public List<FreeStarryPoint> findFreeStarryPointByUserIDCurTime(Long userID);
	
	/**
	 * 根据用户Id和领取标志获取免费星享点
	 * @param userID
	 * @param getFlag
	 * @return
	 */
	public List<FreeStarryPoint> findFreeStarryPointByUserIDGetFlag(Long userID,String getFlag);
	
	/**
	 * 根据赠送的方案Id获取免费星享点
	 * @param id
	 * @return
	 */
	public FreeStarryPoint findFreeStarryPointByID(String id);
		
	/**
	 * 根据领取标志和当前时间货取免费星享点的总数
	 * @param getFlag
	 * @return
	 */
	public Integer findFreeStarryPointCountByGetFlag(String getFlag);
}
