/*
 * Refreshes the dashboard statistics tables from live brand, coupon, wish, guest-book, comment,
 * retweet and survey data, one job per public method of DashBoardUpdateDataService. Each job is a
 * private worker that does one of two things: it reads source rows through the DAO fields and
 * writes new entity rows one at a time, or it hands a parameter map to a DAO insert, often once
 * per tableHashID. Time buckets come from Util.now() moved back one day and split with
 * Util.datePart into year, month, day, hour, year-week and day-week. Several fan tables are
 * cleared with deleteAll before they are refilled, while the brand, guest-book and hourly coupon
 * tables only receive new rows. All DAOs are shared fields set through the public setters, and
 * they must be set before any job runs.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandGuestBookDAO;
import com.drarolia.community.core.dao.BrandSupportDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.dao.DbBrandDataDAO;
import com.drarolia.community.core.dao.DbCouponDataDAO;
import com.drarolia.community.core.dao.DbFansBrandGuestBookDAO;
import com.drarolia.community.core.dao.DbFansBrandSupportDAO;
import com.drarolia.community.core.dao.DbFansCommentDAO;
import com.drarolia.community.core.dao.DbFansCouponDetailDAO;
import com.drarolia.community.core.dao.DbFansCouponSumDAO;
import com.drarolia.community.core.dao.DbFansRtDAO;
import com.drarolia.community.core.dao.DbFansRtSumDAO;
import com.drarolia.community.core.dao.DbFansWishDetailDAO;
import com.drarolia.community.core.dao.DbFansWishInteractiveDAO;
import com.drarolia.community.core.dao.DbGuestBookDataDAO;
import com.drarolia.community.core.dao.DbMarketCouponDataDAO;
import com.drarolia.community.core.dao.DbMarketSurveyDataDAO;
import com.drarolia.community.core.dao.DbSurveyDataDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.StatusCommentDAO;
import com.drarolia.community.core.dao.StatusCountDAO;
import com.drarolia.community.core.dao.StatusHashDAO;
import com.drarolia.community.core.dao.StatusRtDAO;
import com.drarolia.community.core.dao.StatusWishResponseDAO;
import com.drarolia.community.core.dao.UserBehaviourRecordDAO;
import com.drarolia.community.core.entity.DbBrandData;
import com.drarolia.community.core.entity.DbCouponData;
import com.drarolia.community.core.entity.DbCouponData4Status;
import com.drarolia.community.core.entity.DbFansBrandGuestBook;
import com.drarolia.community.core.entity.DbFansBrandSupport;
import com.drarolia.community.core.entity.DbFansComment;
import com.drarolia.community.core.entity.DbFansCouponDetail;
import com.drarolia.community.core.entity.DbFansCouponSum;
import com.drarolia.community.core.entity.DbFansRt;
import com.drarolia.community.core.entity.DbFansRtSum;
import com.drarolia.community.core.entity.DbFansWishDetail;
import com.drarolia.community.core.entity.DbFansWishInteractive;
import com.drarolia.community.core.entity.DbGuestBookData;
import com.drarolia.community.core.entity.DbMarketSurveyData;
import com.drarolia.community.core.entity.DbSurveyData;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.entity.UserBehaviourRecord;
import com.drarolia.community.core.service.DashBoardUpdateDataService;
import com.drarolia.community.core.vo.BrandDataVo;
import com.drarolia.community.core.vo.BrandGusetBookVo;
import com.drarolia.community.core.vo.BrandSupportVo;
import com.drarolia.community.core.vo.CouponBrandCuserGroupByUserIDVo;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.StatusCommentVo1;
import com.drarolia.community.core.vo.StatusHashVo;
import com.drarolia.community.core.vo.StatusRtVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * There is no constructor logic, so every DAO field stays null until its setter below is called.
 * The workers use their DAOs without null checks.
 */
public class DashBoardUpdateDataServiceImp implements DashBoardUpdateDataService {
	/**
	 * Static and shared by all instances. The workers log the date parts and per-row counts they
	 * compute at info level, which shows which bucket a run wrote.
	 */
	private static final Log logger = LogFactory.getLog(DashBoardUpdateDataServiceImp.class);
	
	/**
	 * Source and target DAOs for the brand, coupon, wish, guest-book, comment and retweet jobs.
	 * Each is used either directly or through its getter, and both reach the same field.
	 */
	private CouponDAO couponDAO;
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	private DbCouponDataDAO dbCouponDataDAO;
	private CuserInfoDAO cuserInfoDAO;
	private StatusHashDAO statusHashDAO;
	private StatusCountDAO statusCountDAO;
	private DbBrandDataDAO dbBrandDataDAO;
	private StatusWishResponseDAO statusWishResponseDAO;
	private DbFansWishInteractiveDAO dbFansWishInteractiveDAO;
	private DbFansWishDetailDAO dbFansWishDetailDAO;
	private DbFansCouponDetailDAO dbFansCouponDetailDAO;
	private DbFansCouponSumDAO dbFansCouponSumDAO;
	private BrandSupportDAO brandSupportDAO;
	private DbFansBrandSupportDAO dbFansBrandSupportDAO;
	private BrandGuestBookDAO brandGuestBookDAO;
	private DbFansBrandGuestBookDAO dbFansBrandGuestBookDAO;
	private DbGuestBookDataDAO dbGuestBookDataDAO;
	private DbFansCommentDAO dbFansCommentDAO;
	private DbFansRtDAO dbFansRtDAO;
	private DbFansRtSumDAO dbFansRtSumDAO;
	private StatusRtDAO statusRtDAO;
	private StatusCommentDAO statusCommentDAO;
	
	/**
	 * Survey side: paid surveys to report on, behaviour records counted per hour, and the table
	 * the hourly survey rows go to.
	 */
	private DbSurveyDataDAO dbSurveyDataDAO;
	private PaidSurveyDAO paidSurveyDAO;
	private UserBehaviourRecordDAO userBehaviourRecordDAO;
	
	/**
	 * Used by the two jobs that fill the market coupon and market survey tables for yesterday with
	 * a single DAO insert each.
	 */
	private DbMarketCouponDataDAO dbMarketCouponDataDAO;
	private DbMarketSurveyDataDAO dbMarketSurveyDataDAO;
	private CuserPaidSurveyDAO cuserPaidSurveyDAO;
	
	@Override
	public void test() {
	}
	
	/**
	 * Appends one row per brand for yesterday's 23:00 bucket. The brand table is never cleared
	 * here, so a second run on the same day inserts another row for that bucket.
	 */
	@Override
	public void updateBrandDataStat() {
		_updateBrandData();
	}

	/**
	 * Keeps one interaction row per coupon current and appends hourly receive rows, starting from
	 * the bound that findMaxTime returns for each coupon.
	 */
	@Override
	public void updateCouponDataStat() {
		updateCouponData_new();
	}

	/**
	 * Copies yesterday's coupon figures into the market coupon table in one DAO call, tagged with
	 * yesterday's date parts.
	 */
	@Override
	public void createDbMarketCouponData() {
		_createDbMarketCouponData();
	}
	
	/**
	 * Fills the market survey table for yesterday with a single parameter map passed to the DAO.
	 */
	@Override
	public void createDbMarketSurveyData() {
		createDbMarketSurveyData_new();
	}
	
	/**
	 * Rebuilds the per-fan wish interaction table from an empty state. For each fan and brand it
	 * sums the four response counts over every wish of that brand.
	 */
	@Override
	public void updateFansWishInteractiveStat() {
		_updateFansWishInteractive();
	}

	/**
	 * Deletes today's survey rows, then writes 24 hourly rows for yesterday for each survey that
	 * is underway, suspended or finished.
	 */
	@Override
	public void updateSurveyDataStat() {
		_updateSurveyData();
	}

	/**
	 * Clears the fan guest-book table, then refills it with one insert per tableHashID from 0 to
	 * 9.
	 */
	@Override
	public void updateFansBrandGuestBook() {
		updateFansBrandGuestBook_new();
	}

	/**
	 * Clears the fan support table, then refills it with one insert per tableHashID from 0 to 9.
	 */
	@Override
	public void updateFansBrandSupport() {
		updateFansBrandSupport_new();
	}
	
	
	/**
	 * Clears the fan comment table, then refills it over tableHashID 0 to 299.
	 */
	@Override
	public void updateFansComment() {
		updateFansComment_new();
	}

	/**
	 * Rebuilds both the per-fan coupon detail table and its sum table. The sum is built last, from
	 * the detail rows just written.
	 */
	@Override
	public void updateFansCouponDetail() {
		_updateFansCouponDetail();
	}

	/**
	 * Rebuilds the fan retweet table over tableHashID 0 to 199, then rebuilds its sum table.
	 */
	@Override
	public void updateFansRt() {
		updateFansRt_new();
	}

	/**
	 * Clears and refills the fan wish detail table with a single DAO insert.
	 */
	@Override
	public void updateFansWishDetail() {
		updateFansWishDetail_new();
	}


	/**
	 * Writes yesterday's guest-book figures, stamped with the 23:00 bucket, using one insert per
	 * tableHashID from 0 to 9.
	 */
	@Override
	public void updateGuestBookData() {
		updateGuestBookData_new();
	}

	@Deprecated
	private void  updateCouponData_old(){
		List<CouponBrandCuserVo> couponVoList=couponDAO.findCouponBrandCuserVo();
		
		String startDate=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
		for(CouponBrandCuserVo couponVo:couponVoList){
			Long couponID=couponVo.getId();
			String name=couponVo.getName();
			Long brandID=couponVo.getBrandID();
			Long brandUserID=couponVo.getBrandUserID();
			Integer totalNum=couponVo.getTotalNum();
			Integer useNum=couponVo.getExchangeNum();
			
			startDate+=" 00:00:00";

			for(int i=0;i<24;i++){
				String hourTime_temp=Util.dateTimeToString(Util.dateAdd("h", i, Util.toDateTime(startDate)));
				int year=Util.datePart("y", Util.toDateTime(hourTime_temp));
				int month=Util.datePart("m", Util.toDateTime(hourTime_temp));
				int day=Util.datePart("d", Util.toDateTime(hourTime_temp));
				int hour=Util.datePart("h", Util.toDateTime(hourTime_temp));
				int yearWeek=Util.datePart("yw", Util.toDateTime(hourTime_temp));
				int dayWeek=Util.datePart("dw", Util.toDateTime(hourTime_temp));
				logger.info("year:"+year+",month:"+month+",day:"+day+",hour:"+hour+",yweek:"+yearWeek+",dweek:"+dayWeek);
			
				Long yesterDayHour=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", i+1, Util.toDateTime(startDate))));
				CouponBrandCuserVo cuserCouponCodeVo=cuserCouponCodeDAO.findCuserCouponCodeByCouponIDCreateTimeCount(Util.getHashNum(couponID,10), couponID, 0L, yesterDayHour);
				logger.info("couponID:"+couponID+",name:"+name+",brandUserID:"+brandUserID+",brandID:"+brandID+",TotalNum:"+totalNum+""
						+ ",ReceiveNum:"+cuserCouponCodeVo.getReceiveNum()+",UseNum:"+useNum+",yesterDayHourTimeStamp:"+yesterDayHour);
				
				//couponWish
				BrandDataVo brandDataVo=statusCountDAO.findBrandDataByIDUserID(Util.getHashNum(brandUserID,100), brandUserID);
				Integer couponRTanum = brandDataVo.getBrandWishRetweetedNum();//转发
				Integer couponCommentCount = brandDataVo.getBrandWishCommentsNum();//评论
				Integer couponFavoriteCount = brandDataVo.getBrandWishFavoritedNum();//点赞
				
				DbCouponData couponData=new DbCouponData();
				couponData.setId(UUID.randomUUID().toString());
				couponData.setBrandID(brandID);
				couponData.setBrandUserID(brandUserID);
				couponData.setCouponID(couponID);
				couponData.setCouponName(name);
				couponData.setCouponCreateTime(yesterDayHour);
				couponData.setCouponTotalNum(totalNum);
				couponData.setCouponReceiveNum(cuserCouponCodeVo.getReceiveNum());
				couponData.setCouponUseNum(useNum);
				couponData.setCouponYear(year);
				couponData.setCouponMonth(month);
				couponData.setCouponDay(day);
				couponData.setCouponHour(hour);
				couponData.setCouponDayWeek(dayWeek);
				couponData.setCouponYearWeek(yearWeek);
				couponData.setCreateTime(System.currentTimeMillis());
				
				//couponWish
				couponData.setCouponCommentsNum(couponCommentCount);
				couponData.setCouponFavoritedNum(couponFavoriteCount);
				couponData.setCouponRetweetedNum(couponRTanum);
				
				dbCouponDataDAO.insertDbCouponData(couponData);
			}
		}
	}
	
	/**
	 * Builds one DbBrandData snapshot per brand returned by cuserInfoDAO. Fan, follow, status and
	 * forward counts come from that row. The four status counts come from statusHashDAO up to a
	 * cutoff, and the seven wish figures come from statusCountDAO. Every row is stamped with
	 * yesterday's 23:00 date parts.
	 */
	private void _updateBrandData(){
		List<BrandDataVo> brandDataVoList = cuserInfoDAO.findBrandDataVoInfo();
		for(BrandDataVo brandDataVo : brandDataVoList){
			Long brandID=brandDataVo.getBrandID();
			Long brandUserID=brandDataVo.getBrandUserID();
			Integer brandFansCount=brandDataVo.getBrandFansCount();
			Integer brandFollowUserCount=brandDataVo.getBrandFollowUserCount();
			Integer brandStatusCount=brandDataVo.getBrandStatusCount();
			Integer brandStatusForwardCount=brandDataVo.getBrandStatusForwardCount();
			
			
			
			// Recomputed for each brand from Util.now(). The date is yesterday, and the fixed
			// 23:00:00 suffix puts the row in that day's last hour bucket, so a run at any time
			// today is stamped hour 23 of yesterday.
			String startDate=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
			String startTime = startDate + " 23:00:00";
			
			int year	= Util.datePart("y", Util.toDateTime(startTime));
			int month	= Util.datePart("m", Util.toDateTime(startTime));
			int day		= Util.datePart("d", Util.toDateTime(startTime));
			int hour	= Util.datePart("h", Util.toDateTime(startTime));
			int yearWeek= Util.datePart("yw", Util.toDateTime(startTime));
			int dayWeek	= Util.datePart("dw", Util.toDateTime(startTime));
			logger.info("year:"+year+",month:"+month+",day:"+day+",hour:"+hour+",yweek:"+yearWeek+",dweek:"+dayWeek);
			// Cutoff passed to every status count below: one h-step after yesterday 23:00, which
			// is the start of today as Util builds it.
			Long nowTimeStamp = Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 1, Util.toDateTime(startTime))));

			// The four counts differ only in which of the first two arguments is set (2 in the
			// first slot, or 2, 3 or 11 in the second) and in whether the brand user ID or the
			// brand ID is the filter. All four share the same cutoff.
			Integer brandTextStatusCount=statusHashDAO.findStatusCountByCondition(2, null, brandDataVo.getBrandUserID(), null, null, null,nowTimeStamp);
			Integer brandPicStatusCount=statusHashDAO.findStatusCountByCondition(null, 2, brandDataVo.getBrandUserID(), null, null, null,nowTimeStamp);
			Integer brandVideoStatusCount=statusHashDAO.findStatusCountByCondition(null, 3, brandDataVo.getBrandUserID(), null, null, null,nowTimeStamp);
			Integer brandWishCount=statusHashDAO.findStatusCountByCondition(null, 11, null, brandDataVo.getBrandID(), null, null,nowTimeStamp);
			logger.info("brandTextStatusCount:"+brandTextStatusCount+",brandPicStatusCount:"+brandPicStatusCount
					+",brandVideoStatusCount:"+brandVideoStatusCount+",brandWishCount:"+brandWishCount);
			
			//新的Wish相关
			BrandDataVo oldBrandDataVo = statusCountDAO.findBrandDataByIDUserID(Util.getHashNum(brandDataVo.getBrandUserID(),100), brandDataVo.getBrandUserID());
			
			// These values are copied as read. The lookup above must return a row for every brand,
			// because its getters are called without a check. Its partition argument is
			// Util.getHashNum of the brand user ID over 100, the same pairing updateCouponData_new
			// uses for this DAO.
			Integer brandWishAgainstNum = oldBrandDataVo.getBrandWishAgainstNum();
			Integer brandWishSupportNum = oldBrandDataVo.getBrandWishSupportNum();
			Integer brandWishWantTooNum = oldBrandDataVo.getBrandWishWantTooNum();
			Integer brandWishInteractiveNum = oldBrandDataVo.getBrandWishInteractiveNum();
			Integer brandWishRetweetedNum = oldBrandDataVo.getBrandWishRetweetedNum();
			Integer brandWishCommentsNum = oldBrandDataVo.getBrandWishCommentsNum();
			Integer brandWishFavoritedNum = oldBrandDataVo.getBrandWishFavoritedNum();
			
			logger.info("brandWishAgainstNum:"+brandWishAgainstNum
					+",brandWishSupportNum:"+brandWishSupportNum
					+",brandWishWantTooNum:"+brandWishWantTooNum
					+",brandWishInteractiveNum:"+brandWishInteractiveNum
					+",brandWishRetweetedNum:"+brandWishRetweetedNum
					+",brandWishCommentsNum:"+brandWishCommentsNum
					+",brandWishFavoritedNum:"+brandWishFavoritedNum
					);
			
			// The key is a fresh UUID string, so each run's rows are distinct from earlier ones.
			// createTime is the wall clock at insert, not the bucket time.
			DbBrandData dbBrandData=new DbBrandData();
			dbBrandData.setId(UUID.randomUUID().toString());
			dbBrandData.setBrandID(brandID);
			dbBrandData.setBrandUserID(brandUserID);
			dbBrandData.setBrandFansCount(brandFansCount);
			dbBrandData.setBrandFollowUserCount(brandFollowUserCount);
			dbBrandData.setBrandStatusCount(brandStatusCount);
			dbBrandData.setBrandStatusForwardCount(brandStatusForwardCount);
			dbBrandData.setBrandTextStatusCount(brandTextStatusCount);
			dbBrandData.setBrandPicStatusCount(brandPicStatusCount);
			dbBrandData.setBrandVideoStatusCount(brandVideoStatusCount);
			dbBrandData.setBrandWishCount(brandWishCount);
			
			//wish关注number
			dbBrandData.setBrandWishRetweetedNum(brandWishRetweetedNum);
			dbBrandData.setBrandWishCommentsNum(brandWishCommentsNum);
			dbBrandData.setBrandWishFavoritedNum(brandWishFavoritedNum);
			
			dbBrandData.setBrandWishWantTooNum(brandWishWantTooNum);
			dbBrandData.setBrandWishSupportNum(brandWishSupportNum);
			
			dbBrandData.setBrandWishAgainstNum(brandWishAgainstNum);
			dbBrandData.setBrandWishInteractiveNum(brandWishInteractiveNum);
			
			dbBrandData.setBrandYear(year);
			dbBrandData.setBrandMonth(month);
			dbBrandData.setBrandDay(day);
			dbBrandData.setBrandHour(hour);		
			dbBrandData.setBrandDayWeek(dayWeek);
			dbBrandData.setBrandYearWeek(yearWeek);
			dbBrandData.setCreateTime(System.currentTimeMillis());
		
			// There is no catch here, so an exception for one brand ends the loop and leaves the
			// rows of brands already processed in place.
			dbBrandDataDAO.insertDbBrandData(dbBrandData);
		}
	}
	
	
	@Deprecated
	private void updateFansWishDetail_old() {
		dbFansWishDetailDAO.deleteAll();
		
		List<DbFansWishDetail> wishDetailList=statusHashDAO.findDbFansWishDetail();
		for(DbFansWishDetail wishdetail:wishDetailList){
			Long brandID=wishdetail.getBrandID();
			Long brandUserID=wishdetail.getBrandUserID();
			Long userID=wishdetail.getUserID();
			Integer wishMeCount=wishdetail.getWishMeCount();
			
			
			logger.info("brandUserID:"+brandUserID+",userID:"+userID+",brandID:"+brandID+",wishMeCount:"+wishMeCount);
			
			DbFansWishDetail wishDetail=new DbFansWishDetail();
			wishDetail.setId(UUID.randomUUID().toString());
			wishDetail.setBrandID(brandID);
			wishDetail.setBrandUserID(brandUserID);
			wishDetail.setUserID(userID);
			wishDetail.setWishMeCount(wishMeCount);
			wishDetail.setCreateTime(System.currentTimeMillis());
			
			dbFansWishDetailDAO.insertDbFansWishDetail(wishDetail);
		}
		
	}
	
	@Deprecated
	private void updateFansBrandSupport_old() {
		dbFansBrandSupportDAO.deleteAll();
		
		for(int i=0;i<10;i++){
			List<BrandSupportVo> brandSupportVoList=brandSupportDAO.findBrandSupportVosByTableHashID(i);
			for(BrandSupportVo brandSupportVo : brandSupportVoList){
				Long brandID=brandSupportVo.getBrandID();
				Long userID=brandSupportVo.getUserID();
				Long brandUserID=brandSupportVo.getBrandUserID();
				Integer supportCount=brandSupportVo.getSupportCount();
				
				logger.info("brandUserID:"+brandUserID+",userID:"+userID+",brandID:"+brandID+",supportCount:"+supportCount);
				
				DbFansBrandSupport dbFansBrandSupport=new DbFansBrandSupport();
				dbFansBrandSupport.setId(UUID.randomUUID().toString());
				dbFansBrandSupport.setBrandID(brandID);
				dbFansBrandSupport.setBrandUserID(brandUserID);
				dbFansBrandSupport.setUserID(userID);
				dbFansBrandSupport.setSupportCount(supportCount);
				dbFansBrandSupport.setCreateTime(System.currentTimeMillis());
				
				dbFansBrandSupportDAO.insertDbFansBrandSupport(dbFansBrandSupport);
			}
			
		}
	}
	
	@Deprecated
	private void updateFansBrandGuestBook_old() {
		dbFansBrandGuestBookDAO.deleteAll();
		
		for(int i=0;i<10;i++){
			List<BrandGusetBookVo> brandGusetBookVoList= brandGuestBookDAO.findBrandGusetBookVosByTableHashID(i);
			for(BrandGusetBookVo brandGusetBookVo : brandGusetBookVoList){
				Long brandID=brandGusetBookVo.getBrandID();
				Long userID=brandGusetBookVo.getUserID();
				Long brandUserID=brandGusetBookVo.getBrandUserID();
				Integer guestBookCount=brandGusetBookVo.getGuestBookCount();
				
				logger.info("brandUserID:"+brandUserID+",userID:"+userID+",brandID:"+brandID+",guestBookCount:"+guestBookCount);
				
				DbFansBrandGuestBook dbFansBrandGuestBook=new DbFansBrandGuestBook();
				dbFansBrandGuestBook.setId(UUID.randomUUID().toString());
				dbFansBrandGuestBook.setBrandID(brandID);
				dbFansBrandGuestBook.setBrandUserID(brandUserID);
				dbFansBrandGuestBook.setUserID(userID);
				dbFansBrandGuestBook.setGuestBookCount(guestBookCount);;
				dbFansBrandGuestBook.setCreateTime(System.currentTimeMillis());
				
				dbFansBrandGuestBookDAO.insertDbFansBrandGuestBook(dbFansBrandGuestBook);
			}
			
		}
	}

	@Deprecated
	private void updateGuestBookData_old() {
		String startTime=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
		
		startTime += " 23:00:00";
		int year=Util.datePart("y", Util.toDateTime(startTime));
		int month=Util.datePart("m", Util.toDateTime(startTime));
		int day=Util.datePart("d", Util.toDateTime(startTime));
		int hour=Util.datePart("h", Util.toDateTime(startTime));
		int yearWeek=Util.datePart("yw", Util.toDateTime(startTime));
		int dayWeek=Util.datePart("dw", Util.toDateTime(startTime));
		
		logger.info("year:"+year+",month:"+month+",day:"+day+",hour:"+hour+",yweek:"+yearWeek+",dweek:"+dayWeek);
		
		Long endTime=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 1, Util.toDateTime(startTime))));
		
		for(int i=0;i<10;i++){
			
			List<DbGuestBookData> dbGuestBookDataList=brandGuestBookDAO.findDbGuestBookDataByCondition(i, endTime);
			
			for(DbGuestBookData dbGuestBookData:dbGuestBookDataList){
				Long brandID=dbGuestBookData.getBrandID();
				Long brandUserID=dbGuestBookData.getBrandUserID();
				Integer guestBookCount=dbGuestBookData.getGuestBookCount();
				Integer guestBookReCount=dbGuestBookData.getGuestBookReCount();
				
				DbGuestBookData dbGuestBookDataTemp=new DbGuestBookData();
				dbGuestBookDataTemp.setId(UUID.randomUUID().toString());
				dbGuestBookDataTemp.setBrandID(brandID);
				dbGuestBookDataTemp.setBrandUserID(brandUserID);
				dbGuestBookDataTemp.setGuestBookCount(guestBookCount);
				dbGuestBookDataTemp.setGuestBookReCount(guestBookReCount);
				dbGuestBookDataTemp.setGuestBookYear(year);
				dbGuestBookDataTemp.setGuestBookMonth(month);
				dbGuestBookDataTemp.setGuestBookDay(day);
				dbGuestBookDataTemp.setGuestBookDayWeek(dayWeek);
				dbGuestBookDataTemp.setGuestBookYearWeek(yearWeek);
				dbGuestBookDataTemp.setCreateTime(System.currentTimeMillis());
				
				dbGuestBookDataDAO.insertDbGuestBookData(dbGuestBookDataTemp);
			}
		}
	}
	
	@Deprecated
	private void updateFansComment_old() {
		dbFansCommentDAO.deleteAll();
		
		for(int i=0;i<300;i++){
			List<StatusCommentVo1> statusCommentVoList=statusCommentDAO.findStatusCommentVo1sByTableHashID(i);
			
			for(StatusCommentVo1 statusCommentVo : statusCommentVoList){
				Long brandID=statusCommentVo.getBrandID();
				Long userID=statusCommentVo.getUserID();
				Long brandUserID=statusCommentVo.getBrandUserID();
				Integer commentCount=statusCommentVo.getCommentCount();
				
				logger.info("brandUserID:"+brandUserID+",userID:"+userID+",brandID:"+brandID+",commentCount:"+commentCount);
				
				DbFansComment dbFansComment=new DbFansComment();
				dbFansComment.setId(UUID.randomUUID().toString());
				dbFansComment.setBrandID(brandID);
				dbFansComment.setBrandUserID(brandUserID);
				dbFansComment.setUserID(userID);
				dbFansComment.setCommentCount(commentCount);
				dbFansComment.setCreateTime(System.currentTimeMillis());
				
				dbFansCommentDAO.insertdbFansComment(dbFansComment);;
			}
			
		}
	}
	
	@Deprecated
	private void updateFansRt_old() {
		dbFansRtDAO.deleteAll();
		
		for(int i=0;i<200;i++){
			List<StatusRtVo> statusRtVoList=statusRtDAO.findStatusRtVosByTableHashID(i);
			
			for(StatusRtVo statusRtVo :statusRtVoList){
				Long brandID=statusRtVo.getBrandID();
				Long brandUserID=statusRtVo.getBrandUserID();
				Long userID=statusRtVo.getUserID();
				Integer rtCount=statusRtVo.getRtCount();
				
				DbFansRt dbFansRt=new DbFansRt();
				dbFansRt.setId(UUID.randomUUID().toString());
				dbFansRt.setBrandID(brandID);
				dbFansRt.setBrandUserID(brandUserID);
				dbFansRt.setUserID(userID);
				dbFansRt.setRtCount(rtCount);
				dbFansRt.setCreateTime(System.currentTimeMillis());
				
				dbFansRtDAO.insertDbFansRt(dbFansRt);
			}
			
		}
		
		
		dbFansRtSumDAO.deleteAll();
		
		List<DbFansRtSum> dbFansRtSumList = dbFansRtDAO.findDbFansRtSum();
		
		for(DbFansRtSum dbFansRtSum: dbFansRtSumList){
			Long brandID=dbFansRtSum.getBrandID();
			Long brandUserID=dbFansRtSum.getBrandUserID();
			Long userID=dbFansRtSum.getUserID();
			Integer rtCountSum=dbFansRtSum.getRtCountSum();
			
			DbFansRtSum dbFansRtSumTemp = new DbFansRtSum();
			dbFansRtSumTemp.setId(UUID.randomUUID().toString());
			dbFansRtSumTemp.setBrandID(brandID);
			dbFansRtSumTemp.setBrandUserID(brandUserID);
			dbFansRtSumTemp.setUserID(userID);
			dbFansRtSumTemp.setRtCountSum(rtCountSum);
			dbFansRtSumTemp.setCreateTime(System.currentTimeMillis());
			
			dbFansRtSumDAO.insertDbFansRtSum(dbFansRtSumTemp);
		}
	}
	

	/**
	 * Counts, for each fan and brand, how many responses of each kind the fan gave across all of
	 * that brand's wishes. It clears the target first. Then, for each wish status, it counts the
	 * responses four ways and either adds the counts into the fan's existing row or creates a new
	 * row.
	 */
	private void _updateFansWishInteractive() {
		
		// Clearing first is what makes the additive update below correct. Without it, each run
		// would add its counts on top of the totals from the previous run.
		dbFansWishInteractiveDAO.deleteAll();
		
		// Filters only on 11 in the second argument, the same value _updateBrandData passes when
		// counting brandWishCount. Every other filter is null.
		List<StatusHashVo> statusHashVoList=statusHashDAO.findStatusHashVoByCondition(null, 11, null, null, null, null, null);
		
		for(StatusHashVo statusHashVo : statusHashVoList){
			
			Long id=statusHashVo.getId();
			Long brandUserID=statusHashVo.getBrandUserID();
			Long userID=statusHashVo.getUserID();
			Long longID=statusHashVo.getLongID();
			
			// All four counts pick the partition with Util.getHashNum(id, 50) and differ only in
			// the type argument: null feeds the interactive total, 1 feeds support, 2 feeds
			// against and 0 feeds want-too.
			Integer wishInteractiveCount=statusWishResponseDAO.findStatusWishResponseCountByStatusIDWishType(Util.getHashNum(id, 50), id, null);
			
			Integer wishSupportCount=statusWishResponseDAO.findStatusWishResponseCountByStatusIDWishType(Util.getHashNum(id, 50), id, 1);
			
			Integer wishAgainstCount=statusWishResponseDAO.findStatusWishResponseCountByStatusIDWishType(Util.getHashNum(id, 50), id, 2);
			
			Integer wishWantTooCount=statusWishResponseDAO.findStatusWishResponseCountByStatusIDWishType(Util.getHashNum(id, 50), id, 0);
			
			logger.info("brandUserID:"+brandUserID+",userID:"+userID+",brandID:"+longID+",wishInteractiveCount:"+wishInteractiveCount
					+",wishSupportCount:"+wishSupportCount+",wishAgainstCount:"+wishAgainstCount+",wishWantTooCount:"+wishWantTooCount);
			
			
			DbFansWishInteractive dbFansWishInteractive = new DbFansWishInteractive();
			
			// The lookup key is longID, which is also stored as the row's brandID, plus the fan's
			// userID, so several wishes answered by one fan for one brand fold into one row.
			// Example: counts (interactive, support, against, want-too) of (3,1,1,1) for one wish
			// and (2,0,2,0) for another leave a row of 5, 1, 3 and 1.
			DbFansWishInteractive dbFansWishInteractiveTemp=dbFansWishInteractiveDAO.selectByBrandIDUserID(longID, userID);
			if(dbFansWishInteractiveTemp != null){
				// These sums unbox both the stored and the fresh Integer counts, so neither may be
				// null.
				dbFansWishInteractiveTemp.setWishInteractiveCount(dbFansWishInteractiveTemp.getWishInteractiveCount()+wishInteractiveCount);
				dbFansWishInteractiveTemp.setWishWantTooCount(dbFansWishInteractiveTemp.getWishWantTooCount()+wishWantTooCount);
				dbFansWishInteractiveTemp.setWishSupportCount(dbFansWishInteractiveTemp.getWishSupportCount()+wishSupportCount);
				dbFansWishInteractiveTemp.setWishAgainstCount(dbFansWishInteractiveTemp.getWishAgainstCount()+wishAgainstCount);
				
				dbFansWishInteractiveDAO.updateDbFansWishInteractive(dbFansWishInteractiveTemp);
			}else{
			
			// First sighting of this fan and brand pair in the run, so the new row starts from
			// this wish's counts.
			dbFansWishInteractive.setId(UUID.randomUUID().toString());
			dbFansWishInteractive.setBrandID(longID);
			dbFansWishInteractive.setBrandUserID(brandUserID);
			dbFansWishInteractive.setUserID(userID);
			dbFansWishInteractive.setWishAgainstCount(wishAgainstCount);
			dbFansWishInteractive.setWishInteractiveCount(wishInteractiveCount);
			dbFansWishInteractive.setWishSupportCount(wishSupportCount);
			dbFansWishInteractive.setWishWantTooCount(wishWantTooCount);
			dbFansWishInteractive.setCreateTime(System.currentTimeMillis());
			
			dbFansWishInteractiveDAO.insertDbFansWishInteractive(dbFansWishInteractive);
			
			}
		}
	}

	

	/**
	 * Works in two passes. The first folds every coupon's per-user receive and use counts into one
	 * detail row per brand user and fan. The second clears the sum table and rebuilds it from
	 * findDbCouponSum on the detail DAO.
	 */
	private void _updateFansCouponDetail() {
		// Detail rows are built by read, add and update below, so the table must start each run
		// empty or the counts would double.
		dbFansCouponDetailDAO.deleteAll();
		
		List<CouponBrandCuserVo> couponVoList=couponDAO.findCouponBrandCuserVo();
		
		for(CouponBrandCuserVo couponBrandCuserVo : couponVoList){
			Long couponID=couponBrandCuserVo.getId();
			Long brandID=couponBrandCuserVo.getBrandID();
			Long brandUserID=couponBrandCuserVo.getBrandUserID();
			
			// Receive and use counts grouped by user for this coupon, read from the coupon-code
			// partition given by Util.getHashNum(couponID, 10).
			List<CouponBrandCuserGroupByUserIDVo> couponBrandCuserGroupByUserIDVos=cuserCouponCodeDAO.findCuserCouponCodeByGroupByUserID(Util.getHashNum(couponID,10), couponID);
			
			for(CouponBrandCuserGroupByUserIDVo couponBrandCuserGroupByUserIDVo : couponBrandCuserGroupByUserIDVos){
				Long userID=couponBrandCuserGroupByUserIDVo.getUserID();
				Integer receivedCountSum=couponBrandCuserGroupByUserIDVo.getReceiveNum();
				Integer usedCountSum =couponBrandCuserGroupByUserIDVo.getUseNum();
				
				// Keyed by brandUserID and userID rather than by coupon, so coupons of the same
				// brand user merge. Example: coupon A gives a fan 2 received and 1 used, and
				// coupon B gives 3 and 0. The fan ends with 5 received and 1 used.
				DbFansCouponDetail dbFansCouponDetail=dbFansCouponDetailDAO.findByBrandUserIDUserID(brandUserID, userID);
				
				if(dbFansCouponDetail != null){
					dbFansCouponDetail.setReceivedCount(dbFansCouponDetail.getReceivedCount()+receivedCountSum);
					dbFansCouponDetail.setUsedCount(dbFansCouponDetail.getUsedCount()+usedCountSum);
					
					dbFansCouponDetailDAO.updateDbFansCouponDetail(dbFansCouponDetail);
				}else{
					
					// The stored brandID is the one from the first coupon through which this pair
					// was seen. Later coupons only add to the counts.
					DbFansCouponDetail dbFansCouponDetailTemp=new DbFansCouponDetail();
					
					dbFansCouponDetailTemp.setId(UUID.randomUUID().toString());
					dbFansCouponDetailTemp.setBrandID(brandID);
					dbFansCouponDetailTemp.setBrandUserID(brandUserID);
					dbFansCouponDetailTemp.setUserID(userID);
					dbFansCouponDetailTemp.setReceivedCount(receivedCountSum);
					dbFansCouponDetailTemp.setUsedCount(usedCountSum);
					dbFansCouponDetailTemp.setCreateTime(System.currentTimeMillis());
					
					dbFansCouponDetailDAO.insertDbFansCouponDetail(dbFansCouponDetailTemp);
				}
			}
		}
		
		// Runs only after every coupon has been processed, so the sums are read from a complete
		// detail table.
		dbFansCouponSumDAO.deleteAll();
		
		List<DbFansCouponSum> dbFansCouponSums = dbFansCouponDetailDAO.findDbCouponSum();
		
		for(DbFansCouponSum dbFansCouponSum: dbFansCouponSums){
			Long brandID=dbFansCouponSum.getBrandID();
			Long brandUserID=dbFansCouponSum.getBrandUserID();
			Long userID= dbFansCouponSum.getUserID();
			Integer receivedCountSum=dbFansCouponSum.getReceivedCountSum();
			Integer usedCountSum= dbFansCouponSum.getUsedCountSum();
			
			// Each sum row is copied field by field into a new entity with a new UUID and the
			// current time, instead of inserting the object the query returned.
			DbFansCouponSum dbFansCouponSumTemp = new DbFansCouponSum();
			dbFansCouponSumTemp.setId(UUID.randomUUID().toString());
			
			dbFansCouponSumTemp.setBrandID(brandID);
			dbFansCouponSumTemp.setBrandUserID(brandUserID);
			dbFansCouponSumTemp.setUserID(userID);
			dbFansCouponSumTemp.setReceivedCountSum(receivedCountSum);
			dbFansCouponSumTemp.setUsedCountSum(usedCountSum);
			dbFansCouponSumTemp.setCreateTime(System.currentTimeMillis());
			
			dbFansCouponSumDAO.insertDbFansCouponSum(dbFansCouponSumTemp);
		}
		
	}
	
	/**
	 * Writes hourly completion counts of paid surveys for yesterday. It loads the surveys with the
	 * three listed publish statuses. If there are any, it deletes today's rows by createTime and
	 * inserts 24 rows per survey, each tagged USER_JOIN and carrying the survey's ID, status ID,
	 * owner, title and response cap.
	 */
	private void _updateSurveyData() {
		
		// Every row written by this job carries this one data type.
		Integer dataType=UserBehaviourRecord.USER_JOIN;
		
		List<Integer> surveyStatus=new ArrayList<Integer>();
		surveyStatus.add(PaidSurvey.STATUS_UNDERWAY);
		surveyStatus.add(PaidSurvey.STATUS_SUSPEND);
		surveyStatus.add(PaidSurvey.STATUS_FINISH);
		// The null second argument leaves the other filter of findPaidSurveyByPublishStatus unset.
		List<PaidSurvey> paidSurveyList = getPaidSurveyDAO().findPaidSurveyByPublishStatus(surveyStatus, null);
		
		// A null or empty survey list skips the whole job, including the delete, so existing rows
		// stay as they are.
		if(paidSurveyList != null && paidSurveyList.size() > 0){
			
			// today's rows are rebuilt from scratch
			String today_begin = Util.dateToString(Util.now()) + " 00:00:00";
			// The window runs from today 00:00:00 to 23:59:59 and matches on createTime. Rows get
			// the current time as createTime, so a second run on the same day removes the first
			// run's rows before writing its own.
			String today_end = Util.dateToString(Util.now()) + " 23:59:59";
			long beginTime = Util.getTimestamp(today_begin);
			long endTime = Util.getTimestamp(today_end);
			getDbSurveyDataDAO().deleteDbSurveyDataByCreateTime(beginTime, endTime);
			
			// The bucket rows describe yesterday even though they are stamped with today's
			// createTime.
			String startTime=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
			
			for(PaidSurvey paidSurvey : paidSurveyList){
				startTime += " 00:00:00";
				
				for(int i=0;i<24;i++){
					// Example: for i = 0 the date parts come from yesterday 00:00 and the count
					// bound is the next h-step. For i = 23 the parts give hour 23 and the bound
					// falls at the start of today.
					String hourTime_temp=Util.dateTimeToString(Util.dateAdd("h", i, Util.toDateTime(startTime)));
					int year=Util.datePart("y", Util.toDateTime(hourTime_temp));
					int month=Util.datePart("m", Util.toDateTime(hourTime_temp));
					int day=Util.datePart("d", Util.toDateTime(hourTime_temp));
					int hour=Util.datePart("h", Util.toDateTime(hourTime_temp));
					int yearWeek=Util.datePart("yw", Util.toDateTime(hourTime_temp));
					int dayWeek=Util.datePart("dw", Util.toDateTime(hourTime_temp));
				
					Long nextHour=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", i+1, Util.toDateTime(startTime))));
					
					// The count is requested for the survey owner and status ID, bounded by
					// nextHour. The same value fills both response fields below.
					Integer completeCount=getUserBehaviourRecordDAO().selectSurveyCompeleteCountByTime(paidSurvey.getUserID(), paidSurvey.getStatusID(), nextHour);
					
					DbSurveyData dbSurveyData = new DbSurveyData();
					dbSurveyData.setId(UUID.randomUUID().toString());;
					dbSurveyData.setSurveyID(paidSurvey.getId());
					dbSurveyData.setStatusID(paidSurvey.getStatusID());
					dbSurveyData.setUserID(paidSurvey.getUserID());
					dbSurveyData.setSurveyTitle(paidSurvey.getTitle());
					dbSurveyData.setMaxRespCountNum(paidSurvey.getMaxRespCountNum());
					dbSurveyData.setResponseCount(completeCount);
					dbSurveyData.setResponseCompletedCount(completeCount);
					dbSurveyData.setPublishTime(paidSurvey.getPublishTime());
					dbSurveyData.setSurveyYear(year);;
					dbSurveyData.setSurveyMonth(month);
					dbSurveyData.setSurveyDay(day);
					dbSurveyData.setSurveyHour(hour);
					dbSurveyData.setSurveyYearWeek(yearWeek);
					dbSurveyData.setSurveyDayWeek(dayWeek);
					dbSurveyData.setChannelID(null);
					dbSurveyData.setDataType(dataType);
					// Wall-clock time, which is what the delete at the top of this method matches
					// on.
					dbSurveyData.setCreateTime(System.currentTimeMillis());
					
					getDbSurveyDataDAO().insertDbSurveyData(dbSurveyData);
				}
			}
		}
	}
	
	@Deprecated
	private void  createDbMarketSurveyData_old(){
		String yesterDay=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
		String start_time=yesterDay + " 00:00:00";
		String end_time=yesterDay + " 23:59:59";
		Long timeStampStart=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(start_time))));
		Long timeStampEnd=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(end_time))));
		
		String yesterDayStart=Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(start_time)));
		int year=Util.datePart("y", Util.toDateTime(yesterDayStart));
		int month=Util.datePart("m", Util.toDateTime(yesterDayStart));
		int day=Util.datePart("d", Util.toDateTime(yesterDayStart));
		int yearWeek=Util.datePart("yw", Util.toDateTime(yesterDayStart));
		int dayWeek=Util.datePart("dw", Util.toDateTime(yesterDayStart));
		
		
		List<CouponBrandCuserVo> couponBrandCuserVoList = cuserPaidSurveyDAO.findSurveyOneDay(timeStampStart, timeStampEnd);

		
		if(couponBrandCuserVoList!=null){
			for (CouponBrandCuserVo couponBrandCuserVo : couponBrandCuserVoList) {
				
				DbMarketSurveyData dbMarketSurveyData = new DbMarketSurveyData();
				
				// the survey ID is carried in the name field
				String surveyId = couponBrandCuserVo.getName();
				PaidSurvey paidSurvey = paidSurveyDAO.findPaidSurveyByID(surveyId); 
				
				dbMarketSurveyData.setId(UUID.randomUUID().toString());
				dbMarketSurveyData.setSurveyID(surveyId);
				dbMarketSurveyData.setStatusID(paidSurvey.getStatusID());
				dbMarketSurveyData.setUserID(paidSurvey.getUserID());
				dbMarketSurveyData.setSurveyTitle(paidSurvey.getTitle());
				dbMarketSurveyData.setMaxRespCountNum(paidSurvey.getMaxRespCountNum());
				dbMarketSurveyData.setResponseCount(couponBrandCuserVo.getReceiveNum());
				dbMarketSurveyData.setResponseCompletedCount(couponBrandCuserVo.getUseNum());
				dbMarketSurveyData.setSurveyYear(year);
				dbMarketSurveyData.setSurveyMonth(month);
				dbMarketSurveyData.setSurveyDay(day);
				dbMarketSurveyData.setSurveyHour(0);
				dbMarketSurveyData.setSurveyYearWeek(yearWeek);
				dbMarketSurveyData.setSurveyDayWeek(dayWeek);
				dbMarketSurveyData.setDataType(4);
				dbMarketSurveyData.setCreateTime(timeStampStart);
				
				dbMarketSurveyDataDAO.insertDbMarketSurveyData(dbMarketSurveyData);
			}
		}
		
	}
	
	/**
	 * Fills the market coupon table for yesterday in one statement. It passes the first and last
	 * second of yesterday as timestamps, plus yesterday's year, month, day, year-week and
	 * day-week. Selecting and aggregating the rows is done inside
	 * insertDbMarketCouponDataFromCoupon.
	 */
	private void _createDbMarketCouponData() {
		
		String yesterDay=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
		String start_time=yesterDay + " 00:00:00";
		String end_time=yesterDay + " 23:59:59";
		// The window runs from yesterday 00:00:00 to 23:59:59, so its end is the last whole second
		// of yesterday rather than the start of today.
		Long timeStampStart=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(start_time))));
		Long timeStampEnd=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(end_time))));
		
		String yesterDayStart=Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(start_time)));
		// No hour part is computed, because these rows cover the whole day.
		int year=Util.datePart("y", Util.toDateTime(yesterDayStart));
		int month=Util.datePart("m", Util.toDateTime(yesterDayStart));
		int day=Util.datePart("d", Util.toDateTime(yesterDayStart));
		int yearWeek=Util.datePart("yw", Util.toDateTime(yesterDayStart));
		int dayWeek=Util.datePart("dw", Util.toDateTime(yesterDayStart));
		
		dbMarketCouponDataDAO.insertDbMarketCouponDataFromCoupon(timeStampStart, timeStampEnd, year, month, day, yearWeek, dayWeek);
	}
	
	/**
	 * Handles each coupon from findCouponBrandCuserVo in two steps. It keeps one
	 * DbCouponData4Status row holding the interaction counts of the coupon's status. It then
	 * appends hourly DbCouponData rows with receive counts taken from the coupon-code partition,
	 * starting from the bound findMaxTime gives for that coupon.
	 */
	private void updateCouponData_new(){
		List<CouponBrandCuserVo> couponVoList=couponDAO.findCouponBrandCuserVo();
		
		String startDate=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
		
		for(CouponBrandCuserVo couponVo:couponVoList){
			Long couponID=couponVo.getId();
			String name=couponVo.getName();
			Long brandID=couponVo.getBrandID();
			Long brandUserID=couponVo.getBrandUserID();
			Integer totalNum=couponVo.getTotalNum();
			Integer useNum=couponVo.getExchangeNum();
			
			startDate+=" 00:00:00";
			
			// Looked up by the coupon's statusID in the status-count partition chosen from the
			// brand user ID over 100. A null result skips the interaction row but not the hourly
			// rows below.
			BrandDataVo brandDataVo=statusCountDAO.selectBrandDataByStatusID(Util.getHashNum(brandUserID,100), couponVo.getStatusID());
			if(brandDataVo != null){
				// Assigning to int unboxes the three counts, so a row that is found must have all
				// three set.
				int retweetedNum = brandDataVo.getBrandWishRetweetedNum();//转发
				int commentsNum = brandDataVo.getBrandWishCommentsNum();//评论
				int favoritedNum = brandDataVo.getBrandWishFavoritedNum();//点赞
				
				DbCouponData4Status dbc =  getDbCouponDataDAO().findDbcouponData4StatusByCouponId(couponID);
				//关注、点赞和转发 存在记录就更新(有数据改变再update)，不存在就insert
				if(dbc != null){
					// Comparing against the stored values means updateTime moves only when a count
					// changes. Example: stored (4,1,9) against fresh (4,1,9) writes nothing, while
					// fresh (5,1,9) rewrites all three counts and the time.
					if(commentsNum != dbc.getCouponCommentsNum() || retweetedNum != dbc.getCouponRetweetedNum() || favoritedNum != dbc.getCouponFavoritedNum()){
						dbc.setCouponCommentsNum(commentsNum);
						dbc.setCouponRetweetedNum(retweetedNum);
						dbc.setCouponFavoritedNum(favoritedNum);
						dbc.setUpdateTime(System.currentTimeMillis());
						getDbCouponDataDAO().updateDbCouponData4Status(dbc);
					}
				}else{
					DbCouponData4Status dbcouponData4Status = new DbCouponData4Status();
					dbcouponData4Status.setId(UUID.randomUUID().toString());
					dbcouponData4Status.setBrandID(brandID);
					dbcouponData4Status.setBrandUserID(brandUserID);
					dbcouponData4Status.setCouponID(couponID);
					dbcouponData4Status.setCouponName(name);
					dbcouponData4Status.setCouponCommentsNum(commentsNum);
					dbcouponData4Status.setCouponFavoritedNum(favoritedNum);
					dbcouponData4Status.setCouponRetweetedNum(retweetedNum);
					dbcouponData4Status.setUpdateTime(System.currentTimeMillis());
					
					getDbCouponDataDAO().insertDbCouponData4Status(dbcouponData4Status);
				}
			}
			
			// Assigned to a primitive long, so a null from findMaxTime would fail on unboxing.
			// This value is the only bound the receive query below is given.
			long maxTime = getDbCouponDataDAO().findMaxTime(couponID);
			// Each map is one hour group with the keys year, month, day, hour, receiveNum and
			// createTime. These key names must match what the query behind this call returns.
			List<Map<String, Object>> mapHourList = cuserCouponCodeDAO.findCuserCouponCodeByCouponIDCreateTimeCountNew(Util.getHashNum(couponID,10), couponID, maxTime);
			
			List<DbCouponData> couponDataList = new ArrayList<DbCouponData>();

			// A null or empty result writes nothing for this coupon and skips the batch insert.
			if(mapHourList!=null && mapHourList.size()>0){
				int resultCount = mapHourList.size();
				for(int index=0; index<resultCount; index++){
					Map<String, Object> mapHour = mapHourList.get(index);
					
					// The date parts are cast straight to Integer and createTime to Long, so the
					// query must return exactly those types or the cast throws ClassCastException.
					int year = (Integer)mapHour.get("year");
					int month = (Integer)mapHour.get("month");
					int day = (Integer)mapHour.get("day");
					int hour = (Integer)mapHour.get("hour");
					// receiveNum is converted through toString and Integer.valueOf instead, which
					// accepts any numeric type whose text is a plain integer. Example: a Long 7
					// prints as 7 and parses to the int 7.
					int receiveNum = Integer.valueOf(mapHour.get("receiveNum").toString());
					long createTime = (Long)mapHour.get("createTime");
				
					// Week numbers are not in the map, so they are derived from the calendar day
					// of this group's createTime at 00:00:00.
					String dayStr = Util.dateToString(Util.dateAdd("d", 0, new Date(createTime)))+" 00:00:00";
					int yearWeek=Util.datePart("yw", Util.toDateTime(dayStr));
					int dayWeek=Util.datePart("dw", Util.toDateTime(dayStr));
					
					logger.info("year:"+year+",month:"+month+",day:"+day+",hour:"+hour+",yweek:"+yearWeek+",dweek:"+dayWeek);
					
					DbCouponData couponData=new DbCouponData();
					couponData.setId(UUID.randomUUID().toString());
					couponData.setBrandID(brandID);
					couponData.setBrandUserID(brandUserID);
					couponData.setCouponID(couponID);
					couponData.setCouponName(name);
					// couponCreateTime gets the run time, while createTime below keeps the hour
					// group's own createTime from the query.
					couponData.setCouponCreateTime(System.currentTimeMillis());
					couponData.setCouponTotalNum(totalNum);
					couponData.setCouponReceiveNum(receiveNum);
					couponData.setCouponUseNum(useNum);
					couponData.setCouponYear(year);
					couponData.setCouponMonth(month);
					couponData.setCouponDay(day);
					couponData.setCouponHour(hour);
					couponData.setCouponDayWeek(dayWeek);
					couponData.setCouponYearWeek(yearWeek);
					couponData.setCreateTime(createTime);
					
					//couponWish
					couponData.setCouponCommentsNum(0);
					couponData.setCouponFavoritedNum(0);
					couponData.setCouponRetweetedNum(0);
					// Interaction counts stay at zero on the hourly rows. The current figures are
					// kept only in the DbCouponData4Status row handled above.
					couponDataList.add(couponData);
				}
				
				// One batch per coupon, holding only that coupon's hour groups.
				dbCouponDataDAO.insertDbCouponDataBatch(couponDataList);
			}
		}
	}
	
	
	/**
	 * The clear comes before the insert so the table holds only this run's rows. The insert takes
	 * no parameters and fills the table in one call.
	 */
	private void updateFansWishDetail_new() {
		dbFansWishDetailDAO.deleteAll();
		
		dbFansWishDetailDAO.insertDbFansWishDetail_new();;
	}
	
	/**
	 * deleteAll runs once, before the loop. Moving it inside the loop would leave only the rows of
	 * the last tableHashID.
	 */
	private void updateFansBrandSupport_new() {
		dbFansBrandSupportDAO.deleteAll();
		for(int i=0;i<10;i++){
			Map<String, Object> map = new HashMap<String, Object>();
			// A new map is built on each pass. The DAO reads the partition index under the key
			// tableHashID, with values 0 through 9.
			map.put("tableHashID", i);
			dbFansBrandSupportDAO.insertDbFansBrandSupport_new(map);
		}
	}
	
	private void updateFansBrandGuestBook_new() {
		dbFansBrandGuestBookDAO.deleteAll();
		// Same pattern as updateFansBrandSupport_new: one clear, then ten partition inserts keyed
		// by tableHashID.
		for(int i=0;i<10;i++){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tableHashID", i);
			dbFansBrandGuestBookDAO.insertDbFansBrandGuestBook_new(map);
		}
	}

	/**
	 * Computes yesterday's 23:00 date parts once, plus a cutoff one h-step later. It then runs one
	 * insert per tableHashID from 0 to 9 with those same values. This table is not cleared first,
	 * so each run adds rows.
	 */
	private void updateGuestBookData_new() {
		String startTime=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
		
		startTime += " 23:00:00";
		int year=Util.datePart("y", Util.toDateTime(startTime));
		int month=Util.datePart("m", Util.toDateTime(startTime));
		int day=Util.datePart("d", Util.toDateTime(startTime));
		int hour=Util.datePart("h", Util.toDateTime(startTime));
		int yearWeek=Util.datePart("yw", Util.toDateTime(startTime));
		int dayWeek=Util.datePart("dw", Util.toDateTime(startTime));
		
		logger.info("year:"+year+",month:"+month+",day:"+day+",hour:"+hour+",yweek:"+yearWeek+",dweek:"+dayWeek);
		
		// The cutoff goes into the map under EndTime with a capital E, and the weeks go under
		// yearWeek and dayWeek. The DAO mapping must read these exact keys. The hour is logged but
		// not put into the map.
		Long endTime=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 1, Util.toDateTime(startTime))));
		
		for(int i=0;i<10;i++){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tableHashID", i);
			
			map.put("year", year);
			map.put("month", month);
			map.put("day", day);
			map.put("dayWeek", dayWeek);
			map.put("yearWeek", yearWeek);
			map.put("EndTime", endTime);
			
			dbGuestBookDataDAO.insertDbGuestBookData_new(map);
		}
	}
	
	/**
	 * Clears the table once, then runs 300 inserts for tableHashID 0 to 299.
	 */
	private void updateFansComment_new() {
		dbFansCommentDAO.deleteAll();
		
		for(int i=0;i<300;i++){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tableHashID", i);
			
			dbFansCommentDAO.insertdbFansComment_new(map);
		}
	}
	
	/**
	 * Rebuilds the detail table over tableHashID 0 to 199 first, then clears and refills the sum
	 * table. The sum step therefore always runs after all 200 detail passes.
	 */
	private void updateFansRt_new() {
		dbFansRtDAO.deleteAll();
		
		for(int i=0;i<200;i++){
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("tableHashID", i);
			
			dbFansRtDAO.insertDbFansRt_new(map);
		}
		
		// The sum table is cleared only here, after the detail passes. insertDbFansRtSum_new takes
		// no parameters.
		dbFansRtSumDAO.deleteAll();
		
		dbFansRtSumDAO.insertDbFansRtSum_new();
	}
	
	/**
	 * Uses the same yesterday window and date parts as _createDbMarketCouponData, but sends them
	 * as one map to insertDbMarketSurveyData_new.
	 */
	private void createDbMarketSurveyData_new(){
		String yesterDay=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
		String start_time=yesterDay + " 00:00:00";
		String end_time=yesterDay + " 23:59:59";
		Long timeStampStart=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(start_time))));
		Long timeStampEnd=Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(end_time))));
		
		String yesterDayStart=Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(start_time)));
		int year=Util.datePart("y", Util.toDateTime(yesterDayStart));
		int month=Util.datePart("m", Util.toDateTime(yesterDayStart));
		int day=Util.datePart("d", Util.toDateTime(yesterDayStart));
		int yearWeek=Util.datePart("yw", Util.toDateTime(yesterDayStart));
		int dayWeek=Util.datePart("dw", Util.toDateTime(yesterDayStart));
		
		
		// In this map the weeks go under yweek and dweek and the window under beginTime and
		// endTime, and these names must match the DAO mapping. Example: a run today sets hour 0,
		// dataType 4 and a createTime equal to beginTime, so every row is dated yesterday
		// 00:00:00.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("year", year);
		map.put("month", month);
		map.put("day", day);
		map.put("hour", 0);
		map.put("yweek", yearWeek);
		map.put("dweek", dayWeek);
		map.put("dataType", 4);
		map.put("createTime", timeStampStart);
		map.put("beginTime", timeStampStart);
		map.put("endTime", timeStampEnd);
		
		dbMarketSurveyDataDAO.insertDbMarketSurveyData_new(map);
	}

	/**
	 * The DAOs are supplied through the setters below. Each getter returns the same field that the
	 * workers also read directly.
	 */
	public CuserPaidSurveyDAO getCuserPaidSurveyDAO() {
		return cuserPaidSurveyDAO;
	}

	public void setCuserPaidSurveyDAO(CuserPaidSurveyDAO cuserPaidSurveyDAO) {
		this.cuserPaidSurveyDAO = cuserPaidSurveyDAO;
	}

	public DbMarketSurveyDataDAO getDbMarketSurveyDataDAO() {
		return dbMarketSurveyDataDAO;
	}

	public void setDbMarketSurveyDataDAO(DbMarketSurveyDataDAO dbMarketSurveyDataDAO) {
		this.dbMarketSurveyDataDAO = dbMarketSurveyDataDAO;
	}

	public DbMarketCouponDataDAO getDbMarketCouponDataDAO() {
		return dbMarketCouponDataDAO;
	}

	public void setDbMarketCouponDataDAO(DbMarketCouponDataDAO dbMarketCouponDataDAO) {
		this.dbMarketCouponDataDAO = dbMarketCouponDataDAO;
	}

	/**
	 * _updateSurveyData reaches this DAO through the getter, both for the delete and for the
	 * inserts.
	 */
	public DbSurveyDataDAO getDbSurveyDataDAO() {
		return dbSurveyDataDAO;
	}

	public void setDbSurveyDataDAO(DbSurveyDataDAO dbSurveyDataDAO) {
		this.dbSurveyDataDAO = dbSurveyDataDAO;
	}

	public DbFansRtDAO getDbFansRtDAO() {
		return dbFansRtDAO;
	}

	public void setDbFansRtDAO(DbFansRtDAO dbFansRtDAO) {
		this.dbFansRtDAO = dbFansRtDAO;
	}

	public DbFansRtSumDAO getDbFansRtSumDAO() {
		return dbFansRtSumDAO;
	}

	public void setDbFansRtSumDAO(DbFansRtSumDAO dbFansRtSumDAO) {
		this.dbFansRtSumDAO = dbFansRtSumDAO;
	}

	public StatusRtDAO getStatusRtDAO() {
		return statusRtDAO;
	}

	public void setStatusRtDAO(StatusRtDAO statusRtDAO) {
		this.statusRtDAO = statusRtDAO;
	}

	public DbFansCommentDAO getDbFansCommentDAO() {
		return dbFansCommentDAO;
	}

	public void setDbFansCommentDAO(DbFansCommentDAO dbFansCommentDAO) {
		this.dbFansCommentDAO = dbFansCommentDAO;
	}

	public StatusCommentDAO getStatusCommentDAO() {
		return statusCommentDAO;
	}

	public void setStatusCommentDAO(StatusCommentDAO statusCommentDAO) {
		this.statusCommentDAO = statusCommentDAO;
	}

	public DbGuestBookDataDAO getDbGuestBookDataDAO() {
		return dbGuestBookDataDAO;
	}

	public void setDbGuestBookDataDAO(DbGuestBookDataDAO dbGuestBookDataDAO) {
		this.dbGuestBookDataDAO = dbGuestBookDataDAO;
	}

	public BrandGuestBookDAO getBrandGuestBookDAO() {
		return brandGuestBookDAO;
	}

	public void setBrandGuestBookDAO(BrandGuestBookDAO brandGuestBookDAO) {
		this.brandGuestBookDAO = brandGuestBookDAO;
	}

	public DbFansBrandGuestBookDAO getDbFansBrandGuestBookDAO() {
		return dbFansBrandGuestBookDAO;
	}

	public void setDbFansBrandGuestBookDAO(DbFansBrandGuestBookDAO dbFansBrandGuestBookDAO) {
		this.dbFansBrandGuestBookDAO = dbFansBrandGuestBookDAO;
	}

	public BrandSupportDAO getBrandSupportDAO() {
		return brandSupportDAO;
	}

	public void setBrandSupportDAO(BrandSupportDAO brandSupportDAO) {
		this.brandSupportDAO = brandSupportDAO;
	}

	public DbFansBrandSupportDAO getDbFansBrandSupportDAO() {
		return dbFansBrandSupportDAO;
	}

	public void setDbFansBrandSupportDAO(DbFansBrandSupportDAO dbFansBrandSupportDAO) {
		this.dbFansBrandSupportDAO = dbFansBrandSupportDAO;
	}

	public DbFansCouponSumDAO getDbFansCouponSumDAO() {
		return dbFansCouponSumDAO;
	}

	public void setDbFansCouponSumDAO(DbFansCouponSumDAO dbFansCouponSumDAO) {
		this.dbFansCouponSumDAO = dbFansCouponSumDAO;
	}

	public DbFansCouponDetailDAO getDbFansCouponDetailDAO() {
		return dbFansCouponDetailDAO;
	}

	public void setDbFansCouponDetailDAO(DbFansCouponDetailDAO dbFansCouponDetailDAO) {
		this.dbFansCouponDetailDAO = dbFansCouponDetailDAO;
	}

	public DbFansWishInteractiveDAO getDbFansWishInteractiveDAO() {
		return dbFansWishInteractiveDAO;
	}

	public DbFansWishDetailDAO getDbFansWishDetailDAO() {
		return dbFansWishDetailDAO;
	}

	public void setDbFansWishDetailDAO(DbFansWishDetailDAO dbFansWishDetailDAO) {
		this.dbFansWishDetailDAO = dbFansWishDetailDAO;
	}

	public void setDbFansWishInteractiveDAO(DbFansWishInteractiveDAO dbFansWishInteractiveDAO) {
		this.dbFansWishInteractiveDAO = dbFansWishInteractiveDAO;
	}

	public StatusWishResponseDAO getStatusWishResponseDAO() {
		return statusWishResponseDAO;
	}

	public void setStatusWishResponseDAO(StatusWishResponseDAO statusWishResponseDAO) {
		this.statusWishResponseDAO = statusWishResponseDAO;
	}

	public DbBrandDataDAO getDbBrandDataDAO() {
		return dbBrandDataDAO;
	}

	public void setDbBrandDataDAO(DbBrandDataDAO dbBrandDataDAO) {
		this.dbBrandDataDAO = dbBrandDataDAO;
	}

	public StatusCountDAO getStatusCountDAO() {
		return statusCountDAO;
	}

	public void setStatusCountDAO(StatusCountDAO statusCountDAO) {
		this.statusCountDAO = statusCountDAO;
	}

	public StatusHashDAO getStatusHashDAO() {
		return statusHashDAO;
	}

	public void setStatusHashDAO(StatusHashDAO statusHashDAO) {
		this.statusHashDAO = statusHashDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	/**
	 * updateCouponData_new reaches this DAO both through the getter and through the field, and
	 * both give the same instance.
	 */
	public DbCouponDataDAO getDbCouponDataDAO() {
		return dbCouponDataDAO;
	}

	public void setDbCouponDataDAO(DbCouponDataDAO dbCouponDataDAO) {
		this.dbCouponDataDAO = dbCouponDataDAO;
	}

	public CuserCouponCodeDAO getCuserCouponCodeDAO() {
		return cuserCouponCodeDAO;
	}

	public void setCuserCouponCodeDAO(CuserCouponCodeDAO cuserCouponCodeDAO) {
		this.cuserCouponCodeDAO = cuserCouponCodeDAO;
	}

	public CouponDAO getCouponDAO() {
		return couponDAO;
	}
	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	/**
	 * _updateSurveyData reaches the paid survey DAO only through this getter.
	 */
	public PaidSurveyDAO getPaidSurveyDAO() {
		return paidSurveyDAO;
	}

	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}

	/**
	 * _updateSurveyData reads the per-hour completion counts through this getter.
	 */
	public UserBehaviourRecordDAO getUserBehaviourRecordDAO() {
		return userBehaviourRecordDAO;
	}

	public void setUserBehaviourRecordDAO(UserBehaviourRecordDAO userBehaviourRecordDAO) {
		this.userBehaviourRecordDAO = userBehaviourRecordDAO;
	}

	/**
	 * Standalone check that prints the week parts of tomorrow at 00:00:00 and a few Integer
	 * comparisons. It uses only Util and touches no DAO.
	 */
	public static void main(String[] args) {
		
		String dateStr=Util.dateToString(Util.dateAdd("d", -1, Util.now()));
		
		String sTime=Util.dateToString(Util.dateAdd("d", 1, Util.now()))+" 00:00:00";
		int yearWeek=Util.datePart("yw", Util.toDateTime(sTime));
		int dayWeek=Util.datePart("dw", Util.toDateTime(sTime));
		
		System.out.println("yweek:"+yearWeek+"dweek:"+dayWeek+" s:"+sTime);
		
		Integer d=0;
		Integer d1=0;
		Object s=null;
		// For 0, autoboxing goes through Integer.valueOf, which caches small values, so d == d1 is
		// true as well as equals. d == s compares a reference with null and prints false.
		System.out.print(d.equals(d1)+" "+(d==d1)+" "+(d==s));
	}
}
