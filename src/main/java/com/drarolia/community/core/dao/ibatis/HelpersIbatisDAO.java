/*
 * Exposes a distance calculation on four doubles by passing them, in the same order, to
 * Util.getDistance; no SQL statement runs here despite the iBatis base class.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.HelpersDAO;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class HelpersIbatisDAO extends SqlMapClientDaoSupport implements HelpersDAO {

	@Override
	public double getDistance(double paramDouble1, double paramDouble2, double paramDouble3,
			double paramDouble4) {
		return Util.getDistance(paramDouble1, paramDouble2, paramDouble3, paramDouble4);
	}

}
