/*
 * Imports a comma-separated string of coupon codes as new CouponCode rows in one batch, and queues
 * push reminders for users holding soon-to-expire e-tickets or coupons. The import refuses the
 * whole string when the coupon's total count is smaller than the number of split pieces.
 * pushMessage2User first collects e-ticket users, then adds coupon users from buckets 0 to 9
 * unless they were already collected from e-tickets. It then sends one push entry per collected
 * row in a single queue call.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponCodeDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.EticketDetailDAO;
import com.drarolia.community.core.entity.CouponCode;
import com.drarolia.community.core.jms.PushMessageProducer;
import com.drarolia.community.core.vo.ApnsIPhonePushVO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CouponCodeComponent {
	private EticketDetailDAO eticketDetailDAO;
	private CouponCodeDAO couponCodeDAO;
	private CouponDAO couponDAO;
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	private PushMessageProducer pushMessageProducer;
	
	public CouponCodeDAO getCouponCodeDAO() {
		return couponCodeDAO;
	}
	public void setCouponCodeDAO(CouponCodeDAO couponCodeDAO) {
		this.couponCodeDAO = couponCodeDAO;
	}
	public CouponDAO getCouponDAO() {
		return couponDAO;
	}
	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}
	public CuserCouponCodeDAO getCuserCouponCodeDAO() {
		return cuserCouponCodeDAO;
	}
	public void setCuserCouponCodeDAO(CuserCouponCodeDAO cuserCouponCodeDAO) {
		this.cuserCouponCodeDAO = cuserCouponCodeDAO;
	}
	public PushMessageProducer getPushMessageProducer() {
		return pushMessageProducer;
	}
	public void setPushMessageProducer(PushMessageProducer pushMessageProducer) {
		this.pushMessageProducer = pushMessageProducer;
	}
	public EticketDetailDAO getEticketDetailDAO() {
		return eticketDetailDAO;
	}
	public void setEticketDetailDAO(EticketDetailDAO eticketDetailDAO) {
		this.eticketDetailDAO = eticketDetailDAO;
	}
	/**
	 * Returns how many codes were inserted, or 0 when the count check fails or every piece is
	 * blank.
	 */
	public Integer createCouponCodeBatchProcess(Long brandUserID,Long couponID,String codeStr) throws SQLException{
		String[] codeArray = Util.splitByComma(codeStr);
		//判断优惠券剩余数量是否不够导入的优惠券码数量
		if((this.getCouponDAO().findCouponByID(couponID).getTotalNum()-codeArray.length) <0 ){
			return 0;
		}
		int count=0;
		List<CouponCode> couponCodes = new ArrayList<CouponCode>();
		for(String code : codeArray){
			// Blank pieces are skipped, but stored codes are not trimmed, so " A" keeps its
			// leading space.
			if(code.trim().equals("")){
				continue;
			}
			CouponCode couponCode = new CouponCode();
			couponCode.setBrandUserID(brandUserID);
			couponCode.setGid(UUID.randomUUID().toString());
			couponCode.setCouponID(couponID);
			couponCode.setCode(code);
			couponCode.setCreateTime(System.currentTimeMillis());
			// New codes start with status 0 and version 0.
			couponCode.setStatus(0);
			couponCode.setVersion(0);
			couponCodes.add(couponCode);
			count++;
		}
		// The batch insert runs only when at least one code was built.
		if(count > 0){
			this.couponCodeDAO.insertCouponCodeBatch(couponCodes);
		}
		return count;
	}
	
	//向持有即将过期的电子票或优惠券的用户推送提醒
	public void pushMessage2User(){
		long nowTime=Util.getTodayStartTimestamp();
		// For a day start T, the coupon query gets the bounds T+172800000 and T+259200000, and the
		// e-ticket query also gets T and T+86400000.
		long twoDaysLaterTime=nowTime+2*24*60*60*1000L;
		long threeDaysLaterTime=nowTime+3*24*60*60*1000L;
		
		List<Map<String,Object>> eticketNeedPushUsers=eticketDetailDAO.findNeedPushUser4Eticket(twoDaysLaterTime, threeDaysLaterTime,nowTime,nowTime+24*60*60*1000L);
		List<Map<String,Object>> couponNeedPushUsers=null;
		
		// Holds the users already collected from e-tickets.
		Set<Long> eticketUserIds=new HashSet<Long>();
		List<Map<String,Object>> needPushUsers=new ArrayList<Map<String,Object>>();
		if(eticketNeedPushUsers!=null){
			for(int i=0;i<eticketNeedPushUsers.size();i++){
				Map<String,Object> user=eticketNeedPushUsers.get(i);
				// The userId value is converted through toString, so it may arrive as any numeric
				// type the DAO returns.
				eticketUserIds.add(Long.valueOf(user.get("userId").toString()));
				needPushUsers.add(user);
			}
		}
		// Covers buckets 0 to 9. Every bucket is queried for coupons; users already collected from
		// e-tickets are skipped.
		for(int i=0;i<10;i++){
			couponNeedPushUsers=this.cuserCouponCodeDAO.findNeedPushUser4Coupon(i,twoDaysLaterTime, threeDaysLaterTime);
			if(couponNeedPushUsers!=null){
				for(int j=0;j<couponNeedPushUsers.size();j++){
					Map<String,Object> user=couponNeedPushUsers.get(j);
					// Only users already collected from e-tickets are filtered out; a user found
					// in several coupon rows or buckets is added once per row.
					if(eticketUserIds.contains(Long.valueOf(user.get("userId").toString()))){
						continue;
					}
					needPushUsers.add(user);
				}
			}
		}
		if(needPushUsers.size()>0){
			List<ApnsIPhonePushVO> pushVOs=new ArrayList<ApnsIPhonePushVO>();
			String message = "您有即将过期的电子票或优惠券，请点击查看";
			// Every entry gets the same message and the "C" target, with the device token read
			// from each row's "driveToken" key.
			for(int k=0;k<needPushUsers.size();k++){
				ApnsIPhonePushVO vo=new ApnsIPhonePushVO();
				vo.setPush2BorC("C");
				vo.setPushMessage(message);
				vo.setDeviceToken(needPushUsers.get(k).get("driveToken").toString());
				pushVOs.add(vo);
			}
			this.getPushMessageProducer().sendQueue(pushVOs);
		}
		
	}


	/**
	 * Splits a sample string and prints how many pieces Util.splitByComma returns.
	 */
	public static void main(String[] args) {
		String str = "1,234,567";
		String[] arrays = Util.splitByComma(str);
		System.out.println(arrays.length);
	}

}
