/*
 * Service over ActivePrizeDAO for prize records. Before an insert or update, it sets the record's
 * currentTime to the date string Util.getDate makes from its createTime. Per-user lookups match on
 * such a date string, built either from the system clock (today) or from a millisecond time the
 * caller passes. Only updateActivePrize logs failures and wraps them in CommunityException; the
 * other methods hand their arguments and results straight to and from the DAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.ActivePrizeDAO;
import com.drarolia.community.core.entity.ActivePrize;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ActivePrizeService;

import java.util.Calendar;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ActivePrizeServiceImp implements ActivePrizeService {

	private static final Log logger = LogFactory
			.getLog(ActivePrizeServiceImp.class);

	private ActivePrizeDAO activePrizeDAO;

	public ActivePrizeDAO getActivePrizeDAO() {
		return activePrizeDAO;
	}

	public void setActivePrizeDAO(ActivePrizeDAO activePrizeDAO) {
		this.activePrizeDAO = activePrizeDAO;
	}

	@Override
	public ActivePrize createActivePrize(ActivePrize activePrize)
			throws CommunityException {
		// The date comes from createTime, not from the clock, so createTime must be set before
		// this call.
		activePrize.setCurrentTime(Util.getDate(activePrize.getCreateTime()));
		return getActivePrizeDAO().insertActivePrize(activePrize);
	}

	@Override
	public ActivePrize updateActivePrize(ActivePrize activePrize)
			throws CommunityException {
		// Any exception, whether from the date conversion or the DAO, is logged and rethrown as
		// CommunityException.
		try {
			activePrize.setCurrentTime(Util.getDate(activePrize
					.getCreateTime()));
			return getActivePrizeDAO().updateActivePrize(activePrize);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<ActivePrize> findActivePrize(Integer conditionType,
			String orderField, String orderType, Integer startNum,
			Integer pageCount) {

		return getActivePrizeDAO().findActivePrize(conditionType, orderField,
				orderType, startNum, pageCount);
	}

	@Override
	public void removeActivePrize(Long id, Integer type)
			throws CommunityException {
		// The type is forwarded unchanged, so the DAO alone decides which rows it selects.
		getActivePrizeDAO().deletActivePrize(id, type);

	}

	@Override
	public ActivePrize findActivePrizeById(Long id) {
		return getActivePrizeDAO().findActivePrizeById(id);
	}

	@Override
	public Integer findActivePrizeCount(Integer type) {
		return getActivePrizeDAO().findActivePrizeCount(type);
	}

	@Override
	public ActivePrize findByUserIdAndTime(Long userID) {
		// Builds today's date string from the system clock, so the lookup matches only records
		// whose currentTime falls on the same day.
		String date = Util.getDate(Calendar.getInstance().getTimeInMillis());
		return getActivePrizeDAO().findByUserIdAndTime(userID, date);
	}

	@Override
	public ActivePrize findByUserIdAndTime(Long userID, Integer type) {
		String date = Util.getDate(Calendar.getInstance().getTimeInMillis());
		// This overload also filters by type and goes through findByUserIdAndTimeAll instead of
		// findByUserIdAndTime.
		return getActivePrizeDAO().findByUserIdAndTimeAll(userID, type, date);
	}

	@Override
	public ActivePrize findByUserTime(Long userID, Integer type, Long time) {
		// The query is the same as the typed overload above, but for the day of the given
		// millisecond time, so past or future days can be checked.
		String date = Util.getDate(time);
		return getActivePrizeDAO().findByUserIdAndTimeAll(userID, type, date);
	}

	@Override
	public List<ActivePrize> findActivePrizeByWinType(String prizeType,
			Integer conditio, String status, String orderType,
			Integer startNum, Integer pageCount) {
		return getActivePrizeDAO().findActivePrizeByWinType(prizeType,
				conditio, status, orderType, startNum, pageCount);
	}

	@Override
	public Integer findActivePrizeByWinTypeCount(String prizeType,
			Integer conditio) {
		return getActivePrizeDAO().findActivePrizeByWinTypeCount(prizeType,
				conditio);
	}
}
