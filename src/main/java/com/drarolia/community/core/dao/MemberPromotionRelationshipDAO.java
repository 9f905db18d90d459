/*
 * Persistence contract for promotion relationship records: saving one record and returning it,
 * creating a list of them in one call, or deleting every record tied to a promotion ID, which
 * returns an int.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberPromotionRelationship;

import java.util.List;

/**
 * No method here reads relationships back; each either writes whole entities or deletes by
 * promotion ID.
 */
public interface MemberPromotionRelationshipDAO{
	/**
	 * 创建MemberPromotionRelationship对象
	 * 
	 * @param memberPromotionRelationship MemberPromotionRelationship
	 * @return MemberPromotionRelationship
	 */
	public MemberPromotionRelationship save(MemberPromotionRelationship memberPromotionRelationship);

	/**
	 * 根据promotionID删除MemberPromotionRelationship对象
	 * 
	 * @param promotionID 
	 */
	public int deleteByPromotionID(Long promotionID);



	/**
	 * 批量创建MemberPromotionRelationship<br/>
	 * <STRONG>调用方法之前必须要判断list是否非空</STRONG>
	 * @param memberPromotionRelationships list
	 */
	public void createMemberPromotionRelationshipBatch(
			List<MemberPromotionRelationship> memberPromotionRelationships);
	
}
