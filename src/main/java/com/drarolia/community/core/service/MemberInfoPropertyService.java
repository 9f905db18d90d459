package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberInfoProperty;
import com.drarolia.community.core.exception.CommunityException;

/**
 * Keyed by a user ID passed as a String, unlike MemberInfoService, which takes it as a Long.
 */
public interface MemberInfoPropertyService {
	/**
	 * 创建会员信息扩展
	 * @param entity
	 * @return
	 */
	public MemberInfoProperty createMemberInfoProperty(MemberInfoProperty entity)throws CommunityException;

	/**
	 * 编辑会员扩展信息
	 * @param entity
	 * @return
	 * @throws CommunityException
	 */
	public MemberInfoProperty updateMemberInfoProperty(MemberInfoProperty entity) throws CommunityException;

	/**
	 * 删除会员信息
	 * @param userID
	 * @throws CommunityException
	 */
	public void removeMemberInfoPropertyByID(String userID) throws CommunityException;

	/**
	 * 获取当前用户ID的扩展信息
	 * @param userID
	 * @return
	 */
	public MemberInfoProperty findMemberInfoPropertyByID(String userID);
}
