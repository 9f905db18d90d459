package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsDiscountMode;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.GoodsQueryVo;
import com.drarolia.community.core.vo.GoodsVerifyQueryVo;

import java.util.List;
import java.util.Map;

/**
 * Goods catalogue. Page queries take String startTime and endTime plus boxed Integer pageNo and
 * pageSize. The matching Count methods take only the filters, not the time range or paging. Id
 * types differ: findGoodsByTypeCatIDPage takes Long typeId and catId, but the name, type and
 * category lookup takes Integer ones. Orders are addressed by String ids, and goods by Long ids.
 */
public interface GoodsService {

	/**
	 * 创建商品推广
	 * @param goods
	 * @param memberPromotion
	 * @throws CommunityException
	 */
	public Goods createGoodsPromotion(Goods goods,MemberPromotion memberPromotion)throws CommunityException;
	
	/**
	 * 创建商品
	 * @param goods
	 * @return
	 * @throws CommunityException
	 */
	public Goods createGoods(Goods goods)throws CommunityException;
	
	/**
	 * 修改商品
	 * @param goods
	 * @param map
	 * @return
	 * @throws CommunityException
	 */
	public Goods updateGoods(Goods goods,Map map)throws CommunityException;
	
	/**
	 * 删除商品
	 * @param id
	 * @throws CommunityException
	 */
	public void removeGoodsByID(Long id)throws CommunityException;
	
	/**
	 * 查询商品
	 * @param id
	 * @return
	 */
	public Goods findGoodsByID(Long id);
	
	/**
	 * 查询任意商品
	 * @param id
	 * @return
	 */
	public Goods findAnyGoodsByID(Long id);
	
	/**
	 * 获取商品类型下的桌目商品列表分页List
	 * @param typeId
	 * @param catId
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsByTypeCatIDPage(Long typeId,Long catId,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 获取商品类型下的桌目商品列表总数显示
	 * @param typeId
	 * @param catId
	 * @return
	 */
	public Integer findGoodsByTypeCatIDCount(Long typeId,Long catId);
	
	/**
	 * 根据最小和最大星享点获取商品分页记录
	 * @param minStarryPoint
	 * @param maxStarryPoint
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsByMinStarryPointMaxStarryPointPage(Integer minStarryPoint,Integer maxStarryPoint,
			String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据最小和最大星享点获取商品总数
	 * @param minStarryPoint
	 * @param maxStarryPoint
	 * @return
	 */
	public Integer findGoodsByMinStarryPointMaxStarryPointCount(Integer minStarryPoint,Integer maxStarryPoint);
	
	/**
	 * 通过商品的名字获取商品分页列表
	 * @param name
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsByNamePage(String name,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 通过商品名字获取商品总数
	 * @param name
	 * @return
	 */
	public Integer findGoodsByNameCount(String name);
	
	/**
	 * 通过是否是新推，热门和降价获取最佳商品
	 * @param isNew
	 * @param isHot
	 * @param isLowerDiscount
	 * @param isBest
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsByIsNewIsHotIsLowerDiscountIsBestPage(Integer isNew,Integer isHot,
			Integer isLowerDiscount,Integer isBest,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 通过是否是新推，热门和降价获取最佳商品
	 * @param isNew
	 * @param isHot
	 * @param isLowerDiscount
	 * @param isBest
	 * @return
	 */
	public Integer findGoodsByIsNewIsHotIsLowerDiscountIsBestCount(Integer isNew,Integer isHot,
			Integer isLowerDiscount,Integer isBest);
	
	/**
	 * 获取当天最新上架商品
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsCurrentDayTopPage(Integer pageNo,Integer pageSize);
	
	/**
	 * 获取上月最新上架商品
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsCurrentMonthTopPage(Integer pageNo,Integer pageSize);
	
	/**
	 * 获取商品列表
	 * @param name
	 * @param typeId
	 * @param catId
	 * @param minStarryPoint
	 * @param maxStarryPoint
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointPage(String name,Integer typeId,
			Integer catId,Integer minStarryPoint,Integer maxStarryPoint,String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据条件获取商品总数
	 * @param name
	 * @param typeId
	 * @param catId
	 * @param minStarryPoint
	 * @param maxStarryPoint
	 * @return
	 */
	public Integer findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointCount(String name,Integer typeId,Integer catId,
				Integer minStarryPoint,Integer maxStarryPoint);
	
	/**
	 * 查询实体卡商品信息
	 * @param sn
	 * @param goodsName
	 * @param catId
	 * @param isOnSale
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsBySNNameCatIDIsOnSalePage(String sn,String goodsName,Integer catId,Integer isOnSale,
			String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据条件获取商品总数
	 * @param sn
	 * @param goodsName
	 * @param catId
	 * @param isOnSale
	 * @return
	 */
	public Integer findGoodsBySNNameCatIDIsOnSaleCount(String sn,String goodsName,Integer catId,Integer isOnSale);
	
	/**
	 * 获取卖家的商品列表
	 * @param userID
	 * @param catId
	 * @param minStarryPoint
	 * @param maxStarryPoint
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsByUserIDCatIDMinStarryPointMaxStarryPointPage(Long userID,Integer catId,Integer minStarryPoint,
			Integer maxStarryPoint,Integer pageNo,Integer pageSize);
	
	/**
	 * 根据条件获取卖家商品列表总数
	 * @param userID
	 * @param catId
	 * @param minStarryPoint
	 * @param maxStarryPoint
	 * @return
	 */
	public Integer findGoodsByUserIDCatIDMinStarryPointMaxStarryPointCount(Long userID,Integer catId,
			Integer minStarryPoint,Integer maxStarryPoint);
	
	/**
	 * 获取订单下的商品列表
	 * @param orderID
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsByOrderGoodsPage(String orderID,Integer pageNo,Integer pageSize);
	
	/**
	 * 获取订单下的商品总数
	 * @param orderID
	 * @return
	 */
	public Integer findGoodsByOrderGoodsCount(String orderID);
	
	/**
	 * 获取当天最新上架和最新热门的最佳商品
	 * @param isDayTop
	 * @param isMonthTop
	 * @param startTime
	 * @param endTime
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Goods> findGoodsByIsDayTopIsMonthTopPage(Integer isDayTop,Integer isMonthTop,
			String startTime,String endTime,Integer pageNo,Integer pageSize);
	
	/**
	 * 获取最佳商品的总数
	 * @param isDayTop
	 * @param isMonthTop
	 * @return
	 */
	public Integer findGoodsByIsDayTopIsMonthTopCount(Integer isDayTop,Integer isMonthTop);
	
	/**
	 * 根据供应商Id获取商品
	 * @param supplyID
	 * @return
	 */
	public Goods findGoodsBySupplyIDLastData(Long supplyID);
	
	/**
	 * Count for findGoodsByUserIDOrBrandIDPage. Both take a GoodsQueryVo, so the same object can
	 * drive the total and the page.
	 */
	public Integer findGoodsByUserIDOrBrandIDCount(GoodsQueryVo qo);
	
	/**
	 * Page counterpart of the count above. It takes the same query object type.
	 */
	public List<Goods> findGoodsByUserIDOrBrandIDPage(GoodsQueryVo goodsQueryVo);
	
	/**
	 * Count for findGoodsListByQueryVoPage, built from the same GoodsQueryVo.
	 */
	public Integer findGoodsListByQueryVoCount(GoodsQueryVo goodsQueryVo);
	
	/**
	 * Page counterpart of findGoodsListByQueryVoCount.
	 */
	public List<Goods> findGoodsListByQueryVoPage(GoodsQueryVo goodsQueryVo);
	
	/**
	 * Returns every discount mode of one goods id as a list. The result is not a single mode.
	 */
	public List<GoodsDiscountMode> findGoodsDiscountModeByGoodsID(Long id);
	
	/**
	 * sort is a free String and catId is an Integer, while surveyId and id are Long.
	 */
	public List<Goods> findGoodsandSurvey(Long surveyId,String sort, Long id, Integer catId);
	
	/**
	 * 
	 * <b>Description:</b>获取商品列表</br>
	 * <b>@param ids
	 * <b>@return</b>
	 */
	public List<Goods> findGoodsListByIDs(List<Long> ids);
	
	/**
	 * <b>功能：</b>根据条件查找品牌商品提交数据<br>
	 * <b>参数：</b><br>
	 * @MethodName findBrandGoodsVerifyListByCondition
	 * @param queryVo <br>
	 * 		<p>goodsQueryVo.staus 0:暂不发布,1:发布,2:已发布,4:已撤回,5:商品转移中,6:商品被转移中,7:商品被拒绝 </p><br> 
	 * @return List<Goods>
	 * @throws
	 */
	public List<Goods> findBrandGoodsVerifyListByCondition(GoodsVerifyQueryVo queryVo);
	
	/**
	 * <b>功能：</b>根据条件查找品牌商品提交数据数量<br>
	 * <b>参数：</b><br>
	 * @MethodName findBrandGoodsVerifyCountByCondition
	 * @param queryVo
	 * 		<p>goodsQueryVo.staus 0:暂不发布,1:发布,2:已发布,4:已撤回,5:商品转移中,6:商品被转移中,7:商品被拒绝 </p><br> 
	 * @return Integer 返回总数
	 * @throws
	 */
	public Integer findBrandGoodsVerifyCountByCondition(GoodsVerifyQueryVo queryVo);
	
	/**
	 * <b>功能：</b>根据条件查找品牌上架的商品<br>
	 * <b>参数：</b><br>
	 * @MethodName findBrandGoodsByGoodsQueryVo
	 * @param goodsQueryVo 
	 * 		<p>goodsQueryVo.staus 0:暂不发布,1:发布,2:已发布,4:已撤回,5:商品转移中,6:商品被转移中,7:商品被拒绝 </p><br> 
	 * @return List<Goods>  返回商品结果列表
	 * @throws
	 */
	public List<Goods> findBrandGoodsByGoodsQueryVo(GoodsQueryVo goodsQueryVo);
	
	/**
	 * <b>功能：</b>根据条件查找品牌上架的商品数量 </br>
	 * <b>参数：</b><br>
	 * @MethodName findBrandGoodsCountByGoodsQueryVo
	 * @param goodsQueryVo <br>
	 * 		<p>goodsQueryVo.staus 0:暂不发布,1:发布,2:已发布,4:已撤回,5:商品转移中,6:商品被转移中,7:商品被拒绝 </p><br> 
	 * @return Integer 返回总数
	 * @throws
	 */
	public Integer findBrandGoodsCountByGoodsQueryVo(GoodsQueryVo goodsQueryVo);
	
	/**
	 * Declares no return and no checked exception, so failures can only escape unchecked. level is
	 * a boxed Integer and may be passed as null.
	 */
	public void deleteGoodsCatID(Long goodsId,Integer level);
	
	/**
	 * <b>功能：</b>创建组合商品并保存到商品属性<br>
	 * <b>参数：</b><br>
	 * @MethodName createGoodsAndAttr
	 * @param goods 父商品 
	 * 		
	 * @param list 子商品 
	 * 		
	 * @return List<Goods>
	 * @throws  Description：大异常<br>
				 子异常1：CommunityException.ERROR_PARENT_GOODS_ID_NOT_EMPTY：父商品id不为空<br>
				 子异常2：CommunityException.ERROR_PARENT_GOODS_ID_NOT_EMPTY：子商品id不能为空<br>
	 */
	public List<Goods> createGoodsAndAttr(Goods goods,List<Goods>  list)throws CommunityException;
	
	
	/**
	 * <b>功能：</b>修改组合商品并保存到商品属性<br>
	 * <b>参数：</b><br>
	 * @MethodName updateGoodsAndAttr
	 * @param list
	 * @param map
	 * @return 
	 * @throws CommunityException
	 */
	public List<Goods> updateGoodsAndAttr(List<Goods> list,Map<String, Object> map)throws CommunityException;
	
	/**
	 * <b>功能：</b>根据id查出子goods(组合商品)<br>
	 * <b>参数：</b><br>
	 * @MethodName findChildGoods
	 * @param goodsId 
	 * 		
	 * @param isOnSale 
	 * 		
	 * @return 
	 * @throws
	 */
	public List<Goods> findChildGoods(Long goodsId,Integer isOnSale);
	
	/**
	 * <b>功能：</b>根据id查出父goods<br>
	 * <b>参数：</b><br>
	 * @MethodName findParentGoods
	 * @param childGoodsId 
	 * 		
	 * @param userProductId 
	 * 		
	 * @param isOnSale 
	 * 		
	 * @return 
	 * @throws
	 */
	public List<Goods> findParentGoods(Long childGoodsId,String userProductId,Integer isOnSale);
	
	/**
	 * Updates category ids for the whole list in one call. There is no return value and no checked
	 * exception.
	 */
	public void updateGoodsCatIDBrandCateIDBatch(List<Goods> goodsList);
	
	
	
}
