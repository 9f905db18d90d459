/*
 * Service layer for member promotions. It saves a promotion together with its award, product rows,
 * location rows and brand-collect relationship rows, changes its status and index flags, answers
 * paged and counted queries, and sends expiry reminder mails. Writes parse the promotion's
 * promotionSet JSON: its "product" entry feeds product rows, and its "promotions" entry feeds
 * relationship rows through the private helper at the end. Child rows are keyed by the promotion
 * id, so create inserts the promotion first and delete removes the children first. Query methods
 * pass a vo or ids to the DAO, and several then fill brand, product or location lists with one
 * extra lookup per returned row.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.MemberPromotionQueryResultBo;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.MemberPromotionLocationDAO;
import com.drarolia.community.core.dao.MemberPromotionProductDAO;
import com.drarolia.community.core.dao.MemberPromotionRelationshipDAO;
import com.drarolia.community.core.dao.MemberPromotionTaskDAO;
import com.drarolia.community.core.entity.Award;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.MemberPromotionLocation;
import com.drarolia.community.core.entity.MemberPromotionProduct;
import com.drarolia.community.core.entity.MemberPromotionRelationship;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MemberPromotionService;
import com.drarolia.community.core.service.components.MemberComponent;
import com.drarolia.community.core.service.components.MemberPromotionComponent;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.BindSurveyVo;
import com.drarolia.community.core.vo.MemberPromotionQueryVo;
import com.drarolia.community.core.vo.MemberPromotionVo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;
import org.apache.velocity.app.VelocityEngine;
import org.springframework.ui.velocity.VelocityEngineUtils;

/**
 * @Description: 会员活动关联 类
 */
public class MemberPromotionServiceImp implements MemberPromotionService {
	private static final Log logger = LogFactory.getLog(MemberPromotionServiceImp.class);
	/**
	 * Collaborators are injected through the setters below and read back through the getters
	 * inside the service methods. None is created here, so each must be set before a method that
	 * uses it runs.
	 */
	private MemberPromotionDAO memberPromotionDAO;
	private MemberPromotionTaskDAO memberPromotionTaskDAO;
	private MemberComponent memberComponent;
	private MemberPromotionProductDAO memberPromotionProductDAO;
	private MemberPromotionLocationDAO memberPromotionLocationDAO;
	private BrandDAO brandDAO ;
	private GoodsDAO goodsDAO;
	private MemberPromotionRelationshipDAO memberPromotionRelationshipDAO;
	/**
	 * Only sendRemindMailList uses this, to load the two reminder templates.
	 */
	private VelocityEngine velocityEngine;
	/**
	 * Create, updateMemberPromotion and updatePromotion call this to refresh the brand and
	 * location index status after they change a promotion.
	 */
	private MemberPromotionComponent memberPromotionComponent;
	
	public MemberPromotionComponent getMemberPromotionComponent() {
		return memberPromotionComponent;
	}

	public void setMemberPromotionComponent(
			MemberPromotionComponent memberPromotionComponent) {
		this.memberPromotionComponent = memberPromotionComponent;
	}

	public VelocityEngine getVelocityEngine() {
		return velocityEngine;
	}

	public void setVelocityEngine(VelocityEngine velocityEngine) {
		this.velocityEngine = velocityEngine;
	}

	// 提醒邮件的SMTP服务器、端口与账号 (settings mail.host, mail.port, mail.username, mail.password)
	private String mailHostName;
	private Integer mailPort;
	private String mailUserName;
	private String mailPassword;

	public void setMailHostName(String mailHostName) {
		this.mailHostName = mailHostName;
	}

	public void setMailPort(Integer mailPort) {
		this.mailPort = mailPort;
	}

	public void setMailUserName(String mailUserName) {
		this.mailUserName = mailUserName;
	}

	public void setMailPassword(String mailPassword) {
		this.mailPassword = mailPassword;
	}

	public MemberPromotionTaskDAO getMemberPromotionTaskDAO() {
		return memberPromotionTaskDAO;
	}

	public void setMemberPromotionTaskDAO(MemberPromotionTaskDAO memberPromotionTaskDAO) {
		this.memberPromotionTaskDAO = memberPromotionTaskDAO;
	}

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public MemberComponent getMemberComponent() {
		return memberComponent;
	}

	public void setMemberComponent(MemberComponent memberComponent) {
		this.memberComponent = memberComponent;
	}

	public MemberPromotionProductDAO getMemberPromotionProductDAO() {
		return memberPromotionProductDAO;
	}

	public void setMemberPromotionProductDAO(
			MemberPromotionProductDAO memberPromotionProductDAO) {
		this.memberPromotionProductDAO = memberPromotionProductDAO;
	}

	public MemberPromotionLocationDAO getMemberPromotionLocationDAO() {
		return memberPromotionLocationDAO;
	}

	public void setMemberPromotionLocationDAO(
			MemberPromotionLocationDAO memberPromotionLocationDAO) {
		this.memberPromotionLocationDAO = memberPromotionLocationDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public MemberPromotionRelationshipDAO getMemberPromotionRelationshipDAO() {
		return memberPromotionRelationshipDAO;
	}

	public void setMemberPromotionRelationshipDAO(
			MemberPromotionRelationshipDAO memberPromotionRelationshipDAO) {
		this.memberPromotionRelationshipDAO = memberPromotionRelationshipDAO;
	}

	/**
	 * Any award is created before the insert so that its id is saved with the promotion row. The
	 * insert must come before the product, relationship and location rows, because each of them
	 * takes the id of the returned promotion. Any exception is logged and rethrown wrapped in
	 * CommunityException.
	 */
	@Override
	public MemberPromotion createMemberPromotion(MemberPromotion memPro) throws CommunityException {
		try {
			String awardView = memPro.getAwardView();
			if(awardView!=null && !"".equals(awardView)) {
				// createAward may return null; awardID then keeps whatever value the caller set.
				Award aw = this.getMemberComponent().createAward(awardView, memPro);
				if(aw!=null) {
					memPro.setAwardID(aw.getId());
				}
			}
			// The later steps read the id and promotionSet from this returned object, not from the
			// argument.
			MemberPromotion memPorm = this.getMemberPromotionDAO().insertMemberPromotion(memPro);
			
			String promotionSet = memPorm.getPromotionSet();
			//能让用户消费的商品
			if(promotionSet!=null && !"".equals(promotionSet)) {
				JSONObject promotionSetJson = JSONObject.fromObject(promotionSet);
				// The key must be present and its string form must be non-empty; a value of ""
				// skips product creation.
				if(promotionSetJson.containsKey("product") && !"".equals(promotionSetJson.get("product").toString()) ) {
					String product = promotionSetJson.get("product").toString();
					String[] productJsonArray = this.getMemberComponent().changStringToJSON(product);
					this.getMemberComponent().createMemberPromotionProduct(productJsonArray, memPorm.getId());
				}
				//品牌联合会
				if(promotionSetJson.containsKey("promotions") && !"".equals(promotionSetJson.get("promotions").toString()) ) {
					String promotions = promotionSetJson.get("promotions").toString();
					// false selects create mode, so the helper deletes no existing relationship,
					// product or location rows before it writes the brand-collect rows.
					this.dealProductsAndMemberpromotionRelationship(promotions, memPorm, false);
				}
				
			}
			
			List<MemberPromotionLocation> memberPromotionLocationList = new ArrayList<MemberPromotionLocation>();
			// The submitted location objects are used as they are: each is stamped with the new
			// promotion id, and all are written in one batch. A null or empty list writes nothing.
			if(memPro.getMemberPromotionLocationList() != null && memPro.getMemberPromotionLocationList().size()>0){
				List<MemberPromotionLocation> list = memPro.getMemberPromotionLocationList();
				for (int i = 0; i < list.size(); i++) {
					MemberPromotionLocation memberPromotionLocation = list.get(i);
					memberPromotionLocation.setMemberPromotionID(memPorm.getId());
					memberPromotionLocationList.add(memberPromotionLocation);
				}
				this.getMemberPromotionLocationDAO().insertMemberPromotionLocationBatch(memberPromotionLocationList);
			}
			
			//修改品牌、位置索引的状态
			this.memberPromotionComponent.updateBrandLocationIndexStatus(memPorm);
			return memPorm;
			
		}catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Same flow as create, but against an existing row. Its locations are dropped and written
	 * again, and the "promotions" step runs in update mode. Errors are logged and wrapped in
	 * CommunityException.
	 */
	@Override
	public MemberPromotion updateMemberPromotion(MemberPromotion memPor) throws CommunityException {
		try {
			String awardView = memPor.getAwardView();
			if(awardView!=null && !"".equals(awardView)) {
				Award aw = this.getMemberComponent().createAward(awardView, memPor);
				if(aw!=null) {
					memPor.setAwardID(aw.getId());
				}
			}
			//如果活动状态为启用(1)或8,将索引状态改为更新
			if(memPor.getStatus() == 1 || memPor.getStatus() == 8){
				memPor.setIndexStatus(Constant.TEXT_INDEX_STATUS_UPDATE);
			}
			MemberPromotion memPorm = this.getMemberPromotionDAO().updateMemberPromotion(memPor);
			//把活动位置全部删除。然后在插入
			this.getMemberPromotionLocationDAO().removeMemberPromotionLocationByPromotionID(memPorm.getId());
			
			String promotionSet = memPorm.getPromotionSet();
			//能让用户消费的商品
			if(promotionSet!=null && !"".equals(promotionSet)) {
				JSONObject promotionSetJson = JSONObject.fromObject(promotionSet);
				if(promotionSetJson.containsKey("product") && !"".equals(promotionSetJson.get("product").toString()) ) {
					String product = promotionSetJson.get("product").toString();
					String[] productJsonArray = this.getMemberComponent().changStringToJSON(product);
					this.getMemberComponent().createMemberPromotionProduct(productJsonArray, memPorm.getId());
				}
				//品牌联合会
				if(promotionSetJson.containsKey("promotions") && !"".equals(promotionSetJson.get("promotions").toString()) ) {
					String promotions = promotionSetJson.get("promotions").toString();
					// true selects update mode: the helper first deletes this promotion's
					// relationship, product and location rows by id, then rebuilds them from the
					// participating promotions.
					this.dealProductsAndMemberpromotionRelationship(promotions, memPorm, true);
				}
				
			}
			// These are inserted after the helper, so the update-mode deletion inside it cannot
			// remove the submitted locations.
			List<MemberPromotionLocation> list = memPor.getMemberPromotionLocationList();
			List<MemberPromotionLocation> memberPromotionLocationList = new ArrayList<MemberPromotionLocation>();
			if(list != null && list.size()>0){
				for (int i = 0; i < list.size(); i++) {
					MemberPromotionLocation memberPromotionLocation = list.get(i);
					memberPromotionLocation.setMemberPromotionID(memPorm.getId());
					memberPromotionLocationList.add(memberPromotionLocation);
				}
				this.getMemberPromotionLocationDAO().insertMemberPromotionLocationBatch(memberPromotionLocationList);
			}
			//修改品牌、位置索引的状态
			this.memberPromotionComponent.updateBrandLocationIndexStatus(memPorm);
			return memPorm;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Writes a status change. Before enabling a promotion it checks the goods linked to it. There
	 * is no try block here, so DAO exceptions reach the caller unwrapped.
	 */
	@Override
	public MemberPromotion updatePromotion(MemberPromotion promotion) throws CommunityException {
		//判断是否能启用
		if(promotion.getCaseType().intValue()>99 && promotion.getStatus() == 1){
			List<MemberPromotionProduct> memberPromotionProductList=
					this.getMemberPromotionProductDAO().findMemberPromotionProductByPromotionID(promotion.getId());
			if(memberPromotionProductList.size()>0) {
				// Each product's goods is checked in turn, and a later goods can overwrite the
				// status set by an earlier one. Example: goods A is deleted, which sets 0, then
				// goods B has status 2, which sets 9, so 9 is written. Goods with status 1, or
				// goods that are not found, leave the status unchanged.
				for(MemberPromotionProduct MemberPromotionProduct : memberPromotionProductList) {
					Goods goods=this.getGoodsDAO().findAnyGoodsByID(MemberPromotionProduct.getGoodsID());
					if(goods!=null){
						//商品已经删除
						if(goods.getIsDelete() > 0){
							promotion.setStatus(0);
						}else if((goods.getStatus()!=null && goods.getStatus()==1)){
							
						}else{
							promotion.setStatus(9);
						}
					}
				}
			}
		}
		// This is checked after the goods loop, so a promotion lowered to 0 or 9 does not get the
		// update index status.
		if(promotion.getStatus() == 1 || promotion.getStatus() == 8){
			promotion.setIndexStatus(Constant.TEXT_INDEX_STATUS_UPDATE);
		}
		//修改品牌、位置索引的状态
		this.memberPromotionComponent.updateBrandLocationIndexStatus(promotion);
		return this.getMemberPromotionDAO().updatePromotion(promotion);
	}

	/**
	 * The product, location and relationship rows keyed by the id are deleted first and the
	 * promotion row last. The first failure stops the sequence and is wrapped in
	 * CommunityException.
	 */
	@Override
	public void removeMemberPromotionByID(Long id)
			throws CommunityException {
		try {
			this.getMemberPromotionProductDAO().removeMemberPromotionProductByPromotionID(id);
			this.getMemberPromotionLocationDAO().removeMemberPromotionLocationByPromotionID(id);
			//品牌联合会
			this.getMemberPromotionRelationshipDAO().deleteByPromotionID(id);
			this.getMemberPromotionDAO().deleteMemberPromotionByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}

	}

	@Override
	public MemberPromotion findMemberPromotionByID(Long id) {
		return this.getMemberPromotionDAO().selectMemberPromotionByID(id);
	}

	/**
	 * Each returned promotion gets its brand through a separate lookup by brandId, one query per
	 * row.
	 */
	@Override
	public List<MemberPromotion> findAllMemberPromotionByVoPage(MemberPromotionVo vo) {
		List<MemberPromotion> list = this.getMemberPromotionDAO().selectAllMemberPromotionByVoPage(vo);
		for (int i = 0; i < list.size(); i++) {
			MemberPromotion obj = list.get(i);
			obj.setBrand(this.getBrandDAO().findBrandByID(obj.getBrandId()));
		}
		return list;
	}

	@Override
	public Integer findAllMemberPromotionCountByVo(MemberPromotionVo vo) {
		return this.getMemberPromotionDAO().selectAllMemberPromotionCountByVo(vo);
	}

	@Override
	public List<MemberPromotion> findAllPromotionByVoPage(MemberPromotionVo vo) {
		return this.getMemberPromotionDAO().findAllPromotionByVoPage(vo);
	}

	@Override
	public Integer findAllPromotionCountByVo(MemberPromotionVo vo) {
		return this.getMemberPromotionDAO().findAllPromotionCountByVo(vo);
	}

	/**
	 * Each matched product row gets its promotion attached through a separate lookup by its
	 * promotionID.
	 */
	@Override
	public List<MemberPromotionProduct> findMemberPromotionByGoodsIDsBrandUserID(Long[] goodsIDs, Long brandUserID) {
		List<MemberPromotionProduct> memberPromotionProductList = this.getMemberPromotionDAO().findMemberPromotionByGoodsIDsBrandUserID(goodsIDs, brandUserID);
		
		for (int i = 0; i < memberPromotionProductList.size(); i++) {
			
			MemberPromotionProduct memberPromotionProduct = memberPromotionProductList.get(i);
			MemberPromotion memberPromotion = this.getMemberPromotionDAO().selectMemberPromotionByID(memberPromotionProduct.getPromotionID());
			memberPromotionProduct.setMemberPromotion(memberPromotion);
		}
		
		return memberPromotionProductList;
	}

	/**
	 * Each row gets its brand and its location list, which costs two extra lookups per row.
	 * findMallMemberPromotionsCount runs the matching count query with the same vo.
	 */
	@Override
	public List<MemberPromotionQueryResultBo> findMallMemberPromotionsPage(
			MemberPromotionQueryVo vo) {
		List<MemberPromotionQueryResultBo> list = this.getMemberPromotionDAO().findMallMemberPromotionPage(vo);
		for (MemberPromotionQueryResultBo m : list) {
			m.setBrand(this.getBrandDAO().findBrandByID(m.getBrandId()));
			m.setMemberPromotionLocationList(this.getMemberPromotionLocationDAO().
					findMemberPromotionLocationByPromotionID(m.getId()));
		}
		return list;
	}
	@Override
	public Integer findMallMemberPromotionsCount(MemberPromotionQueryVo vo) {
		return this.getMemberPromotionDAO().findMallMemberPromotionCount(vo);
	}

	/**
	 * Like the mall page above, but only the brand is attached; location lists are not loaded.
	 */
	@Override
	public List<MemberPromotionQueryResultBo> findMallMemberPromotionBrandPage(
			MemberPromotionQueryVo vo) {
		List<MemberPromotionQueryResultBo> list = this.getMemberPromotionDAO().findMallMemberPromotionBrandPage(vo);
		for (MemberPromotionQueryResultBo m : list) {
			m.setBrand(this.getBrandDAO().findBrandByID(m.getBrandId()));			
		}
		return list;
	}

	@Override
	public Integer findMallMemberPromotionBrandCount(MemberPromotionQueryVo vo) {
		return this.getMemberPromotionDAO().findMallMemberPromotionBrandCount(vo);
	}

	/**
	 * Returns null when no promotion has the id. Otherwise it fills brand, product list and
	 * location list on the same object it loaded.
	 */
	@Override
	public MemberPromotion findMemberPromotionDetailByID(Long id) {
		MemberPromotion memBer = this.findMemberPromotionByID(id);
		if(memBer == null) {
			return null;
		}else{
			Brand brand = this.getBrandDAO().findBrandByID(memBer.getBrandId());
			List<MemberPromotionProduct> memberPromotionProductList = this.getMemberPromotionProductDAO().findMemberPromotionProductByPromotionID(memBer.getId());
			List<MemberPromotionLocation> memberPromotionLocationList = this.getMemberPromotionLocationDAO().findMemberPromotionLocationByPromotionID(memBer.getId());
			memBer.setBrand(brand);
			memBer.setMemberPromotionProductList(memberPromotionProductList);
			memBer.setMemberPromotionLocationList(memberPromotionLocationList);
			return memBer;
		}
		
	}

	/**
	 * Description :查询商品是否是在活动中
	 */
	@Override
	public List<MemberPromotion> findGoodsIsPromotioning(
			Map<String, Object> queryMap) {
		return this.getMemberPromotionDAO().findGoodsIsPromotioning(queryMap);
	}

	@Override
	public Integer findMallOneMemberPromotion4BrandCount(
			MemberPromotionQueryVo vo) {
		return this.getMemberPromotionDAO().findMallOneMemberPromotion4BrandCount(vo);
	}

	/**
	 * Same enrichment as findMallMemberPromotionsPage: brand and locations are loaded per row.
	 */
	@Override
	public List<MemberPromotionQueryResultBo> findMallOneMemberPromotion4BrandPage(
			MemberPromotionQueryVo vo) {
		List<MemberPromotionQueryResultBo> list = this.getMemberPromotionDAO().findMallOneMemberPromotion4BrandPage(vo);
		for (MemberPromotionQueryResultBo m : list) {
			m.setBrand(this.getBrandDAO().findBrandByID(m.getBrandId()));
			m.setMemberPromotionLocationList(this.getMemberPromotionLocationDAO().
					findMemberPromotionLocationByPromotionID(m.getId()));
		}
		return list;
	}
	
	/**
	 * Chooses which starry point column to update from which arguments are non-null and
	 * non-negative; a null or negative value counts as not supplied. Examples: (7, 5, null)
	 * updates pay only, (7, -1, 3) updates share only, (7, 5, 3) updates both, and (7, null, null)
	 * or a null id returns -1 without calling the DAO.
	 */
	@Override
	public Integer updatePayOrShareStarryPoint(Integer id, Integer payStarryPoint,
			Integer shareStarryPoint) {
		if(null==id) {
			return -1;
		}
		//消费星点
		if((null!=payStarryPoint) && (payStarryPoint>=0) && (null==shareStarryPoint || shareStarryPoint<0)) {
			return this.getMemberPromotionDAO().updatePayStarryPoint(id, payStarryPoint);
		}
		//分享星点
		if(((null!=shareStarryPoint) && (shareStarryPoint>=0)) && ((null==payStarryPoint) || (payStarryPoint<0))) {
			return this.getMemberPromotionDAO().updateShareStarryPoint(id, shareStarryPoint);
		}
		//消费星点和分享星点
		if(((null!=shareStarryPoint) && (shareStarryPoint>=0)) && ((null!=payStarryPoint) && (payStarryPoint>=0))) {
			return this.getMemberPromotionDAO().updatePayAndShareStarryPoint(id, payStarryPoint, shareStarryPoint);
		}
		return -1;
	}

	/**
	 * The id string goes straight to the DAO, and the DAO's result is returned.
	 */
	@Override
	public Integer removeBindSurvey(String bindSurveyId) {
		return this.getMemberPromotionDAO().removeBindSurvey(bindSurveyId);
	}

	/**
	 * A null vo, or a null or empty memberPromotionIds array, is rejected with CommunityException
	 * before any write.
	 */
	@Override
	public Integer updateBindSurvey(BindSurveyVo bindSurveyVo)
			throws CommunityException {
		if(bindSurveyVo==null || bindSurveyVo.getMemberPromotionIds()==null || bindSurveyVo.getMemberPromotionIds().length<=0) {
			throw new CommunityException(" parameter 'bindSurveyVo' error ");
		}
		return this.getMemberPromotionDAO().updateBindSurvey(bindSurveyVo);
	}

	/**
	 * Both brandId and shopId must be non-null in the parameters map; otherwise
	 * IllegalArgumentException is thrown before the query. The page method below applies the same
	 * check.
	 */
	@Override
	public Integer findMallMemberPromotionsByShopIdCount(BaseQueryVo bvo) {
		Map<String, Object> parameters = bvo.getParameters();
		if(null==parameters.get("brandId") || null==parameters.get("shopId")) {
			throw new IllegalArgumentException("parameter 'parameters' must contais 'userId' and 'shopId'");
		}
		return this.getMemberPromotionDAO().findMallMemberPromotionsByShopIdCount(bvo);
	}

	@Override
	public List<MemberPromotionQueryResultBo> findMallMemberPromotionsByShopIdPage(
			BaseQueryVo bvo) {
		Map<String, Object> parameters = bvo.getParameters();
		if(null==parameters.get("brandId") || null==parameters.get("shopId")) {
			throw new IllegalArgumentException("parameter 'parameters' must contais 'userId' and 'shopId'");
		}
		// Each result gets its product list through a separate query by promotion id.
		List<MemberPromotionQueryResultBo> list = this.getMemberPromotionDAO().findMallMemberPromotionsByShopIdPage(bvo);
		for (MemberPromotionQueryResultBo m : list) {
			m.setMemberPromotionProductList(this.getMemberPromotionProductDAO().
					findMemberPromotionProductByPromotionID(m.getId()));
		}
		return list;
	}

	/**
	 * Returns a page of store promotions and, when a userId is given, attaches to each one the
	 * user's matching task.
	 */
	@Override
	public List<MemberPromotion> findStoreMemberPromotionByVoPage(
			MemberPromotionVo memberPromotionVo) {
		// For status 1 the caller's vo is changed in place: startTime and deadline are both set to
		// the current time and flag is set to 0. For any other status, flag is cleared. The count
		// method makes the same change, so the page and the total use the same filter.
		if(memberPromotionVo.getStatus() !=null && memberPromotionVo.getStatus().intValue() == 1){
			long now = System.currentTimeMillis();
			memberPromotionVo.setStartTime(now);
			memberPromotionVo.setDeadline(now);
			memberPromotionVo.setFlag(0); //0开始时间小于当前时间，deadline大于当前时间，1开始时间大于当前时间 
		}else{
			memberPromotionVo.setFlag(null);
		}
		List<MemberPromotion> mList = this.getMemberPromotionDAO().selectStoreMemberPromotionByVoPage(memberPromotionVo);
		//查询用户对应活动的任务，可重复参加的活动只取状态为已领取（0）的任务，其他的活动取任意任务
		Long userId = memberPromotionVo.getUserId();
		// Tasks are attached only when both the userId and the returned list are non-null.
		if(userId!=null && mList!=null){
			Long[] promotionIds = new Long[mList.size()];
			for(int i=0;i<mList.size();i++){
				MemberPromotion mp = mList.get(i);
				promotionIds[i] = mp.getId();
			}
			// An empty page passes null rather than an empty array to the task query.
			if(promotionIds.length == 0){
				promotionIds = null;
			}
			
			// The result of Util.getHashNum(userId, 200) is the first argument of the task query,
			// passed along with userId.
			Integer hashNum = Util.getHashNum(userId, 200);
			List<MemberPromotionTask> taskList = this.getMemberPromotionTaskDAO().selectUserMemberPromotionTaskByPromotionIDs(hashNum, userId, promotionIds);
			for (MemberPromotion mp : mList) {
				//判断是否是可以重复参加的活动，"repeatjoin":"1"可以重复参加
				JSONObject promotionSet = JSONObject.fromObject(mp.getPromotionSet());
				// Repeat-join promotions take the first task with status 0; for example, tasks for
				// promotion 5 with statuses 1 and then 0 attach the second one. Other promotions
				// take the first task for that promotion in list order, whatever its status. With
				// no match, memberPromotionTask stays unset.
				if(promotionSet!=null && promotionSet.has("repeatjoin") && promotionSet.getString("repeatjoin") !=null && "1".equals(promotionSet.getString("repeatjoin").trim())){
					for (int i = 0; taskList!=null && i < taskList.size(); i++) {
						MemberPromotionTask task = taskList.get(i);
						if(mp.getId().longValue() == task.getPromotionID().longValue() && task.getStatus()!=null && task.getStatus().intValue() == 0){
							mp.setMemberPromotionTask(task);
							break;
						}
					}
				}else{
					for (int i = 0; taskList!=null && i < taskList.size(); i++) {
						MemberPromotionTask task = taskList.get(i);
						if(mp.getId().longValue() == task.getPromotionID().longValue()){
							mp.setMemberPromotionTask(task);
							break;
						}
					}
				}
			}
		}
		return mList;
	}

	@Override
	public Integer findStoreMemberPromotionByVoCount(MemberPromotionVo memberPromotionVo) {
		if(memberPromotionVo.getStatus() !=null && memberPromotionVo.getStatus().intValue() == 1){
			long now = System.currentTimeMillis();
			memberPromotionVo.setStartTime(now);
			memberPromotionVo.setDeadline(now);
			memberPromotionVo.setFlag(0); //0开始时间小于当前时间，deadline大于当前时间，1开始时间大于当前时间  
		}else{
			memberPromotionVo.setFlag(null);
		}
		return this.getMemberPromotionDAO().selectStoreMemberPromotionByVoCount(memberPromotionVo);
	}

	/**
	 * type must equal "www" or "mobile" exactly, case included. Anything else, null too, throws
	 * IllegalArgumentException without an update.
	 */
	@Override
	public int updateBrowseCount(int promotionID, String type) {
		//参数校验，type值必须是mobile或www
		if("www".equals(type) || "mobile".equals(type)){
			return this.getMemberPromotionDAO().updateBrowseCount(promotionID, type);
		}else{
			throw new IllegalArgumentException("parameter 'type' must equals 'www' or 'mobile'");
		}
	}

	/**
	 * Updates the promotion row, then writes product rows through
	 * createOrUpdateMemberPromotionProduct. Unlike updateMemberPromotion, it does not touch
	 * locations, relationships or the index status.
	 */
	@Override
	public void updatePromotionProductModel(MemberPromotion memPro) throws CommunityException {
		try {
			String awardView = memPro.getAwardView();
			if(awardView!=null && !"".equals(awardView)) {
				Award aw = this.getMemberComponent().createAward(awardView, memPro);
				if(aw!=null) {
					memPro.setAwardID(aw.getId());
				}
			}
			MemberPromotion memPorm = this.getMemberPromotionDAO().updateMemberPromotion(memPro);
			
			String promotionSet = memPorm.getPromotionSet();
			//能让用户消费的商品
			if(promotionSet!=null && !"".equals(promotionSet)) {
				JSONObject promotionSetJson = JSONObject.fromObject(promotionSet);
				if(promotionSetJson.containsKey("product") && !"".equals(promotionSetJson.get("product").toString()) ) {
					String product = promotionSetJson.get("product").toString();
					String[] productJsonArray = this.getMemberComponent().changStringToJSON(product);
					this.getMemberComponent().createOrUpdateMemberPromotionProduct(productJsonArray,memPorm.getId());
				}
			}
		}catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * After the row update, copies the promotion's startTime and deadline, plus the first
	 * product's useWeek and daily begin and end times, into the promotion's product rows with one
	 * DAO call keyed by promotionId. This happens only when startTime, deadline and product are
	 * all present and non-empty.
	 */
	@Override
	public void updatePromotionBasicModel(MemberPromotion memPro) throws CommunityException {
		try {
			MemberPromotion memPorm = this.getMemberPromotionDAO().updateMemberPromotion(memPro);
			//修改活动产品表中适用期限等
			String promotionSet = memPorm.getPromotionSet();
			if(promotionSet!=null && !"".equals(promotionSet)) {
				JSONObject promotionSetJson = JSONObject.fromObject(promotionSet);
				if(promotionSetJson.containsKey("startTime") && !"".equals(promotionSetJson.get("startTime").toString()) 
						&& promotionSetJson.containsKey("deadline") && !"".equals(promotionSetJson.get("deadline").toString())
						&& promotionSetJson.containsKey("product") && !"".equals(promotionSetJson.get("product").toString()) ) {
					//map中的参数(promotionId,startTime,deadline,useWeek,useDayBeginTime,useDayEndTime)
					String product = promotionSetJson.get("product").toString();
					String[] productJsonArray = this.getMemberComponent().changStringToJSON(product);
					JSONObject productJson = JSONObject.fromObject(productJsonArray[0]);
					// Parsing through BigDecimal and toPlainString turns a value in exponent form,
					// such as "1.5E12", into "1500000000000" before Long.parseLong reads it. A
					// value with a fractional part makes parseLong throw, and the catch wraps that
					// in CommunityException.
					BigDecimal swap = new BigDecimal(promotionSetJson.get("startTime").toString().trim());
					BigDecimal dwap = new BigDecimal(promotionSetJson.get("deadline").toString().trim());
					Long startTime = Long.parseLong(swap.toPlainString());
					Long deadline = Long.parseLong(dwap.toPlainString());
					// These three settings are read from productJsonArray[0] only and must parse
					// as numbers; a parse failure ends in CommunityException.
					Integer useWeek = Integer.parseInt(productJson.get("useWeek").toString());
					Long useDayBeginTime = Long.valueOf(productJson.get("useDayBeginTime").toString());
					Long useDayEndTime = Long.valueOf(productJson.get("useDayEndTime").toString());
					Map<String,Object> map = new HashMap<String,Object>();
					map.put("promotionId", memPorm.getId());
					map.put("startTime", startTime);
					map.put("deadline", deadline);
					map.put("useWeek", useWeek);
					map.put("useDayBeginTime", useDayBeginTime);
					map.put("useDayEndTime", useDayEndTime);
					this.getMemberPromotionProductDAO().updateMemberPromotionProductTime(map);
				}
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	@Override
	public List<?> statShopMemberPromotionCount(BaseQueryVo bvo) {
		return getMemberPromotionDAO().statShopMemberPromotionCount(bvo);
	}

	/**
	 * shopId must be non-null in the parameters, or IllegalArgumentException is thrown. Each
	 * forecast row then gets its product list through a separate query.
	 */
	@Override
	public List<MemberPromotionQueryResultBo> findPromotionForecast(BaseQueryVo bvo)
	{
		Map<String, Object> parameters = bvo.getParameters();
		if(null==parameters.get("shopId"))
		{
			throw new IllegalArgumentException("parameter 'parameters' must contais 'shopId'");
		}
		List<MemberPromotionQueryResultBo> list = this.getMemberPromotionDAO().findPromotionForecast(bvo);
		for (MemberPromotionQueryResultBo vo : list) {
			vo.setMemberPromotionProductList(this.getMemberPromotionProductDAO().
					findMemberPromotionProductByPromotionID(vo.getId()));
		}
		return list;
	}

	@Override
	public List<MemberPromotion> findMemberPromotionListByIDs(Long[] mpIDs) {
		return this.getMemberPromotionDAO().findMemberPromotionListByIDs(mpIDs);
	}

	@Override
	public List statMemberPromotionAreaCircs(Long areaID, Integer days) {
		return this.getMemberPromotionDAO().statMemberPromotionAreaCircs(areaID, days);
	}

	/**
	 * Loads the promotions chosen by the DAO and mails a reminder for each one whose deadline
	 * falls in one of two windows before expiry.
	 */
	@Override
	public void sendRemindMailList() {
		List<MemberPromotion> mpList = this.getMemberPromotionDAO().sendRemindMailList();
		
		// Both templates are merged once with a null model. The ${...} placeholders are later
		// filled per promotion with String.replace on a copy, which is literal text replacement,
		// so each promotion starts from the unfilled template.
		String html = VelocityEngineUtils.mergeTemplateIntoString(this.getVelocityEngine(), "com/drarolia/community/core/velocity/remindmail.html", "UTF-8", null);
		String html2 = VelocityEngineUtils.mergeTemplateIntoString(this.getVelocityEngine(), "com/drarolia/community/core/velocity/starryserviceremind.html", "UTF-8", null);
		
		 // One formatter and one calendar are shared across the loop; gc is set to each
		 // promotion's deadline before it is formatted.
		 SimpleDateFormat   formatter   =   new   SimpleDateFormat   ("yyyy-MM-dd");   
		 GregorianCalendar   gc   =   new   GregorianCalendar();   
		for (MemberPromotion mp : mpList) {
			String bName = this.getBrandDAO().findBrandByID(mp.getBrandId()).getName();
			// d3 is the number of milliseconds left until the deadline, and it is negative once
			// the deadline has passed.
			Long d3 = mp.getDeadline()-System.currentTimeMillis();
			// 1000*3600*24 is 86,400,000, which fits in an int before the multiplication by a
			// long, so day3 is 259,200,000 and day7 is 604,800,000.
			Long day3 = 1000*3600*24*3L;
			Long day7 = 1000*3600*24*7L;
			
			Long day2 = 1000*3600*24*2L;
			Long day6 = 1000*3600*24*6L;
			// Example: a deadline 2.5 days away gives d3 = 216,000,000. That is above day2 =
			// 172,800,000 and at most day3, so the first template is sent. This (2,3] day window
			// and the (6,7] day window below do not overlap, so each promotion gets at most one
			// mail per run.
			if(d3>day2 && d3<=day3){
				String reHtml = html;
				reHtml = reHtml.replace("${brandName}", bName).replace("${marketPromotionLink}", "http://www.site.example/marketing/promotion").replace("${promotionName}", mp.getName()).replace("${promotionLink}", "http://www.site.example/brand/promotion/id/"+mp.getId());
				gc.setTimeInMillis(mp.getDeadline());
				reHtml = reHtml.replace("${deadline}", formatter.format(gc.getTime()));
				// A send failure is logged, and the loop goes on with the next promotion.
				try {  
	                HtmlEmail email = new HtmlEmail();  
	                email.setHostName(mailHostName);  
	                email.setAuthentication(mailUserName, mailPassword);  
	                email.setFrom("invite@mail.example", "活动中心");  
	                email.addTo("recipient@mail.example","recipient");  
	                email.setSmtpPort(mailPort);  
	                email.setCharset("UTF-8");  
	                email.setSubject("活动即将到期提醒");  
	                email.setHtmlMsg(reHtml);  
	                email.send();  
	            } catch (EmailException e) {  
	                logger.error(e.getMessage(), e);
	            } 
			}
			
			// Example: a deadline 6.5 days away gives d3 = 561,600,000. That is above day6 =
			// 518,400,000 and at most day7, so the service reminder template is used.
			if(d3>day6 && d3<=day7){
				String reHtml = html2;
				reHtml = reHtml.replace("${brandName}", bName)
						.replace("${brandLink}", "http://www.site.example/home/index/uid/"+mp.getBrandUserID())
						.replace("${promotionName}", mp.getName())
						.replace("${promotionLink}", "http://www.site.example/brand/promotion/id/"+mp.getId());
				gc.setTimeInMillis(mp.getDeadline());
				reHtml = reHtml.replace("${deadline}", formatter.format(gc.getTime()));
				try {  
	                HtmlEmail email = new HtmlEmail();  
	                email.setHostName(mailHostName);  
	                email.setAuthentication(mailUserName, mailPassword);  
	                email.setFrom("invite@mail.example", "活动中心");  
	                email.addTo("recipient@mail.example","recipient");  
	                email.setSmtpPort(mailPort);  
	                email.setCharset("UTF-8");  
	                email.setSubject("活动即将到期提醒");  
	                email.setHtmlMsg(reHtml);  
	                email.send();  
	            } catch (EmailException e) {  
	                logger.error(e.getMessage(), e);
	            } 
			}
		}
	}

	/**
	 * Plain DAO delegates. Each list query has a count twin that takes the same BaseQueryVo.
	 */
	@Override
	public List<MemberPromotion> findBrandCollectPromotionList(BaseQueryVo bvo) {
		return this.getMemberPromotionDAO().findBrandCollectPromotionList(bvo);
	}
	@Override
	public Integer findBrandCollectPromotionCount(BaseQueryVo bvo) {
		return this.getMemberPromotionDAO().findBrandCollectPromotionCount(bvo);
	}

	@Override
	public List<MemberPromotion> findActivesByQueryVo(BaseQueryVo bvo) {
		return this.getMemberPromotionDAO().findActivesByQueryVo(bvo);
	}

	@Override
	public Integer findActivesCountByQueryVo(BaseQueryVo bvo) {
		return this.getMemberPromotionDAO().findActivesCountByQueryVo(bvo);
	}

	/**
	 * 	品牌联合会新建或编辑时处理活动和商品的关系
	 * @param promotionsJson 配置中用户选择的活动、商品
	 * @param memPorm 品牌联合会实体
	 * @param isUpdate 是否为编辑（true-编辑，false-新建）
	 */
	private void dealProductsAndMemberpromotionRelationship(String promotionsJson,MemberPromotion memPorm,boolean isUpdate){
		//在创建活动时，保存成功后，处理参加品牌联合会的分店活动和商品
		List<MemberPromotionRelationship> relationshipList = new ArrayList<MemberPromotionRelationship>();
		// Each array element becomes one relationship row carrying this promotion's id, brand user
		// id and caseType. promotionid and branduserid are copied when present and otherwise left
		// unset. A non-numeric value makes Long.parseLong throw, which reaches the caller's catch.
		JSONArray jsonArray = JSONArray.fromObject(promotionsJson);
		for(int i=0;i<jsonArray.size();i++){
			JSONObject obj = jsonArray.getJSONObject(i);
			MemberPromotionRelationship relationship = new MemberPromotionRelationship();
			relationship.setPromotionID(memPorm.getId());
			relationship.setpBrandUserID(memPorm.getBrandUserID());
			relationship.setCaseType(memPorm.getCaseType());
			if(obj.containsKey("promotionid")){
				relationship.setChildID(Long.parseLong(obj.get("promotionid").toString()));
			}
			if(obj.containsKey("branduserid")){
				relationship.setcBrandUserID(Long.parseLong(obj.get("branduserid").toString()));
			}
			relationshipList.add(relationship);
		}
		// In update mode, all three child tables are cleared by promotion id. Because this happens
		// after parsing, a parse failure leaves the existing rows in place.
		if(isUpdate){
			//删除会员活动关联表中的数据(根据活动ID)
			this.getMemberPromotionRelationshipDAO().
				deleteByPromotionID(memPorm.getId());
			//删除会员活动商品表中的数据（根据活动id），
			this.getMemberPromotionProductDAO().removeMemberPromotionProductByPromotionID(memPorm.getId());
			//删除会员活动位置信息（根据活动id）
			this.getMemberPromotionLocationDAO().removeMemberPromotionLocationByPromotionID(memPorm.getId());
		}
		// The relationships are inserted before createBrandcollectProducts and
		// createBrandcollectPromotionLocations, which receive only the promotion id. An empty
		// array skips all three writes, so in update mode those tables stay empty for this
		// promotion.
		if(relationshipList!=null && relationshipList.size()>0){
			this.getMemberPromotionRelationshipDAO().
				createMemberPromotionRelationshipBatch(relationshipList);
			//创建品牌联合会需要把参加活动的商品和门店更新到各自的关系表里
			this.getMemberPromotionProductDAO().createBrandcollectProducts(memPorm.getId());//商品
			this.getMemberPromotionLocationDAO().createBrandcollectPromotionLocations(memPorm.getId());//位置
		}
	}
}
