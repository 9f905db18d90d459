/*
 * Records users' responses to paid surveys and, after each write, recounts that survey's responses
 * and stores the totals on the PaidSurvey row. createCuserPaidSurveyInResponse also grants the
 * rewards for a completed response: points, starry points and, if configured, a coupon code. The
 * follow-based queries read the user's comma-separated followed IDs, keep the numeric ones and
 * query by that ID list. Every collaborator is injected through a setter and used without null
 * checks, so all of them must be set before any method runs. The write methods log any exception
 * and rethrow it as CommunityException; the read methods let exceptions pass through.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.FollowsPaidSurveyVoComparator;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserDetailDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.Coupon;
import com.drarolia.community.core.entity.CuserCouponCode;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.CuserPaidSurvey;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.entity.PointsRecord;
import com.drarolia.community.core.entity.StarryPointsRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserPaidSurveyService;
import com.drarolia.community.core.service.components.CuserCouponCodeComponent;
import com.drarolia.community.core.service.components.CuserInfoComponent;
import com.drarolia.community.core.service.components.CuserPaidSurveyComponent;
import com.drarolia.community.core.service.components.PaidSurveyComponent;
import com.drarolia.community.core.service.components.PointComponent;
import com.drarolia.community.core.service.components.StarryPointsComponent;
import com.drarolia.community.core.vo.CuserPaidSurveyPsVo;
import com.drarolia.community.core.vo.CuserPaidSurveyVo;
import com.drarolia.community.core.vo.DbMarketCouponQueryVo;
import com.drarolia.community.core.vo.FollowsPaidSurveyObj;
import com.drarolia.community.core.vo.FollowsPaidSurveyVo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CuserPaidSurveyServiceImp implements CuserPaidSurveyService {
	/**
	 * Shared by every write method to log the underlying exception before it is wrapped in
	 * CommunityException.
	 */
	private static final Log logger = LogFactory
			.getLog(CuserPaidSurveyServiceImp.class);

	/**
	 * Collaborators injected through the setters below; each stays null until set, and the methods
	 * use them directly without checking.
	 */
	private CuserPaidSurveyDAO cuserPaidSurveyDAO;
	private CuserInfoComponent cuserInfoComponent;
	private UserDAO userDAO;
	private CuserPaidSurveyComponent cuserPaidSurveyComponent;
	private PointComponent pointComponent;
	private StarryPointsComponent starryPointsComponent;
	private CouponDAO couponDAO;
	private CuserCouponCodeComponent cuserCouponCodeComponent;
	private PaidSurveyComponent paidSurveyComponent;
	private PaidSurveyDAO paidSurveyDAO;
	private CuserInfoDAO cuserInfoDAO;
	private CuserDetailDAO cuserDetailDAO;

	/**
	 * @return the cuserInfoDAO
	 */
	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	/**
	 * @param cuserInfoDAO the cuserInfoDAO to set
	 */
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	/**
	 * @return the cuserDetailDAO
	 */
	public CuserDetailDAO getCuserDetailDAO() {
		return cuserDetailDAO;
	}

	/**
	 * @param cuserDetailDAO the cuserDetailDAO to set
	 */
	public void setCuserDetailDAO(CuserDetailDAO cuserDetailDAO) {
		this.cuserDetailDAO = cuserDetailDAO;
	}

	/**
	 * @return the paidSurveyDAO
	 */
	public PaidSurveyDAO getPaidSurveyDAO() {
		return paidSurveyDAO;
	}

	/**
	 * @param paidSurveyDAO
	 *            the paidSurveyDAO to set
	 */
	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}

	/**
	 * @return the cuserPaidSurveyDAO
	 */
	public CuserPaidSurveyDAO getCuserPaidSurveyDAO() {
		return cuserPaidSurveyDAO;
	}

	/**
	 * @param cuserPaidSurveyDAO
	 *            the cuserPaidSurveyDAO to set
	 */
	public void setCuserPaidSurveyDAO(CuserPaidSurveyDAO cuserPaidSurveyDAO) {
		this.cuserPaidSurveyDAO = cuserPaidSurveyDAO;
	}

	/**
	 * @return the cuserInfoComponent
	 */
	public CuserInfoComponent getCuserInfoComponent() {
		return cuserInfoComponent;
	}

	/**
	 * @param cuserInfoComponent
	 *            the cuserInfoComponent to set
	 */
	public void setCuserInfoComponent(CuserInfoComponent cuserInfoComponent) {
		this.cuserInfoComponent = cuserInfoComponent;
	}

	/**
	 * @return the userDAO
	 */
	public UserDAO getUserDAO() {
		return userDAO;
	}

	/**
	 * @param userDAO
	 *            the userDAO to set
	 */
	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	/**
	 * @return the cuserPaidSurveyComponent
	 */
	public CuserPaidSurveyComponent getCuserPaidSurveyComponent() {
		return cuserPaidSurveyComponent;
	}

	/**
	 * @param cuserPaidSurveyComponent
	 *            the cuserPaidSurveyComponent to set
	 */
	public void setCuserPaidSurveyComponent(
			CuserPaidSurveyComponent cuserPaidSurveyComponent) {
		this.cuserPaidSurveyComponent = cuserPaidSurveyComponent;
	}

	/**
	 * @return the pointComponent
	 */
	public PointComponent getPointComponent() {
		return pointComponent;
	}

	/**
	 * @param pointComponent
	 *            the pointComponent to set
	 */
	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	/**
	 * @return the starryPointsComponent
	 */
	public StarryPointsComponent getStarryPointsComponent() {
		return starryPointsComponent;
	}

	/**
	 * @param starryPointsComponent
	 *            the starryPointsComponent to set
	 */
	public void setStarryPointsComponent(
			StarryPointsComponent starryPointsComponent) {
		this.starryPointsComponent = starryPointsComponent;
	}

	/**
	 * @return the couponDAO
	 */
	public CouponDAO getCouponDAO() {
		return couponDAO;
	}

	/**
	 * @param couponDAO
	 *            the couponDAO to set
	 */
	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	/**
	 * @return the cuserCouponCodeComponent
	 */
	public CuserCouponCodeComponent getCuserCouponCodeComponent() {
		return cuserCouponCodeComponent;
	}

	/**
	 * @param cuserCouponCodeComponent
	 *            the cuserCouponCodeComponent to set
	 */
	public void setCuserCouponCodeComponent(
			CuserCouponCodeComponent cuserCouponCodeComponent) {
		this.cuserCouponCodeComponent = cuserCouponCodeComponent;
	}

	/**
	 * @return the paidSurveyComponent
	 */
	public PaidSurveyComponent getPaidSurveyComponent() {
		return paidSurveyComponent;
	}

	/**
	 * @param paidSurveyComponent
	 *            the paidSurveyComponent to set
	 */
	public void setPaidSurveyComponent(
			PaidSurveyComponent paidSurveyComponent) {
		this.paidSurveyComponent = paidSurveyComponent;
	}


	/**
	 * Generates a random UUID id and sets direction 0 before inserting, then refreshes the
	 * survey's response counters. The insert must come first so that both counts include the new
	 * row.
	 */
	@Override
	public CuserPaidSurvey createCuserPaidSurvey(CuserPaidSurvey cuserPaidSurvey) throws CommunityException {
		try {
			cuserPaidSurvey.setId(UUID.randomUUID().toString());
			cuserPaidSurvey.setDirection(0);
			cuserPaidSurveyDAO.insertCuserPaidSurvey(cuserPaidSurvey);
			// Completed 1 counts finished responses; null counts all responses. For example, 3
			// finished out of 5 rows gives responseCompletedCount 3 and responseCount 5, and a
			// null count is stored as 0.
			Integer doneCount = getCuserPaidSurveyDAO().findCuserPaidSurveyCountBySurveyID(cuserPaidSurvey.getSurveyID(), 1, null);
			Integer totalDoneCount = getCuserPaidSurveyDAO().findCuserPaidSurveyCountBySurveyID(cuserPaidSurvey.getSurveyID(), null, null);
			PaidSurvey paidSurvey = getPaidSurveyDAO().findPaidSurveyByID(cuserPaidSurvey.getSurveyID());
			paidSurvey.setResponseCount(totalDoneCount == null ? 0 : totalDoneCount);
			paidSurvey.setResponseCompletedCount(doneCount == null ? 0 : doneCount);
			getPaidSurveyDAO().updatePaidSurvey(paidSurvey);
			return cuserPaidSurvey;
		} catch (Exception e) {
			// Any failure in the steps above is logged and rethrown as CommunityException, so
			// callers handle a single checked type.
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * Saves the changed row, asks the info component to refresh the user's done-survey count, then
	 * recounts the survey's responses. The row is saved first so both counts reflect the change.
	 */
	@Override
	public CuserPaidSurvey updateCuserPaidSurvey(CuserPaidSurvey cuserPaidSurvey) throws CommunityException {
		try {
			cuserPaidSurveyDAO.updateCuserPaidSurvey(cuserPaidSurvey);
			getCuserInfoComponent().updateDoneSurveyCount(cuserPaidSurvey.getUserID());
			Integer doneCount = getCuserPaidSurveyDAO().findCuserPaidSurveyCountBySurveyID(cuserPaidSurvey.getSurveyID(), 1, null);
			Integer totalDoneCount = getCuserPaidSurveyDAO().findCuserPaidSurveyCountBySurveyID(cuserPaidSurvey.getSurveyID(), null, null);
			PaidSurvey paidSurvey = getPaidSurveyDAO().findPaidSurveyByID(cuserPaidSurvey.getSurveyID());
			paidSurvey.setResponseCount(totalDoneCount == null ? 0 : totalDoneCount);
			paidSurvey.setResponseCompletedCount(doneCount == null ? 0 : doneCount);
			getPaidSurveyDAO().updatePaidSurvey(paidSurvey);
			return cuserPaidSurvey;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeCuserPaidSurveyByIDUserID(String id, Long userID) throws CommunityException {
		try {
			// The delete is matched on both the record id and the owning userID.
			getCuserPaidSurveyDAO().deleteCuserPaidSurveyByIDUserID(id, userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public CuserPaidSurvey findCuserPaidSurveyByIDUserID(String id, Long userID) {
		// Lookups from here to the follow-based queries pass their arguments straight to the DAO
		// without validation or enrichment.
		return cuserPaidSurveyDAO.findCuserPaidSurveyByIDUserID(id, userID);
	}

	@Override
	public CuserPaidSurvey findCuserPaidSurveyByIDUserIDSurveyIDDirection(String id, Long userID, String surveyID, Integer direction) {
		return cuserPaidSurveyDAO.findCuserPaidSurveyByIDUserIDSurveyIDDirection(id, userID, surveyID, direction);
	}

	@Override
	public CuserPaidSurvey findCuserPaidSurveyByUserIDSurveyIDCompleted(Long userID, String surveyID, Integer completed) {
		return getCuserPaidSurveyDAO().findCuserPaidSurveyByUserIDSurveyIDCompleted(userID, surveyID, completed);
	}

	@Override
	public Integer findCuserPaidSurveyByUserIDCount(Long userID) {
		return getCuserPaidSurveyDAO().findCuserPaidSurveyByUserIDCount(userID);
	}

	@Override
	public List<CuserPaidSurvey> findCuserPaidSurveyByUserIDCompletedCaseTypePage(Long userID, Integer completed, Integer caseType, String sortField, String sortOrder, Integer page, Integer pageSize) {
		return getCuserPaidSurveyDAO().findCuserPaidSurveyByUserIDCompletedCaseTypePage(userID, completed, caseType, sortField, sortOrder, page, pageSize);
	}

	@Override
	public Integer findCuserPaidSurveyByUserIDCompletedCaseTypeCount(Long userID, Integer completed, Integer caseType) {
		return getCuserPaidSurveyDAO().findCuserPaidSurveyByUserIDCompletedCaseTypeCount(userID, completed, caseType);
	}
	
	/**
	 * Returns the followed users' survey records, enriched by the survey component. An unknown
	 * user, or a blank follow list, returns a new empty list without querying.
	 */
	@Override
	public List<CuserPaidSurvey> findCuserPaidSurveyByFollowUserDonePage(Long userID, String sortField, String sortOrder,Integer page, Integer pageSize) {
		String[] userIDList = null;
		List<Long> longList = null;
		User user = getUserDAO().findUserByID(userID);
		// A user whose CuserInfo or follow string is null is not guarded here.
		if(user != null && !user.getCuserInfo().getFollowUserIDs().trim().equals("")){
			userIDList = Util.splitByComma(user.getCuserInfo().getFollowUserIDs());
			longList = new ArrayList<Long>();
			for(String oneID : userIDList){
				// Entries that Util.isNumeric rejects are skipped instead of failing the parse, so
				// a malformed ID drops out of the list.
				if(Util.isNumeric(oneID)){
					longList.add(Long.parseLong(oneID));
				}
			}
			List<CuserPaidSurvey> cuserPaidSurveyList = getCuserPaidSurveyDAO().findCuserPaidSurveyByUserIDsPage(longList, sortField, sortOrder, page, pageSize);
			List<CuserPaidSurvey> fullCuserPaidSurveyList = getCuserPaidSurveyComponent().findCuserPaidSurveyDetail(cuserPaidSurveyList);
			return fullCuserPaidSurveyList;
		}
		return new ArrayList<CuserPaidSurvey>();
	}

	/**
	 * Count counterpart of findCuserPaidSurveyByFollowUserDonePage: it builds the same numeric ID
	 * list and returns 0 when the user is unknown or follows nobody.
	 */
	@Override
	public Integer findCuserPaidSurveyByFollowUserDoneCount(Long userID) {
		String[] userIDList = null;
		List<Long> longList = null;
		User user = getUserDAO().findUserByID(userID);
		if(user != null && !user.getCuserInfo().getFollowUserIDs().trim().equals("")){
			userIDList = Util.splitByComma(user.getCuserInfo().getFollowUserIDs());
			longList = new ArrayList<Long>();
			for(String oneID : userIDList){
				if(Util.isNumeric(oneID)){
					longList.add(Long.parseLong(oneID));
				}
			}
			
			return  getCuserPaidSurveyDAO().findCuserPaidSurveyByUserIDsCount(longList);
		}
		return 0;
	}
	
	@Override
	public Integer findCuserPaidSurveyCountBySurveyID(String surveyID, Integer completed, Integer caseType) {
		return getCuserPaidSurveyDAO().findCuserPaidSurveyCountBySurveyID(surveyID, completed, caseType);
	}

	@Override
	public List<CuserPaidSurvey> findCuserPaidSurveysBySurveyID(String surveyID, Integer completed, Integer caseType, String sortField, String sortOrder, Integer page, Integer pageSize) {
		return getCuserPaidSurveyDAO().findCuserPaidSurveysBySurveyID(surveyID, completed, caseType, sortField, sortOrder, page, pageSize);
	}

	/**
	 * Makes one user lookup per response row, in the DAO's order. A user with two matching rows on
	 * the page appears twice, and the list is never longer than pageSize.
	 */
	@Override
	public List<User> findCuserPaidSurveyUsersBySurveyID(String surveyID, Integer completed, Integer caseType, String sortField, String sortOrder, Integer page, Integer pageSize) {
		List<CuserPaidSurvey> cuserPaidSurveyList = getCuserPaidSurveyDAO().findCuserPaidSurveysBySurveyID(surveyID, completed, caseType, sortField, sortOrder, page, pageSize);
		List<User> userlist = new ArrayList<User>();
		for(CuserPaidSurvey cuserPaidSurvey : cuserPaidSurveyList){
			userlist.add(getUserDAO().findUserByID(cuserPaidSurvey.getUserID()));
		}
		return userlist;
	}
	
	/**
	 * If the record has an id it is updated; otherwise it gets a UUID and direction 0 and is
	 * inserted. The object the DAO returns is then used for the counters and rewards.
	 */
	@Override
	public CuserPaidSurveyVo createCuserPaidSurveyInResponse(CuserPaidSurvey cuserPaidSurvey) throws CommunityException {
		CuserPaidSurveyVo resultVo = new CuserPaidSurveyVo();
		try {
			CuserPaidSurvey resultCuserPaidSurvey = null;
			if(cuserPaidSurvey.getId() != null){
				resultCuserPaidSurvey = getCuserPaidSurveyDAO().updateCuserPaidSurvey(cuserPaidSurvey);
			}else{
				cuserPaidSurvey.setId(UUID.randomUUID().toString());
				cuserPaidSurvey.setDirection(0);
				resultCuserPaidSurvey = getCuserPaidSurveyDAO().insertCuserPaidSurvey(cuserPaidSurvey);
			}
			// The survey is read through the survey-record component's DAO. When it is null, the
			// counter refresh and every reward below are skipped, but the done-count increment
			// still runs.
			PaidSurvey paidSurvey = getCuserPaidSurveyComponent().getPaidSurveyDAO().findPaidSurveyByID(resultCuserPaidSurvey.getSurveyID());
			Integer doneCount = getCuserPaidSurveyDAO().findCuserPaidSurveyCountBySurveyID(resultCuserPaidSurvey.getSurveyID(), 1, null);
			Integer totalDoneCount = getCuserPaidSurveyDAO().findCuserPaidSurveyCountBySurveyID(resultCuserPaidSurvey.getSurveyID(), null, null);
			if(paidSurvey != null){
				paidSurvey.setResponseCount(totalDoneCount == null ? 0 : totalDoneCount);
				paidSurvey.setResponseCompletedCount(doneCount == null ? 0 : doneCount);
				getPaidSurveyDAO().updatePaidSurvey(paidSurvey);
			}
			resultVo.setCuserPaidSurvey(resultCuserPaidSurvey);
			CuserInfo cuserInfo = getUserDAO().findUserByID(resultCuserPaidSurvey.getUserID()).getCuserInfo();
			// Adds 1 to the stored done count instead of recounting, as updateCuserPaidSurvey
			// does. This runs on every call whose result has completed 1, whether the row was
			// inserted or updated. The saved CuserInfo replaces the local one so the reward
			// components receive the updated instance.
			if(resultCuserPaidSurvey.getCompleted() != null && resultCuserPaidSurvey.getCompleted() == 1){
				cuserInfo.setDoneSurveyCount(cuserInfo.getDoneSurveyCount()+1);
				cuserInfo = getCuserInfoComponent().getCuserInfoDAO().updateCuserInfo(cuserInfo);
			}
			if(paidSurvey != null){
				resultVo.setPaidSurvey(paidSurvey);

				// 获得积分
				if(resultCuserPaidSurvey.getCompleted() != null && resultCuserPaidSurvey.getCompleted().equals(1) && paidSurvey.getAwardPoint() != null && paidSurvey.getAwardPoint() > 0){
					PointsRecord pr = new PointsRecord();
					pr.setChangeNum(paidSurvey.getAwardPoint());
					pr.setCreateTime(System.currentTimeMillis());
					pr.setFrozenPoint(0);
					pr.setSituationID(resultCuserPaidSurvey.getSurveyID());
					pr.setSituationType(1);
					pr.setSourceID(paidSurvey.getUserID());
					pr.setStatus(1);
					pr.setUserID(resultCuserPaidSurvey.getUserID());
					getPointComponent().createPointsRecord(pr, cuserInfo);
				}
				// 获得像素点
				if(resultCuserPaidSurvey.getCompleted() != null && resultCuserPaidSurvey.getCompleted().equals(1) && paidSurvey.getAwardStarryPoint() != null && paidSurvey.getAwardStarryPoint() > 0){
					StarryPointsRecord spr = new StarryPointsRecord();
					spr.setChangeNum(paidSurvey.getAwardStarryPoint());
					spr.setCreateTime(System.currentTimeMillis());
					spr.setFrozenPoint(0);
					spr.setOrderID("");
					spr.setPayDateTime(System.currentTimeMillis());
					spr.setPaymentType(0);
					spr.setSituationID(resultCuserPaidSurvey.getSurveyID());
					spr.setSituationType(1);
					spr.setTradeDesc(paidSurvey.getTitle());
					spr.setUserID(resultCuserPaidSurvey.getUserID());
					spr.setStatus(1);
					this.getStarryPointsComponent().createStarryPointsRecord(spr, cuserInfo);
				}

				// 优惠券
				if(paidSurvey.getCouponID() != null && paidSurvey.getCouponID() != 0L){
					Coupon coupon = getCouponDAO().findCouponByID(paidSurvey.getCouponID());
					if(resultCuserPaidSurvey.getCompleted() != null && resultCuserPaidSurvey.getCompleted().equals(1) && coupon != null){
						resultVo.setCoupon(coupon);
						// The new code starts with an empty code string, zeroed counters and
						// status, no last use (0), and the responder's channel and demographics
						// copied from the response. The coupon's isCurrency flag is passed on to
						// the component that completes it.
						CuserCouponCode c = new CuserCouponCode();
						c.setCouponID(paidSurvey.getCouponID());
						c.setUserID(resultCuserPaidSurvey.getUserID());
						c.setCode("");
						c.setCreateTime(System.currentTimeMillis());
						c.setVersion(0);
						c.setChannelType(resultCuserPaidSurvey.getChannelID());
						c.setShortMsgCount(0);
						c.setMultimediaMsgCount(0);
						c.setStatus(0);
						c.setUsedNum(0);
						c.setVerifySign(0);
						c.setLastUseTime(0L);
						c.setUserAge(resultCuserPaidSurvey.getUserAge());
						c.setUserGender(resultCuserPaidSurvey.getUserGender());
						c.setUserCity(resultCuserPaidSurvey.getUserCity());
						c.setUserCountry(resultCuserPaidSurvey.getUserCountry());
						c.setUserProvince(resultCuserPaidSurvey.getUserProvince());
						c.setUserIncome(resultCuserPaidSurvey.getUserIncome());
						CuserCouponCode cuserCouponCode = getCuserCouponCodeComponent().createFullCuserCouponCode(c,coupon.getIsCurrency());
						resultVo.setCuserCouponCode(cuserCouponCode);
					}
				}
			}
		} catch (Exception e) {
			// An exception at any step stops the remaining steps. Writes already made earlier in
			// the method are not undone here.
			logger.error(e);
			throw new CommunityException(e);
		}
		// The coupon fields are set on the result only when a code was issued, and the survey only
		// when it was found.
		return resultVo;
	}
	@Override
	public List<CuserPaidSurveyPsVo> findPaidSurveysByUserIDCompletedCaseTypePage(Long userID, Integer completed, Integer caseType, String sortField, String sortOrder, Integer page, Integer pageSize) {
		// The DAO returns joined survey rows for this user's responses, which the survey component
		// enriches with its flag set to false.
		List<CuserPaidSurveyPsVo> cuserPaidSurveyPsList = getCuserPaidSurveyDAO().findPaidSurveysByUserIDCompletedCaseTypePage(userID, completed, caseType, sortField, sortOrder, page, pageSize);
		return getPaidSurveyComponent().findPaidSurveyDetailFromCuserPaidSurveyPsVo(cuserPaidSurveyPsList, false);
	}
	/**
	 * Same follow-list parsing as findCuserPaidSurveyByFollowUserDonePage, but it returns
	 * survey-centred rows and an empty list when the user is unknown or follows nobody.
	 */
	@Override
	public List<CuserPaidSurveyPsVo> findCuserPaidSurveyPsVosByFollowUserDonePage(Long userID, String sortField, String sortOrder, Integer page, Integer pageSize) {
		String[] userIDList = null;
		List<Long> longList = null;
		User user = getUserDAO().findUserByID(userID);
		if(user != null && !user.getCuserInfo().getFollowUserIDs().trim().equals("")){
			userIDList = Util.splitByComma(user.getCuserInfo().getFollowUserIDs());
			longList = new ArrayList<Long>();
			for(String oneID : userIDList){
				if(Util.isNumeric(oneID)){
					longList.add(Long.parseLong(oneID));
				}
			}	
			// The current time is passed to the DAO as firstReleaseTime, and the survey component
			// enriches the rows with its flag set to true.
			Long firstReleaseTime = System.currentTimeMillis();
			List<CuserPaidSurveyPsVo> cuserPaidSurveyPsList = getCuserPaidSurveyDAO().findPaidSurveysByUserIDsPage(longList, firstReleaseTime, sortField, sortOrder, page, pageSize);
			return getPaidSurveyComponent().findPaidSurveyDetailFromCuserPaidSurveyPsVo(cuserPaidSurveyPsList, true);
		}
		return new ArrayList<CuserPaidSurveyPsVo>();
	}
	@Override
	public FollowsPaidSurveyObj findFollowsPaidSurveyObjPage(Long userID, String sortField, String sortOrder, Integer page, Integer pageSize) {
		FollowsPaidSurveyObj followsPaidSurveyObj = new FollowsPaidSurveyObj();
		// Always fetches page 0 with 200 rows, newest survey first, whatever page and sort the
		// caller asked for.
		List<CuserPaidSurveyPsVo> cuserPaidSurveyPsVoList = findCuserPaidSurveyPsVosByFollowUserDonePage(userID, "ps.CreateTime", "desc", 0, 200);
		// Keyed by survey id. The first row for a survey supplies every survey field, and each
		// later row only adds its cuser, so a survey answered by three followed users becomes one
		// entry with three cusers.
		Map<String, FollowsPaidSurveyVo> followsPaidSurveyVoMap = new HashMap<String, FollowsPaidSurveyVo>();
		for(CuserPaidSurveyPsVo cuserPaidSurveyPsVo : cuserPaidSurveyPsVoList){
			FollowsPaidSurveyVo followsPaidSurveyVo = followsPaidSurveyVoMap.get(cuserPaidSurveyPsVo.getId());
			if(followsPaidSurveyVo == null){
				FollowsPaidSurveyVo followsPVo = new FollowsPaidSurveyVo();
				followsPVo.setAddress(cuserPaidSurveyPsVo.getAddress());
				followsPVo.setAwardExperience(cuserPaidSurveyPsVo.getAwardExperience());
				followsPVo.setAwardPoint(cuserPaidSurveyPsVo.getAwardPoint());
				followsPVo.setAwardStarryPoint(cuserPaidSurveyPsVo.getAwardStarryPoint());
				followsPVo.setBrandID(cuserPaidSurveyPsVo.getBrandID());
				followsPVo.setCaseType(cuserPaidSurveyPsVo.getCaseType());
				followsPVo.setCollectorID(cuserPaidSurveyPsVo.getCollectorID());
				followsPVo.setCollectorItemID(cuserPaidSurveyPsVo.getCollectorItemID());
				followsPVo.setCouponID(cuserPaidSurveyPsVo.getCouponID());
				followsPVo.setCreateTime(cuserPaidSurveyPsVo.getCreateTime());
				followsPVo.setCutoffDateTime(cuserPaidSurveyPsVo.getCutoffDateTime());
				followsPVo.setHaveCutoffDateTime(cuserPaidSurveyPsVo.getHaveCutoffDateTime());
				followsPVo.setHaveMaxRespCount(cuserPaidSurveyPsVo.getHaveMaxRespCount());
				followsPVo.setId(cuserPaidSurveyPsVo.getId());
				followsPVo.setLatitude(cuserPaidSurveyPsVo.getLatitude());
				followsPVo.setLimitCondition(cuserPaidSurveyPsVo.getLimitCondition());
				followsPVo.setLongitude(cuserPaidSurveyPsVo.getLongitude());
				followsPVo.setMaxRespCountNum(cuserPaidSurveyPsVo.getMaxRespCountNum());
				followsPVo.setPublishStatus(cuserPaidSurveyPsVo.getPublishStatus());
				followsPVo.setRemainingResp(cuserPaidSurveyPsVo.getRemainingResp());
				followsPVo.setReportID(cuserPaidSurveyPsVo.getReportID());
				followsPVo.setResponseCompletedCount(cuserPaidSurveyPsVo.getResponseCompletedCount());
				followsPVo.setResponseCount(cuserPaidSurveyPsVo.getResponseCount());
				followsPVo.setSurveyType1(cuserPaidSurveyPsVo.getSurveyType1());
				followsPVo.setSurveyType2(cuserPaidSurveyPsVo.getSurveyType2());
				followsPVo.setPublishTime(cuserPaidSurveyPsVo.getPublishTime());
				// The task flag is read from getIsTask.
				followsPVo.setTask(cuserPaidSurveyPsVo.getIsTask());
				followsPVo.setTaskID(cuserPaidSurveyPsVo.getTaskID());
				followsPVo.setTimeConsuming(cuserPaidSurveyPsVo.getTimeConsuming());
				followsPVo.setTitle(cuserPaidSurveyPsVo.getTitle());
				followsPVo.setUserID(cuserPaidSurveyPsVo.getUserID());
				followsPVo.setViewResult(cuserPaidSurveyPsVo.getViewResult());
				followsPVo.setUser(cuserPaidSurveyPsVo.getUser());
				followsPVo.getCusers().add(cuserPaidSurveyPsVo.getCuser());
				followsPaidSurveyVoMap.put(cuserPaidSurveyPsVo.getId(), followsPVo);
			}else{
				followsPaidSurveyVo.getCusers().add(cuserPaidSurveyPsVo.getCuser());
				followsPaidSurveyVoMap.put(cuserPaidSurveyPsVo.getId(), followsPaidSurveyVo);
			}
		}
		// The total is the number of distinct surveys, not the number of response rows.
		followsPaidSurveyObj.setTotalCount(followsPaidSurveyVoMap.size());
		List<FollowsPaidSurveyVo> followsPaidSurveyVos = new ArrayList<FollowsPaidSurveyVo>();
		for(FollowsPaidSurveyVo f : followsPaidSurveyVoMap.values()){
			followsPaidSurveyVos.add(f);
		}
		// HashMap values come back in no defined order, so this sort alone sets the order of the
		// result.
		Collections.sort(followsPaidSurveyVos, new FollowsPaidSurveyVoComparator(sortField, sortOrder));
		// The page here counts from 1. For example, with 25 surveys and pageSize 10, page 2 covers
		// indices 10 to 19, and page 3 gives begin 20 with end clamped from 30 to 25, so 5 items.
		// Page 4 gives begin 30 and an empty list, and so does page 0.
		int beginPos = (page-1)*pageSize;
		int endPos = page*pageSize;
		if(endPos>followsPaidSurveyVos.size()){
			endPos = followsPaidSurveyVos.size();
		}
		List<FollowsPaidSurveyVo> tempList = new ArrayList<FollowsPaidSurveyVo>();
		int index = 0;
		for(FollowsPaidSurveyVo f : followsPaidSurveyVos){
			if(index >= beginPos && index < endPos){
				tempList.add(f);
			}
			index ++;
		}
		followsPaidSurveyObj.setFollowsPaidSurveyVos(tempList);
		System.out.println(followsPaidSurveyObj);
		return followsPaidSurveyObj;
	}
	@Override
	public List<CuserPaidSurvey> findCuserPaidSurveysByUserIDCompletedCaseTypeModPage(Long userID,
			Integer completed, Integer caseType, String sortField,
			String sortOrder, Integer page, Integer pageSize) {
		// Passes the filters, sort and paging straight to the DAO's Mod query.
		return getCuserPaidSurveyDAO().findCuserPaidSurveysByUserIDCompletedCaseTypeModPage(userID, completed, caseType, sortField, sortOrder, page, pageSize);
	}

	@Override
	public Integer findCuserPaidSurveysByUserIDCompletedCaseTypeModCount(
			Long userID, Integer completed, Integer caseType) {
		// Count counterpart of the Mod page query, passed straight to the DAO.
		return getCuserPaidSurveyDAO().findCuserPaidSurveysByUserIDCompletedCaseTypeModCount(userID, completed, caseType);
	}

	@Override
	public Integer findUserCompletedNotLimitSurveyCountToday(Long userID, Integer completed) {
		// Passes userID and completed straight to the DAO's daily count.
		return getCuserPaidSurveyDAO().findUserCompletedNotLimitSurveyCountToday(userID, completed);
	}

	@Override
	public Integer findCuserPaidSurveyBySurveyIDOneDay(DbMarketCouponQueryVo vo) {
		// Forwards the query object unchanged to the DAO method findBySurveyIDOneDay.
		return getCuserPaidSurveyDAO().findBySurveyIDOneDay(vo);
	}

	@Override
	public Integer findTodaySurveyJoinCount(Long userId) {
		// Returns the DAO's daily join count for the user as it is.
		return getCuserPaidSurveyDAO().findTodaySurveyJoinCount(userId);
	}
	
}
