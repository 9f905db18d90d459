/*
 * Service layer for electronic tickets (etickets). Most methods check their arguments and hand the
 * work to EticketDetailDAO. updateEticketForUse redeems a ticket: it checks the ticket's status
 * and, for top-level non-gift tickets, the order's cancel, payment and owner state, then counts
 * the use and saves the ticket. It then starts background threads: one writes the use record, the
 * behaviour record and a comment placeholder, and may mail the user; the other schedules a survey
 * and closes the order once nothing stays unused. The present and unite operations pair an insert
 * or delete with a status write on earlier tickets, and collaborators arrive through setters.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.CouponAndEticketWrap;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.comm.constant.CanBalance;
import com.drarolia.community.core.comm.constant.EticketStatus;
import com.drarolia.community.core.dao.CouponAccountDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserCouponUseRecordDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPromotionSurveyDAO;
import com.drarolia.community.core.dao.EticketDetailDAO;
import com.drarolia.community.core.dao.GoodsCommentDAO;
import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.OrderGoodsDAO;
import com.drarolia.community.core.dao.OrderInfoDAO;
import com.drarolia.community.core.dao.SMSTimingDAO;
import com.drarolia.community.core.dao.UserBehaviourRecordDAO;
import com.drarolia.community.core.entity.CuserCouponUseRecord;
import com.drarolia.community.core.entity.CuserPromotionSurvey;
import com.drarolia.community.core.entity.EticketDetail;
import com.drarolia.community.core.entity.Goods;
import com.drarolia.community.core.entity.GoodsComment;
import com.drarolia.community.core.entity.MailSendList;
import com.drarolia.community.core.entity.MemberPromotion;
import com.drarolia.community.core.entity.OrderInfo;
import com.drarolia.community.core.entity.SMSTiming;
import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.mail.MailSenderService;
import com.drarolia.community.core.service.EticketDetailService;
import com.drarolia.community.core.vo.BaseQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.json.JSONObject;
import net.sf.json.util.JSONUtils;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.app.VelocityEngine;
import org.springframework.ui.velocity.VelocityEngineUtils;

public class EticketDetailServiceImp implements EticketDetailService{

	private static final Log logger = LogFactory.getLog(EticketDetailServiceImp.class);
	
	/**
	 * None of the collaborators is checked for null, so a setter that was never called shows up as
	 * a NullPointerException at the first call that uses it.
	 */
	private OrderGoodsDAO orderGoodsDAO;
	private OrderInfoDAO orderInfoDAO;
	private CuserCouponUseRecordDAO cuserCouponUseRecordDAO;
	private UserBehaviourRecordDAO userBehaviourRecordDAO;
	private CuserInfoDAO cuserInfoDAO;
	private SMSTimingDAO smsTimingDAO;
	private MemberPromotionDAO memberPromotionDAO;
	private CuserPromotionSurveyDAO cuserPromotionSurveyDAO;
	private EticketDetailDAO eticketDetailDAO;
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	private GoodsDAO goodsDAO;
	private GoodsCommentDAO goodsCommentDAO;
	private CouponAccountDAO couponAccountDAO;

	private MailSenderService mailSenderService;

	/**
	 * Only mailUserToCommentGoods uses this engine, to render the comment-invitation email
	 * template.
	 */
	private VelocityEngine velocityEngine;
	public VelocityEngine getVelocityEngine() {
		return velocityEngine;
	}
	public void setVelocityEngine(VelocityEngine velocityEngine) {
		this.velocityEngine = velocityEngine;
	}

	public MailSenderService getMailSenderService() {
		return mailSenderService;
	}
	public void setMailSenderService(MailSenderService mailSenderService) {
		this.mailSenderService = mailSenderService;
	}
	public CouponAccountDAO getCouponAccountDAO() {
		return couponAccountDAO;
	}
	public void setCouponAccountDAO(CouponAccountDAO couponAccountDAO) {
		this.couponAccountDAO = couponAccountDAO;
	}
	public CuserCouponCodeDAO getCuserCouponCodeDAO() {
		return cuserCouponCodeDAO;
	}
	
	public void setCuserCouponCodeDAO(CuserCouponCodeDAO cuserCouponCodeDAO) {
		this.cuserCouponCodeDAO = cuserCouponCodeDAO;
	}
	
	public EticketDetailDAO getEticketDetailDAO() {
		return eticketDetailDAO;
	}
	
	public void setEticketDetailDAO(EticketDetailDAO eticketDetailDAO) {
		this.eticketDetailDAO = eticketDetailDAO;
	}
	
	public OrderGoodsDAO getOrderGoodsDAO() {
		return orderGoodsDAO;
	}
	
	public void setOrderGoodsDAO(OrderGoodsDAO orderGoodsDAO) {
		this.orderGoodsDAO = orderGoodsDAO;
	}

	public OrderInfoDAO getOrderInfoDAO() {
		return orderInfoDAO;
	}

	public void setOrderInfoDAO(OrderInfoDAO orderInfoDAO) {
		this.orderInfoDAO = orderInfoDAO;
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

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public SMSTimingDAO getSmsTimingDAO() {
		return smsTimingDAO;
	}

	public void setSmsTimingDAO(SMSTimingDAO smsTimingDAO) {
		this.smsTimingDAO = smsTimingDAO;
	}

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}

	public CuserPromotionSurveyDAO getCuserPromotionSurveyDAO() {
		return cuserPromotionSurveyDAO;
	}

	public void setCuserPromotionSurveyDAO(
			CuserPromotionSurveyDAO cuserPromotionSurveyDAO) {
		this.cuserPromotionSurveyDAO = cuserPromotionSurveyDAO;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	public GoodsCommentDAO getGoodsCommentDAO() {
		return goodsCommentDAO;
	}

	public void setGoodsCommentDAO(GoodsCommentDAO goodsCommentDAO) {
		this.goodsCommentDAO = goodsCommentDAO;
	}
	/**
	 *根据用户ID，订单ID，商品ID，eticket的CODEID,状态查找eticket
	 * @param userId
	 * @param orderId
	 * @param goodsId
	 * @param codeId
	 * @param status
	 * @param type 状态为5时必须大于0
	 * @return
	 */
	public List<EticketDetail> findEticket(long userId, String orderId,
			long goodsId, String codeId, int status, int type) {
		
		// Empty strings pass this check; only null strings, non-positive ids and a non-positive
		// status are rejected.
		if(userId<=0||orderId==null||codeId==null
				||goodsId<=0||status<=0){
			throw new IllegalArgumentException("parameter error");
		}
		// Only status 5 needs a positive type; for every other status, type is passed to the DAO
		// unchecked.
		if(status==5&&type<=0){
			throw new IllegalArgumentException("parameter error");
		}
		return getEticketDetailDAO().findEticket(userId,orderId,goodsId,codeId,status,type);
	}
	public int findEticketByGroupCount(BaseQueryVo query) {
		// Only the presence of userId and queryType in the parameter map is checked, not their
		// values; a null query or a null map fails with NullPointerException.
		if(query.getParameters().get("userId")==null
				||query.getParameters().get("queryType")==null){
			
			throw new IllegalArgumentException("parameter error");
		}
		return getEticketDetailDAO().findEticketByGroupCount(query);
	}
	public List<EticketDetail> findEticketByGroupPage(BaseQueryVo query) {
		if(query.getParameters().get("userId")==null
				||query.getParameters().get("queryType")==null){
			throw new IllegalArgumentException("parameter error");
		}
		// A DAO failure is printed and swallowed, so callers get null instead of a list and must
		// check for it.
		try{
			return getEticketDetailDAO().findEticketByGroupPage(query);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 统计兑换券使用情况
	 * @param userId
	 * @param keyword
	 * @param type
	 * @param goodsId
	 * @param goodsName
	 * @param year
	 * @param month
	 * @param day
	 * @param shopId
	 * @return
	 */
	public List<?> statEticketUsedCircs(long userId, String keyword, int type,Long goodsId,String goodsName,Integer year,Integer month,Integer day,String shopId) {
		// Every filter except userId may be null and is forwarded unchanged to the DAO.
		if(userId<=0){
			throw new IllegalArgumentException("parameter 'userId' must have");
		}
		return getEticketDetailDAO().statEticketUsedCircs(userId,keyword,type,goodsId,goodsName,year,month,day,shopId);
	}
	/**
	 * 验证eticket，结果放在"result"中：1成功，负数为失败原因
	 * @param codeId
	 * @param userId
	 * @param shopID
	 * @param shopOperator
	 * @param useTime 为空时取当前时间
	 * @return
	 * @throws CommunityException
	 */
	public Map<?, ?> updateEticketForUse(final String codeId,Long userId,final String shopID,final String shopOperator,final Long useTime) throws CommunityException{
		// Result codes: 1 success, -1 unknown code or missing order, -2 already used, -3
		// cancelled, united or refund applied, -4 backtracked ticket or cancelled order, -5 order
		// not fully paid, -6 presented ticket or wrong owner.
		Map map=new HashMap();
		try{
			// Declared final so the Runnables started below can capture it; they read this same
			// object after it has been changed and saved.
			final EticketDetail eticket=getEticketDetailDAO().findEticketByCodeId(codeId);
			if(eticket==null){
				map.put("result", -1);
				return map;
			}
			// Statuses not tested here, such as casUse, fall through to redemption.
			int status=eticket.getStatus();
			if(EticketStatus.used.getVal()==status){
				map.put("result", -2);
				return map;
			}else if(EticketStatus.cancel.getVal()==status){
				map.put("result", -3);
				return map;
			}else if(EticketStatus.backtrack.getVal()==status){
				map.put("result", -4);
				return map;
			}else if(EticketStatus.united.getVal()==status){
				map.put("result", -3);
				return map;
			}else if(EticketStatus.presented.getVal()==status){
				map.put("result", -6);
				return map;
			}else if (EticketStatus.applyRefund.getVal()==status) {
				map.put("result",-3);
				return map;
			}
			final OrderInfo orderInfo;
			
			// Order checks apply only to tickets that are neither gifts nor children. Other
			// tickets go on with a null orderInfo, so process does nothing and logAndSetComment
			// loads the order itself.
			if(eticket.getIsGift()==0&&eticket.getParentId()==0){
				orderInfo=getOrderInfoDAO().findOrderInfoByID(eticket.getOrderId());
				if(orderInfo==null){
					map.put("result", -1);
					return map;
				}
				if(orderInfo.getOrderStatus().equals(OrderInfo.ORDER_STATUS_CANCEL)){
					map.put("result", -4);
					return map;
				}
				if(!orderInfo.getPayStatus().equals(OrderInfo.PAY_STATUS_FULL_SUCCESS)){
					map.put("result", -5);
					return map;
				}
				// A null userId never equals the order's user, so it yields -6.
				if(!orderInfo.getUserID().equals(userId)){
					map.put("result", -6);
					return map;
				}
			}else{
				orderInfo=null;
			}
			// When no time is given, the current time is used; the one value goes into the use
			// time, the finish time and the parent update.
			Long usedTime=useTime;
			if(useTime==null){
				usedTime=System.currentTimeMillis();
			}
			// The count is raised before it is compared. With canUseNum 3, usedNum 2 becomes 3 and
			// 3>=3 marks the ticket used; from 0 it becomes 1 and the ticket stays usable.
			eticket.setUsedNum(eticket.getUsedNum()+1);
			eticket.setUseTime(usedTime);
			try{
				// shopID is read as a coupon account id, and that account's shop id becomes the
				// ticket's shop; any failure, such as a non-numeric id or a missing account,
				// stores 0 and redemption goes on.
				eticket.setShopId(Integer.valueOf(getCouponAccountDAO().selectById(Long.valueOf(shopID).longValue()).getShopID().toString()));
			}catch (Exception e) {
				eticket.setShopId(0);
			}
			// A top-level ticket that reaches its limit is marked balanceable itself; a child
			// ticket's parent gets its balance flag, use time and finish time through a separate
			// DAO update.
			if(eticket.getUsedNum()>=eticket.getCanUseNum()){
				eticket.setStatus(EticketStatus.used.getVal());
				eticket.setFinishTime(usedTime);
				if(eticket.getParentId() == 0){
					eticket.setCanBalance(CanBalance.CAN.ordinal());
				}else{
					getEticketDetailDAO().updateEticketCanBalanceAndUsedTimeAndFinishTime(eticket.getParentId(), CanBalance.CAN, usedTime,usedTime);
				}
			}
			// Saved before the threads start and before the unused count below, so that count
			// already sees this ticket's new status.
			getEticketDetailDAO().updateEtickeDetail(eticket);
			
			//记录验证日志并生成商品评论
			new Thread(new Runnable() {
				// Runs on its own thread, which is never joined, so a failure there does not
				// change the result returned here.
				public void run() {
					logAndSetComment(eticket,orderInfo,shopID,shopOperator);
				}
			}).start();
				
			// Counts the tickets still unused in this order's promotion; only a count of zero
			// starts the completion thread.
			int unUsed=getEticketDetailDAO().findOnePromotionUnusedEticketCount(eticket.getOrderId(),eticket.getPromotionId());
			
			logger.info("EticketDetailServiceImp updateEticketForUse unUsed = " + unUsed);
			if(unUsed==0){
				//验证完成eticket，判断订单中是否全部eticket验证过了，如果是则更新订单状态为交易成功
				new Thread(new Runnable() {
					public void run() {
						// Order completion happens asynchronously, so result 1 can be returned
						// before the order status changes.
						process(eticket,orderInfo,shopID,shopOperator);
					}
				}).start();
			}
			
			map.put("result", 1);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return map;
	}
	/**
	 * Writes the use record and behaviour record, then, when an order id can be found, makes the
	 * order and order line open for comments and inserts a placeholder comment.
	 */
	private void logAndSetComment(EticketDetail eticket,OrderInfo orderInfo,String shopId,String shopOperator){
		long useTime=eticket.getUseTime();
		//记录验证商品日志
		CuserCouponUseRecord record=new CuserCouponUseRecord();
		record.setCaseType("T");
		record.setId(eticket.getCodeId());
		record.setBrandUserID(eticket.getBrandUserId());
		record.setUserID(eticket.getUserId());
		record.setCouponID(eticket.getGoodsId());
		record.setCode(eticket.getCodeId());
		record.setShopID(shopId);
		record.setShopOperator(shopOperator);
		record.setCreateTime(useTime);
		record.setCheckNum(eticket.getGoodsNum());
		// If the use record fails it is only printed, so the later steps still run; the behaviour
		// insert below is not guarded, and its failure ends the method before the comment step.
		try{
			getCuserCouponUseRecordDAO().createCuserCouponUseRecord(record);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		//记录用户行为
		UserBehaviourRecord behaviourRecord=new UserBehaviourRecord();
		behaviourRecord.setcUserID(eticket.getBrandUserId());
		behaviourRecord.setLongID(eticket.getGoodsId());
		// orderInfo is null for gift and child tickets, so their channel is recorded as 0.
		behaviourRecord.setChannelID(orderInfo == null ? 0 : orderInfo.getChannelID().intValue());
		behaviourRecord.setUserID(eticket.getUserId());
		behaviourRecord.setBehaviourType(UserBehaviourRecord.USER_USED);
		behaviourRecord.setCreateTime(useTime);
		behaviourRecord.setCookieID("");
		behaviourRecord.setShareUserID(0L);
		behaviourRecord.setSpreadCount(0);
		behaviourRecord.setCaseType(UserBehaviourRecord.CASETYPE_MALL);
		behaviourRecord.setRemark("");
		behaviourRecord.setVisitIP("");
		getUserBehaviourRecordDAO().createUserBehaviourRecord(behaviourRecord);
		
		String orderId = eticket.getOrderId();
		long userId = eticket.getUserId();
		// A child ticket with no order id borrows the parent's order id and user id, so the
		// comment below names the parent's user.
		if(orderId == null && eticket.getParentId()>0){
			EticketDetail parent = getEticketDetailDAO().findEticketById(eticket.getParentId());
			orderId = parent.getOrderId();
			userId = parent.getUserId();
		}
		//生成商品评论
		if(null != orderId){
			//更新订单提示信息前台可以进行评论
			getOrderInfoDAO().updateCanComment(orderId);
			//更新订单商品提示信息前台可以进行评论
			int res = getOrderGoodsDAO().updateCanComment(eticket.getOrderGoodsId());
			// The comment and the mail follow only if the order line update changed at least one
			// row.
			if(res>0){
				GoodsComment goodsComment = new GoodsComment();
				goodsComment.setId(UUID.randomUUID().toString());
				goodsComment.setGoodsId(eticket.getGoodsId());
				goodsComment.setOrderGoodsId(eticket.getOrderGoodsId());
				goodsComment.setOrderId(orderId);
				goodsComment.setBrandUserId(eticket.getBrandUserId());
				
				goodsComment.setPromotionId(eticket.getPromotionId());
				goodsComment.setPromotionProductId(eticket.getPromotionProductId());
				// The comment text holds the commenting user's id in decimal form, e.g. user 42
				// gives "42".
				goodsComment.setComment(""+userId);
				try{
					// This is the raw shopID argument, not the shop id resolved onto the eticket;
					// non-numeric input stores 0.
					goodsComment.setUseEticketShopId(Long.valueOf(shopId));
				}catch (Exception e) {
					goodsComment.setUseEticketShopId(0L);
				}
				goodsComment.setUseEticketTime(useTime);
				goodsComment.setCreateTime(useTime);
				getGoodsCommentDAO().simpleInsert(goodsComment);
				// Without an order passed in (child or gift eticket), the order is loaded by id.
				final OrderInfo mailOrder = orderInfo != null ? orderInfo : getOrderInfoDAO().findOrderInfoByID(orderId);
				//发送邮件提示用户可以评论商品
				if(mailOrder != null){
					// Mail goes out on yet another thread, so template or send errors cannot undo
					// the records already written.
					new Thread(new Runnable() {
						public void run() {
							mailUserToCommentGoods(eticket,mailOrder);
						}
					}).start();
				}
			}
		}
	}
	
	/**
	 * Does work only when orderInfo is non-null, which means a top-level non-gift ticket that
	 * passed the order checks.
	 */
	private void process(EticketDetail eticket,OrderInfo orderInfo,String shopId,String shopOperator){
		final String orderId=eticket.getOrderId();
		Long promotionId=eticket.getPromotionId();
		if(orderInfo!=null){
			try {
				MemberPromotion memberPromotion=getMemberPromotionDAO().selectMemberPromotionByID(promotionId);
				// The survey is only scheduled when the promotion has one; the order-completion
				// step below runs either way.
				if(memberPromotion!=null&&memberPromotion.getSurveyId()!=null
						&&!"".equals(memberPromotion.getSurveyId().trim())){
					// Built by hand: only the title and goods name pass through JSONUtils.quote,
					// which quotes and escapes them. String.valueOf turns a null into the text
					// "null" first, and the other values are their toString text inside literal
					// quotes.
					StringBuilder buf=new StringBuilder("{");
					buf.append("\"PromotionID\":").append("\""+promotionId+"\",")
							.append("\"GoodsID\":").append("\""+eticket.getGoodsId()+"\",")
							.append("\"CodeID\":").append("\""+eticket.getCodeId()+"\",")
							.append("\"OrderID\":").append("\""+orderId+"\",")
							.append("\"SurveyID\":").append("\""+memberPromotion.getSurveyId()+"\",")
							.append("\"ColloectorItemID\":").append("\""+memberPromotion.getSurveyCollectorItemId()+"\",")
							.append("\"ColloectorID\":").append("\""+memberPromotion.getSurveyCollectorId()+"\",")
							.append("\"SurveyStarryPoint\":").append("\""+memberPromotion.getSurveyStarryPoint()+"\",")
							.append("\"SurveyPoint\":").append("\""+memberPromotion.getSurveyPoint()+"\",")
							.append("\"SurveyTitle\":").append(JSONUtils.quote(String.valueOf(memberPromotion.getSurveyTitle()))+",")
							.append("\"GoodsName\":").append(JSONUtils.quote(String.valueOf(eticket.getGoodsName()))+",")
							.append("\"UserID\":").append("\""+orderInfo.getUserID()+"\",")
							.append("\"BrandUserID\":").append("\""+memberPromotion.getBrandUserID()+"\"")
							.append("}");
					SMSTiming smstiming=new SMSTiming();
					smstiming.setCaseType("promotionSurvey");
					smstiming.setContent("");
					smstiming.setJsonSet(buf.toString());
					smstiming.setMobile(orderInfo.getTelephone());
					// The delay is in minutes after the use time: a delay of 30 gives 30*60*1000 =
					// 1,800,000 ms. The 60L keeps the product in long arithmetic.
					smstiming.setSendTime(memberPromotion.getSurveyDelay()*60L*1000+eticket.getUseTime());
					smstiming.setUserId(orderInfo.getUserID());
					getSmsTimingDAO().createSMSTiming(smstiming);//消费者问卷调查
					// The survey record starts with zero awards, a completion time of 0 and an
					// empty response id, to be filled once the user answers.
					CuserPromotionSurvey promotionSurvey=new CuserPromotionSurvey();
					promotionSurvey.setAwardPoint(0);
					promotionSurvey.setAwardStarryPoint(0);
					promotionSurvey.setBrandUserID(memberPromotion.getBrandUserID());
					promotionSurvey.setCodeID(eticket.getCodeId());
					promotionSurvey.setCollectorID(memberPromotion.getSurveyCollectorId());
					promotionSurvey.setCollectorItemID(memberPromotion.getSurveyCollectorItemId());
					promotionSurvey.setCompletedTime(0L);
					promotionSurvey.setCreateTime(System.currentTimeMillis());
					promotionSurvey.setGoodsID(eticket.getGoodsId());
					promotionSurvey.setOrderID(eticket.getOrderId());
					promotionSurvey.setPromotionID(promotionId);
					promotionSurvey.setSurveyID(memberPromotion.getSurveyId());
					promotionSurvey.setSurveyResponseID("");
					promotionSurvey.setUserID(orderInfo.getUserID());
					getCuserPromotionSurveyDAO().createCuserPromotionSurvey(promotionSurvey);//消费者问卷调查
				}
			} catch (Exception e) {
				// Survey failures are logged at info level and do not stop the order-completion
				// step below.
				logger.info("EticketDetailServiceImp updateEticketForUse process Exception:"+e);
			}
			//如果订单商品的验证商品全部验证过则将订单状态设置为交易成功
			int unUsedOrder=getEticketDetailDAO().findOneOrderUnusedEticketCount(orderId);
			if(unUsedOrder==0){
				orderInfo.setConfirmTime(System.currentTimeMillis());
				orderInfo.setOrderStatus(OrderInfo.ORDER_STATUS_FINISH);
				orderInfo.setShippingStatus(OrderInfo.SHIPPINGSTATUS_USERCONFIRM);
				getOrderInfoDAO().updateOrderInfo(orderInfo);
			}
		}
	}
	public int deleteEticketById(int id) {
		return getEticketDetailDAO().deleteEticketById(id);
	}
	public EticketDetail findEticketById(int id) {
		return getEticketDetailDAO().findEticketById(id);
	}
	/**
	 * orderId和orderSN必须有一个值
	 */
	public List<EticketDetail> findEticketByOrderIdOrOrderSN(String orderId,
			String orderSN) {
		// Rejected only when both are null or blank; if either has text, both are forwarded to the
		// DAO as given.
		if((orderSN==null||"".equals(orderSN.trim()))
				&&(orderId==null||"".equals(orderId.trim()))){
			throw new IllegalArgumentException("parameter 'orderId' or 'orderSN',one must be input");
		}
		return getEticketDetailDAO().findEticketByOrderIdOrOrderSN(orderId,orderSN);
	}
	public int updateEticket4Present(EticketDetail eticket,EticketDetail lastEticket) {
		// The new ticket must be a child of lastEticket, and lastEticket must already be marked
		// presented; otherwise -1 is returned with nothing written.
		if(eticket.getParentId()!=lastEticket.getId()){
			return -1;
		}
		if(lastEticket.getStatus()!=EticketStatus.presented.getVal()){
			return -1;
		}
		// The child is inserted before the parent's status and log are written; the returned value
		// is the count from that status update.
		getEticketDetailDAO().insertEtickeDetail(eticket);
		return getEticketDetailDAO().updateEticketStatusAndEticketLog(
				lastEticket.getId(), EticketStatus.presented,lastEticket.getEticketLog());
	}
	public int updateEticket4RevertPresent(Integer eticketId,EticketDetail lastEticket) {
		// A revert needs the previous ticket already set back to casUse; then the child is deleted
		// and the status and log are written.
		if(lastEticket.getStatus()!=EticketStatus.casUse.getVal()){
			return -1;
		}
		getEticketDetailDAO().deleteEticketById(eticketId);
		
		return getEticketDetailDAO().updateEticketStatusAndEticketLog(
				lastEticket.getId(), EticketStatus.casUse,lastEticket.getEticketLog());
	}
	public List<EticketDetail> findEticketListByIDs(Long[] ids) {
		return getEticketDetailDAO().findEticketListByIDs(ids);
	}
	
	public int updateEticket4Unite(EticketDetail eticket, Integer[] preEnticketIds) {
		try{
			// If either the insert or the status update throws, the exception is printed and -1 is
			// returned.
			getEticketDetailDAO().insertEtickeDetail(eticket);
			return getEticketDetailDAO().updateEticketStatus(preEnticketIds,EticketStatus.united);
		}catch(Exception e){
			e.printStackTrace();
			return -1;
		}
	}
	public int updateEticket4RevertUnite(Integer id, Integer[] ids) {
		// The source tickets return to casUse only if the merged ticket was actually deleted;
		// otherwise -1 is returned.
		int res=getEticketDetailDAO().deleteEticketById(id);
		if(res>0){
			return getEticketDetailDAO().updateEticketStatus(ids,EticketStatus.casUse);
		}else{
			return -1;
		}
	}
	public int updateEticketEmailSendCount(Long[] ids){
		return getEticketDetailDAO().updateEticketEmailSendCount(ids);
	}
	public int updateEticketMultimediaMsgCount(Long[] ids){
		return getEticketDetailDAO().updateEticketMultimediaMsgCount(ids);
	}
	public List<EticketDetail> findEticketsList(long userId,
			String orderId, Long goodsId, String codeId, Long[] childIds,
			int status, int type) {
		// Unlike findEticket, this allows a null orderId, goodsId, codeId and childIds; only
		// userId, status and the status-5 type rule are checked.
		if(userId<=0||status<=0){
			throw new IllegalArgumentException("parameter error");
		}
		if(status==5&&type<=0){
			throw new IllegalArgumentException("parameter error");
		}
		return getEticketDetailDAO().findEticketsList(userId,orderId,goodsId,codeId,childIds,status,type);
	}
	public int updateEticketShortMsgCount(Long[] ids) {
		return getEticketDetailDAO().updateEticketShortMsgCount(ids);
	}
	public List<EticketDetail> findEticketByUserIdAndStatus(long userId, Integer[] status) {
		return getEticketDetailDAO().findEticketByUserIdAndStatus(userId,status);
	}
	public EticketDetail findEticketByParentId(int parentId) {
		return getEticketDetailDAO().findEticketByParentId(parentId);
	}
	public int updateEticketLog(int id, String eticketLog) {
		return getEticketDetailDAO().updateEticketLog(id, eticketLog);
	}
	public CouponAndEticketWrap findCouponAndEticket(long userId, long brandUserId,long sellerId) {
		CouponAndEticketWrap wrap=new CouponAndEticketWrap();
		wrap.setEticketList(getEticketDetailDAO().findEticketOnShopId(userId,brandUserId,sellerId));
		// The coupon query takes, as its first argument, a value that Util.getHashNum derives from
		// userId and 10, followed by userId and 0.
		wrap.setCouponList(getCuserCouponCodeDAO().selectCouponByShopId(Util.getHashNum(userId, 10),userId,0,brandUserId,sellerId));
		return wrap;
	}
	public List<EticketDetail> findCanUseEticketOnShop(long userId, long brandUserId,long sellerId) {
		return getEticketDetailDAO().findEticketOnShopId(userId,brandUserId,sellerId);
	}
	public int findUsedEticketCount(BaseQueryVo query) {
		return getEticketDetailDAO().findUsedEticketCount(query);
	}
	public List<EticketDetail> findUsedEticketPage(BaseQueryVo query) {
		// Same as the group page query: a failure is printed and null is returned.
		try{
			return getEticketDetailDAO().findUsedEticketPage(query);
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	public List findUsedEticketList4Brand(BaseQueryVo query) {
		return getEticketDetailDAO().findUsedEticketList4Brand(query);
	}
	public EticketDetail findEticketByCodeId(String codeid) {
		return getEticketDetailDAO().findEticketByCodeId(codeid);
	}
	public EticketDetail updateEticketDetail(EticketDetail eticket)throws CommunityException {
		try{
			// Returns whatever the DAO returns after the update; any failure is logged and
			// rethrown as CommunityException.
			return getEticketDetailDAO().updateEtickeDetail(eticket);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	public EticketDetail createAwardEticket(Long goodsId, Long userId)throws CommunityException {
		// The goods row supplies the brand, name, market price and image, so a null result here
		// fails at the first use of goods below.
		Goods goods=getGoodsDAO().findGoodsByID(goodsId);
		EticketDetail eticket=new EticketDetail();
		eticket.setParentId(0);//父eticketID
		eticket.setUserId(userId);//使用人ID
		// A gift, top-level, single-use ticket with no promotion or order, a zero sell price and a
		// fresh random codeId.
		eticket.setIsGift(1);//是否是送人的:0否，1是
		eticket.setPromotionId(0L);//优惠促销ID
		eticket.setPromotionCaseType(0);
		eticket.setPromotionProductId("");//优惠促销商品ID
		eticket.setBrandUserId(goods.getCreateUserID());//品牌商ID
		eticket.setOrderGoodsId(0L);
		eticket.setOrderSN("");
		eticket.setOrderId("");//订单号
		eticket.setGoodsId(goodsId);//商品ID
		eticket.setGoodsName(goods.getName());//商品名称
		eticket.setCode("");//验证码
		eticket.setCodeId(UUID.randomUUID().toString());//代表验证码
		eticket.setMarketPrice(goods.getMarketPrice());//最近一次市场价
		eticket.setSellPrice(0D);//最近一次销售价
		eticket.setStarryPoint(0);//赠送星点
		eticket.setGoodsVersionNum(0);//商品版本号
		eticket.setUsedNum(0);//已经使用次数
		eticket.setCanUseNum(1);//可使用次数
		eticket.setStartTime(0L);//开始时间
		eticket.setDeadLine(0L);//截止时间
		eticket.setIsReal(0);//是否实物商品
		eticket.setIsComment(0);//是否评论
		eticket.setCanBalance(0);//是否可提成1-可以，0-不可以
		eticket.setBalanceFlag(0);
		eticket.setUseWeek(0);//可用周几使用
		eticket.setUseDayBeginTime(0L);//每天可使用开始时间
		// 86,399,000 ms is 86,399 s, which is 23:59:59, so the ticket is usable all day.
		eticket.setUseDayEndTime(86399000L);//每天可使用截至时间
		eticket.setIsUnite(0);
		eticket.setCreateTime(System.currentTimeMillis());
		eticket.setGoodsNum(1);
		// The bigImg value is concatenated in without escaping; no "attr" key is written, so the
		// comment mail adds no property suffix for these tickets.
		eticket.setGoodsSet("{\"bigImg\":\""+goods.getBigImg()+"\"}");
		getEticketDetailDAO().insertEtickeDetail(eticket);
		return eticket;
	}
	public List statEticketUsed4Brand(BaseQueryVo vo) {
		return getEticketDetailDAO().statEticketUsed4Brand(vo);
	}
	
	public List<EticketDetail> findWouldExpireEticket(int days,int count){
		return getEticketDetailDAO().findWouldExpireEticket(days,count);
	}
	private void mailUserToCommentGoods(EticketDetail eticket,OrderInfo info){
		MailSendList mailsendlist = new MailSendList();
		//邮件内容
		String content = VelocityEngineUtils.mergeTemplateIntoString(getVelocityEngine(), "com/drarolia/community/core/velocity/emailcomment.html", "UTF-8", null);
		content = content.replace("${userName}", escapeHtml(info.getConsigneeName()));
		JSONObject obj = JSONObject.fromObject(eticket.getGoodsSet());
		String property = "";
		// attr is optional; e.g. attr "red" turns goods name "Shirt" into "Shirt（red）", using
		// full-width parentheses.
		if(obj.containsKey("attr")){
			property = obj.get("attr").toString();
		}
		if(!"".equals(property)){
			property = "（"+property+"）";
		}
		content = content.replace("${goodsName}", escapeHtml(eticket.getGoodsName()+property));
		content = content.replace("${orderLink}", "http://www.shop.example/account/orderinfolist");
		mailsendlist.setContent(content);
		mailsendlist.setEmail(info.getEmail());
		mailsendlist.setRealName(info.getConsigneeName());
		mailsendlist.setSubject("亲爱的"+info.getConsigneeName()+",您可以去评价商品啦");
		mailsendlist.setToUserID(info.getUserID());
		mailsendlist.setUserName(info.getConsigneeName());
		try {
			// A send failure is only logged; the comment and records already written are kept.
			getMailSenderService().handleSend(mailsendlist);
		} catch (CommunityException e) {
			logger.error(e);
		}
	}
	/**
	 * Replaces the five HTML special characters with entities and keeps every other character;
	 * null input returns null.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	@Override
	public int deleteEticketByOrderId(String orderId) {
		return eticketDetailDAO.deleteEticketByOrderId(orderId);
	}
	@Override
	public int saveEticketBatch(List<EticketDetail> eticketList) {
		try {
			eticketDetailDAO.insertEticketDetailBatch(eticketList);
			return 1;
		}catch (Exception e) {
			return 0;
		}
	}
}
