/*
 * Service for mall awards that passes each call to injected collaborators. Creation goes through
 * MallAwardComponent together with the conPwd string, while updates and every query go straight to
 * MallAwardDAO. The collaborators are set through setters, so any call made before injection fails
 * with a NullPointerException on the null field. The two write methods log any exception and
 * rethrow it wrapped in CommunityException, while the query methods let DAO exceptions through
 * unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.MallAwardDAO;
import com.drarolia.community.core.entity.MallAward;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MallAwardService;
import com.drarolia.community.core.service.components.MallAwardComponent;
import com.drarolia.community.core.service.components.StarryPointComponent;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MallAwardServiceImp implements MallAwardService {

	private static final Log logger = LogFactory.getLog(MallAwardServiceImp.class);

	private MallAwardDAO mallAwardDAO;

	private StarryPointComponent starryPointComponent;

	private CuserInfoDAO cuserInfoDAO;

	private MallAwardComponent mallAwardComponent;

	public MallAwardDAO getMallAwardDAO() {
		return mallAwardDAO;
	}

	public void setMallAwardDAO(MallAwardDAO mallAwardDAO) {
		this.mallAwardDAO = mallAwardDAO;
	}

	public StarryPointComponent getStarryPointComponent() {
		return starryPointComponent;
	}

	public void setStarryPointComponent(StarryPointComponent starryPointComponent) {
		this.starryPointComponent = starryPointComponent;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public MallAwardComponent getMallAwardComponent() {
		return mallAwardComponent;
	}

	public void setMallAwardComponent(MallAwardComponent mallAwardComponent) {
		this.mallAwardComponent = mallAwardComponent;
	}

	/**
	 * Returns the same instance it was given, not a fresh DAO result, so the caller sees any id or
	 * field the component sets on it. conPwd is handed to the component without being checked in
	 * this method.
	 */
	public MallAward createMallAward(MallAward mallAward, String conPwd) throws CommunityException {
		try {
			this.getMallAwardComponent().createMallAward(mallAward, conPwd);
			return mallAward;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Unlike creation, this skips the component and writes through the DAO directly, then returns
	 * the argument itself.
	 */
	public MallAward updateMallAward(MallAward mallAward) throws CommunityException {
		try {
			this.getMallAwardDAO().updateMallAward(mallAward);
			return mallAward;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public List<MallAward> findMallAwardByConditions(Long mallAwardID, Long userID, Integer status, Long goodID,
			Long brandID, String group, String query, Integer pageNo, Integer pageSize) {
		// Filtering and paging happen in the DAO, and null filter values are passed on as given.
		return this.getMallAwardDAO().findMallAwardByConditions(mallAwardID, userID, status, goodID, brandID, group,
				query, pageNo, pageSize);
	}

	/**
	 * Uses the same five filters as the list query but not group, query or paging, so this total
	 * does not reflect narrowing by group or query.
	 */
	public Integer findMallAwardCountByConditions(Long mallAwardID, Long userID, Integer status, Long goodID,
			Long brandID) {
		return this.getMallAwardDAO().findMallAwardCountByConditions(mallAwardID, userID, status, goodID, brandID);
	}

	/**
	 * Returns a raw List whose element type is set by the DAO, so callers must cast its elements.
	 */
	public List findStatisticsNum(Long brandID, Integer days, Integer limit) {
		return this.getMallAwardDAO().findStatisticsNum(brandID, days, limit);
	}
}
