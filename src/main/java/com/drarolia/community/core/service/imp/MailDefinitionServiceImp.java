/*
 * Manages mail definitions, each keyed by a case type plus a situation type and carrying a JSON
 * condition, subject and content, and builds the automatic reminder mails that come from them. The
 * write methods hand straight to MailDefinitionDAO and wrap any failure in CommunityException
 * after logging it. createOrUpdateMailDefinition upserts by the key pair, then either queues the
 * definition or records a history row. createMailDefinitionToMailAutoSend reads the ("mail", 1)
 * condition to pick inactive users and gathers recommendation data from the ("recommend", 0/1/2)
 * definitions. It then renders one Velocity page per user and stores it as a pending
 * MailAutoSendHistory row.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.MailAutoSendHistoryDAO;
import com.drarolia.community.core.dao.MailDefinitionDAO;
import com.drarolia.community.core.dao.MailDefinitionHistoryDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.MailAutoSendHistory;
import com.drarolia.community.core.entity.MailDefinition;
import com.drarolia.community.core.entity.MailDefinitionHistory;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.jms.MailDefinitionHistoryMessageProducer;
import com.drarolia.community.core.service.MailDefinitionService;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.vo.MailDefinitionReCouponVo;
import com.drarolia.community.core.vo.MailDefinitionReStatusVo;
import com.drarolia.community.core.vo.MailDefinitionReSurveyVo;
import com.drarolia.community.core.vo.MailDefinitionVo;
import com.drarolia.community.core.vo.StatusObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.app.VelocityEngine;
import org.springframework.ui.velocity.VelocityEngineUtils;
import org.springframework.util.StringUtils;

public class MailDefinitionServiceImp implements MailDefinitionService {
	
	private static final Log logger = LogFactory.getLog(MailDefinitionServiceImp.class);
	
	private MailDefinitionDAO mailDefinitionDAO;
	
	private MailDefinitionHistoryDAO mailDefinitionHistoryDAO;
	
	private CuserInfoDAO cuserInfoDAO;
	
	private MailAutoSendHistoryDAO mailAutoSendHistoryDAO;
	
	private CuserDataDAO cuserDataDAO;
	
	/**
	 * Receives definitions whose case type is "mail" and whose situation type is above 1; those
	 * definitions go here instead of to the history table.
	 */
	private MailDefinitionHistoryMessageProducer mailDefinitionHistoryMessageProducer;
	
	/**
	 * Renders the MailDefinition.html template in createMailDefinitionToMailAutoSend, so it must
	 * be set before that method runs.
	 */
	private VelocityEngine velocityEngine;
	
	private CouponDAO couponDAO;
	
	private UserDAO userDAO;
	
	private PaidSurveyDAO paidSurveyDAO;
	
	/**
	 * Base URL passed to Util.getImgWebUrl when building brand logo and user face image links for
	 * the rendered mail.
	 */
	private String preUrl;
	
	private StatusComponent statusComponent;
	
	private BrandDAO brandDAO;
	
	
	
	
	public String getPreUrl() {
		return preUrl;
	}




	public void setPreUrl(String preUrl) {
		this.preUrl = preUrl;
	}




	public StatusComponent getStatusComponent() {
		return statusComponent;
	}




	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}




	public PaidSurveyDAO getPaidSurveyDAO() {
		return paidSurveyDAO;
	}




	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}




	public BrandDAO getBrandDAO() {
		return brandDAO;
	}




	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}




	public UserDAO getUserDAO() {
		return userDAO;
	}




	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}




	public CouponDAO getCouponDAO() {
		return couponDAO;
	}




	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}




	public VelocityEngine getVelocityEngine() {
		return velocityEngine;
	}




	public void setVelocityEngine(VelocityEngine velocityEngine) {
		this.velocityEngine = velocityEngine;
	}




	public MailDefinitionHistoryMessageProducer getMailDefinitionHistoryMessageProducer() {
		return mailDefinitionHistoryMessageProducer;
	}




	public void setMailDefinitionHistoryMessageProducer(
			MailDefinitionHistoryMessageProducer mailDefinitionHistoryMessageProducer) {
		this.mailDefinitionHistoryMessageProducer = mailDefinitionHistoryMessageProducer;
	}




	public CuserDataDAO getCuserDataDAO() {
		return cuserDataDAO;
	}




	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
	}




	public MailAutoSendHistoryDAO getMailAutoSendHistoryDAO() {
		return mailAutoSendHistoryDAO;
	}




	public void setMailAutoSendHistoryDAO(
			MailAutoSendHistoryDAO mailAutoSendHistoryDAO) {
		this.mailAutoSendHistoryDAO = mailAutoSendHistoryDAO;
	}




	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}




	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}




	public MailDefinitionDAO getMailDefinitionDAO() {
		return mailDefinitionDAO;
	}




	public void setMailDefinitionDAO(MailDefinitionDAO mailDefinitionDAO) {
		this.mailDefinitionDAO = mailDefinitionDAO;
	}




	public MailDefinitionHistoryDAO getMailDefinitionHistoryDAO() {
		
		return mailDefinitionHistoryDAO;
	}




	public void setMailDefinitionHistoryDAO(
			MailDefinitionHistoryDAO mailDefinitionHistoryDAO) {
		this.mailDefinitionHistoryDAO = mailDefinitionHistoryDAO;
	}




	/**
	 * Inserts the definition as given, without setting any timestamp; createOrUpdateMailDefinition
	 * is the path that stamps createTime or updateTime.
	 */
	@Override
	public MailDefinition createMailDefinition(MailDefinition mailDefinition)
			throws CommunityException {
		try{
			return this.getMailDefinitionDAO().insertMailDefinition(mailDefinition);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}




	@Override
	public MailDefinition updateMailDefinition(MailDefinition mailDefinition)
			throws CommunityException {
		try{
			return this.getMailDefinitionDAO().updateMailDefinition(mailDefinition);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}




	/**
	 * Deletes by primary key; DAO errors are logged and rethrown as CommunityException.
	 */
	@Override
	public void removeMailDefinitionByID(Long id) throws CommunityException {
		try{
			this.getMailDefinitionDAO().deleteMailDefinitionByID(id);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
		
	}




	/**
	 * Unlike the write methods, the lookups do not catch or wrap exceptions from the DAO.
	 */
	@Override
	public MailDefinition findMailDefinitionByID(Long id) {
		
		return this.getMailDefinitionDAO().findMailDefinitionByID(id);
	}




	/**
	 * Upserts on the (caseType, situationType) pair. An existing row has its id copied onto the
	 * incoming object and gets updateTime; otherwise the object is inserted with createTime. The
	 * same object is returned, carrying the old id on the update path.
	 */
	@Override
	public MailDefinition createOrUpdateMailDefinition(
			MailDefinition mailDefinition) throws CommunityException {
		try{
			MailDefinition oldVersionMailDefinition = this.getMailDefinitionDAO().findMailDefinitionByCaseTypeSituationType(mailDefinition.getCaseType(),mailDefinition.getSituationType());
			if(oldVersionMailDefinition!=null){
				mailDefinition.setUpdateTime(System.currentTimeMillis());
				// Reusing the old id makes the DAO update overwrite that row rather than leave a
				// second definition for the same pair.
				mailDefinition.setId(oldVersionMailDefinition.getId());
				this.getMailDefinitionDAO().updateMailDefinition(mailDefinition);
			}else{
				mailDefinition.setCreateTime(System.currentTimeMillis());
				this.getMailDefinitionDAO().insertMailDefinition(mailDefinition);
			}
			
			String caseType = mailDefinition.getCaseType();
			Integer situationType = mailDefinition.getSituationType();
			//mail类型且situationType大于1的定义直接发送到队列
			if(caseType.equalsIgnoreCase("mail") && situationType>1){
				this.mailDefinitionHistoryMessageProducer.sendQueue(mailDefinition);
			}else{
				//其余的记录成历史记录
				String conditionDesc = mailDefinition.getConditionDesc();
				String subject = mailDefinition.getSubject();
				String content = mailDefinition.getContent();
				String remark = mailDefinition.getRemark();
				Long operate = mailDefinition.getOperate();
				// The history row copies the content fields and the operator but not the
				// definition id, and takes its own createTime.
				MailDefinitionHistory mailDefinitionHistory = new MailDefinitionHistory();
				mailDefinitionHistory.setCaseType(caseType);
				mailDefinitionHistory.setSituationType(situationType);
				mailDefinitionHistory.setConditionDesc(conditionDesc);
				mailDefinitionHistory.setSubject(subject);
				mailDefinitionHistory.setContent(content);
				mailDefinitionHistory.setRemark(remark);
				mailDefinitionHistory.setOperate(operate);
				mailDefinitionHistory.setCreateTime(System.currentTimeMillis());
				this.mailDefinitionHistoryDAO.insertMailDefinitionHistory(mailDefinitionHistory);
			}
			return mailDefinition;
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}




	@Override
	public MailDefinition findMailDefinitionByCaseTypeSituationType(
			String caseType, Integer situationType) {
		
		return this.getMailDefinitionDAO().findMailDefinitionByCaseTypeSituationType(caseType, situationType);
	}




	@Override
	public List<MailDefinition> findMailDefinitionByCaseType(String caseType) {
		
		return this.getMailDefinitionDAO().findMailDefinitionByCaseType(caseType);
	}




	/**
	 * Batch job: for each user whose last login is older than the configured number of days, it
	 * renders a reminder mail and stores it in MailAutoSendHistory with sendStatus 0. It does
	 * nothing if no ("mail", 1) definition exists or its condition has no "days" key.
	 */
	@Override
	public void createMailDefinitionToMailAutoSend() {
		//获得mail case的定义
		MailDefinition mailDefinition = this.getMailDefinitionDAO().findMailDefinitionByCaseTypeSituationType("mail", 1);
		if(mailDefinition!=null){
			// The condition is a JSON object: "days" sets the inactivity cutoff and "separateDay"
			// sets the minimum gap between two reminders to the same user.
			JSONObject jsonObject = JSONObject.fromObject(mailDefinition.getConditionDesc());
			 Object daysObj = jsonObject.get("days");
			 Object separateDayObj = jsonObject.get("separateDay");
			 
			 if(daysObj!=null){
				 // The value is parsed as a long before multiplying, so the product stays in long
				 // range; for days = 30 the cutoff is 30 × 86,400,000 = 2,592,000,000 ms before
				 // now.
				 Long daysMillis = Long.parseLong(daysObj.toString())*24*3600*1000;
				 long nowTime = System.currentTimeMillis();
				 long difftime = nowTime-daysMillis;
				 logger.info("nowTime:"+nowTime+",difftime :"+difftime);
				 // Users whose last login time is before difftime; the count is logged for each
				 // run.
				 List<CuserInfo> cuserInfoList = this.cuserInfoDAO.findCuserInfoByLtLastLoginTime(difftime);
				 logger.info("cuserInfoList size:"+cuserInfoList.size());
				 
				 for(CuserInfo cuserInfo:cuserInfoList){
					 Long userId = cuserInfo.getId();
					 // Latest appointTime of an earlier situation-1 reminder for this user; the
					 // check further down uses it to decide whether a new reminder is due.
					 Long appointTime = this.mailAutoSendHistoryDAO.findMailDefinitionMaxAppointTimeByUserIDSituationType(userId,1);
					 CuserData cuserData = this.cuserDataDAO.findCuserDataByID(userId);
					 Integer newCommentsNum = cuserData.getNewCommentsNum();
					 Integer newFansNum = cuserData.getNewFansNum();
					 Integer newFriendMsgNum = cuserData.getNewFriendMsgNum();
					 Integer atMeNum = cuserData.getAtMeNum();
					 //主题
					String subject = "";
					if(atMeNum>0){
						subject += "新增@提到我的：在星点有"+atMeNum+"条微博提到你了";
					}else{
						if(newFriendMsgNum>0){
							subject += "新增私信：你在星点有"+newFriendMsgNum+"条新的私信";
						}else{
							if(newFansNum>0){
								subject += "新增粉丝：你在星点有"+newFansNum+"个新的粉丝";
							}else{
								if(newCommentsNum>0){
									subject += "新增评论：你在星点有"+newCommentsNum+"条新的评论";
								}else{
									subject += "星点有人想你了";
								}
							}
						}
					}
					
					 
					 //生成 邮件内容
					Map map = new HashMap();
					MailDefinitionVo mailDefinitionVo = new MailDefinitionVo();
					//推荐优惠劵
					MailDefinition mailDefinitionCoupon = this.mailDefinitionDAO.findMailDefinitionByCaseTypeSituationType("recommend", 1);
					List<MailDefinitionReCouponVo> mailDefinitionReCouponVoList = new ArrayList<MailDefinitionReCouponVo>();
					String reCouponConditionDesc = mailDefinitionCoupon!=null?mailDefinitionCoupon.getConditionDesc():null;
					if(StringUtils.hasText(reCouponConditionDesc)){
						// Expected as a JSON array of objects with keys "cid", "creatuserid",
						// "cname" and "bname"; a missing key leaves that field unset on the view
						// object.
						JSONArray reCouponJsonArray = JSONArray.fromObject(reCouponConditionDesc);
						for(int i=0;i<reCouponJsonArray.size();i++){
							MailDefinitionReCouponVo mailDefinitionReCouponVo = new MailDefinitionReCouponVo();
							Object cidObj = reCouponJsonArray.getJSONObject(i).get("cid");
							Object cuseridObj = reCouponJsonArray.getJSONObject(i).get("creatuserid");
							Object cnameObj = reCouponJsonArray.getJSONObject(i).get("cname");
							Object bnameObj = reCouponJsonArray.getJSONObject(i).get("bname");
							if(cidObj!=null){
								mailDefinitionReCouponVo.setCouponID(Long.parseLong(cidObj.toString()));
							}
							if(cuseridObj!=null){
								mailDefinitionReCouponVo.setCreateUserID(Long.parseLong(cuseridObj.toString()));
							}
							if(cnameObj!=null){
								mailDefinitionReCouponVo.setCouponName(cnameObj.toString());
							}
							if(bnameObj!=null){
								mailDefinitionReCouponVo.setBrandName(bnameObj.toString());
							}
							Coupon coupon =  this.couponDAO.findCouponByID(mailDefinitionReCouponVo.getCouponID());
							User user = this.userDAO.findUserByID(mailDefinitionReCouponVo.getCreateUserID());
							// The brand comes from the coupon creator's CuserInfo brandID, and its
							// logo is used only when the coupon itself has no logo file.
							Brand brand = this.brandDAO.findBrandByID(user.getCuserInfo().getBrandID());
							String logoFile = coupon.getLogoFile();
							if(!StringUtils.hasText(logoFile)){
								String brandPictureUrl = Util.getImgWebUrl(preUrl, brand.getId(), brand.getLogo(), "brand");
								// The brand logo fallback appends the "_50.jpg" size suffix to the
								// URL from Util.getImgWebUrl; a coupon's own logoFile is used as
								// stored.
								mailDefinitionReCouponVo.setLogoFile(brandPictureUrl+"_50.jpg");
							}else{
								mailDefinitionReCouponVo.setLogoFile(logoFile);
							}
							mailDefinitionReCouponVoList.add(mailDefinitionReCouponVo);
						}
					}
					
					
					//推荐问卷
					MailDefinition mailDefinitionS = this.mailDefinitionDAO.findMailDefinitionByCaseTypeSituationType("recommend", 2);
					List<MailDefinitionReSurveyVo> mailDefinitionReSurveyVoList = new ArrayList<MailDefinitionReSurveyVo>();
					String reSurveyConditionDesc = mailDefinitionS.getConditionDesc();
					
					if(StringUtils.hasText(reSurveyConditionDesc)){
						// Each element supplies "sid" and "title"; the award points come from the
						// paid survey looked up by sid, not from the JSON.
						JSONArray reSurveyJsonArray = JSONArray.fromObject(reSurveyConditionDesc);
						for(int i=0;i<reSurveyJsonArray.size();i++){
							MailDefinitionReSurveyVo mailDefinitionReSurveyVo = new MailDefinitionReSurveyVo();
							Object sidObj = reSurveyJsonArray.getJSONObject(i).get("sid");
							Object titleObj = reSurveyJsonArray.getJSONObject(i).get("title");
							Integer awardStarryPoint = this.paidSurveyDAO.findPaidSurveyByID(sidObj.toString()).getAwardStarryPoint();
							
							mailDefinitionReSurveyVo.setTitle(titleObj.toString());
							
							mailDefinitionReSurveyVo.setAwardStarryPoint(awardStarryPoint);
							
							mailDefinitionReSurveyVoList.add(mailDefinitionReSurveyVo);
						}
					}
					
					//推荐状态
					MailDefinition mailDefinitionStatus = this.mailDefinitionDAO.findMailDefinitionByCaseTypeSituationType("recommend", 0);
					MailDefinitionReStatusVo mailDefinitionReStatusVo = new MailDefinitionReStatusVo();
					String reStatusConditionDesc = mailDefinitionStatus.getConditionDesc();
					
					if(StringUtils.hasText(reStatusConditionDesc)){
						// A single JSON object whose "statusid" names one status to feature. Its
						// text, author nickname, against, want-too and favorited counts, and the
						// author's face image with "_50.jpg" are copied into the view object.
						JSONObject reStatusJson = JSONObject.fromObject(reStatusConditionDesc);
						Object statusOidObj = reStatusJson.get("statusid");
						if(statusOidObj!=null){
							mailDefinitionReStatusVo.setId(Long.parseLong(statusOidObj.toString()));
							StatusObj statusObj = this.statusComponent.findStatusByID(mailDefinitionReStatusVo.getId());
							
							String statusText = statusObj.getStatusText();
							String userNickName = statusObj.getStatusUser().getNickName();
							
							Integer againestNum = statusObj.getStatusCount().getAgainstNum();
							Integer wantTooNum = statusObj.getStatusCount().getWantTooNum();
							Integer superNum = statusObj.getStatusCount().getFavoritedNum();
							
							mailDefinitionReStatusVo.setAgainstNum(againestNum);
							mailDefinitionReStatusVo.setWantTooNum(wantTooNum);
							// favoritedNum is stored as the support count.
							mailDefinitionReStatusVo.setSupportNum(superNum);
							
							mailDefinitionReStatusVo.setNickName(userNickName);
							mailDefinitionReStatusVo.setStatusText(statusText);
							String facePic = statusObj.getStatusUser().getFacePic();
							String faceWebUrl = Util.getImgWebUrl(preUrl, statusObj.getStatusUser().getId(), facePic, "face");
							mailDefinitionReStatusVo.setLogoFile(faceWebUrl+"_50.jpg");
						}
					}
					
					 
					String content = "";
					 
					 
					// Members with brandID above 0 get the brand-member greeting and prompt;
					// everyone else gets the general-user wording.
					if(cuserInfo.getBrandID()>0){
						mailDefinitionVo.setContent1("尊敬的品牌会员");
						mailDefinitionVo.setContent2("很久没有你的动态，最近很忙吗？来【星点】发布品牌最新动态吧，粉丝们正等着呢！");
					}else{
						mailDefinitionVo.setContent1("亲爱的星点用户");
						mailDefinitionVo.setContent2("很久没有你的消息，最近很忙吗？来【星点】看看最新的有偿调查、优惠券和朋友们的许愿吧！");
					}
					mailDefinitionVo.setAtMeNum(atMeNum);
					mailDefinitionVo.setNewCommentsNum(newCommentsNum);
					mailDefinitionVo.setNewFansNum(newFansNum);
					mailDefinitionVo.setNewFriendMsgNum(newFriendMsgNum);
					
					mailDefinitionVo.setReCouponList(mailDefinitionReCouponVoList);
					mailDefinitionVo.setReSurveyList(mailDefinitionReSurveyVoList);
					
					mailDefinitionVo.setReStatus(mailDefinitionReStatusVo);
					
					// The template reads everything through the key "MailDefinitionVo", so
					// renaming it here needs the same change in MailDefinition.html.
					map.put("MailDefinitionVo", mailDefinitionVo);
					
					content = VelocityEngineUtils.mergeTemplateIntoString(
							velocityEngine, "com/drarolia/community/core/velocity/MailDefinition.html",
							"UTF-8", map);
					// A positive appointTime means the user was mailed before. A new row is added
					// only when separateDay is set and appointTime + separateDay days ≤ nowTime;
					// with separateDay 7, nowTime must be at least appointTime + 604,800,000 ms.
					// If separateDay is absent, no repeat reminder is created.
					if(appointTime>0){
						if(separateDayObj!=null && appointTime+(Long.parseLong(separateDayObj.toString())*24*3600*1000)<=nowTime){
							MailAutoSendHistory mailAutoSendHistory = new MailAutoSendHistory();
							// sendStatus 0 marks the row as pending, and appointTime is set to
							// now, so the next run measures separateDay from this moment.
							mailAutoSendHistory.setId(UUID.randomUUID().toString());
							mailAutoSendHistory.setUserID(cuserInfo.getId());
							mailAutoSendHistory.setSituationType(1);
							mailAutoSendHistory.setSubject(subject);
							mailAutoSendHistory.setContent(content);
							mailAutoSendHistory.setSendStatus(0);
							// Repeat reminders also require that the address does not start with
							// "@"; first reminders below only require non-blank text. A user
							// failing the check gets no row.
							if(StringUtils.hasText(cuserInfo.getEmail())&&cuserInfo.getEmail().indexOf("@")!=0){
								mailAutoSendHistory.setEmail(cuserInfo.getEmail());
								mailAutoSendHistory.setAppointTime(System.currentTimeMillis());
								mailAutoSendHistory.setCreateTime(System.currentTimeMillis());
								mailAutoSendHistory.setOperate(0L);
								this.mailAutoSendHistoryDAO.insertMailAutoSendHistory(mailAutoSendHistory);
							}
							
						}
					}else{
						// First reminder for this user, so no gap check applies.
						MailAutoSendHistory mailAutoSendHistory = new MailAutoSendHistory();
						mailAutoSendHistory.setId(UUID.randomUUID().toString());
						mailAutoSendHistory.setUserID(cuserInfo.getId());
						mailAutoSendHistory.setSituationType(1);
						mailAutoSendHistory.setSubject(subject);
						mailAutoSendHistory.setContent(content);
						mailAutoSendHistory.setSendStatus(0);
						if(StringUtils.hasText(cuserInfo.getEmail())){
							mailAutoSendHistory.setEmail(cuserInfo.getEmail());
							mailAutoSendHistory.setAppointTime(System.currentTimeMillis());
							mailAutoSendHistory.setCreateTime(System.currentTimeMillis());
							mailAutoSendHistory.setOperate(0L);
							this.mailAutoSendHistoryDAO.insertMailAutoSendHistory(mailAutoSendHistory);
						}
						
					}
					
					
					 
				 }
			 }
		}
		
		
	}

	
}
