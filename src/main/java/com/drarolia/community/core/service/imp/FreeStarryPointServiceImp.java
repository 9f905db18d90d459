/*
 * Thin layer over FreeStarryPointDAO for creating, updating and querying free starry point records
 * by user, flag or id. It adds no logging or exception wrapping, so DAO exceptions reach the
 * caller as thrown.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.FreeStarryPointDAO;
import com.drarolia.community.core.entity.FreeStarryPoint;
import com.drarolia.community.core.service.FreeStarryPointService;

import java.util.List;
import java.util.UUID;

public class FreeStarryPointServiceImp implements FreeStarryPointService{
	
	private FreeStarryPointDAO freeStarryPointDAO;

	public FreeStarryPointDAO getFreeStarryPointDAO() {
		return freeStarryPointDAO;
	}

	public void setFreeStarryPointDAO(FreeStarryPointDAO freeStarryPointDAO) {
		this.freeStarryPointDAO = freeStarryPointDAO;
	}

	/**
	 * Always assigns a fresh random UUID string as the id before the insert, replacing any id the
	 * bean already had. The bean keeps the new id even if the insert then fails.
	 */
	@Override
	public FreeStarryPoint createFreeStarryPoint(FreeStarryPoint bean) {
		bean.setId(UUID.randomUUID().toString());
		return getFreeStarryPointDAO().createFreeStarryPoint( bean );
	}

	@Override
	public FreeStarryPoint updateFreeStarryPoint(FreeStarryPoint bean) {
		return getFreeStarryPointDAO().updateFreeStarryPoint( bean );
	}

	@Override
	public Integer findSurplusPointByUserIDCurTime(Long userID) {
		return getFreeStarryPointDAO().findSurplusPointByUserIDCurTime( userID );
	}
	
	@Override
	public List<FreeStarryPoint> findFreeStarryPointByUserIDCurTime(Long userID){
		return getFreeStarryPointDAO().findFreeStarryPointByUserIDCurTime( userID );
	}

	@Override
	public List<FreeStarryPoint> findFreeStarryPointByUserIDGetFlag(Long userID, String getFlag){
		return getFreeStarryPointDAO().findFreeStarryPointByUserIDGetFlag( userID, getFlag );
	}

	@Override
	public FreeStarryPoint findFreeStarryPointByID(String ID){
		return getFreeStarryPointDAO().findFreeStarryPointByID( ID );
	}

	@Override
	public Integer findFreeStarryPointCountByGetFlag(String getFlag){
		return getFreeStarryPointDAO().findFreeStarryPointCountByGetFlag( getFlag );
	}
}
