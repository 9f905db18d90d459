/*
 * Runs a daily prize draw backed by a pool of pre-generated MusicPrize rows, each tagged with a
 * day string and an award type. createAllMusic seeds an empty pool with 100 rows for today and 100
 * for each of the next 19 days. createAllMusicPrize lets a user draw once per day: it picks a
 * random row for today, deletes it, and records the outcome as a MusicActive row, and award type 1
 * also writes a 10-point StarryPointsRecord. The shared today string links these paths: the draw
 * refreshes it before reading the day's pool, and createAfterPrize uses it both to date and to
 * choose the kind of replacement pool.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MusicActiveDAO;
import com.drarolia.community.core.dao.MusicPrizeDAO;
import com.drarolia.community.core.dao.StarryPointsRecordDAO;
import com.drarolia.community.core.entity.MusicActive;
import com.drarolia.community.core.entity.MusicPrize;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MusicActiveService;
import com.drarolia.community.core.service.MusicPrizeService;
import com.drarolia.community.core.service.StarryPointsRecordService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MusicPrizeServiceImp implements MusicPrizeService {
	private static final Log logger = LogFactory.getLog(MusicPrizeServiceImp.class);
	/**
	 * Used only to compute the initial value of today when the service object is built.
	 */
	Calendar cal = Calendar.getInstance();
	/**
	 * Computed when the service object is built and refreshed at the start of each draw. The form
	 * is year-month-day without zero padding, the same shape getDate and
	 * getCalDate produce.
	 */
	String today = cal.get(Calendar.YEAR)+"-"+(cal.get(Calendar.MONTH)+1)+"-"+cal.get(Calendar.DAY_OF_MONTH);
	private MusicPrizeDAO musicPrizeDAO;
	private MusicActiveDAO musicActiveDAO;
	private MusicActiveService musicActiveService;
	private StarryPointsRecordDAO starryPointsRecordDAO;
	private StarryPointsRecordService starryPointsRecordService;
    public MusicActiveService getMusicActiveService() {
		return musicActiveService;
	}
	public void setMusicActiveService(MusicActiveService musicActiveService) {
		this.musicActiveService = musicActiveService;
	}
	public StarryPointsRecordService getStarryPointsRecordService() {
		return starryPointsRecordService;
	}
	public void setStarryPointsRecordService(
			StarryPointsRecordService starryPointsRecordService) {
		this.starryPointsRecordService = starryPointsRecordService;
	}
	public StarryPointsRecordDAO getStarryPointsRecordDAO() {
		return starryPointsRecordDAO;
	}
	public void setStarryPointsRecordDAO(StarryPointsRecordDAO starryPointsRecordDAO) {
		this.starryPointsRecordDAO = starryPointsRecordDAO;
	}
	public MusicPrizeDAO getMusicPrizeDAO() {
		return musicPrizeDAO;
	}
	public void setMusicPrizeDAO(MusicPrizeDAO musicPrizeDAO) {
		this.musicPrizeDAO = musicPrizeDAO;
	}
	
	public MusicActiveDAO getMusicActiveDAO() {
		return musicActiveDAO;
	}
	public void setMusicActiveDAO(MusicActiveDAO musicActiveDAO) {
		this.musicActiveDAO = musicActiveDAO;
	}
	public MusicPrize createMusicPrize(MusicPrize food)
			throws CommunityException {
		try {
			// Any DAO failure is logged and rethrown as a CommunityException that carries it as
			// the cause; updateMusicPrize wraps errors the same way.
			return getMusicPrizeDAO().createMusicPrize(food);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	public MusicPrize updateMusicPrize(MusicPrize food)
			throws CommunityException {
		try {
			return getMusicPrizeDAO().updateMusicPrize(food);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public String getDate(Long time){  
		// Formats epoch milliseconds in the default time zone with single-letter month and day
		// patterns, so values below ten have no leading zero and match the today and getCalDate
		// strings.
		SimpleDateFormat	simple = new SimpleDateFormat("yyyy-M-d");  
        return simple.format(time);
	}  
	
	//随机获得某正中奖索引（大于等于fromNumber且小于等于toNumber的随机数）
	public int getRandom(int fromNumber, int toNumber) {
		// Returns 0 when the range holds one value or when the upper bound is -1, which is what
		// size()-1 gives for an empty list.
		if(fromNumber==toNumber||toNumber==-1){
			return 0;
		}else{
            // Math.random() lies in [0,1), so for 0..99 the product lies in [0,100) and truncation
            // yields 0 to 99 inclusive; for example 0.537 gives 53.
            return (int) (Math.random() * (toNumber - fromNumber + 1)) + fromNumber;
		}
	}
	
	//传入时间差，获取日期
	public String getCalDate(int openDatacha){
		Calendar openCal = Calendar.getInstance();
		// Calendar.add carries over month and year ends, so an offset past the last day of a month
		// gives a day in the next month.
		openCal.add(Calendar.DAY_OF_MONTH, openDatacha);
		String openTime = openCal.get(Calendar.YEAR)+"-"+(openCal.get(Calendar.MONTH)+1)+"-"+openCal.get(Calendar.DAY_OF_MONTH);
		return openTime;
	}
	
	// 创建并获取今日奖池
	public List<MusicPrize> createToday() throws CommunityException{
		// Starts from whatever the pool already holds and appends 100 rows of award type 1;
		// createAllMusic calls this only when the pool is empty.
		List<MusicPrize> PrizeToday = getMusicPrizeDAO().findAllMusicPrize();
		// 创建100个奖池机会
		for (int i = 0; i < 100; i++) {
			MusicPrize newPrize = new MusicPrize();		
			newPrize.setId(UUID.randomUUID().toString());
			newPrize.setAwardType(1);
			newPrize.setCreateTime(today);
			PrizeToday.add(newPrize);
		}
		// The whole list is inserted before one row is promoted, so the promotion goes through
		// updateMusicPrize on a row that already exists.
		getMusicPrizeDAO().createMusicPrizeList(PrizeToday);
			// In the empty-pool case the 100 positions are exactly the new rows, so the day ends
			// with one row of type 2 and 99 of type 1.
			int index = getRandom(0, 99);
			String id =PrizeToday.get(index).getId();
			PrizeToday.get(index).setId(id);
			PrizeToday.get(index).setAwardType(2);
			getMusicPrizeDAO().updateMusicPrize(PrizeToday.get(index));
			return PrizeToday;
		
	}
	//创建今日之后的奖池
	public synchronized List<MusicPrize> createAfterPrize(String date) throws CommunityException{
		List<MusicPrize> AfterTime = new ArrayList<MusicPrize>();
		// When the caller's date equals today, the replacement pool is 100 rows of type 1 and has
		// no type 2. Otherwise it is getTime's half-0, half-1 mix, dated today rather than with
		// the caller's date.
		if(today.equals(date)){
		for (int i = 0; i < 100; i++) {
			MusicPrize newPrize = new MusicPrize();		
			newPrize.setId(UUID.randomUUID().toString());
			newPrize.setAwardType(1);
			newPrize.setCreateTime(today);
			AfterTime.add(newPrize);
		   }
		  getMusicPrizeDAO().createMusicPrizeList(AfterTime);
		}else{
		AfterTime = getTime(today);
		getMusicPrizeDAO().createMusicPrizeList(AfterTime);
		
		}
		return AfterTime;
	}
	
	
	/**创建今日之后第beyondDay天的奖池
	 * @param beyondDay
	 * @return
	 * @throws CommunityException 
	 */
	public List<MusicPrize> getBatchList(int beyondDay) throws CommunityException{
		// getTime gives type 0 at even positions and type 1 at odd ones, 50 of each. One random
		// position is then overwritten with type 2, so the day has either 49 type 0 and 50 type 1
		// rows or 50 and 49, depending on whether the index is even.
		List<MusicPrize> musicPrizeList = getTime(getCalDate(beyondDay));
		int indexPrize = getRandom(0, 99);
		musicPrizeList.get(indexPrize).setAwardType(2);
		getMusicPrizeDAO().createMusicPrizeList(musicPrizeList);
		return musicPrizeList;	
	}
	
	//获取所有奖池
	public List<MusicPrize> findMusicPrize() {
		return getMusicPrizeDAO().findAllMusicPrize();
	}
	
	//创建今日及之后19天的奖池
	public Boolean createAllMusic() throws CommunityException{
		Boolean result = false;
		System.out.println(result);
		//检查奖池
		if(findMusicPrize().size()==0){
			//获取今日奖池
			createToday();
			//创建之后19天的奖池
			for (int i = 1; i < 20; i++) {
				getBatchList(i);
			}
				result = true;
		}
		return result;
	}
	
	public Integer createAllMusicPrize(Long UserID,String date) throws CommunityException {
		List<MusicPrize> musicPrize = null;
		Integer awardType = 0;
		int beExecuted = 0;
		int isSuccess = 0;
		int tryCount = 0;
		//检查听歌表,判断今天是否参与过抽奖
		if(getMusicActiveService().findByUserIdAndTime(UserID) != null){
			//如果今天参加过抽奖就直接返回
			return -1;
		}else{
			// Refreshes the shared today string so the pool lookup uses the current day, not the
			// day the service was built.
			today = getCalDate(0);
			//循环奖池若奖池删除失败就重新抽，最多尝试11次
			do{
				//1.从奖池中随机获得一个奖池信息
				//获取今日的所有奖池
				musicPrize = getMusicPrizeDAO().findMusicPrizeByTime(today);
				//若今日的奖池不存在则新创建一份
				if(musicPrize.size()==0){
					// An empty day pool is refilled through createAfterPrize, which also stores
					// the new rows, so the pick below draws from them.
					musicPrize = createAfterPrize(date);
				}
				int hongbaoTime = getRandom(0, musicPrize.size()-1);
				String id =musicPrize.get(hongbaoTime).getId();
				awardType = musicPrize.get(hongbaoTime).getAwardType();
				 //2.删除从奖池中获取到的抽取记录
				beExecuted = getMusicPrizeDAO().deleteMusicPrize(id);
				if(beExecuted !=0){
					 isSuccess = 1;
				}
				tryCount++;
			}while(isSuccess==0 && tryCount<=10);
			//奖池抽取失败，则判为未中奖
			if(isSuccess!=0 && awardType!=0){
			//3.判断其属于幸运还是中奖
					if(awardType==1){
						StarryPointsRecord pointRecord = new StarryPointsRecord();
						pointRecord.setId(UUID.randomUUID().toString());
						pointRecord.setUserID(UserID);
						pointRecord.setOrderID("");
						pointRecord.setOldPoint(0);
						pointRecord.setCurrentPoint(0);
						pointRecord.setFrozenPoint(0);
						pointRecord.setChangeNum(10);
						pointRecord.setSituationType(0);
						pointRecord.setSituationID("");
						pointRecord.setSourceID(0L);
						pointRecord.setStatus(1);
						pointRecord.setPaymentType(0);
						pointRecord.setPayDateTime(0L);
						pointRecord.setTradeDesc("参加星尚热波音乐节抽奖活动");
						pointRecord.setCreateTime(System.currentTimeMillis());
						getStarryPointsRecordService().createStarryPointsRecord(pointRecord);
						MusicActive music = new MusicActive();
						music.setUserId(UserID);
						music.setCreateTime(System.currentTimeMillis());
						music.setWinType(1);
						// currentTime uses getDate, the same unpadded day format as today.
						music.setCurrentTime(getDate(System.currentTimeMillis()));
						music.setStatus(1);
					    getMusicActiveDAO().insertMusicActive(music);
					}else{
						MusicActive music = new MusicActive();
						music.setUserId(UserID);
						music.setCreateTime(System.currentTimeMillis());
						music.setWinType(2);
						music.setCurrentTime(getDate(System.currentTimeMillis()));
						music.setStatus(1);
						getMusicActiveDAO().insertMusicActive(music);
					}
			}else{
				//抽取失败或未中奖，记为玩家没有中奖
				MusicActive music = new MusicActive();
				music.setUserId(UserID);
				music.setCreateTime(System.currentTimeMillis());
				music.setWinType(0);
				music.setCurrentTime(getDate(System.currentTimeMillis()));
				music.setStatus(1);
			    getMusicActiveDAO().insertMusicActive(music);
			}
			// After 11 failed deletes this returns 0, matching the user's winType 0 record.
			return isSuccess!=0 ? awardType : 0;
		}
	}

	public List<MusicPrize> findMusicPrizeByTime(String time){
		return getMusicPrizeDAO().findMusicPrizeByTime(time);
	}
	
	/**
	 * Builds rows without storing them; callers insert the list themselves.
	 */
	public List<MusicPrize> getTime(String time) {
		List<MusicPrize> musicPrizeList = new ArrayList<MusicPrize>();
		for (int i = 0; i < 100; i++) {
			MusicPrize musicPrize = new MusicPrize();
			musicPrize.setId(UUID.randomUUID().toString());
			if(i%2==0){
				musicPrize.setAwardType(0);
			}else{
				musicPrize.setAwardType(1);
			}
			musicPrize.setCreateTime(time);
			musicPrizeList.add(musicPrize);
		}
		return musicPrizeList;
	}
	//移除奖池中的一个对象
	public Integer removeMusicPrize(String id) throws CommunityException {
		Integer re = 0;
		re = getMusicPrizeDAO().deleteMusicPrize(id);
		// A null count from the DAO is reported as 0, so callers can compare against 0 directly.
		if(re==null){
			re = 0;
		}
		return re;
	}
	public Integer findMusicPrizeCount() {
		return getMusicPrizeDAO().findMusicPrizeCount();
	}
}
