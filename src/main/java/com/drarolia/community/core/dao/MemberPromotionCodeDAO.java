package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberPromotionCode;

/**
 * Plain create, read, update and delete over MemberPromotionCode, keyed by a Long promotionCodeID.
 * There is no query by promotion or member.
 */
public interface MemberPromotionCodeDAO{

	/**
	 * 创建MemberPromotionCode对象
	 * 
	 * @param memberPromotionCode MemberPromotionCode
	 * @return MemberPromotionCode
	 */
	public MemberPromotionCode createMemberPromotionCode(MemberPromotionCode memberPromotionCode);

	/**
	 * 更新MemberPromotionCode对象
	 * 
	 * @param memberPromotionCode MemberPromotionCode
	 * @return MemberPromotionCode
	 */
	public MemberPromotionCode updateMemberPromotionCode(MemberPromotionCode memberPromotionCode);

	/**
	 * 根据promotionCodeID删除MemberPromotionCode对象
	 * 
	 * @param promotionCodeID Long
	 */
	public void removeMemberPromotionCodeByID(Long promotionCodeID);

	/**
	 * 根据promotionCodeID取得MemberPromotionCode对象
	 * 
	 * @param promotionCodeID Long
	 */
	public MemberPromotionCode selectMemberPromotionCodeByID(Long promotionCodeID);

}
