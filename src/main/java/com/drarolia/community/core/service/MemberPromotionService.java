package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.MemberPromotionQueryResultBo;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.BindSurveyVo;
import com.drarolia.community.core.vo.MemberPromotionQueryVo;
import com.drarolia.community.core.vo.MemberPromotionVo;

import java.util.List;
import java.util.Map;

/**
 * Most queries come in pairs: a list or page method and a count method over the same query object.
 * One filter object can then drive both the page and its total.
 */
public interface MemberPromotionService {

	/**
	 * 社群活动新建
	 * @param entity
	 * @return
	 * @throws CommunityException
	 */
	public MemberPromotion createMemberPromotion(MemberPromotion entity)throws CommunityException;
	
	/**
	 * 社群活动编辑
	 * @param entity
	 * @return
	 * @throws CommunityException
	 */
	public MemberPromotion updateMemberPromotion(MemberPromotion entity)throws CommunityException;
	
	/**
	 * 活动更新
	 * @param entity
	 * @return
	 * @throws CommunityException
	 */
	public MemberPromotion updatePromotion(MemberPromotion entity)throws CommunityException;
	
	/**
	 * 根据id获取详情
	 * @param promotionID
	 * @return
	 */
	public MemberPromotion findMemberPromotionByID(Long promotionID);
	
	/**
	 * 社群活动删除
	 * @param promotionID
	 * @throws CommunityException
	 */
	public void removeMemberPromotionByID(Long promotionID)throws CommunityException;
	
	
	/**
	 * 根据id获取社群活动详情
	 * 包括 地区  公司 产品进行封装
	 * @param promotionID
	 * @return
	 */
	public MemberPromotion findMemberPromotionDetailByID(Long promotionID);
	
	/**
	* 获取有效的社群活动列表
	* @param memberPromotionVo
	* @return
	*/
	public List<MemberPromotion> findAllMemberPromotionByVoPage(MemberPromotionVo memberPromotionVo);
	
	/**
	 * 获取社群活动总个数
	 * @param memberPromotionVo
	 * @return
	 */
	public Integer findAllMemberPromotionCountByVo(MemberPromotionVo memberPromotionVo);
	
	/**
	 * 获取活动列表
	 * @param memberPromotionVo
	 * @return
	 */
	public List<MemberPromotion> findAllPromotionByVoPage(MemberPromotionVo memberPromotionVo);
	
	/**
	 * 获取活动总个数
	 * @param memberPromotionVo
	 * @return
	 */
	public Integer findAllPromotionCountByVo(MemberPromotionVo memberPromotionVo);
	
	/**
	* 产品相关联的有效的社群活动
	* @param goodID 
	* @param brandUserID
	* @return
	*/
	public List<MemberPromotionProduct> findMemberPromotionByGoodsIDsBrandUserID(Long[] goodID,Long brandUserID);
	
	
	/**
	 * 社群活动列表查询
	 * @param memberPromotionQueryVo
	 * @return
	 */
	 public List<MemberPromotionQueryResultBo> findMallMemberPromotionsPage(
			MemberPromotionQueryVo memberPromotionQueryVo);
	 
	 /**
	 * 社群活动总个数查询
	 * @param memberPromotionQueryVo
	 * @return
	 */
	 public Integer findMallMemberPromotionsCount(
			MemberPromotionQueryVo memberPromotionQueryVo);
			
	 /**
	 * 查询该品牌最热检测的社群活动
	 * @param memberPromotionQueryVo
	 * @return
	 */
	 public List<MemberPromotionQueryResultBo> findMallOneMemberPromotion4BrandPage(MemberPromotionQueryVo memberPromotionQueryVo);
			
	 /**
	 * 查询该品牌最热检测的社群活动(总个数)
	 * @param memberPromotionQueryVo
	 * @return
	 */
	 public Integer findMallOneMemberPromotion4BrandCount(MemberPromotionQueryVo memberPromotionQueryVo);
			
	 /**
	 * 查询对应品牌的社群活动信息
	 * @param memberPromotionQueryVo
	 * @return
	 */
	 public List<MemberPromotionQueryResultBo> findMallMemberPromotionBrandPage(MemberPromotionQueryVo memberPromotionQueryVo);
			
	 /**
	 * 查询对应品牌的社群活动信息(总个数)
	 * @param memberPromotionQueryVo
	 * @return
	 */
	 public Integer findMallMemberPromotionBrandCount(MemberPromotionQueryVo memberPromotionQueryVo);
	 
		/**
		 * 根据goodsid和brandUserId获取promotion信息
		 * @param params
		 * @return
		 */
		public List<MemberPromotion> findGoodsIsPromotioning(Map<String, Object> params);
		
		/**
		 * 修改社群可赚获取的星值和已赚取星值
		 * @param starryPoint
		 * @param promotionID
		 * @param type
		 * @return
		 */
		public Integer updatePayOrShareStarryPoint(Integer starryPoint,Integer promotionID,Integer type);
		
		/**
		 * 绑定社群和调查问卷
		 * @param vo
		 * @return
		 */
		public Integer updateBindSurvey(BindSurveyVo vo)  throws CommunityException;
		
		/**
		 * 解除绑定社群和调查问卷
		 * @param promotionID
		 * @return
		 */
		public Integer removeBindSurvey(String promotionID);

		/**
		 * 描述：根据商戶Id列表查询社交列表
		 * 参数：@param baseQueryVo
		 * 参数：@return
		 * 返回： List<MemberPromotionQueryResultBo>
		 */
		public List<MemberPromotionQueryResultBo> findMallMemberPromotionsByShopIdPage(BaseQueryVo baseQueryVo);
		
		/**
		 * 描述：根据商戶Id列表查询社交列表(总数)
		 * 参数：@param baseQueryVo
		 * 参数：@return
		 * 返回： Integer
		 */
		public Integer findMallMemberPromotionsByShopIdCount(BaseQueryVo baseQueryVo);
		
		/**
		 * Store listing, paired with findStoreMemberPromotionByVoCount below over the same
		 * MemberPromotionVo.
		 */
		public List<MemberPromotion> findStoreMemberPromotionByVoPage(
				MemberPromotionVo memberPromotionVo);
		
		/**
		 * Total for the same MemberPromotionVo passed to the store list.
		 */
		public Integer findStoreMemberPromotionByVoCount(
				MemberPromotionVo memberPromotionVo);
		/**
		 * 描述：修改浏览次数
		 * 参数：@param browseCount
		 * 参数：@param memberPromotionId
		 * 参数：@return
		 * 返回： int
		 */
		public int updateBrowseCount(int browseCount, String memberPromotionId);

		/**
		 * Split by name from updatePromotionBasicModel; this one covers the product part of the
		 * promotion.
		 */
		public void updatePromotionProductModel(MemberPromotion entity)throws CommunityException;

		/**
		 * Counterpart of updatePromotionProductModel for the basic part. Both return void and
		 * report failures as CommunityException.
		 */
		public void updatePromotionBasicModel(MemberPromotion entity) throws CommunityException;
		
		
		/**
		 * Returns a wildcard List; this signature does not fix the element type.
		 */
		public List<?> statShopMemberPromotionCount(BaseQueryVo queryVo);
  
  
  /**
   * This interface has no matching count method for this query.
   */
  public List<MemberPromotionQueryResultBo> findPromotionForecast(
      BaseQueryVo baseQueryVo);
  
  /**
   * Bulk lookup by an array of Long IDs. updateBrowseCount and removeBindSurvey take the promotion
   * ID as a String instead.
   */
  public List<MemberPromotion> findMemberPromotionListByIDs(Long[] promotionIDs);
  
  /**
   * Raw List result for one promotion; organizeType is an Integer code.
   */
  public List statMemberPromotionAreaCircs(Long promotionID,Integer organizeType);
  
  
  /**
   * No arguments, no result, and no declared CommunityException. Failures can only surface as
   * unchecked exceptions.
   */
  public void sendRemindMailList();
  /**
	 * 
	 *描述：查询有品牌标识的活动
	 *参数：@param baseQueryVo
	 *参数：@return
	 *返回： List<MemberPromotion>
	 */
	public List<MemberPromotion> findBrandCollectPromotionList(BaseQueryVo baseQueryVo);
	/**
	 * 
	 *描述：查询有品牌标识的活动数据
	 *参数：@param baseQueryVo
	 *参数：@return
	 *返回： Integer
	 */
	public Integer findBrandCollectPromotionCount(BaseQueryVo baseQueryVo);
	/**
	 * 
	 *描述：查询活动订单
	 *参数：@param baseQueryVo
	 *参数：@return
	 *返回： List<MemberPromotion>
	 */
	public List<MemberPromotion> findActivesByQueryVo(BaseQueryVo baseQueryVo);
	/**
   * 
   *描述：查询活动订单数量
   *参数：@param baseQueryVo
   *参数：@return
   *返回： Integer
   */
	public Integer findActivesCountByQueryVo(BaseQueryVo baseQueryVo);
  
}
