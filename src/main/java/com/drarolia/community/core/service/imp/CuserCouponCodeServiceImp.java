/*
 * Issues, redeems and looks up the coupon codes users hold, mostly by delegating straight to
 * CuserCouponCodeDAO. Code rows are spread over ten partitions, and each call picks one with
 * Util.getHashNum(key, 10): per-user queries key it by the user ID and per-coupon queries by the
 * coupon ID. A few calls pass no index at all, and the two store-wide totals loop over partitions
 * 0 to 9 and add the results. Redemption is the one multi-step path: it checks the coupon
 * template, updates the user's code row and a second row in the coupon-keyed partition, bumps the
 * coupon's exchange count, and writes a use record and a behaviour record. Methods wrapped in
 * try/catch log any exception and rethrow it as CommunityException, while the others let DAO
 * exceptions reach the caller unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponCodeDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserCouponUseRecordDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.UserBehaviourRecordDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.CuserCouponUseRecord;
import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserCouponCodeService;
import com.drarolia.community.core.service.components.CuserCouponCodeComponent;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.CouponCuserQueryVo;
import com.drarolia.community.core.vo.CuserCouponCodeBrandVo;
import com.drarolia.community.core.vo.CuserCouponCodeVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CuserCouponCodeServiceImp implements CuserCouponCodeService {
	private static final Log logger = LogFactory.getLog(CuserCouponCodeServiceImp.class);
	/**
	 * No method null-checks these collaborators, so each one must be injected through its setter
	 * before any service call; a missing one surfaces as a NullPointerException, wrapped in
	 * CommunityException only inside the try blocks.
	 */
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	private CuserCouponCodeComponent cuserCouponCodeComponent;
	private CouponCodeDAO couponCodeDAO;
	private CouponDAO couponDAO;
	private CuserCouponUseRecordDAO cuserCouponUseRecordDAO;
	private UserBehaviourRecordDAO userBehaviourRecordDAO;
	private CuserInfoDAO cuserInfoDAO;
	
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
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
	public CuserCouponCodeComponent getCuserCouponCodeComponent() {
		return cuserCouponCodeComponent;
	}
	public void setCuserCouponCodeComponent(
			CuserCouponCodeComponent cuserCouponCodeComponent) {
		this.cuserCouponCodeComponent = cuserCouponCodeComponent;
	}
	public CouponDAO getCouponDAO() {
		return couponDAO;
	}
	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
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
	public void setUserBehaviourRecordDAO(UserBehaviourRecordDAO userBehaviourRecordDAO) {
		this.userBehaviourRecordDAO = userBehaviourRecordDAO;
	}
	/**
	 * Issues a code for the coupon named in cuserCouponCode and returns what the component
	 * creates. It returns null, without issuing, when the coupon ID is 0, when the coupon template
	 * does not exist, or when the coupon's channel type equals 1 and the user already has a code
	 * for it. This method adds no duplicate check for other channel types.
	 */
	@Override
	public CuserCouponCode createCuserCouponCode(
			CuserCouponCode cuserCouponCode, Integer couponCodeType)
			throws CommunityException {
		try {
			Long couponID = cuserCouponCode.getCouponID();
			// Comparing the Long with 0 unboxes it, so a null coupon ID throws here and reaches
			// the caller as CommunityException rather than as null.
			if(couponID == 0)return null;
			Coupon coupon = getCouponDAO().findCouponByID(couponID);
			if(coupon == null)return null;
			if(coupon.getChannelType().equals(1)){
				Integer hashIndex = Util.getHashNum(cuserCouponCode.getUserID(), 10);
				List<CuserCouponCodeVo> codeList = getCuserCouponCodeDAO().findCuserCouponCodeVoByUserIDCouponIDStatus(hashIndex, cuserCouponCode.getUserID(), cuserCouponCode.getCouponID(), null);
				// The lookup runs in the partition chosen by the user's ID. Any non-empty result
				// for this user and coupon ends the call with null, so no second code is issued.
				if(!(codeList == null || codeList.size() <= 0)){
					return null;
				}
			}
			return getCuserCouponCodeComponent().createFullCuserCouponCode(
					cuserCouponCode, couponCodeType);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CuserCouponCode updateCuserCouponCode(
			CuserCouponCode cuserCouponCode) throws CommunityException {
		try {
			return cuserCouponCodeComponent.updateCuserCouponCode(cuserCouponCode);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CuserCouponCode findBycouponid_code(Long userID, String code)
			throws CommunityException {
		try {
			// Only the user's own partition is searched. When several rows match, the first one in
			// the DAO's order is returned; when none match, the result is null.
			List<CuserCouponCode> lst = cuserCouponCodeDAO.findBycouponid_code(Util.getHashNum(userID, 10), userID, code);
			if(lst == null || lst.size() <= 0){
				return null;
			}
			return lst.get(0);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Redeems one of the user's codes at a shop and returns 1 when a use is recorded, otherwise 0.
	 * It returns 0 when the code is not found for this user, the coupon template is gone, the
	 * coupon is past its deadline, or the use limit is already reached. Nothing is written in any
	 * of the 0 cases.
	 */
	@Override
	public Integer handleUsedCuserCouponCode(String id, Long userID,String shopID,String shopOperator) throws CommunityException {
		try {
			Integer usedResult = 0;
			Long currentTime = System.currentTimeMillis();
			// The id is looked up only in the partition for the given userID, so an id that
			// belongs to another user's code is not found and the call yields 0.
			CuserCouponCode code = cuserCouponCodeDAO.findCuserCouponCodeByIDUserID(Util.getHashNum(userID, 10), id, userID);
			if(code == null){
				return usedResult;
			}
			Coupon coupon = couponDAO.findCouponByID(code.getCouponID());//优惠券模板
			// The next check reads the deadline as epoch milliseconds: a deadline even 1 ms before
			// now rejects the use, while a deadline equal to now still passes.
			if(coupon == null)return usedResult;
			//已经过了优惠券有效期，无法使用
			if(coupon.getDeadline() - System.currentTimeMillis() < 0){
				return usedResult;
			}
			//同一优惠券，每个用户使用次数未超过优惠券设置的可以使用的次数
			if(code.getUsedNum() < coupon.getCanUseNum() || coupon.getCanUseNum() == 0){
				// A canUseNum of 0 means unlimited uses. Example: with canUseNum 3 and usedNum 2
				// the use passes, usedNum becomes 3 and status is set to 1; a later call sees 3 <
				// 3 fail and returns 0. With canUseNum 0, usedNum keeps growing and status is
				// never changed here.
				code.setUsedNum(code.getUsedNum() + 1);
				if(coupon.getCanUseNum() != 0 && code.getUsedNum() >= coupon.getCanUseNum()){
					code.setStatus(1);
				}
				usedResult = 1;
				code.setLastUseTime(currentTime);
				// tableHashID tells the DAO which partition to write. It is derived from the row's
				// own user ID, which lands in the partition the row was read from as long as that
				// equals the userID argument.
				code.setTableHashID(Util.getHashNum(code.getUserID(), 10));
				cuserCouponCodeDAO.updateCuserCouponCode(code);
				
				// The second row is found by the code's gid with direction 1 in the partition
				// chosen by the coupon ID. Its used count, status and last-use time are
				// overwritten with the values just saved on the user's row, so both rows report
				// the same usage.
				CuserCouponCode cb = cuserCouponCodeDAO.findCuserCouponCodeByUserIDGIDDirection(Util.getHashNum(coupon.getId(), 10), userID, code.getGid(), 1);
				cb.setUsedNum(code.getUsedNum());
				cb.setStatus(code.getStatus());
				cb.setLastUseTime(currentTime);
				cb.setTableHashID(Util.getHashNum(coupon.getId(), 10));
				cuserCouponCodeDAO.updateCuserCouponCode(cb);
				// exchangeNum rises by one for every call that returns 1, counting successful
				// redemptions across all users of this coupon.
				coupon.setExchangeNum(coupon.getExchangeNum()+1);
				getCouponDAO().updateCoupon(coupon);
				
				//纪录优惠券使用记录
				CuserCouponUseRecord cucur= new CuserCouponUseRecord();
				// Case type C marks a coupon use; CuserCouponUseRecordServiceImp filters its
				// reports on C for coupons and T for e-tickets. The record takes the ID of the
				// coupon-keyed row, not of the user's row.
				cucur.setCaseType("C");
				cucur.setId(cb.getId());
				cucur.setBrandUserID(coupon.getCreateUserID());
				cucur.setUserID(userID);
				cucur.setCouponID(coupon.getId());
				cucur.setCode(code.getCode());
				cucur.setShopID(shopID);
				cucur.setShopOperator(shopOperator);
				cucur.setCreateTime(currentTime);
				getCuserCouponUseRecordDAO().createCuserCouponUseRecord(cucur);
				
				//生成用户行为数据记录
				UserBehaviourRecord ubr = new UserBehaviourRecord();
				// The behaviour record credits the coupon creator as cUserID and the redeeming
				// user as userID, with the coupon's status ID as its subject. The cookie, share,
				// spread, remark and IP fields get empty strings or zeros.
				ubr.setcUserID(coupon.getCreateUserID());
				ubr.setLongID(coupon.getStatusID());
				ubr.setChannelID(code.getChannelType());
				ubr.setUserID(code.getUserID());
				ubr.setBehaviourType(UserBehaviourRecord.USER_USED);
				ubr.setCreateTime(currentTime);
				ubr.setCookieID("");
				ubr.setShareUserID(0L);
				ubr.setSpreadCount(0);
				ubr.setCaseType(UserBehaviourRecord.CASETYPE_STATUS);
				ubr.setRemark("");
				ubr.setVisitIP("");
				getUserBehaviourRecordDAO().createUserBehaviourRecord(ubr);
			}
			return usedResult;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeCuserCouponCodeByIDUserID(String id, Long userID)
			throws CommunityException {
		try {
			cuserCouponCodeDAO.deleteCuserCouponCodeByIDUserID(Util.getHashNum(userID, 10), id, userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	@Override
	public CuserCouponCode findCuserCouponCodeByIDUserID(String id, Long userID) {
		return cuserCouponCodeDAO.findCuserCouponCodeByIDUserID(Util.getHashNum(userID, 10), id, userID);
	}

	@Override
	public List<CuserCouponCode> findCuserCouponCodeListByCouponID(
			Long couponID) {
		// This lookup is partitioned by coupon ID, not user ID, so it reads the partition family
		// in which redemption updates the second row.
		return cuserCouponCodeDAO.findCuserCouponCodeListByCouponID(Util.getHashNum(couponID, 10), couponID);
	}

	@Override
	public CuserCouponCodeVo findCuserCouponCodeVoByIDUserID(String id,
			Long userID) {
		return  cuserCouponCodeDAO.findCuserCouponCodeVoByIDUserID(Util.getHashNum(userID, 10), id, userID);
	}

	@Override
	public List<CuserCouponCodeVo> findCuserCouponCodeVoByUserIDCouponIDStatus(
			Long userID, Long couponID, Integer status) {
		return getCuserCouponCodeDAO().findCuserCouponCodeVoByUserIDCouponIDStatus(Util.getHashNum(userID, 10), userID, couponID, status);
	}

	@Override
	public Integer findCuserCouponCodeByCouponIDCount(Long couponID) {
		return cuserCouponCodeDAO.findCuserCouponCodeByCouponIDCount(Util.getHashNum(couponID, 10), couponID);
	}

	@Override
	public List<CuserCouponCode> findCuserCouponCodesByUserIDCouponIDUsedNumStatusPage(
			Long userID, Long couponID, Integer usedNum, Integer status,String sortField,String sortOrder,Integer firstResult,Integer maxResult) {
		return getCuserCouponCodeDAO().findCuserCouponCodesByUserIDCouponIDUsedNumStatusPage(Util.getHashNum(userID, 10), userID, couponID, usedNum, status,sortField,sortOrder,firstResult,maxResult);
	}

	@Override
	public Integer findCuserCouponCodesByUserIDCouponIDUsedNumStatusCount(
			Long userID, Long couponID, Integer usedNum, Integer status) {
		return cuserCouponCodeDAO.findCuserCouponCodesByUserIDCouponIDUsedNumStatusCount(Util.getHashNum(userID, 10), userID, couponID, usedNum, status);
	}

	@Override
	public List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDStatusLongitudeLatitudeRangePage(
			Long userID, Integer status,double longitude,double latitude,Integer range,Integer limit) {
		// The count is used as the page size, so one page holds every matching code of the user.
		// The whole set is loaded and then filtered in memory, with coupon and used-count filters
		// passed as null.
		Integer totalCount = cuserCouponCodeDAO.findCuserCouponCodesByUserIDCouponIDUsedNumStatusCount(Util.getHashNum(userID, 10), userID, null, null, status);
		List<CuserCouponCodeVo> lstArr = cuserCouponCodeDAO.findCuserCouponCodesVoByUserIDPage(Util.getHashNum(userID, 10), userID, status, "CreateTime", "DESC", 0, totalCount);
		List<CuserCouponCodeVo> lst = new ArrayList<CuserCouponCodeVo>();
		Integer index = 0;
		for(CuserCouponCodeVo ca :lstArr){
			// limit caps how many entries are returned: entries without coordinates or outside
			// range do not advance index.
			if(index >= limit){
				break;
			}
			if(ca.getCouponLongitude() != null && ca.getCouponLatitude() != null){
				Double dis = Util.getDistance(longitude, latitude, ca.getCouponLongitude(),ca.getCouponLatitude());
				// The comparison is strict, so a code at a distance exactly equal to range is left
				// out. Matches keep the DAO's newest-first CreateTime order.
				if(dis < range){
					lst.add(ca);
					index ++;
				}
			}
		}
		
		return lst;
	}

	@Override
	public List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDPage(
			Long userID, Integer status, String sortField, String sortOrder,
			Integer firstResult, Integer maxResult) {
		return cuserCouponCodeDAO.findCuserCouponCodesVoByUserIDPage(Util.getHashNum(userID, 10), userID, status, sortField, sortOrder, firstResult, maxResult) ;
	}

	@Override
	public List<CuserCouponCodeVo> findCuserCouponCodesVoByUserIDStatusRemainTimePage(
			Long userID, Integer status, Long remainTime, String sortField,
			String sortOrder, Integer firstResult, Integer maxResult) {
		return getCuserCouponCodeDAO().findCuserCouponCodesVoByUserIDStatusRemainTimePage(Util.getHashNum(userID, 10), userID, status, remainTime, sortField, sortOrder, firstResult, maxResult);
	}

	@Override
	public Integer findCuserCouponCodesVoByUserIDStatusRemainTimeCount(
			Long userID, Integer status, Long remainTime) {
		return getCuserCouponCodeDAO().findCuserCouponCodesVoByUserIDStatusRemainTimeCount(Util.getHashNum(userID, 10), userID, status, remainTime);
	}

	@Override
	public List<CuserCouponCodeBrandVo> findCuserCouponCodesBrandVoByUserIDPage(
			Long userID, Integer status, String sortField, String sortOrder,
			Integer firstResult, Integer maxResult) {
		Integer hashIndex = Util.getHashNum(userID, 10);
		return getCuserCouponCodeDAO().findCuserCouponCodesBrandVoByUserIDPage(hashIndex, userID, status, sortField, sortOrder, firstResult, maxResult);
	}

	@Override
	public Integer findReceivedNumByCreateTimeCount(Long startTime, Long endTime) {
		Integer sum =0;
		// Indexes 0 to 9 cover the ten partitions that Util.getHashNum(key, 10) selects elsewhere,
		// so the partition count appears in both places.
		for(int i=0;i<10;i++){
			sum +=getCuserCouponCodeDAO().findReceivedNumByCreateTimeCount(i, startTime, endTime);
		}
		return sum;
		
	}
	
	@Override
	public Integer findReceivedNumAllSum() {
		Integer sum =0;
		for(int i=0;i<10;i++){
			sum +=getCuserCouponCodeDAO().findReceivedNumAllSum(i);
		}
		return sum;
	}

	@Override
	public Integer findCuserCouponCodeVoByUserIDMultiConditionsCount(
			Long userID, Long couponID, Integer usedNum, Integer status,
			String keyword, Long shopID, Integer channelType,
			Integer timeZone, Integer remainType, Integer genderType,
			Integer ageType, Long registerBeginTime, Long registerEndTime) {
		Integer hashIndex = Util.getHashNum(userID, 10);
		return getCuserCouponCodeDAO().findCuserCouponCodeVoByUserIDMultiConditionsCount(hashIndex, userID, couponID, usedNum, status, keyword,shopID,channelType,timeZone, remainType, genderType,ageType,registerBeginTime,registerEndTime);
	}

	@Override
	public List<CuserCouponCodeVo> findCuserCouponCodeVoByUserIDMultiConditionsPage(
			Long userID, Long couponID, Integer usedNum, Integer status,
			String keyword, Long shopID, Integer channelType,Integer timeZone,
			Integer remainType, Integer genderType, Integer ageType,
			Long registerBeginTime, Long registerEndTime, String sortField,
			String sortDirection, Integer firstResult, Integer maxResult) {
		Integer hashIndex = Util.getHashNum(userID, 10);
		return getCuserCouponCodeDAO().findCuserCouponCodeVoByUserIDMultiConditionsPage(hashIndex, userID, couponID, usedNum, status, keyword,shopID,channelType,timeZone,remainType, genderType,ageType,registerBeginTime,registerEndTime,sortField,sortDirection,firstResult,maxResult);
	}

	@Override
	public CuserCouponCode findCuserCouponCodeByUserIDByCouponIDByCode(
			Long userID, Long couponID, String code) {
		// Unlike the other per-user lookups, no partition index is passed here; the DAO receives
		// only the user, coupon and code.
		return getCuserCouponCodeDAO().findCuserCouponCodeByUserIDByCouponIDByCode(userID, couponID, code);
	}

	/**
	 * 找出指定活动内用户领取的券码，并附上用户信息
	 * @param couponQueryVo
	 */
	@Override
	public List<CuserCouponCode> findCuserCouponCodeListByCouponIDDateAllot(
			CouponCuserQueryVo couponQueryVo) {
		// Each returned code gets its user's CuserInfo attached in place, costing one DAO lookup
		// per row. An empty list skips the loop and comes back as is.
		List<CuserCouponCode> resultList = getCuserCouponCodeDAO().findCuserCouponCodeListByCouponIDDateAllot( couponQueryVo);
		for(int i=0;i<resultList.size();i++){
			CuserCouponCode temp = resultList.get(i);
			Long userID = temp.getUserID();
			temp.setCuserInfo(getCuserInfoDAO().findCuserInfoByID(userID));
		}
		return resultList;
	}

	/**
	 * 找出指定活动内用户使用的券码，并附上用户信息
	 * @param couponQueryVo
	 */
	@Override
	public List<CuserCouponCode> findCuserCouponCodeListByCouponIDDateUse(
			CouponCuserQueryVo couponQueryVo) {
		// Same per-row attachment of user info as the allot variant, applied to the rows of the
		// use-date query.
		List<CuserCouponCode> resultList = getCuserCouponCodeDAO().findCuserCouponCodeListByCouponIDDateUse( couponQueryVo);
		for(int i=0;i<resultList.size();i++){
			CuserCouponCode temp = resultList.get(i);
			Long userID = temp.getUserID();
			temp.setCuserInfo(getCuserInfoDAO().findCuserInfoByID(userID));
		}
		return resultList;
	}
	

	@Override
	public Integer findCuserCouponCodeCountByCouponIDDateAllot(
			CouponCuserQueryVo couponQueryVo) {
		return getCuserCouponCodeDAO().findCuserCouponCodeCountByCouponIDDateAllot(couponQueryVo);
	}

	@Override
	public Integer findCuserCouponCodeCountByCouponIDDateUse(
			CouponCuserQueryVo couponQueryVo) {
		return getCuserCouponCodeDAO().findCuserCouponCodeCountByCouponIDDateUse(couponQueryVo);
	}
	
	@Override
	public List findCuserCouponCodeGroupByGender(Long couponID) {
		return getCuserCouponCodeDAO().findCuserCouponCodeGroupByGender(couponID);
	}
	@Override
	public List findCuserCouponCodeGroupByAge(Long couponID) {
		return getCuserCouponCodeDAO().findCuserCouponCodeGroupByAge(couponID);
	}
	@Override
	public List findCuserCouponCodeGroupByVerify(Long couponID) {
		return getCuserCouponCodeDAO().findCuserCouponCodeGroupByVerify(couponID);
	}
	@Override
	public List findCuserCouponCodeGroupByProvince(Long couponID) {
		return getCuserCouponCodeDAO().findCuserCouponCodeGroupByProvince(couponID);
	}
	@Override
	public CouponBrandCuserVo findCuserCouponCodeByCouponIDOneDay(DbMarketCouponQueryVo dbMarketCouponQueryVo) {
		return getCuserCouponCodeDAO().findByCouponIDOneDay(dbMarketCouponQueryVo);
	}
	@Override
	public List<CuserCouponCode> findWouldExpireCouponCode(int remainDay, int hoursTime) {
		// Attaches the full coupon template to each expiring code, costing one findCouponByID call
		// per row. A template that is not found leaves coupon null on that row.
		List<CuserCouponCode> lstCcc = getCuserCouponCodeDAO().findWouldExpireCouponCode(remainDay, hoursTime);
		for(CuserCouponCode ccc: lstCcc){
			Coupon coupon = couponDAO.findCouponByID(ccc.getCouponID());
			ccc.setCoupon(coupon);
		}
		return lstCcc;
	}
	@Override
	public Integer findUnUsedCouponNum(Long userID,Long createUserID) {
		// The partition is chosen by userID, as in findUnUsedCouponList below, so the count and
		// its pages come from the same partition.
		Integer hashNum = Util.getHashNum(userID, 10);
		return getCuserCouponCodeDAO().findUnUsedCouponNum(hashNum, userID, createUserID);
	}
	@Override
	public List<CuserCouponCodeVo> findUnUsedCouponList(Long userID, Long createUserID, String sortField, String sortOrder, Integer firstResult, Integer maxResult) {
		Integer hashNum = Util.getHashNum(userID, 10);
		return getCuserCouponCodeDAO().findUnUsedCouponList(hashNum, userID,createUserID,sortField,sortOrder, firstResult, maxResult);
	}
}
