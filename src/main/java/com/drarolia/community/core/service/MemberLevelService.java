package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberLevel;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * 描述：会员等级EntityService
 */
public interface MemberLevelService {

	/**
	 * 创建会员等级
	 * 
	 * @param entity
	 * @throws CommunityException
	 */
	public MemberLevel createMemberLevel(MemberLevel entity)
			throws CommunityException;

	/**
	 * 编辑会员等级
	 * 
	 * @param entity
	 * @throws CommunityException
	 */
	public MemberLevel updateMemberLevel(MemberLevel entity)
			throws CommunityException;

	/**
	 * 删除会员等级
	 * 
	 * @param ID
	 * @throws CommunityException
	 */
	public void removeMemberLevelByLevelID(String ID)
			throws CommunityException;

	/**
	 * 根据参数获取会员等级
	 * 
	 * @param levelID
	 * @return
	 */
	public MemberLevel findMemberLevelByLevelID(String levelID);

	/**
	 * 根据ReferenceID获取会员等级
	 * 
	 * @param referenceID
	 * @return
	 */
	public List<MemberLevel> findMemberLevelListByBrandUserID(Long referenceID);

	/**
	 * levelLimit is a Float, and offset and pageSize page the result. Level IDs are Strings while
	 * brandUserID is a Long.
	 */
	public List<MemberLevel> findMemberLevelByConditions(String levelID,
			Long brandUserID, Float levelLimit, Integer offset, Integer pageSize);
}
