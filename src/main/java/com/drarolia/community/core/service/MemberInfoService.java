package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberInfo;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * findMemberInfoByMobile takes a whole MemberInfo as the probe and returns a list, so more than
 * one member can come back for one mobile.
 */
public interface MemberInfoService {
	/**
	 * 
	 *描述：创建会员信息
	 *参数：@param entity
	 *参数：@return
	 *参数：@throws CommunityException
	 *返回： MemberInfo
	 */
	public MemberInfo createMemberInfo(MemberInfo entity) throws CommunityException;
	/**
	 * 
	 *描述：编辑会员信息
	 *参数：@param entity
	 *参数：@return
	 *参数：@throws CommunityException
	 *返回： MemberInfo
	 */
	public MemberInfo updateMemberInfo(MemberInfo entity) throws CommunityException;
	/**
	 * 
	 *描述：删除会员信息
	 *参数：@param userID
	 *参数：@throws CommunityException
	 *返回： void
	 */
	public void removeMemberInfoByUserID(Long userID) throws CommunityException;
	/**
	 * 
	 *描述：获取当前会员信息
	 *参数：@param userID
	 *参数：@return
	 *返回： MemberInfo
	 */
	public MemberInfo findMemberInfoByUserID(Long userID);
	/**
	 * 
	 *描述：根据手机号获取会员信息
	 *参数：@param mobile
	 *参数：@return
	 *返回： List<MemberInfo>
	 */
	public List<MemberInfo> findMemberInfoByMobile(MemberInfo mobile);
}
