/*
 * Applies a starry-point change by writing a StarryPointsRecord and then storing the new balance
 * on CuserInfo. It takes the same steps as the matching methods of StarryPointComponent but uses
 * only these two DAOs.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.StarryPointsRecordDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.StarryPointsRecord;

import java.util.UUID;

public class StarryPointsComponent {
	private CuserInfoDAO cuserInfoDAO;
	private StarryPointsRecordDAO starryPointsRecordDAO;

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public StarryPointsRecordDAO getStarryPointsRecordDAO() {
		return starryPointsRecordDAO;
	}

	public void setStarryPointsRecordDAO(
			StarryPointsRecordDAO starryPointsRecordDAO) {
		this.starryPointsRecordDAO = starryPointsRecordDAO;
	}

	/**
	 * Returns null when no user has the record's user id.
	 */
	public StarryPointsRecord createStarryPointsRecord(StarryPointsRecord record) {
		CuserInfo user = cuserInfoDAO.findCuserInfoByID(record.getUserID());
		if (user == null) {
			return null;
		}

		return createStarryPointsRecord(record, user);
	}

	/**
	 * Returns null with no writes for any change that would take the balance below zero, such as a
	 * balance of 4 with a changeNum of -5. Otherwise it fills in the id, the old and current point
	 * and the Util.getHashNum value with 10, then inserts the record.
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

		// The user is updated only after the record insert, so the balance matches the record's
		// current point.
		user.setStarryPoint(record.getCurrentPoint());
		cuserInfoDAO.updateCuserInfo(user);
		return record;
	}
	
	
}
