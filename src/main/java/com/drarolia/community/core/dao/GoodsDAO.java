/*
 * Declares persistence for Goods entities and their GoodsHistory snapshots. Besides insert,
 * update, delete and fetch by Long id, it offers many filtered listings. Most come as a Page query
 * with a matching Count query over the same filters, and several take a GoodsQueryVo or a raw Map
 * instead of separate arguments. Further members handle versioned history lookups, parent and
 * child goods lookups, exchange and comment counters, and batch category updates.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsHistory;
import com.drarolia.community.core.vo.GoodsQueryVo;

import java.util.List;
import java.util.Map;

public interface GoodsDAO {
	Goods insertGoods(Goods goods);
	Goods updateGoods(Goods goods);
	void deleteGoodsByID(Long id);
	Goods findGoodsByID(Long id);
	
	Goods findAnyGoodsByID(Long id);

	/**
	 * typeId and catID are Long here but Integer in the name-and-price search below.
	 */
	List<Goods> findGoodsByTypeCatIDPage(Long typeId, Long catID,
			 String sortField, String sort, Integer pageIndex,
			Integer pageSize);

	Integer findGoodsByTypeCatIDCount(Long typeId, Long catID);

	/**
	 * The bounds arrive as Integer minPrice and maxPrice; the Count query takes the same pair
	 * without sort or paging.
	 */
	List<Goods> findGoodsByMinStarryPointMaxStarryPointPage(Integer minPrice,
			Integer maxPrice,  String sortField, String sort,
			Integer pageIndex, Integer pageSize);

	Integer findGoodsByMinStarryPointMaxStarryPointCount(Integer minPrice,
			Integer maxPrice);

	List<Goods> findGoodsByNamePage(String name,
			String sortField, String sort, Integer pageIndex, Integer pageSize);

	Integer findGoodsByNameCount(String name);

	/**
	 * Filters on four Integer flags, and the Count query takes the same four flags.
	 */
	List<Goods> findGoodsByIsNewIsHotIsLowerDiscountIsBestPage(Integer isNew,
			Integer isHot, Integer isLowerDiscount, Integer isBest, 
			 String sortField, String sort, Integer pageIndex,Integer pageSize);

	Integer findGoodsByIsNewIsHotIsLowerDiscountIsBestCount(Integer isNew,
			Integer isHot, Integer isLowerDiscount, Integer isBest);

	/**
	 * Pages by page and PageSize with no sort inputs and no count query; the monthly variant below
	 * is the same.
	 */
	List<Goods> findGoodsCurrentDayTopPage(Integer page, Integer PageSize);

	List<Goods> findGoodsCurrentMonthTopPage(Integer page, Integer PageSize);

	List<Goods> findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointPage(String name,
			Integer typeId, Integer catId,  Integer minPrice,
			Integer maxPrice,  String sortField,  String sort,
			Integer pageIndex, Integer pageSize);

	Integer findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointCount(
			String name, Integer typeId, Integer catId, Integer minPrice,
			Integer maxPrice);

	/**
	 * sn and name are Strings and isOnSale an Integer flag; the Count query takes the same four
	 * filters.
	 */
	List<Goods> findGoodsBySNNameCatIDIsOnSalePage(String sn, String name,
			Integer catID, Integer isOnSale,  String sortField, String sort,
			Integer pageIndex, Integer pageSize);

	Integer findGoodsBySNNameCatIDIsOnSaleCount(String sn, String name,
			Integer catID, Integer isOnSale);

	/**
	 * Takes no sort field or direction, so result order is decided by the implementation.
	 */
	List<Goods> findGoodsByUserIDCatIDMinStarryPointMaxStarryPointPage(Long userID,
			Integer catID, Integer minPrice, Integer maxPrice,
			Integer pageIndex, Integer pageSize);

	Integer findGoodsByUserIDCatIDMinStarryPointMaxStarryPointCount(
			Long userID, Integer catID, Integer minPrice, Integer maxPrice);

	/**
	 * orderGoodsID is a String, while goods ids elsewhere in this interface are Long.
	 */
	List<Goods> findGoodsByOrderGoodsPage(String orderGoodsID,
			Integer pageIndex, Integer pageSize);

	Integer findGoodsByOrderGoodsCount(String orderGoodsID);

	/**
	 * Mixes a Long user id, a String userSurvey, a Long goods id and an Integer id, and is the
	 * only survey lookup declared here.
	 */
	List<Goods> findGoodsandSurvey(Long userId, String userSurvey, Long goodsByID, Integer id);

	List<Goods> findGoodsByIsDayTopIsMonthTopPage(Integer isDayTop,
			Integer isMonthTop,  String sortField, String sort,
			Integer pageIndex, Integer pageSize);

	Integer findGoodsByIsDayTopIsMonthTopCount(Integer isDayTop,
			Integer isMonthTop);
	
	
	/**
	 * Returns a single Goods for one supplyId rather than a list.
	 */
	Goods  findGoodsBySupplyIDLastData(Long supplyId);
	
	/***
	 * 根据商品实体参数查询出来的商品的个数[用于商品搜索]
	 * @param goodsQueryVo
	 * @return
	 */
	Integer selectGoodsByUserIDOrBrandIDCount(GoodsQueryVo goodsQueryVo); 
	
	/***
	 * 根据商品实体参数查询出来的商品[用于商品搜索]
	 * @param goodQueryVo
	 * @return
	 */
	List<Goods> selectGoodsByUserIDOrBrandIDPage(GoodsQueryVo goodQueryVo);

	/**
	 * 根据查询条件,查询商品结果集 no page
	 * 
	 * @param vo
	 * 
	 * @return
	 */
	Integer findGoodsListByQueryVoCount(GoodsQueryVo vo);

	/**
	 * 根据查询条件,查询商品结果集 分页
	 * 
	 * @param vo
	 * 
	 * @return
	 */
	List<Goods> findGoodsListByQueryVoPage(GoodsQueryVo vo);


	/**
	 * 添加商品历史
	 *
	 * @param goodsHistory
	 * @return
	 */
	
	GoodsHistory insertGoodsHistory(GoodsHistory goodsHistory);
	/**
	 * 商品历史查询
	 *
	 * @param iD
	 * @return
	 */
	
	List<GoodsHistory> selectGoodsHistoryByGoodsID(Long iD);
	/**
	 * 商品查询
	 *
	 * @param goodsId
	 * @param version
	 * @return
	 */
	GoodsHistory selectGoodsHistoryByGoodsIDVersion(Long goodsId, Integer version);
	/**
	 * update the goodsHistory image path
	 * 
	 * @param goods
	 */
	void updateGoodsHistoryImg(GoodsHistory goods);

	/**
	 * Fetches many goods in one call from a list of Long ids, as an alternative to calling
	 * findGoodsByID once per id.
	 */
	List<Goods> findGoodsListByIDs(List<Long> goodsIDs);
	
	 /***
     * 根据条件查询商品,此查询没有限定任何字段
     **/
	public List<Goods> findBrandGoodsVerifyListByCondition(Map condition);
	/**
	 * 根据条件查询商品的个数 针对品牌后台代售商品查询
	 * 
	 * @param condition
	 * @return
	 */
	public Integer findBrandGoodsVerifyCountByCondition(Map condition);
	
	/**
	 * 品牌店铺商品查询
	 * 
	 * @param queryVo
	 * @param showSoldOut
	 * @return
	 */
	public List<Goods> findBrandGoodsByGoodsQueryVo(GoodsQueryVo queryVo,boolean showSoldOut);
	
	/**
	 * 根据查询条件计算品牌店铺商品结果件
	 * 
	 * @param vo
	 * @return
	 */
	public Integer findBrandGoodsCountByGoodsQueryVo(GoodsQueryVo vo);
	
	/**
	 * Takes a Long goodsID together with an Integer cartID to select what is removed.
	 */
	void deleteGoodsCatID(Long goodsID, Integer cartID);
	/**
	 * 更新商品兑换数量
	 */
	public void updateGoodsExchangeNum(Long goodsId, Integer exchangeNum); 
	
	/**
	 * 根据父ID查询子商品列表
	 * 
	 * @return
	 */
	public List<Goods> findChildGoods(Long parentId,Integer dataFlag);
	
	
	/**
	 * 根据商品ID增加商品评论
	 * 
	 * @return int
	 */
	public int addCommentCount(long goodsId);
	
	/**
	 * 根据商品ID增加商品好评数
	 * 
	 * @return int
	 */
	public int addGoodCommentCount(long goodsId);

	/**
	 * 根据子ID查询父商品列表
	 * 
	 * @return
	 */
	List<Goods> findParentGoods(Long childId, String view,Integer dataFlag);  
	
	/**
	 * No argument other than the list is passed, so the category and brand category values come
	 * from the Goods objects in that list.
	 */
	void updateGoodsCatIDBrandCateIDBatch(List<Goods> list);
}
