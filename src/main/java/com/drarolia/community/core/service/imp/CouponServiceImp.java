/*
 * Implements the coupon service, passing most queries straight to CouponDAO and coordinating
 * several DAOs and components for creation, update, removal and reward distribution. Creating a
 * coupon inserts the coupon row first, then a MarketInfo record keyed by the new coupon id, whose
 * own id is written back into the coupon; area rows parsed from a comma- and underscore-separated
 * string and batched use-location rows follow. createBrandAllotCoupon, synchronized on this
 * instance, debits a sender's starry points, credits each recipient, issues per-user coupon codes,
 * then sends a notice and posts a status. The "not held" coupon queries build the full filtered
 * list in memory and page it there. Collaborators are injected through setters and have to be set
 * before the service methods run.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CouponAreaListDAO;
import com.drarolia.community.core.dao.CouponCodeDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CouponUseLocationDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.MarketInfoDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.ShareRecordDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CouponAreaList;
import com.drarolia.community.core.entity.CouponUseLocation;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.MarketInfo;
import com.drarolia.community.core.entity.Notice;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.AsynStatusService;
import com.drarolia.community.core.service.CouponService;
import com.drarolia.community.core.service.CuserCouponCodeService;
import com.drarolia.community.core.service.NoticeService;
import com.drarolia.community.core.service.components.CouponCodeComponent;
import com.drarolia.community.core.service.components.IdSequenceComponent;
import com.drarolia.community.core.service.components.StarryPointsComponent;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.CouponBrandIDVo;
import com.drarolia.community.core.vo.CouponBrandVo;
import com.drarolia.community.core.vo.CouponCountVo;
import com.drarolia.community.core.vo.CouponCuserQueryVo;
import com.drarolia.community.core.vo.CouponSearch;
import com.drarolia.community.core.vo.CouponSumVo;
import com.drarolia.community.core.vo.CuserCouponCodeVo;
import com.drarolia.community.core.vo.CuserNotHaveCouponVO;
import com.drarolia.community.core.vo.DbCouponSe;
import com.drarolia.community.core.vo.DbCouponVo;
import com.drarolia.community.core.vo.StatusObj;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CouponServiceImp implements CouponService {

	private static final Log logger = LogFactory.getLog(CouponServiceImp.class);
	
	private CouponDAO couponDAO;
	
	private CouponCodeDAO couponCodeDAO ;
	
	/**
	 * Per-user coupon codes; most calls on it pass, as the first argument, a number computed by
	 * Util.getHashNum from a user or coupon id with 10.
	 */
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	
	private PaidSurveyDAO paidSurveyDAO ;

	private BrandDAO brandDAO ;

	private StatusComponent	statusComponent ;
   
	private CuserCouponCodeService cuserCouponCodeService;
	
	private StarryPointsComponent  starryPointsComponent ;

	private ShareRecordDAO shareRecordDAO;
	
    private CuserInfoDAO cuserInfoDAO ; 
    
	private NoticeService noticeService ; 
	
	private AsynStatusService asynStatusService ; 
	
	private IdSequenceComponent idSequenceComponent ;
	
	/**
	 * Holds the MarketInfo record each created coupon receives; removeCouponByID finds it again by
	 * coupon id with case type 0.
	 */
	private MarketInfoDAO marketInfoDAO;
	
	/**
	 * One row per province/city pair of a coupon's available area; createCoupon and updateCoupon
	 * write these rows and removeCouponByID deletes them.
	 */
	private CouponAreaListDAO couponAreaListDAO;
	
	private CuserDetailDAO cuserDetailDAO;
	
	private CouponCodeComponent couponCodeComponent;
	
	private CouponUseLocationDAO couponUseLocationDAO;
	
	/**
	 * Setter-injected accessors follow. Service methods reach collaborators both through these
	 * getters and through the fields directly, so overriding a getter in a subclass affects only
	 * the calls that go through it.
	 */
	public CuserDetailDAO getCuserDetailDAO() {
		return cuserDetailDAO;
	}

   public void setCuserDetailDAO(CuserDetailDAO cuserDetailDAO) {
		this.cuserDetailDAO = cuserDetailDAO;
	}
	public IdSequenceComponent getIdSequenceComponent() {
		return idSequenceComponent;
	}

	public void setIdSequenceComponent(IdSequenceComponent idSequenceComponent) {
		this.idSequenceComponent = idSequenceComponent;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public StatusComponent getStatusComponent() {
		return statusComponent;
	}

	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}

	public CouponDAO getCouponDAO() {
		return couponDAO;
	}

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public CouponCodeDAO getCouponCodeDAO() {
		return couponCodeDAO;
	}

	public void setCouponCodeDAO(CouponCodeDAO couponCodeDAO) {
		this.couponCodeDAO = couponCodeDAO;
	}

	public CuserCouponCodeDAO getCuserCouponCodeDAO() {
		return cuserCouponCodeDAO;
	}

	public void setCuserCouponCodeDAO(CuserCouponCodeDAO cuserCouponCodeDAO) {
		this.cuserCouponCodeDAO = cuserCouponCodeDAO;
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

	public StarryPointsComponent getStarryPointsComponent() {
		return starryPointsComponent;
	}

	public void setStarryPointsComponent(StarryPointsComponent starryPointsComponent) {
		this.starryPointsComponent = starryPointsComponent;
	}

	public CuserCouponCodeService getCuserCouponCodeService() {
		return cuserCouponCodeService;
	}

	public void setCuserCouponCodeService(
			CuserCouponCodeService cuserCouponCodeService) {
		this.cuserCouponCodeService = cuserCouponCodeService;
	}

	public ShareRecordDAO getShareRecordDAO() {
		return shareRecordDAO;
	}

	public void setShareRecordDAO(ShareRecordDAO shareRecordDAO) {
		this.shareRecordDAO = shareRecordDAO;
	}

	public NoticeService getNoticeService() {
		return noticeService;
	}

	public void setNoticeService(NoticeService noticeService) {
		this.noticeService = noticeService;
	}

	public AsynStatusService getAsynStatusService() {
		return asynStatusService;
	}

	public void setAsynStatusService(AsynStatusService asynStatusService) {
		this.asynStatusService = asynStatusService;
	}

	public MarketInfoDAO getMarketInfoDAO() {
		return marketInfoDAO;
	}

	public void setMarketInfoDAO(MarketInfoDAO marketInfoDAO) {
		this.marketInfoDAO = marketInfoDAO;
	}

	public CouponAreaListDAO getCouponAreaListDAO() {
		return couponAreaListDAO;
	}

	public void setCouponAreaListDAO(CouponAreaListDAO couponAreaListDAO) {
		this.couponAreaListDAO = couponAreaListDAO;
	}
   
	public CouponCodeComponent getCouponCodeComponent() {
		return couponCodeComponent;
	}

	public void setCouponCodeComponent(CouponCodeComponent couponCodeComponent) {
		this.couponCodeComponent = couponCodeComponent;
	}

	public CouponUseLocationDAO getCouponUseLocationDAO() {
		return couponUseLocationDAO;
	}

	public void setCouponUseLocationDAO(CouponUseLocationDAO couponUseLocationDAO) {
		this.couponUseLocationDAO = couponUseLocationDAO;
	}

	/**
	 * Inserts the coupon and creates its MarketInfo with case type 0 and empty defaults. It stores
	 * that record's id as the coupon's conditions id, expands the available area into area rows,
	 * updates the coupon and saves any use locations against the new id. Any exception is logged
	 * and rethrown wrapped in CommunityException.
	 */
	@Override
	public Coupon createCoupon(Coupon coupon) throws CommunityException {
		try {
			MarketInfo marketInfo = null;
			Coupon c = couponDAO.insertCoupon(coupon);
			if(c!=null){
				MarketInfo cmarketInfo = new MarketInfo();
				// Ties the MarketInfo to the coupon through longID and case type 0, the same pair
				// removeCouponByID uses to look it up.
				cmarketInfo.setLongID(c.getId());
				cmarketInfo.setStringID("");
				cmarketInfo.setCreateTime(System.currentTimeMillis());
				cmarketInfo.setAppIDs("");
				cmarketInfo.setAtFansCount(0);
				cmarketInfo.setCaseType(0);
				cmarketInfo.setChannelSet("");
				cmarketInfo.setConditionSet("");
				cmarketInfo.setMinFansCount(0);
				cmarketInfo.setPassword("");
				cmarketInfo.setRemark("");
				cmarketInfo.setVerify(0);
				cmarketInfo.setUserID(c.getCreateUserID());
				marketInfo = this.marketInfoDAO.createMarketInfo(cmarketInfo);
			}
			
			// The conditions id set here reaches storage only through the couponDAO.updateCoupon
			// call further down, so that call must stay after this line.
			c.setConditionsID(marketInfo.getId());
			// The area string is a comma-separated list of province_city pairs. For example
			// "11_1101,31_3101" yields two rows, (11, 1101) and (31, 3101), each with country 0. A
			// pair without an underscore or with non-numeric parts throws, and the whole call
			// fails as CommunityException.
			String min = coupon.getAvailableArea();
			if(min!=null){
				String[] mins = min.split(",");
				for(int i=0;i<mins.length;i++){
					String[] ms = mins[i].split("_");
					CouponAreaList cl = new CouponAreaList();
					cl.setCouponID(c.getId());
					cl.setProvince(Integer.parseInt(ms[0]));
					cl.setCity(Integer.parseInt(ms[1]));
					cl.setCountry(0);
					this.getCouponAreaListDAO().createCouponAreaList(cl);
				}
			}
			couponDAO.updateCoupon(c);
			List<CouponUseLocation> couponUseLocationList = coupon.getCouponUseLocations();
			if(couponUseLocationList!=null&&couponUseLocationList.size()>0){
				for(CouponUseLocation couponUseLocation:couponUseLocationList){
					// Each location is stamped with the generated coupon id before the batch
					// insert, because that id only exists after insertCoupon returned.
					couponUseLocation.setCouponId(c.getId());
				}
				this.getCouponUseLocationDAO().insertCouponUseLocationBatch(couponUseLocationList);
			}
			return c;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Rewrites the area rows and use locations of an existing coupon, then saves the coupon row
	 * last. Area rows are replaced only when the coupon already has at least one, so a coupon
	 * stored without areas gains none even if the new coupon carries an area string. Use locations
	 * are replaced only when the new list is non-empty, so a null or empty list keeps the stored
	 * ones.
	 */
	@Override
	public Coupon updateCoupon(Coupon coupon) throws CommunityException {
		try {
			Coupon c = null;
			if(coupon!=null){
				Long couponID = coupon.getId();
				List<CouponAreaList> couponAreaLists = this.getCouponAreaListDAO().findCouponAreaListByCouponID(couponID);
				if(couponAreaLists.size()>0) {
					this.getCouponAreaListDAO().removeCouponAreaList(couponID);
					String min = coupon.getAvailableArea();
					if(min!=null){
						String[] mins = min.split(",");
						for(int i=0;i<mins.length;i++){
							String[] ms = mins[i].split("_");
							CouponAreaList cl = new CouponAreaList();
							cl.setCouponID(couponID);
							cl.setProvince(Integer.parseInt(ms[0]));
							cl.setCity(Integer.parseInt(ms[1]));
							cl.setCountry(0);
							this.getCouponAreaListDAO().createCouponAreaList(cl);
						}
					}
				}
				
				List<CouponUseLocation> couponUseLocationList = coupon.getCouponUseLocations();
				if(couponUseLocationList!=null&&couponUseLocationList.size()>0){
					// Old locations are deleted before the batch insert so the coupon ends up with
					// exactly the submitted list.
					this.getCouponUseLocationDAO().deleteCoupoonUseLocationByCouponId(couponID);
					for(CouponUseLocation couponUseLocation:couponUseLocationList){
						couponUseLocation.setCouponId(couponID);
					}
					this.getCouponUseLocationDAO().insertCouponUseLocationBatch(couponUseLocationList);
				}
			}
			c = couponDAO.updateCoupon(coupon);
			return c;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Deletes, in this order, the coupon's MarketInfo (found by coupon id as long id, null string
	 * id, case type 0), its area rows, the coupon row and its coupon codes. A failure at any step
	 * is logged and rethrown as CommunityException; this method does not undo the steps that
	 * already ran.
	 */
	@Override
	public void removeCouponByID(Long couponID) throws CommunityException {
		try {
			MarketInfo m = this.getMarketInfoDAO().findByLongIDStringIDCaseType(couponID, null, 0);
			if(m!=null){
				this.getMarketInfoDAO().removeMarketInfoByID(m.getId());
			}
			getCouponAreaListDAO().removeCouponAreaList(couponID);
			couponDAO.deleteCouponByID(couponID);
			this.getCouponCodeDAO().deleteCouponCodeByCouponID(couponID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Coupon findCouponByID(Long couponID) {
		return couponDAO.findCouponByID(couponID);
	}

	/**
	 * 是否已经关联其它数据,调查或者优惠劵
	 * @param couponID
	 * @return 已经关联其它数据或优惠劵不存在返回0,没有关联其它数据返回1
	 */
	@Override
	public Integer findCouponIsAssocOtherData(Long couponID) {
		// Starts at 1 and drops to 0 when either count is positive or the coupon is missing. For
		// example, 0 paid surveys and 3 user codes give 0 + 3 > 0, so the result is 0. Both counts
		// are queried even when the coupon does not exist.
		Integer result = 1;
		Coupon coupon = this.getCouponDAO().findCouponByID(couponID);
		Integer paidSurveyCount = this.getPaidSurveyDAO().findPaidSurveyByCouponIDCount(couponID);
		// The user-code count is looked up with a number computed by Util.getHashNum(couponID, 10)
		// as its first argument.
		Integer cuserCodeCount = this.getCuserCouponCodeDAO().findCuserCouponCodeByCouponIDCount(Util.getHashNum(couponID, 10), couponID);
		if((paidSurveyCount+cuserCodeCount)>0){
			result = 0;
		}
		if(coupon==null){
			result = 0;
		}
		return result;
	}
	
	@Override
	public List<Coupon> findAll(String name , String shortTitle , Integer beginIndex , Integer pageSize){
		return couponDAO.findAll(name,shortTitle, beginIndex, pageSize);
	}
	
    @Override
	public Integer findAllCount() {
		return couponDAO.findAllCount();
	}

	@Override
	public List<Coupon> findCouponByNameConsumeTypeBindStatusSurveyIDPage(
			String name, Integer consumeType, Integer bindStatus,String surveyID,String shortTitle,String descStr,
			Integer beginIndex, Integer pageSize) {
		return couponDAO.findCouponByNameConsumeTypeBindStatusSurveyIDPage(name,consumeType, bindStatus,surveyID,shortTitle,descStr, beginIndex, pageSize);
	}

	@Override
	public Integer findCouponByNameConsumeTypeBindStatusSurveyIDCount(
			String name, Integer consumeType, Integer bindStatus,String surveyID) {
		return couponDAO.findCouponByNameConsumeTypeBindStatusSurveyIDCount(name, consumeType, bindStatus, surveyID);
	}

	@Override
	public List<Coupon> findCouponByNameShortTitleBeginTimeEndTimeDateTypePage(
			String name, String shortTitle, Long beginTime, Long endTime,String dateType,String orderType,String broughtBack,
			Integer beginIndex, Integer pageSize) {
		return couponDAO.findCouponByNameShortTitleBeginTimeEndTimeDateTypePage(name, shortTitle, beginTime, endTime, dateType,orderType,broughtBack, beginIndex, pageSize);
	}

	@Override
	public Integer findCouponByNameShortTitleBeginTimeEndTimeDateTypeCount(
			String name, String shortTitle, Long beginTime, Long endTime,String dateType) {
		return couponDAO.findCouponByNameShortTitleBeginTimeEndTimeDateTypeCount(name, shortTitle, beginTime, endTime, dateType);
	}
	
	@Override
	public Integer findCouponCountByMultiConditions(
			Long userID, Integer consumeType,
			Integer provinceCode, Integer cityCode, Integer status,
			Integer isOffline,Long applyTimeStart, Long applyTimeEnd,
			List<Long> followBrandIDs, String searchName,Integer byCurrency){
		Integer count = this.getCouponDAO().findCouponCountByMultiConditions(userID, consumeType, provinceCode, cityCode, status, isOffline,
				applyTimeStart, applyTimeEnd, followBrandIDs, searchName,byCurrency);
		return count;
	}

	@Override
	public List<Coupon> findCouponsByMultiConditionsPage(
			Long userID, Integer consumeType,
			Integer provinceCode, Integer cityCode, Integer status, 
			Integer isOffline,Long applyTimeStart, Long applyTimeEnd,
			List<Long> followBrandIDs, String searchName, String orderType,
			String broughtBack, Integer byCurrency, Integer dateType){
		List<Coupon> l = this.getCouponDAO().findCouponsByMultiConditionsPage(userID, consumeType, provinceCode, cityCode, status, isOffline,
				applyTimeStart, applyTimeEnd,followBrandIDs, searchName,orderType, broughtBack, byCurrency, dateType);
		return l;
	}

	@Override
	public List<CouponBrandIDVo> findCouponBrandIDVosByMultiConditionsPage(Long userID, Integer consumeType,
			Integer provinceCode, Integer cityCode, Integer status,
			Integer isOffline,Long applyTimeStart, Long applyTimeEnd,
			List<Long> followBrandIDs, String searchName, String orderType,
			String broughtBack, Integer byCurrency, Integer dateType, Integer beginIndex) {
		// beginIndex is forwarded unchanged; findCouponBrandVosByMultiConditionsPage and
		// getCuserAllNotHaveCoupon call the same DAO method with 1 instead.
		List<CouponBrandIDVo> l = this.getCouponDAO().findCouponBrandIDVosByMultiConditionsPage(
				userID, consumeType, provinceCode, cityCode, status, isOffline,
				applyTimeStart, applyTimeEnd,followBrandIDs, searchName,orderType, 
				broughtBack, byCurrency, dateType,beginIndex);
		return l;
	}
	@Override
	public List<CouponBrandVo> findCouponBrandVosByMultiConditionsPage(Long userID,
			Integer consumeType, Integer provinceCode, Integer cityCode,
			Integer status, Integer isOffline, Long applyTimeStart,
			Long applyTimeEnd, List<Long> followBrandIDs, String searchName,
			String orderType, String broughtBack, Integer byCurrency,
			Integer dateType) {
		// Runs the same DAO query as findCouponBrandIDVosByMultiConditionsPage with beginIndex
		// fixed at 1, then wraps each row in a CouponBrandVo and attaches its brand.
		List<CouponBrandIDVo> l = this.getCouponDAO().findCouponBrandIDVosByMultiConditionsPage(
				userID, consumeType, provinceCode, cityCode, status, isOffline,
				applyTimeStart, applyTimeEnd,followBrandIDs, searchName,orderType, 
				broughtBack, byCurrency, dateType,1);
		List<CouponBrandVo> result = new ArrayList<CouponBrandVo>();
		for (CouponBrandIDVo couponBrandIDVo : l) {
			CouponBrandVo couponBrandVo = new CouponBrandVo();
			couponBrandVo.setCouponBrandIDVo(couponBrandIDVo);
			// A brand id of null or 0 skips the lookup and leaves the brand unset; every other row
			// costs one findBrandByID call.
			if(couponBrandIDVo.getBrandID()!=null&&couponBrandIDVo.getBrandID()!=0){
				couponBrandVo.setBrand(this.getBrandDAO().findBrandByID(couponBrandIDVo.getBrandID()));
			}
			result.add(couponBrandVo);
		}
		
		return result;
	}

	@Override
	public List<CouponBrandIDVo> findCouponBrandIDVosByMultiConditionsRandPage(Long userID, Integer consumeType,
			Integer provinceCode, Integer cityCode, Integer status,
			Integer isOffline,Long applyTimeStart, Long applyTimeEnd, Integer beginIndex,
			Integer pageSize) {
		List<CouponBrandIDVo> l = this.getCouponDAO().findCouponBrandIDVosByMultiConditionsRandPage(
				userID, consumeType, provinceCode, cityCode, status, isOffline,
				applyTimeStart, applyTimeEnd, beginIndex, pageSize);
		return l;
	}

	@Override
	public CouponCountVo findCouponCountVoConditionsPage(Long userID,Long brandID) {
		return this.getCouponDAO().findCouponCountVoConditionsPage(userID,brandID);
	}
	
	@Override
	public CouponCountVo findCouponCountVoAllSum() {
		return this.getCouponDAO().findCouponCountVoAllSum();
	}

	@Override
	public CouponSumVo findCouponSumVoByCreateUserID(Long userID) {
		return this.getCouponDAO().findCouponSumVoByCreateUserID(userID);
	}

	/**
	 * @step 1, give starry points to the followers
	 * @step 2, give coupon to the followers
	 * @throws CommunityException 
	 */
	@Override
	public synchronized Integer createBrandAllotCoupon(Long typeID, int spCount, Long couponID,Long[] userIDs , String tradeDesc) throws CommunityException {
		StarryPointsRecord sr = null;
		StarryPointsRecord ssr = null;
		String nickNamePoints ="";
		String couponTitle ="";
		if(spCount > 0) {
		   //先检查变动后的星点币是否够用
		   int changeCount = spCount * userIDs.length ;
		    sr = new StarryPointsRecord();
			sr.setUserID(typeID);
			sr.setChangeNum(0 - changeCount);
			sr.setSituationType(4);
			sr.setTradeDesc(tradeDesc);
			sr.setOrderID ("");
			sr.setFrozenPoint (0);
			sr.setStatus(0);
			sr.setPaymentType(0);
			sr.setPayDateTime( System.currentTimeMillis());
			sr.setCreateTime( System.currentTimeMillis());
			
	         CuserInfo sendCuserInfo = cuserInfoDAO.findCuserInfoByID(typeID);
	         if(sendCuserInfo == null)
	        	    return null;	   
	         nickNamePoints = sendCuserInfo.getNickName();
	    	// resultPint is the sender's balance after the debit. With a balance of 10 and a debit
	    	// of 15 it is -5, so the method returns 1 before anything is written.
	    	int resultPint = (sendCuserInfo.getStarryPoint() + sr.getChangeNum().intValue());
		
			if(resultPint < 0)
				   return 1 ; //星点币不足的话返回値是1
			// Stock is checked here as well, before any points move, so a coupon shortage returns
			// before the debit. With totalNum 100, allotNum 98 and 3 recipients, 2 < 3 gives 2.
			if(couponID > 0) {
				Coupon stockCoupon = couponDAO.findCouponByID(couponID);
				if(stockCoupon.getTotalNum() - stockCoupon.getAllotNum() < userIDs.length)
					return  2; //优惠劵不足的话返回値为2
			}
		    // The sender's debit is recorded before the recipients are credited; every record uses
		    // situation type 4 and the same trade description.
		    getStarryPointsComponent().createStarryPointsRecord(sr);
		  //每个用户的星点币
          for(int j = 0 ; j < userIDs.length ; j++) {
        	  ssr = new StarryPointsRecord();
        	  ssr.setUserID(userIDs[j]);
        	  ssr.setChangeNum(spCount);
        	  ssr.setSituationType(4);
        	  ssr.setTradeDesc(tradeDesc);
        	  ssr.setOrderID ("");
        	  ssr.setFrozenPoint (0);
        	  ssr.setStatus(0);
        	  ssr.setPaymentType(0);
        	  ssr.setPayDateTime( System.currentTimeMillis());
        	  ssr.setCreateTime( System.currentTimeMillis());	    	  
                getStarryPointsComponent().createStarryPointsRecord(ssr);
	      }

		}
		//coupon place
		if( couponID > 0) {
			CuserCouponCodeService CuserCouponCodeService = this.getCuserCouponCodeService();
	        // The coupon is reloaded and its stock checked again; when no points are given this is
	        // the only stock check.
	        Coupon  coupon = couponDAO.findCouponByID(couponID);
	        couponTitle = coupon.getName(); 
	        Integer byCurrency = coupon.getIsCurrency();
			if(coupon.getTotalNum() - coupon.getAllotNum() < userIDs.length)
				return  2; //优惠劵不足的话返回値为2
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
			// The current year turns each recipient's birth year into an age, so someone born 30
			// years before the current year gets 30; a missing or non-positive birth year stores
			// -1.
			int yearNow = Integer.valueOf(sdf.format(new Date()));
			for(int i = 0; i < userIDs.length ; i++) {
				CuserCouponCode couponCode = new CuserCouponCode();
				couponCode.setCouponID(couponID);
				couponCode.setUserID(userIDs[i]);
				couponCode.setCreateTime(System.currentTimeMillis());
				couponCode.setShortMsgCount(0);
				couponCode.setMultimediaMsgCount(0);
				couponCode.setStatus(0);
				couponCode.setUsedNum(0);

				
				couponCode.setVersion(0);
				couponCode.setChannelType(0);
				couponCode.setVerifySign(0);
				couponCode.setLastUseTime(0l);
				try {
					CuserInfo cui = this.getCuserInfoDAO().findCuserInfoByID(userIDs[i]);
					CuserDetail cud = this.getCuserDetailDAO().findCuserDetailByID(userIDs[i]);
					// A code is created only when both the user info and the user detail exist.
					// Recipients missing either are skipped without error, yet they still count
					// toward the stock check, have already received points and still get the
					// notice.
					if(cui!=null&&cud!=null){
						couponCode.setUserGender(cui.getGender());
						if(cud.getBrithYear()!=null&&cud.getBrithYear().intValue()>0){
							couponCode.setUserAge(yearNow-cud.getBrithYear());
						}else{
							couponCode.setUserAge(-1);
						}
						couponCode.setUserCity(cud.getCity());
						couponCode.setUserCountry(cud.getCountry());
						couponCode.setUserProvince(cud.getProvince());
						couponCode.setUserIncome(cud.getIncome());
						CuserCouponCodeService.createCuserCouponCode(couponCode,byCurrency);
					}
				} catch (Exception e) {
					logger.error(e);
					throw new CommunityException(e);
				}
			}
		}
		// userIDs must hold at least one id here. The first two recipients' nicknames appear in
		// the status text, with empty strings for users that cannot be found.
		CuserInfo firstCuserInfo = cuserInfoDAO.findCuserInfoByID(userIDs[0]);
		String nickName2 = firstCuserInfo == null ? "" : firstCuserInfo.getNickName();
		String nickName22 = "";
		if(userIDs.length>=2){
			CuserInfo secondCuserInfo = cuserInfoDAO.findCuserInfoByID(userIDs[1]);
			nickName22 = secondCuserInfo == null ? "" : secondCuserInfo.getNickName();
		}
		
		String noticeContent = "";//发送给用户红包日志
		String nickName3 = "";//在动态中显示的内容
		String manyPerson = "";//发送红包日志的时候关于其他人的话
		String iAm = "你";//是否复数
		// With more than one recipient the notice adds a phrase giving the number of other users
		// and switches the pronoun to plural; for 4 recipients the number shown is 3.
		if(userIDs.length-1>0){
			manyPerson = "和其他"+(String.valueOf(userIDs.length-1))+"个用户";
			iAm = "你们";
		}
		// At most one of the three branches below fills the texts. When none applies, for example
		// when both spCount and couponID are 0, the notice and status are still sent with empty
		// content.
		if(spCount > 0 && couponID > 0) {
			noticeContent = nickNamePoints + "答谢" + iAm + "的支持，奖励给你" + manyPerson  + String.valueOf(spCount) +"个星点币， "
	    		+ couponTitle + " 优惠券一张";
			if(nickName22=="") {
				nickName3 = "为答谢大家的支持，奖励@" +nickName2 +  String.valueOf(spCount) +"个星点币， "
			    + couponTitle + " 优惠券一张";
			}else {
				nickName3 = "为答谢大家的支持，奖励@" +nickName2 + " " + "@" + nickName22 + " " + "等"+String.valueOf(userIDs.length)+"个用户"+ String.valueOf(spCount) +"个星点币， "
			    	+ couponTitle + " 优惠券一张";
			}
		}
		
		if(spCount > 0 && couponID == 0) {
			noticeContent = nickNamePoints + "答谢" + iAm + "的支持，奖励给你" + manyPerson  + String.valueOf(spCount) +"个星点币.";
			if(nickName22=="") {
				nickName3 = "为答谢大家的支持，奖励@" +nickName2 +  String.valueOf(spCount) +"个星点币.";
			}else {
				nickName3 = "为答谢大家的支持，奖励@" +nickName2 + " " + "@" + nickName22 + " " + "等"+String.valueOf(userIDs.length)+"个用户"+ String.valueOf(spCount) +"个星点币.";
			}
			
		}
		// When only a coupon is given, the sender's nickname was not loaded earlier, so it is
		// fetched here for the notice title and text.
		if(couponID > 0 && spCount == 0) {
			CuserInfo sendCuserInfo = cuserInfoDAO.findCuserInfoByID(typeID);
			if(sendCuserInfo != null)
				nickNamePoints = sendCuserInfo.getNickName();
			noticeContent = nickNamePoints + "答谢" + iAm + "的支持，奖励给你" + manyPerson + " " +couponTitle + " 优惠券一张";
			if(nickName22=="") {
				nickName3 = "为答谢大家的支持，奖励@" +nickName2 + " " +couponTitle + " 优惠券一张";
			}else {
				nickName3 = "为答谢大家的支持，奖励@" +nickName2 + " " + "@" + nickName22 + " " + "等"+String.valueOf(userIDs.length)+"个用户"+ " " +couponTitle + " 优惠券一张";
			}
			
		}
	    // The notice goes to every id in userIDs, including recipients skipped during code
	    // creation, and its title starts with the sender's nickname.
	    Notice notice = new Notice();
	    notice.setCreateTime(System.currentTimeMillis());
	    notice.setTitle(nickNamePoints + "给你发来的奖励");
	    notice.setContent(noticeContent);
	    notice.setSendUserID(typeID);
	    noticeService.createNotice(notice, userIDs);
	    Status status = new Status();
	    // The status id comes from the "status" id sequence. The status is posted as the sender
	    // with the coupon id attached, feature 1 and zero or empty values for the reply, retweet,
	    // survey and geo fields.
	    status.setId(this.getIdSequenceComponent().handleIdSequence("status"));
	    status.setUserID(typeID);
	    status.setStatusText(nickName3);
	    status.setCreateTime(System.currentTimeMillis());
	    status.setSourceID(0);
	    status.setIpAddress("");
	    status.setSource("<a href=\"http://www.community.example\" target=\"_blank\" >星点</a>");
	    status.setReplyToStatusID(0l);
	    status.setReplyToUserID(0l);
	    status.setReplyToNickName("0");
	    status.setGeo(0);
	    status.setLongitude(0.0d);
	    status.setLatitude(0.0d);
	    status.setItIsSurvey(0);
	    status.setSurveyID("");
	    status.setCollectorID("");
	    status.setCollectorItemID("");
	    status.setItIsCoupon(0);
	    status.setCouponID(couponID);
	    status.setItIsWish(0);
	    status.setFeature(1);
	    status.setFeatureText("");
	    status.setRetweetedStatusID(0l);
	    status.setRetweetedUserID(0l);
	    status.setRetweetedNickName("0");
	    status.setNowRetweetedStatusID(0l);
	    status.setNowRetweetedUserID(0l);
	    status.setNowRetweetedNickName("0");
	    status.setIndexStatus(1);
	    status.setDelSign(0);
	    asynStatusService.createStatus(status);
		return 0;
	}
	@Override
	public List<DbCouponVo> findByDbCouponSe(DbCouponSe couponSe) {
		// Wraps each matching coupon with its status object and share records for display.
		List<DbCouponVo> couponList = new ArrayList<DbCouponVo>();//最终结果集
		List<Coupon> reList = this.getCouponDAO().findByDbCouponSe(couponSe);
		for(Coupon coupon:reList){
			DbCouponVo v = new DbCouponVo();
			v.setCoupon(coupon);
			Long statusID = coupon.getStatusID();
			StatusObj status = new StatusObj();
			// Only a positive status id triggers the status and share-record lookups. Other
			// coupons keep an empty StatusObj and no share place, and an empty share list is not
			// set either.
			if(statusID>0){
				status = statusComponent.findStatusByID(statusID);
				List ships = this.getShareRecordDAO().getByStatusID(statusID);
				if(ships!=null&&ships.size()>0){
					v.setSharePlace(ships) ;	
				}
			}
			v.setStatusObj(status);
			couponList.add(v);
		}
		return couponList;
	}

	@Override
	public Integer findByDbCouponSeCount(DbCouponSe couponSe) {
		return this.getCouponDAO().findByDbCouponSeCount(couponSe);
	}

	/**
	 * 查询指定用户的所有红包
	 */
	@Override
	public List<Coupon> findAwardCoupon(Long userID) {
		return this.getCouponDAO().findAwardCoupon(userID);
	}

	@Override
	public Integer updateReCoupon(Long couponID, Integer reSCouponNum) {
		// Adds reSCouponNum to the coupon's governable count, treating a null count as 0; a count
		// of 5 with 3 returned becomes 8. Non-positive arguments or a missing coupon change
		// nothing, and the result is 1 in every case.
		if(couponID>0&&reSCouponNum>0){
			Coupon c = couponDAO.findCouponByID(couponID);
			if(c!=null){
			    c.setGovernableNum((c.getGovernableNum()==null?0:c.getGovernableNum())+reSCouponNum);
			    couponDAO.updateCoupon(c);
			}
		}
		return 1;
	}

	/**
	 * 按条件查询优惠券
	 */
	@Override
	public List<Coupon> getCouponListByCondition(CouponSearch couponSearch) {
		return this.getCouponDAO().getCouponListByCondition(couponSearch);
	}

	@Override
	public List<Coupon> getCouponListByUserIDPage(Long userID, Integer beginIndex,
			Integer pageSize) {
		return this.getCouponDAO().getCouponListByUserIDPage(userID, beginIndex, pageSize);
	}
	
	@Override
	public Integer getCouponCountByUserIDPage(Long userID) {
		return this.getCouponDAO().getCouponCountByUserIDPage(userID);
	}

	@Override
	public Integer getCouponCountsByCondition(CouponSearch couponSearch) {
		return couponDAO.getCouponCountsByCondition(couponSearch);
	}

	@Override
	public List<CouponBrandIDVo> findCuserNotHaveCouponPage(CuserNotHaveCouponVO v) {
		List<CouponBrandIDVo> result = new ArrayList<CouponBrandIDVo>();
		List<CouponBrandIDVo> bl = getCuserAllNotHaveCoupon(v);
		// Pages the in-memory list by offset and limit. With 25 entries, offset 20 and limit 10
		// gives indexes 20 to 25, so 5 entries; an offset equal to the size gives an empty page,
		// and a negative offset or one past the end skips this block and returns an empty list.
		int beginIndex = v.getOffset();
		int pageSize = v.getLimit();
		
		int startIndex = 0;//开始记录数
		int endIndex = 0;//结束记录数
		if(beginIndex>=0&&beginIndex<=bl.size()){
			startIndex = beginIndex;
			if(startIndex+pageSize>bl.size()){
				endIndex = bl.size();
			}else{
				endIndex = startIndex + pageSize;
			}
			// Reached only with a negative limit, which then yields an empty page.
			if(startIndex>endIndex){
				startIndex = 0;
				endIndex = 0;
			}
			List<CouponBrandIDVo> subList = bl.subList(startIndex, endIndex);
			// Copied so the returned page does not share a subList view with the full list.
			result = new ArrayList<CouponBrandIDVo>(subList);
			return result;
		}
		return result;
	}
	@Override
	public Integer findCuserNotHaveCouponCount(CuserNotHaveCouponVO v) {
		// Builds the same full list as findCuserNotHaveCouponPage and returns its size, so
		// counting costs the same queries as paging.
		Integer c = 0;
		List<CouponBrandIDVo> bl = getCuserAllNotHaveCoupon(v);
		if(bl!=null){
			c = bl.size();
		}
		return c;
	}

		
	/**
	 * Loads every code the user holds and every coupon matching the filters, then keeps the
	 * coupons whose id matches none of the user's codes. The nested scan costs coupons times codes
	 * comparisons. Currency and date type are passed as null, and the coupon query runs with
	 * beginIndex 1.
	 */
	private List<CouponBrandIDVo> getCuserAllNotHaveCoupon(CuserNotHaveCouponVO v){
		List<CouponBrandIDVo> result = new ArrayList<CouponBrandIDVo>();
		// Computed once from the user id with Util.getHashNum and 10, and passed as the first
		// argument of the code query.
		int hashCuserNum = Util.getHashNum(v.getUserID(), 10);
		//先查CUserCouponCode
		List<CuserCouponCode> couponCodeList = this.getCuserCouponCodeDAO().findCuserCouponCodesByUserIDCouponIDUsedNumStatusPage(hashCuserNum, 
				v.getUserID(), null, null, null, "CreateTime", "", null, null);
		List<CouponBrandIDVo> couponBrandIDVoList = this.getCouponDAO().findCouponBrandIDVosByMultiConditionsPage
				(v.getCreateUserID(), v.getConsumeType(), v.getProvince(), v.getCity(), v.getAvailableStatus(), 
						v.getBindStatus(), v.getAfterDeadline(), v.getBeforeDeadline(), v.getFollowBrandIDs(), 
						v.getName(), v.getOrderBy(), v.getAscOrDesc(), null, null, 1);
		for(CouponBrandIDVo couponBrandIDVo:couponBrandIDVoList){
			int flag = 1;
			for(CuserCouponCode couponCode:couponCodeList){
				if(couponCode.getCouponID().longValue()==couponBrandIDVo.getId().longValue()){
					flag = 0;
					break;
				}
			}
			if(flag==1){
				result.add(couponBrandIDVo);
			}
		}
		return result;
	}

	@Override
	public Coupon createCouponFromThirdparty(Coupon coupon,String codeBatch,Boolean isOwner) throws CommunityException {
		try {
			// With isOwner, the creator becomes the user named by the numeric ownerUserID string,
			// who must exist and have a non-zero brand id. A blank or non-numeric string leaves
			// ownerID at 0 and ends in the mismatch exception below. Without isOwner, the given
			// createUserID must name an existing user with a non-zero brand id.
			if(isOwner){
				Long ownerID = 0l;
				if(coupon.getOwnerUserID()==null||coupon.getOwnerUserID().equals("")||!Util.isNumeric(coupon.getOwnerUserID())){
				}else{
					try {
						Long ownerIDTemp = Long.valueOf(coupon.getOwnerUserID());
						CuserInfo skciu = this.getCuserInfoDAO().findCuserInfoByID(ownerIDTemp);
						if(skciu==null||skciu.getBrandID()==0l){
							throw new CommunityException("参数不匹配!");
						}
						ownerID = skciu.getId();
					} catch (NumberFormatException e) {
						throw new CommunityException("参数不匹配!");
					}
				}
				if(ownerID==0l){
					throw new CommunityException("参数不匹配!");
				}
				coupon.setCreateUserID(ownerID);
			}else{
				CuserInfo skciu = this.getCuserInfoDAO().findCuserInfoByID(coupon.getCreateUserID());
				if(skciu==null||skciu.getBrandID()==0l){
					throw new CommunityException("用户不存在!");
				}
			}
			// The flow then matches createCoupon's MarketInfo step but writes no area or location
			// rows, and finally hands the code batch to CouponCodeComponent for the new coupon.
			Coupon c = getCouponDAO().insertCoupon(coupon);
			if(c!=null){
				MarketInfo cmarketInfo = new MarketInfo();
				cmarketInfo.setLongID(c.getId());
				cmarketInfo.setStringID("");
				cmarketInfo.setCreateTime(System.currentTimeMillis());
				cmarketInfo.setAppIDs("");
				cmarketInfo.setAtFansCount(0);
				cmarketInfo.setCaseType(0);
				cmarketInfo.setChannelSet("");
				cmarketInfo.setConditionSet("");
				cmarketInfo.setMinFansCount(0);
				cmarketInfo.setPassword("");
				cmarketInfo.setRemark("");
				cmarketInfo.setVerify(0);
				cmarketInfo.setUserID(c.getCreateUserID());
				MarketInfo marketInfo = this.marketInfoDAO.createMarketInfo(cmarketInfo);
				c.setConditionsID(marketInfo.getId());
				c = getCouponDAO().updateCoupon(c);
			}
			this.getCouponCodeComponent().createCouponCodeBatchProcess(c.getCreateUserID(), c.getId(), codeBatch);
			return c;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Integer findCouponing(Long createUserId) {
		return this.getCouponDAO().findCouponing(createUserId);
	}

	/**
	 * 商家-查找当天已经发放的优惠券数量
	 * @param createUserId
	 * @return
	 */
	@Override
	public Integer findTodayDrawCouponCount(Long createUserId){
		// Sums, over the merchant's coupons with channel type 1, how many user codes were created
		// between the start of today and 23:59:59 today in the default time zone. If parsing the
		// bounds fails, the range stays 0 to 0.
		Integer allCount = 0;
		DbCouponSe se = new DbCouponSe();
		se.setCreateUserID(createUserId);
		se.setChannelType(1);
		List<Coupon> couponList = this.getCouponDAO().findByDbCouponSe(se);
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormatA = new SimpleDateFormat("yyyy-MM-dd HH:ss:mm");
        String nowString = simpleDateFormat.format(new Date());
        String nowString2 = nowString + " 23:59:59";
        long beginTime = 0l;
        long endTime = 0l;
        try {
        	beginTime = simpleDateFormat.parse(nowString).getTime();
	        endTime = simpleDateFormatA.parse(nowString2).getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
        CouponCuserQueryVo cc = new CouponCuserQueryVo();
        cc.setBeginCreateTime(beginTime);
        cc.setEndCreateTime(endTime);
        for(Coupon c:couponList){
        	Long couponID = c.getId();
        	// One query object is reused and only its coupon id changes per iteration, so one
        	// count query runs per coupon.
        	cc.setCouponID(couponID);
        	Integer a = this.getCuserCouponCodeDAO().findCuserCouponCodeCountByCouponIDDateAllot(cc);
        	allCount += a;
        }
		return allCount;
	}

	@Override
	public List<Coupon> findCouponListByShopIDPage(BaseQueryVo baseQueryVo) {
	   // Requires the parameters shopId, availableStatus, afterDeadline and channelType;
	   // beforeDeadline and userId are optional. A missing required key or an unparsable value is
	   // caught and printed, and the method returns null instead of a list.
	   Map<String, Object> parameters = baseQueryVo.getParameters() ; 
	   String orderBy = baseQueryVo.getOrderBy();
	   String descOrAsc = baseQueryVo.getDescOrAsc();
	   Integer beginIndex = baseQueryVo.getOffset();
	   Integer pageSize = baseQueryVo.getLimit();
	   try {
	   Long shopID = Long.valueOf(parameters.get("shopId").toString());
	   Integer status = Integer.valueOf(parameters.get("availableStatus").toString());
	   Long disBegin = Long.valueOf(parameters.get("afterDeadline").toString());
	   Long disEnd = null;
	   if(parameters.get("beforeDeadline") != null) 
		   disEnd = Long.valueOf(parameters.get("beforeDeadline").toString());
	   
	   Integer channelType = Integer.valueOf(parameters.get("channelType").toString());
	   Long userID = null;
	   if(parameters.get("userId") != null) 
		   userID = Long.valueOf(parameters.get("userId").toString());
	   List<Coupon> couponList = this.getCouponDAO().getCouponListByShopID(shopID, status, disBegin, disEnd, orderBy, descOrAsc, beginIndex, pageSize,channelType);
	   // When a user id is given, each listed coupon for which the user already holds a code is
	   // marked with pickUp 1. Other coupons keep the pickUp value returned by the DAO.
	   if(userID != null) {
		    List<CuserCouponCode> userHadCouponList = this.getCuserCouponCodeDAO().findCuserCouponCodesByUserIDCouponIDUsedNumStatusPage
		    (Util.getHashNum(userID, 10), userID,null, null,null,"CreateTime","", null, null);
		    for(int i = 0 ; couponList != null && i < couponList.size() ; i++) {
		    	  Coupon coupon = couponList.get(i);
		    	 
		    	  for(CuserCouponCode cuserCouponCode : userHadCouponList) {
			    	  if(coupon.getId().longValue() == cuserCouponCode.getCouponID().longValue()) {
				    	  coupon.setPickUp(1);
				    	  couponList.set(i, coupon);
				    	  break;
				    	  }
			    	  } 	  
		      }
	   }
	   return couponList;
	   } catch (Exception e) {
		    e.printStackTrace();	    
		}
	         return null;
	}
	@Override
	public Integer findCouponListByShopIDCount(BaseQueryVo baseQueryVo) {
       // Parses the same required and optional keys as findCouponListByShopIDPage except userId,
       // and likewise returns null when parsing fails.
       try {
		Map<String, Object> parameters = baseQueryVo.getParameters();
	    Long shopID = Long.valueOf(parameters.get("shopId").toString());
		Integer status = Integer.valueOf(parameters.get("availableStatus").toString());
		Long disBegin = Long.valueOf(parameters.get("afterDeadline").toString());
		Long disEnd = null;
		if(parameters.get("beforeDeadline") != null) 
			   disEnd = Long.valueOf(parameters.get("beforeDeadline").toString());
		Integer channelType = Integer.valueOf(parameters.get("channelType").toString());
	    return this.getCouponDAO().getCouponListCountByShopID(shopID, status, disBegin, disEnd,channelType);
	   } catch (Exception e) {
		    e.printStackTrace();	    
		}
	         return null;
	}

	@Override
	public List<CuserCouponCodeVo> findCouponOnShop(long couponID, long page, long rows) {
		// Passes the number from Util.getHashNum(couponID, 10) ahead of the coupon id, with null
		// as the third argument and page and rows forwarded unchanged.
		int hashCuserNum = Util.getHashNum(couponID, 10);
		return this.getCuserCouponCodeDAO().selectCouponByShopId(hashCuserNum, couponID, null, page, rows);
	}
}
