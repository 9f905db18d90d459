/*
 * Manages the records that tie a user to a coupon. Each record is written twice: a coupon-side row
 * (direction 1) placed by the coupon ID hash, and a user-side row (direction 0) placed by the user
 * ID hash. Updates copy counters to the partner row, found by user ID, gid and the opposite
 * direction. Issuing a record gets a code according to the coupon's isCurrency type and then
 * raises the coupon's allotted count. Redeeming reads the user-side row, checks the deadline and
 * use limit, updates both rows and the coupon, and logs a use record and a behaviour record. Each
 * method needs the DAOs it uses to be injected through the setters first.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponCodeDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserCouponUseRecordDAO;
import com.drarolia.community.core.dao.UserBehaviourRecordDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CouponCode;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.CuserCouponUseRecord;
import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.RewardVo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CuserCouponCodeComponent {
	private static final Log logger = LogFactory.getLog(CuserCouponCodeComponent.class);

	private CuserCouponCodeDAO cuserCouponCodeDAO;
	private CouponCodeDAO couponCodeDAO;
	private CouponDAO couponDAO;
	private UserDAO userDAO;
	private CuserCouponUseRecordDAO cuserCouponUseRecordDAO;
	private UserBehaviourRecordDAO userBehaviourRecordDAO;
	
	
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

	public CouponCodeDAO getCouponCodeDAO() {
		return couponCodeDAO;
	}

	public void setCouponCodeDAO(CouponCodeDAO couponCodeDAO) {
		this.couponCodeDAO = couponCodeDAO;
	}
	
	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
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

	// Stores two rows: direction 1 hashed by coupon, direction 0 hashed by user
	public CuserCouponCode createCuserCouponCode(CuserCouponCode vo){
		// A gid supplied by the caller is kept, so both rows share it and partner lookups can find
		// each other. A null or blank gid gets a fresh UUID.
		if(vo.getGid() == null || vo.getGid().trim().equals("")){
			vo.setGid(UUID.randomUUID().toString());
		}
		// New records always start unused with status 0, whatever the caller set.
		vo.setUsedNum(0);
		vo.setStatus(0);
		
		vo.setId(UUID.randomUUID().toString());
		vo.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(vo.getCouponID(), 10));
		vo.setDirection(1);
		cuserCouponCodeDAO.insertCuserCouponCode(vo);
		
		// The same vo is reused for the second insert, so only id, hash and direction change, and
		// the returned vo describes the user-side row.
		vo.setId(UUID.randomUUID().toString());
		vo.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(vo.getUserID(), 10));
		vo.setDirection(0);
		cuserCouponCodeDAO.insertCuserCouponCode(vo);
		return vo;
	}
	/**
	 * Writes vo to the table for its own direction and copies usedNum, status and version onto the
	 * partner row. The partner is looked up by user ID, gid and the opposite direction, in the
	 * table hashed by the other ID. If no partner is found, only vo is written.
	 */
	public CuserCouponCode updateCuserCouponCode(CuserCouponCode vo){
		CuserCouponCode entity = null;
		if(vo.getDirection() == 0 ){
			vo.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(vo.getUserID(), 10));
			
			entity = cuserCouponCodeDAO.findCuserCouponCodeByUserIDGIDDirection(com.drarolia.community.core.comm.Util.getHashNum(vo.getCouponID(), 10), vo.getUserID(), vo.getGid(), 1);
			if(entity != null){
				entity.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(vo.getCouponID(), 10));
			}
		}else{
			vo.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(vo.getCouponID(), 10));
			entity = cuserCouponCodeDAO.findCuserCouponCodeByUserIDGIDDirection(com.drarolia.community.core.comm.Util.getHashNum(vo.getUserID(), 10), vo.getUserID(), vo.getGid(), 0);
			if(entity != null){
				entity.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(vo.getUserID(), 10));
			}
		}
		if(entity != null){
			entity.setUsedNum(vo.getUsedNum());
			entity.setStatus(vo.getStatus());
			entity.setVersion(vo.getVersion());
			cuserCouponCodeDAO.updateCuserCouponCode(entity);
		}
		cuserCouponCodeDAO.updateCuserCouponCode(vo);
		
		return vo;
	}	
	
	/**
	 * Claims one unused code for the coupon, with up to GENERATE_COUPON_CODE_LIMIT tries. Each try
	 * fetches a candidate and calls updateStatusVersionByID; an affected count of zero means that
	 * row was not updated, so another candidate is fetched. Returns null when no candidate is
	 * left, when every try failed, or when the limit is 0.
	 */
	public CouponCode generateCouponCode(Long couponID){
		CouponCode entity = null;
		Integer affectedNum = 0;
		for(int i = 0;i < Constant.GENERATE_COUPON_CODE_LIMIT;i++){
			entity = couponCodeDAO.findCouponCodeByCouponIDLimit1(couponID);
			if(entity == null){
				break;
			}
			affectedNum = couponCodeDAO.updateStatusVersionByID(entity.getId());
			if(affectedNum > 0){
				// Reloaded so the returned row reflects the status and version update just made.
				entity = couponCodeDAO.findCouponCodeByID(entity.getId());
				break;
			}
		}
		return affectedNum > 0 ? entity : null;
	}
	
	
	/**
	 * Returns the first code for the coupon without claiming it, so repeated calls can hand out
	 * the same code.
	 */
	public CouponCode generateCurrencyCouponCode(Long couponID){
		CouponCode entity = null;
		entity = couponCodeDAO.findCouponCodeByCouponIDLimit1(couponID);
		return entity;
	}
	
	
	/**
	 * Targets the user-side row, since the hash comes from the user ID. The deltas are added to
	 * vo's own counts, so vo must carry the current counts and both deltas must be non-null.
	 */
	public CuserCouponCode updateCuserCouponCodeByUserIDByCouponIDByCode(CuserCouponCode vo,Integer shortMsgNumDelta,Integer multimediaMsgNumDelta) {
				vo.setTableHashID(com.drarolia.community.core.comm.Util.getHashNum(vo.getUserID(), 10));
				vo.setShortMsgCount(vo.getShortMsgCount() + shortMsgNumDelta);
				vo.setMultimediaMsgCount(vo.getMultimediaMsgCount() + multimediaMsgNumDelta);
				CuserCouponCode cuserCouponCode = getCuserCouponCodeDAO().updateCuserCouponCodeByUserIDByCouponIDByCode(vo);
				return cuserCouponCode;
	}	
	
	/**
	 * Searches the table chosen by the user ID hash, which is where createCuserCouponCode stores
	 * the direction-0 row.
	 */
	public CuserCouponCode findCuserCouponCodeByIDUserID(String ID,Long userID){
		Integer tableHashID = com.drarolia.community.core.comm.Util.getHashNum(userID, 10);
		CuserCouponCode cuserCouponCode = getCuserCouponCodeDAO().findCuserCouponCodeByIDUserID(tableHashID,ID,userID);
		return cuserCouponCode;
	}
	
	
	/**
	 * isCurrency decides how the code is obtained: 1 reuses a shared code with a fresh gid, 2
	 * claims a unique code and takes its gid, and 0 or any other value assigns no code. Returns
	 * null when a required code is unavailable, before any count or row changes.
	 */
	public CuserCouponCode createFullCuserCouponCode(CuserCouponCode vo,Integer isCurrency){
		if(isCurrency == 0){
			// no code is assigned
		}else if(isCurrency == 1){
			CouponCode codeVo = generateCurrencyCouponCode(vo.getCouponID());
			if(codeVo == null){
				return null;
			}
			vo.setGid(UUID.randomUUID().toString());
			vo.setCouponID(codeVo.getCouponID());
			vo.setCode(codeVo.getCode());
			vo.setVersion(codeVo.getVersion());
		}else if(isCurrency == 2){
			CouponCode codeVo = generateCouponCode(vo.getCouponID());
			if(codeVo == null){
				return null;
			}
			vo.setGid(codeVo.getGid());;
			vo.setCouponID(codeVo.getCouponID());
			vo.setCode(codeVo.getCode());
			vo.setVersion(codeVo.getVersion());
		}
		// The count is taken before the insert, so allotNum becomes count + 1 to include the
		// record about to be created. For example, 4 existing records give allotNum 5.
		Integer couponNum = getCuserCouponCodeDAO().findCuserCouponCodeByCouponIDCount(com.drarolia.community.core.comm.Util.getHashNum(vo.getCouponID(), 10),vo.getCouponID());
		
		Coupon c = couponDAO.findCouponByID(vo.getCouponID());
		c.setAllotNum(couponNum + 1);
		couponDAO.updateCoupon(c);
		CuserCouponCode cuserCouponCode = this.createCuserCouponCode(vo);
		return cuserCouponCode;
	}
	
	/**
	 * Issues coupons from a reward list to one user and returns the number of records created;
	 * each record writes two rows. Returns 0 for an unknown user or a null or empty list. Rewards
	 * whose coupon is missing, used up, or has no available code are skipped.
	 */
	public int createCuserCouponCodeBatch(List<RewardVo> reList,Long userID) throws CommunityException {
		User user = getUserDAO().findUserByID(userID);
		if(user == null){
			return 0;
		}
		int countNum = 0;
		if(reList != null && reList.size() > 0){
			for(RewardVo entityVo : reList){
				Long couponID = entityVo.getLongID();
				Coupon coupon = getCouponDAO().findCouponByID(couponID);
				if(coupon == null){
					continue;
				}
				// Remaining stock: for example, totalNum 10 and allotNum 7 leave 3.
				Integer  tNum  = coupon.getTotalNum() - coupon.getAllotNum();
				if(tNum <=0) {
					continue;
				}
				Integer  currencyType  = coupon.getIsCurrency();
				CouponCode cVo = new CouponCode();
				// The code is obtained once per reward and copied into every record made for that
				// reward below.
				if(currencyType == 1){
					cVo = this.generateCurrencyCouponCode(couponID);
				}else if(currencyType == 2){
					cVo = this.generateCouponCode(couponID);
				}else{
					cVo.setCode("");
					cVo.setVersion(0);
				}
				if(cVo == null){
					continue;
				}
				Integer num = 0;
				// num is the smaller of the remaining stock and rewardNum. With 3 remaining, a
				// request of 5 gives 3 and a request of 2 gives 2.
				if(tNum > entityVo.getRewardNum()){
					num = entityVo.getRewardNum();
				}else{
					num = tNum;
				}
				List<CuserCouponCode> ccList = new ArrayList<CuserCouponCode>();
				for(int i = 0;i < num;i++ ){
					CuserCouponCode vo = new CuserCouponCode();
					vo.setCouponID(couponID);
					vo.setUserID(userID);
					vo.setCreateTime(System.currentTimeMillis());
					vo.setChannelType(0);
					// The user's detail and info must be present; their profile values are copied
					// into each record at issue time.
					vo.setUserIncome(user.getCuserDetail().getIncome());
					vo.setUserCountry(user.getCuserDetail().getCountry());
					vo.setUserProvince(user.getCuserDetail().getProvince());
					vo.setUserCity(user.getCuserDetail().getCity());
					vo.setUserGender(user.getCuserInfo().getGender());
					vo.setUserAge(Util.getAge(user.getCuserDetail().getBrithYear(),user.getCuserDetail().getBirthMonth(),user.getCuserDetail().getBirthDay()));
					// Each record gets its own gid, which createCuserCouponCode keeps because it
					// is not blank.
					vo.setGid(UUID.randomUUID().toString());
					vo.setCouponID(couponID);
					vo.setCode(cVo.getCode());
					vo.setVersion(cVo.getVersion());
					vo.setShortMsgCount(0);
					vo.setMultimediaMsgCount(0);
					ccList.add(vo);
				}
				if(ccList != null && ccList.size() > 0){
					// allotNum is raised by the number of records in this batch and saved once,
					// after all inserts.
					coupon.setAllotNum(coupon.getAllotNum() + ccList.size());
					for(CuserCouponCode cc : ccList){
						this.createCuserCouponCode(cc);
						countNum ++;
					}
					getCouponDAO().updateCoupon(coupon);
					
				}
			}
			return countNum;
		}
		return 0;
	}
	
	/**
	 * Redeems the user's records, whose IDs arrive as byte arrays decoded with the platform
	 * default charset. Returns 1 if at least one use was recorded. An unknown record, a missing
	 * coupon or a passed deadline returns 0 at once, even if earlier IDs in the list were already
	 * applied. A record at its use limit is skipped without changing the result.
	 */
	public Integer handleUsedCuserCouponCode(List IDList,Long userID)  throws CommunityException{
		int execute = 0; 
		for(int c = 0;c < IDList.size();c++){
			String ID = new String((byte[]) IDList.get(c));
			// One timestamp per ID, shared by both rows and both log records.
			Long tt = System.currentTimeMillis();
			CuserCouponCode cuserCouponCode = this.findCuserCouponCodeByIDUserID(ID, userID);
			if(cuserCouponCode == null){
				return 0;
			}
			Coupon coupon = getCouponDAO().findCouponByID(cuserCouponCode.getCouponID());
			if(coupon == null){
				return 0;
			}
			// Counts as expired only when the deadline is strictly before now.
			if(coupon.getDeadline() - System.currentTimeMillis() < 0 ){
				return 0;
			}
			// canUseNum 0 means unlimited uses; otherwise a use is allowed while usedNum is below
			// canUseNum. For example, with canUseNum 3 and usedNum 2, usedNum becomes 3 and status
			// becomes 1. With canUseNum 0, status is never set here.
			if(cuserCouponCode.getUsedNum() < coupon.getCanUseNum() || coupon.getCanUseNum() == 0 ){
				cuserCouponCode.setUsedNum(cuserCouponCode.getUsedNum() + 1);
				if(coupon.getCanUseNum() != 0 && cuserCouponCode.getUsedNum() >= coupon.getCanUseNum()){
					cuserCouponCode.setStatus(1);
				}
				execute = 1;
			
				cuserCouponCode.setLastUseTime(tt);
				cuserCouponCode.setTableHashID(Util.getHashNum(cuserCouponCode.getUserID(), 10));
				cuserCouponCodeDAO.updateCuserCouponCode(cuserCouponCode);
				
				// Fetches the coupon-side partner (direction 1, coupon ID hash) so the new usage
				// is copied onto it; that row must exist.
				CuserCouponCode cc0 = cuserCouponCodeDAO.findCuserCouponCodeByUserIDGIDDirection(Util.getHashNum(coupon.getId(), 10),userID, cuserCouponCode.getGid(), 1);
				cc0.setUsedNum(cuserCouponCode.getUsedNum());
				cc0.setStatus(cuserCouponCode.getStatus());
				cc0.setLastUseTime(tt);
				cc0.setTableHashID(Util.getHashNum(coupon.getId(), 10));
				cuserCouponCodeDAO.updateCuserCouponCode(cc0);
				
				coupon.setExchangeNum(coupon.getExchangeNum() + 1);
				getCouponDAO().updateCoupon(coupon);
				
				CuserCouponUseRecord entity = new CuserCouponUseRecord();
				entity.setCaseType("C");
				// The use record takes the id of the coupon-side row.
				entity.setId(cc0.getId());
				entity.setBrandUserID(coupon.getCreateUserID());
				entity.setUserID(userID);
				entity.setCouponID(coupon.getId());
				entity.setCode(cuserCouponCode.getCode());
				entity.setShopID("");
				entity.setShopOperator("");
				entity.setCreateTime(tt);
				getCuserCouponUseRecordDAO().createCuserCouponUseRecord(entity);
				
				// Logs a USER_USED behaviour against the coupon's creator and status ID.
				UserBehaviourRecord ubrVo = new UserBehaviourRecord();
				ubrVo.setcUserID(coupon.getCreateUserID());
				ubrVo.setLongID(coupon.getStatusID());
				ubrVo.setChannelID(cuserCouponCode.getChannelType());
				ubrVo.setUserID(cuserCouponCode.getUserID());
				ubrVo.setBehaviourType(UserBehaviourRecord.USER_USED);
				ubrVo.setCreateTime(tt);
				ubrVo.setCookieID("");
				ubrVo.setShareUserID(0L);
				ubrVo.setSpreadCount(0);
				ubrVo.setCaseType(UserBehaviourRecord.CASETYPE_STATUS);
				ubrVo.setRemark("");
				ubrVo.setVisitIP("");
				getUserBehaviourRecordDAO().createUserBehaviourRecord(ubrVo);
			}
		}
		return execute;
	}
}
