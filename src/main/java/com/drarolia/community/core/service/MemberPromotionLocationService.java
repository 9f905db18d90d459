package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * Rows are removed three ways: by brand and promotion ID, by promotion ID with nationality and
 * region, or by promotion ID alone. Batch create declares no CommunityException, unlike the single
 * create.
 */
public interface MemberPromotionLocationService {
	
	/**
	 * 创建社群地区信息
	 * @param entity
	 * @return
	 * @throws CommunityException
	 */
	public MemberPromotionLocation createMemberPromotionLocation(MemberPromotionLocation entity)throws CommunityException;
	
	/**
	 * 批量创建社群地区
	 * @param entityList
	 */
	public void createMemberPromotionLocationBatch(List<MemberPromotionLocation> entityList);
	
	
	/**
	 * 编辑社群地区信息
	 * @param entity
	 * @return
	 * @throws CommunityException
	 */
	public MemberPromotionLocation updateMemberPromotionLocation(MemberPromotionLocation entity)throws CommunityException;

	/**
	 * 删除地区信息
	 * @param branID
	 * @param promotionID
	 * @throws CommunityException
	 */
	public void removeMemberPromotionLocationByID(Long branID,Long promotionID) throws CommunityException;
	
	/**
	 * 获取地区信息
	 * @param promotionLocationID
	 * @return
	 */
	public MemberPromotionLocation findMemberPromotionLocationByID(Long promotionLocationID);
	
	
	/**
	 * 根据社群活动ID批量获取社群地区信息
	 * @param promotionID
	 * @return
	 */
	public List<MemberPromotionLocation> findMemberPromotionLocationByPromotionID(Long promotionID);
	
	
	/**
	 * 根据条件和社群活动ID区域信息获取社群地区信息
	 * @param promotionID
	 * @param nationalityID
	 * @param region
	 * @return
	 */
	public List<MemberPromotionLocation> findMemberPromotionLocationByMarketCondition(Long promotionID,String nationalityID,String region);
	
	
	/**
	 * 根据条件和社群活动ID区域信息删除社群地区信息
	 * @param promotionID
	 * @param nationalityID
	 * @param region
	 * @throws CommunityException
	 */
	public void removeMemberPromotionLocationByMarketCondition(Long promotionID,String nationalityID,String region) throws CommunityException;
	
	
	/**
	 * 根据社群活动ID批量删除社群地区信息
	 * @param promotionID
	 * @throws CommunityException
	 */
	public void removeMemberPromotionLocationByPromotionID(Long promotionID) throws CommunityException;
	
	/**
	 * 根据社群缩合列表获取对一个的地区列表
	 * @param promotionIDs
	 * @return
	 */
	public List<MemberPromotionLocation> findMemberPromotionLocationListByPromotionIDs(Long promotionIDs[]);
	
}
