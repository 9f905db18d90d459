/*
 * Coordinates how statuses are written to and read from hash-split tables, the status store behind
 * StatusMDBComponent, and the per-user recent-status lists. Creating a status writes its Status,
 * StatusCount and StatusHash rows, updates the author's CuserInfo counters and points, and records
 * mentions and retweet links. It also records wish-list, survey and coupon links, then hands the
 * status to the status store, topic extraction and the recent lists; removal marks the row deleted
 * and reverses most of these steps. Reads first gather (statusID, authorID) pairs from recent
 * lists, DAO pages or link tables, then expand each pair into a StatusObj with
 * findStatusObjByIDUserID or one of its variants. Each table row is placed by Util.getHashNum with
 * one of the mod fields, or by a Util helper keyed by status ID, so a read must use the same key
 * and mod as the write.
 */
package com.drarolia.community.core.service.components;

import com.drarolia.community.core.bo.RecentlyStatus;
import com.drarolia.community.core.bo.StatusBo;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.bo.UserRecentlyStatus;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.comm.StatusIDComparator;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BrandDAO;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CouponStatusDAO;
import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.ManageWishDAO;
import com.drarolia.community.core.dao.MemberPromotionDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.ShareRecordDAO;
import com.drarolia.community.core.dao.StatusCommentDAO;
import com.drarolia.community.core.dao.StatusCountDAO;
import com.drarolia.community.core.dao.StatusDAO;
import com.drarolia.community.core.dao.StatusFavoriteDAO;
import com.drarolia.community.core.dao.StatusHashDAO;
import com.drarolia.community.core.dao.StatusMentionsDAO;
import com.drarolia.community.core.dao.StatusRtCountDAO;
import com.drarolia.community.core.dao.StatusRtDAO;
import com.drarolia.community.core.dao.StatusWishListAllDAO;
import com.drarolia.community.core.dao.StatusWishListDAO;
import com.drarolia.community.core.dao.StatusWishResponseDAO;
import com.drarolia.community.core.dao.SurveyStatusDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.dao.UserGroupDataDAO;
import com.drarolia.community.core.dao.UserRelationshipDAO;
import com.drarolia.community.core.entity.Brand;
import com.drarolia.community.core.entity.CouponStatus;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.ManageWish;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.entity.StatusComment;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.entity.StatusFavorite;
import com.drarolia.community.core.entity.StatusHash;
import com.drarolia.community.core.entity.StatusMentions;
import com.drarolia.community.core.entity.StatusRt;
import com.drarolia.community.core.entity.StatusRtCount;
import com.drarolia.community.core.entity.StatusWishList;
import com.drarolia.community.core.entity.StatusWishListAll;
import com.drarolia.community.core.entity.StatusWishResponse;
import com.drarolia.community.core.entity.SurveyStatus;
import com.drarolia.community.core.vo.FindStatusParamVo;
import com.drarolia.community.core.vo.PaidSurveyObj;
import com.drarolia.community.core.vo.StatusCommentVo;
import com.drarolia.community.core.vo.StatusHashCountSumVo;
import com.drarolia.community.core.vo.StatusListObj;
import com.drarolia.community.core.vo.StatusObj;
import com.drarolia.community.core.vo.StatusSafeObj;
import com.drarolia.community.core.vo.StatusUser;
import com.drarolia.community.core.vo.StatushashObj;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Apart from setter calls, no method here writes a field: every method works only on its arguments
 * and the injected collaborators, and the mod values only choose tables.
 */
public class StatusComponent {
	/**
	 * statusHashMod is paired with a user ID in every call in this class. The status author's ID
	 * chooses the table for Status and StatusCount rows, for example the retweeted author's ID
	 * when a retweet count is updated. StatusHash rows are placed by
	 * Util.getStatusHashTableID(statusID) instead.
	 */
	private int statusHashMod = 10; // Status hash表的mod，默认10。
	/**
	 * Paired only with the viewer's user ID when the friends timeline looks up whom the viewer
	 * follows.
	 */
	private int userRelationshipMod = 10; // UserRelationship hash表的mod，默认10。
	/**
	 * Used with two different keys: the favoriting user's ID for the user-side copy, and the
	 * status ID for the status-side copy that findFavoritesByStatusID and the second delete in
	 * removeStatusFavoriteByStatusIDUserID address.
	 */
	private int statusFavoriteHashMod = 10; // StatusFavorite hash表的mod，默认10。
	/**
	 * Paired with the mentioned nickname string rather than an ID, so a nickname alone is enough
	 * to find its mention rows.
	 */
	private int statusMentionsMod = 10; // StatusMentions hash表的mod，默认10。
	/**
	 * Paired with the ID of the status that was retweeted, so every StatusRt link for one status
	 * sits in one table.
	 */
	private int statusRtMod = 10; // StatusRt hash表的mod，默认10。
	/**
	 * Used with the commenter's ID for the copy that has HashSign 0.
	 */
	private int statusCommentUserMod = 10; // StatusComment hash表的mod，默认10。
	/**
	 * Used with the commented user's ID, with the status author's ID for the author's copy, and
	 * with CommentedUserID2 when a copy is deleted; every HashSign 1 copy uses this mod.
	 */
	private int statusCommentCommentedUserMod = 10; // StatusComment hash表的mod，默认10。
	/**
	 * Used with the status ID for the HashSign 2 copy that lists all comments of one status.
	 */
	private int statusCommentStatusMod = 10; // StatusComment hash表的mod，默认10。
	/**
	 * Paired with the wishing author's user ID for the per-author wish-list rows.
	 */
	private int statusWishListMod = 10; // StatusWishList hash表的mod，默认10。
	/**
	 * Paired with the status ID for direction-0 responses and with the responder's user ID for
	 * direction-1 responses.
	 */
	private int statusWishResponseMod = 10; // StatusWishResponse hash表的mod，默认10。
	/**
	 * Paired with the survey ID string for SurveyStatus links.
	 */
	private int surveyStatusMod = 10; // SurveyStatus hash表的mod，默认10。
	/**
	 * Paired with the coupon ID for CouponStatus links.
	 */
	private int couponStatusMod = 10; // CouponStatus hash表的mod，默认10。
	/**
	 * All collaborators below are injected through setters and none is created here, so a method
	 * that reaches one that was never set fails with a NullPointerException.
	 */
	private StatusDAO statusDAO;
	private StatusCountDAO statusCountDAO;
	private StatusHashDAO statusHashDAO;
	private IdSequenceComponent idSequenceComponent;
	private StatusMDBComponent statusMDBComponent;
	private UserRecentlyStatusComponent userRecentlyStatusComponent;
	private UserDAO userDAO;
	private CuserInfoDAO cuserInfoDAO;
	private UserRelationshipDAO userRelationshipDAO;
	private StatusFavoriteDAO statusFavoriteDAO;
	private BrandDAO brandDAO;
	private StatusMentionsDAO statusMentionsDAO;
	private StatusRtDAO statusRtDAO;
	private StatusCommentDAO statusCommentDAO;
	private UserGroupDataDAO userGroupDataDAO;
	private StatusWishListDAO statusWishListDAO;
	private StatusWishListAllDAO statusWishListAllDAO;
	private PointComponent pointComponent;
	private StatusWishResponseDAO statusWishResponseDAO;
	private CouponDAO couponDAO;
	private SurveyStatusDAO surveyStatusDAO;
	private CouponStatusDAO couponStatusDAO;
	private PaidSurveyDAO paidSurveyDAO;
	private CuserDataDAO cuserDataDAO;
	private StatusRtCountDAO statusRtCountDAO;
	private ShareRecordDAO shareRecordDAO;
	private ManageWishDAO manageWishDAO;
	
	/**
	 * @return the manageWishDAO
	 */
	public ManageWishDAO getManageWishDAO() {
		return manageWishDAO;
	}

	/**
	 * @param manageWishDAO the manageWishDAO to set
	 */
	public void setManageWishDAO(ManageWishDAO manageWishDAO) {
		this.manageWishDAO = manageWishDAO;
	}

	/**
	 * 
	 * {@link #couponStatusMod}.
	 * @return {@link #couponStatusMod}
	 */
	public int getCouponStatusMod() {
		return couponStatusMod;
	}

	/**
	 * 
	 * {@link #couponStatusMod}.
	 * @param couponStatusMod 
	 * 		{@link #couponStatusMod}
	 */
	public void setCouponStatusMod(int couponStatusMod) {
		this.couponStatusMod = couponStatusMod;
	}

	public int getStatusHashMod() {
		return statusHashMod;
	}

	public void setStatusHashMod(int statusHashMod) {
		this.statusHashMod = statusHashMod;
	}

	public StatusDAO getStatusDAO() {
		return statusDAO;
	}

	public void setStatusDAO(StatusDAO statusDAO) {
		this.statusDAO = statusDAO;
	}

	public StatusCountDAO getStatusCountDAO() {
		return statusCountDAO;
	}

	public void setStatusCountDAO(StatusCountDAO statusCountDAO) {
		this.statusCountDAO = statusCountDAO;
	}

	public StatusHashDAO getStatusHashDAO() {
		return statusHashDAO;
	}

	public void setStatusHashDAO(StatusHashDAO statusHashDAO) {
		this.statusHashDAO = statusHashDAO;
	}

	public IdSequenceComponent getIdSequenceComponent() {
		return idSequenceComponent;
	}

	public void setIdSequenceComponent(IdSequenceComponent idSequenceComponent) {
		this.idSequenceComponent = idSequenceComponent;
	}

	public StatusMDBComponent getStatusMDBComponent() {
		return statusMDBComponent;
	}

	public void setStatusMDBComponent(StatusMDBComponent statusMDBComponent) {
		this.statusMDBComponent = statusMDBComponent;
	}

	public UserRecentlyStatusComponent getUserRecentlyStatusComponent() {
		return userRecentlyStatusComponent;
	}

	public void setUserRecentlyStatusComponent(
			UserRecentlyStatusComponent userRecentlyStatusComponent) {
		this.userRecentlyStatusComponent = userRecentlyStatusComponent;
	}

	public UserDAO getUserDAO() {
		return userDAO;
	}

	public void setUserDAO(UserDAO userDAO) {
		this.userDAO = userDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}

	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	public UserRelationshipDAO getUserRelationshipDAO() {
		return userRelationshipDAO;
	}

	public void setUserRelationshipDAO(UserRelationshipDAO userRelationshipDAO) {
		this.userRelationshipDAO = userRelationshipDAO;
	}

	public int getUserRelationshipMod() {
		return userRelationshipMod;
	}

	public void setUserRelationshipMod(int userRelationshipMod) {
		this.userRelationshipMod = userRelationshipMod;
	}

	public int getStatusFavoriteHashMod() {
		return statusFavoriteHashMod;
	}

	public void setStatusFavoriteHashMod(int statusFavoriteHashMod) {
		this.statusFavoriteHashMod = statusFavoriteHashMod;
	}

	public StatusFavoriteDAO getStatusFavoriteDAO() {
		return statusFavoriteDAO;
	}

	public void setStatusFavoriteDAO(StatusFavoriteDAO statusFavoriteDAO) {
		this.statusFavoriteDAO = statusFavoriteDAO;
	}

	public BrandDAO getBrandDAO() {
		return brandDAO;
	}

	public void setBrandDAO(BrandDAO brandDAO) {
		this.brandDAO = brandDAO;
	}

	public StatusMentionsDAO getStatusMentionsDAO() {
		return statusMentionsDAO;
	}

	public void setStatusMentionsDAO(StatusMentionsDAO statusMentionsDAO) {
		this.statusMentionsDAO = statusMentionsDAO;
	}

	public int getStatusMentionsMod() {
		return statusMentionsMod;
	}

	public void setStatusMentionsMod(int statusMentionsMod) {
		this.statusMentionsMod = statusMentionsMod;
	}

	public int getStatusRtMod() {
		return statusRtMod;
	}

	public void setStatusRtMod(int statusRtMod) {
		this.statusRtMod = statusRtMod;
	}

	public StatusRtDAO getStatusRtDAO() {
		return statusRtDAO;
	}

	public void setStatusRtDAO(StatusRtDAO statusRtDAO) {
		this.statusRtDAO = statusRtDAO;
	}

	public StatusCommentDAO getStatusCommentDAO() {
		return statusCommentDAO;
	}

	public void setStatusCommentDAO(StatusCommentDAO statusCommentDAO) {
		this.statusCommentDAO = statusCommentDAO;
	}

	public int getStatusCommentUserMod() {
		return statusCommentUserMod;
	}

	public void setStatusCommentUserMod(int statusCommentUserMod) {
		this.statusCommentUserMod = statusCommentUserMod;
	}

	public int getStatusCommentCommentedUserMod() {
		return statusCommentCommentedUserMod;
	}

	public void setStatusCommentCommentedUserMod(
			int statusCommentCommentedUserMod) {
		this.statusCommentCommentedUserMod = statusCommentCommentedUserMod;
	}

	public int getStatusCommentStatusMod() {
		return statusCommentStatusMod;
	}

	public void setStatusCommentStatusMod(int statusCommentStatusMod) {
		this.statusCommentStatusMod = statusCommentStatusMod;
	}

	public UserGroupDataDAO getUserGroupDataDAO() {
		return userGroupDataDAO;
	}

	public void setUserGroupDataDAO(UserGroupDataDAO userGroupDataDAO) {
		this.userGroupDataDAO = userGroupDataDAO;
	}

	public int getStatusWishListMod() {
		return statusWishListMod;
	}

	public void setStatusWishListMod(int statusWishListMod) {
		this.statusWishListMod = statusWishListMod;
	}

	public StatusWishListDAO getStatusWishListDAO() {
		return statusWishListDAO;
	}

	public void setStatusWishListDAO(StatusWishListDAO statusWishListDAO) {
		this.statusWishListDAO = statusWishListDAO;
	}

	public StatusWishListAllDAO getStatusWishListAllDAO() {
		return statusWishListAllDAO;
	}

	public void setStatusWishListAllDAO(StatusWishListAllDAO statusWishListAllDAO) {
		this.statusWishListAllDAO = statusWishListAllDAO;
	}

	public PointComponent getPointComponent() {
		return pointComponent;
	}

	public void setPointComponent(PointComponent pointComponent) {
		this.pointComponent = pointComponent;
	}

	public int getStatusWishResponseMod() {
		return statusWishResponseMod;
	}

	public void setStatusWishResponseMod(int statusWishResponseMod) {
		this.statusWishResponseMod = statusWishResponseMod;
	}

	public StatusWishResponseDAO getStatusWishResponseDAO() {
		return statusWishResponseDAO;
	}

	public void setStatusWishResponseDAO(StatusWishResponseDAO statusWishResponseDAO) {
		this.statusWishResponseDAO = statusWishResponseDAO;
	}

	public CouponDAO getCouponDAO() {
		return couponDAO;
	}

	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public int getSurveyStatusMod() {
		return surveyStatusMod;
	}

	public void setSurveyStatusMod(int surveyStatusMod) {
		this.surveyStatusMod = surveyStatusMod;
	}

	public SurveyStatusDAO getSurveyStatusDAO() {
		return surveyStatusDAO;
	}

	public void setSurveyStatusDAO(SurveyStatusDAO surveyStatusDAO) {
		this.surveyStatusDAO = surveyStatusDAO;
	}

	public CouponStatusDAO getCouponStatusDAO() {
		return couponStatusDAO;
	}

	public void setCouponStatusDAO(CouponStatusDAO couponStatusDAO) {
		this.couponStatusDAO = couponStatusDAO;
	}

	public PaidSurveyDAO getPaidSurveyDAO() {
		return paidSurveyDAO;
	}

	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}

	public CuserDataDAO getCuserDataDAO() {
		return cuserDataDAO;
	}

	public void setCuserDataDAO(CuserDataDAO cuserDataDAO) {
		this.cuserDataDAO = cuserDataDAO;
	}

	public StatusRtCountDAO getStatusRtCountDAO() {
		return statusRtCountDAO;
	}

	public void setStatusRtCountDAO(StatusRtCountDAO statusRtCountDAO) {
		this.statusRtCountDAO = statusRtCountDAO;
	}

	public ShareRecordDAO getShareRecordDAO() {
		return shareRecordDAO;
	}

	public void setShareRecordDAO(ShareRecordDAO shareRecordDAO) {
		this.shareRecordDAO = shareRecordDAO;
	}

	/**
	 * 
	 * @param statusBo
	 * @throws Exception
	 */
	public void createStatusFromBo(StatusBo statusBo) throws Exception {
		// The Status inside the bo is required. The bo's User and StatusCount are optional: when
		// given, they save a lookup or replace the default counters, and when absent they are
		// loaded or built here.
		Status status = statusBo.getStatus();
		// A preset TableHashID is kept. Otherwise it is derived from the author's user ID and
		// statusHashMod, the same pair that findStatusObjByIDUserID later uses to find this
		// status's StatusCount.
		if (status.getTableHashID() == null) {
			status.setTableHashID(Util.getHashNum(status.getUserID(),
					this.getStatusHashMod()));
		}
		Integer tableHashID = status.getTableHashID();

		Long nowTime = 0L;
		Long id = null;
		// A caller-supplied ID is reused. Otherwise the next value of the "status" sequence is
		// taken and written back onto the status, so the status, its count, its hash row and every
		// link below share this one ID.
		if (status.getId() == null) {
			id = this.getIdSequenceComponent().handleIdSequence("status");
			status.setId(id);
		} else {
			id = status.getId();
		}

		// create status hash
		StatusHash statusHash = new StatusHash();
		// StatusHash is an index row from status ID to author and feature. It is placed by the
		// status ID alone, which is what lets findStatusByID resolve a bare ID, and null long,
		// string and case-type fields are stored as 0 or an empty string.
		statusHash.setId(id);
		statusHash.setUserID(status.getUserID());
		statusHash.setFeature(status.getFeature());
		statusHash.setLongID(status.getLongID() == null ? 0L : status
				.getLongID());
		statusHash.setStringID(status.getStringID() == null ? "" : status
				.getStringID());
		statusHash.setCaseType(status.getCaseType() == null ? "" : status
				.getCaseType());
		statusHash.setCreateTime(System.currentTimeMillis());
		statusHash.setTableHashID(Util.getStatusHashTableID(id));

		// create status count
		StatusCount statusCount = statusBo.getStatusCount();
		// A StatusCount taken from the bo is stored unchanged, so the caller must already have set
		// its ID, user and table hash. The default one starts every counter at 0 and shares the
		// status's hash table.
		if (statusCount == null) {
			statusCount = new StatusCount();
			statusCount.setAgainstNum(0);
			statusCount.setCommentsNum(0);
			statusCount.setFavoritedNum(0);
			statusCount.setId(id);
			statusCount.setUserID(status.getUserID());
			statusCount.setRetweetedNum(0);
			statusCount.setSupportNum(0);
			statusCount.setUpdateTime(System.currentTimeMillis());
			statusCount.setWantTooNum(0);
			statusCount.setTableHashID(tableHashID);
		}

		// create status
		status = this.getStatusDAO().insertStatus(status);
		this.getStatusCountDAO().insertStatusCount(statusCount);
		this.getStatusHashDAO().insertStatusHash(statusHash);

		CuserInfo cuserInfo = null;
		// update user vcard
		User user = statusBo.getUser();
		// The bo's user is preferred and is otherwise loaded by author ID. When no user is found,
		// the counter update, the mentions and every point award below are skipped, but retweet
		// counts, links and the store writes still run.
		if (user == null) {
			user = this.getUserDAO().findUserByID(status.getUserID());
		}
		if (user != null) {
			// StatusMsgID and StatusMsgTime record this status as the author's latest. StatusCount
			// rises by one for every status, and StatusForwardCount rises only when both retweet
			// IDs are non-zero.
			cuserInfo = user.getCuserInfo();
			cuserInfo.setStatusMsgID(id);
			cuserInfo.setStatusMsgTime(status.getCreateTime());
			// 更新发表广播数
			cuserInfo.setStatusCount(cuserInfo.getStatusCount().intValue() + 1);
			if (status.getRetweetedStatusID() != 0
					&& status.getRetweetedUserID() != 0) {
				// 更新广播的转发数
				cuserInfo.setStatusForwardCount(cuserInfo
						.getStatusForwardCount().intValue() + 1);
			}
			// The CuserInfo returned by the update is kept in the local variable only. Later point
			// awards start from user.getCuserInfo() and store each award's result back on user, so
			// each award builds on the previous one.
			cuserInfo = this.getCuserInfoDAO().updateCuserInfo(cuserInfo);
			// create mentions status
			this.createStatusMentions(status, user);
		}

		// update retweetd
		Status st = null;
		// Both RetweetedStatusID and RetweetedUserID must be non-zero. That status's StatusCount
		// is found in the table chosen by its own author's ID, and the increment is skipped when
		// that row is missing.
		if (status.getRetweetedStatusID() != 0
				&& status.getRetweetedUserID() != 0) {
			Integer retweetedHashID = Util.getHashNum(
					status.getRetweetedUserID(), this.getStatusHashMod());
			StatusCount retweetedStatusCount = this.getStatusCountDAO()
					.findStatusCountByID(retweetedHashID,
							status.getRetweetedStatusID());
			// 更新转发数
			if (retweetedStatusCount != null) {
				// TableHashID is set on the loaded row before the update, so the DAO writes back
				// to the table the row was read from.
				retweetedStatusCount.setTableHashID(retweetedHashID);
				retweetedStatusCount
						.setRetweetedNum(retweetedStatusCount.getRetweetedNum()
								.intValue() + 1);
				retweetedStatusCount
						.setUpdateTime(System.currentTimeMillis());
				this.getStatusCountDAO().updateStatusCount(
						retweetedStatusCount);
			}

			// create original status rt
			Integer retweetedStatusRtHashID = Util.getHashNum(
					status.getRetweetedStatusID(), this.getStatusRtMod());
			// This StatusRt row links the retweeted status to the new status through
			// UserPubStatusID. It is placed by the retweeted status ID with statusRtMod, which is
			// how findStatusRtsByStatusID and removeStatusByIDUserID find it again, and its random
			// UUID gives each retweet its own row.
			StatusRt retweetedStatusRt = new StatusRt();
			retweetedStatusRt.setCreateTime(System.currentTimeMillis());
			retweetedStatusRt.setId(UUID.randomUUID().toString());
			retweetedStatusRt.setStatusID(status.getRetweetedStatusID());
			retweetedStatusRt.setStatusUserID(status.getRetweetedUserID());
			retweetedStatusRt.setTableHashID(retweetedStatusRtHashID);
			retweetedStatusRt.setUserID(status.getUserID());
			retweetedStatusRt.setUserPubStatusID(id);
			this.getStatusRtDAO().insertStatusRt(retweetedStatusRt);

			// create 广播转发量
			this.createOrUpdateStatusRtCount(status.getRetweetedUserID(),
					status.getUserID());

			// 按被转发广播的类型增加积分
			st = this.getStatusMDBComponent().findStatusByIDUserID(
					status.getRetweetedStatusID(),
					status.getRetweetedUserID());
			// The point item depends on the retweeted status as read from the status store. A
			// survey status (ItIsSurvey above 0) also raises SurveyForwardCount and earns the
			// survey item; otherwise a coupon status earns the coupon item; otherwise the plain
			// retweet item applies. Survey wins when both flags are set, and no award is made
			// without a user or when the retweeted status is missing.
			if (st != null && user != null) {
				if (st.getItIsSurvey() > 0) {
					cuserInfo = user.getCuserInfo();
					cuserInfo.setSurveyForwardCount(cuserInfo
							.getSurveyForwardCount().intValue() + 1);
					user.setCuserInfo(this.getPointComponent()
							.addUserInfoPoint(Constant.POINT_ITEM_ADD_RTSTATUS_SURVEY,
									cuserInfo, status.getId().toString(), 0L));
				} else if (st.getItIsCoupon() > 0) {
					user.setCuserInfo(this.getPointComponent()
							.addUserInfoPoint(Constant.POINT_ITEM_ADD_RTSTATUS_COUPON,
									user.getCuserInfo(), status.getId()
											.toString(), 0L));
				} else {
					user.setCuserInfo(this.getPointComponent()
							.addUserInfoPoint(Constant.POINT_ITEM_ADD_RTSTATUS,
									user.getCuserInfo(), status.getId()
											.toString(), 0L));
				}
			}
		}

		// The NowRetweeted pair names a second status. When both of its IDs are non-zero, that
		// status gets the same count increment, StatusRt link and per-author retweet count as the
		// first pair, but no point award.
		if (status.getNowRetweetedStatusID() != 0
				&& status.getNowRetweetedUserID() != 0) {
			Integer nowRetweetedHashID = Util.getHashNum(
					status.getNowRetweetedUserID(), this.getStatusHashMod());
			StatusCount retweetedStatusCount = this.getStatusCountDAO()
					.findStatusCountByID(nowRetweetedHashID,
							status.getNowRetweetedStatusID());
			// 更新转发数
			if (retweetedStatusCount != null) {
				retweetedStatusCount.setTableHashID(nowRetweetedHashID);
				retweetedStatusCount
						.setRetweetedNum(retweetedStatusCount.getRetweetedNum()
								.intValue() + 1);
				retweetedStatusCount
						.setUpdateTime(System.currentTimeMillis());
				this.getStatusCountDAO().updateStatusCount(
						retweetedStatusCount);
			}

			// create original status rt
			Integer retweetedStatusRtHashID = Util.getHashNum(
					status.getNowRetweetedStatusID(), this.getStatusRtMod());
			StatusRt retweetedStatusRt = new StatusRt();
			retweetedStatusRt.setCreateTime(System.currentTimeMillis());
			retweetedStatusRt.setId(UUID.randomUUID().toString());
			retweetedStatusRt.setStatusID(status.getNowRetweetedStatusID());
			retweetedStatusRt.setStatusUserID(status.getNowRetweetedUserID());
			retweetedStatusRt.setTableHashID(retweetedStatusRtHashID);
			retweetedStatusRt.setUserID(status.getUserID());
			retweetedStatusRt.setUserPubStatusID(id);
			this.getStatusRtDAO().insertStatusRt(retweetedStatusRt);

			// create 广播转发量
			this.createOrUpdateStatusRtCount(status.getNowRetweetedUserID(),
					status.getUserID());
		}

		// A null or 0 ItIsWish skips this block. Any other value writes both wish-list rows and,
		// when the author is known, applies the POINT_ITEM_REDUCE_WISHLIST item.
		if (status.getItIsWish() != null && status.getItIsWish() != 0) {
			// create wish list
			this.createWishList(status);
			if (user != null) {
				user.setCuserInfo(this.getPointComponent().addUserInfoPoint(
						Constant.POINT_ITEM_REDUCE_WISHLIST, user.getCuserInfo(), status.getId().toString(), 0L));
			}
		}

		// Only ItIsSurvey equal to 2 with a non-empty SurveyID creates a SurveyStatus link. Other
		// non-zero values are never linked here; instead they are expanded into a PaidSurveyObj
		// when the status is read.
		if (status.getItIsSurvey() != null && status.getItIsSurvey() == 2
				&& status.getSurveyID() != null
				&& !status.getSurveyID().equals("")) {
			// create survey status
			this.createSurveyStatus(status);
		}

		// ItIsCoupon must be exactly 2 and CouponID non-zero for a CouponStatus link;
		// removeStatusByIDUserID checks the same condition before deleting it.
		if (status.getItIsCoupon() != null && status.getItIsCoupon() == 2
				&& status.getCouponID() != null
				&& status.getCouponID() != 0L) {
			this.createCouponStatus(status);
		}

		// The status-creation point applies only when RetweetedStatusID is null or 0, so a retweet
		// earns only the retweet item chosen above.
		if (user != null && (status.getRetweetedStatusID() == null || status.getRetweetedStatusID() == 0L)) {
			// 发表原创广播增加积分
			user.setCuserInfo(this.getPointComponent().addUserInfoPoint(Constant.POINT_ITEM_ADD_STATUS, user.getCuserInfo(), status.getId().toString(), 0l));
		}
		
		// create mongoDB
		this.getStatusMDBComponent().createStatus(status);
		// Topics are taken from the status text after the status store write, and the recent-list
		// insert comes last, once every table row exists.
		this.createTopics(status);
		// 添加广播到 用户收件箱
		this.getUserRecentlyStatusComponent().createStatus(status);
	}

	/**
	 * Public time line
	 * 
	 * @param sinceStatusID
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<StatusObj> findPublicTimeLineStatusObj(Long sinceStatusID, Long maxStatusID, 
			Integer pageNo, Integer pageSize, Integer recentCount) {
		// Reads up to recentCount entries from the shared recent list kept under user ID 0 and
		// keeps those strictly inside the since/max window. It then slices one page and expands
		// each pair without a viewer. Nothing is sorted here, so the order is whatever the
		// recent-status component returns.
		List<Long[]> statusIDs = new ArrayList<Long[]>();
		Deque<Long[]> argument = new ArrayDeque<Long[]>();
		RecentlyStatus rs = null;
		for(Iterator it = this.getUserRecentlyStatusComponent().getUserRecentlyStatus(0L, recentCount)
				.iterator(); it.hasNext();) {
			rs = (RecentlyStatus)it.next();
			// Each bound is ignored when null or 0. Example: with sinceStatusID 100 and
			// maxStatusID 200, the statuses with IDs 100 and 200 are both dropped and 101 to 199
			// are kept.
			if((sinceStatusID != null && sinceStatusID != 0L && rs.getStatusID() <= sinceStatusID) 
					|| (maxStatusID != null && maxStatusID != 0L && rs.getStatusID() >= maxStatusID)) //可见范围
				continue;
			statusIDs.add(new Long[]{rs.getStatusID(), rs.getStatusUserID()});
		}
		// 分页
		int i = (pageNo - 1) * pageSize;
		// i and j bound the half-open range of list positions on the page: pageNo 3 with pageSize
		// 20 keeps positions 40 to 59. Both arguments must be non-null, and pageNo 0 gives j = 0
		// and so an empty page.
		int j = pageNo * pageSize;
		// A page that starts at position 1000 or later is always empty, for example pageNo 51 with
		// pageSize 20, however long the filtered list is.
		if(i >= 1000){
			return new ArrayList<StatusObj>();
		}
		//所属区间
		int index = 0;
		// The whole filtered list is walked even after the page is full; positions outside [i, j)
		// are only counted.
		for (Long[] ls : statusIDs) {
			if(index >= i && index < j){
				argument.addLast(ls);
			}
			index ++;
		}
		// This overload keeps missing statuses: a pair whose status the store no longer has
		// becomes a null entry in the result.
		return this.findStatusObjsByStatusIDq(argument, null);
	}
	
	public StatusListObj findFriendsTimeLineListObj(Long userID, String groupID, 
			Long sinceStatusID, Long maxStatusID, 
			Integer pageNo, Integer pageSize, Integer recentCount, boolean assemblyUser) {
		// Builds the home timeline for userID. The author set comes from groupID, each author's
		// recent list is filtered by the since/max window and merged, and the merge is sorted with
		// StatusIDComparator and paged. The page is then expanded with the viewer's favorites
		// marked.
		StatusListObj statusListObj = new StatusListObj();
		int totalCount = 0;
		List<Long> userIDs = null;
		// uTHN places userID's relationship rows and is shared by the three groupID branches that
		// query relationships.
		Integer uTHN = Util.getHashNum(userID, this.getUserRelationshipMod());
		// groupID "1", "2" and "3" call the two-way relationship query with the last two arguments
		// (0, null), (null, 0) and (null, null). Any other non-empty value is read as a user group
		// ID whose rows sit in a table chosen with a fixed mod of 100. None of these branches adds
		// userID itself.
		if(groupID != null && !groupID.equals("")) {
			if("1".equals(groupID)) {
				userIDs = this.getUserRelationshipDAO().findUserRelationshipUserIDByUserIDTwoWay(uTHN, userID, 0, null);
			} else if("2".equals(groupID)) {
				userIDs = this.getUserRelationshipDAO().findUserRelationshipUserIDByUserIDTwoWay(uTHN, userID, null, 0);
			} else if("3".equals(groupID)) {
				userIDs = this.getUserRelationshipDAO().findUserRelationshipUserIDByUserIDTwoWay(uTHN, userID, null, null);
			} else {
				userIDs = this.getUserGroupDataDAO().findAttentionUserIDsByUserGroupIDUserID(
						Util.getHashNum(userID, 100), groupID, userID);
			}
		} else {
			// With no group, the followed users plus userID itself are used, so the viewer's own
			// statuses appear. The list returned by the DAO is modified in place.
			userIDs = this.getUserRelationshipDAO().findUserRelationshipUserIDByUserID(uTHN, userID);
			userIDs.add(userID);
		}
		List<Long[]> statusIDs = new ArrayList<Long[]>();
		Deque<Long[]> argument = new ArrayDeque<Long[]>();
		// 关注 userIDs 中count
		UserRecentlyStatus urs = null;
		// Each author's list is capped at recentCount separately, so before paging the merge can
		// hold up to recentCount times the number of authors. Each pair records the author ID from
		// the loop, not from the entry.
		for (Long long1 : userIDs) {
			for(Iterator it = this.getUserRecentlyStatusComponent().getUserRecentlyStatus(long1, recentCount)
					.iterator(); it.hasNext();) {
				urs = (UserRecentlyStatus)it.next();
				if((sinceStatusID != null && sinceStatusID != 0L && urs.getStatusID() <= sinceStatusID) 
						|| (maxStatusID != null && maxStatusID != 0L && urs.getStatusID() >= maxStatusID)) //可见范围
					continue;
				statusIDs.add(new Long[]{urs.getStatusID(), long1});
				++totalCount;
			}
		}
		statusListObj.setCount(totalCount);
		// The reported count stops at 1000, the same position from which pages come back empty
		// below.
		if(totalCount >= 1000) statusListObj.setCount(1000);
		// 排序
		Collections.sort(statusIDs, new StatusIDComparator());
		
		//分页
		int i = (pageNo - 1) * pageSize;
		// Paging works as in the public timeline: positions [(pageNo-1)*pageSize, pageNo*pageSize)
		// of the sorted list, and an empty page from position 1000 on.
		int j = pageNo * pageSize;
		if(i >= 1000){
			statusListObj.setStatusObjs(new ArrayList<StatusObj>());
			return statusListObj;
		}
		//所属区间
		int index = 0;
		for (Long[] ls : statusIDs) {
			if(index >= i && index < j){
				argument.addLast(ls);
			}
			index ++;
		}
		
		
		
		// The page's first and last IDs replace maxStatusID and sinceStatusID, so the favorites
		// query covers only the span of statuses shown. Example: a page whose first pair has ID
		// 950 and last pair ID 900 gives maxStatusID 950 and sinceStatusID 900. An empty page
		// keeps the caller's bounds.
		Long[] last = argument.peekLast();
		Long[] first = argument.peekFirst();
		if(last != null) {
			sinceStatusID = last[0];
		}
		if(first != null) {
			maxStatusID = first[0];
		}
		// 查询用户在该区间内的收藏
		List<StatusFavorite> statusFavorites = new ArrayList<StatusFavorite>();
		// Favorites are fetched only when both bounds are positive; otherwise the empty list
		// leaves every status unmarked.
		if(sinceStatusID != null && sinceStatusID > 0L && maxStatusID != null && maxStatusID > 0L) {
			Integer statusFavoriteTHID = Util.getHashNum(userID, this.getStatusFavoriteHashMod());
			statusFavorites = this.getStatusFavoriteDAO().findStatusFavoritesByUserID(statusFavoriteTHID, 
					userID, sinceStatusID, maxStatusID, "CreateTime", "desc");
		}
		// assemblyUser only decides whether the viewer is loaded to shape the author summaries. In
		// both cases favorites are marked and statuses missing from the store are dropped.
		if(assemblyUser){
			statusListObj.setStatusObjs(this.findStatusObjsByStatusIDq(argument, statusFavorites, this.getUserDAO().findUserByID(userID)));
		} else {
			statusListObj.setStatusObjs(this.findStatusObjsByStatusIDq(argument, statusFavorites, null));
		}
		
		
		
		return statusListObj;
		
	}
	
	
	/**
	 * Friends time line
	 * 
	 * @param userID
	 * @param groupID
	 * @param sinceStatusID
	 * @param pageNo
	 * @param pageSize
	 * @param assemblyUser
	 * @return
	 */
	public List<StatusObj> findFriendsTimeLine(Long userID, String groupID, 
			Long sinceStatusID, Long maxStatusID, 
			Integer pageNo, Integer pageSize, Integer recentCount, boolean assemblyUser) {
		// Returns only the page of statuses from findFriendsTimeLineListObj and drops its count.
		return this.findFriendsTimeLineListObj(userID, groupID, sinceStatusID, maxStatusID, 
				pageNo, pageSize, recentCount, assemblyUser).getStatusObjs();
	}

	public StatusListObj findUserTimeLineListObjDB(Long userID,
			Long sinceStatusID, Long maxStatusID, 
			Integer pageNo, Integer pageSize, Integer isPublic, Integer totalCount) {
		StatusListObj statusListObj = new StatusListObj();
		// Reads one author's statuses from the status table rather than the recent list, passing 0
		// as the fourth DAO argument in both calls. A caller-supplied totalCount skips the count
		// query and is reported as given.
		Integer uTHN = Util.getHashNum(userID, this.getStatusHashMod());
		if(totalCount == null)
			totalCount = this.getStatusDAO().findStatusIDCountByUserID(uTHN, userID, isPublic, 0, sinceStatusID, maxStatusID);
		// 页数
		if(pageSize == null)
			pageSize = 20;
		// Defaults: pageSize 20 when null, pageNo 1 when null or below 1.
		if(pageNo == null || pageNo < 1)
			pageNo = 1;
		// startIndex is the row offset pageSize*(pageNo-1): page 1 starts at 0, and page 3 of 20
		// starts at 40. Only a negative product, which needs a negative pageSize, becomes 1.
		int startIndex = pageSize * (pageNo - 1) < 0 ? 1 : pageSize * (pageNo - 1);
		int pageCount = totalCount / pageSize;
		if(pageCount == 0)
			pageCount = 1;
		
		// The DAO returns IDs already paged. Each becomes a pair with the known author, so the
		// expansion has the author at hand.
		List<Long> ls = this.getStatusDAO().findStatusIDsByUserID(uTHN, userID, isPublic, 0, sinceStatusID, maxStatusID, startIndex , pageSize);
		Deque<Long[]> argument = new ArrayDeque<Long[]>();
		for (Long long1 : ls) {
			argument.addLast(new Long[]{long1, userID});
		}
		statusListObj.setCount(totalCount);
		// The author is loaded once and passed as the status user to every expansion, and no
		// viewer is passed. Missing statuses appear as null entries.
		statusListObj.setStatusObjs(this.findStatusObjsByStatusIDUserq(argument, this.getUserDAO().findUserByID(userID), null));
		return statusListObj;
	}
	
	
	public List<StatushashObj> getAllStatusByPage(Integer pageNo, Integer pageSize, Integer totalCount) {
		// Pages through all StatusHash rows through the status DAO. A caller-supplied totalCount
		// skips the total query.
		if(totalCount == null)
			totalCount = this.getStatusDAO().getStatusTotals();
		// 页数
		if(pageSize == null)
			pageSize = 20;
		if(pageNo == null || pageNo < 1)
			pageNo = 1;
		// The offset follows the same pageSize*(pageNo-1) rule as findUserTimeLineListObjDB.
		int startIndex = pageSize * (pageNo - 1) < 0 ? 1 : pageSize * (pageNo - 1);
		int pageCount = totalCount / pageSize;
		if(pageCount == 0)
			pageCount = 1;
		List<StatusHash> statusHashes = this.getStatusDAO().getStatusByPage(startIndex, pageSize);
		List<StatushashObj> list=new ArrayList<StatushashObj>();
		// For each row the author is looked up and passed as the viewer of their own status.
		// StatushashObj carries the StatusHash ID and the expanded status, which is null when the
		// store has no entry.
		for(StatusHash s:statusHashes){
			StatushashObj obj=new StatushashObj();
			obj.setId(s.getId());
			User user=getUserDAO().findUserByID(s.getUserID());
			obj.setStatusObj(findStatusObjByIDUserID(s.getId(),s.getUserID(), user, true));
			list.add(obj);
		}
		return list;
	}
	public List<StatushashObj> getStatusByFeaturePage(Long userID,Integer feature, Integer pageNo, Integer pageSize) {
		// Pages StatusHash rows filtered by userID and feature and expands each row as
		// getAllStatusByPage does; the count query runs on every call.
		Integer totalCount =  getStatusHashDAO().getStatusByFeaturePageCount(userID,feature);
		
		if(pageNo == null || pageNo < 1)
			pageNo = 1;
		// 页数
		if(pageSize == null)
			pageSize = 20;
		int startIndex = pageSize * (pageNo - 1) < 0 ? 1 : pageSize * (pageNo - 1);
		int pageCount = totalCount / pageSize;
		if(pageCount == 0)
			pageCount = 1;
		List<StatusHash> statusHashes = this.getStatusHashDAO().getStatusByFeaturePage(userID,feature,startIndex, pageSize);
		List<StatushashObj> list=new ArrayList<StatushashObj>();
		for(StatusHash s:statusHashes){
			StatushashObj obj=new StatushashObj();
			obj.setId(s.getId());
			User user=getUserDAO().findUserByID(s.getUserID());
			obj.setStatusObj(findStatusObjByIDUserID(s.getId(),s.getUserID(), user, true));
			list.add(obj);
		}
		return list;
	}
	/**
	 * The paging defaults are written onto the caller's vo, so afterwards the caller sees pageNo 1
	 * and pageSize 20 where they were missing. The DAO receives the computed offset together with
	 * the whole vo.
	 */
	public List<StatushashObj> getStatusByConditionPage(FindStatusParamVo vo) {
		Integer totalCount =  getStatusDAO().getStatusByConditionCount(vo);
		if(vo.getPageNo() == null || vo.getPageNo() < 1)
			vo.setPageNo(1);
		// 页数
		if(vo.getPageSize() == null)
			vo.setPageSize(20);
	
		Integer pageNo=vo.getPageNo();
		Integer pageSize=vo.getPageSize();
		int pageCount = totalCount / pageSize;
		
		int startIndex = pageSize * (pageNo - 1) < 0 ? 1 : pageSize * (pageNo - 1);
		
		List<StatusHash> statusHashes = this.getStatusDAO().getStatusByConditionPage(startIndex, vo);
		List<StatushashObj> list=new ArrayList<StatushashObj>();
		for(StatusHash s:statusHashes){
			StatushashObj obj=new StatushashObj();
			obj.setId(s.getId());
			User user=getUserDAO().findUserByID(s.getUserID());
			obj.setStatusObj(findStatusObjByIDUserID(s.getId(),s.getUserID(), user, true));
			// Share records are attached only when at least one exists, so sharePlace stays unset
			// rather than holding an empty list.
			List records = getShareRecordDAO().getByStatusID(s.getId());
			if(records != null && records.size() > 0){
				obj.setSharePlace(records);
			}
			list.add(obj);
		}
		return list;
	}
	/**
	 * A null total from the DAO becomes 0.
	 */
	public Integer getStatusTotal(){
		Integer total = getStatusDAO().getStatusTotals();
		if(total == null){
			return 0;
		}
		return total;
	}
	/**
	 * Applies the same null-to-0 rule as getStatusTotal to the filtered count.
	 */
	public Integer getStatusByConditionCount(FindStatusParamVo vo){
		Integer total = getStatusDAO().getStatusByConditionCount(vo);
		if(total == null){
			return 0;
		}
		return total;
	}
	public StatusListObj findUserTimeLineListObj(Long userID, 
			Long sinceStatusID, Long maxStatusID, 
			Integer pageNo, Integer pageSize, Integer recentCount) {
		// Serves one author's timeline from their recent list. Entries are filtered by the
		// since/max window, counted and paged without sorting, and pages stop at position 200
		// rather than the 1000 used by the friends timeline.
		StatusListObj statusListObj = new StatusListObj();
		int totalCount = 0;
		List<Long[]> statusIDs = new ArrayList<Long[]>();
		Deque<Long[]> argument = new ArrayDeque<Long[]>();
		// 直接 从最近列表中获取
		UserRecentlyStatus urs = null;
		for(Iterator it = this.getUserRecentlyStatusComponent().getUserRecentlyStatus(userID, recentCount)
				.iterator(); it.hasNext();) {
			urs = (UserRecentlyStatus)it.next();
			if((sinceStatusID != null && sinceStatusID != 0L && urs.getStatusID() <= sinceStatusID) 
					|| (maxStatusID != null && maxStatusID != 0L && urs.getStatusID() >= maxStatusID)) //可见范围
				continue;
			statusIDs.add(new Long[]{urs.getStatusID(), userID});
			++totalCount;
		}
		statusListObj.setCount(totalCount);
		// 分页
		int i = (pageNo - 1) * pageSize;
		int j = pageNo * pageSize;
		// With pageSize 20, pageNo 11 and later return an empty list, since (11-1)*20 = 200.
		if(i >= 200){
			statusListObj.setStatusObjs(new ArrayList<StatusObj>());
			return statusListObj;
		}
		//所属区间
		int index = 0;
		for (Long[] ls : statusIDs) {
			if(index >= i && index < j){
				argument.addLast(ls);
			}
			index ++;
		}
		
		
		// The author is passed as the status user and no viewer is given, as in
		// findUserTimeLineListObjDB.
		statusListObj.setStatusObjs(this.findStatusObjsByStatusIDUserq(argument, this.getUserDAO().findUserByID(userID), null));
		return statusListObj;
	}
	
	public List<StatusObj> findUserTimeLine(Long userID, 
			Long sinceStatusID, Long maxStatusID, 
			Integer pageNo, Integer pageSize, Integer recentCount) {
		// Returns only the statuses from findUserTimeLineListObj and drops its count.
		return this.findUserTimeLineListObj(userID, sinceStatusID, maxStatusID, 
				pageNo, pageSize, recentCount).getStatusObjs();
	}

	/**
	 * Expands each (statusID, authorID) array in order with the given viewer; a status missing
	 * from the store adds null.
	 */
	private List<StatusObj> findStatusObjsByStatusIDs(List<Long[]> statusIDs,
			User user) {
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		for (Long[] longs : statusIDs) {
			statusObjs.add(this.findStatusObjByIDUserID(longs[0], longs[1], user, true));
		}
		return statusObjs;
	}
	
	/**
	 * Deque form of the same expansion, in head-to-tail order, keeping null entries.
	 */
	private List<StatusObj> findStatusObjsByStatusIDq(Deque<Long[]> statusIDq,
			 User user) {
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		for (Long[] longs : statusIDq) {
			statusObjs.add(this.findStatusObjByIDUserID(longs[0], longs[1], user, true));
		}
		return statusObjs;
	}
	
	/**
	 * Drops statuses the store no longer has, and sets Favorited to 1 when any favorite carries
	 * the same status ID. statusFavorites must be non-null and is scanned in full for each status.
	 */
	private List<StatusObj> findStatusObjsByStatusIDq(Deque<Long[]> statusIDq, 
			List<StatusFavorite> statusFavorites, User user) {
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		for (Long[] longs : statusIDq) {
			StatusObj statusObj = this.findStatusObjByIDUserID(longs[0], longs[1], user, true);
			if(statusObj != null) {
				for(StatusFavorite sf : statusFavorites) {
					if(sf.getStatusID().longValue() == longs[0].longValue()) {
						statusObj.setFavorited(1);
					}
				}
				statusObjs.add(statusObj);
			}
		}
		return statusObjs;
	}
	
	/**
	 * Passes the caller's user as viewer and null as author object, so findStatusObjByIDUserBrand
	 * builds the author summary from null and sets no brand.
	 */
	private List<StatusObj> findStatusObjsByStatusIDUserq(Deque<Long[]> statusIDq,
			 User user) {
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		for (Long[] longs : statusIDq) {
			statusObjs.add(this.findStatusObjByIDUserBrand(longs[0], longs[1], null, null, user, true));
		}
		return statusObjs;
	}
	
	/**
	 * Passes one author object and one viewer to every expansion, for lists in which one author
	 * wrote every status.
	 */
	private List<StatusObj> findStatusObjsByStatusIDUserq(Deque<Long[]> statusIDq,
			User statusUser, User user) {
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		for (Long[] longs : statusIDq) {
			statusObjs.add(this.findStatusObjByIDUserBrand(longs[0], longs[1], statusUser, null, user, true));
		}
		return statusObjs;
	}

	//修改活动所需要修改的地方
	public StatusObj findStatusObjByIDUserID(Long id, Long userID, User user,
			boolean assemblyStatusUser) {
		// Builds the full view of one status, and returns null when the status store has no body
		// for this ID and author. Counts are read only when assemblyStatusUser is true, the author
		// is always loaded by ID, and the viewer user only shapes the author summary through
		// Util.assembleStatusUser.
		Status status = this.getStatusMDBComponent()
				.findStatusByIDUserID(id, userID);
		if (status == null)
			return null;
		StatusObj statusObj = new StatusObj();

		// Plain field copy from the stored status; the NowRetweeted pair is not carried over.
		statusObj.setCouponID(status.getCouponID());
		statusObj.setCreateTime(status.getCreateTime());
		statusObj.setFeature(status.getFeature());
		statusObj.setFeatureText(status.getFeatureText());
		statusObj.setGeo(status.getGeo());
		statusObj.setId(status.getId());
		statusObj.setItIsCoupon(status.getItIsCoupon());
		statusObj.setItIsSurvey(status.getItIsSurvey());
		statusObj.setItIsWish(status.getItIsWish());
		statusObj.setLatitude(status.getLatitude());
		statusObj.setLongitude(status.getLongitude());
		statusObj.setReplyToNickName(status.getReplyToNickName());
		statusObj.setReplyToStatusID(status.getReplyToStatusID());
		statusObj.setReplyToUserID(status.getReplyToUserID());
		statusObj.setRetweetedNickName(status.getRetweetedNickName());
		statusObj.setRetweetedStatusID(status.getRetweetedStatusID());
		statusObj.setRetweetedUserID(status.getRetweetedUserID());
		statusObj.setSource(status.getSource());
		statusObj.setStatusText(status.getStatusText());

		statusObj.setSurveyID(status.getSurveyID());

		statusObj.setUserID(status.getUserID());

		// Counts sit in the table chosen by the author's user ID, where createStatusFromBo put
		// them.
		Integer statusTHN = Util
				.getHashNum(status.getUserID(), this.getStatusHashMod());

		if (assemblyStatusUser) {
			StatusCount statusCount = this.getStatusCountDAO()
					.findStatusCountByID(statusTHN, id);
			statusObj.setStatusCount(statusCount);
		}

		// The author is loaded on every call, even when the caller already holds it;
		// findStatusObjByIDUserBrand is the variant that accepts it.
		User us = this.getUserDAO().findUserByID(status.getUserID());

		statusObj.setStatusUser(Util.assembleStatusUser(us, user));

		// Only authors whose CuserInfo has a non-zero BrandID get a Brand, and it is looked up
		// separately for each status.
		if (us != null && us.getCuserInfo().getBrandID() != null
				&& us.getCuserInfo().getBrandID() != 0) {
			statusObj.setBrand(this.getBrandDAO().findBrandByID(
					us.getCuserInfo().getBrandID()));
		}
		// 添加转发的广播
		if (status.getRetweetedStatusID() != 0
				&& status.getRetweetedUserID() != 0) {
			// Recurses for the retweeted status with the same viewer and count flag, so a retweet
			// of a retweet is expanded as deep as the stored IDs chain. A missing original leaves
			// RetweetedStatusObj null.
			statusObj.setRetweetedStatusObj(this
					.findStatusObjByIDUserID(status.getRetweetedStatusID(),
							status.getRetweetedUserID(), user,
							assemblyStatusUser));
		}
		
		// 添加优惠券
		if(status.getItIsCoupon() != null && status.getItIsCoupon() != 0 && status.getCouponID() != null && status.getCouponID() != 0L) {
			// A coupon is attached for any non-zero ItIsCoupon with a non-zero CouponID, while the
			// write path links only the value 2.
			statusObj.setCoupon(this.getCouponDAO().findCouponByID(status.getCouponID()));
		}
		
		// 付费调研
		if(status.getItIsSurvey() != null && status.getItIsSurvey() != 0 && status.getItIsSurvey() != 2 &&
				status.getSurveyID() != null && !status.getSurveyID().equals("")) {
			// A PaidSurveyObj is built only for a non-zero ItIsSurvey other than 2 with a
			// non-empty SurveyID; 2 is the value createSurveyStatus links instead. The survey's
			// fields are copied one by one.
			PaidSurvey paidSurvey = this.getPaidSurveyDAO().findPaidSurveyByID(status.getSurveyID());
			if(paidSurvey != null) {
				PaidSurveyObj paidSurveyObj = new PaidSurveyObj();
				paidSurveyObj.setAddress(paidSurvey.getAddress());
				paidSurveyObj.setAwardExperience(paidSurvey.getAwardExperience());
				paidSurveyObj.setAwardPoint(paidSurvey.getAwardPoint());
				paidSurveyObj.setAwardStarryPoint(paidSurvey.getAwardStarryPoint());
				paidSurveyObj.setBrandID(paidSurvey.getBrandID());
				paidSurveyObj.setCaseType(paidSurvey.getCaseType());
				paidSurveyObj.setCollectorID(paidSurvey.getCollectorID());
				paidSurveyObj.setCollectorItemID(paidSurvey.getCollectorItemID());
				paidSurveyObj.setCouponID(paidSurvey.getCouponID());
				paidSurveyObj.setCreateTime(paidSurvey.getCreateTime());
				paidSurveyObj.setCutoffDateTime(paidSurvey.getCutoffDateTime());
				paidSurveyObj.setHaveCutoffDateTime(paidSurvey.getHaveCutoffDateTime());
				paidSurveyObj.setHaveMaxRespCount(paidSurvey.getHaveMaxRespCount());
				paidSurveyObj.setId(paidSurvey.getId());
				paidSurveyObj.setLatitude(paidSurvey.getLatitude());
				paidSurveyObj.setLimitCondition(paidSurvey.getLimitCondition());
				paidSurveyObj.setLongitude(paidSurvey.getLongitude());
				paidSurveyObj.setMaxRespCountNum(paidSurvey.getMaxRespCountNum());
				paidSurveyObj.setPublishStatus(paidSurvey.getPublishStatus());
				paidSurveyObj.setRemainingResp(paidSurvey.getRemainingResp());
				paidSurveyObj.setReportID(paidSurvey.getReportID());
				paidSurveyObj.setResponseCompletedCount(paidSurvey.getResponseCompletedCount());
				paidSurveyObj.setResponseCount(paidSurvey.getResponseCount());
				paidSurveyObj.setSurveyType1(paidSurvey.getSurveyType1());
				paidSurveyObj.setSurveyType2(paidSurvey.getSurveyType2());
				paidSurveyObj.setIsTask(paidSurvey.getIsTask());
				paidSurveyObj.setTaskID(paidSurvey.getTaskID());
				paidSurveyObj.setTimeConsuming(paidSurvey.getTimeConsuming());
				paidSurveyObj.setTitle(paidSurvey.getTitle());
				paidSurveyObj.setUserID(paidSurvey.getUserID());
				paidSurveyObj.setViewResult(paidSurvey.getViewResult());
				// The survey's own coupon is loaded only when its CouponID is non-zero.
				if(paidSurvey.getCouponID() != 0L) {
					paidSurveyObj.setCoupon(this.getCouponDAO().findCouponByID(paidSurvey.getCouponID()));
				}
				statusObj.setPaidSurveyObj(paidSurveyObj);
			}
		}
		// Features 14 and 15 load a member promotion keyed by the status's CouponID.
		// memberPromotionDAO is read from the field directly, so it must be injected before such a
		// status is expanded.
		if(status.getFeature()!=null){
			if(status.getFeature()==14||status.getFeature()==15){
				statusObj.setMemberPromotion(memberPromotionDAO.selectMemberPromotionByID(status.getCouponID()));
			}
		}
		return statusObj;
	}
	
	//修改活动所需要修改的地方
	public StatusObj findStatusObjByIDUserIDText(Long id, Long userID, String text, User user,
			boolean assemblyStatusUser) {
		// Same assembly as findStatusObjByIDUserID, except that the body comes from
		// findStatusByIDUserIDText, which takes text between id and userID. How text limits the
		// match is decided by that component.
		Status status = this.getStatusMDBComponent()
				.findStatusByIDUserIDText(id, text, userID);
		if (status == null)
			return null;
		StatusObj statusObj = new StatusObj();

		// Field copy identical to findStatusObjByIDUserID.
		statusObj.setCouponID(status.getCouponID());
		statusObj.setCreateTime(status.getCreateTime());
		statusObj.setFeature(status.getFeature());
		statusObj.setFeatureText(status.getFeatureText());
		statusObj.setGeo(status.getGeo());
		statusObj.setId(status.getId());
		statusObj.setItIsCoupon(status.getItIsCoupon());
		statusObj.setItIsSurvey(status.getItIsSurvey());
		statusObj.setItIsWish(status.getItIsWish());
		statusObj.setLatitude(status.getLatitude());
		statusObj.setLongitude(status.getLongitude());
		statusObj.setReplyToNickName(status.getReplyToNickName());
		statusObj.setReplyToStatusID(status.getReplyToStatusID());
		statusObj.setReplyToUserID(status.getReplyToUserID());
		statusObj.setRetweetedNickName(status.getRetweetedNickName());
		statusObj.setRetweetedStatusID(status.getRetweetedStatusID());
		statusObj.setRetweetedUserID(status.getRetweetedUserID());
		statusObj.setSource(status.getSource());
		statusObj.setStatusText(status.getStatusText());

		statusObj.setSurveyID(status.getSurveyID());

		statusObj.setUserID(status.getUserID());

		Integer statusTHN = Util
				.getHashNum(status.getUserID(), this.getStatusHashMod());

		// Counts come from the author's table only when assemblyStatusUser is true.
		if (assemblyStatusUser) {
			StatusCount statusCount = this.getStatusCountDAO()
					.findStatusCountByID(statusTHN, id);
			statusObj.setStatusCount(statusCount);
		}

		// The author is loaded by ID, as in the non-text builder.
		User us = this.getUserDAO().findUserByID(status.getUserID());

		statusObj.setStatusUser(Util.assembleStatusUser(us, user));

		if (us != null && us.getCuserInfo().getBrandID() != null
				&& us.getCuserInfo().getBrandID() != 0) {
			statusObj.setBrand(this.getBrandDAO().findBrandByID(
					us.getCuserInfo().getBrandID()));
		}
		// 添加转发的广播
		if (status.getRetweetedStatusID() != 0
				&& status.getRetweetedUserID() != 0) {
			// The retweeted status is loaded through findStatusObjByIDUserID, without the text
			// argument.
			statusObj.setRetweetedStatusObj(this
					.findStatusObjByIDUserID(status.getRetweetedStatusID(),
							status.getRetweetedUserID(), user,
							assemblyStatusUser));
		}
		
		// 添加优惠券
		if(status.getItIsCoupon() != null && status.getItIsCoupon() != 0 && status.getCouponID() != null && status.getCouponID() != 0L) {
			// Same coupon rule as the other builders: any non-zero ItIsCoupon with a non-zero
			// CouponID.
			statusObj.setCoupon(this.getCouponDAO().findCouponByID(status.getCouponID()));
		}
		
		// 付费调研
		if(status.getItIsSurvey() != null && status.getItIsSurvey() != 0 && status.getItIsSurvey() != 2 &&
				status.getSurveyID() != null && !status.getSurveyID().equals("")) {
			// Same paid-survey expansion as findStatusObjByIDUserID, for non-zero ItIsSurvey
			// values other than 2.
			PaidSurvey paidSurvey = this.getPaidSurveyDAO().findPaidSurveyByID(status.getSurveyID());
			if(paidSurvey != null) {
				PaidSurveyObj paidSurveyObj = new PaidSurveyObj();
				paidSurveyObj.setAddress(paidSurvey.getAddress());
				paidSurveyObj.setAwardExperience(paidSurvey.getAwardExperience());
				paidSurveyObj.setAwardPoint(paidSurvey.getAwardPoint());
				paidSurveyObj.setAwardStarryPoint(paidSurvey.getAwardStarryPoint());
				paidSurveyObj.setBrandID(paidSurvey.getBrandID());
				paidSurveyObj.setCaseType(paidSurvey.getCaseType());
				paidSurveyObj.setCollectorID(paidSurvey.getCollectorID());
				paidSurveyObj.setCollectorItemID(paidSurvey.getCollectorItemID());
				paidSurveyObj.setCouponID(paidSurvey.getCouponID());
				paidSurveyObj.setCreateTime(paidSurvey.getCreateTime());
				paidSurveyObj.setCutoffDateTime(paidSurvey.getCutoffDateTime());
				paidSurveyObj.setHaveCutoffDateTime(paidSurvey.getHaveCutoffDateTime());
				paidSurveyObj.setHaveMaxRespCount(paidSurvey.getHaveMaxRespCount());
				paidSurveyObj.setId(paidSurvey.getId());
				paidSurveyObj.setLatitude(paidSurvey.getLatitude());
				paidSurveyObj.setLimitCondition(paidSurvey.getLimitCondition());
				paidSurveyObj.setLongitude(paidSurvey.getLongitude());
				paidSurveyObj.setMaxRespCountNum(paidSurvey.getMaxRespCountNum());
				paidSurveyObj.setPublishStatus(paidSurvey.getPublishStatus());
				paidSurveyObj.setRemainingResp(paidSurvey.getRemainingResp());
				paidSurveyObj.setReportID(paidSurvey.getReportID());
				paidSurveyObj.setResponseCompletedCount(paidSurvey.getResponseCompletedCount());
				paidSurveyObj.setResponseCount(paidSurvey.getResponseCount());
				paidSurveyObj.setSurveyType1(paidSurvey.getSurveyType1());
				paidSurveyObj.setSurveyType2(paidSurvey.getSurveyType2());
				paidSurveyObj.setIsTask(paidSurvey.getIsTask());
				paidSurveyObj.setTaskID(paidSurvey.getTaskID());
				paidSurveyObj.setTimeConsuming(paidSurvey.getTimeConsuming());
				paidSurveyObj.setTitle(paidSurvey.getTitle());
				paidSurveyObj.setUserID(paidSurvey.getUserID());
				paidSurveyObj.setViewResult(paidSurvey.getViewResult());
				if(paidSurvey.getCouponID() != 0L) {
					paidSurveyObj.setCoupon(this.getCouponDAO().findCouponByID(paidSurvey.getCouponID()));
				}
				statusObj.setPaidSurveyObj(paidSurveyObj);
			}
		}
		if(status.getFeature()!=null){
			if(status.getFeature()==14||status.getFeature()==15){
				// Features 14 and 15 again read the promotion by CouponID through the field.
				statusObj.setMemberPromotion(memberPromotionDAO.selectMemberPromotionByID(status.getCouponID()));
			}
		}
		return statusObj;
	}

	public StatusObj findStatusObjByIDUserBrand(
			Long id,
			Long userID,
			User user,
			Brand brand,
			User currentUser,
			boolean assemblyStatusUser) {
		// For callers that already hold the author and perhaps the brand: user is used as the
		// author without being reloaded, and currentUser is the viewer. Passing null as user gives
		// no brand and hands null to Util.assembleStatusUser.
		Status status = this.getStatusMDBComponent()
				.findStatusByIDUserID(id, userID);
		if (status == null)
			return null;
		StatusObj statusObj = new StatusObj();

		// Same field copy as the other builders.
		statusObj.setCouponID(status.getCouponID());
		statusObj.setCreateTime(status.getCreateTime());
		statusObj.setFeature(status.getFeature());
		statusObj.setFeatureText(status.getFeatureText());
		statusObj.setGeo(status.getGeo());
		statusObj.setId(status.getId());
		statusObj.setItIsCoupon(status.getItIsCoupon());
		statusObj.setItIsSurvey(status.getItIsSurvey());
		statusObj.setItIsWish(status.getItIsWish());
		statusObj.setLatitude(status.getLatitude());
		statusObj.setLongitude(status.getLongitude());
		statusObj.setReplyToNickName(status.getReplyToNickName());
		statusObj.setReplyToStatusID(status.getReplyToStatusID());
		statusObj.setReplyToUserID(status.getReplyToUserID());
		statusObj.setRetweetedNickName(status.getRetweetedNickName());
		statusObj.setRetweetedStatusID(status.getRetweetedStatusID());
		statusObj.setRetweetedUserID(status.getRetweetedUserID());
		statusObj.setSource(status.getSource());
		statusObj.setStatusText(status.getStatusText());

		statusObj.setSurveyID(status.getSurveyID());

		statusObj.setUserID(status.getUserID());

		Integer statusTHN = Util
				.getHashNum(status.getUserID(), this.getStatusHashMod());

		// Counts follow the same flag and author-table rule.
		if (assemblyStatusUser) {
			StatusCount statusCount = this.getStatusCountDAO()
					.findStatusCountByID(statusTHN, id);
			statusObj.setStatusCount(statusCount);
		}

		// The author summary is built from the supplied author, and currentUser shapes it.
		statusObj.setStatusUser(Util.assembleStatusUser(user, currentUser));

		// A supplied brand is used as given, and only when the author has a non-zero BrandID;
		// otherwise no brand is set, whatever was passed.
		if (user != null && user.getCuserInfo().getBrandID() != null
				&& user.getCuserInfo().getBrandID() != 0) {
			if(brand == null) {
				brand = this.getBrandDAO().findBrandByID(
						user.getCuserInfo().getBrandID());
			}
			statusObj.setBrand(brand);
		}
		// 添加转发的广播
		if (status.getRetweetedStatusID() != 0
				&& status.getRetweetedUserID() != 0) {
			// The retweeted status goes through findStatusObjByIDUserID, which loads that status's
			// author itself, with currentUser as viewer.
			statusObj.setRetweetedStatusObj(this
					.findStatusObjByIDUserID(status.getRetweetedStatusID(),
							status.getRetweetedUserID(), currentUser, assemblyStatusUser));
		}
		
		// 添加优惠券
		if(status.getItIsCoupon() != null && status.getItIsCoupon() != 0 && status.getCouponID() != null && status.getCouponID() != 0L) {
			// Coupon attachment follows the same condition as the other builders.
			statusObj.setCoupon(this.getCouponDAO().findCouponByID(status.getCouponID()));
		}
		
		// 付费调研
		if(status.getItIsSurvey() != null && status.getItIsSurvey() != 0 && status.getItIsSurvey() != 2 &&
				status.getSurveyID() != null && !status.getSurveyID().equals("")) {
			// Paid-survey expansion as in findStatusObjByIDUserID.
			PaidSurvey paidSurvey = this.getPaidSurveyDAO().findPaidSurveyByID(status.getSurveyID());
			if(paidSurvey != null) {
				PaidSurveyObj paidSurveyObj = new PaidSurveyObj();
				paidSurveyObj.setAddress(paidSurvey.getAddress());
				paidSurveyObj.setAwardExperience(paidSurvey.getAwardExperience());
				paidSurveyObj.setAwardPoint(paidSurvey.getAwardPoint());
				paidSurveyObj.setAwardStarryPoint(paidSurvey.getAwardStarryPoint());
				paidSurveyObj.setBrandID(paidSurvey.getBrandID());
				paidSurveyObj.setCaseType(paidSurvey.getCaseType());
				paidSurveyObj.setCollectorID(paidSurvey.getCollectorID());
				paidSurveyObj.setCollectorItemID(paidSurvey.getCollectorItemID());
				paidSurveyObj.setCouponID(paidSurvey.getCouponID());
				paidSurveyObj.setCreateTime(paidSurvey.getCreateTime());
				paidSurveyObj.setCutoffDateTime(paidSurvey.getCutoffDateTime());
				paidSurveyObj.setHaveCutoffDateTime(paidSurvey.getHaveCutoffDateTime());
				paidSurveyObj.setHaveMaxRespCount(paidSurvey.getHaveMaxRespCount());
				paidSurveyObj.setId(paidSurvey.getId());
				paidSurveyObj.setLatitude(paidSurvey.getLatitude());
				paidSurveyObj.setLimitCondition(paidSurvey.getLimitCondition());
				paidSurveyObj.setLongitude(paidSurvey.getLongitude());
				paidSurveyObj.setMaxRespCountNum(paidSurvey.getMaxRespCountNum());
				paidSurveyObj.setPublishStatus(paidSurvey.getPublishStatus());
				paidSurveyObj.setRemainingResp(paidSurvey.getRemainingResp());
				paidSurveyObj.setReportID(paidSurvey.getReportID());
				paidSurveyObj.setResponseCompletedCount(paidSurvey.getResponseCompletedCount());
				paidSurveyObj.setResponseCount(paidSurvey.getResponseCount());
				paidSurveyObj.setSurveyType1(paidSurvey.getSurveyType1());
				paidSurveyObj.setSurveyType2(paidSurvey.getSurveyType2());
				paidSurveyObj.setIsTask(paidSurvey.getIsTask());
				paidSurveyObj.setTaskID(paidSurvey.getTaskID());
				paidSurveyObj.setTimeConsuming(paidSurvey.getTimeConsuming());
				paidSurveyObj.setTitle(paidSurvey.getTitle());
				paidSurveyObj.setUserID(paidSurvey.getUserID());
				paidSurveyObj.setViewResult(paidSurvey.getViewResult());
				if(paidSurvey.getCouponID() != 0L) {
					paidSurveyObj.setCoupon(this.getCouponDAO().findCouponByID(paidSurvey.getCouponID()));
				}
				statusObj.setPaidSurveyObj(paidSurveyObj);
			}
		}
		if(status.getFeature()!=null){
			if(status.getFeature()==14||status.getFeature()==15){
				// Member promotion for features 14 and 15, keyed by CouponID.
				statusObj.setMemberPromotion(memberPromotionDAO.selectMemberPromotionByID(status.getCouponID()));
			}
		}
		return statusObj;
	}

	public StatusObj findStatusObjByIDUserBrandText(
			Long id,
			Long userID,
			String text,
			User user,
			Brand brand,
			User currentUser,
			boolean assemblyStatusUser) {
		// Combines the supplied-author and brand rules of findStatusObjByIDUserBrand with the
		// text-aware body lookup of findStatusObjByIDUserIDText.
		Status status = this.getStatusMDBComponent()
				.findStatusByIDUserIDText(id, text, userID);
		if (status == null)
			return null;
		StatusObj statusObj = new StatusObj();

		// Same field copy as the other builders.
		statusObj.setCouponID(status.getCouponID());
		statusObj.setCreateTime(status.getCreateTime());
		statusObj.setFeature(status.getFeature());
		statusObj.setFeatureText(status.getFeatureText());
		statusObj.setGeo(status.getGeo());
		statusObj.setId(status.getId());
		statusObj.setItIsCoupon(status.getItIsCoupon());
		statusObj.setItIsSurvey(status.getItIsSurvey());
		statusObj.setItIsWish(status.getItIsWish());
		statusObj.setLatitude(status.getLatitude());
		statusObj.setLongitude(status.getLongitude());
		statusObj.setReplyToNickName(status.getReplyToNickName());
		statusObj.setReplyToStatusID(status.getReplyToStatusID());
		statusObj.setReplyToUserID(status.getReplyToUserID());
		statusObj.setRetweetedNickName(status.getRetweetedNickName());
		statusObj.setRetweetedStatusID(status.getRetweetedStatusID());
		statusObj.setRetweetedUserID(status.getRetweetedUserID());
		statusObj.setSource(status.getSource());
		statusObj.setStatusText(status.getStatusText());

		statusObj.setSurveyID(status.getSurveyID());

		statusObj.setUserID(status.getUserID());

		Integer statusTHN = Util
				.getHashNum(status.getUserID(), this.getStatusHashMod());

		if (assemblyStatusUser) {
			StatusCount statusCount = this.getStatusCountDAO()
					.findStatusCountByID(statusTHN, id);
			statusObj.setStatusCount(statusCount);
		}

		// The supplied author and currentUser build the summary, as in findStatusObjByIDUserBrand.
		statusObj.setStatusUser(Util.assembleStatusUser(user, currentUser));

		// The supplied brand is used only for an author with a non-zero BrandID.
		if (user != null && user.getCuserInfo().getBrandID() != null
				&& user.getCuserInfo().getBrandID() != 0) {
			if(brand == null) {
				brand = this.getBrandDAO().findBrandByID(
						user.getCuserInfo().getBrandID());
			}
			statusObj.setBrand(brand);
		}
		// 添加转发的广播
		if (status.getRetweetedStatusID() != 0
				&& status.getRetweetedUserID() != 0) {
			// The nested retweet is read without text, through findStatusObjByIDUserID.
			statusObj.setRetweetedStatusObj(this
					.findStatusObjByIDUserID(status.getRetweetedStatusID(),
							status.getRetweetedUserID(), currentUser, assemblyStatusUser));
		}
		
		// 添加优惠券
		if(status.getItIsCoupon() != null && status.getItIsCoupon() != 0 && status.getCouponID() != null && status.getCouponID() != 0L) {
			statusObj.setCoupon(this.getCouponDAO().findCouponByID(status.getCouponID()));
		}
		
		// 付费调研
		if(status.getItIsSurvey() != null && status.getItIsSurvey() != 0 && status.getItIsSurvey() != 2 &&
				status.getSurveyID() != null && !status.getSurveyID().equals("")) {
			// Paid-survey expansion as in the other builders.
			PaidSurvey paidSurvey = this.getPaidSurveyDAO().findPaidSurveyByID(status.getSurveyID());
			if(paidSurvey != null) {
				PaidSurveyObj paidSurveyObj = new PaidSurveyObj();
				paidSurveyObj.setAddress(paidSurvey.getAddress());
				paidSurveyObj.setAwardExperience(paidSurvey.getAwardExperience());
				paidSurveyObj.setAwardPoint(paidSurvey.getAwardPoint());
				paidSurveyObj.setAwardStarryPoint(paidSurvey.getAwardStarryPoint());
				paidSurveyObj.setBrandID(paidSurvey.getBrandID());
				paidSurveyObj.setCaseType(paidSurvey.getCaseType());
				paidSurveyObj.setCollectorID(paidSurvey.getCollectorID());
				paidSurveyObj.setCollectorItemID(paidSurvey.getCollectorItemID());
				paidSurveyObj.setCouponID(paidSurvey.getCouponID());
				paidSurveyObj.setCreateTime(paidSurvey.getCreateTime());
				paidSurveyObj.setCutoffDateTime(paidSurvey.getCutoffDateTime());
				paidSurveyObj.setHaveCutoffDateTime(paidSurvey.getHaveCutoffDateTime());
				paidSurveyObj.setHaveMaxRespCount(paidSurvey.getHaveMaxRespCount());
				paidSurveyObj.setId(paidSurvey.getId());
				paidSurveyObj.setLatitude(paidSurvey.getLatitude());
				paidSurveyObj.setLimitCondition(paidSurvey.getLimitCondition());
				paidSurveyObj.setLongitude(paidSurvey.getLongitude());
				paidSurveyObj.setMaxRespCountNum(paidSurvey.getMaxRespCountNum());
				paidSurveyObj.setPublishStatus(paidSurvey.getPublishStatus());
				paidSurveyObj.setRemainingResp(paidSurvey.getRemainingResp());
				paidSurveyObj.setReportID(paidSurvey.getReportID());
				paidSurveyObj.setResponseCompletedCount(paidSurvey.getResponseCompletedCount());
				paidSurveyObj.setResponseCount(paidSurvey.getResponseCount());
				paidSurveyObj.setSurveyType1(paidSurvey.getSurveyType1());
				paidSurveyObj.setSurveyType2(paidSurvey.getSurveyType2());
				paidSurveyObj.setIsTask(paidSurvey.getIsTask());
				paidSurveyObj.setTaskID(paidSurvey.getTaskID());
				paidSurveyObj.setTimeConsuming(paidSurvey.getTimeConsuming());
				paidSurveyObj.setTitle(paidSurvey.getTitle());
				paidSurveyObj.setUserID(paidSurvey.getUserID());
				paidSurveyObj.setViewResult(paidSurvey.getViewResult());
				if(paidSurvey.getCouponID() != 0L) {
					paidSurveyObj.setCoupon(this.getCouponDAO().findCouponByID(paidSurvey.getCouponID()));
				}
				statusObj.setPaidSurveyObj(paidSurveyObj);
			}
		}
		if(status.getFeature()!=null){
			if(status.getFeature()==14||status.getFeature()==15){
				statusObj.setMemberPromotion(memberPromotionDAO.selectMemberPromotionByID(status.getCouponID()));
			}
		}
		return statusObj;
	}

	/**
	 * Create status mentions
	 * 
	 * @param status
	 * @param user
	 * @throws Exception
	 */
	private void createStatusMentions(Status status, User user)
			throws Exception {
		// Finds nicknames in the status text with Util.matchNickNames and stores one
		// StatusMentions row per distinct nickname, placed by the nickname's hash. It then raises
		// each mentioned user's at-me counter when that user's settings allow it. It is called
		// only from createStatusFromBo with a non-null user.
		Map<String, String> nickNameMap = Util.matchNickNames(status
				.getStatusText());
		// The retweeted author's nickname counts as a mention even when it is absent from the
		// text. As a map key it merges with a textual mention of the same name, so only one row
		// results.
		if (status.getRetweetedUserID() != null
				&& status.getRetweetedUserID() != 0
				&& status.getRetweetedNickName() != null
				&& !status.getRetweetedNickName().equals("")) {
			nickNameMap.put(status.getRetweetedNickName(), "");
		}
		Iterator<String> iter = nickNameMap.keySet().iterator();
		Integer nickNameTHN = null;
		String nickName = null;
		String selfNickName = user.getCuserInfo().getNickName();
		List<StatusMentions> ls = new ArrayList<StatusMentions>();
		while (iter.hasNext()) {
			nickName = (String) iter.next();
			// The author's own nickname and names longer than 255 characters are skipped, with no
			// row and no counter change.
			if (nickName.equals(selfNickName)
					|| nickName.length() > 255)
				continue;
			// 信息
			nickNameTHN = Util.getHashNum(nickName,
					this.getStatusMentionsMod());
			// Feature and ItIsWish are copied onto the row; findMentions passes itIsWish to its
			// page query.
			StatusMentions sm = new StatusMentions();
			sm.setCreateTime(status.getCreateTime());
			sm.setId(UUID.randomUUID().toString());
			sm.setStatusID(status.getId());
			sm.setNickName(nickName);
			sm.setStatusUserID(status.getUserID());
			sm.setTableHashID(nickNameTHN);
			sm.setFeature(status.getFeature());
			sm.setItIsWish(status.getItIsWish());
			ls.add(sm);

			// 更新 被 @ 在 cuserData 中
			User at = this.getUserDAO().findUserByNickName(nickName);
			// A nickname without a matching user still gets its mention row, because the row was
			// added to the batch above; only the counter update needs the user.
			if(at == null)
				continue;
			CuserData atCuserData = at.getCuserData();
			// The counter rules apply in order. AtMeSet must be 1. AtMeStatusSet 1 admits only
			// authors that Util.isMyAttention reports for the mentioned user, and any other value
			// admits all. AtMeAuthorSet above 2 admits all, 0 none, 1 only authors with no
			// BrandID, and 2 only authors with a non-zero BrandID.
			if(atCuserData.getAtMeSet() == 1) {
				boolean u = false;
				// 判断广播是不是一个条件
				if(atCuserData.getAtMeStatusSet() == 1) {
					// 判断是否是我的粉丝
					if(Util.isMyAttention(at, user.getCuserInfo().getId()))
						u = true;
				} else { // 所有的广播
					u = true;
				}
				
				if(u){
					// 判断作者
					u = false;
					Integer userAuth = atCuserData.getAtMeAuthorSet();
					if(userAuth > 2) // 都允许 直接去了
						u = true;
					else if(userAuth == 0) // 个人也不行了
						u = false;
					else if(userAuth == 1) { // 个人的
						// 判断用户是不是企业的
						if(user.getCuserInfo().getBrandID() == null || user.getCuserInfo().getBrandID() == 0L) {
							u = true;
						} else
							u = false;
					} else if(userAuth == 2) { // 企业的
						// 判断用户是不是企业的
						if(user.getCuserInfo().getBrandID() != null && user.getCuserInfo().getBrandID() != 0L) {
							u = true;
						} else
							u = false;
					}
					
					// CuserData is saved only here, so a rejected mention leaves it unchanged.
					// Example: AtMeSet 1, AtMeStatusSet 0 and AtMeAuthorSet 2 with an author whose
					// BrandID is 7 pass both checks and raise AtMeNum by one; the same settings
					// with BrandID 0 do not.
					if(u) {
						atCuserData.setAtMeNum(atCuserData.getAtMeNum() + 1);
						this.getCuserDataDAO().updateCuserData(atCuserData);
					}
				}
			}
		}
		// All rows go to the DAO in one batch after the loop, and no call is made when every
		// nickname was skipped.
		if(!ls.isEmpty())
			this.getStatusMentionsDAO().insertStatusMentionss(ls);
	}

	/**
	 * Create topics
	 */
	private void createTopics(Status status) {
		// The topic keys found in the status text are passed to the status store as one list; a
		// text with no topics makes no call.
		Map<String, String> topicMap = Util.matchTopics(status.getStatusText());
		if (!topicMap.isEmpty()) {
			Iterator<String> iter = topicMap.keySet().iterator();
			List<String> topics = new ArrayList<String>();
			while (iter.hasNext()) {
				topics.add((String) iter.next());
			}
			this.getStatusMDBComponent().createTopics(topics);
		}
	}
	
	
	
	
	
	//修改活动所需要修改的地方
	public List<StatusSafeObj> findMentions(String nickName,
			Long userID, Long sinceStatusID, Long maxStatusID,
			Integer isPublic,Integer itIsWish,
			Integer pageNo, Integer pageSize,
			boolean assemblyStatusUser) {
		// Pages the statuses that mention nickName. With a userID, mentions are limited to that
		// user's followed IDs, and a userID without CuserInfo returns null rather than an empty
		// list. Each mention becomes a StatusSafeObj that carries either the full status or, when
		// the store lacks it, only the author summary.
		String userIDs = null;
		if (userID != null) {
			CuserInfo vcard = this.getCuserInfoDAO().findCuserInfoByID(
					userID);
			if (vcard == null)
				return null;
			// A user who follows nobody gets no mentions. Otherwise the text before the last comma
			// is kept, so "12,34," becomes "12,34".
			userIDs = vcard.getFollowUserIDs();
			if (userIDs == null || userIDs.lastIndexOf(",") < 0)
				return new ArrayList<StatusSafeObj>();
			userIDs = userIDs.substring(0, userIDs.lastIndexOf(","));
		}

		// 分页
		if(pageSize == null || pageSize <= 0)
			pageSize = 20;
		// pageSize defaults to 20 when null or not positive and pageNo to 1 when null or below 1.
		// The offset is pageSize*(pageNo-1), so page 2 of 20 starts at row 20.
		if(pageNo == null || pageNo < 1)
			pageNo = 1;
		int startIndex = pageSize * (pageNo - 1) < 0 ? 1 : pageSize * (pageNo - 1);
		// Mentions sit in the table chosen by the mentioned nickname, and the page comes back
		// ordered by StatusID descending.
		Integer nickNameTHN = Util
				.getHashNum(nickName, this.getStatusMentionsMod());

		List<StatusMentions> sMentions = this
				.getStatusMentionsDAO()
				.findStatusMentionssByNickNamePage(
						nickNameTHN,
						userIDs,
						nickName, 
						sinceStatusID,
						maxStatusID,
						isPublic,
						itIsWish,
						"StatusID",
						"desc",
						startIndex,
						pageSize);

		// 查询
		List<StatusSafeObj> ls = new ArrayList<StatusSafeObj>();
		StatusObj statusObj = null;
		StatusSafeObj statusSafeObj = null;
		// With assemblyStatusUser, the mentioned user, found through their nickname, is the viewer
		// for every status and author summary; otherwise the viewer is null. Both branches always
		// ask for counts.
		if (assemblyStatusUser) {
			User user = null;
			CuserInfo cv = this.getCuserInfoDAO().findCuserInfoByNickName(nickName);
			if(cv != null) {
				Long cvID = cv.getId();
				user = this.getUserDAO().findUserByID(cvID);
			}
			for (StatusMentions sm : sMentions) {
				statusObj = this.findStatusObjByIDUserID(sm.getStatusID(),
						sm.getStatusUserID(), user, true);
				statusSafeObj = new StatusSafeObj();
				// Exactly one of StatusObj and StatusUser is set on each entry, so a client can
				// tell a status that no longer loads from one that does.
				if (statusObj != null) {
					statusSafeObj.setStatusID(sm.getStatusID());
					statusSafeObj.setStatusUserID(sm
							.getStatusUserID());
					statusSafeObj.setStatusObj(statusObj);
					statusSafeObj.setStatusUser(null);
				} else {
					statusSafeObj.setStatusID(sm.getStatusID());
					statusSafeObj.setStatusUserID(sm
							.getStatusUserID());
					statusSafeObj.setStatusObj(null);
					User us = this.getUserDAO().findUserByID(
							sm.getStatusUserID());
					statusSafeObj.setStatusUser(Util
							.assembleStatusUser(us, user));
				}
				ls.add(statusSafeObj);
			}
		} else {
			for (StatusMentions sm : sMentions) {
				statusObj = this.findStatusObjByIDUserID(sm.getStatusID(),
						sm.getStatusUserID(), null, true);
				statusSafeObj = new StatusSafeObj();
				if (statusObj != null) {
					statusSafeObj.setStatusID(sm.getStatusID());
					statusSafeObj.setStatusUserID(sm
							.getStatusUserID());
					statusSafeObj.setStatusObj(statusObj);
					statusSafeObj.setStatusUser(null);
				} else {
					statusSafeObj.setStatusID(sm.getStatusID());
					statusSafeObj.setStatusUserID(sm
							.getStatusUserID());
					statusSafeObj.setStatusObj(null);
					User us = this.getUserDAO().findUserByID(
							sm.getStatusUserID());
					statusSafeObj.setStatusUser(Util.assembleStatusUser(us, null));
				}
				ls.add(statusSafeObj);
			}
		}
		return ls;
	}
	//修改活动所需要修改的地方
	public List<StatusSafeObj> findMentionsByText(String nickName, String text,
			Long userID, Long sinceStatusID, Long maxStatusID,
			Integer isPublic,Integer itIsWish,
			Integer pageNo, Integer pageSize,
			boolean assemblyStatusUser) {
		// Same follow filter and page query as findMentions. Each status is loaded with the text
		// constraint, and only entries whose status loaded are returned, so a page can be shorter
		// than pageSize.
		String userIDs = null;
		if (userID != null) {
			CuserInfo vcard = this.getCuserInfoDAO().findCuserInfoByID(
					userID);
			if (vcard == null)
				return null;
			userIDs = vcard.getFollowUserIDs();
			if (userIDs == null || userIDs.lastIndexOf(",") < 0)
				return new ArrayList<StatusSafeObj>();
			userIDs = userIDs.substring(0, userIDs.lastIndexOf(","));
		}

		// 分页
		if(pageSize == null || pageSize <= 0)
			pageSize = 20;
		if(pageNo == null || pageNo < 1)
			pageNo = 1;
		int startIndex = pageSize * (pageNo - 1) < 0 ? 1 : pageSize * (pageNo - 1);
		Integer nickNameTHN = Util
				.getHashNum(nickName, this.getStatusMentionsMod());

		List<StatusMentions> sMentions = this
				.getStatusMentionsDAO()
				.findStatusMentionssByNickNamePage(
						nickNameTHN,
						userIDs,
						nickName, 
						sinceStatusID,
						maxStatusID,
						isPublic,
						itIsWish,
						"StatusID",
						"desc",
						startIndex,
						pageSize);

		// 查询
		List<StatusSafeObj> ls = new ArrayList<StatusSafeObj>();
		StatusObj statusObj = null;
		StatusSafeObj statusSafeObj = null;
		// Processing stops after 200 mentions. At the default page size of 20 this never happens;
		// it limits only pages larger than 200.
		int count = 0;
		if (assemblyStatusUser) {
			CuserInfo cv = this.getCuserInfoDAO().findCuserInfoByNickName(nickName);
			User user=null;
			if(cv != null) {
				Long cvID = cv.getId();
				user = this.getUserDAO().findUserByID(cvID);
			}
			for (StatusMentions sm : sMentions) {
				if(++count > 200)
					return ls;
				statusObj = this.findStatusObjByIDUserIDText(sm.getStatusID(),
						sm.getStatusUserID(), text, user, true);
				statusSafeObj = new StatusSafeObj();
				if (statusObj != null) {
					statusSafeObj.setStatusID(sm.getStatusID());
					statusSafeObj.setStatusUserID(sm
							.getStatusUserID());
					statusSafeObj.setStatusObj(statusObj);
					statusSafeObj.setStatusUser(null);
				} else {
					statusSafeObj.setStatusID(sm.getStatusID());
					statusSafeObj.setStatusUserID(sm
							.getStatusUserID());
					statusSafeObj.setStatusObj(null);
					User us = this.getUserDAO().findUserByID(
							sm.getStatusUserID());
					statusSafeObj.setStatusUser(Util
							.assembleStatusUser(us, user));
				}
				if(statusSafeObj.getStatusObj() != null)
					ls.add(statusSafeObj);
			}
		} else {
			for (StatusMentions sm : sMentions) {
				if(++count > 200)
					break;
				statusObj = this.findStatusObjByIDUserIDText(sm.getStatusID(),
						sm.getStatusUserID(), text, null, true);
				statusSafeObj = new StatusSafeObj();
				if (statusObj != null) {
					statusSafeObj.setStatusID(sm.getStatusID());
					statusSafeObj.setStatusUserID(sm
							.getStatusUserID());
					statusSafeObj.setStatusObj(statusObj);
					statusSafeObj.setStatusUser(null);
				} else {
					statusSafeObj.setStatusID(sm.getStatusID());
					statusSafeObj.setStatusUserID(sm
							.getStatusUserID());
					statusSafeObj.setStatusObj(null);
					User us = this.getUserDAO().findUserByID(
							sm.getStatusUserID());
					statusSafeObj.setStatusUser(Util.assembleStatusUser(us, null));
				}
				if(statusSafeObj.getStatusObj() != null)
					ls.add(statusSafeObj);
			}
		}
		return ls;
	}
	
	//修改活动所需要修改的地方
	public List<StatusObj> findFavorites(Long userID, Integer pageNo,
			Integer pageSize, boolean assemblyStatusUser) {
		// Pages the user's own favorites, newest CreateTime first, with pageNo and pageSize passed
		// straight to the DAO. Each favorite becomes a StatusObj, or null when the store lacks the
		// status, so the list keeps one slot per favorite.
		Integer thn = Util
				.getHashNum(userID, this.getStatusFavoriteHashMod());
		 List<StatusFavorite> statusFavorites = this.getStatusFavoriteDAO()
		 .findStatusFavoritesByUserIDPage(thn, userID, null, null, "CreateTime", "desc", pageNo, pageSize);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		// assemblyStatusUser only decides whether the favoriting user is loaded as viewer; counts
		// are always read.
		if (assemblyStatusUser) {
			User user = this.getUserDAO().findUserByID(userID);
			for (StatusFavorite sf : statusFavorites) {
				statusObj = this.findStatusObjByIDUserID(sf.getStatusID(),
						sf.getStatusUserID(), user, true);
				statusObjs.add(statusObj);
			}
		} else {
			for (StatusFavorite sf : statusFavorites) {
				statusObj = this.findStatusObjByIDUserID(sf.getStatusID(),
						sf.getStatusUserID(), null, true);
				statusObjs.add(statusObj);
			}
		}
		return statusObjs;
	}
	
	/**
	 * 根据userID和statusID删除广播
	 * 
	 * @param id
	 * @param userID
	 */
	// 修改活动所需要修改的地方
	public void removeStatusByIDUserID(Long id, Long userID) {
		// Marks the status row deleted (DelSign 1, IndexStatus 2) instead of deleting it, then
		// undoes the effects of createStatusFromBo in roughly the same order. That covers author
		// counters and points, retweet counts and links, the StatusCount and StatusHash rows,
		// wish, survey and coupon links, and finally the status store and recent lists. The status
		// row must exist in the author's table.
		Integer statusTHN = Util
				.getHashNum(userID, this.getStatusHashMod());
		// 标记删除
		Status status = this.getStatusDAO().findStatusByIDUserID(statusTHN,
				id, userID);
		status.setDelSign(1);
		status.setIndexStatus(2);
		// TableHashID is set before updateStatus, so the update goes to the table the row was read
		// from.
		status.setTableHashID(statusTHN);

		status = this.getStatusDAO().updateStatus(status);

		User user = this.getUserDAO().findUserByID(userID);
		// 更新用户
		CuserInfo cuserInfo = null;
		// The author's StatusCount and StatusForwardCount drop by one from their stored values,
		// while the retweet counts below drop only while above 0.
		if (user != null) {
			cuserInfo = user.getCuserInfo();
			cuserInfo.setStatusMsgID(id);
			cuserInfo.setStatusMsgTime(status.getCreateTime());
			// 减少发表广播数
			cuserInfo.setStatusCount(cuserInfo.getStatusCount().intValue() - 1);
			if (status.getRetweetedStatusID() != 0
					&& status.getRetweetedUserID() != 0) {
				// 减少广播的转发数
				cuserInfo.setStatusForwardCount(cuserInfo
						.getStatusForwardCount().intValue() - 1);
			}
			cuserInfo = this.getCuserInfoDAO().updateCuserInfo(cuserInfo);
			// The delete point item applies only to statuses that were not retweets, matching the
			// creation award, and "0" is passed where creation passed the status ID.
			if(status.getRetweetedStatusID() == null || status.getRetweetedStatusID() == 0L) {
				// 是创建广播的话 扣除积分
				cuserInfo = this.getPointComponent().addUserInfoPoint(Constant.POINT_ITEM_REDUCE_DELSTATUS, cuserInfo, "0", 0L);
			}
			user.setCuserInfo(cuserInfo);
		}

		// 删除被转发的广播
		if (status.getRetweetedStatusID() != 0
				&& status.getRetweetedUserID() != 0) {
			// The retweeted status's counter is found through its author's hash and lowered only
			// while RetweetedNum is above 0, so this path never makes it negative.
			Integer retweetedStatusTHN = Util.getHashNum(
					status.getRetweetedUserID(), this.getStatusHashMod());
			// 更新 status count
			StatusCount retweetedStatusCount = this.getStatusCountDAO()
					.findStatusCountByID(retweetedStatusTHN,
							status.getRetweetedStatusID());
			if (retweetedStatusCount != null
					&& retweetedStatusCount.getRetweetedNum() > 0) {
				retweetedStatusCount.setTableHashID(retweetedStatusTHN);
				retweetedStatusCount
						.setRetweetedNum(retweetedStatusCount.getRetweetedNum()
								.intValue() - 1);
				this.getStatusCountDAO().updateStatusCount(
						retweetedStatusCount);
			}
			// 按被转发广播的类型扣除积分
			Status st = this.getStatusMDBComponent().findStatusByIDUserID(
					status.getRetweetedStatusID(),
					status.getRetweetedUserID());
			// The reversed point item is chosen from the retweeted status's flags in the same
			// order as at creation: survey, then coupon, then plain.
			if (st != null && user != null) {
				if (st.getItIsSurvey() > 0) {
					cuserInfo = user.getCuserInfo();
					cuserInfo.setSurveyForwardCount(cuserInfo
							.getSurveyForwardCount().intValue() - 1);
					user.setCuserInfo(this.getPointComponent()
							.addUserInfoPoint(Constant.POINT_ITEM_REDUCE_DELRTSTATUS_SURVEY,
									user.getCuserInfo(), "0", 0L));
				} else if (st.getItIsCoupon() > 0) {
					user.setCuserInfo(this.getPointComponent()
							.addUserInfoPoint(Constant.POINT_ITEM_REDUCE_DELRTSTATUS_COUPON,
									user.getCuserInfo(), "0", 0L));
				} else {
					user.setCuserInfo(this.getPointComponent()
							.addUserInfoPoint(Constant.POINT_ITEM_REDUCE_DELRTSTATUS,
									user.getCuserInfo(), "0", 0L));
				}
			}

			// 删除原始广播转发信息
			Integer rTHN = Util.getHashNum(status.getRetweetedStatusID(),
					this.getStatusRtMod());
			// The StatusRt link is found through the retweeted status ID's hash and matched on
			// this user and this status's ID, so only the link this status created is removed.
			this.getStatusRtDAO().deleteStatusRtByUserIDPubStatusID(rTHN,
					userID, status.getId());

		}

		// The second retweet pair is undone the same way, with no point change, as at creation.
		if (status.getNowRetweetedStatusID() != 0
				&& status.getNowRetweetedUserID() != 0) {
			// 删除转发的广播 转发量
			Integer nowRetweetedStatusTHN = Util.getHashNum(
					status.getNowRetweetedUserID(), this.getStatusHashMod());
			// 更新 status count
			StatusCount nowRetweetedStatusCount = this.getStatusCountDAO()
					.findStatusCountByID(nowRetweetedStatusTHN,
							status.getNowRetweetedStatusID());
			if (nowRetweetedStatusCount != null
					&& nowRetweetedStatusCount.getRetweetedNum() > 0) {
				nowRetweetedStatusCount.setTableHashID(nowRetweetedStatusTHN);
				nowRetweetedStatusCount
						.setRetweetedNum(nowRetweetedStatusCount
								.getRetweetedNum().intValue() - 1);
				this.getStatusCountDAO().updateStatusCount(
						nowRetweetedStatusCount);
			}
			// 删除原始广播转发信息
			Integer nrTHN = Util.getHashNum(status.getNowRetweetedStatusID(),
					this.getStatusRtMod());
			this.getStatusRtDAO().deleteStatusRtByUserIDPubStatusID(nrTHN,
					userID, status.getId());
		}

		// 删除StatusCount
		this.getStatusCountDAO().deleteStatusCountByID(statusTHN, id);

		// 删除status hash
		Integer statusHashTHN = Util.getStatusHashTableID(id);
		// StatusCount and StatusHash rows are deleted outright while the Status row stays marked.
		// Afterwards findStatusByID returns null for this ID, because it needs the StatusHash row.
		this.getStatusHashDAO().deleteStatusHashByID(statusHashTHN, id);

		// The wish, survey and coupon checks repeat the creation conditions, so only links that
		// creation would have made are targeted.
		if (status.getItIsWish() != null && status.getItIsWish() != 0) {
			// 删除 wish list
			this.removeWishList(id, userID);
		}
		if (status.getItIsSurvey() != null && status.getItIsSurvey() == 2
				&& status.getSurveyID() != null
				&& !status.getSurveyID().equals("")) {
			// 删除survey status
			this.removeSurveyStatus(status.getId(), status.getUserID(), status
					.getSurveyID());
		}

		if (status.getItIsCoupon() != null && status.getItIsCoupon() == 2
				&& status.getCouponID() != null
				&& status.getCouponID() != 0L) {
			this.removeCouponStatus(status.getId(), status.getUserID(), status
					.getCouponID());
		}

		// remove
		this.getStatusMDBComponent().removeStatus(id, userID);
		// The recent-list removal is also given the status's feature.
		this.getUserRecentlyStatusComponent().removeStatus(id, userID, status.getFeature());
	}

	/**
	 * Fans one comment out into several StatusComment rows, one for each table that lists it; all
	 * share one UnID and each has its own ID. HashSign marks the table kind: 0 for the commenter's
	 * table, 1 for a commented-user table and 2 for the status table, the same values the delete
	 * methods use. CommentsNum rises by one, and the last row written, the commenter's copy, is
	 * returned.
	 */
	public StatusComment createStatusComment(StatusComment statusComment) {

		// create table hash status
		Integer userTHN = Util.getHashNum(statusComment.getUserID(),
				this.getStatusCommentUserMod());
		Integer commentedUserTHN = Util.getHashNum(
				statusComment.getCommentedUserID(),
				this.getStatusCommentCommentedUserMod());
		Integer statusTHN = Util.getHashNum(statusComment.getStatusID(),
				this.getStatusCommentStatusMod());
		// userID wrote the comment, commentedUserID is the user being answered, and statusUserID
		// wrote the status.
		Long statusUserID = statusComment.getStatusUserID();
		Long commentedUserID = statusComment.getCommentedUserID();
		Long userID = statusComment.getUserID();
		// userID 评论 commentedUserID 的 statusUserID 的 statusID 的广播

		StatusComment sc = null;
		// uuidS becomes the UnID on every copy and is the key
		// removeStatusCommentByUnIDStatusUserID uses to find them.
		String uuidS = UUID.randomUUID().toString();

		// 相同情况下只在同步到本身
		if (statusUserID.longValue() == userID.longValue() && userID.longValue() == commentedUserID.longValue()
				&& statusUserID.longValue() == commentedUserID.longValue()) {
			// 只需要插入本身
		} else {
			// When all three IDs differ, two commented-user copies are written: one under
			// commentedUserID with CommentedUserID2 set to the status author, and one under the
			// author with the two fields swapped. Example: user 3 answers user 5 on a status by
			// user 9, giving copies in the tables of 5 and 9 in addition to the status and
			// commenter copies below.
			if (statusUserID.longValue() != userID.longValue() && userID.longValue() != commentedUserID.longValue()
					&& statusUserID.longValue() != commentedUserID.longValue()) {
				// 三者各不相同：同步到被评论用户和广播用户
				statusComment.setTableHashID(commentedUserTHN);
				statusComment.setId(UUID.randomUUID().toString());
				statusComment.setHashSign(1);
				statusComment.setUnID(uuidS);
				statusComment.setCommentedUserID2(statusUserID);

				sc = this.getStatusCommentDAO().insertStatusComment(
						statusComment);
				// A commentedUserID of 0 means nobody is answered, so no counter is touched.
				// Otherwise NewCommentsNum rises only when the user's NewCommentsSet is above 0.
				if(commentedUserID != 0L) {
					// 更新CuserData中的new comment
					User commentedUser = this.getUserDAO().findUserByID(commentedUserID);
					if(commentedUser != null) {
						CuserData commentedCuserData = commentedUser.getCuserData();
						if(commentedCuserData.getNewCommentsSet() > 0) {
							commentedCuserData.setNewCommentsNum(commentedCuserData.getNewCommentsNum() + 1);
							this.getCuserDataDAO().updateCuserData(commentedCuserData);
						}
					}
				}

				// The author's copy is placed with statusCommentCommentedUserMod, the same mod
				// every commented-user copy uses.
				statusComment.setTableHashID(Util.getHashNum(statusComment.getStatusUserID(), this.getStatusCommentCommentedUserMod()));
				statusComment.setId(UUID.randomUUID().toString());
				statusComment.setHashSign(1);
				statusComment.setUnID(uuidS);
				statusComment.setCommentedUserID(statusUserID);
				statusComment.setCommentedUserID2(commentedUserID);
				sc = this.getStatusCommentDAO().insertStatusComment(
						statusComment);
				
				// The author's counter follows the same NewCommentsSet rule and needs a non-zero
				// author who is not the commenter, which holds whenever all three IDs differ.
				if(statusUserID.longValue() != 0L && statusUserID.longValue() != userID.longValue()) {
					// 更新CuserData中的new comment
					User statusUser = this.getUserDAO().findUserByID(statusUserID);
					if(statusUser != null) {
						CuserData statusCuserData = statusUser.getCuserData();
						if(statusCuserData.getNewCommentsSet() > 0) {
							statusCuserData.setNewCommentsNum(statusCuserData.getNewCommentsNum() + 1);
							this.getCuserDataDAO().updateCuserData(statusCuserData);
						}
					}
				}
			} else {
				// When exactly two of the three IDs match, only the commented user's copy is
				// written, with CommentedUserID2 0. Example: user 3 comments on a status by user
				// 9, answering 9, so 9 gets one copy and one notification.
				statusComment.setTableHashID(commentedUserTHN);
				statusComment.setId(UUID.randomUUID().toString());
				statusComment.setHashSign(1);
				statusComment.setUnID(uuidS);
				statusComment.setCommentedUserID2(0L);
				sc = this.getStatusCommentDAO().insertStatusComment(
						statusComment);
				if(commentedUserID != 0L) {
					// 更新CuserData中的new comment
					User commentedUser = this.getUserDAO().findUserByID(commentedUserID);
					if(commentedUser != null) {
						CuserData commentedCuserData = commentedUser.getCuserData();
						if(commentedCuserData.getNewCommentsSet() > 0) {
							commentedCuserData.setNewCommentsNum(commentedCuserData.getNewCommentsNum() + 1);
							this.getCuserDataDAO().updateCuserData(commentedCuserData);
						}
					}
				}
			}
		}
		
		// The status-table and commenter copies are written in every case, and when all three IDs
		// are equal they are the only copies. The same object is reused, so CommentedUserID is
		// reset from the saved local before each insert, because a branch above may have replaced
		// it.
		statusComment.setTableHashID(statusTHN);
		statusComment.setId(UUID.randomUUID().toString());
		statusComment.setHashSign(2);
		statusComment.setUnID(uuidS);
		statusComment.setCommentedUserID(commentedUserID);
		statusComment.setCommentedUserID2(0L);
		sc = this.getStatusCommentDAO().insertStatusComment(statusComment);

		statusComment.setTableHashID(userTHN);
		statusComment.setId(UUID.randomUUID().toString());
		statusComment.setHashSign(0);
		statusComment.setUnID(uuidS);
		statusComment.setCommentedUserID(commentedUserID);
		statusComment.setCommentedUserID2(0L);
		sc = this.getStatusCommentDAO().insertStatusComment(statusComment);
		
		// The count row is found through the returned row's status author and status ID and must
		// exist. CommentsNum rises by exactly one however many copies were written.
		Integer statusHTN = Util.getHashNum(sc.getStatusUserID(),
				this.getStatusHashMod());
		StatusCount statusCount = this.getStatusCountDAO()
				.findStatusCountByID(statusHTN, sc.getStatusID());
		statusCount.setCommentsNum(statusCount.getCommentsNum().intValue() + 1);
		statusCount.setUpdateTime(System.currentTimeMillis());
		statusCount.setTableHashID(statusHTN);
		this.getStatusCountDAO().updateStatusCount(statusCount);

		return sc;
	}

	/**
	 * Decorates each comment in place for a list view. userType 0 fills the commented user when
	 * CommentedUserID is positive, and any other value fills the commenter; both fill the status
	 * author and the brand of any user with a non-zero BrandID. Statuses are expanded without
	 * counts and without a viewer, reusing the loaded author.
	 */
	public List<StatusComment> findStatusCommentsDetailAndUser(
			List<StatusComment> scs, int userType) {
		List<StatusComment> ls = new ArrayList<StatusComment>();
		for (StatusComment sc : scs) {
			if (userType == 0) {
				if (sc.getCommentedUserID() != null
						&& sc.getCommentedUserID() > 0L) {
					User commentedUser = this.getUserDAO().findUserByID(
							sc.getCommentedUserID());
					sc.setCommentedUser(Util.assembleStatusUser(commentedUser, null));
					if (commentedUser.getCuserInfo().getBrandID() != null
							&& commentedUser.getCuserInfo().getBrandID() != 0L) {
						sc.setCommentedBrand(this.getBrandDAO().findBrandByID(
								commentedUser.getCuserInfo().getBrandID()));
					}
				}
				User statusUser = this.getUserDAO().findUserByID(
						sc.getStatusUserID());
				sc.setStatusUser(Util.assembleStatusUser(statusUser, null));
				if (statusUser.getCuserInfo().getBrandID() != null
						&& statusUser.getCuserInfo().getBrandID() != 0L) {
					sc.setStatusBrand(this.getBrandDAO().findBrandByID(
							statusUser.getCuserInfo().getBrandID()));
				}
				// A comment with a CommentedID answers another comment and gets no StatusObj; only
				// comments on the status itself carry it.
				if(sc.getCommentedID() == null || sc.getCommentedID().equals("")) {
					sc.setStatusObj(this.findStatusObjByIDUserBrand(
							sc.getStatusID(), sc.getStatusUserID(), statusUser, null, null, false));
				}
				
			} else {
				User commentUser = this.getUserDAO().findUserByID(
						sc.getUserID());
				sc.setCommentUser(Util.assembleStatusUser(commentUser, null));
				if (commentUser.getCuserInfo().getBrandID() != null
						&& commentUser.getCuserInfo().getBrandID() != 0L) {
					sc.setCommentBrand(this.getBrandDAO().findBrandByID(
							commentUser.getCuserInfo().getBrandID()));
				}
				User statusUser = this.getUserDAO().findUserByID(
						sc.getStatusUserID());
				sc.setStatusUser(Util.assembleStatusUser(statusUser, null));
				if (statusUser.getCuserInfo().getBrandID() != null
						&& statusUser.getCuserInfo().getBrandID() != 0L) {
					sc.setStatusBrand(this.getBrandDAO().findBrandByID(
							statusUser.getCuserInfo().getBrandID()));
				}
				if(sc.getCommentedID() == null || sc.getCommentedID().equals("")) {
					sc.setStatusObj(this.findStatusObjByIDUserBrand(
							sc.getStatusID(), sc.getStatusUserID(), statusUser, null, null, false));
				}
			}
			// Every comment is kept, including those whose status could not be loaded.
			ls.add(sc);
		}
		return ls;
	}
	
	/**
	 * Same decoration as findStatusCommentsDetailAndUser, but statuses are loaded with the text
	 * filter. A comment is kept only if it ends up with a StatusObj, so comments with a
	 * CommentedID drop out unless one was already set on them.
	 */
	public List<StatusComment> findStatusCommentsDetailAndUserByText(
			List<StatusComment> scs, String text, int userType) {
		List<StatusComment> ls = new ArrayList<StatusComment>();
		for (StatusComment sc : scs) {
			if (userType == 0) {
				if (sc.getCommentedUserID() != null
						&& sc.getCommentedUserID() > 0L) {
					User commentedUser = this.getUserDAO().findUserByID(
							sc.getCommentedUserID());
					sc.setCommentedUser(Util.assembleStatusUser(commentedUser, null));
					if (commentedUser.getCuserInfo().getBrandID() != null
							&& commentedUser.getCuserInfo().getBrandID() != 0L) {
						sc.setCommentedBrand(this.getBrandDAO().findBrandByID(
								commentedUser.getCuserInfo().getBrandID()));
					}
				}
				User statusUser = this.getUserDAO().findUserByID(
						sc.getStatusUserID());
				sc.setStatusUser(Util.assembleStatusUser(statusUser, null));
				if (statusUser.getCuserInfo().getBrandID() != null
						&& statusUser.getCuserInfo().getBrandID() != 0L) {
					sc.setStatusBrand(this.getBrandDAO().findBrandByID(
							statusUser.getCuserInfo().getBrandID()));
				}
				if(sc.getCommentedID() == null || sc.getCommentedID().equals("")) {
					sc.setStatusObj(this.findStatusObjByIDUserBrandText(
							sc.getStatusID(), sc.getStatusUserID(), text, statusUser, null, null, false));
				}
				
			} else {
				User commentUser = this.getUserDAO().findUserByID(
						sc.getUserID());
				sc.setCommentUser(Util.assembleStatusUser(commentUser, null));
				if (commentUser.getCuserInfo().getBrandID() != null
						&& commentUser.getCuserInfo().getBrandID() != 0L) {
					sc.setCommentBrand(this.getBrandDAO().findBrandByID(
							commentUser.getCuserInfo().getBrandID()));
				}
				User statusUser = this.getUserDAO().findUserByID(
						sc.getStatusUserID());
				sc.setStatusUser(Util.assembleStatusUser(statusUser, null));
				if (statusUser.getCuserInfo().getBrandID() != null
						&& statusUser.getCuserInfo().getBrandID() != 0L) {
					sc.setStatusBrand(this.getBrandDAO().findBrandByID(
							statusUser.getCuserInfo().getBrandID()));
				}
				if(sc.getCommentedID() == null || sc.getCommentedID().equals("")) {
					sc.setStatusObj(this.findStatusObjByIDUserBrandText(
							sc.getStatusID(), sc.getStatusUserID(), text, statusUser, null, null, false));
				}
			}
			if(sc.getStatusObj() != null)
				ls.add(sc);
		}
		return ls;
	}
	
	/**
	 * Same as the two-argument form, except that tokenUser is the viewer when user summaries are
	 * assembled; the status expansion still gets no viewer.
	 */
	public List<StatusComment> findStatusCommentsDetailAndUser(
			List<StatusComment> scs, int userType, User tokenUser) {
		List<StatusComment> ls = new ArrayList<StatusComment>();
		for (StatusComment sc : scs) {
			if (userType == 0) {
				if (sc.getCommentedUserID() != null
						&& sc.getCommentedUserID() > 0L) {
					User commentedUser = this.getUserDAO().findUserByID(
							sc.getCommentedUserID());
					sc.setCommentedUser(Util.assembleStatusUser(commentedUser, tokenUser));
					if (commentedUser.getCuserInfo().getBrandID() != null
							&& commentedUser.getCuserInfo().getBrandID() != 0L) {
						sc.setCommentedBrand(this.getBrandDAO().findBrandByID(
								commentedUser.getCuserInfo().getBrandID()));
					}
				}
				User statusUser = this.getUserDAO().findUserByID(
						sc.getStatusUserID());
				sc.setStatusUser(Util.assembleStatusUser(statusUser, tokenUser));
				if (statusUser.getCuserInfo().getBrandID() != null
						&& statusUser.getCuserInfo().getBrandID() != 0L) {
					sc.setStatusBrand(this.getBrandDAO().findBrandByID(
							statusUser.getCuserInfo().getBrandID()));
				}
				if(sc.getCommentedID() == null || sc.getCommentedID().equals("")) {
					sc.setStatusObj(this.findStatusObjByIDUserBrand(
							sc.getStatusID(), sc.getStatusUserID(), statusUser, null, null, false));
				}
				
			} else {
				User commentUser = this.getUserDAO().findUserByID(
						sc.getUserID());
				sc.setCommentUser(Util.assembleStatusUser(commentUser, tokenUser));
				if (commentUser.getCuserInfo().getBrandID() != null
						&& commentUser.getCuserInfo().getBrandID() != 0L) {
					sc.setCommentBrand(this.getBrandDAO().findBrandByID(
							commentUser.getCuserInfo().getBrandID()));
				}
				User statusUser = this.getUserDAO().findUserByID(
						sc.getStatusUserID());
				sc.setStatusUser(Util.assembleStatusUser(statusUser, tokenUser));
				if (statusUser.getCuserInfo().getBrandID() != null
						&& statusUser.getCuserInfo().getBrandID() != 0L) {
					sc.setStatusBrand(this.getBrandDAO().findBrandByID(
							statusUser.getCuserInfo().getBrandID()));
				}
				if(sc.getCommentedID() == null || sc.getCommentedID().equals("")) {
					sc.setStatusObj(this.findStatusObjByIDUserBrand(
							sc.getStatusID(), sc.getStatusUserID(), statusUser, null, null, false));
				}
			}
			ls.add(sc);
		}
		return ls;
	}
	
	/**
	 * Fills only the commenter summary and brand. The returned list is new but holds the same, now
	 * modified, comment objects.
	 */
	public List<StatusComment> findStatusCommentUsers(List<StatusComment> scs) {
		List<StatusComment> ls = new ArrayList<StatusComment>();
		for (StatusComment sc : scs) {
			User commentUser = this.getUserDAO().findUserByID(
					sc.getUserID());
			sc.setCommentUser(Util.assembleStatusUser(commentUser, null));
			if (commentUser.getCuserInfo().getBrandID() != null
					&& commentUser.getCuserInfo().getBrandID() != 0L) {
				sc.setCommentBrand(this.getBrandDAO().findBrandByID(
						commentUser.getCuserInfo().getBrandID()));
			}
			ls.add(sc);
		}
		return ls;
	}


	/**
	 * Deletes a comment given its ID and the commenter's ID. The commenter's own copy (HashSign 0)
	 * is found first, and nothing happens if it is absent. Its commented-user IDs and status ID
	 * then locate the other copies, which are deleted by the same ID and commenter.
	 */
	public void removeStatusCommentByIDUserID(String id, Long userID) {
		Integer userCommentTHN = Util.getHashNum(userID,
				this.getStatusCommentUserMod());
		StatusComment sc = this.getStatusCommentDAO()
				.findStatusCommentByIDUserID(userCommentTHN, id, userID, 0);
		if (sc == null)
			return;
		// 获取参数
		Long statusID = sc.getStatusID();
		Long commentedUserID = sc.getCommentedUserID();
		Long commentedUserID2 = sc.getCommentedUserID2();

		Integer commentedUserCommentTHN = Util.getHashNum(commentedUserID,
				this.getStatusCommentCommentedUserMod());
		Integer statusCommentTHN = Util.getHashNum(statusID,
				this.getStatusCommentStatusMod());
		// Each delete passes the ID with the HashSign of the table it targets: 0 for the
		// commenter, 1 for the commented user and 2 for the status.
		this.getStatusCommentDAO().deleteStatusCommentByIDUserID(userCommentTHN,
				id, userID, 0);
		this.getStatusCommentDAO().deleteStatusCommentByIDUserID(
				commentedUserCommentTHN, id, userID, 1);
		this.getStatusCommentDAO().deleteStatusCommentByIDUserID(
				statusCommentTHN, id, userID, 2);
		
		// A positive CommentedUserID2 on the found copy means a further commented-user table is
		// targeted as well.
		if(commentedUserID2 != null && commentedUserID2 > 0L) {
			Integer commentedUserComment2THN = Util.getHashNum(commentedUserID2,
					this.getStatusCommentCommentedUserMod());
			
			this.getStatusCommentDAO().deleteStatusCommentByIDUserID(
					commentedUserComment2THN, id, userID, 1);
		}

		

		// 更新status count
		Integer statusTHN = Util.getHashNum(sc.getStatusUserID(),
				this.getStatusHashMod());
		StatusCount statusCount = this.getStatusCountDAO()
				.findStatusCountByID(statusTHN, sc.getStatusID());
		// CommentsNum drops by one from its stored value, and a missing count row skips the
		// update.
		if (statusCount != null) {
			statusCount.setTableHashID(statusTHN);
			statusCount
					.setCommentsNum(statusCount.getCommentsNum().intValue() - 1);
			statusCount.setUpdateTime(System.currentTimeMillis());
			this.getStatusCountDAO().updateStatusCount(statusCount);
		}
	}

	public void removeStatusCommentByUnIDStatusIDStatusUserID(String unID,
			Long statusID, Long statusUserID) {
		// Deletes every copy of a comment through the shared UnID, starting from the status-table
		// copy (HashSign 2) matched on the status author. The commenter and commented IDs read
		// from that copy locate the rest, and the given author's count row is lowered.
		Integer statusCommentTHN = Util.getHashNum(statusID,
				this.getStatusCommentStatusMod());
		StatusComment sc = this
				.getStatusCommentDAO()
				.findStatusCommentByUnIDStatusUserID(statusCommentTHN, unID,
						statusUserID, 2);
		if (sc == null)
			return;
		// 获取参数
		Long userID = sc.getUserID();
		Long commentedUserID = sc.getCommentedUserID();
		Long commentedUserID2 = sc.getCommentedUserID2();

		Integer commentedUserCommentTHN = Util.getHashNum(commentedUserID,
				this.getStatusCommentCommentedUserMod());
		Integer userCommentTHN = Util.getHashNum(userID,
				this.getStatusCommentUserMod());
		// The commenter copy is deleted by UnID and status author. The other deletes reuse the
		// ID-and-commenter call with unID in the ID position.
		this.getStatusCommentDAO()
				.deleteStatusCommentByUnIDStatusUserID(userCommentTHN, unID,
						statusUserID, 0);
		this.getStatusCommentDAO().deleteStatusCommentByIDUserID(
				commentedUserCommentTHN, unID, userID, 1);
		this.getStatusCommentDAO().deleteStatusCommentByIDUserID(
				statusCommentTHN, unID, userID, 2);
		
		if(commentedUserID2 != null && commentedUserID2 > 0L) {
			Integer commentedUserComment2THN = Util.getHashNum(commentedUserID2,
					this.getStatusCommentCommentedUserMod());
			
			this.getStatusCommentDAO().deleteStatusCommentByIDUserID(
					commentedUserComment2THN, unID, userID, 1);
		}


		// 更新status count
		Integer statusTHN = Util.getHashNum(statusUserID,
				this.getStatusHashMod());
		StatusCount statusCount = this.getStatusCountDAO()
				.findStatusCountByID(statusTHN, sc.getStatusID());
		if (statusCount != null) {
			statusCount.setTableHashID(statusTHN);
			statusCount
					.setCommentsNum(statusCount.getCommentsNum().intValue() - 1);
			statusCount.setUpdateTime(System.currentTimeMillis());
			this.getStatusCountDAO().updateStatusCount(statusCount);
		}
	}

	/**
	 * Writes two rows for a wish status: a per-author row placed by the author's ID with
	 * statusWishListMod, and a StatusWishListAll row keyed by the status ID in the table chosen by
	 * Util.getStatusWishListAllTableID. removeWishList deletes both with the same keys.
	 */
	private void createWishList(Status status) {
		Integer userTHN = Util.getHashNum(status.getUserID(),
				this.getStatusWishListMod());
		StatusWishList statusWishList = new StatusWishList();
		statusWishList.setCreateTime(System.currentTimeMillis());
		statusWishList.setId(UUID.randomUUID().toString());
		statusWishList.setStatusID(status.getId());
		statusWishList.setStatusUserID(status.getUserID());
		statusWishList.setTableHashID(userTHN);
		this.getStatusWishListDAO().insertStatusWishList(statusWishList);

		Integer statusWishListAllTHN = Util.getStatusWishListAllTableID(status.getId());
		StatusWishListAll statusWishListAll = new StatusWishListAll();
		statusWishListAll.setCreateTime(System.currentTimeMillis());
		statusWishListAll.setId(status.getId());
		statusWishListAll.setTableHashID(statusWishListAllTHN);
		statusWishListAll.setUserID(status.getUserID());
		this.getStatusWishListAllDAO().insertStatusWishListAll(statusWishListAll);
	}
	
	private void removeWishList(Long statusID, Long userID) {
		// 删除 wish list
		Integer tHN = Util.getHashNum(userID,
				this.getStatusWishListMod());
		this.getStatusWishListDAO()
				.deleteStatusWishListByStatusIDUserID(tHN, statusID, userID);
		
		
		Integer statusWishListAllTHN = Util.getStatusWishListAllTableID(statusID);
		this.getStatusWishListAllDAO().deleteStatusWishListAllByIDUserID(statusWishListAllTHN, statusID, userID);
	}
	
	//修改活动所需要修改的地方
	public List<StatusObj> findStatusWishListByUserID(long userID,
			Integer pageNo, Integer pageSize) {
		// Pages one author's wish rows by StatusID descending and expands each without a viewer; a
		// null entry marks a status missing from the store.
		Integer tHN = Util.getHashNum(Long.valueOf(userID),
				this.getStatusWishListMod());
		List<StatusWishList> statusWishLists = this.getStatusWishListDAO()
				.findStatusWishListsByUserIDPage(tHN, userID, "StatusID", "desc", pageNo, pageSize);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for (StatusWishList swl : statusWishLists) {
			statusObj = this.findStatusObjByIDUserID(swl.getStatusID(), swl.getStatusUserID(), null, true);
			statusObjs.add(statusObj);
		}
		return statusObjs;
	}

	/**
	 * Reads go to the table Util.getStatusWishListAllTableID(0L) chooses, ordered by ID descending
	 * and paged by the DAO.
	 */
	public List<StatusObj> findStatusWishListAll(Integer pageNo, Integer pageSize) {
		Integer statusWishListAllTHN = Util.getStatusWishListAllTableID(0L);
		List<StatusWishListAll> statusWishListAlls = this.getStatusWishListAllDAO()
				.findStatusWishListAllsAll(statusWishListAllTHN, "ID", "desc", pageNo, pageSize);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for (StatusWishListAll swl : statusWishListAlls) {
			statusObj = this.findStatusObjByIDUserID(swl.getId(), swl.getUserID(), null, true);
			statusObjs.add(statusObj);
		}
		return statusObjs;
	}
	
	/**
	 * Same listing, with user as the viewer for author summaries.
	 */
	public List<StatusObj> findStatusWishListAll(User user, Integer pageNo, Integer pageSize) {
		Integer statusWishListAllTHN = Util.getStatusWishListAllTableID(0L);
		List<StatusWishListAll> statusWishListAlls = this.getStatusWishListAllDAO()
				.findStatusWishListAllsAll(statusWishListAllTHN, "ID", "desc", pageNo, pageSize);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for (StatusWishListAll swl : statusWishListAlls) {
			statusObj = this.findStatusObjByIDUserID(swl.getId(), swl.getUserID(), user, true);
			statusObjs.add(statusObj);
		}
		return statusObjs;
	}
	
	public List<StatusObj> findStatusWishListAllHot() {
		Integer statusWishListAllTHN = Util.getStatusWishListAllTableID(0L);
		// The cutoff is now minus 1000*3600*24*15 = 1,296,000,000 ms, which is 15 days; the
		// product fits in an int before it widens to long. Up to 100 rows are read from offset 0,
		// ordered by ID descending.
		Long hotTime = System.currentTimeMillis() - 1000 * 3600 * 24 * 15;
		List<StatusWishListAll> statusWishListAlls = this.getStatusWishListAllDAO()
				.findStatusWishListAllsBeforeTime(statusWishListAllTHN, hotTime, "ID", "desc", 0, 100);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for (StatusWishListAll swl : statusWishListAlls) {
			statusObj = this.findStatusObjByIDUserID(swl.getId(), swl.getUserID(), null, true);
			statusObjs.add(statusObj);
		}
		return statusObjs;
	}
	
	public List<StatusObj> findStatusWishListAllHot(User user) {
		Integer statusWishListAllTHN = Util.getStatusWishListAllTableID(0L);
		// Same 15-day cutoff and 100-row limit, with user as viewer.
		Long hotTime = System.currentTimeMillis() - 1000 * 3600 * 24 * 15;
		List<StatusWishListAll> statusWishListAlls = this.getStatusWishListAllDAO()
				.findStatusWishListAllsBeforeTime(statusWishListAllTHN, hotTime, "ID", "desc", 0, 100);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for (StatusWishListAll swl : statusWishListAlls) {
			statusObj = this.findStatusObjByIDUserID(swl.getId(), swl.getUserID(), user, true);
			statusObjs.add(statusObj);
		}
		return statusObjs;
	}

	public StatusObj findStatusByID(Long statusID) {
		// Resolves the author from the StatusHash row, placed by the status ID alone, and then
		// expands normally. When there is no StatusHash row, as after removeStatusByIDUserID, the
		// result is null.
		Integer tHN = Util.getStatusHashTableID(statusID);
		StatusHash sh = this.getStatusHashDAO().findStatusHashByID(tHN, statusID);
		if(sh != null)
			return this.findStatusObjByIDUserID(statusID, sh.getUserID(), null, true);
		else
			return null;
	}
	
	public StatusObj findStatusByID(Long statusID, User user) {
		// Same lookup, with user as viewer.
		Integer tHN = Util.getStatusHashTableID(statusID);
		StatusHash sh = this.getStatusHashDAO().findStatusHashByID(tHN, statusID);
		if(sh != null)
			return this.findStatusObjByIDUserID(statusID, sh.getUserID(), user, true);
		else
			return null;
	}
	
	public StatusCount createStatusWishResponse(StatusWishResponse statusWishResponse) {
		// Records one wish response twice: a direction-0 copy placed by the status ID and a
		// direction-1 copy placed by the responder's user ID, each with its own UUID. The count
		// row is read before the inserts and then raised by WishType: 0 raises WantTooNum, 1
		// SupportNum and 2 AgainstNum, and any other value changes nothing. Returns the updated
		// counts, or null when there is no count row.
		Integer statusHTN = Util.getHashNum(statusWishResponse.getStatusUserID(), 
				this.getStatusHashMod());
		StatusCount statusCount = this.getStatusCountDAO()
				.findStatusCountByIDUserID(statusHTN, 
						statusWishResponse.getStatusID(), 
						statusWishResponse.getStatusUserID());
		statusWishResponse.setTableHashID(Util.getHashNum(statusWishResponse.getStatusID(), 
				this.getStatusWishResponseMod()));
		statusWishResponse.setId(UUID.randomUUID().toString());
		statusWishResponse.setDirection(0);
		
		StatusWishResponse swr = this.getStatusWishResponseDAO().insertStatusWishResponse(statusWishResponse);
		// The object returned by the first insert is reused for the second copy, so every other
		// field, WishType included, matches.
		swr.setTableHashID(Util.getHashNum(swr.getUserID(), 
				this.getStatusWishResponseMod()));
		swr.setId(UUID.randomUUID().toString());
		swr.setDirection(1);
		swr = this.getStatusWishResponseDAO().insertStatusWishResponse(swr);
		
		if(statusCount != null) {
			if(swr.getWishType() == 0) {
				statusCount.setWantTooNum(statusCount.getWantTooNum().intValue() + 1);
			}
			if(swr.getWishType() == 1) {
				statusCount.setSupportNum(statusCount.getSupportNum().intValue() + 1);
			}
			if(swr.getWishType() == 2) {
				statusCount.setAgainstNum(statusCount.getAgainstNum().intValue() + 1);
			}
			statusCount.setTableHashID(statusHTN);
			statusCount = this.getStatusCountDAO().updateStatusCount(statusCount);
		}
		return statusCount;
	}
	
	private void createSurveyStatus(Status status) {
		// Links the status to its survey in the table chosen by the survey ID string, with
		// direction 0. removeSurveyStatus deletes by the same survey hash, status, author and
		// survey ID.
		Integer surveyStatusTHN = Util.getHashNum(status.getSurveyID(), 
				this.getSurveyStatusMod());
		SurveyStatus surveyStatus = new SurveyStatus();
		surveyStatus.setCreateTime(System.currentTimeMillis());
		surveyStatus.setDirection(0);
		surveyStatus.setId(UUID.randomUUID().toString());
		surveyStatus.setStatusID(status.getId());
		surveyStatus.setStatusUserID(status.getUserID());
		surveyStatus.setSurveyID(status.getSurveyID());
		surveyStatus.setTableHashID(surveyStatusTHN);
		
		this.getSurveyStatusDAO().insertSurveyStatus(surveyStatus);
	}
	
	private void removeSurveyStatus(Long statusID, Long statusUserID, String surveyID) {
		Integer surveyStatusTHN = Util.getHashNum(surveyID, 
				this.getSurveyStatusMod());
		this.getSurveyStatusDAO().deleteSurveyStatusByStatusIDStatusUserIDSurveyID(surveyStatusTHN, statusID, statusUserID, surveyID);
	}
	
	public StatusCount createStatusFavorite(StatusFavorite statusFavorite) {
		// The caller's favorite is stored first as given. removeStatusFavoriteByStatusIDUserID
		// later deletes a direction-0 row from the favoriting user's table, so this first copy has
		// to be that row. The second copy uses direction 1 in the table chosen by the status ID,
		// which is what findFavoritesByStatusID reads.
		StatusFavorite sf = this.getStatusFavoriteDAO().insertStatusFavorite(statusFavorite);
		Integer statusHTN = Util.getHashNum(sf.getStatusUserID(), 
				this.getStatusHashMod());
		StatusCount statusCount = this.getStatusCountDAO()
				.findStatusCountByIDUserID(statusHTN, 
						sf.getStatusID(), 
						sf.getStatusUserID());
		// FavoritedNum rises only when the count row exists; otherwise the method returns null.
		if(statusCount != null) {
			statusCount.setFavoritedNum(statusCount.getFavoritedNum().intValue() + 1);
			statusCount.setTableHashID(statusHTN);
			statusCount = this.getStatusCountDAO().updateStatusCount(statusCount);
		}
		sf.setTableHashID(Util.getHashNum(sf.getStatusID(), 
				this.getStatusFavoriteHashMod()));
		sf.setId(UUID.randomUUID().toString());
		sf.setDirection(1);
		this.getStatusFavoriteDAO().insertStatusFavorite(sf);
		return statusCount;
	}
	
	/**
	 * Removes a favorite given the status and the favoriting user. Nothing happens unless the
	 * user-side row is found; then FavoritedNum drops by one and both copies are deleted,
	 * direction 0 by the user hash and direction 1 by the status hash.
	 */
	public void removeStatusFavoriteByStatusIDUserID(Long statusID, Long userID) {
		Integer tHN = Util.getHashNum(userID, this.getStatusFavoriteHashMod());
		StatusFavorite sf = this.getStatusFavoriteDAO().findStatusFavoriteByStatusIDUserID(tHN, statusID, userID);
		if(sf != null) {
			Integer statusHTN = Util.getHashNum(sf.getStatusUserID(), this.getStatusHashMod());
			StatusCount statusCount = this.getStatusCountDAO().findStatusCountByIDUserID(statusHTN, sf.getStatusID(), sf.getStatusUserID());
			if(statusCount != null) {
				statusCount.setFavoritedNum(statusCount.getFavoritedNum().intValue() - 1);
				statusCount.setTableHashID(statusHTN);
				this.getStatusCountDAO().updateStatusCount(statusCount);
			}
			this.getStatusFavoriteDAO().deleteStatusFavoriteByStatusIDUserIDDirection(tHN, statusID, userID, 0);
			Integer statusFavoriteHTN = Util.getHashNum(statusID, this.getStatusFavoriteHashMod());
			this.getStatusFavoriteDAO().deleteStatusFavoriteByStatusIDUserIDDirection(statusFavoriteHTN, statusID, userID, 1);
		}
	}
	
	private void createCouponStatus(Status status) {
		// Links the status to its coupon in the table chosen by CouponID, with direction 0;
		// removeCouponStatus deletes with the same keys.
		Integer couponStatusTHN = Util.getHashNum(status.getCouponID(), 
				this.getCouponStatusMod());
		CouponStatus couponStatus = new CouponStatus();
		couponStatus.setCouponID(status.getCouponID());
		couponStatus.setCreateTime(System.currentTimeMillis());
		couponStatus.setDirection(0);
		couponStatus.setId(UUID.randomUUID().toString());
		couponStatus.setStatusID(status.getId());
		couponStatus.setStatusUserID(status.getUserID());
		couponStatus.setTableHashID(couponStatusTHN);
		
		this.getCouponStatusDAO().insertCouponStatus(couponStatus);
	}
	
	private void removeCouponStatus(Long statusID, Long statusUserID, Long couponID) {
		Integer couponStatusTHN = Util.getHashNum(couponID, 
				this.getCouponStatusMod());
		this.getCouponStatusDAO().deleteCouponStatusByStatusIDStatusUserIDCouponID(couponStatusTHN, statusID, statusUserID, couponID);
	}
	
	/**
	 * Attaches the full User to each comment vo in place and returns the same list.
	 */
	public List<StatusCommentVo> findStatusCommentVosByStatusCommentVoList(List<StatusCommentVo> statusCommentVos) {
		for(StatusCommentVo scv : statusCommentVos) {
			Long userID = scv.getUserID();
			scv.setUser(this.getUserDAO().findUserByID(userID));
		}
		return statusCommentVos;
	}
	
	//修改活动所需要修改的地方
	public List<StatusUser> findFavoritesByStatusID(Long statusID, Integer pageNo, Integer pageSize) {
		// Pages the status-side favorite copies newest first and turns each favoriting user into a
		// summary. Users for whom Util.assembleStatusUser returns null are left out, so a page can
		// be short.
		Integer statusFavoriteTHN = Util.getHashNum(statusID, this.getStatusFavoriteHashMod());
		List<StatusFavorite> statusFavorites = this.getStatusFavoriteDAO()
				.findStatusFavoritesByStatusIDPage(statusFavoriteTHN, statusID, "CreateTime", "desc", pageNo, pageSize);
		List<StatusUser> su = new ArrayList<StatusUser>();
		User u = null;
		for(StatusFavorite sf : statusFavorites) {
			u = this.getUserDAO().findUserByID(sf.getUserID());
			StatusUser uu = Util.assembleStatusUser(u, null);
			if(uu != null)
				su.add(uu);
		}
		return su;
	}

	/**
	 * Status hash count sum
	 * @param userID
	 * @return
	 */
	public List<StatusHashCountSumVo> findStatusHashCountSum(Long userID) {
		// Delegates with the user ID and that user's status-hash table number.
		return this.getStatusHashDAO().findStatusCountByUserID(userID, 
				Util.getHashNum(userID, this.getStatusHashMod()));
	}

	public List<StatusUser> findStatusWishResponsesByStatusIDWishTypePage(
			Long statusID,
			Integer wishType,
			String orderBy,
			String orderDirection,
			Integer pageNo,
			Integer pageSize) {
		// Reads the status-side response copies for one wish type and returns the responders'
		// summaries, skipping null ones.
		Integer statusWishResponseTHN = Util.getHashNum(statusID, this.getStatusWishResponseMod());
		List<StatusWishResponse> statusWishResponses = this.getStatusWishResponseDAO()
				.findStatusWishResponsesByStatusIDWishType(statusWishResponseTHN,
						statusID,
						wishType,
						orderBy,
						orderDirection,
						pageNo,
						pageSize);
		List<StatusUser> su = new ArrayList<StatusUser>();
		User u = null;
		StatusUser uu = null;
		for(StatusWishResponse swr : statusWishResponses) {
			u = this.getUserDAO().findUserByID(swr.getUserID());
			uu = Util.assembleStatusUser(u, null);
			if(uu != null)
				su.add(uu);
		}
		return su;
	}
	
	public List<StatusObj> findStatusWishResponsesByUserIDWishTypePage(
			Long userID, 
			Integer wishType, 
			String orderBy, 
			String orderDirection, 
			Integer pageNo, 
			Integer pageSize) {
		// Reads the responder-side copies, placed by userID, and expands the statuses responded
		// to; null entries mean a status is missing.
		Integer statusWishResponseTHN = Util.getHashNum(
				userID, 
				this.getStatusWishResponseMod());
		List<StatusWishResponse> statusWishResponses = this.getStatusWishResponseDAO()
				.findStatusWishResponsesByUserIDWishType(statusWishResponseTHN, 
						userID, 
						wishType, 
						orderBy, 
						orderDirection, 
						pageNo, 
						pageSize);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for(StatusWishResponse swr : statusWishResponses) {
			statusObj = this.findStatusObjByIDUserID(swr.getStatusID(), swr.getStatusUserID(), null, true);
			statusObjs.add(statusObj);
		}
		return statusObjs;
	}
	
	public void createOrUpdateStatusRtCount(Long statusUserID, Long rtUserID) {
		// Self-retweets are not counted. Otherwise the row for the pair (status author, retweeter)
		// is created with RtCount 1, or its RtCount rises by one.
		if(!statusUserID.equals(rtUserID)) {
			StatusRtCount statusRtCount = this.getStatusRtCountDAO().findStatusRtCountByStatusUserIDRtUserID(statusUserID, rtUserID);
			if(statusRtCount == null) {
				statusRtCount = new StatusRtCount();
				statusRtCount.setRtCount(1);
				statusRtCount.setUpdateTime(System.currentTimeMillis());
				statusRtCount.setId(UUID.randomUUID().toString());
				statusRtCount.setRtUserID(rtUserID);
				statusRtCount.setStatusUserID(statusUserID);
				
				this.getStatusRtCountDAO().insertStatusRtCount(statusRtCount);
			} else {
				statusRtCount.setRtCount(statusRtCount.getRtCount().intValue() + 1);
				statusRtCount.setUpdateTime(System.currentTimeMillis());
				this.getStatusRtCountDAO().updateStatusRtCount(statusRtCount);
			}
		}
	}
	
	public List<StatusUser> findStatusRtsByStatusID(Long statusID) {
		// Lists every user who retweeted the status, from the StatusRt rows placed by its ID,
		// skipping null summaries.
		Integer statusRtTHN = Util.getHashNum(statusID, this.getStatusRtMod());
		List<StatusRt> statusRts = this.getStatusRtDAO().findStatusRtsByStatusID(statusRtTHN, statusID);
		List<StatusUser> su = new ArrayList<StatusUser>();
		User u = null;
		StatusUser uu = null;
		for(StatusRt sr : statusRts) {
			u = this.getUserDAO().findUserByID(sr.getUserID());
			uu = Util.assembleStatusUser(u, null);
			if(uu != null)
				su.add(uu);
		}
		return su;
	}

	public List findStatusRtsByStatusIDPage(Long statusID, String orderBy,
			String order, Integer pageNo, Integer pageSize) {
		// Paged form of findStatusRtsByStatusID; the raw List it returns holds StatusUser objects.
		Integer statusRtTHN = Util.getHashNum(statusID, this.getStatusRtMod());
		List<StatusRt> statusRts = this.getStatusRtDAO().findStatusRtsByStatusIDPage(statusRtTHN, statusID, orderBy, order, pageNo, pageSize);
		List<StatusUser> su = new ArrayList<StatusUser>();
		User u = null;
		StatusUser uu = null;
		for(StatusRt sr : statusRts) {
			u = this.getUserDAO().findUserByID(sr.getUserID());
			uu = Util.assembleStatusUser(u, null);
			if(uu != null)
				su.add(uu);
		}
		return su;
	}

	public StatusObj findStatusWishResponsesByUserIDAndStatusIDWishTypePage(Long userID,
			Long statusID,
			Integer wishType, 
			String orderBy, 
			String orderDirection, 
			Integer pageNo, 
			Integer pageSize) {
		// Looks up the user's single response to the status in the responder-side table. When one
		// is found, it returns that status with SupportTime set to the response's CreateTime;
		// otherwise it returns null.
		Integer statusWishResponseTHN = Util.getHashNum(
				userID, 
				this.getStatusWishResponseMod());
		StatusWishResponse statusWishResponse = this.getStatusWishResponseDAO()
				.findStatusWishResponsesByUserIDAndStatusIDWishType(statusWishResponseTHN, 
						userID, 
						statusID, 
						wishType, 
						orderBy, 
						orderDirection, 
						pageNo, 
						pageSize);
		StatusObj statusObj = null;
		if(statusWishResponse != null) {
			statusObj = this.findStatusObjByIDUserID(statusWishResponse.getStatusID(), statusWishResponse.getStatusUserID(), null, true);
			statusObj.setSupportTime(statusWishResponse.getCreateTime());
		}
		return statusObj;
	}

	//增加支持时间
	public List<StatusUser> findStatusWishResponsesByStatusIDAll(Long statusID, 
			Integer wishType, String orderBy,
			String orderDirection, Integer pageNo, Integer pageSize) {
		// Same query as findStatusWishResponsesByStatusIDWishTypePage, but each summary also gets
		// SupportTime from its response's CreateTime; the number of responses is printed to
		// standard output.
		Integer statusWishResponseTHN = Util.getHashNum(statusID, this.getStatusWishResponseMod());
		List<StatusWishResponse> statusWishResponses = this.getStatusWishResponseDAO()
				.findStatusWishResponsesByStatusIDWishType(statusWishResponseTHN,
						statusID,
						wishType,
						orderBy,
						orderDirection,
						pageNo,
						pageSize);
		System.out.println(statusWishResponses.size());
		List<StatusUser> su = new ArrayList<StatusUser>();
		User u = null;
		StatusUser uu = null;
		for(StatusWishResponse swr : statusWishResponses) {
			u = this.getUserDAO().findUserByID(swr.getUserID());
			uu = Util.assembleStatusUser(u, null);
			if(uu != null) {
				uu.setSupportTime(swr.getCreateTime());
				su.add(uu);
			}
		}
		return su;
	}
	public List<StatusObj> findManageWishListAll(Integer manageType, Integer pageNo, Integer pageSize) {
		// Lists managed wishes of one manageType by StatusID descending and attaches each
		// ManageWish to its expanded status.
		List<ManageWish> statusWishListAlls=this.getManageWishDAO().findAllManageWish(manageType, "StatusID", "desc", pageNo, pageSize);
		List<StatusObj> statusObjs = new ArrayList<StatusObj>();
		StatusObj statusObj = null;
		for (ManageWish swl : statusWishListAlls) {
			statusObj = this.findStatusObjByIDUserID(swl.getStatusId(), swl.getUserId(), null, true);
			statusObj.setManageWish(swl);
			statusObjs.add(statusObj);
		}
		return statusObjs;
	}
	
	/**
	 * Injected like the other DAOs and read directly by the four status builders for features 14
	 * and 15.
	 */
	private MemberPromotionDAO memberPromotionDAO;

	public MemberPromotionDAO getMemberPromotionDAO() {
		return memberPromotionDAO;
	}

	public void setMemberPromotionDAO(MemberPromotionDAO memberPromotionDAO) {
		this.memberPromotionDAO = memberPromotionDAO;
	}
	
}
