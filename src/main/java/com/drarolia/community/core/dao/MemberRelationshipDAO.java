package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.vo.MemberRelationshipQueryVo;

import java.util.List;

/**
 * Follow relationships between users and brands. A single relationship is found by longID, userID,
 * tableByID and direction. There are two list and count pairs, and each count takes the same
 * MemberRelationshipQueryVo as its list. findMemberRelationshipForUserIDAndBrands checks many
 * brands at once through a Long[] and returns the relationships that exist.
 */
public interface MemberRelationshipDAO{

	/**
	 * 关注关系
	 * 
	 * @param memberRelationship MemberRelationship
	 * @return MemberRelationship
	 */
	public MemberRelationship insertMemberRelationship(MemberRelationship memberRelationship);

	/**
	 * 更新MemberRelationship对象
	 * 
	 * @param memberRelationship MemberRelationship
	 * @return MemberRelationship
	 */
	public MemberRelationship updateMemberRelationship(MemberRelationship memberRelationship);

	/**
	 * 根据longId、tableHashId删除记录
	 * @param longID
	 * @param brandID
	 */
	public void deleteMemberRelationshipByIDTableHashID(Integer longID, String brandID);
	
	/**
	 * 查询指定用户的某种关注关系
	 * @param longID
	 * @param userID
	 * @param tableByID
	 * @param direction
	 * @return
	 */
	public MemberRelationship findMemberRelationshipByUserIDDirection(Integer longID, Long userID, Long tableByID, Integer direction);

	/**
	 * 根据Vo查询MemberRelationship集合
	 * @param memberRelationshipQueryVo
	 * @return List<MemberRelationship>
	 */
	public List<MemberRelationship> findMemberRelationshipListByVo(MemberRelationshipQueryVo memberRelationshipQueryVo);

	/**
	 * 根据Vo查询MemberRelationship的数量
	 * @param memberRelationshipQueryVo
	 * @return Integer
	 */
	public Integer findMemberRelationshipCountByVo(MemberRelationshipQueryVo memberRelationshipQueryVo);
	

	/**
	 * 查询指定用户的某种关注关系
	 * @param memberRelationshipQueryVo
	 * @return
	 */
	public List<MemberRelationship> findMemberRelationshipListByQueryVo(MemberRelationshipQueryVo memberRelationshipQueryVo);

	/**
	 * 查询指定用户的某种关注关系的数量
	 * @param memberRelationshipQueryVo
	 * @return
	 */
	public Integer findMemberRelationshipListCountByQueryVo(MemberRelationshipQueryVo memberRelationshipQueryVo);

	/**
	 * 查询指定userID和brandUserIDs的memberRelationship是否存在
	 * @param userID
	 * @param arrLongBrandUserIDs
	 * @param direction
	 * @return List<MemberRelationship>
	 */
	public List<MemberRelationship> findMemberRelationshipForUserIDAndBrands(Long userID, Long[] arrLongBrandUserIDs, Integer direction);
}
