/*
 * Runs a daily prize draw over a pool of prize rows, each dated with a year-month-day string from
 * getCalDate. When the pool is empty, createAllprize seeds fixed batches for day offsets 0 to 29.
 * createAllWinePrize claims one of the current day's rows by deleting it, and calls
 * createAfterPrize to add rows when the day has none. A successful claim is recorded as an
 * ActivePrize, and the two point-valued win types also create a StarryPointsRecord. A user for
 * whom findByUserIdAndTime returns a record gets no draw.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.ActivePrizeDAO;
import com.drarolia.community.core.dao.WinePrizeDAO;
import com.drarolia.community.core.entity.ActivePrize;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.entity.WinePrize;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ActivePrizeService;
import com.drarolia.community.core.service.StarryPointsRecordService;
import com.drarolia.community.core.service.WinePrizeService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 红酒星空抽奖Service接口实现类
 * @ClassName WinePrizeServiceImp
 */
public class WinePrizeServiceImp implements WinePrizeService {
    private static final Log logger = LogFactory.getLog(WinePrizeServiceImp.class);
    
	/**
	 * 声明方法ActivePrizeDAO类
	 */
	private ActivePrizeDAO activePrizeDAO;
	/**
	 * 声明方法WinePrizeDAO类
	 */
	private WinePrizeDAO winePrizeDAO;
	/**
	 * 声明方法ActivePrizeService类
	 */
	private ActivePrizeService activePrizeService;
	/**
	 * 声明方法StarryPointsRecordService类
	 */
	private StarryPointsRecordService starryPointsRecordService;
	
	public StarryPointsRecordService getStarryPointsRecordService() {
		return starryPointsRecordService;
	}
	public void setStarryPointsRecordService(
			StarryPointsRecordService starryPointsRecordService) {
		this.starryPointsRecordService = starryPointsRecordService;
	}

	public ActivePrizeService getActivePrizeService() {
		return activePrizeService;
	}

	public void setActivePrizeService(ActivePrizeService activePrizeService) {
		this.activePrizeService = activePrizeService;
	}

	public ActivePrizeDAO getActivePrizeDAO() {
		return activePrizeDAO;
	}

	public void setActivePrizeDAO(ActivePrizeDAO activePrizeDAO) {
		this.activePrizeDAO = activePrizeDAO;
	}
	
	public WinePrizeDAO getWinePrizeDAO() {
		return winePrizeDAO;
	}

	public void setWinePrizeDAO(WinePrizeDAO winePrizeDAO) {
		this.winePrizeDAO = winePrizeDAO;
	}

	/**
	 * 生成随机数
	 * @method 	getRandom(int min,int max)
	 */
	public int getRandom(int min,int max){
		int random = 0;
		// Returns a value in min..max inclusive: with min 0 and max 4, Math.random()*5 lies in
		// [0,5) and truncates to 0 through 4. Equal bounds, or max -1 (an empty list's size minus
		// one), return 0 rather than min.
		if(min == max || max == -1){
			random = 0;
		}else{
			Double rand = (Math.random()*(max-min+1));
			random = rand.intValue()+min;
		}
		return random;
	}
	/**
	 * 获取距今指定天数的日期字符串(年-月-日)
	 * @param days 距今天数
	 * @method 	getCalDate(int days)
	 */
	public String getCalDate(int days){
		Calendar calendar = Calendar.getInstance();
		// Adding the offset lets the calendar roll over month and year ends.
		calendar.add(Calendar.DATE, days);
		// Calendar.MONTH is zero-based, hence the +1. Fields are not zero-padded, so rows written
		// and queried must both use this method for the strings to match.
		String date = calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH)+1)
				  +"-"+ calendar.get(Calendar.DAY_OF_MONTH);	
		return date;
	}
	/**
	 * 固化批量红酒星空奖品
	 * @param days 距今天数,奖品归属该天
	 * @method 	getBatchList()
	 * @throws CommunityException 
	 */
	@Override
	public Boolean getBatchList(int days) throws CommunityException {
		// Builds 120 rows for one day: 30 of the first win type, 50 of the 100-point type, 10 of
		// the 500-point type and 30 of the last type, each with a fresh UUID. Draws pick
		// uniformly, so these counts set the odds, for example 50 in 120 for the 100-point type on
		// a full day.
		List<WinePrize> winePrizeList = new ArrayList<WinePrize>();
		List<WinePrize> winePrizeList1 = new ArrayList<WinePrize>();
		for(int i = 0;i<30;i++){
			WinePrize prize = new WinePrize();
			prize.setId(UUID.randomUUID().toString());
			prize.setWinType("红酒星空优惠券一张");
			prize.setCreateTime(getCalDate(days));
			winePrizeList.add(prize);
		}
		
		for(int i = 0;i<50;i++){
			WinePrize prize = new WinePrize();
			prize.setId(UUID.randomUUID().toString());
			prize.setWinType("100个星点币");
			prize.setCreateTime(getCalDate(days));
			winePrizeList.add(prize);
		}
		for(int i = 0;i<10;i++){
			WinePrize prize = new WinePrize();
			prize.setId(UUID.randomUUID().toString());
			prize.setWinType("500个星点币");
			prize.setCreateTime(getCalDate(days));
			winePrizeList.add(prize);
		}
		for(int i = 0;i<30;i++){
			WinePrize prize = new WinePrize();
			prize.setId(UUID.randomUUID().toString());
			prize.setWinType("安联保险一张");
			prize.setCreateTime(getCalDate(days));
			winePrizeList.add(prize);
		}
		
		
		return getWinePrizeDAO().createWinePrizeList(winePrizeList);
	}
	
	/**
	 * 固化批量红酒星空奖品,如果批量奖品数据库不存在就调用获取30天的奖品
	 * @method 	createAllprize()
	 * @throws CommunityException 
	 */
	@Override
	public Boolean createAllprize() throws CommunityException {
		List<WinePrize> winePrizeList1 = new ArrayList<WinePrize>();
		winePrizeList1 = getWinePrizeDAO().findAllWinePrize();
		WinePrize winePrize = new WinePrize();
		Boolean  bool = false;
		// Seeding happens only when the table has no rows at all; otherwise false is returned and
		// nothing is written. The returned value is the last batch's result, so an earlier false
		// is overwritten.
		if(winePrizeList1.size() == 0){
			for(int i=0;i<30;i++){
				bool = getBatchList(i);
			}
		}
		return bool;
	}
	
	/**
	 * 30天批量红酒奖品之后，用户再次抽奖获取的奖品
     * @method createAfterPrize()
     * @throws CommunityException
     * @return List<WinePrize>
     */
	
	public synchronized List<WinePrize> createAfterPrize() throws CommunityException{
		List<WinePrize> winePrizeList = new ArrayList<WinePrize>();
		
		// A fallback pool of 120 prizes of 100 points each, dated the current day, used when no seeded
		// prizes exist for that day.
		for(int i = 0;i<120;i++){
			WinePrize prize = new WinePrize();
			prize.setId(UUID.randomUUID().toString());
			prize.setWinType("100个星点币");
			prize.setCreateTime(getCalDate(0));
			winePrizeList.add(prize);
		}
		// Rows are stored before they are returned, so the caller's random pick names a row that
		// its delete can then claim.
		getWinePrizeDAO().createWinePrizeList(winePrizeList);
		return winePrizeList;
	}
	
	/**
	 * 抽取奖品
     * @method createAllWinePrize()
     * @param userId 用户ID
     * @throws CommunityException
     * @return ActivePrize
     */

	@Override
	public ActivePrize createAllWinePrize(Long userId) throws CommunityException {
		Boolean bool = null;
		Integer num = 0;
		int random = 0;
		int times = 0;
		Boolean bl = null;
		ActivePrize activePrize = null;
		
		//判断是否有当天的获奖记录
		ActivePrize tempActivePrize = getActivePrizeService().findByUserIdAndTime(userId);
		// A user with any record from this lookup is turned away before the pool is touched, and
		// null is returned.
		if(tempActivePrize != null){
			return null;
		}
			
		List<WinePrize> winePrizeList;
		do{
				// Each pass rereads today's rows, so a row deleted by another draw since the last
				// read drops out; a delete count of 0 means the picked row was already gone, and
				// the loop retries.
				winePrizeList = getWinePrizeDAO().findWinePrizeByTime(getCalDate(0));
				if(winePrizeList.size() == 0){//判断数据库中是否存在30天的奖品数据,没有就获取第31天奖品
					winePrizeList =  createAfterPrize();
				}
				// Picks an index from 0 to size-1; the list is not empty here because an empty
				// result was replaced by the fallback rows.
				random = getRandom(0,winePrizeList.size() - 1);//生成每天随机数
				String prizeId = winePrizeList.get(random).getId();
				
//				判断删除是否成功
				if(getWinePrizeDAO().deleteWinePrize(prizeId) !=0){
					bl = true;
				}else{
					bl = false;
				}
				// Counted after each attempt, and the loop goes on while it is at most 10, so at
				// most 11 deletes are tried; if none succeeds, null is returned.
				times++;//循环次数
		}while(bl == false && times <= 10);
	
		if(bl !=false ){
			activePrize = new ActivePrize();
			activePrize.setUserId(userId);
			activePrize.setCreateTime(System.currentTimeMillis());
			// winePrizeList and random still refer to the last attempt, whose row was the one
			// deleted, so that row's win type is the one granted.
			activePrize.setWinType(winePrizeList.get(random).getWinType());
			activePrize.setCurrentTime(Util.getDate(System.currentTimeMillis()));
			activePrize.setStatus(1);//奖品
			activePrize.setActiveType(1);//红酒星空
			
			//添加抽取数据到表activePrize表
			getActivePrizeDAO().insertActivePrize(activePrize);
			
			// Only the two point-valued types create a StarryPointsRecord, with changeNum 100 or
			// 500 and old, current and frozen points set to 0; other types end with the
			// ActivePrize row alone.
			if(activePrize.getWinType().equals("100个星点币")){
				//进行星点币添加操作
				StarryPointsRecord ar = new StarryPointsRecord();
				ar.setId(UUID.randomUUID().toString());
				ar.setUserID(userId);
				ar.setOrderID("");
				ar.setOldPoint(0);
				ar.setCurrentPoint(0);
				ar.setFrozenPoint(0);
				ar.setChangeNum(100);//100个星点币
				ar.setSituationType(0);
				ar.setSituationID("");
				ar.setSourceID(0L);
				ar.setStatus(1);
				ar.setPaymentType(0);
				ar.setPayDateTime(0L);
				ar.setTradeDesc("参加红酒星空抽奖活动");
				ar.setCreateTime(System.currentTimeMillis());
				getStarryPointsRecordService().createStarryPointsRecord(ar);
			}else if(activePrize.getWinType().equals("500个星点币")){
				//进行星点币添加操作
				StarryPointsRecord ar = new StarryPointsRecord();
				ar.setId(UUID.randomUUID().toString());
				ar.setUserID(userId);
				ar.setOrderID("");
				ar.setOldPoint(0);
				ar.setCurrentPoint(0);
				ar.setFrozenPoint(0);
				ar.setChangeNum(500);//500个星点币
				ar.setSituationType(0);
				ar.setSituationID("");
				ar.setSourceID(0L);
				ar.setStatus(1);
				ar.setPaymentType(0);
				ar.setPayDateTime(0L);
				ar.setTradeDesc("参加红酒星空抽奖活动");
				ar.setCreateTime(System.currentTimeMillis());
				getStarryPointsRecordService().createStarryPointsRecord(ar);
			}
		}
		
		return activePrize;
	}

	@Override
	public List<WinePrize> findWinePrizeByTime(String time) {
		// Expects the same unpadded date string that getCalDate produces.
		return getWinePrizeDAO().findWinePrizeByTime(time);
	}
	
	/**
	 * 删除当天的奖品信息
	 * @method removeWinePrize(String id)
	 * @throws CommunityException
	 */
	public Integer removeWinePrize(String id) throws CommunityException {
		Integer temp = getWinePrizeDAO().deleteWinePrize(id);
		// A null delete count is reported as 0, the same as a delete that matched no row.
		if(temp == null){
			return 0;
		}
		return temp;
	}
}
