/*
 * Serves trip wishes by pairing rows from the trip wish DAO with status objects from the status
 * service. Most list methods first load TripWish rows, then fetch one StatusObj per row by its
 * status ID and user ID, and may then filter, sort with MyCompare or cut a page in memory. Write
 * methods pass straight to the DAO, log any exception and rethrow it wrapped in
 * CommunityException. The DAOs, status service and status component are injected through setters
 * and must be set before the methods that use them run, since nothing here checks them for null.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.MyCompare;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.TripWishDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.TripWish;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.StatusService;
import com.drarolia.community.core.service.TripWishService;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.vo.StatusObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TripWishServiceImp implements TripWishService {
	
	private static final Log logger = LogFactory.getLog(TripWishServiceImp.class);
	
	private TripWishDAO tripWishDAO;
	private StatusComponent statusComponent;
	private StatusService statusService;
	private UserRelationshipDAO userRelationshipDAO;

	public UserRelationshipDAO getUserRelationshipDAO() {
		return userRelationshipDAO;
	}

	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}

	public TripWishDAO getTripWishDAO() {
		return tripWishDAO;
	}

	public void setTripWishDAO(TripWishDAO tripWishDAO) {
		this.tripWishDAO = tripWishDAO;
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

	@Override
	public TripWish createTripWish(TripWish tripWish)
			throws CommunityException {
		// Any exception from the DAO is logged and rethrown wrapped, so callers see only
		// CommunityException here; updateTripWish and deleteTripWish do the same.
		try{
			return this.getTripWishDAO().createTripWish(tripWish);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	
	@Override
	public TripWish updateTripWish(TripWish tripWish)
			throws CommunityException {
		try{
			return this.getTripWishDAO().updateTripWish(tripWish);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<TripWish> findAllTripWish(Integer guessType, String filedStr,
			String order, Integer pageIndex, Integer pageSize) {
		return this.getTripWishDAO().findAllTripWish(guessType, filedStr, order, pageIndex, pageSize);
	}
	
	@Override
	public Integer findTripWishCount() {
		Integer tripCount = this.getTripWishDAO().findTripWishCount();
		// A null count from the DAO is reported as 0, so callers need no null check.
		return tripCount == null ? 0 : tripCount;
	}

	@Override
	public void deleteTripWish(Long userId, Long statusId)
			throws CommunityException {
		try{
			this.getTripWishDAO().deleteTripWish(userId, statusId);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	@Override
	public List<TripWish> findTripWishByUserId(Long userId) {
		return this.getTripWishDAO().findTripWishByUserId(userId);
	}

	@Override
	public TripWish findTripWishByStatusId(Long statusId) {
		return this.getTripWishDAO().findTripWishByStatusId(statusId);
	}
	
	@Override
	public List<Map<String, Integer>> findTopTripWishUser() {
		return this.getTripWishDAO().findTopTripWishUser();
	}
	
	@Override
	public Integer findTripWishCountByGuessType(Integer guessType) {
		return this.getTripWishDAO().findTripWishCountByGuessType(guessType);
	}

	@Override
	public TripWish findTripWishById(Long wishId) {
		return this.getTripWishDAO().findTripWishById(wishId);
	}

	@Override
	public List<TripWish> findTripWishByGuessType(Integer guessType) {
		return this.getTripWishDAO().findTripWishByGuessType(guessType);
	}

	
	@Override
	public List<StatusObj> findtripwish(Integer guessType) {
		
		List<TripWish> tripWishList = findTripWishByGuessType(guessType);
		List<StatusObj> tripWishLists = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		// Each wish yields one status looked up by its own status ID and owner. The whole list is
		// re-sorted with MyCompare after every add, so the returned order is MyCompare's order,
		// not the DAO's.
		for(int i=0;i<tripWishList.size();i++){
			Long statusId = tripWishList.get(i).getStatusId();
			Long userId = tripWishList.get(i).getUserId();
			tripWishLists.add(statusService.findStatusByIDiUserID(statusId, userId));
             Collections.sort(tripWishLists, new MyCompare());
		}
		return tripWishLists;
	}
	
	@Override
	public List<StatusObj> findMySupTripWish(Long userId, Integer guessType,
			String filedStr, String order, Integer pageIndex, Integer pageSize) {
		// Scans every trip wish, not only one guess type, and asks the status service for this
		// user's paged wish responses on each status. Statuses for which it returns null are
		// dropped, so the result can be shorter than the wish list.
		List<TripWish> tripWishList = this.getTripWishDAO().findAllTripWish();
		List<StatusObj> list = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for(int i=0;i<tripWishList.size();i++){
			Long statusId = tripWishList.get(i).getStatusId();
			statusObj = this.getStatusService().findStatusWishResponsesByUserIDAndStatusIDWishTypePage(userId, statusId, guessType, filedStr, order, pageIndex, pageSize);
			if(statusObj != null)list.add(statusObj);
		}
		
		return list;
	}

	@Override
	public List<TripWish> findTripWishLowPrice(Integer guessType) {
		
		return this.getTripWishDAO().findTripWishLowPrice(guessType);
	}
	
	@Override
	public List<StatusObj> findUserTripWishSupport(Long userId) {
		
		StatusObj statusObj = null;
		List<StatusObj> tripWishs = new ArrayList<StatusObj>();
		List<TripWish> tripWishList = this.findTripWishByUserId(userId);
		// Keeps the DAO's order for this user's wishes and attaches each TripWish to its status;
		// findUserWishByAppointId picks from this order by position.
		for(int i=0;i<tripWishList.size();i++){
			Long statusId = tripWishList.get(i).getStatusId();
			statusObj = statusService.findStatusByIDiUserID(statusId, userId);
			statusObj.setTripWish(tripWishList.get(i));
			tripWishs.add(statusObj);
		}
		return tripWishs;
	}

	@Override
	public StatusObj findTopTripSupport() {
		List<TripWish> tripWishList = this.getTripWishDAO().findAllTripWish();
		List<StatusObj> tripWishs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for(int i=0;i<tripWishList.size();i++){
			Long statusId = tripWishList.get(i).getStatusId();
			Long userId = tripWishList.get(i).getUserId();
			tripWishs.add(statusService.findStatusByIDiUserID(statusId, userId));
             Collections.sort(tripWishs, new MyCompare());
		}
		// The first element after sorting with MyCompare is the result; with no trip wishes at all
		// the method returns null.
		if(tripWishs.size() != 0){
			statusObj = tripWishs.get(0);
		}else{
			statusObj = null;
		}
		return statusObj;
	}
	
	@Override
	public Integer findTripWishCountByFriends(String filedStr, String order) {
		return this.getTripWishDAO().findTripWishCountByFriends(filedStr, order);
	}

	@Override
	public List<StatusObj> findTripWishAllPage(Integer pageIndex, Integer pageSize){
		StatusObj statusObj = null;
		List<StatusObj> tripWishs = new ArrayList<StatusObj>();
		// Fixed to guess type 1 and ordered by statusID descending; pageIndex and pageSize go to
		// the DAO unchanged, and the statuses keep that order.
		List<TripWish> tripWishList = this.getTripWishDAO().findAllTripWish(1, "statusID", "desc", pageIndex, pageSize);
		for(int i=0;i<tripWishList.size();i++){
			Long statusId = tripWishList.get(i).getStatusId();
			Long userId = tripWishList.get(i).getUserId();
			tripWishs.add(this.getStatusService().findStatusByIDiUserID(statusId, userId));
		}
		return tripWishs;
	}

	@Override
	public StatusObj findTripWishStatusByStatusIDUserID(Long statusID, Long userID) {
		
		return this.getStatusService().findStatusByIDiUserID(statusID, userID);
	}

	@Override
	public List<StatusObj> findFriendTripWish(Long userID, Integer pageIndex, Integer pageSize)
			{
		List<TripWish> tripWishList = findTripWishByGuessType(1);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		List<StatusObj> statusObjListPage = new ArrayList<StatusObj>();
		// Friend IDs are read from the relationship partition chosen by hashing the user ID with
		// the modulus the status component supplies. The user is then appended so their own wishes
		// are included.
		Integer specialNum = Util.getHashNum(userID, this.getStatusComponent().getUserRelationshipMod());
		List<Long> friendList = this.getUserRelationshipDAO().findUserRelationshipUserIDByUserID(specialNum, userID);
		friendList.add(userID);
		
		// Friends form the outer loop and wishes the inner one, so results are grouped by friend
		// in the order the relationship DAO returned them. Only guess type 1 wishes are
		// considered.
		for(int i =0;i<friendList.size();i++){
			for(int j=0;j<tripWishList.size();j++){
				if(friendList.get(i).equals(tripWishList.get(j).getUserId())){
					Long statusId = tripWishList.get(j).getStatusId();
					statusObjs.add(this.getStatusService().findStatusByIDiUserID(statusId,tripWishList.get(j).getUserId()));
				}
			}
		}
		// pageIndex is used as a start offset, not a page number. With 10 matches, pageIndex 3 and
		// pageSize 4, the slice is indices 3 to 6. When pageSize is at least the match count, or
		// either argument is null, the full list is returned and pageIndex is ignored.
		if(pageIndex != null && pageSize != null){
			if(pageSize < statusObjs.size()){
				Integer fromIndex = pageIndex;
				Integer endIndex = (pageIndex + pageSize) < statusObjs.size() ? (pageIndex + pageSize) : statusObjs.size();
				for(int i=fromIndex; i< endIndex; i++ ){
					statusObjListPage.add(statusObjs.get(i));
				}
				return statusObjListPage;
			}
		}
		return statusObjs;
	}

	@Override
	public List<StatusObj> findTripWishByStatusText(String queryStr, Integer pageIndex, Integer pageSize) {
		List<TripWish> tripWishList = this.getTripWishDAO().findAllTripWish();
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		List<StatusObj> statusObjListPage = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for(int i=0; i < tripWishList.size(); i++){
			Long userID = tripWishList.get(i).getUserId();
			Long statusID = tripWishList.get(i).getStatusId();
			statusObj = this.getStatusService().findStatusByIDiUserID(statusID, userID);
			// Matching is a plain case-sensitive substring test on the status text, made after
			// loading a status for every trip wish; the paging below works as in
			// findFriendTripWish.
			if(statusObj.getStatusText().indexOf(queryStr) != -1){
				statusObjs.add(statusObj);
			}
		}
		if(pageIndex != null && pageSize != null){
			if(pageSize < statusObjs.size()){
				Integer fromIndex = pageIndex;
				Integer endIndex = (pageIndex + pageSize) < statusObjs.size() ? (pageIndex + pageSize) : statusObjs.size();
				for(int i=fromIndex; i< endIndex; i++ ){
					statusObjListPage.add(statusObjs.get(i));
				}
				return statusObjListPage;
			}
		}
		return statusObjs;
	}

	@Override
	public Integer findTripWishUserCount() {
		
		// The DAO returns a collection and only its size is used as the count; findTwinCount does
		// the same.
		Integer userCount = this.getTripWishDAO().findWishUserCount().size();
		return userCount == null ? 0 : userCount;
	}
	
	@Override
	public Integer findTwinCount() {
		Integer twinCount = this.getTripWishDAO().findTwinCount().size();
		return twinCount == null ? 0 : twinCount;
	}

	@Override
	public StatusObj findUserWishByAppointId(Long userId, Integer appointId) {
		// appointId is one-based against the order from findUserTripWishSupport, so appointId 1
		// gives the first wish status. A value of 0 or above the list size makes List.get throw
		// IndexOutOfBoundsException.
		List<StatusObj> statusObjs = findUserTripWishSupport(userId);
		return statusObjs.get(appointId-1);
	}

}
