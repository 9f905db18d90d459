package com.drarolia.community.core.dao;

import com.drarolia.community.core.bo.MemberPromotionQueryResultBo;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.BindSurveyVo;
import com.drarolia.community.core.vo.MemberPromotionQueryVo;
import com.drarolia.community.core.vo.MemberPromotionVo;

import java.util.List;
import java.util.Map;

/**
 * Member promotions. Most paged queries have a count twin taking the same Vo, for example
 * selectAllMemberPromotionByVoPage and selectAllMemberPromotionCountByVo; pass both the same
 * filters so totals match the pages. Narrow updates write only their named fields:
 * updatePromotion, updatePayStarryPoint, updateShareStarryPoint, updatePayAndShareStarryPoint,
 * updateBindSurvey and removeBindSurvey. updateMemberPromotion takes the whole object. Promotion
 * ids arrive in several types, so convert before calling: Long in selectMemberPromotionByID,
 * Integer in the star-point updates, String in removeBindSurvey, primitive int in the browse-count
 * methods, and Long[] in findMemberPromotionListByIDs. findClosedMemberPromotion takes the current
 * time as a primitive long from the caller, so its one-hour window is measured from that value.
 */
public interface MemberPromotionDAO{

	/**
	 * 创建MemberPromotion对象
	 * 
	 * @param memberPromotion MemberPromotion
	 * @return MemberPromotion
	 */
	public MemberPromotion insertMemberPromotion(MemberPromotion memberPromotion);

	/**
	 * 更新MemberPromotion对象
	 * 
	 * @param memberPromotion MemberPromotion
	 * @return MemberPromotion
	 */
	public MemberPromotion updateMemberPromotion(MemberPromotion memberPromotion);

	/**
	 * 仅更新MemberPromotion对象的推广数量
	 * @param memberPromotion
	 * @return
	 */
	public MemberPromotion updatePromotion(MemberPromotion memberPromotion);
	
	/**
	 * 根据promotionID删除MemberPromotion对象
	 * 
	 * @param promotionID Long
	 */
	public void deleteMemberPromotionByID(Long promotionID);

	/**
	 * 根据promotionID取得MemberPromotion对象
	 * 
	 * @param promotionID Long
	 */
	public MemberPromotion selectMemberPromotionByID(Long promotionID);

	/**
	 * 根据MemberPromotionVo返回查找结果
	 * @param memberPromotionVo memberPromotionVo
	 * @return List<MemberPromotion>
	 */
	public List<MemberPromotion> selectAllMemberPromotionByVoPage(MemberPromotionVo memberPromotionVo);

	/**
	 * 根据MemberPromotionVo返回查找结果的数量
	 * @param memberPromotionVo memberPromotionVo
	 * @return Integer
	 */
	public Integer selectAllMemberPromotionCountByVo(MemberPromotionVo memberPromotionVo);
	
	/**
	 * 根据MemberPromotionVo返回查找结果
	 * @param memberPromotionVo memberPromotionVo
	 * @return List<MemberPromotion>
	 */
	public List<MemberPromotion> findAllPromotionByVoPage(MemberPromotionVo memberPromotionVo);

	/**
	 * 根据MemberPromotionVo返回查找结果的数量
	 * @param memberPromotionVo memberPromotionVo
	 * @return Integer
	 */
	public Integer findAllPromotionCountByVo(MemberPromotionVo memberPromotionVo);

	/**
	 * 查找商品中已经设置的移动签到活动
	 * @param goodsIDs 商品id数组
	 * @param brandUserID 品牌用户id
	 * @return List<MemberPromotionProduct> 
	 */
	public List<MemberPromotionProduct> findMemberPromotionByGoodsIDsBrandUserID(Long[] goodsIDs, Long brandUserID);

	/**
	 * 根据商城中的条件取活动分页
	 * @param memberPromotionQueryVo
	 * @return
	 */
	public List<MemberPromotionQueryResultBo> findMallMemberPromotionPage(MemberPromotionQueryVo memberPromotionQueryVo);
	
	/**
	 * 根据商城中的条件取活动总数
	 * @param memberPromotionQueryVo
	 * @return
	 */
	public Integer findMallMemberPromotionCount(MemberPromotionQueryVo memberPromotionQueryVo);
	
	/**
	 * 根据商城中的条件取活动分页，限制每品牌只取一个有效活动
	 * @param memberPromotionQueryVo
	 * @return
	 */
	public List<MemberPromotionQueryResultBo> findMallOneMemberPromotion4BrandPage(MemberPromotionQueryVo memberPromotionQueryVo);
	
	/**
	 * 根据商城中的条件取活动总数，限制每品牌只取一个有效活动
	 * @param memberPromotionQueryVo
	 * @return
	 */
	public Integer findMallOneMemberPromotion4BrandCount(MemberPromotionQueryVo memberPromotionQueryVo);
	
	/**
	 * 根据商城中的条件取使用移动签到的品牌，不需要包含品牌用户头像地址
	 * @param memberPromotionQueryVo
	 * @return
	 */
	public List<MemberPromotionQueryResultBo> findMallMemberPromotionBrandPage(MemberPromotionQueryVo memberPromotionQueryVo);
	
	/**
	 * 根据商城中的条件取使用移动签到的品牌的总数
	 * @param memberPromotionQueryVo
	 * @return
	 */
	public Integer findMallMemberPromotionBrandCount(MemberPromotionQueryVo memberPromotionQueryVo);
	
	/**
	 * 根据条件查找设置为移动签到的商品
	 * @param params
	 * @return List<MemberPromotion>
	 */
	public List<MemberPromotion> findGoodsIsPromotioning(Map<String, Object> params);
	
	/**
	 * 仅更新memberPromotion的payStarryPoint字段的值
	 * @param payStarryPoint
	 * @param promotionID
	 * @return Integer 
	 */
	public Integer updatePayStarryPoint(Integer payStarryPoint, Integer promotionID);
	
	/**
	 * 仅更新memberPromotion的shareStarryPoint字段的值
	 * @param shareStarryPoint
	 * @param promotionID
	 * @return Integer 
	 */
	public Integer updateShareStarryPoint(Integer shareStarryPoint, Integer promotionID);
	
	/**
	 * 同时更新memberPromotion的payStarryPoint,shareStarryPoint字段的值
	 * @param payStarryPoint 支付获得的星钻
	 * @param shareStarryPoint 分享获得的星钻
	 * @param promotionID
	 * @return int 返回更新成功的条数
	 */
	public Integer updatePayAndShareStarryPoint(Integer payStarryPoint, Integer shareStarryPoint, Integer promotionID);
	
	/**
	 * 更新memberPromotion的surveyID和surveyName字段的值
	 * @param bindSurveyVo
	 * @return int 返回更新成功的条数
	 */
	public Integer updateBindSurvey(BindSurveyVo bindSurveyVo);
	
	/**
	 * 把memberPromotion的surveyID和surveyName字段设置为空
	 * @param promotionID
	 * @return int 返回更新成功的条数
	 */
	public Integer removeBindSurvey(String promotionID);
	
	/**
	 * 根据门店ID查询活动分页
	 * @param queryVo
	 * @return
	 */
	public List<MemberPromotionQueryResultBo> findMallMemberPromotionsByShopIdPage(BaseQueryVo queryVo);
	
	/**
	 * 根据门店ID查询活动总数
	 * @param queryVo
	 * @return
	 */
	public Integer findMallMemberPromotionsByShopIdCount(BaseQueryVo queryVo);
	
	/**
	 * 统计门店的微贵宾活动的数量，进行中和预热中的分别统计
	 * @param queryVo
	 * @return
	 */
	public List<?> statShopMemberPromotionCount(BaseQueryVo queryVo);
	
	/**
	 * 查找商品的预热中活动，按开始时间升序排列
	 * @return List<MemberPromotionQueryResultBo>
	 */
	public List<MemberPromotionQueryResultBo> findPromotionForecast(BaseQueryVo baseQueryVo);

	/**
	 * 根据StoreMemberPromotionVo返回查找结果
	 * @param memberPromotionVo memberPromotionVo
	 * @return List<MemberPromotion>
	 */
	public List<MemberPromotion> selectStoreMemberPromotionByVoPage(
			MemberPromotionVo memberPromotionVo);
	
	/**
	 * 根据StoreMemberPromotionVo返回查找结果的数量
	 * @param memberPromotionVo memberPromotionVo
	 * @return Integer
	 */
	public Integer selectStoreMemberPromotionByVoCount(
			MemberPromotionVo memberPromotionVo);
	
	/**根据活动ID值，更新MemberPromotion的浏览数值
	 * @param promotionLongID 
	 * @param promotionBrandUserID
	 */
	public int updateBrowseCount(int promotionLongID, String promotionBrandUserID);
	
	/**增加网页端浏览数
	 * @param promotionLongID 链接ID
	 */
	public int addWWWBrowseCount(int promotionLongID);
	
	/**
	 * 增加移动端浏览数
	 * @param promotionLongID 链接ID
	 * @return
	 */
	public int addMobileBrowseCount(int promotionLongID);
	
	/**
	 * 获取多个活动
	 * @param IDs
	 * @return
	 */
	public List<MemberPromotion> findMemberPromotionListByIDs(Long[] IDs);
	
	/**
	 * 根据活动状态和页面显示状态，查询符合条件的活动
	 * @param status
	 * @param indexStatuses
	 * @return
	 */
	public List<MemberPromotion> findMemberPromotionByStatusAndIndexStatus(Integer status, Integer[] indexStatuses);
	
	/**
	 * 查询过期时间距离当前1个小时的预热中或进行中的活动，没有过期的
	 * @param currentTime 当前时间
	 * @return
	 */
	public List<MemberPromotion> findClosedMemberPromotion(long currentTime);
	
	/**
	 * 获取微贵宾台的微信绑定区域的统计结果，只处理活动开始时间截止日期的活动，包括已结束的活动。
	 * @param brandUserID
	 * @param brandCircle
	 * @return
	 */
	public List statMemberPromotionAreaCircs(Long brandUserID, Integer brandCircle);
	
	/**
	 * 查询当前时间距离活动删除时间一周内的活动，活动定义为进行中或是上线中。
	 * @return
	 */
	public List sendRemindMailList();
	
	/**
	 * 查找品牌用户活动页面需要展示被集团品牌联盟选中加盟的活动
	 * @return
	 */
	public List<MemberPromotion> findBrandCollectPromotionList(BaseQueryVo vo);
	
	/**
	 * 查找品牌用户活动页面需要展示被集团品牌联盟选中加盟的活动的总数
	 * @param vo
	 * @return
	 */
	public Integer findBrandCollectPromotionCount(BaseQueryVo vo);

	/**
	 * Paged promotions selected by a BaseQueryVo. findActivesCountByQueryVo gives the matching
	 * total, so both must receive the same filter values.
	 */
	public List<MemberPromotion> findActivesByQueryVo(BaseQueryVo queryVo);
	/**
	 * Total for findActivesByQueryVo. Pass the same queryVo so the count agrees with the pages.
	 */
	public Integer findActivesCountByQueryVo(BaseQueryVo queryVo);
}
