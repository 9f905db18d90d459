/*
 * Stores and reads recommendation records through RecommendedDAO and hands the random-order
 * queries to RecommendedComponent. Writes log any failure and wrap it in CommunityException, while
 * reads return whatever the DAO or component gives, exceptions included.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.RecommendedDAO;
import com.drarolia.community.core.entity.Recommended;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.RecommendedService;
import com.drarolia.community.core.service.components.RecommendedComponent;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RecommendedServiceImp implements RecommendedService {

	private static final Log logger = LogFactory.getLog(RecommendedServiceImp.class);

	private RecommendedDAO recommendedDAO;

	private CuserInfoDAO cuserInfoDAO;

	private RecommendedComponent recommendedComponent;

	public RecommendedDAO getRecommendedDAO() {
		return recommendedDAO;
	}

	public void setRecommendedDAO(RecommendedDAO recommendedDAO) {
		this.recommendedDAO = recommendedDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}
	
	public RecommendedComponent getRecommendedComponent() {
		return recommendedComponent;
	}

	public void setRecommendedComponent(RecommendedComponent recommendedComponent) {
		this.recommendedComponent = recommendedComponent;
	}

	@Override
	public Recommended createRecommended(Recommended recommended) throws CommunityException {
		try {
			// The DAO's return value is ignored and the same object is returned, so any field set
			// by the insert is visible only if the DAO writes it onto this instance.
			recommendedDAO.insertRecommended(recommended);
			return recommended;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public Recommended updateRecommended(Recommended recommended) throws CommunityException {

		try {
			// Follows the same pattern as create: the argument itself is returned whether or not
			// the update changed a row.
			recommendedDAO.updateRecommended(recommended);
			return recommended;
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}
	}

	@Override
	public void removeRecommendedByID(Long id) throws CommunityException {

		try {
			recommendedDAO.deleteRecommendedByID(id);
		} catch (Exception ex) {
			logger.error(ex);
			throw new CommunityException(ex);
		}

	}

	@Override
	public Recommended findRecommendedByID(Long id) {

		return recommendedDAO.findRecommendedByID(id);
	}

	@Override
	public List<Recommended> findRecommendedByTypeBeginDateTimeEndDateTimePage(Integer type, Long beginDateTime, Long endDateTime, String sortField,
			String sortType, Integer startIndex, Integer endIndex) {

		// Passes the type, time window, sort and page bounds through unchanged. The count method
		// below takes the same filters without paging, so the two can be paired to page through
		// results.
		return recommendedDAO.findRecommendedByTypeBeginDateTimeEndDateTimePage(type, beginDateTime, endDateTime, sortField, sortType, startIndex,
				endIndex);

	}

	@Override
	public Integer findRecommendedByTypeBeginDateTimeEndDateTimeCount(Integer type, Long beginDateTime, Long endDateTime) {

		return recommendedDAO.findRecommendedByTypeBeginDateTimeEndDateTimeCount(type, beginDateTime, endDateTime);
	}

	@Override
	public List<Object> findRecommendedObjectsByRandPage(Integer type, Long beginDateTime, Long endDateTime, Integer startIndex, Integer endIndex) {

		// Random selection is done by RecommendedComponent, not by the DAO, and its count method
		// takes the same type and time window.
		return recommendedComponent.findRecommendedObjectsByRandPage(type, beginDateTime, endDateTime, startIndex, endIndex);
	}

	@Override
	public Integer findRecommendedObjectsByRandCount(Integer type, Long beginDateTime, Long endDateTime) {

		return recommendedComponent.findRecommendedObjectsByRandCount(type, beginDateTime, endDateTime);
	}
}
