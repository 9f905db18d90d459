/*
 * Declares create, update, remove and find for CuserData records keyed by a Long id, a
 * device-token update, and a partner lookup that turns a CuserQuery1 into tag groups.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.CuserQuery1;
import com.drarolia.community.core.vo.TagGroupVo;

import java.util.List;

public interface CuserDataService {

	public CuserData createCuserData(CuserData cuserData) throws CommunityException;
	
	public CuserData updateCuserData(CuserData cuserData) throws CommunityException;

	public void removeCuserDataByID(Long id) throws CommunityException;

	public CuserData findCuserDataByID(Long id);

	/**
	 * Takes only a device token and a bundle id, with no user or record id, and may throw
	 * CommunityException.
	 */
	public void updateDeviceToken(String deviceToken, String bundleId) throws CommunityException;

	/**
	 * 取合适的合作方
	 * @param cuserQuery1
	 * @return
	 */
	List<TagGroupVo> findCuserPartner(CuserQuery1 cuserQuery1);

}
