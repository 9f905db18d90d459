/*
 * Service for sub-orders that mostly passes calls through to OrderGoodsDAO; create, update, delete
 * and code updates log any failure and rethrow it wrapped in CommunityException. The main logic is
 * redeeming a code. updateOrderGoodsForUseExec checks the sub-order and its parent order, raises
 * the used count, moves the parent's used count and status forward, and writes a coupon-use record
 * and a behaviour record. updateOrderGoodsForUse calls it and, when no unused items remain under
 * the order's promotion, starts a thread running process to queue a survey SMS and a survey
 * record. The lookup methods attach goods, parent order or brand user info to the rows they
 * return, and each DAO field must be set through its setter before a method that uses it is
 * called.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.OrderGoodsQueryResultBo;
import com.drarolia.community.core.dao.CuserCouponUseRecordDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPromotionSurveyDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.dao.SMSTimingDAO;
import com.drarolia.community.core.dao.UserBehaviourRecordDAO;
import com.drarolia.community.core.entity.CuserCouponUseRecord;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.CuserPromotionSurvey;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.OrderGoods;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.SMSTiming;
import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.OrderGoodsService;
import com.drarolia.community.core.vo.OrderGoodsQueryVo;
import com.drarolia.community.core.vo.OrderQueryVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.util.JSONUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OrderGoodsServiceImp implements OrderGoodsService{

	/**
	 * Shared by all methods: DAO failures are logged at error level, while the background survey
	 * step logs at info level.
	 */
	private final static Log logger = LogFactory.getLog(OrderGoodsServiceImp.class);
	
	/**
	 * Each DAO field stays null until its setter runs; methods read it directly or through its
	 * getter, so a missing setter call shows up as a NullPointerException on first use.
	 */
	private OrderGoodsDAO orderGoodsDAO;
	private GoodsDAO goodsDAO;
	
	private OrderInfoDAO  orderInfoDAO;
	
	private CuserCouponUseRecordDAO cuserCouponUseRecordDAO;

	private UserBehaviourRecordDAO userBehaviourRecordDAO;
	
	private CuserInfoDAO cuserInfoDAO;
	
	private SMSTimingDAO smsTimingDAO;

	private MemberPromotionDAO memberPromotionDAO;

	private CuserPromotionSurveyDAO cuserPromotionSurveyDAO;

	public CuserPromotionSurveyDAO getCuserPromotionSurveyDAO() {
		return cuserPromotionSurveyDAO;
	}


	public void setCuserPromotionSurveyDAO(
			CuserPromotionSurveyDAO cuserPromotionSurveyDAO) {
		this.cuserPromotionSurveyDAO = cuserPromotionSurveyDAO;
	}


	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}


	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}


	public SMSTimingDAO getSmsTimingDAO() {
		return smsTimingDAO;
	}


	public void setSmsTimingDAO(SMSTimingDAO smsTimingDAO) {
		this.smsTimingDAO = smsTimingDAO;
	}


	public CuserCouponUseRecordDAO getCuserCouponUseRecordDAO() {
		return cuserCouponUseRecordDAO;
	}


	public void setCuserCouponUseRecordDAO(
			CuserCouponUseRecordDAO cuserCouponUseRecordDAO) {
		this.cuserCouponUseRecordDAO = cuserCouponUseRecordDAO;
	}

	public UserBehaviourRecordDAO getUserBehaviourRecordDAO() {
		return userBehaviourRecordDAO;
	}


	public void setUserBehaviourRecordDAO(
			UserBehaviourRecordDAO userBehaviourRecordDAO) {
		this.userBehaviourRecordDAO = userBehaviourRecordDAO;
	}


	public OrderInfoDAO getOrderInfoDAO() {
		return orderInfoDAO;
	}


	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
	}


	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}


	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}


	public OrderGoodsDAO getOrderGoodsDAO() {
		return orderGoodsDAO;
	}


	public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
		this.orderGoodsDAO = orderGoodsDAO;
	}


	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}


	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}


	/**
	 * 创建子订单
	 * @param orderGoods
	 * @return
	 * @throws CommunityException 
	 */
	@Override
	public OrderGoods createOrderGoods(OrderGoods orderGoods)
			throws CommunityException {
		// Any exception from the DAO, checked or unchecked, is logged and rethrown wrapped in
		// CommunityException; update and remove follow the same pattern.
		try {
			return getOrderGoodsDAO().insertOrderGoods(orderGoods);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 修改子订单
	 * @param orderGoods
	 * @return
	 * @throws CommunityException 
	 */
	@Override
	public OrderGoods updateOrderGoods(OrderGoods orderGoods)
			throws CommunityException {
		try {
			return getOrderGoodsDAO().updateOrderGoods(orderGoods);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 根据ID删除子订单
	 * @param id
	 * @throws CommunityException 
	 */
	@Override
	public void removeOrderGoodsByID(Long id) throws CommunityException {
		try {
			getOrderGoodsDAO().deleteOrderGoodsByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * 根据ID查询子订单
	 * @param id
	 * @return
	 */
	@Override
	public OrderGoods findOrderGoodsByID(Long id) {
		// Unlike the write methods, reads are not wrapped, so DAO exceptions reach the caller
		// unchanged.
		return getOrderGoodsDAO().findOrderGoodsByID(id);
	}

	/**
	 * 按父订单查询条子订单数量
	 * @return
	 */
	@Override
	public Integer findOrderGoodsCountByOrderID(String orderID) {
		return getOrderGoodsDAO().selectOrderGoodsCountByOrderID(orderID);
	}

	/**
	 * 按父订单查询子订单列表信息
	 * @param orderID
	 * @return
	 */
	@Override
	public List<OrderGoods> findOrderGoodsListByOrderID(String orderID,
			String sortColumn, String sortOrder, Integer start, Integer size) {
		// start and size go to the DAO as a page window; for example, start 0 and size 1, as used
		// below, fetch only the first row.
		return getOrderGoodsDAO().selectOrderGoodsListByOrderIDPage(orderID, sortColumn, sortOrder, start, size);
	}

	@Override
	public OrderGoods findOrderGoodsByIDOrCodeOrCodeID(Integer id,
			String code, String codeID) {
		// Callers may pass null for some keys; updateOrderGoodsForUseExec, for example, passes
		// only codeID.
		return getOrderGoodsDAO().selectOrderGoodsByIDOrCodeOrCodeID(id, code, codeID);
	}
	

	@Override
	public OrderGoods findOrderGoodsBAndGoodsAndOrderInfoByOrderID(String orderID) {
		// Fetches a one-row page sorted on CreateTime with an empty sort order, so the DAO's
		// default direction decides which sub-order of the order is returned; only that one gets
		// goods and parent order attached.
		List<OrderGoods> orderGoodsList = getOrderGoodsDAO().selectOrderGoodsListByOrderIDPage(orderID, "CreateTime", "", 0, 1);
		OrderGoods og = null;
		if(orderGoodsList !=null && orderGoodsList.size() > 0){
			og =orderGoodsList.get(0);
		}
		
		if(og==null){
			return null;
		}else{
			return findGoodsAndOrderInfo(og);
		}
	}

	/**
	 * Fills in the given instance and returns that same instance: the goods is looked up by goods
	 * ID together with the sub-order's version number, and the parent order by order ID.
	 */
	private OrderGoods findGoodsAndOrderInfo(OrderGoods orderGoods){

			Long goodsID = orderGoods.getGoodsID();
			Integer  versionNum = orderGoods.getVersionNum();
			
			orderGoods.setGoods(goodsDAO.selectGoodsHistoryByGoodsIDVersion(goodsID,versionNum));
			
			String orderID = orderGoods.getOrderID();
			OrderInfo orderInfo = orderInfoDAO.findOrderInfoByID(orderID);
			
			orderGoods.setOrderInfo(orderInfo);
			
		return orderGoods;
	}
	
	@Override
	public Integer updateOrderGoodsCode(ArrayList<OrderGoods> orderGoodsList) throws CommunityException {
		// A null or empty list skips all work and returns 1, not 0.
		int updateCount=1;
		try {
			
			if(orderGoodsList != null && orderGoodsList.size() > 0){			
				
				//计算总价
				Double sumPrice=0.0;
				// For example, items at 10.0 × 2 and 5.5 × 1 give sumPrice 25.5; a null price or
				// quantity throws on unboxing, and the exception is wrapped below.
				for(OrderGoods goods:orderGoodsList){
					sumPrice += goods.getSellPrice() * goods.getGoodsNum();
				}
				
				// The parent order is taken from the first element only, so every element of the
				// list is expected to belong to that one order.
				OrderGoods goods0 =orderGoodsList.get(0);
				//修改子订单对应的父订单的Amount
				String orderID = goods0.getOrderID();
				OrderInfo orderInfo = orderInfoDAO.findOrderInfoByID(orderID);

				//当支付总价与计算得到的总价不一致时修改支付总价为子订单商品总价格之和
				if(orderInfo.getOrderAmount().floatValue() !=  sumPrice.doubleValue()){
					orderInfo.setOrderAmount(Float.parseFloat(sumPrice.toString()));
					orderInfoDAO.updateOrderInfo(orderInfo);
				}
					// The DAO's count becomes the return value, replacing the initial 1.
					updateCount = getOrderGoodsDAO().updateOrderGoodsCodeByOrderID(orderGoodsList);
			}

		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
			return updateCount;
	}


	@Override
	@Deprecated
	public Map<?, ?> updateOrderGoodsForUse(String code, Long userID,
			String shopID, String shopOperator) {
		// Returns null if the exec step throws; otherwise it returns the exec map with its
		// orderGoods and orderInfo entries cleared, so callers see only the result code.
		Map map = null;
		try {
			map = updateOrderGoodsForUseExec(code, userID, shopID, shopOperator);
		} catch (CommunityException e) {
			return null;
		}
		final OrderGoods orderGoods = (OrderGoods)map.get("orderGoods");
		final OrderInfo orderInfo = (OrderInfo)map.get("orderInfo");//获取父订单		
		// The follow-up runs only on result 1 and only when the DAO reports zero unused items for
		// this order and promotion; on failure codes orderInfo is absent, and the && keeps it from
		// being read.
		if (map.get("result").toString().equals("1") && orderGoodsDAO.findOnePromotionUnusedCount(orderInfo.getId(), orderInfo.getPromotionID()).intValue() == 0) {//优惠劵核销成功  并且没有还未使用的商品
			// process runs on its own thread, so this method returns without waiting for it, and
			// its failures never reach the caller.
			Thread thread = new Thread(new Runnable() {				
				@Override
				public void run() {					
					process(orderGoods, orderInfo);
				}
			});
			thread.start();
		}
		// The thread captured both entities as final locals before this point, so clearing the map
		// entries does not affect it.
		map.put("orderGoods",null);
		map.put("orderInfo",null);
		return map;
	}

	@Override
	@Deprecated
	public Map<?, ?> updateOrderGoodsForUseExec(String code, Long userID,
			String shopID, String shopOperator) throws CommunityException {
		// Result codes put in the map: -1 for a missing code or parent order, -2 already used, -3
		// expired, -4 cancelled sub-order or parent, -5 parent not fully paid, -6 parent owned by
		// another user, and 1 for redeemed, in which case the updated orderGoods and orderInfo are
		// also put in the map.
		Map map = new HashMap();
		
		try {
			
			OrderGoods orderGoods =  getOrderGoodsDAO().selectOrderGoodsByIDOrCodeOrCodeID(null, null, code);
			
			if(orderGoods == null){//该券不存在
				map.put("result", -1);
				return map;
			}
			// A null status skips the three status checks, so such a sub-order goes straight to
			// the parent-order checks.
			if(orderGoods.getStatus() != null){

				if(OrderGoods.ORDERGOODS_STATUS_USERD.equals(orderGoods.getStatus())){//该券已被核销
					map.put("result", -2);
					return map;
				}
				if(OrderGoods.ORDERGOODS_STATUS_OVERDUE.equals(orderGoods.getStatus())){//该券无效已过期
					map.put("result", -3);
					return map;
				}
				if(OrderGoods.ORDERGOODS_STATUS_CANCEL.equals(orderGoods.getStatus())){//该券无效已取消
					map.put("result", -4);
					return map;
				}
			}
			
			OrderInfo orderInfo =  orderInfoDAO.findOrderInfoByID(orderGoods.getOrderID());//获取父订单
			if(orderInfo == null){//父订单不存在
				map.put("result", -1);
				return map;
			}
			// Order status, pay status and owner are read without null checks, so a null value
			// there throws and is wrapped as CommunityException; a null userID argument does not
			// throw but fails equals and gives -6.
			if(orderInfo.getOrderStatus().equals(OrderInfo.ORDER_STATUS_CANCEL)){
				map.put("result", -4);
				return map;
			}
			if(!orderInfo.getPayStatus().equals(OrderInfo.PAY_STATUS_FULL_SUCCESS)){//该父订单未支付
				map.put("result", -5);
				return map;
			}
			if(!orderInfo.getUserID().equals(userID)){//该父订单不属于自己
				map.put("result", -6);
				return map;
			}
			
			
			//1、修改子订单状态
			orderGoods.setStatus(OrderGoods.ORDERGOODS_STATUS_UNUSERD);//未用完
			// A null used count counts as 0, so the first redemption stores 1.
			orderGoods.setUsedNum((orderGoods.getUsedNum() == null?0:orderGoods.getUsedNum()) + 1);//使用数量+1
			orderGoods.setUseTime(System.currentTimeMillis());//使用时间
			
			//如果全部使用完，将在OrderGoods的Status设为1，同时设置FinishTime
			if(orderGoods.getUsedNum().equals(orderGoods.getCanUseNum())){
				orderGoods.setStatus(1);
				orderGoods.setFinishTime(orderGoods.getUseTime());			
				}
			//修改子订单状态
			this.getOrderGoodsDAO().updateOrderGoods(orderGoods);
			
			//2.修改父订单状态
			List orderGoodsStatusList = new ArrayList();
			orderGoodsStatusList.add(OrderGoods.ORDERGOODS_STATUS_USERD);
			List lists = this.getOrderGoodsDAO().selectOrderGoodsCountAndSumByGroup("OrderID", null, null, orderGoods.getOrderID(), null, null, orderGoodsStatusList);//获取父订单的子订单使用数量
			// Reads sumValue from the first grouped row and makes it the parent's used count; with
			// no child used up yet there is no row, and the count is 0.
			orderInfo.setUsedNum(lists.isEmpty() ? 0 : Integer.valueOf(((Map)lists.get(0)).get("sumValue").toString()));//修改父订单的使用数量为子订单之和
			// Compares Integer values with equals: a parent with goodsAmount 4 is confirmed only
			// when the summed used count is exactly 4.
			if(orderInfo.getUsedNum().equals(orderInfo.getGoodsAmount())){//当父订单（使用数量等于商品数量时）
				orderInfo.setConfirmTime(System.currentTimeMillis());
				orderInfo.setShippingStatus(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);//已确认收货
				if(orderInfo.getPayStatus().equals(OrderInfo.PAY_STATUS_FULL_SUCCESS)){//判断是否支付（若支付则修改父订单状态为完成）
					orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
				}
				
			}
			// The parent is saved on every redemption, even when only its used count changed.
			this.getOrderInfoDAO().updateOrderInfo(orderInfo);//修改父订单
			
			//3.添加优惠券使用记录
			CuserCouponUseRecord cuserCouponUseRecord = new CuserCouponUseRecord();
			// The record reuses the sub-order's codeID as its own ID and the goods ID as its
			// coupon ID.
			cuserCouponUseRecord.setCaseType("T");
			cuserCouponUseRecord.setId(orderGoods.getCodeID());
			cuserCouponUseRecord.setBrandUserID(orderInfo.getBrandUserID());
			cuserCouponUseRecord.setUserID(userID);
			cuserCouponUseRecord.setCouponID(orderGoods.getGoodsID());
			cuserCouponUseRecord.setCode(orderGoods.getCode());
			cuserCouponUseRecord.setShopID(shopID);
			cuserCouponUseRecord.setShopOperator(shopOperator);
			cuserCouponUseRecord.setCreateTime(System.currentTimeMillis());
			getCuserCouponUseRecordDAO().createCuserCouponUseRecord(cuserCouponUseRecord);
			
			//4.添加用户行为记录
			UserBehaviourRecord userBehaviourRecord = new UserBehaviourRecord();
			userBehaviourRecord.setcUserID(orderInfo.getBrandUserID());//品牌ID
			userBehaviourRecord.setLongID(orderGoods.getGoodsID());//商品ID
			userBehaviourRecord.setChannelID(orderInfo.getChannelID());//渠道ID
			userBehaviourRecord.setUserID(userID);//用户ID
			userBehaviourRecord.setBehaviourType(UserBehaviourRecord.USER_USED);//行为类型（使用）
			userBehaviourRecord.setCreateTime(System.currentTimeMillis());//添加时间
			// Empty strings and zeros fill the fields that have no source on this path.
			userBehaviourRecord.setCookieID("");
			userBehaviourRecord.setShareUserID(0l);
			userBehaviourRecord.setSpreadCount(0);
			userBehaviourRecord.setCaseType(UserBehaviourRecord.CASETYPE_MALL);
			userBehaviourRecord.setRemark("");
			userBehaviourRecord.setVisitIP("");
			getUserBehaviourRecordDAO().createUserBehaviourRecord(userBehaviourRecord);
			
			// Set only after both records are written; any earlier failure throws instead of
			// returning a code.
			map.put("result", 1);
			map.put("orderGoods", orderGoods);
			map.put("orderInfo", orderInfo);
			
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
			
		return map;
	}
	@Deprecated
	private void process(OrderGoods orderGoods, OrderInfo orderInfo){
		String orderID = orderGoods.getOrderID();
		Long promotionID = orderGoods.getPromotionID();
		boolean flag = false;
		try {
		if (flag) {
			return;
		}
		
		MemberPromotion memberPromotion = memberPromotionDAO.selectMemberPromotionByID(promotionID);//查询促销信息
		if (memberPromotion != null) {
			String surveyID = memberPromotion.getSurveyId();
			if (surveyID != null && !"".equals(surveyID.trim())) { //促销对应问卷ID存在
				/**
				 * {
				 * "PromotionID":"",
				 * "GoodsID":"",
				 * "CodeID":"",
				 * "OrderID":"",
				 * "SurveyID":"",
				 * "ColloectorItemID":"",
				 * "ColloectorID":"",
				 * "SurveyStarryPoint":"", 星韵点
				 * "SurveyPoint":"", 积分
				 * "SurveyTitle":"",
				 * "GoodsName":"",
				 * "UserID":"",
				 * "BrandUserID":""
				 * }
				 */
				StringBuilder sb = new StringBuilder("{");
				// The JSON is built by hand: IDs and point values are written as quoted strings,
				// so a null value becomes the text "null" inside quotes.
				sb.append("\"PromotionID\":").append("\""+promotionID+"\",");
				sb.append("\"GoodsID\":").append("\""+orderGoods.getGoodsID()+"\",");
				sb.append("\"CodeID\":").append("\""+orderGoods.getCodeID()+"\",");
				sb.append("\"OrderID\":").append("\""+orderID+"\",");
				sb.append("\"SurveyID\":").append("\""+memberPromotion.getSurveyId()+"\",");
				sb.append("\"ColloectorItemID\":").append("\""+memberPromotion.getSurveyCollectorItemId()+"\",");
				sb.append("\"ColloectorID\":").append("\""+memberPromotion.getSurveyCollectorId()+"\",");
				sb.append("\"SurveyStarryPoint\":").append("\""+memberPromotion.getSurveyStarryPoint()+"\",");
				sb.append("\"SurveyPoint\":").append("\""+memberPromotion.getSurveyPoint()+"\",");
				// Only the title and goods name go through JSONUtils.quote, which escapes them;
				// String.valueOf first turns a null into the text "null".
				sb.append("\"SurveyTitle\":").append(JSONUtils.quote(String.valueOf(memberPromotion.getSurveyTitle()))+",");
				sb.append("\"GoodsName\":").append(JSONUtils.quote(String.valueOf(orderGoods.getGoodsName()))+",");
				sb.append("\"UserID\":").append("\""+orderInfo.getUserID()+"\",");
				sb.append("\"BrandUserID\":").append("\""+memberPromotion.getBrandUserID()+"\"");
				sb.append("}");
				
				SMSTiming smsTiming = new SMSTiming();
				smsTiming.setCaseType("promotionSurvey");
				smsTiming.setContent("");
				smsTiming.setJsonSet(sb.toString());
				smsTiming.setMobile(orderInfo.getTelephone());
				// The survey delay is in minutes and is converted to milliseconds; for example, 30
				// gives 30 × 60 × 1000 = 1,800,000 ms after the use time. The 60L keeps the
				// product in long arithmetic, and a null delay or use time throws and is only
				// logged.
				Long surveyTime = orderGoods.getUseTime() + Long.valueOf((memberPromotion.getSurveyDelay().intValue() * 60L * 1000));
				smsTiming.setSendTime(surveyTime);
				smsTiming.setUserId(orderInfo.getUserID());
				
				smsTimingDAO.createSMSTiming(smsTiming);//添加发送短信记录
				
				// Created with zero award points and zero stars, a completion time of 0 and an
				// empty response ID.
				CuserPromotionSurvey cuserPromotionSurvey = new CuserPromotionSurvey();
				cuserPromotionSurvey.setAwardPoint(0);//奖励积分
				cuserPromotionSurvey.setAwardStarryPoint(0);//奖励星韵点
				cuserPromotionSurvey.setBrandUserID(memberPromotion.getBrandUserID());
				cuserPromotionSurvey.setCodeID(orderGoods.getCodeID());
				cuserPromotionSurvey.setCollectorID(memberPromotion.getSurveyCollectorId());
				cuserPromotionSurvey.setCollectorItemID(memberPromotion.getSurveyCollectorItemId());
				cuserPromotionSurvey.setCompletedTime(0L);
				cuserPromotionSurvey.setCreateTime(System.currentTimeMillis());
				cuserPromotionSurvey.setGoodsID(orderGoods.getGoodsID());
				cuserPromotionSurvey.setOrderID(orderGoods.getOrderID());
				cuserPromotionSurvey.setPromotionID(promotionID);
				cuserPromotionSurvey.setSurveyID(memberPromotion.getSurveyId());
				cuserPromotionSurvey.setSurveyResponseID("");
				cuserPromotionSurvey.setUserID(orderInfo.getUserID());				
				cuserPromotionSurveyDAO.createCuserPromotionSurvey(cuserPromotionSurvey);//添加促销问卷记录
				
			}
			
		}
		
		} catch (Exception e) {
			// Nothing waits on this thread, so this log line is the only trace of a failure.
			logger.info("OrderGoodsServiceImp updateOrderGoodsForUse process Exception:"+e);
		}
		
		
	}
	@Override
	public List<OrderGoods> selectOrderGoodsListByCondition(
			OrderGoodsQueryVo orderGoodsQueryVo) {
		List<OrderGoods> orderGoodsList = getOrderGoodsDAO().selectOrderGoodsListByCondition(orderGoodsQueryVo);
		List<OrderGoods> returnOrderGoodsList = new ArrayList<OrderGoods>();
		// Caches brand user lookups for this call only, so each distinct brand user ID is fetched
		// once; a null lookup is not cached, so it is repeated for later rows with that ID, and
		// those rows get no user info.
		Map<Long, CuserInfo> cuserInfoMap = new HashMap<Long, CuserInfo>();
		// A null or empty DAO result makes the method return null rather than an empty list.
		if(orderGoodsList != null && orderGoodsList.size() > 0){
			for (int i = 0; i < orderGoodsList.size(); i++) {
				OrderGoods og = orderGoodsList.get(i);
				if(cuserInfoMap.containsKey(og.getBrandUserID())){
					og.setCuserInfo(cuserInfoMap.get(og.getBrandUserID()));
				}else{
					CuserInfo cuserInfo = this.getCuserInfoDAO().findCuserInfoByID(og.getBrandUserID());
					if(cuserInfo != null){
						cuserInfoMap.put(og.getBrandUserID(), cuserInfo);
						og.setCuserInfo(cuserInfo);
					}
				}
				returnOrderGoodsList.add(og);
			}
			return returnOrderGoodsList;
		}else{
			return null;
		}
		
	}

	@Override
	public Integer selectOrderGoodsListCountByCondition(
			OrderGoodsQueryVo orderGoodsQueryVo) {
		return this.getOrderGoodsDAO().selectOrderGoodsListCountByCondition(orderGoodsQueryVo);
	}

	@Override
	public List findSellCountByGoodsIDBrandUserID(List<Long> goodsID,
			Long brandUserID, Long channelID) {
		// goodsID is a list, so counts for several goods come back from one call; the row shape is
		// decided by the DAO.
		return getOrderGoodsDAO().findSellCountByGoodsIDBrandUserID(goodsID, brandUserID, channelID);
	}
	
	@Override
	public List<OrderGoods> findOrderGoodsByVo(OrderGoodsQueryVo vo){
		return getOrderGoodsDAO().findOrderGoodsByVo(vo);
	}

	@Override
	public void updateOrderGoodsBatch(List<OrderGoods> list){
		// The whole list is saved in one DAO call, and failures are neither logged nor wrapped.
		getOrderGoodsDAO().updateOrderGoodsBatch(list);
	}

	@Override
	@Deprecated
	public Integer updateOrderGoodsSendMsg(Long codeID, Integer shortMsg,
			Integer multimediaMsg) {
		try {
		// Null flags count as 0, and the two flags must add up to 1, so both (0,0) and (1,1)
		// return -1.
		if (shortMsg == null) {
			shortMsg = 0;
		}
		if (multimediaMsg == null) {
			multimediaMsg = 0;
		}
		if (shortMsg + multimediaMsg != 1) {//shortMsg=0 multimediaMsg=0 或者shortMsg=1 multimediaMsg=1(同时发送)
			return -1;//错误
		}
			// codeID is used here as the sub-order's primary key.
			OrderGoods orderGoods = getOrderGoodsDAO().findOrderGoodsByID(codeID);
			if (orderGoods == null) {
				return -1;
			}
			Integer shortMsgCount = orderGoods.getShortMsgCount();
			Integer multimediaMsgCount = orderGoods.getMultimediaMsgCount();
			if (shortMsgCount == null) {
				shortMsgCount = 0;
			}
			if (multimediaMsgCount == null) {
				multimediaMsgCount = 0;
			}
			// Each channel is capped at three sends: a count of 2 becomes 3 and 3 is returned,
			// while at 3 the check fails and the call ends with 4. Results are the new count (1 to
			// 3), 4 at the cap, -1 for bad flags or a missing sub-order, and -2 on any exception.
			if (shortMsg == 1 && shortMsgCount < 3) {
				shortMsgCount = shortMsgCount + 1;
				orderGoods.setShortMsgCount(shortMsgCount);
				getOrderGoodsDAO().updateOrderGoods(orderGoods);
				return shortMsgCount;//短信发送
			}
			if (multimediaMsg == 1 && multimediaMsgCount < 3) {
				multimediaMsgCount = multimediaMsgCount + 1;
				orderGoods.setMultimediaMsgCount(multimediaMsgCount);
				getOrderGoodsDAO().updateOrderGoods(orderGoods);
				return multimediaMsgCount;//彩信发送
			}
			
			return 4;//巡通知次数达到三次
			
		} catch (Exception e) {
			return -2;//系统异常
		}
		
	}

	@Override
	public List<OrderGoodsQueryResultBo> findOrderGoods(OrderQueryVo vo) {
		return this.getOrderGoodsDAO().findOrderGoods(vo);
	}

	@Override
	public List findOrderGoodsCount(OrderQueryVo vo) {
		return this.getOrderGoodsDAO().findOrderGoodsCount(vo);
	}


	@Override
	public List<OrderGoodsQueryResultBo> findOrderGoodsNum(String orderID) {
		return this.getOrderGoodsDAO().findOrderGoodsNum(orderID);
		
	}


	@Override
	public Integer findUnCommentGoodsNum(Long goodsID, Integer type,
			Long brandID) {
		// The three filters are passed through as they are, and the DAO computes the count.
		return this.getOrderGoodsDAO().findUnCommentGoodsNum(goodsID, type, brandID);
	}

}
