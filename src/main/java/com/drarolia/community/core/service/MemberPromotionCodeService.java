package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberPromotionCode;
import com.drarolia.community.core.exception.CommunityException;

/**
 * Plain create, update, remove and lookup by Long ID. Only the mutating calls declare
 * CommunityException.
 */
public interface MemberPromotionCodeService {
	/**
	 * Description:创建社群地区抽奖记录信息
	 *@param entity
	 *@return MemberPromotionCode
	 */
	public MemberPromotionCode createMemberPromotionCode(MemberPromotionCode entity)throws CommunityException;
	/**
	 * Description:编辑社群地区抽奖记录信息
	 *@param entity
	 *@return MemberPromotionCode
	 */
	public MemberPromotionCode updateMemberPromotionCode(MemberPromotionCode entity)throws CommunityException;
	/**
	 * Description:删除社群地区抽奖记录信息
	 *@param id
	 */
	public void removeMemberPromotionCodeByID(Long id)throws CommunityException;
	
	/**
	 * Description:根据id获取社群地区抽奖记录信息
	 *@param id
	 *@return MemberPromotionCode
	 */
	public MemberPromotionCode findMemberPromotionCodeByID(Long id);
}
