package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberInfo;

import java.util.List;

/**
 * Member info keyed by brandUserID. selectMemberInfoByMobile takes a MemberInfo as the search
 * template and returns a list, so one mobile number can match several members.
 */
public interface MemberInfoDAO{

	/**
	 * 创建MemberInfo对象
	 * 
	 * @param memberInfo MemberInfo
	 * @return MemberInfo
	 */
	public MemberInfo insertMemberInfo(MemberInfo memberInfo);

	/**
	 * 更新MemberInfo对象
	 * 
	 * @param memberInfo MemberInfo
	 * @return MemberInfo
	 */
	public MemberInfo updateMemberInfo(MemberInfo memberInfo);

	/**
	 * 根据brandUserID删除MemberInfo对象
	 * 
	 * @param brandUserID Long
	 */
	public void deleteMemberInfoByUserID(Long brandUserID);

	/**
	 * 根据brandUserID取得MemberInfo对象
	 * 
	 * @param brandUserID Long
	 * @return MemberInfo
	 */
	public MemberInfo selectMemberInfoByUserID(Long brandUserID);

	/**
	 * 根据手机号取得MemberInfo
	 * @param searchData
	 * @return
	 */
	public List<MemberInfo> selectMemberInfoByMobile(MemberInfo searchData);
	
}
