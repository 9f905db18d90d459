/*
 * Moves a user's starry points between two pools: the balance on CuserInfo and time-bound free
 * grants stored as FreeStarryPoint rows. judgeStarryPoint measures any shortfall, and
 * updateFreeStarrypoint uses up free grants row by row. getDeductStarryPoint charges the remainder
 * to the balance through createStarryPointsRecord, which rejects any change that would leave the
 * balance below zero. deductStarryPoint runs these steps in that order and reports the split in a
 * DeductStarryPoint, while updateReCouponandStarrypoint goes the other way, returning coupon stock
 * and crediting points.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.FreeStarryPointDAO;
import com.drarolia.community.core.dao.StarryPointsRecordDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.DeductStarryPoint;
import com.drarolia.community.core.entity.FreeStarryPoint;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;
import java.util.UUID;

public class StarryPointComponent {
	private CuserInfoDAO cuserInfoDAO;
	private FreeStarryPointDAO freeStarryPointDAO;
	private StarryPointsRecordDAO starryPointsRecordDAO;
	private CouponDAO couponDAO;
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}
	public FreeStarryPointDAO getFreeStarryPointDAO() {
		return freeStarryPointDAO;
	}
	public void setFreeStarryPointDAO(FreeStarryPointDAO freeStarryPointDAO) {
		this.freeStarryPointDAO = freeStarryPointDAO;
	}
	public StarryPointsRecordDAO getStarryPointsRecordDAO() {
		return starryPointsRecordDAO;
	}
	public void setStarryPointsRecordDAO(StarryPointsRecordDAO starryPointsRecordDAO) {
		this.starryPointsRecordDAO = starryPointsRecordDAO;
	}
	
	public CouponDAO getCouponDAO() {
		return couponDAO;
	}
	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}
	public StarryPointsRecord createStarryPointsRecord(StarryPointsRecord record) {
		CuserInfo user = cuserInfoDAO.findCuserInfoByID(record.getUserID());
		if (user == null) {
			return null;
		}

		return createStarryPointsRecord(record, user);
	}

	/**
	 * Unlike the pay-point version, a change that would drop the balance below zero returns null
	 * before any write: with 10 points and a changeNum of -12, nothing is stored. The hash here
	 * uses 10 instead of 100.
	 */
	public StarryPointsRecord createStarryPointsRecord(StarryPointsRecord record,CuserInfo user) {

		if (user == null) {
			user = cuserInfoDAO.findCuserInfoByID(record.getUserID());
			if (user == null) {
				return null;
			}
		}

		Integer oldPoint = user.getStarryPoint();
		if (oldPoint + record.getChangeNum() < 0) {
			return null;
		}

		record.setId(UUID.randomUUID().toString());
		record.setOldPoint(oldPoint);

		record.setCurrentPoint(oldPoint + record.getChangeNum());
		record.setTableHashID(Util.getHashNum(record.getUserID(), 10));
		starryPointsRecordDAO.insertStarryPointsRecord(record);

		user.setStarryPoint(record.getCurrentPoint());
		cuserInfoDAO.updateCuserInfo(user);
		return record;
	}
	
	//判断兑换代码的星点是否足够
	public Integer judgeStarryPoint(Integer pointNum ,Integer starryPoint,Long userId){
		
		// Returns 0 when the user can pay and the missing amount otherwise. starryPoint must come
		// from the balance; pointNum - starryPoint may come from free grants, and any free
		// shortfall falls back on the balance. Example: pointNum 50, starryPoint 20, free 10,
		// balance 35. Free covers 10 of the 30, so the balance must hold 20 + 20 = 40, and 5 is
		// returned.
		Integer inStarryPoint = getCuserInfoDAO().findCuserInfoByID(userId).getStarryPoint();
		
       Integer  freeStarryPoint = getFreeStarryPointDAO().findSurplusPointByUserIDCurTime(userId);
       
       Integer TotalPoint = inStarryPoint+freeStarryPoint;
       
       Integer needPoint = pointNum+starryPoint;
       
       if(starryPoint > 0){
    	   Integer neededStarrypoint = pointNum-starryPoint;
    	   
    	   if(freeStarryPoint>=neededStarrypoint){
    		   if(inStarryPoint>=starryPoint){
    			   return 0;
    		   }else{
    			   return starryPoint - inStarryPoint;
    		   }
    	   }else{
    		   if(inStarryPoint>=neededStarrypoint-freeStarryPoint+starryPoint){
    			   return 0;
    		   }else{
    			   return neededStarrypoint - freeStarryPoint + starryPoint - inStarryPoint;
    		   }
    	   }
       }else if(starryPoint == 0){
    	   // With starryPoint 0 the two pools are summed against pointNum: 8 free plus a balance
    	   // of 5 against 15 gives 2.
    	   if(TotalPoint>=needPoint){
    		   return 0;
    	   }else{
    		   return needPoint - TotalPoint;
    	   }
       }
		// A negative starryPoint reaches this line and counts as affordable.
		return 0;
		
	}
	//扣除免费星点，根据不同用户，不同时间。
	public Integer updateFreeStarrypoint(Integer pointNum ,Integer starryPoint,Long userId){
		// Free grants are queried only when the check returns 0; any other result is passed back
		// unchanged.
		Integer result = judgeStarryPoint(pointNum, starryPoint, userId);
		Integer neededStarrypoint = pointNum-starryPoint;
		if(result == 0){
		// A null list, or one that runs out, leaves the uncovered remainder as the result, and the
		// caller charges it to the balance.
		List<FreeStarryPoint> frsys = getFreeStarryPointDAO().findFreeStarryPointByUserIDCurTime(userId);
		if(frsys != null){
			// Grants are used in the order the DAO returns them. With 30 to cover and rows holding
			// 12 and 25, the first row is marked fully used, the second gets 18 more used, and 0
			// is returned.
			for(int i=0;i<frsys.size();i++){
				FreeStarryPoint frsy = frsys.get(i);
				Integer surplus = frsy.getGetStarryPoint() - frsy.getUsedStarryPoint();
				if(surplus > 0){
					if(neededStarrypoint > surplus){
						frsy.setUsedStarryPoint(frsy.getGetStarryPoint());
						frsy.setUpdateTime(System.currentTimeMillis());
						getFreeStarryPointDAO().updateFreeStarryPoint(frsy);
						neededStarrypoint = neededStarrypoint - surplus;
					}else if(neededStarrypoint <= surplus){
						frsy.setUsedStarryPoint(frsy.getUsedStarryPoint()+neededStarrypoint);
						frsy.setUpdateTime(System.currentTimeMillis());
						getFreeStarryPointDAO().updateFreeStarryPoint(frsy);
						return 0;
					}
					 
				}
			}
		}return neededStarrypoint;
	}else{
		return result;
	}
	}
	
	/**
	 * When the user cannot pay, nothing is written and the returned object's flag holds the
	 * shortfall; otherwise the deduction is carried out.
	 */
	public DeductStarryPoint  deductStarryPoint(Integer pointNum ,Integer starryPoint,Long userId,Long sourceId,String tradeDesc,String tableNo) throws CommunityException{
		
	    DeductStarryPoint dsp = new DeductStarryPoint() ;
       Integer result = judgeStarryPoint(pointNum, starryPoint, userId);
       
       if(result>0){
    	   // The later setFlag(result) call overwrites this 0, so the flag ends up holding the
    	   // shortfall.
    	   dsp.setFlag(0);
    	   dsp.setFreeStarryPoint(0);
    	   dsp.setUnFreeFlag(1);
    	   dsp.setStarryPoint(0);
    	   dsp.setFlag(result);
    	   return dsp;
       }else if(result == 0){
    	   return getDeductStarryPoint(pointNum, starryPoint, userId, sourceId, tradeDesc, tableNo);
       }
		return null;
	} 
	/**
	 * Free grants are used first, and whatever they leave plus starryPoint is charged to the
	 * balance as one negative record. Example: pointNum 50, starryPoint 20, free rows covering 25
	 * of 30. The record changes the balance by -25, and the result reports 25 free and 25 from the
	 * balance.
	 */
	public DeductStarryPoint  getDeductStarryPoint(Integer pointNum ,Integer starryPoint,Long userId,Long sourceId,String tradeDesc,String tableNo) throws CommunityException{
		
		DeductStarryPoint dsp = new DeductStarryPoint();
		Integer freeStarryPoint = updateFreeStarrypoint(pointNum, starryPoint, userId);
	       
	       // When free grants covered everything and starryPoint is 0, this object is returned as
	       // it is and no record is written.
	       if(freeStarryPoint == 0){
	    	   dsp.setFreeFlag(0);
	    	   dsp.setFreeStarryPoint(pointNum-starryPoint);
	    	   dsp.setUnFreeFlag(1);
	    	   dsp.setStarryPoint(0);
	    	   dsp.setFlag(0);
	    	}
	       if(freeStarryPoint > 0 || starryPoint > 0 ){
	    	   StarryPointsRecord record = new StarryPointsRecord();
	    	   
	    	   record.setId(UUID.randomUUID().toString());
	    	   record.setUserID(userId);
	    	   record.setOrderID("");
	    	   record.setOldPoint(0);
	    	   record.setCurrentPoint(0);
	    	   record.setFrozenPoint(0);
	    	   record.setChangeNum(-(freeStarryPoint+starryPoint));
	    	   record.setSituationType(0);
	    	   record.setSituationID(tradeDesc==null?"":tradeDesc);
	    	   record.setSourceID(sourceId==null?0l:sourceId);
	    	   record.setStatus(1);
	    	   record.setPaymentType(0);
	    	   record.setPayDateTime(0L);
	    	   record.setTradeDesc(tableNo);
	    	   record.setCreateTime(System.currentTimeMillis());
	    	   
	    	   StarryPointsRecord rdt = createStarryPointsRecord(record);
	    	   // Null comes back when the user is missing or the balance cannot cover the change.
	    	   if(rdt == null){
	    		   return null;
	    	   }else{
	    		   dsp.setFreeFlag(0);
		    	   dsp.setFreeStarryPoint(pointNum-starryPoint-freeStarryPoint);
		    	   dsp.setUnFreeFlag(1);
		    	   dsp.setStarryPoint(freeStarryPoint+starryPoint);
		    	   dsp.setFlag(0);
		    	   
		    	   return dsp;
	    	   }
	       }else if(freeStarryPoint == null){
	    	   return null;
	       }
		return dsp;
	}
	
	
	
	/**
	 * Adds couponNum back to the coupon's governable number and credits starryPoint to the user's
	 * balance as a status-0 record; each part runs only when its id and amount are positive. Any
	 * exception is printed and rethrown wrapped in CommunityException, and otherwise 1 is
	 * returned.
	 */
	public Integer updateReCouponandStarrypoint(Long couponId,Integer couponNum,Long userId,Integer starryPoint,String tradeDesc)throws CommunityException{
		try{
			if(couponId>0&&couponNum >0){
				Coupon cp =	couponDAO.findCouponByID(couponId);
				if(cp!= null){
				    // A null governable number counts as 0, so returning 3 to a null stock gives
				    // 3.
				    cp.setGovernableNum((cp.getGovernableNum()==null?0:cp.getGovernableNum()) + couponNum);
				    couponDAO.updateCoupon(cp);
				}
			}
			if(userId>0&&starryPoint>0){
				// The user is used without a null check, so a missing user ends in the
				// CommunityException path.
				CuserInfo cu =  getCuserInfoDAO().findCuserInfoByID(userId);
					StarryPointsRecord spd = new StarryPointsRecord();
					spd.setUserID(userId);
					spd.setChangeNum(starryPoint);
					spd.setSituationType(0);
					spd.setTradeDesc(tradeDesc);
					spd.setOrderID("");
					spd.setFrozenPoint(0);
					spd.setStatus(0);
					spd.setPaymentType(0);
					spd.setPayDateTime(System.currentTimeMillis());
					spd.setCreateTime(System.currentTimeMillis());
					spd.setId(UUID.randomUUID()
							.toString());
					spd.setOldPoint(cu.getStarryPoint());
					spd.setCurrentPoint(cu.getStarryPoint()
							+ starryPoint);
					spd.setTableHashID(Util
							.getHashNum(userId, 10));
					starryPointsRecordDAO.insertStarryPointsRecord(spd);

					cu.setStarryPoint(spd.getCurrentPoint());
					cuserInfoDAO.updateCuserInfo(cu);
			}
		}catch(Exception e){
			e.printStackTrace();
			throw new CommunityException(e);
		}
	return 1;
	}
	
	
}
