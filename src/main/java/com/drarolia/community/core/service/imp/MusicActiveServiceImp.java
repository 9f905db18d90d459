/*
 * Stores MusicActive entries through MusicActiveDAO and stamps each with a day string built from
 * its create time. For one kind of entry it also writes a points record through
 * StarryPointsRecordService. findByUserIdAndTime compares that day string against today's date, so
 * create, update and lookup all depend on the same yyyy-M-d format from getDate. Write methods log
 * failures and wrap them in CommunityException. The count and find methods return DAO results, and
 * let DAO exceptions through, unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MusicActiveDAO;
import com.drarolia.community.core.entity.MusicActive;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserInfoService;
import com.drarolia.community.core.service.MusicActiveService;
import com.drarolia.community.core.service.StarryPointsRecordService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MusicActiveServiceImp implements MusicActiveService{

	 private static final Log logger = LogFactory.getLog(MusicActiveServiceImp.class);
	private MusicActiveDAO musicActiveDAO;
	
	private StarryPointsRecordService starryPointsRecordService;
	
	private CuserInfoService cuserInfoService;

	
	
	public CuserInfoService getCuserInfoService() {
		return cuserInfoService;
	}

	public void setCuserInfoService(CuserInfoService cuserInfoService) {
		this.cuserInfoService = cuserInfoService;
	}

	public StarryPointsRecordService getStarryPointsRecordService() {
		return starryPointsRecordService;
	}

	public void setStarryPointsRecordService(
			StarryPointsRecordService starryPointsRecordService) {
		this.starryPointsRecordService = starryPointsRecordService;
	}

	public MusicActiveDAO getMusicActiveDAO() {
		return musicActiveDAO;
	}

	public void setMusicActiveDAO(MusicActiveDAO musicActiveDAO) {
		this.musicActiveDAO = musicActiveDAO;
	}

	public String getDate(Long millis){
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe.
		// DateFormat.format accepts the Long as epoch milliseconds and throws on null. The pattern
		// drops leading zeros, so month 3 and day 5 come out as -3-5 rather than -03-05.
		SimpleDateFormat sformat = new SimpleDateFormat("yyyy-M-d");
		return sformat.format(millis);
	}
	
	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.MusicActiveService#createMusicActive(com.drarolia.community.core.entity.MusicActive)
	 */
	@Override
	public MusicActive createMusicActive(MusicActive musicActive)
			throws CommunityException {
		try {
		    Long createTime=musicActive.getCreateTime();
		    Long userID=musicActive.getUserId();
		    Integer es=musicActive.getStatus();
		    // A points record is written only when winType is 1 and status is 0; any other
		    // combination goes straight to the insert. Both values are unboxed, so a null in
		    // either throws and surfaces as CommunityException.
		    if(musicActive.getWinType()==1){
	            if(es==0){
	                //写入积分交易记录
	                StarryPointsRecord epRecord1 = new StarryPointsRecord();
	                // The record ID is a random UUID string generated here.
	                epRecord1.setId(UUID.randomUUID().toString());
	                epRecord1.setUserID(userID);
	                epRecord1.setOrderID("");
	                epRecord1.setOldPoint(0);
	                epRecord1.setCurrentPoint(0);
	                epRecord1.setFrozenPoint(0);
	                // The record carries a change of 10, with old, current and frozen points all
	                // set to 0.
	                epRecord1.setChangeNum(10);
	                epRecord1.setSituationType(0);
	                epRecord1.setSituationID("");
	                epRecord1.setSourceID(0l);
	                epRecord1.setStatus(1);
	                epRecord1.setPaymentType(0);
	                epRecord1.setPayDateTime(0l);
	                epRecord1.setTradeDesc("参加星尚热波音乐节抽奖活动");
	                epRecord1.setCreateTime(System.currentTimeMillis());
	                // The points record is written before the entry itself, so it has already been
	                // passed to the service if insertMusicActive fails afterwards.
	                getStarryPointsRecordService().createStarryPointsRecord(epRecord1) ;
	            }
		    }
		    // currentTime comes from createTime, not from the clock, so an entry created with a
		    // past time is filed under that past day.
		    musicActive.setCurrentTime(getDate(createTime));
            return getMusicActiveDAO().insertMusicActive(musicActive);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.MusicActiveService#updateMusicActive(com.drarolia.community.core.entity.MusicActive)
	 */
	@Override
	public MusicActive updateMusicActive(MusicActive musicActive)
			throws CommunityException {
        try {
        	// Recomputing from createTime keeps currentTime on the creation day, so an update
        	// never moves an entry to the day it was edited.
        	musicActive.setCurrentTime(getDate(musicActive.getCreateTime()));
            return getMusicActiveDAO().updateMusicActive(musicActive);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.MusicActiveService#findById(java.lang.Long)
	 */
	@Override
	public MusicActive findById(Long id) {
		return getMusicActiveDAO().findById(id);
	}

	/* (non-Javadoc)
	 * @see com.drarolia.community.core.service.MusicActiveService#removeMusicActive(java.lang.Long)
	 */
	@Override
	public void removeMusicActive(Long id) throws CommunityException {
		try {
            getMusicActiveDAO().deleteMusicActive(id);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
	}

	@Override
	public Integer findMusicActiveCount() {
		return getMusicActiveDAO().findMusicActiveCount();
	}

	@Override
	public MusicActive findByUserIdAndTime(Long userId) {
		// Today is formatted with getDate so that the string matches what create and update stored
		// in currentTime; changing the pattern in only one place would break this lookup.
		String nowDate = getDate(Calendar.getInstance().getTimeInMillis());
		return getMusicActiveDAO().findByUserIdAndTime(userId,nowDate);
	}
	
	@Override
    public Integer findRealActiveCount() {
        return getMusicActiveDAO().findRealActiveCount();
    }

	@Override
    public Integer findfalseActiveCount() {
        return getMusicActiveDAO().findfalseActiveCount();
    }

	@Override
    public Integer findPointCount() {
        return getMusicActiveDAO().findPointCount();
    }

	@Override
    public Integer findTicketCount() {
        return getMusicActiveDAO().findTicketCount();
    }

	

	@Override
    public Integer findIpad2Count() {
        return getMusicActiveDAO().findIpad2Count();
    }

    @Override
    public List<MusicActive> findMusicAndCuser(String sortField, String sortOrder,Integer startIndex, Integer pageSize) {
        return getMusicActiveDAO().findMusicAndCuser( sortField,  sortOrder, startIndex,  pageSize);
    }
}
