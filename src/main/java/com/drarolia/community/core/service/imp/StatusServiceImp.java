/*
 * Acts as the status service layer. Almost every method hands off to the injected StatusComponent,
 * either by calling one of its operations directly or by picking a sharded table ID with
 * Util.getHashNum and then querying one of the component's DAOs. Methods with a try block log any
 * exception and rethrow it wrapped in CommunityException; the rest, including both batch methods,
 * let exceptions propagate unchanged. Queries limited to followed users first load a CuserInfo and
 * trim its comma-separated follow list before passing it on. The two market-data methods walk day
 * by day over the past 203 days and write daily statistics rows.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.bo.StatusBo;
import com.drarolia.community.core.bo.StatusCommentUnIDUserIDBo;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.CouponDAO;
import com.drarolia.community.core.dao.CuserCouponCodeDAO;
import com.drarolia.community.core.dao.CuserInfoDAO;
import com.drarolia.community.core.dao.CuserPaidSurveyDAO;
import com.drarolia.community.core.dao.DbMarketCouponDataDAO;
import com.drarolia.community.core.dao.DbMarketSurveyDataDAO;
import com.drarolia.community.core.dao.PaidSurveyDAO;
import com.drarolia.community.core.dao.StatusDAO;
import com.drarolia.community.core.dao.StatusHashDAO;
import com.drarolia.community.core.dao.StatusHashShareDAO;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.DbMarketSurveyData;
import com.drarolia.community.core.entity.PaidSurvey;
import com.drarolia.community.core.entity.StatusComment;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.entity.StatusFavorite;
import com.drarolia.community.core.entity.StatusWishResponse;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.StatusService;
import com.drarolia.community.core.service.components.StatusComponent;
import com.drarolia.community.core.vo.CouponBrandCuserVo;
import com.drarolia.community.core.vo.FindStatusParamVo;
import com.drarolia.community.core.vo.StatusCommentVo;
import com.drarolia.community.core.vo.StatusHashCountSumVo;
import com.drarolia.community.core.vo.StatusListObj;
import com.drarolia.community.core.vo.StatusObj;
import com.drarolia.community.core.vo.StatusSafeObj;
import com.drarolia.community.core.vo.StatusUser;
import com.drarolia.community.core.vo.StatushashObj;
import com.drarolia.community.core.vo.TopicObj;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StatusServiceImp implements StatusService{
	private static final Log logger = LogFactory.getLog(StatusServiceImp.class);
	/**
	 * Main collaborator. Most methods reach DAOs, the mod values passed to Util.getHashNum, and
	 * higher-level operations through this component rather than through the DAO fields of this
	 * class.
	 */
	private StatusComponent statusComponent;
	private UserDAO userDAO;
	private StatusDAO statusDAO;
	private StatusHashDAO statusHashDAO;//分表表
	private StatusHashShareDAO statusHashShareDAO;
	private CuserCouponCodeDAO cuserCouponCodeDAO;
	private CouponDAO couponDAO;
	/**
	 * Read only by createMarketCouponData.
	 */
	private DbMarketCouponDataDAO dbMarketCouponDataDAO;
	/**
	 * Used only to load the CuserInfo whose follow list narrows the follow-based mention and
	 * comment queries.
	 */
	private CuserInfoDAO cuserInfoDAO;
	/**
	 * Read only by createMarketSurveyData, together with paidSurveyDAO and dbMarketSurveyDataDAO.
	 * All three must be set before that method runs.
	 */
	private CuserPaidSurveyDAO cuserPaidSurveyDAO;
	private PaidSurveyDAO paidSurveyDAO;
	private DbMarketSurveyDataDAO dbMarketSurveyDataDAO;
	/**
	 * Getter/setter pairs let each collaborator be injected after construction. A method that
	 * reaches an unset collaborator fails with a NullPointerException, which the try-wrapped
	 * methods turn into CommunityException and the others throw as is.
	 */
	public DbMarketSurveyDataDAO getDbMarketSurveyDataDAO() {
		return dbMarketSurveyDataDAO;
	}
	public void setDbMarketSurveyDataDAO(DbMarketSurveyDataDAO dbMarketSurveyDataDAO) {
		this.dbMarketSurveyDataDAO = dbMarketSurveyDataDAO;
	}
	public PaidSurveyDAO getPaidSurveyDAO() {
		return paidSurveyDAO;
	}
	public void setPaidSurveyDAO(PaidSurveyDAO paidSurveyDAO) {
		this.paidSurveyDAO = paidSurveyDAO;
	}
	public CuserPaidSurveyDAO getCuserPaidSurveyDAO() {
		return cuserPaidSurveyDAO;
	}
	public void setCuserPaidSurveyDAO(CuserPaidSurveyDAO cuserPaidSurveyDAO) {
		this.cuserPaidSurveyDAO = cuserPaidSurveyDAO;
	}
	public StatusComponent getStatusComponent() {
		return statusComponent;
	}
	public void setStatusComponent(StatusComponent statusComponent) {
		this.statusComponent = statusComponent;
	}
	public StatusDAO getStatusDAO() {
		return statusDAO;
	}
	public void setStatusDAO(StatusDAO statusDAO) {
		this.statusDAO = statusDAO;
	}

	public StatusHashDAO getStatusHashDAO() {
		return statusHashDAO;
	}
	public void setStatusHashDAO(StatusHashDAO statusHashDAO) {
		this.statusHashDAO = statusHashDAO;
	}

	public StatusHashShareDAO getStatusHashShareDAO() {
		return statusHashShareDAO;
	}
	public void setStatusHashShareDAO(StatusHashShareDAO statusHashShareDAO) {
		this.statusHashShareDAO = statusHashShareDAO;
	}

	public CuserCouponCodeDAO getCuserCouponCodeDAO() {
		return cuserCouponCodeDAO;
	}
	public void setCuserCouponCodeDAO(CuserCouponCodeDAO cuserCouponCodeDAO) {
		this.cuserCouponCodeDAO = cuserCouponCodeDAO;
	}
	
	public CouponDAO getCouponDAO() {
		return couponDAO;
	}
	public void setCouponDAO(CouponDAO couponDAO) {
		this.couponDAO = couponDAO;
	}

	public DbMarketCouponDataDAO getDbMarketCouponDataDAO() {
		return dbMarketCouponDataDAO;
	}
	public void setDbMarketCouponDataDAO(
			DbMarketCouponDataDAO dbMarketCouponDataDAO) {
		this.dbMarketCouponDataDAO = dbMarketCouponDataDAO;
	}

	public CuserInfoDAO getCuserInfoDAO() {
		return cuserInfoDAO;
	}
	public void setCuserInfoDAO(CuserInfoDAO cuserInfoDAO) {
		this.cuserInfoDAO = cuserInfoDAO;
	}

	/**
	 * 发status
	 */
	@Override
	public void createStatusFromBo(StatusBo statusBo) throws CommunityException {
		//创建status
		try {
			// Every wrapped method below has the same shape: log the cause, then rethrow it inside
			// CommunityException, so callers deal with one checked exception type whatever the
			// component throws.
			getStatusComponent().createStatusFromBo(statusBo);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	/**
	 * 查询公共时间线
	 */
	@Override
	public List<StatusObj> findPublicTimeLine(Long userID,Long statusID,Integer paixu,Integer start,Integer count) {
		// Paging and ordering arguments pass through untouched; the component decides how paixu,
		// start and count are applied.
		List<StatusObj> statusObjList = getStatusComponent().findPublicTimeLineStatusObj(userID, statusID, paixu, start, count);
		return statusObjList;
	}
	/**
	 * 指定用户的时间线
	 */
	@Override
	public List findFriendsTimeLine(Long userID, String nickName, Long statusID, Long statusID2,
			Integer paixu, Integer start, Integer count,boolean withDetail) {
		// The component's result is returned as a raw List, so this signature gives callers no
		// element type.
		return getStatusComponent().findFriendsTimeLine(userID,nickName, statusID,statusID2, paixu, start, count,withDetail);
	}
	/**
	 * 查询用户时间线
	 */
	@Override
	public List<StatusObj> findUserTimeLine(Long userID, Long qUserID, Long statusID, Integer paixu,
			Integer start, Integer count) {
		return getStatusComponent().findUserTimeLine(userID, qUserID, statusID, paixu, start, count);
	}
	@Override
	public StatusListObj findFriendsTimeLineListObj(Long userID, String nickName, Long statusID, Long statusID2,
			Integer paixu, Integer start, Integer count,boolean withDetail) {
		// Takes the same arguments as findFriendsTimeLine but returns the component's
		// StatusListObj wrapper instead of a bare list.
		return getStatusComponent().findFriendsTimeLineListObj(userID,nickName, statusID,statusID2, paixu, start, count,withDetail);
	}
	@Override
	public StatusListObj findUserTimeLineListObj(Long userID, Long qUserID, Long statusID, Integer paixu,
			Integer start, Integer count) {
		return getStatusComponent().findUserTimeLineListObj(userID, qUserID, statusID, paixu, start, count);
	}
	@Override
	public StatusListObj findUserTimeLineListObjDB(Long userID, Long qUserID, Long statusID, Integer paixu,
			Integer start, Integer count,Integer flag) {
		// The extra flag is forwarded unchanged; the component decides what it selects.
		return getStatusComponent().findUserTimeLineListObjDB(userID, qUserID, statusID, paixu, start, count,flag);
	}
	@Override
	public List<StatushashObj> getAllStatusByPage(Integer start, Integer count, Integer status) {
		return getStatusComponent().getAllStatusByPage(start, count, status);
	}
	@Override
	public Integer getAllStatusTotal() {
		return getStatusComponent().getStatusTotal();
	}
	@Override
	public List<StatushashObj> getStatusByFeaturePage(Long featured, Integer start, Integer count, Integer status) {
		
		return getStatusComponent().getStatusByFeaturePage(featured, start, count, status);
	}
	@Override
	public Integer getStatusByFeaturePageCount(Long featured, Integer status) {
		
		// The count uses this class's own statusHashDAO, while the paged list beside it goes
		// through the component. The two references are set independently.
		return getStatusHashDAO().getStatusByFeaturePageCount(featured, status);
	}
	@Override
	public List<StatushashObj> getStatusByConditionPage(FindStatusParamVo findStatusParamVo) {
		
		return getStatusComponent().getStatusByConditionPage(findStatusParamVo);
	}
	@Override
	public Integer getStatusByConditionCount(FindStatusParamVo findStatusParamVo) {
		
		return getStatusComponent().getStatusByConditionCount(findStatusParamVo);
	}
	@Override
	public List<StatusSafeObj> findMentions(String nickName, Long statusID, Long statusID2, Long userID2,
			Integer paixu, Integer start, Integer count,Integer tableHashID,boolean withDetail) {
		return getStatusComponent().findMentions(nickName, statusID, statusID2, userID2, paixu, start, count,tableHashID, withDetail);
	}
	@Override
	public List<StatusSafeObj> findMentionsByText(String text, String token, Long statusID, Long statusID2, Long userID2,
			Integer paixu, Integer start, Integer count,Integer tableHashID,boolean withDetail) {
		return getStatusComponent().findMentionsByText(token, text, statusID, statusID2, userID2, paixu, start, count,tableHashID, withDetail);
	}
	@Override
	public Integer findMentionsCount(String nickName, Long statusID, Long statusID2, Long userID2,
			Integer start, Integer count) {
		// Mentions are sharded by nickname, so the table is chosen from nickName rather than from
		// any ID.
		Integer tableHashMod = Util.getHashNum(nickName,getStatusComponent().getStatusMentionsMod());
		String followUserIDs =  null; 
		// When statusID is given, it is used as the key to load a CuserInfo and its follow list. A
		// missing record gives null and a list without commas gives 0, so callers must handle both
		// a null and a zero count.
		if (statusID != null) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(statusID);
			if (cuserInfo == null) {
				return null;
			}
			followUserIDs = cuserInfo.getFollowUserIDs();
			// A lastIndexOf result below zero means there is no comma at all, which also covers an
			// empty string.
			if (followUserIDs == null || followUserIDs.lastIndexOf(",") < 0) {
				return 0;
			}
			// Cuts at the last comma. For example, "12,34," has its last comma at index 5 and
			// becomes "12,34", while "12,34" would become "12". When statusID is null, the list
			// stays null.
			followUserIDs = followUserIDs.substring(0, followUserIDs.lastIndexOf(","));
		}
		return getStatusComponent().getStatusMentionsDAO().findStatusMentionssCountByNickName(tableHashMod, nickName, followUserIDs, statusID2, userID2, start, count);
	}
	@Override
	public Integer findFavoritesCount(Long userID) {
		// Here the favorite tables are chosen from userID. The two trailing nulls are passed to
		// the DAO as they are.
		Integer tableHashID = Util.getHashNum(userID,getStatusComponent().getStatusFavoriteHashMod());
		return getStatusComponent().getStatusFavoriteDAO().findStatusFavoritesCountByUserID(tableHashID, userID, null, null);
	}
	@Override
	public List<StatusObj> findFavorites(Long userID, Integer start, Integer count,boolean withDetial) {
		return getStatusComponent().findFavorites(userID, start, count,withDetial);
	}
	@Override
	public StatusCount createStatusFavorite(StatusFavorite statusFavorite) throws CommunityException {
		// The table hash is filled in only when the caller left it null, keyed on userID with the
		// same mod as the favorite lookups. This step sits outside the try, so a failure here is
		// not wrapped.
		if (statusFavorite.getTableHashID() == null) {
			statusFavorite.setTableHashID(Util.getHashNum(statusFavorite.getUserID(), getStatusComponent().getStatusFavoriteHashMod()));
		}
		try {
			// Any id already on the favorite is replaced by a fresh random UUID string, so each
			// create call writes under a new key.
			statusFavorite.setId(UUID.randomUUID().toString());
			return getStatusComponent().createStatusFavorite(statusFavorite);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public void removeStatusFavoriteByStatusIDUserID(Long statusID, Long userID) throws CommunityException {
		try {
			getStatusComponent().removeStatusFavoriteByStatusIDUserID(statusID, userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	@Override
	public void removeStatusByIDUserID(Long statusID, Long userID) throws CommunityException {
		try {
			getStatusComponent().removeStatusByIDUserID(statusID, userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}

	@Override
	public void removeStatusCommentByUnIDUserIDs(List<StatusCommentUnIDUserIDBo> statusCommentUnIDUserIDBos)
			throws CommunityException {	
		try {
			// Processing stops at the first failing removal: the remaining items are skipped and
			// the cause is wrapped. A null list also ends up in the catch, as a wrapped
			// NullPointerException from the for-each.
			for (StatusCommentUnIDUserIDBo statusCommentUnIDUserIDBo : statusCommentUnIDUserIDBos) {
				getStatusComponent().removeStatusCommentByIDUserID(statusCommentUnIDUserIDBo.getUnID(), statusCommentUnIDUserIDBo.getUserID());
			}
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public StatusComment createStatusComment(StatusComment statusComment) throws CommunityException {
		try {
			return getStatusComponent().createStatusComment(statusComment);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public Integer findStatusCommentCountByUserID(Long userID, String nickName, Long statusID, Long statusID2) {
		// Comments by an author are sharded on userID with the comment-user mod. The literal 0
		// here is the same value the paged query below passes, so count and page use the same
		// filter.
		Integer tableHashID = Util.getHashNum(userID,getStatusComponent().getStatusCommentUserMod());
		
		return getStatusComponent().getStatusCommentDAO().findStatusCommentCountByUserID(tableHashID, userID, nickName, 0,statusID, statusID2);
	}
	@Override
	public List<StatusComment> findStatusCommentsByUserIDPage(Long userID, String nickName, Long statusID, Long statusID2,
			Integer start, Integer count) {
		Integer tableHashID = Util.getHashNum(userID,getStatusComponent().getStatusCommentUserMod());
		// Results are sorted by CreateTime descending, newest first, before start and count are
		// applied. The same 0 is then passed to findStatusCommentsDetailAndUser.
		List<StatusComment> statusComments = getStatusComponent().getStatusCommentDAO().findStatusCommentsByUserIDPage(tableHashID, userID, nickName, 0, statusID, statusID2,"CreateTime","desc", start, count);
		return getStatusComponent().findStatusCommentsDetailAndUser(statusComments,0);
	}
	@Override
	public Integer findStatusCommentCountByStatusID(Long statusID) {
		// Comments on one status are found in tables sharded by statusID with the comment-status
		// mod, a different key and mod than the per-author queries. The literal 2 matches the
		// paged query below.
		Integer tableHashID = Util.getHashNum(statusID,getStatusComponent().getStatusCommentStatusMod());
		return getStatusComponent().getStatusCommentDAO().findStatusCommentCountByStatusID(tableHashID, statusID, 2);
	}
	@Override
	public List<StatusComment> findStatusCommentsByStatusIDPage(Long statusID, Integer start, Integer count) {
		Integer tableHashID = Util.getHashNum(statusID,getStatusComponent().getStatusCommentStatusMod());
		// Only findStatusCommentUsers is applied here, while the per-author and commented-user
		// pages call findStatusCommentsDetailAndUser.
		List<StatusComment> statusComments = getStatusComponent().getStatusCommentDAO().findStatusCommentsByStatusIDPage(tableHashID, statusID, 2,"CreateTime","desc", start, count);
		return getStatusComponent().findStatusCommentUsers(statusComments);
	}
	
	@Override
	public Integer findStatusCommentCountByCommentedUserID(Long commentedUserID, String keyword, Long statusId,Long statusId2) {
		// Commented-user queries shard on the commented user's ID with their own mod and pass 1,
		// the value shared by every commented-user query in this class.
		Integer tableCommentedUserHashID = Util.getHashNum(commentedUserID,getStatusComponent().getStatusCommentCommentedUserMod());
		return getStatusComponent().getStatusCommentDAO().findStatusCommentCountByCommentedUserID(tableCommentedUserHashID, commentedUserID, keyword, 1, statusId, statusId2);
	}
	@Override
	public List<StatusComment> findStatusCommentsByCommentedUserIDPage(Long commentedUserID, String keyword,
			Long statusId,Long statusId2, Integer start, Integer count) {
		Integer tableCommentedUserHashID = Util.getHashNum(commentedUserID,getStatusComponent().getStatusCommentCommentedUserMod());
		List<StatusComment> statusComments = getStatusComponent().getStatusCommentDAO().findStatusCommentsByCommentedUserIDPage(tableCommentedUserHashID, commentedUserID, keyword, 1, statusId, statusId2, "CreateTime","desc",start, count);
		return getStatusComponent().findStatusCommentsDetailAndUser(statusComments,1);
	}
	@Override
	public List<StatusComment> findStatusCommentsByCommentedUserIDFromMyFollowPage(Long userID, String keyword, Long statusId, Long statusId2, Integer start, Integer count) {
		// The table is picked from userID before the null check. A null userID is therefore hashed
		// as is, and the DAO then receives a null follow list.
		Integer tableCommentedUserHashID = Util.getHashNum(userID,getStatusComponent().getStatusCommentCommentedUserMod());
		String userIDs =  null; 
		// Returns null when no CuserInfo exists and an empty list when the follow list has no
		// comma. Otherwise everything from the last comma on is cut, e.g. "5,9," becomes "5,9"
		// (last comma at index 3).
		if (userID != null) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userID);
			if (cuserInfo == null) {
				return null;
			}
			userIDs = cuserInfo.getFollowUserIDs();
			if (userIDs == null || userIDs.lastIndexOf(",") < 0) {
				return new ArrayList<StatusComment>();
			}
			userIDs = userIDs.substring(0, userIDs.lastIndexOf(","));
		}
		List<StatusComment> statusComments = getStatusComponent().getStatusCommentDAO().findStatusCommentsByCommentedUserIDFromMyFollowPage(tableCommentedUserHashID, userID, userIDs, keyword, 1, statusId, statusId2, "CreateTime","desc",start, count);
		// The fetched page, newest first, goes through the same detail-and-user step as the other
		// commented-user page, with the same 1.
		return getStatusComponent().findStatusCommentsDetailAndUser(statusComments,1);
	}
	@Override
	public Integer findStatusCommentCountByCommentedUserIDFromMyFollow(Long userID, String keyword, Long statusId, Long statusId2) {
		// Follows the paged version's follow-list handling but returns null and 0 where that
		// method returns null and an empty list, so both agree when a user follows nobody.
		Integer tableCommentedUserHashID = Util.getHashNum(userID,getStatusComponent().getStatusCommentCommentedUserMod());
		String userIDs =  null; 
		if (userID != null) {
			CuserInfo cuserInfo = getCuserInfoDAO().findCuserInfoByID(userID);
			if (cuserInfo == null) {
				return null;
			}
			userIDs = cuserInfo.getFollowUserIDs();
			if (userIDs == null || userIDs.lastIndexOf(",") < 0) {
				return 0;
			}
			userIDs = userIDs.substring(0, userIDs.lastIndexOf(","));
		}
		return getStatusComponent().getStatusCommentDAO().findStatusCommentCountByCommentedUserIDFromMyFollow(tableCommentedUserHashID, userID,userIDs, keyword, 1, statusId, statusId2);
	}
	@Override
	public void removeStatusCommentByIDUserID(String commentID, Long userID) throws CommunityException {
		try {
			getStatusComponent().removeStatusCommentByIDUserID(commentID, userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public void removeStatusCommentByUnIDStatusIDStatusUserID(String id, Long statusID, Long statusUserID)
			throws CommunityException {
		try {
			getStatusComponent().removeStatusCommentByUnIDStatusIDStatusUserID(id, statusID, statusUserID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	@Override
	public StatusFavorite findStatusFavoriteByStatusIDUserID(Long statusID, Long userID) {
		// Keyed on userID with the favorite mod, as in createStatusFavorite, so a favorite stored
		// by that method is looked up in the same table here.
		Integer tableHashID = Util.getHashNum(userID, getStatusComponent().getStatusFavoriteHashMod());
		return getStatusComponent().getStatusFavoriteDAO().findStatusFavoriteByStatusIDUserID(tableHashID, statusID, userID);
	}
	@Override
	public StatusCount findStatusCountByStatusIDUserID(Long statusID, Long userID) {
		// Status counts are sharded on statusID with the status table's mod, not the favorite or
		// comment mods.
		Integer tableHashID = Util.getHashNum(statusID, getStatusComponent().getStatusHashMod());
		return getStatusComponent().getStatusCountDAO().findStatusCountByIDUserID(tableHashID, statusID, userID);
	}
	@Override
	public StatusCount updateStatusCount(StatusCount statusCount) throws CommunityException {
		try {
			// Calls the count DAO directly rather than a component operation and returns whatever
			// the DAO returns.
			StatusCount statusCount2 = getStatusComponent().getStatusCountDAO().updateStatusCount(statusCount);
			return statusCount2;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}
	@Override
	public Integer findStatusWishListCountByUserID(Long userID) {
		// Wish-list tables are chosen from userID with the wish-list mod.
		Integer tableHashID = Util.getHashNum(userID, getStatusComponent().getStatusWishListMod());
		return getStatusComponent().getStatusWishListDAO().findStatusWishListsCountByUserID(tableHashID, userID);
	}
	@Override
	public List<StatusObj> findStatusWishListByUserID(Long userID, Integer start, Integer count) {
		return getStatusComponent().findStatusWishListByUserID(userID, start, count);
	}
	@Override
	public Integer findStatusWishListAllCount() {
		// The table ID comes from a constant argument rather than from any caller value.
		Integer tableID = Util.getStatusWishListAllTableID(0l);
		return getStatusComponent().getStatusWishListAllDAO().selectStatusWishListAllsCountAll(tableID);
	}
	@Override
	public List<StatusObj> findStatusWishListAll(Integer start, Integer count) {
		return getStatusComponent().findStatusWishListAll(start, count);
	}
	@Override
	public List<StatusObj> findStatusWishListAllHot() {
		return getStatusComponent().findStatusWishListAllHot();
	}
	@Override
	public StatusObj findStatusByID(Long statusID) {
		return getStatusComponent().findStatusByID(statusID);
	}
	@Override
	public StatusObj findStatusByIDiUserID(Long statusID, Long userID) {
		// Loads the viewer's User first and passes it, possibly null, to the component together
		// with the status ID.
		User user = getStatusComponent().getUserDAO().findUserByID(userID);
		return getStatusComponent().findStatusByID(statusID, user);
	}
	@Override
	public StatusObj findStatusByIDUserID(Long statusID, Long statusUserID, Long userID, boolean withBrand, boolean withUser) {
		// withUser decides between two component calls. With it set, the viewer is loaded and
		// passed in. Without it, nulls are passed for the three user-related arguments and only
		// withBrand is forwarded.
		if (withUser) {
			User user = getStatusComponent().getUserDAO().findUserByID(userID);
			return getStatusComponent().findStatusObjByIDUserID(statusID, statusUserID, user, withBrand);
		}
		return getStatusComponent().findStatusObjByIDUserBrand(statusID, statusUserID, null, null, null, withBrand);
	}
	@Override
	public Integer findTopicsCount(Long userID) {
		// Topic counts and pages come from the component's MDB sub-component rather than from its
		// DAOs.
		return getStatusComponent().getStatusMDBComponent().findTopicsCount(userID);
	}
	@Override
	public Integer findTopicsCountAll() {
		return getStatusComponent().getStatusMDBComponent().findTopicsCountAll();
	}
	@Override
	public List<TopicObj> findStatusTopics(Long userID, Integer start, Integer count) {
		return getStatusComponent().getStatusMDBComponent().findTopics(userID, start, count);
	}
	@Override
	public StatusWishResponse findStatusWishResponseByStatusIDUserID(Long statusID, Long userID) {
		// Wish responses for one status are found in tables sharded by statusID; the trailing 0
		// goes to the DAO unchanged.
		Integer tableHashID = Util.getHashNum(statusID, getStatusComponent().getStatusWishResponseMod());
		return getStatusComponent().getStatusWishResponseDAO().findStatusWishResponseByStatusIDUserID(tableHashID, statusID, userID, 0);
	}
	@Override
	public StatusCount createStatusWishResponse (StatusWishResponse statusWishResponse) throws CommunityException {
		try {
			return getStatusComponent().createStatusWishResponse(statusWishResponse);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	@Override
	public Integer findStatusWishResponseCountByStatusIDWishType(Long statusID, Integer wishType) {
		// Shard key is statusID, matching the lookup above, so counts for one status read the same
		// table as its single-response lookup.
		Integer tableHashID = Util.getHashNum(statusID, getStatusComponent().getStatusWishResponseMod());
		return getStatusComponent().getStatusWishResponseDAO().findStatusWishResponseCountByStatusIDWishType(tableHashID, statusID, wishType);
	}
	@Override
	public List<StatusUser> findStatusWishResponsesByStatusIDWishTypePage(Long statusID, Integer wishType, String clientToken,String openToken, Integer start,
			Integer count) {
		return getStatusComponent().findStatusWishResponsesByStatusIDWishTypePage(statusID, wishType, clientToken, openToken, start, count);
	}
	@Override
	public Integer findStatusWishResponseCountByUserIDWishType(Long userID, Integer wishType) {
		// Here userID is the shard key, hashed with the same wish-response mod that the
		// status-based lookups apply to statusID.
		Integer tableHashID = Util.getHashNum(userID, getStatusComponent().getStatusWishResponseMod());
		return getStatusComponent().getStatusWishResponseDAO().findStatusWishResponseCountByUserIDWishType(tableHashID, userID, wishType);
		
	}
	@Override
	public List<StatusObj> findStatusWishResponsesByUserIDWishTypePage(Long userID, Integer wishType, String clientToken,String openToken, Integer start,
			Integer count) {
		return getStatusComponent().findStatusWishResponsesByUserIDWishTypePage(userID, wishType, clientToken, openToken, start, count);
	}
	@Override
	public StatusObj findStatusWishResponsesByUserIDAndStatusIDWishTypePage(Long statusID, Long userID, Integer wishType,String nickName, String text,
			Integer start, Integer count) {
		return getStatusComponent().findStatusWishResponsesByUserIDAndStatusIDWishTypePage(statusID, userID, wishType, nickName, text, start, count);
	}
	@Override
	public List<StatusUser> findStatusWishResponsesByStatusIDAll(Long statusID, Integer type, String clientToken,String openToken, Integer start, Integer count) {
		return getStatusComponent().findStatusWishResponsesByStatusIDAll(statusID, type,clientToken,openToken, start, count);
	}
	@Override
	public List<StatusCommentVo> findStatusCommentVosByCommentedUserID(Long userID) {
		Integer tableHashID = Util.getHashNum(userID, getStatusComponent().getStatusCommentCommentedUserMod());
		// Loads the commented-user rows with the same 1 as the other commented-user queries, then
		// lets the component fill in related data for the list.
		List<StatusCommentVo> statusCommentVos = getStatusComponent().getStatusCommentDAO().findStatusCommentVosByCommentedUserID(tableHashID, userID,1);
		return getStatusComponent().findStatusCommentVosByStatusCommentVoList(statusCommentVos);
	}
	@Override
	public Integer findStatusCommentVosByCommentedUserIDCount(Long userID) {
		Integer tableHashID = Util.getHashNum(userID, getStatusComponent().getStatusCommentCommentedUserMod());
		return getStatusComponent().getStatusCommentDAO().findStatusCommentVosByCommentedUserIDCount(tableHashID, userID,1);
	}

	@Override
	public Integer findStatusCountByCondition(Integer type, Integer keyType,Long userID, 
			Long timeStart, String nickName,String text, Long timeEnd) {
		// Uses the component's statusHashDAO, not the statusHashDAO field of this class that
		// getStatusByFeaturePageCount reads.
		return getStatusComponent().getStatusHashDAO().findStatusCountByCondition(type, keyType,userID, timeStart, nickName, text, timeEnd);
	}
	@Override
	public List<StatusHashCountSumVo> findStatusHashCountSum(Long timeStart) {
		return getStatusComponent().findStatusHashCountSum(timeStart);
	}
	@Override
	public Integer findStatusRtsCountByStatusID(Long statusID) {
		// Rt tables are sharded on statusID with the component's Rt mod.
		Integer tableHashID = Util.getHashNum(statusID, getStatusComponent().getStatusRtMod());
		return getStatusComponent().getStatusRtDAO().findStatusRtsCountByStatusID(tableHashID, statusID);
	}
	@Override
	public List<StatusUser> findStatusRtsByStatusID(Long statusID) {
		return getStatusComponent().findStatusRtsByStatusID(statusID);
	}
	@Override
	public List<StatusUser> findStatusRtsByStatusIDPage(Long statusID, String clientToken,String openToken, Integer start, Integer count) {
		return getStatusComponent().findStatusRtsByStatusIDPage(statusID, clientToken, openToken, start, count);
	}
	@Override
	public Integer findFavoritesCountByStatusID(Long statusID) {
		// Unlike findFavoritesCount, which hashes userID, this hashes statusID with the same
		// favorite mod.
		Integer tableHashID = Util.getHashNum(statusID,getStatusComponent().getStatusFavoriteHashMod());
		return getStatusComponent().getStatusFavoriteDAO().findStatusFavoritesCountByStatusID(tableHashID, statusID);
	}
	@Override
	public List<StatusUser> findFavoritesByStatusID(Long statusID, Integer start, Integer count) {
		return getStatusComponent().findFavoritesByStatusID(statusID, start, count);
	}

	@Override
	public List<StatusObj> findAllManageWishAll(Integer user_ID, Integer type, Integer activityID) {
		// user_ID is an Integer here and is forwarded as is, together with type and activityID.
		return getStatusComponent().findManageWishListAll(user_ID, type, activityID);
	}
	
	@Override
	public void createMarketSurveyData(){
		// Starts 203 days back. With the do-while and the increment at the end, the body runs for
		// i = -203 through -1: 203 days ending yesterday, with today never processed.
		int i = -203;
		do {
			// Gets the calendar date for now plus i days and builds that day's first and last
			// second as strings. For i = -1, the bounds are yesterday at 00:00:00 and 23:59:59.
			String sourDate = Util.dateToString(Util.dateAdd("d",i , Util.now()));
			   String startDate = sourDate + " 00:00:00";
			   String endDate = sourDate + " 23:59:59";
			   // Adding zero hours leaves the time unchanged; these calls only convert the strings
			   // through Util's date types into timestamps.
			   Long startTime = Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0,Util.toDateTime(startDate))));
			   Long endTime = Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0,Util.toDateTime(endDate))));
			   String surveyDate = Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(startDate)));
			   // Calendar parts are taken from the day's start, so every row written for one day
			   // gets the same year, month, day, week-of-year and day-of-week.
			   int surveyYear = Util.datePart("y", Util.toDateTime(surveyDate));
			   int surveyMonth = Util.datePart("m", Util.toDateTime(surveyDate));
			   int surveyDay = Util.datePart("d", Util.toDateTime(surveyDate));
			   int surveyYearWeek = Util.datePart("yw", Util.toDateTime(surveyDate));
			   int surveyDayWeek = Util.datePart("dw", Util.toDateTime(surveyDate));
			   // For each returned row, name is read as the survey ID, receiveNum becomes the
			   // response count and useNum the completed count.
			   List<CouponBrandCuserVo> cuserPaidSurveys = cuserPaidSurveyDAO.findSurveyOneDay(startTime, endTime);
			   // A null result skips the day; an empty list simply inserts nothing.
			   if (cuserPaidSurveys != null) {
				   for (CouponBrandCuserVo couponBrandCuserVo : cuserPaidSurveys) {
					DbMarketSurveyData dbMarketSurveyData = new DbMarketSurveyData();
					   String surveyID = couponBrandCuserVo.getName();
					   // Status ID, user ID, title and maximum response count are copied from the
					   // PaidSurvey loaded by the ID taken from the row's name.
					   PaidSurvey paidSurvey = paidSurveyDAO.findPaidSurveyByID(surveyID);
					   dbMarketSurveyData.setId(UUID.randomUUID().toString());
					   dbMarketSurveyData.setSurveyID(surveyID);
					   dbMarketSurveyData.setStatusID(paidSurvey.getStatusID());
					   dbMarketSurveyData.setUserID(paidSurvey.getUserID());
					   dbMarketSurveyData.setSurveyTitle(paidSurvey.getTitle());
					   dbMarketSurveyData.setMaxRespCountNum(paidSurvey.getMaxRespCountNum());
					   dbMarketSurveyData.setResponseCount(couponBrandCuserVo.getReceiveNum());
					   dbMarketSurveyData.setResponseCompletedCount(couponBrandCuserVo.getUseNum());
					   dbMarketSurveyData.setSurveyYear(surveyYear);
					   dbMarketSurveyData.setSurveyMonth(surveyMonth);
					   dbMarketSurveyData.setSurveyDay(surveyDay);
					   // Rows are daily: the hour is fixed at 0 and createTime is the day's start
					   // timestamp, not the insertion time. Every row written here gets data type
					   // 4.
					   dbMarketSurveyData.setSurveyHour(0);
					   dbMarketSurveyData.setSurveyYearWeek(surveyYearWeek);
					   dbMarketSurveyData.setSurveyDayWeek(surveyDayWeek);
					   dbMarketSurveyData.setDataType(4);
					   dbMarketSurveyData.setCreateTime(startTime);
					   // Inserts one row per returned item, each with a new UUID. This method does
					   // not look for rows already present for that day before inserting.
					   dbMarketSurveyDataDAO.insertDbMarketSurveyData(dbMarketSurveyData);
					}
				   
			   }
			   i++;
		} while (i < 0);
	}
	@Override
	public void createMarketCouponData(){
		// Uses the same 203-day walk as createMarketSurveyData, from 203 days ago up to yesterday,
		// with one pass per day.
		int i = -203;
		do {
			String sourDate = Util.dateToString(Util.dateAdd("d",i , Util.now()));
			   String startDate = sourDate + " 00:00:00";
			   String endDate = sourDate + " 23:59:59";
			   Long startTime = Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0,Util.toDateTime(startDate))));
			   Long endTime = Util.getTimestamp(Util.dateTimeToString(Util.dateAdd("h", 0,Util.toDateTime(endDate))));
			   // Calendar parts come from the day's start, so all coupon data for one day carries
			   // the same year, month, day and week values.
			   String couponDate = Util.dateTimeToString(Util.dateAdd("h", 0, Util.toDateTime(startDate)));
			   int couponYear = Util.datePart("y", Util.toDateTime(couponDate));
			   int couponMonth = Util.datePart("m", Util.toDateTime(couponDate));
			   int couponDay = Util.datePart("d", Util.toDateTime(couponDate));
			   int couponYearWeek = Util.datePart("yw", Util.toDateTime(couponDate));
			   int couponDayWeek = Util.datePart("dw", Util.toDateTime(couponDate));
			   // Unlike the survey version, this method reads no rows itself. The per-day
			   // aggregation and insert happen in one DAO call, given the day's start and end
			   // timestamps and its calendar parts.
			   dbMarketCouponDataDAO.insertDbMarketCouponDataFromCoupon(startTime, endTime, couponYear, couponMonth,
					   couponDay, couponYearWeek, couponDayWeek);
			   i++;
		} while (i < 0);
	}
	
}
