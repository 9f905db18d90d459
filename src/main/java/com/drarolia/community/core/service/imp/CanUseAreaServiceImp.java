/*
 * Creates usable-area records by passing them to the DAO and returning the DAO's result, with no
 * exception wrapping.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CanUseAreaDAO;
import com.drarolia.community.core.entity.CanUseArea;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CanUseAreaService;

public class CanUseAreaServiceImp implements CanUseAreaService{
	
	private CanUseAreaDAO canUseAreaDAO;

	public CanUseAreaDAO getCanUseAreaDAO() {
		return canUseAreaDAO;
	}

	public void setCanUseAreaDAO(CanUseAreaDAO canUseAreaDAO) {
		this.canUseAreaDAO = canUseAreaDAO;
	}

	@Override
	public CanUseArea createCanUseArea(CanUseArea canUseArea) throws CommunityException {
		CanUseArea cu = getCanUseAreaDAO().insertCanUseArea(canUseArea);
		return cu;
	}
}
