/*
 * Reads and writes a user's points history, where each user's rows sit in the table chosen by
 * Util.getHashNum(userId, 100). Every per-user call computes that index and passes it to
 * PointsRecordDAO together with the user id. Creation goes through PointComponent instead. Totals
 * over all users query each index from 0 to 99 and add the results. Writes log failures and
 * rethrow them as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.PointsRecordDAO;
import com.drarolia.community.core.entity.PointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.PointsRecordService;
import com.drarolia.community.core.service.components.PointComponent;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PointsRecordServiceImp implements PointsRecordService {
	private static final Log logger = LogFactory.getLog(PointsRecordServiceImp.class);
	private PointsRecordDAO pointsRecordDAO;
	private CuserInfoDAO cuserInfoDAO;
	private PointComponent pointComponent;
	
	public PointsRecordDAO getPointsRecordDAO() {
		return pointsRecordDAO;
	}

	public void setPointsRecordDAO(PointsRecordDAO pointsRecordDAO) {
		this.pointsRecordDAO = pointsRecordDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public PointComponent getPointComponent() {
		return pointComponent;
	}

	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	public PointsRecord createPointsRecord(PointsRecord pointsRecord) throws CommunityException {
		try {
			return getPointComponent().createPointsRecord(pointsRecord);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}	
	}

	public PointsRecord updatePointsRecord(PointsRecord pointsRecord) throws CommunityException{
		try {
			// The table index is written onto the record before the update so the DAO can reach
			// the table holding this user's rows. It comes from the record's user id, so that id
			// must be set.
			pointsRecord.setTableHashID(Util.getHashNum(pointsRecord.getUserID(), 100));
			getPointsRecordDAO().updatePointsRecord(pointsRecord);
			return pointsRecord;
		} catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
		}	
	}

	public void removePointsRecordByIDUserID(String id, Long userId) throws CommunityException {
		try {
			// Delete and lookup by record id also need the owner's user id, because it selects the
			// table. The same record id paired with another user id may be looked up in a
			// different table.
			getPointsRecordDAO().deletePointsRecordByIDUserID(Util.getHashNum(userId, 100),id, userId);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}	
	}

	public PointsRecord findPointsRecordByIDUserID(String id, Long userId) {
		return pointsRecordDAO.findPointsRecordByIDUserID(Util.getHashNum(userId, 100),id, userId);
	}

	/**
	 * The date bounds are passed as given. The count method below takes only the user id, with no
	 * date range.
	 */
	public List<PointsRecord> findPointsRecordByUserIDPage(Long userId, String startDate,String endDate, Integer pageNum, Integer pageSize) {
		return pointsRecordDAO.findPointsRecordByUserIDPage(Util.getHashNum(userId, 100),userId, startDate, endDate, pageNum, pageSize);
	}

	public Integer findPointsRecordByUserIDCount(Long userId) {
		return pointsRecordDAO.findPointsRecordByUserIDCount(Util.getHashNum(userId, 100), userId);
	}

	public List<PointsRecord> findPointsRecordByPayInPayOutStartTimeDeadlinePage(Long userId, Integer payType, Long startTime, Long deadline, String sortField, String sortOrder, Integer pageNum, Integer pageSize) {
		Integer payIn=null;
		Integer payOut=null;
		// A payType of 1 sets payIn to 1, a payType of 2 sets payOut to 1, and any other value
		// leaves both null. A null payType throws on intValue. Example: payType 2 queries with
		// payIn null and payOut 1.
		if(payType.intValue()==1){
			payIn=1;
		}else if(payType.intValue()==2){
			payOut=1;
		}
		return getPointsRecordDAO().findPointsRecordByPayInPayOutStartTimeDeadlinePage(Util.getHashNum(userId, 100), userId, payIn, payOut, startTime, deadline,sortField,sortOrder, pageNum, pageSize);
	}

	public Integer findPointsRecordByPayInPayOutStartTimeDeadlineCount(Long userId, Integer payType, Long startTime, Long deadline) {
		Integer payIn=null;
		Integer payOut=null;
		// Maps payType the same way as the paged query, so the count uses the same payIn and
		// payOut values as the page.
		if(payType.intValue()==1){
			payIn=1;
		}else if(payType.intValue()==2){
			payOut=1;
		}
		return getPointsRecordDAO().findPointsRecordByPayInPayOutStartTimeDeadlineCount(Util.getHashNum(userId, 100), userId, payIn, payOut, startTime, deadline);
	}

	public Integer findChangeNumByUserIDSituationTypeSum(Long userId, Integer situationType) {
		// Per-user sums touch only the single table chosen for that user.
		return pointsRecordDAO.findChangeNumByUserIDSituationTypeSum(Util.getHashNum(userId, 100),userId, situationType);
	}
	
	// records are spread over 100 hashed tables
	public Integer findChangeNumBySituationTypeSum(Integer situationType) {
		Integer sum=0;
		// Issues one query per table index and adds each result. A null return from any index
		// would fail on unboxing during the addition.
		for(int i=0;i<100;i++){
			sum=sum+pointsRecordDAO.findChangeNumBySituationTypeSum(i,situationType);
		}
		return sum;
	}
	
	public Integer findChangeNumBySendSum() {
		Integer sum=0;
		// Uses the same per-index loop as above, with no situation filter.
		for(int i=0;i<100;i++){
			sum=sum+pointsRecordDAO.findChangeNumBySendSum(i);
		}
		return sum;
	}
	
	public Integer findChangeNumByConsumeSum() {
		Integer sum=0;
		// Uses the same loop for the consume total, at a cost of one DAO query for each of the 100
		// indexes.
		for(int i=0;i<100;i++){
			sum=sum+pointsRecordDAO.findChangeNumByConsumeSum(i);
		}
		return sum;
	}
	
}
