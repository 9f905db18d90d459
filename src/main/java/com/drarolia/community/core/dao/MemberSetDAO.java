package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberSet;

/**
 * Member settings, one per brand. Every operation, including delete and lookup, is keyed by
 * brandUserID alone.
 */
public interface MemberSetDAO{

	/**
	 * 创建MemberSet对象
	 * 
	 * @param memberSet MemberSet
	 * @return MemberSet
	 */
	public MemberSet insertMemberSet(MemberSet memberSet);

	/**
	 * 更新MemberSet对象
	 * 
	 * @param memberSet MemberSet
	 * @return MemberSet
	 */
	public MemberSet updateMemberSet(MemberSet memberSet);

	/**
	 * 根据brandUserID删除MemberSet对象
	 * 
	 * @param brandUserID Long
	 */
	public void deleteMemberSetByBrandUserID(Long brandUserID);

	/**
	 * 根据brandUserID取得MemberSet对象
	 * 
	 * @param brandUserID Long
	 * @return MemberSet
	 */
	public MemberSet selectMemberSetByBrandUserID(Long brandUserID);

	
}
