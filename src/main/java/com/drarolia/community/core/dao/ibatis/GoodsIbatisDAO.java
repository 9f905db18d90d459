/*
 * Goods data access on Spring's iBATIS support: each method packs its arguments into a HashMap
 * keyed by the names the mapped statements read, or passes a GoodsQueryVo or Map through
 * unchanged, and then runs a named statement in the Goods namespace through the inherited
 * SqlMapClientTemplate. Most searches come as a page method and a count method that share the same
 * filter keys. The page method also adds orderBy, ascOrDesc, offset and limit, so a caller can
 * fetch one page and size the pager from the count. Several methods change the GoodsQueryVo they
 * receive, and those changes stay visible to later calls made with the same object. One method
 * groups many updates into JDBC batches inside a single callback.
 */
package com.drarolia.community.core.dao.ibatis;

import com.ibatis.sqlmap.client.SqlMapExecutor;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsHistory;
import com.drarolia.community.core.vo.GoodsQueryVo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.SqlMapClientCallback;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * getSqlMapClientTemplate() only works after an SqlMapClient has been set on the
 * SqlMapClientDaoSupport base, normally through Spring configuration.
 */
public class GoodsIbatisDAO extends SqlMapClientDaoSupport implements GoodsDAO{

	@Override
	public Goods insertGoods(Goods goods){
		 // The same object that was passed in is returned, not a row reloaded from the database.
		 this.getSqlMapClientTemplate().insert("Goods.insertGoods", goods);
		 return goods;
	}
	
	@Override
	public Goods updateGoods(Goods goods){
		 // The affected-row count from update is discarded, and the caller gets back its own
		 // argument.
		 this.getSqlMapClientTemplate().update("Goods.updateGoods", goods);
		 return goods;
	}
	@Override
	public void deleteGoodsByID(Long id){
		 // The id is wrapped in a map under "id", unlike GoodsPaidModeIbatisDAO, which passes the
		 // bare id.
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("id",id);
		 this.getSqlMapClientTemplate().delete("Goods.deleteByID", map);
	}
	
	@Override
	public Goods findGoodsByID(Long id){
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("id",id);
		 // queryForObject yields null when no row matches, and iBATIS raises an error if more than
		 // one row matches.
		 return (Goods)this.getSqlMapClientTemplate().queryForObject("Goods.selectByID", map);
	}
	@Override
	public Goods findAnyGoodsByID(Long id){
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("id",id);
		 // Same lookup shape as findGoodsByID but through selectAnyGoodsByID, so which rows it can
		 // see is decided by that statement.
		 return (Goods)this.getSqlMapClientTemplate().queryForObject("Goods.selectAnyGoodsByID", map);
	}
	
	/**
	 * 按类型和分类分页查询货物
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsByTypeCatIDPage(Long type, Long catID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		 // The sort column and direction go in as plain strings alongside the filters, and offset
		 // and limit select the page window.
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("type",type);
		 map.put("catID",catID);
         map.put("orderBy", orderBy);
         map.put("ascOrDesc", ascOrDesc);
         map.put("offset", offset);
         map.put("limit", limit);
		 // queryForList returns an empty list rather than null when nothing matches.
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsByTypeCatIDPage", map);
	}
	
	@Override
	public Integer findGoodsByTypeCatIDCount(Long type, Long catID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("type",type);
		map.put("catID",catID);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectByTypeCatIDCount", map);
		// A null count becomes 0, so callers can compute page totals without a null check, for
		// example no matching rows gives 0 pages.
		return count == null ? 0 : count.intValue();
	}
	
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsByMinStarryPointMaxStarryPointPage(Integer minStarryPoints, Integer maxStarryPoints, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		 // The star-point bounds use plural keys here (minStarryPoints, maxStarryPoints), while
		 // the name-type search below uses singular keys, so each must match its own statement.
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("minStarryPoints",minStarryPoints);
		 map.put("maxStarryPoints",maxStarryPoints);
         map.put("orderBy", orderBy);
         map.put("ascOrDesc", ascOrDesc);
         map.put("offset", offset);
         map.put("limit", limit);
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsByMinStarryPointMaxStarryPointPage", map);
	}
	@Override
	public Integer findGoodsByMinStarryPointMaxStarryPointCount(Integer minStarryPoints, Integer maxStarryPoints) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("minStarryPoints",minStarryPoints);
		map.put("maxStarryPoints",maxStarryPoints);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectByMinStarryPointMaxStarryPointCount", map);
		// A null result is returned as 0, as in the other count methods.
		return count == null ? 0 : count.intValue();
	}
	

	/**
	 * 货物搜索
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsByNamePage(String name, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("name",name);
         map.put("orderBy", orderBy);
         map.put("ascOrDesc", ascOrDesc);
         map.put("offset", offset);
         map.put("limit", limit);
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsByNamePage", map);
	}
	@Override
	public Integer findGoodsByNameCount(String name) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("name",name);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectByNameCount", map);
		return count == null ? 0 : count.intValue();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsByIsNewIsHotIsLowerDiscountIsBestPage(Integer isNew, Integer isHot, Integer isLowerDiscount, Integer isBest, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		// The four flags are passed as separate Integer keys, and the page and count statements
		// receive the same four keys.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("isNew",isNew);
		map.put("isHot",isHot);
		map.put("isLowerDiscount",isLowerDiscount);
		map.put("isBest",isBest);
        map.put("orderBy", orderBy);
        map.put("ascOrDesc", ascOrDesc);
        map.put("offset", offset);
        map.put("limit", limit);
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsByIsNewIsHotIsLowerDiscountIsBestPage", map);
	}
	
	@Override
	public Integer findGoodsByIsNewIsHotIsLowerDiscountIsBestCount(Integer isNew, Integer isHot, Integer isLowerDiscount, Integer isBest) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("isNew",isNew);
		map.put("isHot",isHot);
		map.put("isLowerDiscount",isLowerDiscount);
		map.put("isBest",isBest);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectByIsNewIsHotIsLowerDiscountIsBestCount", map);
		return count == null ? 0 : count.intValue();
	}
	

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsCurrentDayTopPage(Integer offset, Integer limit){
		 // Only the page window is passed; the current-day choice is made inside
		 // selectsCurrentDayTopPage.
		 Map<String,Object> map = new HashMap<String,Object>();
         map.put("offset", offset);
         map.put("limit", limit);
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsCurrentDayTopPage", map);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsCurrentMonthTopPage(Integer offset, Integer limit){
		 // Same as the day-top page but through the month statement.
		 Map<String,Object> map = new HashMap<String,Object>();
         map.put("offset", offset);
         map.put("limit", limit);
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsCurrentMonthTopPage", map);
	}
	
	
	
	/**
	 * 货物搜索
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointPage(String name, Integer type, Integer catID,
			Integer minStarryPoint,Integer maxStarryPoint,String orderBy,
            String ascOrDesc, Integer offset, Integer limit) {
		 // name is kept raw under "name" and also wrapped for a LIKE pattern under "_name", for
		 // example "shoe" becomes "%shoe%". A null name turns into the literal text "%null%"
		 // through string concatenation.
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("name",name);
		 map.put("_name", "%"+name+"%");
		 map.put("type",type);
		 map.put("catID",catID);
		 map.put("minStarryPoint",minStarryPoint);
		 map.put("maxStarryPoint",maxStarryPoint);
         map.put("orderBy", orderBy);
         map.put("ascOrDesc", ascOrDesc);
         map.put("offset", offset);
         map.put("limit", limit);
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsByNameTypeCatIDMinStarryPointMaxStarryPointPage", map);
	}
	@Override
	public Integer findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointCount(String name, Integer type, Integer catID,Integer minStarryPoint,Integer maxStarryPoint) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("name",name);
		// The count builds the same "name" and "_name" pair as the page method so both see
		// identical filters.
		map.put("_name", "%"+name+"%");
		map.put("type",type);
		map.put("catID",catID);
		map.put("minStarryPoint",minStarryPoint);
		map.put("maxStarryPoint",maxStarryPoint);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectByNameTypeCatIDMinStarryPointMaxStarryPointCount", map);
		return count == null ? 0 : count.intValue();
	}
	/**
	 * SN，名称，分类编号，是否上架
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsBySNNameCatIDIsOnSalePage(String sn, String name,
			Integer catID, Integer isOnSale, String orderBy, String ascOrDesc,
			Integer offset, Integer limit) {
		// sn and name each get a raw key and a wrapped "%...%" key, so "A1" yields "_sn" = "%A1%".
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("sn",sn);
		map.put("_sn", "%"+sn+"%");
		map.put("name",name);
		map.put("_name", "%"+name+"%");
		map.put("catID",catID);
		map.put("isOnSale",isOnSale);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsBySNNameCatIDIsOnSalePage", map);
	}
	
	@Override
	public Integer findGoodsBySNNameCatIDIsOnSaleCount(String sn, String name, Integer catID, Integer isOnSale){
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("sn",sn);
		// These keys mirror the page method's keys except for sort and window.
		map.put("_sn", "%"+sn+"%");
		map.put("name",name);
		map.put("_name", "%"+name+"%");
		map.put("catID",catID);
		map.put("isOnSale",isOnSale);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectBySNNameCatIDIsOnSaleCount", map);
		return count == null ? 0 : count.intValue();
	}

	/**
	 * 按用户(userID)分页查询货物
	 */
	@SuppressWarnings("unchecked")
	public List<Goods> findGoodsByUserIDPage(Long userID, Integer offset, Integer limit) {
		// This pair takes no sort keys, so ordering comes entirely from selectsByUserIDPage.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userID", userID);
		map.put("offset", offset);
		map.put("limit", limit);
		return (List<Goods>) this.getSqlMapClientTemplate().queryForList(
				"Goods.selectsByUserIDPage", map);
	}
	
	public Integer findGoodsByUserIDCount(Long userID) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userID", userID);
		Integer count = (Integer) this.getSqlMapClientTemplate()
				.queryForObject("Goods.selectByUserIDCount", map);
		// Missing count is reported as 0.
		return count == null ? 0 : count.intValue();
	}
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsByUserIDCatIDMinStarryPointMaxStarryPointPage(Long userID, Integer catID, Integer minStarryPoint, Integer maxStarryPoint, Integer offset, Integer limit) {
		// userID, category and star-point bounds are the filter keys, and offset and limit select
		// the page.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userID", userID);
		map.put("catID", catID);
		map.put("minStarryPoint", minStarryPoint);
		map.put("maxStarryPoint", maxStarryPoint);
		map.put("offset", offset);
		map.put("limit", limit);
		return (List<Goods>) this.getSqlMapClientTemplate().queryForList("Goods.selectsByUserIDCatIDMinStarryPointMaxStarryPointPage", map);
	}
	@Override
	public Integer findGoodsByUserIDCatIDMinStarryPointMaxStarryPointCount(Long userID, Integer catID, Integer minStarryPoint, Integer maxStarryPoint) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("userID", userID);
		map.put("catID", catID);
		map.put("minStarryPoint", minStarryPoint);
		map.put("maxStarryPoint", maxStarryPoint);
        Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("Goods.selectByUserIDCatIDMinStarryPointMaxStarryPointCount", map);
		return count == null ? 0 : count.intValue();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsByOrderGoodsPage(String orderID, Integer offset, Integer limit) {
		 Map<String,Object> map = new HashMap<String,Object>();
		 // The order ID is a String here, unlike the Long IDs used elsewhere.
		 map.put("orderID",orderID);
         map.put("offset", offset);
         map.put("limit", limit);
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsByOrderGoodsPage", map);
	}
	@Override
	public Integer findGoodsByOrderGoodsCount(String orderID) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("orderID",orderID);
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectByOrderGoodsCount", map);
		return count == null ? 0 : count.intValue();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsandSurvey(Long brandID, String name, Long id, Integer surveyId) {
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("brandID",brandID);
		 map.put("name",name);
		 map.put("id",id);
		 // surveyId is sent only when it equals 0, and any other value is replaced by null in the
		 // map. A null argument throws NullPointerException here because the comparison unboxes
		 // it.
		 if(surveyId==0){
			 map.put("surveyId", surveyId);
		 }else{
			 map.put("surveyId", null);
		 }
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectGoodsandSurvey", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsByIsDayTopIsMonthTopPage(Integer isDayTop,Integer isMonthTop, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		 // The day-top and month-top flags are sent alongside the usual sort and window keys.
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("isDayTop",isDayTop);
		 map.put("isMonthTop",isMonthTop);
         map.put("orderBy", orderBy);
         map.put("ascOrDesc", ascOrDesc);
         map.put("offset", offset);
         map.put("limit", limit);
		 return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectsByIsDayTopIsMonthTopPage", map);
	}
	@Override
	public Integer findGoodsByIsDayTopIsMonthTopCount(Integer isDayTop, Integer isMonthTop) {
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("isDayTop",isDayTop);
		map.put("isMonthTop",isMonthTop);
	    Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectByIsDayTopIsMonthTopCount", map);
	    return count == null ? 0 : count.intValue();
	}

	@Override
	public Goods findGoodsBySupplyIDLastData(Long supplyID) {
		 Map<String,Object> map = new HashMap<String,Object>();
		 map.put("supplyID",supplyID);
 	     // Fetches a single Goods for the supply ID; which row counts as the last one is decided
 	     // by selectBySupplyIDLastData.
 	     return (Goods)this.getSqlMapClientTemplate().queryForObject("Goods.selectBySupplyIDLastData", map);
	}

	@Override
	public Integer selectGoodsByUserIDOrBrandIDCount(GoodsQueryVo vo) {
		// The GoodsQueryVo itself is the parameter object, so the statement reads its properties
		// directly.
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectGoodsByUserIDOrBrandIDCount", vo);
		return count == null ? 0 : count.intValue();
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> selectGoodsByUserIDOrBrandIDPage(GoodsQueryVo vo) {
		// A missing offset is written back into the caller's vo as 0, so the vo keeps that offset
		// after the call; the matching count method does not touch it.
		if(vo.getOffset()==null){
			vo.setOffset(0);
		}
		return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectGoodsByUserIDOrBrandIDPage", vo);
	}

	@Override
	public Integer findGoodsListByQueryVoCount(GoodsQueryVo vo) {
		// The raw result is returned without the null-to-zero step the other counts use, so a null
		// from the statement reaches the caller.
		return (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectGoodsListByQueryVoCount", vo);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsListByQueryVoPage(GoodsQueryVo vo) {
		// Pages through selectGoodsListByQueryVoPage using whatever window fields the vo carries.
		return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectGoodsListByQueryVoPage", vo);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<GoodsHistory> selectGoodsHistoryByGoodsID(Long goodsID) {
		// The goods ID is passed bare, not wrapped in a map.
		return (List<GoodsHistory>)this.getSqlMapClientTemplate().queryForList("Goods.selectGoodsHistoryByGoodsID", goodsID);
	}

	@Override
	public GoodsHistory selectGoodsHistoryByGoodsIDVersion(Long id, Integer versionNum) {
		// A history row is picked by goods id plus versionNum, and the result is null if that
		// version is absent.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("id",id);
		map.put("versionNum",versionNum);
	    return (GoodsHistory)this.getSqlMapClientTemplate().queryForObject("Goods.selectGoodsHistoryByGoodsIDVersion", map);
	}

	@Override
	public GoodsHistory insertGoodsHistory(GoodsHistory goodsHistory) {
		// Returns the history object it was given.
		this.getSqlMapClientTemplate().insert("Goods.insertGoodsHistory", goodsHistory);
		 return goodsHistory;
	}

	@Override
	public void updateGoodsHistoryImg(GoodsHistory goodsHistory) {
		// Only the statement decides which history columns this changes.
		this.getSqlMapClientTemplate().update("Goods.updateGoodsHistoryImg", goodsHistory);
    }

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findGoodsListByIDs(List<Long> ids) {
		// The whole ID list goes in under "ids" for the statement to expand.
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("ids",ids);
	    return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectListByIDs", map);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findBrandGoodsVerifyListByCondition(Map map){
		// The caller's raw Map is the parameter object, so its keys must match the statement.
		return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.selectBrandGoodsVerifyListByCondition", map);
	}
	
	@Override
	public Integer findBrandGoodsVerifyCountByCondition(Map map){
		// As with findGoodsListByQueryVoCount, a null result is not converted to 0.
		return (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectBrandGoodsVerifyCountByCondition", map);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findBrandGoodsByGoodsQueryVo(GoodsQueryVo goodsQueryVo, boolean useNew) {
		//查询父节点获取二级节点值
		String catID = goodsQueryVo.getCatID();
		// Blank or null category IDs skip the rewrite and are passed on unchanged.
		if(!"".equals(catID) && catID != null){
			// catID must be at least two characters or substring throws. When the rest after the
			// first two characters is exactly "00", only the first two are kept: "0300" becomes
			// "03", while "0312" and "03" stay as they are.
			if("00".equals(catID.substring(2, catID.length()))){
				// This writes the shortened ID back into the caller's vo, so a following
				// findBrandGoodsCountByGoodsQueryVo with the same vo filters on "03", not "0300".
				goodsQueryVo.setCatID(catID.substring(0, 2));				
			}
		}
		// useNew picks the statement: false runs Goods.selectByGoodsQueryVo and true runs
		// Goods.selectByGoodsQueryVo_New.
		String queryId = "selectByGoodsQueryVo";
		if(useNew) {
			queryId = "selectByGoodsQueryVo_New";
		}
		return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods."+queryId, goodsQueryVo);
	}

	@Override
	public Integer findBrandGoodsCountByGoodsQueryVo(GoodsQueryVo goodsQueryVo) {
		// This count does not apply the catID rewrite itself, so it only sees the shortened ID if
		// the page call ran first on the same vo.
		Integer count = (Integer)this.getSqlMapClientTemplate().queryForObject("Goods.selectCountByGoodsQueryVo", goodsQueryVo);
		return count == null ? 0 : count.intValue();
	}

	@Override
	public void deleteGoodsCatID(Long bransID, Integer brandCateID) {
		Map<String,Object> con = new HashMap<String,Object>();
		// The parameter bransID is stored under the key "brandID".
		con.put("brandID", bransID);
		con.put("brandCateID", brandCateID);
		// Runs as an update statement, so clearing the category is an update of existing rows
		// rather than a delete.
		this.getSqlMapClientTemplate().update("Goods.deleteGoodsCatID", con);
	}

	@Override
	public void updateGoodsExchangeNum(Long goodsId, Integer addNum) {
		Map<String,Object> con = new HashMap<String,Object>();
		// addNum is passed as given, and the statement decides how it is added to the exchange
		// count.
		con.put("goodsId", goodsId);
		con.put("addNum", addNum);
		this.getSqlMapClientTemplate().update("Goods.updateGoodsExchangeNum", con);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findChildGoods(Long parentId, Integer isDelete) {
		Map<String,Object> con = new HashMap<String,Object>();
		// Children are selected by parent id, with isDelete passed through as a filter value.
		con.put("parentId", parentId);
		con.put("isDelete", isDelete);
		return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.findChildGoods", con);
	}

	@Override
	public int addCommentCount(long goodsId) {
		// Returns the number of rows the update touched, so 0 means no goods row matched goodsId.
		return this.getSqlMapClientTemplate().update("Goods.addCommentCount", goodsId);
	}

	@Override
	public int addGoodCommentCount(long goodsId) {
		// Same row-count contract as addCommentCount, against addGoodCommentCount.
		return this.getSqlMapClientTemplate().update("Goods.addGoodCommentCount", goodsId);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Goods> findParentGoods(Long brandID, String name,
			Integer isDelete) {
		Map<String,Object> con = new HashMap<String,Object>();
		// The brandID argument is stored under the key "brandUserID", which is the name the
		// statement reads.
		con.put("brandUserID", brandID);
		con.put("name", name);
		con.put("isDelete", isDelete);
		return (List<Goods>)this.getSqlMapClientTemplate().queryForList("Goods.findParentGoods", con);
	}

	@Override
	public void updateGoodsCatIDBrandCateIDBatch(List<Goods> goodsList) {
		// 批量更新，每100条执行一次
		this.getSqlMapClientTemplate().execute(new SqlMapClientCallback(){
            @Override
            public Object doInSqlMapClient(SqlMapExecutor executor) throws SQLException {
            	// i counts the statements queued in the current batch and returns to 0 after each
            	// flush.
            	int i = 0;
                // One map is reused for every goods item, and each put overwrites the previous
                // item's values before the next update is queued.
                Map<String, Object> paramsMap = new HashMap<String, Object>();
            	for(Goods goods:goodsList){  
            		// A new batch is opened at the start of each group of statements.
            		if(i == 0){
            			executor.startBatch();
            		}
            		paramsMap.put("catID", goods.getCatID());
    				paramsMap.put("brandCateID", goods.getBrandCateID());
    				paramsMap.put("id", goods.getId());
                    executor.update("Goods.updateCatIDBrandCateID", paramsMap);
                    i++;
            		// Every 100 queued updates are sent at once. For 250 goods the code flushes at
            		// 100 and 200, and the last 50 go in the final executeBatch.
            		if(i == 100){
            			executor.executeBatch();
            			i = 0;
            		}
                }
                // Sends whatever is left after the loop ends.
                executor.executeBatch();
                // The callback's return value is unused, so null is returned.
                return null;
            }

        });
	}
}
