package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberLevel;

import java.util.List;

/**
 * Member levels keyed by a String levelID, listed per brand by brandUserID.
 * findMemberLevelByConditions filters by name, brand and a Float discount, and pages with
 * firstResult and maxResults.
 */
public interface MemberLevelDAO{

	/**
	 * 创建MemberLevel对象
	 * 
	 * @param memberLevel MemberLevel
	 * @return MemberLevel
	 */
	public MemberLevel insertMemberLevel(MemberLevel memberLevel);

	/**
	 * 更新MemberLevel对象
	 * 
	 * @param memberLevel MemberLevel
	 * @return MemberLevel
	 */
	public MemberLevel updateMemberLevel(MemberLevel memberLevel);

	/**
	 * 根据levelID删除MemberLevel对象
	 * 
	 * @param levelID String
	 */
	public void deleteMemberLevelByLevelID(String levelID);

	/**
	 * 根据levelID取得MemberLevel对象
	 * 
	 * @param levelID String
	 * @return MemberLevel
	 */
	public MemberLevel findMemberLevelByLevelID(String levelID);

	/**
	 * 根据brandUserID取得MemberLevel对象
	 * 
	 * @param brandUserID Long
	 * @return List<MemberLevel>
	 */
	public List<MemberLevel> findMemberLevelListByBrandUserID(Long brandUserID);

	/**
	 * 根据条件返回查找结果
	 * @param levelName
	 * @param brandUserID
	 * @param discount
	 * @param firstResult
	 * @param maxResults
	 * @return List<MemberLevel>
	 */
	public List<MemberLevel> findMemberLevelByConditions(String levelName, Long brandUserID, Float discount, Integer firstResult, Integer maxResults);

}
