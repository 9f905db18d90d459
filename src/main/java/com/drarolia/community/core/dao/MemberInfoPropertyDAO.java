package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberInfoProperty;

/**
 * Create, read, update and delete over MemberInfoProperty, keyed by a String propertyID. There is
 * no lookup by member, so the property id must already be known.
 */
public interface MemberInfoPropertyDAO{

	/**
	 * 创建MemberInfoProperty对象
	 * 
	 * @param memberInfoProperty MemberInfoProperty
	 * @return MemberInfoProperty
	 */
	public MemberInfoProperty insertMemberInfoProperty(MemberInfoProperty memberInfoProperty);

	/**
	 * 更新MemberInfoProperty对象
	 * 
	 * @param memberInfoProperty MemberInfoProperty
	 * @return MemberInfoProperty
	 */
	public MemberInfoProperty updateMemberInfoProperty(MemberInfoProperty memberInfoProperty);

	/**
	 * 根据propertyID删除MemberInfoProperty对象
	 * 
	 * @param propertyID String
	 */
	public void deleteMemberInfoPropertyByID(String propertyID);

	/**
	 * 根据propertyID取得MemberInfoProperty对象
	 * 
	 * @param propertyID String
	 * @return MemberInfoProperty
	 */
	public MemberInfoProperty selectMemberInfoProperty(String propertyID);

}
