/*
 * Applies pay-point changes to a user. Each operation writes a PointsRecord holding the balance
 * before and after the change, then stores the new balance on CuserInfo through CuserInfoDAO.
 * createPointsRecord takes a record the caller has built and fills in the id, the balances and the
 * hash value. The three add methods build the record themselves from the Constant.POINT_ITEMS
 * entry for the given type. In every path the record is inserted before the user row is updated,
 * and both DAOs must be set through the setters before any method runs.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.PointParameters;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.PointsRecordDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.PointsRecord;

import java.util.UUID;

public class PointComponent {
	private PointsRecordDAO pointsRecordDAO;
	private CuserInfoDAO cuserInfoDAO;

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

	/**
	 * Loads the user by the record's user id and returns null, writing nothing, when no user is
	 * found; otherwise it hands off to the two-argument form.
	 */
	public PointsRecord createPointsRecord(PointsRecord record) {
		CuserInfo user = cuserInfoDAO.findCuserInfoByID(record.getUserID());
		if (user == null) {
			return null;
		}
		return createPointsRecord(record, user);
	}
	/**
	 * A preloaded user skips the lookup, and a null user falls back to loading by
	 * record.getUserID(). No lower bound is applied here, so a change of -30 on a balance of 20
	 * stores a current point of -10. The caller supplies changeNum and the descriptive fields, and
	 * the id is always replaced with a fresh UUID.
	 */
	public PointsRecord createPointsRecord(PointsRecord record,CuserInfo user) {
		
		if (user == null) {
			user = cuserInfoDAO.findCuserInfoByID(record.getUserID());
			if (user == null) {
				return null;
			}
		}
		
		Integer oldPoint=user.getPayPoint();
		record.setId(UUID.randomUUID().toString());
		record.setOldPoint(oldPoint);
		
		record.setCurrentPoint(oldPoint + record.getChangeNum());
		// The value from Util.getHashNum over the user id with 100 is stored on the record before
		// the DAO insert, which receives it with the record.
		record.setTableHashID(Util.getHashNum(record.getUserID(), 100));
		pointsRecordDAO.insertPointsRecord(record);
		
		// The user's balance is copied from the record so the user row and the ledger agree.
		user.setPayPoint(record.getCurrentPoint());
		cuserInfoDAO.updateCuserInfo(user);
		return record;
	}

	/**
	 * Returns 1 when the daily limit blocks a gain, in which case nothing is written, and 0 after
	 * a record is inserted and the user updated. The caller's user object is changed in place.
	 */
	public int addUserPoint(int type, CuserInfo user, String tradeDesc,
			Long sourceID) {
		// The entry from Constant.POINT_ITEMS.get(type) is used directly, so type must have an
		// entry.
		PointParameters ppp = Constant.POINT_ITEMS.get(type);
		Integer point = ppp.getPointNum();
		// For types that disallow negatives, a deduction is clamped to what the user holds: with
		// 15 points and an item of -20, point becomes -15 and the balance lands at 0.
		if (!ppp.isAllowNegative() && point < 0){
			if(user.getPayPoint()<-point){
				point = -user.getPayPoint();
			}
		}
		Integer oldPoint = user.getPayPoint();
		Integer newPoint = oldPoint + point;
		if (tradeDesc == null)
			tradeDesc = "";
		if (sourceID == null)
			sourceID = 0l;
		if(ppp.getLimitPerDay()!=0 && point>0){//设置了每日上限判断点数的最大额度，小于0的化不验证。
			// Sums today's changes of this type for the user between the two bounds from
			// Util.getTodayLongTime. The limit is compared with what was already earned, so one
			// grant can carry the day past it: with a limit of 10, 8 already earned and an item of
			// 5, the day's total becomes 13.
			long[] times = Util.getTodayLongTime();
			int tableHashID = Util.getHashNum(user.getId(), 100);
			Integer cur = getPointsRecordDAO()
					.findPointChangeNumsSumBetweenTime(tableHashID,
							user.getId(), type, times[0], times[1]);
			if (cur >= ppp.getLimitPerDay()) {
				return 1;
			}
		}
		PointsRecord prd = new PointsRecord();
		prd.setChangeNum(point);
		prd.setCreateTime(System.currentTimeMillis());
		prd.setCurrentPoint(newPoint);
		prd.setFrozenPoint(0);
		prd.setId(UUID.randomUUID().toString());
		prd.setOldPoint(oldPoint);

		prd.setSituationID(tradeDesc);
		prd.setSituationType(type);
		prd.setStatus(1);
		prd.setUserID(user.getId());
		prd.setSourceID(sourceID);
		prd.setTableHashID(Util.getHashNum(user.getId(), 100));
		getPointsRecordDAO().insertPointsRecord(prd);

		user.setPayPoint(newPoint);
		getCuserInfoDAO().updateCuserInfo(user);
		
		return 0;
	}
	/**
	 * Follows the same steps as addUserPoint. When the daily limit blocks the grant it returns the
	 * passed user untouched; after a write it returns whatever updateCuserInfo returns.
	 */
	public CuserInfo addUserInfoPoint(int type, CuserInfo user, String tradeDesc,
			Long sourceID) {
		PointParameters ppp = Constant.POINT_ITEMS.get(type);
		Integer point = ppp.getPointNum();
		if (!ppp.isAllowNegative() && point < 0) {
			if (user.getPayPoint() < -point) {
				point = -user.getPayPoint();
			}
		}
		Integer oldPoint = user.getPayPoint();
		Integer newPoint = oldPoint + point;
		if (tradeDesc == null)
			tradeDesc = "";
		if (sourceID == null)
			sourceID = 0l;
		if(ppp.getLimitPerDay()!=0 && point>0){
			long[] times = Util.getTodayLongTime();
			int tableHashID = Util.getHashNum(user.getId(), 100);
			Integer cur = getPointsRecordDAO()
					.findPointChangeNumsSumBetweenTime(tableHashID,
							user.getId(), type, times[0], times[1]);
			if (cur >= ppp.getLimitPerDay()) 
				return user;
		}
		PointsRecord prd = new PointsRecord();
		prd.setChangeNum(point);  
		prd.setCreateTime(System.currentTimeMillis());
		prd.setCurrentPoint(newPoint);
		prd.setFrozenPoint(0);
		prd.setId(UUID.randomUUID().toString());
		prd.setOldPoint(oldPoint);

		prd.setSituationID(tradeDesc);
		prd.setSituationType(type);
		prd.setStatus(1);
		prd.setUserID(user.getId());
		prd.setSourceID(sourceID);
		prd.setTableHashID(Util.getHashNum(user.getId(), 100));
		getPointsRecordDAO().insertPointsRecord(prd);

		user.setPayPoint(newPoint);
		CuserInfo tempCuserInfo = getCuserInfoDAO().updateCuserInfo(user);
		
		return tempCuserInfo;
	}
	
	/**
	 * Like addUserInfoPoint, except the amount comes from pointNum rather than the item's
	 * configured number and there is no daily limit check. The item entry is consulted only for
	 * isAllowNegative.
	 */
	public CuserInfo addMallAwardUserInfoPoint(int type,int pointNum, CuserInfo user, String tradeDesc,
			Long sourceID) {
		PointParameters ppp = Constant.POINT_ITEMS.get(type);
		Integer point = pointNum;
		if (!ppp.isAllowNegative() && point < 0) {
			if (user.getPayPoint() < -pointNum) {
				point = -user.getPayPoint();
			}
		}
		Integer oldPoint = user.getPayPoint();
		Integer newPoint = oldPoint + point;
		if (tradeDesc == null)
			tradeDesc = "";
		if (sourceID == null)
			sourceID = 0l;
		PointsRecord prd = new PointsRecord();
		prd.setChangeNum(point);  
		prd.setCreateTime(System.currentTimeMillis());
		prd.setCurrentPoint(newPoint);
		prd.setFrozenPoint(0);
		prd.setId(UUID.randomUUID().toString());
		prd.setOldPoint(oldPoint);

		prd.setSituationID(tradeDesc);
		prd.setSituationType(type);
		prd.setStatus(1);
		prd.setUserID(user.getId());
		prd.setSourceID(sourceID);
		prd.setTableHashID(Util.getHashNum(user.getId(), 100));
		getPointsRecordDAO().insertPointsRecord(prd);

		user.setPayPoint(newPoint);
		CuserInfo tempCuserInfo = getCuserInfoDAO().updateCuserInfo(user);
		
		return tempCuserInfo;
	}

}
