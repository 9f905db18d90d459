/*
 * Manages wishes. Plain create, update, delete and lookup calls go to ManageWishDAO, while the
 * methods that return StatusObj fetch each wish's status through StatusService and then keep, sort
 * or pick from those results. Two correction methods recount the wish responses for each status
 * and write the counts back into the matching StatusCount row. The count of support responses is
 * always refreshed, and the trip-wish pass also refreshes the against count. Each correction
 * computes two table hash ids from the status id with Util.getHashNum, one with the response mod
 * and one with the count mod, and hands them to the DAOs with the status id.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.MyCompare;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.ManageWishDAO;
import com.drarolia.community.core.dao.TripWishDAO;
import com.drarolia.community.core.entity.ManageWish;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.entity.TripWish;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ManageWishService;
import com.drarolia.community.core.service.StatusService;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.vo.StatusObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ManageWishServiceImp implements ManageWishService {

	private static final Log logger = LogFactory.getLog(ManageWishServiceImp.class);

	private ManageWishDAO manageWishDAO;

	private StatusComponent statusComponent;

	private StatusService statusService;

	private TripWishDAO tripWishDAO;

	public ManageWishDAO getManageWishDAO() {
		return manageWishDAO;
	}

	public void setManageWishDAO(ManageWishDAO manageWishDAO) {
		this.manageWishDAO = manageWishDAO;
	}

	public StatusComponent getStatusComponent() {
		return statusComponent;
	}

	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}

	public StatusService getStatusService() {
		return statusService;
	}

	public void setStatusService(StatusService statusService) {
		this.statusService = statusService;
	}

	public TripWishDAO getTripWishDAO() {
		return tripWishDAO;
	}

	public void setTripWishDAO(TripWishDAO tripWishDAO) {
		this.tripWishDAO = tripWishDAO;
	}

	public ManageWish createManageWish(ManageWish manageWish) throws CommunityException {
		try {
			return this.getManageWishDAO().createManageWish(manageWish);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public ManageWish updateManageWish(ManageWish manageWish) throws CommunityException {
		try {
			// Calls the DAO's updateSendIntegral rather than a method named for a full update, so
			// the columns written are whatever that call writes.
			return this.getManageWishDAO().updateSendIntegral(manageWish);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public List<ManageWish> findAllManageWish(Integer isDisplay, String sort, String group, Integer pageNo,
			Integer pageSize) {
		return this.getManageWishDAO().findAllManageWish(isDisplay, sort, group, pageNo, pageSize);
	}

	public Integer findManageWishCount() {
		Integer count = this.getManageWishDAO().findManageWishCount();
		// A null count from the DAO is turned into 0, so callers can use the result without a null
		// check.
		return (count == null ? 0 : count.intValue());
	}

	public void deleteManageWish(Long manageWishID, Long statusID) {
		this.getManageWishDAO().deleteManageWish(manageWishID, statusID);
	}

	public List<ManageWish> findAllByWineId(Integer wineId) {

		return this.getManageWishDAO().findAllByWineId(wineId);
	}

	public ManageWish findWishByUserId(Long userId) {

		return this.getManageWishDAO().findWishByUserId(userId);
	}

	public ManageWish findWishByStatusId(Long statusId) {

		return this.getManageWishDAO().findManageWishByStatusId(statusId);
	}

	public List<Map<String, Integer>> findUserCount() {

		return this.getManageWishDAO().findUserCount();
	}

	/**
	 * Builds one StatusObj per wish for the given wine, looking each one up by the wish's status
	 * id and user id, and orders the list with MyCompare.
	 */
	@SuppressWarnings("unchecked")
	public List<StatusObj> findwish(Integer wineId) {
		List<ManageWish> manageWishs = this.findAllByWineId(wineId);
		List<StatusObj> listStatus = new ArrayList<StatusObj>();
		Long statusId = null;
		Long userId = null;
		StatusObj status = null;
		for (int i = 0; i < manageWishs.size(); i++) {
			statusId = manageWishs.get(i).getStatusId();
			userId = manageWishs.get(i).getUserId();
			status = this.statusService.findStatusByIDiUserID(statusId, userId);
			listStatus.add(status);
			// The sort runs after each add, so the list the caller receives is in MyCompare order.
			Collections.sort(listStatus, new MyCompare());
		}
		return listStatus;
	}

	/**
	 * Loads every wish, not one page. For each wish tied to a wine, it asks StatusService for that
	 * status filtered by user, wish type, wine name and group, and keeps only the non-null
	 * results.
	 */
	@SuppressWarnings("unchecked")
	public List<StatusObj> findMySupWish(Long userId, Integer wishType, String wineName, String groupName, Integer pageNo,
			Integer pageSize) {
		List<ManageWish> listManage = this.getManageWishDAO().findAllWish();
		List<StatusObj> listStatus = new ArrayList<StatusObj>();
		Long statusId = null;
		StatusObj status = null;
		// 遍历所有心愿，并判断是否心愿
		for (int i = 0; i < listManage.size(); i++) {
			// Wishes whose wine id is 0 are skipped.
			if (listManage.get(i).getWineId() != 0) {
				statusId = listManage.get(i).getStatusId();
				// pageNo and pageSize go to each per-status lookup, not to the wish list. So with
				// 50 wine wishes and a pageSize of 10, the result can still hold up to 50 entries.
				status = this.getStatusService().findStatusWishResponsesByUserIDAndStatusIDWishTypePage(userId,
						statusId, wishType, wineName, groupName, pageNo, pageSize);
				// 判断status是否有指定酒自己支持过
				if (status != null) {
					listStatus.add(status);
				}
			}
		}
		return listStatus;
	}

	/**
	 * Uses the same lookup and MyCompare ordering as findwish but returns only the first element,
	 * or null when the wine has no wishes.
	 */
	@SuppressWarnings("unchecked")
	public StatusObj findTopSupport(Integer wineId) {
		List<ManageWish> manageWishs = findAllByWineId(wineId);
		List<StatusObj> listStatus = new ArrayList<StatusObj>();
		Long statusId = null;
		Long userId = null;
		StatusObj status = null;
		StatusObj statusResult = null;
		for (int i = 0; i < manageWishs.size(); i++) {
			statusId = manageWishs.get(i).getStatusId();
			userId = manageWishs.get(i).getUserId();
			status = this.statusService.findStatusByIDiUserID(statusId, userId);
			listStatus.add(status);
			Collections.sort(listStatus, new MyCompare());
		}
		if (listStatus.size() != 0) {
			statusResult = listStatus.get(0);
		} else {
			statusResult = null;
		}
		return statusResult;
	}

	// 获取自己支持过的和自己发过的心愿
	public StatusObj findUserSupport(Long userId) {
		StatusObj statusResult = null;
		Long statusId = null;
		// 根据用户找到自己心愿的statusID
		ManageWish wish = findWishByUserId(userId);
		// A user with no wish gets null instead of a status lookup with a null status id.
		if (wish == null) {
			return null;
		}
		statusId = wish.getStatusId();
		// Only the single wish that findWishByUserId returns is considered.
		statusResult = this.statusService.findStatusByIDiUserID(statusId, userId);
		return statusResult;
	}

	/**
	 * @Description: 修正心愿支持数
	 * @return void
	 */
	@SuppressWarnings("unchecked")
	public void saveTripWishCorrect() throws CommunityException {
		// Walks every wish in the table, so the cost grows with the total number of wishes. The
		// list is loaded outside the try, so a failure while loading it is not wrapped in
		// CommunityException.
		List<ManageWish> stw = this.getManageWishDAO().findAllWish();
		try {
			for (ManageWish s : stw) {
				// Wish type 1 is counted against the response table chosen by the response mod.
				Integer hashID = Util.getHashNum(s.getStatusId(),
						getStatusComponent().getStatusWishResponseMod());
				// 1: 支持
				Integer supportNum = getStatusComponent().getStatusWishResponseDAO()
						.findStatusWishResponseCountByStatusIDWishType(hashID, s.getStatusId(), 1);

				// A second hash id, taken from the status hash mod, selects the count table. It is
				// also set on the StatusCount, so the update goes to the same table the row was
				// read from.
				Integer hashID1 = Util.getHashNum(s.getStatusId(), getStatusComponent().getStatusHashMod());
				StatusCount sc = getStatusComponent().getStatusCountDAO()
						.findStatusCountByIDUserID(hashID1, s.getStatusId(), s.getUserId());
				// A status that has no count row is skipped, and no row is created for it.
				if (sc != null) {
					sc.setSupportNum(supportNum);
					sc.setTableHashID(hashID1);
					getStatusComponent().getStatusCountDAO().updateStatusCount(sc);
				}
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * @Description: 修正心愿支持数与反对数
	 * @throws CommunityException
	 * @return void
	 */
	@SuppressWarnings("unchecked")
	public void saveCorrect() throws CommunityException {
		// Applies the same correction as saveTripWishCorrect, but over TripWish rows, and also
		// refreshes the against count using wish type 2. Both counts are read from the same
		// response table.
		List<TripWish> stw = this.getTripWishDAO().findAllTripWish();
		try {
			for (TripWish s : stw) {
				Integer hashID = Util.getHashNum(s.getStatusId(),
						getStatusComponent().getStatusWishResponseMod());
				// 1: 支持, 2: 反对
				Integer supportNum = getStatusComponent().getStatusWishResponseDAO()
						.findStatusWishResponseCountByStatusIDWishType(hashID, s.getStatusId(), 1);
				Integer awn = getStatusComponent().getStatusWishResponseDAO()
						.findStatusWishResponseCountByStatusIDWishType(hashID, s.getStatusId(), 2);

				Integer hashID1 = Util.getHashNum(s.getStatusId(), getStatusComponent().getStatusHashMod());
				StatusCount sc = getStatusComponent().getStatusCountDAO().findStatusCountByIDUserID(hashID1,
						s.getStatusId(), s.getUserId());
				// An exception on one row stops the loop, so rows after it stay uncorrected while
				// rows already updated keep their new counts.
				if (sc != null) {
					sc.setSupportNum(supportNum);
					sc.setAgainstNum(awn);
					sc.setTableHashID(hashID1);
					getStatusComponent().getStatusCountDAO().updateStatusCount(sc);
				}
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

}
