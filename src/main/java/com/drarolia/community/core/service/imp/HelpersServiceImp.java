/*
 * Computes the distance between two latitude/longitude points by handing them to Util.getDistance.
 * The value returned is Util.getDistance's own result, in that method's units, and a HelpersDAO is
 * injected through the usual getter and setter pair.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.HelpersDAO;
import com.drarolia.community.core.service.HelpersService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class HelpersServiceImp implements HelpersService {
	private static final Log logger = LogFactory.getLog(HelpersServiceImp.class);

	private HelpersDAO helpersDAO;

	public HelpersDAO getHelpersDAO() {
		return helpersDAO;
	}

	public void setHelpersDAO(HelpersDAO helpersDAO) {
		this.helpersDAO = helpersDAO;
	}

	/**
	 * Delegates to Util.getDistance. Each point is given latitude first, then longitude, while
	 * Util.getDistance takes longitude first.
	 */
	@Override
	public double getDistance(double lat1, double lng1, double lat2, double lng2) {
		return Util.getDistance(lng1, lat1, lng2, lat2);
	}
}
