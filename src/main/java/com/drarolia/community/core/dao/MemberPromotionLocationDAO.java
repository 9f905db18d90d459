package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.BrandLocation;
import com.drarolia.community.core.entity.MemberPromotionLocation;

import java.util.List;

/**
 * Links promotions to locations. Rows can be removed three ways: by feedbackID with userID, by
 * promotionID, or by promotionID with province and city. Id containers differ:
 * findShopIdByEticketIds takes int[], findMemberPromotionLocationListByPromotionIDs takes Long[],
 * and findShopIDByPromotionIDs takes a List<Long>.
 */
public interface MemberPromotionLocationDAO{
	
	/**
	 * 创建MemberPromotionLocation对象
	 * 
	 * @param memberPromotionLocation MemberPromotionLocation
	 * @return MemberPromotionLocation
	 */
	public MemberPromotionLocation createMemberPromotionLocation(MemberPromotionLocation memberPromotionLocation);

	/**
	 * 批量保存promotionLocation对象
	 * @param memberPromotionLocation
	 */
	public void insertMemberPromotionLocationBatch(
			List<MemberPromotionLocation> memberPromotionLocation);
	
	/**
	 * 更新MemberPromotionLocation对象
	 * 
	 * @param memberPromotionLocation MemberPromotionLocation
	 * @return MemberPromotionLocation
	 */
	public MemberPromotionLocation updateMemberPromotionLocation(MemberPromotionLocation memberPromotionLocation);

	/**
	 * 根据feedbackID删除MemberPromotionLocation对象
	 * 
	 * @param feedbackID Long
	 * @param userID Long
	 */
	public void removeMemberPromotionLocationByID(Long feedbackID, Long userID);

	/**
	 * 根据feedbackID取得MemberPromotionLocation对象
	 * 
	 * @param feedbackID Long
	 */
	public MemberPromotionLocation selectMemberPromotionLocationByID(Long feedbackID);

	/**
	 * 根据promotionID 进行删除
	 * @param promotionID
	 */
	public void removeMemberPromotionLocationByPromotionID(Long promotionID);
	
	/**
	 * 根据promotionID 进行查询
	 * @param promotionID
	 * @return
	 */
	public List<MemberPromotionLocation> findMemberPromotionLocationByPromotionID(Long promotionID);
	
	/**
	 * @param promotionID
	 * @param province
	 * @param city
	 * @return
	 */
	public List<MemberPromotionLocation> findMemberPromotionLocationByMarketCondition(
			Long promotionID, String province, String city);
	
	/**
	 * 通过活动ID,省，市来删除
	 * @param promotionID	活动id
	 * @param province 省
	 * @param city 市
	 */
	public void removeMemberPromotionLocationByMarketCondition(
			Long promotionID, String province, String city);
	
	/**
	 * Brings promotion location rows in line with the given BrandLocation. It returns nothing, so
	 * callers cannot see how many rows changed.
	 */
	public void synchronizePromotionUsedLocation(BrandLocation brandLocation);
	
	/**
	 * @param shopId 门店id
	 * @return 活动id集合
	 */
	public List<Long> findPromotionIdsLocationByShopID(Long shopId);
	
	/**
	 * @param promotionIds
	 * @return
	 */
	public List<Long> findShopIDByPromotionIDs(List<Long> promotionIds);
	
	/**
	 * @param ids
	 * @return
	 */
	public List<Long> findShopIdByEticketIds(int[] ids);
	
	/**
	 * @param ids
	 * @return
	 */
	public List<MemberPromotionLocation> findMemberPromotionLocationListByPromotionIDs(Long[] ids);
	
	/**
	 * 用于生成异业联盟中活动所在的地区,方便在联盟中查找只显示某个地区的活动
	 * @param brandUserID
	 */
	public void createBrandcollectPromotionLocations(Long brandUserID);

}
