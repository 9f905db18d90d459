/*
 * Implements the goods service over several DAOs. Creating or updating goods also writes a history
 * snapshot, use-location rows and attribute rows, and keeps linked member promotions in step with
 * a goods item's status, deletion or category. Child goods point to their parent through parentId
 * and go through the same create and update paths as the parent. Most query methods pass their
 * arguments straight to the goods DAO, while a few merge two result sets or attach brand and user
 * records to each row. Collaborators are injected through setters, and a method fails if a DAO it
 * uses is unset.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.GoodsAttrDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.GoodsDiscountModeDAO;
import com.drarolia.community.core.dao.GoodsUseLocationDAO;
import com.drarolia.community.core.dao.MarketInfoDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsAttr;
import com.drarolia.community.core.entity.GoodsDiscountMode;
import com.drarolia.community.core.entity.GoodsHistory;
import com.drarolia.community.core.entity.GoodsUseLocation;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.GoodsService;
import com.drarolia.community.core.service.MemberPromotionService;
import com.drarolia.community.core.vo.GoodsQueryVo;
import com.drarolia.community.core.vo.GoodsVerifyQueryVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keeps no state besides the injected collaborators; every call reads and writes through them.
 */
public class GoodsServiceImp implements GoodsService {
	private static final Log logger = LogFactory.getLog(GoodsServiceImp.class);

	private GoodsDAO goodsDAO;
	private GoodsDiscountModeDAO goodsDiscountModeDAO;
	private MarketInfoDAO marketInfoDAO;
	private BrandDAO brandDAO;
	private CuserInfoDAO cuserInfoDAO;
	
	private GoodsUseLocationDAO goodsUseLocationDAO;
	private OrderGoodsDAO orderGoodsDAO;

	/**
	 * Used only when a goods item is created together with a promotion; the other promotion writes
	 * in this class go straight through memberPromotionDAO.
	 */
	private MemberPromotionService memberPromotionService;
	private MemberPromotionProductDAO memberPromotionProductDAO;
	private MemberPromotionDAO memberPromotionDAO;
	private GoodsAttrDAO goodsAttrDAO; 
	
	public GoodsAttrDAO getGoodsAttrDAO() {
		return goodsAttrDAO;
	}

	public void setGoodsAttrDAO(GoodsAttrDAO goodsAttrDAO) {
		this.goodsAttrDAO = goodsAttrDAO;
	}

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public MemberPromotionProductDAO getMemberPromotionProductDAO() {
		return memberPromotionProductDAO;
	}

	public void setMemberPromotionProductDAO(
			MemberPromotionProductDAO memberPromotionProductDAO) {
		this.memberPromotionProductDAO = memberPromotionProductDAO;
	}
	
	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}
	public GoodsDiscountModeDAO getGoodsDiscountModeDAO() {
		return goodsDiscountModeDAO;
	}

	public void setGoodsDiscountModeDAO(GoodsDiscountModeDAO goodsDiscountModeDAO) {
		this.goodsDiscountModeDAO = goodsDiscountModeDAO;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public MarketInfoDAO getMarketInfoDAO() {
		return marketInfoDAO;
	}
	public void setMarketInfoDAO(MarketInfoDAO marketInfoDAO) {
		this.marketInfoDAO = marketInfoDAO;
	}

	public GoodsUseLocationDAO getGoodsUseLocationDAO() {
		return goodsUseLocationDAO;
	}

	public void setGoodsUseLocationDAO(
			GoodsUseLocationDAO goodsUseLocationDAO) {
		this.goodsUseLocationDAO = goodsUseLocationDAO;
	}
	
	public OrderGoodsDAO getOrderGoodsDAO() {
		return orderGoodsDAO;
	}

	public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
		this.orderGoodsDAO = orderGoodsDAO;
	}

	public MemberPromotionService getMemberPromotionService() {
		return memberPromotionService;
	}

	public void setMemberPromotionService(
			MemberPromotionService memberPromotionService) {
		this.memberPromotionService = memberPromotionService;
	}

	/**
	 * Creates the goods item the same way createGoods does. If a promotion is given, every
	 * occurrence of the text "id":0 in its promotion set is rewritten to the new goods id before
	 * the promotion is saved, so the promotion set must be non-null. Example: a goods item stored
	 * with id 57 turns "id":0 into "id":57.
	 */
	@Override
	public Goods createGoodsPromotion(Goods goods,MemberPromotion promotion) throws CommunityException{
		try {
			// Market id is forced to 0 on every create, whatever the caller set.
			goods.setMarketID(0l);
			// The stored goods returned here carries the id that history, locations, attributes
			// and the promotion set are keyed to, so the insert must come first.
			Goods result = this.getGoodsDAO().insertGoods(goods);	
			this.saveGoodsHistory(result);
			
			this.saveGoodsUseLocations(result, false);
			this.saveGoodsAttr(result);
			if(promotion != null){
				promotion.setPromotionSet(promotion.getPromotionSet().replace("\"id\":0", "\"id\":"+ result.getId()));
				this.getMemberPromotionService().createMemberPromotion(promotion);
			}
			
			return result;
			
		} catch (Exception e) {
			// Any failure, including one from the promotion service, is logged and rethrown as
			// CommunityException. This method does not undo steps that finished before the
			// failure.
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * Snapshots a goods item into a history row by copying its properties onto a new GoodsHistory.
	 * The attribute and custom-option JSON fields are set to empty strings instead of being
	 * copied.
	 */
	private void saveGoodsHistory(Goods goodsOld) {
		GoodsHistory goodsHistory = new GoodsHistory();
		Util.copyObjectProperties(goodsHistory, goodsOld);
		goodsHistory.setGoodsAttrJson("");
		goodsHistory.setCustomOptionJson("");
		this.getGoodsDAO().insertGoodsHistory(goodsHistory);
	}
	
	/**
	 * Stores use locations only for top-level goods, whose parentId is 0; child goods return at
	 * once. A null or empty list also returns before anything is deleted, so an update sent
	 * without locations keeps the old rows. With isUpdate, the goods' old rows are deleted and the
	 * whole list is inserted again, each entry carrying the goods id.
	 */
	private void saveGoodsUseLocations(Goods result,boolean isUpdate) {
		if(result.getParentId() != 0L) return;
		
		List<GoodsUseLocation> useLocationLists = result.getGoodsUseLocationList();
		if(useLocationLists == null || useLocationLists.size()<=0)
			return;
		if(isUpdate){
			// Deletion happens only after the list is known to be non-empty.
			this.getGoodsUseLocationDAO().deleteGoodsUseLocationBath(result.getId());
		}
		for(int i=0;i< useLocationLists.size();i++){
			useLocationLists.get(i).setGoodsID(result.getId());
		}
		this.getGoodsUseLocationDAO().insertGoodsUseLocationBatch(useLocationLists);
	}
	
	/**
	 * Inserts attribute rows only when hasMoreAttr is exactly 1 and the list is non-empty. Each
	 * row is first tied to the goods id, so the goods must already be inserted.
	 */
	private void saveGoodsAttr(Goods result) throws CommunityException {
		if(result.getHasMoreAttr()== null || result.getHasMoreAttr() != 1)
			return ;
		List<GoodsAttr> goodsAttrLists = result.getGoodsAttrList();
		if(goodsAttrLists == null || goodsAttrLists.size()<=0)
			return;
		Long goodsID = result.getId();
		for(GoodsAttr goodsAttr : goodsAttrLists){
			goodsAttr.setGoodsID(goodsID);
		}
		this.getGoodsAttrDAO().insertGoodsAttrBatch(goodsAttrLists);
	}
	/**
	 * Follows the same sequence as createGoodsPromotion without a promotion: insert, history
	 * snapshot of the stored goods, use locations, then attributes.
	 */
	@Override
	public Goods createGoods(Goods goods) throws CommunityException {
		try {
			goods.setMarketID(0l);
			Goods result = this.getGoodsDAO().insertGoods(goods);	
			this.saveGoodsHistory(result);
			
			this.saveGoodsUseLocations(result, false);
			this.saveGoodsAttr(result);
			
			return result;
			
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Updates a goods item along with its history, linked promotions, locations and attributes.
	 * The param map chooses the history work: newvertion "1" bumps the version and snapshots the
	 * new state; otherwise updateimg "1" copies the four image fields onto the history row of the
	 * current version. A null map skips both.
	 */
	@Override
	public Goods updateGoods(Goods goods, Map param) throws CommunityException {
		try {
			Goods goodsOld = null;
			GoodsHistory goodsHistory = null;
			
			if(param != null){
				// The version number comes from the stored row: null becomes 1, otherwise it goes
				// up by one, as in 3 to 4. The snapshot is taken from the incoming goods carrying
				// that new version.
				if( param.get("newvertion")!= null && "1".equals(param.get("newvertion").toString())){
					goodsOld = this.getGoodsDAO().findGoodsByID(goods.getId());
					goods.setVersionNum(goodsOld.getVersionNum()== null? 1:goodsOld.getVersionNum()+1);
					this.saveGoodsHistory(goods);
				}else if(param.get("updateimg")!=null && "1".equals(param.get("updateimg").toString())) {//需要修改图片
					// Looks up the history row for the version the caller sent; if none exists, no
					// history is changed.
					goodsHistory = this.getGoodsDAO().selectGoodsHistoryByGoodsIDVersion(goods.getId(), goods.getVersionNum());
					if(goodsHistory!= null){
						goodsHistory.setThumbImg(goods.getThumbImg());
						goodsHistory.setBigImg(goods.getBigImg());
						goodsHistory.setSmallImg(goods.getSmallImg());
						goodsHistory.setOriginalImg(goods.getOriginalImg());
						this.getGoodsDAO().updateGoodsHistoryImg(goodsHistory);
					}
				}
			}
			Integer status = goods.getStatus();
			Integer isDelete = goods.getIsDelete();
			Long goodsID = goods.getId();
			// A null status is written as 0 and touches no promotions.
			if(status !=null){
				if(status == 9 || status == 2){//如果下架则拒绝所有关联的未通过或已通过的活动
					List<MemberPromotionProduct> list=  this.getMemberPromotionProductDAO().findMemberPromotionProductListByGoodsID(goodsID);
					for(int i=0;i<list.size();i++){//查询相关的所有promotion,把他们的状态修改为拒绝
						long promotionId = list.get(i).getPromotionID();
						MemberPromotion promotion = this.getMemberPromotionDAO().selectMemberPromotionByID(promotionId);
						promotion.setStatus(9);//拒绝
						this.getMemberPromotionDAO().updatePromotion(promotion);
					}
				}
			} else{
				goods.setStatus(0);
			}
			// This check runs whether or not status is set. A goods item sent with status 9 and
			// isDelete 1 first has its promotions set to 9 above, then to 2 here, so 2 is what
			// remains.
			if(isDelete != null && isDelete ==1){//如果删除则将所有关联的活动标记为删除
				List<MemberPromotionProduct> list=  this.getMemberPromotionProductDAO().findMemberPromotionProductListByGoodsID(goodsID);
				for(int i=0;i<list.size();i++){//查询相关的所有promotion,把他们的状态修改为删除
					long promotionId = list.get(i).getPromotionID();
					MemberPromotion promotion = this.getMemberPromotionDAO().selectMemberPromotionByID(promotionId);
					promotion.setStatus(2);//删除
					this.getMemberPromotionDAO().updatePromotion(promotion);
				}
			}
			
			// Replaces use locations only for top-level goods that were sent with a non-empty
			// list.
			this.saveGoodsUseLocations(goods, true);
			// Attributes with a positive id are updated in place, and the rest are inserted under
			// this goods id; unlike on create, hasMoreAttr is not checked. Attributes absent from
			// the list are left as stored.
			List<GoodsAttr> goodsAttrList = goods.getGoodsAttrList();
			if(goodsAttrList != null && goodsAttrList.size()>0){
				for(GoodsAttr goodsAttr : goodsAttrList){
					if(goodsAttr.getId()!= null && goodsAttr.getId()>0L)
						this.getGoodsAttrDAO().updateGoodsAttr(goodsAttr);
					else {
						goodsAttr.setGoodsID(goodsID);
						this.getGoodsAttrDAO().insertGoodsAttr(goodsAttr);
					}
				}
			}
			// The goods row itself is written last, and the DAO's result is returned.
			return this.getGoodsDAO().updateGoods(goods);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeGoodsByID(Long id) throws CommunityException {
		try {
			this.getGoodsDAO().deleteGoodsByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Goods findGoodsByID(Long id) {
		return this.getGoodsDAO().findGoodsByID(id);
	}

	@Override
	public Goods findAnyGoodsByID(Long id) {
		return this.getGoodsDAO().findAnyGoodsByID(id);
	}

	@Override
	public List<Goods> findGoodsByTypeCatIDPage(Long typeID, Long catID,
			String orderField, String orderType, Integer offset, Integer limit) {
		return this.getGoodsDAO().findGoodsByTypeCatIDPage(typeID, catID,
				orderField, orderType, offset, limit);
	}

	@Override
	public Integer findGoodsByTypeCatIDCount(Long typeID, Long catID) {
		return this.getGoodsDAO().findGoodsByTypeCatIDCount(typeID, catID);
	}

	@Override
	public List<Goods> findGoodsByMinStarryPointMaxStarryPointPage(
			Integer minStarryPoint, Integer maxStarryPoint, String orderField,
			String orderType, Integer offset, Integer limit) {
		return this.getGoodsDAO().findGoodsByMinStarryPointMaxStarryPointPage(
				minStarryPoint, maxStarryPoint, orderField, orderType, offset,
				limit);
	}
	
	@Override
	public Integer findGoodsByMinStarryPointMaxStarryPointCount(
			Integer minStarryPoint, Integer maxStarryPoint) {
		return this.getGoodsDAO()
				.findGoodsByMinStarryPointMaxStarryPointCount(minStarryPoint,
						maxStarryPoint);
	}

	@Override
	public List<Goods> findGoodsByNamePage(String name, String orderField,
			String orderType, Integer offset, Integer limit) {
		return this.getGoodsDAO().findGoodsByNamePage(name, orderField,
				orderType, offset, limit);
	}
	
	@Override
	public Integer findGoodsByNameCount(String name) {
		return this.getGoodsDAO().findGoodsByNameCount(name);
	}

	@Override
	public List<Goods> findGoodsByIsNewIsHotIsLowerDiscountIsBestPage(
			Integer isNew, Integer isHot, Integer isLowerDiscount,
			Integer isBest, String orderField, String orderType, Integer offset,
			Integer limit) {
		return this.getGoodsDAO()
				.findGoodsByIsNewIsHotIsLowerDiscountIsBestPage(isNew, isHot,
						isLowerDiscount, isBest, orderField, orderType, offset,
						limit);
	}

	@Override
	public Integer findGoodsByIsNewIsHotIsLowerDiscountIsBestCount(
			Integer isNew, Integer isHot, Integer isLowerDiscount,
			Integer isBest) {
		return this.getGoodsDAO()
				.findGoodsByIsNewIsHotIsLowerDiscountIsBestCount(isNew, isHot,
						isLowerDiscount, isBest);
	}

	/**
	 * Builds the day top list in two parts. Goods flagged as day top, ordered by SortOrder
	 * ascending, come first, and the DAO's current-day top query fills the slots that remain.
	 * Example: limit 10 with 3 flagged goods gives those 3, followed by up to 7 from the second
	 * query.
	 */
	@Override
	public List<Goods> findGoodsCurrentDayTopPage(Integer offset, Integer limit) {
		List<Goods> re=new ArrayList<Goods>();
		List<Goods> list=this.getGoodsDAO().findGoodsByIsDayTopIsMonthTopPage(1, null, "SortOrder", "ASC", 0, limit);
		re.addAll(list);
		Integer count =  list.size();
		// Limit becomes the number of slots left; when the first query fills them all, the second
		// query is asked for 0.
		limit = limit - count;
		re.addAll(this.getGoodsDAO().findGoodsCurrentDayTopPage(0, limit));
		return re;
	}

	/**
	 * Uses the same two-part scheme as the day list, with the month top flag first and the
	 * current-month query filling the remaining slots.
	 */
	@Override
	public List<Goods> findGoodsCurrentMonthTopPage(Integer offset, Integer limit) {
		List<Goods> re=new ArrayList<Goods>();
		List<Goods> list = this.getGoodsDAO().findGoodsByIsDayTopIsMonthTopPage(null, 1, "SortOrder", "ASC", 0, limit);
		re.addAll(list);
		Integer count =  list.size();
		limit = limit - count;
		re.addAll(this.getGoodsDAO().findGoodsCurrentMonthTopPage(0, limit));
		return re;
	}

	@Override
	public List<Goods> findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointPage(
			String name, Integer typeID, Integer catID,
			Integer minStarryPoint, Integer maxStarryPoint, String orderField,
			String orderType, Integer offset, Integer limit) {
		return this
				.getGoodsDAO()
				.findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointPage(name,
						typeID, catID, minStarryPoint, maxStarryPoint,
						orderField, orderType, offset, limit);
	}
	
	@Override
	public Integer findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointCount(
			String name, Integer typeID, Integer catID, Integer minStarryPoint,
			Integer maxStarryPoint) {
		return this
				.getGoodsDAO()
				.findGoodsByNameTypeCatIDMinStarryPointMaxStarryPointCount(
						name, typeID, catID, minStarryPoint, maxStarryPoint);
	}

	@Override
	public List<Goods> findGoodsBySNNameCatIDIsOnSalePage(String sn,
			String name, Integer catID, Integer isOnSale, String orderField,
			String orderType, Integer offset, Integer limit) {
		return this.getGoodsDAO().findGoodsBySNNameCatIDIsOnSalePage(sn, name,
				catID, isOnSale, orderField, orderType, offset, limit);
	}
	
	@Override
	public Integer findGoodsBySNNameCatIDIsOnSaleCount(String sn, String name,
			Integer catID, Integer isOnSale) {
		return this.getGoodsDAO().findGoodsBySNNameCatIDIsOnSaleCount(sn, name,
				catID, isOnSale);
	}

	@Override
	public List<Goods> findGoodsByUserIDCatIDMinStarryPointMaxStarryPointPage(
			Long userID, Integer catID, Integer minStarryPoint,
			Integer maxStarryPoint, Integer offset, Integer limit) {
		return this
				.getGoodsDAO()
				.findGoodsByUserIDCatIDMinStarryPointMaxStarryPointPage(userID,
						catID, minStarryPoint, maxStarryPoint, offset, limit);
	}
	
	@Override
	public Integer findGoodsByUserIDCatIDMinStarryPointMaxStarryPointCount(
			Long userID, Integer catID, Integer minStarryPoint,
			Integer maxStarryPoint) {
		return this
				.getGoodsDAO()
				.findGoodsByUserIDCatIDMinStarryPointMaxStarryPointCount(
						userID, catID, minStarryPoint, maxStarryPoint);
	}

	@Override
	public List<Goods> findGoodsByOrderGoodsPage(String orderNo,Integer offset, Integer limit) {
		return this.getGoodsDAO().findGoodsByOrderGoodsPage(orderNo,offset, limit);
	}
	
	@Override
	public Integer findGoodsByOrderGoodsCount(String orderNo) {
		return this.getGoodsDAO().findGoodsByOrderGoodsCount(orderNo);
	}

	@Override
	public List<Goods> findGoodsByIsDayTopIsMonthTopPage(Integer isDayTop,
			Integer isMonthTop, String orderField, String orderType,
			Integer offset, Integer limit) {
		return this.getGoodsDAO().findGoodsByIsDayTopIsMonthTopPage(isDayTop, isMonthTop, orderField, orderType, offset, limit);
	}
	
	@Override
	public Integer findGoodsByIsDayTopIsMonthTopCount(Integer isDayTop,
			Integer isMonthTop) {
		return this.getGoodsDAO().findGoodsByIsDayTopIsMonthTopCount(isDayTop, isMonthTop);
	}
	
	@Override
	public Goods findGoodsBySupplyIDLastData(Long supplyID) {
		return this.getGoodsDAO().findGoodsBySupplyIDLastData(supplyID);
	}

	@Override
	public Integer findGoodsByUserIDOrBrandIDCount(GoodsQueryVo goodsQueryVo) {
		return this.getGoodsDAO().selectGoodsByUserIDOrBrandIDCount(goodsQueryVo);
	}

	@Override
	public List<Goods> findGoodsByUserIDOrBrandIDPage(GoodsQueryVo goodsQueryVo) {
		return this.getGoodsDAO().selectGoodsByUserIDOrBrandIDPage(goodsQueryVo);
	}

	@Override
	public Integer findGoodsListByQueryVoCount(GoodsQueryVo goodsQueryVo) {
		return this.getGoodsDAO().findGoodsListByQueryVoCount(goodsQueryVo);
	}

	/**
	 * Attaches each row's brand with one lookup per row. A null list from the DAO gives an empty
	 * list, so callers never get null back.
	 */
	@Override
	public List<Goods> findGoodsListByQueryVoPage(GoodsQueryVo goodsQueryVo) {
		List<Goods> list = this.getGoodsDAO().findGoodsListByQueryVoPage(goodsQueryVo);
		List<Goods> listResult = new ArrayList<Goods>();
		if(list != null){
			for(int i=0;i<list.size();i++){
				Goods g = list.get(i);
				Long brandID = g.getBrandID();
				g.setBrand(this.getBrandDAO().findBrandByID(brandID));
				listResult.add(g);
			}
		}
		return listResult;
	}

	@Override
	public List<GoodsDiscountMode> findGoodsDiscountModeByGoodsID(Long goodsID) {
		return this.getGoodsDiscountModeDAO().findGoodsDiscountModeByGoodsID(goodsID);
	}

	@Override
	public List<Goods> findGoodsandSurvey(Long catID, String name, Long offset, Integer limit) {
		return this.getGoodsDAO().findGoodsandSurvey(catID, name, offset, limit);
	}
	
	@Override
	public List<Goods> findGoodsListByIDs(List<Long> ids){
		return this.getGoodsDAO().findGoodsListByIDs(ids);
	}
	
	
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	/**
	 * Filters goods by creator. A null or empty brand name passes a null creator list. Otherwise
	 * the creators are the users whose nick name matches the brand name. Each returned row then
	 * gets its brand and its creating user attached, with one lookup each.
	 */
	@Override
	public List<Goods> findBrandGoodsVerifyListByCondition(GoodsVerifyQueryVo queryVo) {
		
		List<Long> createUserIDs = new ArrayList<Long>();	
		String brandName = queryVo.getBrandName();
		if(brandName == null || "".equals(brandName)){
			createUserIDs = null;
		}else{
			
			// 查询所有nickName like brandName用户
			List<CuserInfo> userList = this.getCuserInfoDAO().findCuserInfoListLikeNickName(brandName);
			// With no matching users, the list holds a single 0, so the condition still carries a
			// creator list instead of the null used for a blank name.
			if(userList.size()==0){
				createUserIDs.add(0l);
			}else{
				
				for(int i=0;i<userList.size();i++){
					createUserIDs.add(userList.get(i).getId());
				}
			}
		}
		// The DAO reads these keys from the map; the count method builds the same map without
		// offset and limit.
		Map condition = new HashMap();
		condition.put("createUserIDs", createUserIDs);
		condition.put("name", queryVo.getGoodsName());
		condition.put("isDelete", queryVo.getIsDelete());
		condition.put("statusList", queryVo.getStatusList());
		condition.put("commisionGoodsList", queryVo.getCommisionGoodsList());
		condition.put("offset", queryVo.getOffset());
		condition.put("limit", queryVo.getLimit());
		
		List<Goods> tmpList = this.getGoodsDAO().findBrandGoodsVerifyListByCondition(condition);
		List<Goods> resultList = new ArrayList<Goods>();
		for(int i=0;i<tmpList.size();i++){
			Goods goods = tmpList.get(i);
			Brand brand = this.getBrandDAO().findBrandByID(goods.getBrandID());
			CuserInfo user = this.getCuserInfoDAO().findCuserInfoByID(goods.getCreateUserID());		
			
			goods.setBrand(brand);
			goods.setCuserInfo(user);
			
			resultList.add(goods);
		}
		return resultList;
	}

	/**
	 * Uses the same creator rule and the same condition keys as the list method, minus paging, so
	 * the count matches the rows the list query filters.
	 */
	@Override
	public Integer findBrandGoodsVerifyCountByCondition(
			GoodsVerifyQueryVo queryVo) {
		
		List<Long> createUserIDs = new ArrayList<Long>();	
		String brandName = queryVo.getBrandName();
		if(brandName == null || "".equals(brandName)){
			createUserIDs = null;
		}else{
			// 查询所有nickName like brandName用户
			List<CuserInfo> userList = this.getCuserInfoDAO().findCuserInfoListLikeNickName(brandName);
			if(userList.size()==0){
				createUserIDs.add(0l);
			}else{	
				for(int i=0;i<userList.size();i++){
					createUserIDs.add(userList.get(i).getId());
				}
			}
		}
		Map condition = new HashMap();
		condition.put("createUserIDs", createUserIDs);
		condition.put("name", queryVo.getGoodsName());
		condition.put("isDelete", queryVo.getIsDelete());
		condition.put("statusList", queryVo.getStatusList());
		condition.put("commisionGoodsList", queryVo.getCommisionGoodsList());
		return this.getGoodsDAO().findBrandGoodsVerifyCountByCondition(condition);
	}
	
	@Override
	public List<Goods> findBrandGoodsByGoodsQueryVo(GoodsQueryVo goodsQueryVo) {
		return this.getGoodsDAO().findBrandGoodsByGoodsQueryVo(goodsQueryVo,true);
	}

	@Override
	public Integer findBrandGoodsCountByGoodsQueryVo(GoodsQueryVo goodsQueryVo) {
		return this.getGoodsDAO().findBrandGoodsCountByGoodsQueryVo(goodsQueryVo);
	}

	@Override
	public void deleteGoodsCatID(Long catID,Integer type) {
		this.getGoodsDAO().deleteGoodsCatID(catID,type);
	}

	/**
	 * Creates the parent goods first. When it has hasMoreAttr 1 and the list is non-empty, each
	 * entry is then created as a child, with parentId set to the new parent's id and hasMoreAttr
	 * 0. The result holds the parent first, then the children in list order. Each create is a
	 * separate createGoods call, so a failure partway leaves the goods already stored, and this
	 * method does not remove them.
	 */
	@Override
	public List<Goods> createGoodsAndAttr(Goods goods,List<Goods> goodsAttrList) throws CommunityException {
		List<Goods> list=new ArrayList<Goods>();
		Goods result =	this.createGoods(goods);
		list.add(result);
		if(goods.getHasMoreAttr()!= null && goods.getHasMoreAttr() ==1 && goodsAttrList != null && goodsAttrList.size()>0){
			for(Goods g:goodsAttrList){
				g.setParentId(result.getId());
				g.setHasMoreAttr(0);
				Goods gResult=this.createGoods(g);
				list.add(gResult);
			}
		}
		return list;
	}

	@Override
	public List<Goods> updateGoodsAndAttr(List<Goods> goodsLists, Map<String, Object> param) throws CommunityException {
		// A missing parentId key fails on toString before the check, so only a present value of 0
		// or less reaches the IllegalArgumentException.
		long parentID = Long.valueOf(param.get("parentId").toString());
		if(parentID <= 0l) {
			throw new IllegalArgumentException("Note That: parameter 'param' must contain 'parentId'");
		}
		List<Goods> list =new ArrayList<Goods>();
		// Goods with a positive id are updated, and the rest are created as children of parentId
		// with hasMoreAttr 0; results keep the order of goodsLists.
		for(Goods g : goodsLists){
			if(g.getId()!= null && g.getId() > 0L){
				// The same param map goes to every updated goods, so newvertion or updateimg
				// applies to each one of them.
				Goods goods =this.updateGoods(g, param);
				list.add(goods);
			} else{
				g.setParentId(parentID);
				g.setHasMoreAttr(0);
				Goods goods =this.createGoods(g);
				list.add(goods);
			}
		}
		return list;
	}

	/*
	 * 该方法目前仅是调用dao，暂时不考虑service层事务处理
	 * @see com.drarolia.community.core.service.GoodsService#findChildGoods(java.lang.Long, java.lang.Integer)
	 */
	@Override
	public List<Goods> findChildGoods(Long parentId, Integer isDelete) {
		return this.getGoodsDAO().findChildGoods(parentId, isDelete);
	}
	
	@Override
	public List<Goods> findParentGoods(Long userID,String name,Integer isDelete) {
		return this.getGoodsDAO().findParentGoods(userID, name, isDelete);
	}
	
	@Override
	public void updateGoodsCatIDBrandCateIDBatch(List<Goods> goodsLists) {
		// Each goods is collected together with its children found with isDelete 0, which take
		// its category and brand category, so one batch call updates parents and children alike.
		List<Goods> goodsList =new ArrayList<Goods>();
		
		for(Goods g : goodsLists){
			goodsList.add(g);
			List<Goods> childGoodsList =this.getGoodsDAO().findChildGoods(g.getId(), 0);//先查询其 子Goods（是即将更改商品的子商品
			if(childGoodsList != null && childGoodsList.size()>0){
				for(Goods child : childGoodsList){
					child.setCatID(g.getCatID());
					child.setBrandCateID(g.getBrandCateID());
				}
				goodsList.addAll(childGoodsList);
			}
			// Only promotions linked to the listed goods themselves are checked, not those of
			// their children. Those with status 1 are flagged for index update, and other statuses
			// are left as they are.
			List<MemberPromotionProduct> l = this.getMemberPromotionProductDAO().findMemberPromotionProductListByGoodsID(g.getId());	
			if(l!=null && !l.isEmpty()){
				
				for(int i=0;i<l.size();i++){//查询相关的所有promotion
					long promotionId = l.get(i).getPromotionID();
					MemberPromotion promotion = this.getMemberPromotionDAO().selectMemberPromotionByID(promotionId);
					if(promotion.getStatus() == 1){//如果是已通过的，则必须更新索引
						promotion.setIndexStatus(Constant.TEXT_INDEX_STATUS_UPDATE);
						this.getMemberPromotionDAO().updatePromotion(promotion);
					}
				}
			
			}
			
		}
		// A failure in the batch update is logged and rethrown, so the caller sees the error.
		// Index flags set above stay in place.
		try {
			this.getGoodsDAO().updateGoodsCatIDBrandCateIDBatch(goodsList);
		} catch (Exception e) {
			logger.error(e);
			// Wrapped in an unchecked RuntimeException, unlike the CommunityException used by the
			// create and update methods.
			throw new RuntimeException(e);
		}
	}

	
}
