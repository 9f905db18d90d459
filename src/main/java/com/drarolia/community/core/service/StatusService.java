/*
 * Declares status operations: creation from a StatusBo, timeline and mention listings, favorites,
 * comments, wish responses, retweet and topic lookups, and the StatusCount counters. Many listings
 * come as a page method plus an Integer count method with matching filter arguments, so a paged
 * view needs both calls with the same values. Most creating, updating and removing methods declare
 * CommunityException, and none of the finders do. Several queries take sinceID and maxID next to
 * the paging arguments, and many take both count and page/pageSize.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.StatusBo;
import com.drarolia.community.core.bo.StatusCommentUnIDUserIDBo;
import com.drarolia.community.core.entity.StatusComment;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.entity.StatusFavorite;
import com.drarolia.community.core.entity.StatusWishResponse;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.FindStatusParamVo;
import com.drarolia.community.core.vo.StatusCommentVo;
import com.drarolia.community.core.vo.StatusHashCountSumVo;
import com.drarolia.community.core.vo.StatusListObj;
import com.drarolia.community.core.vo.StatusObj;
import com.drarolia.community.core.vo.StatusSafeObj;
import com.drarolia.community.core.vo.StatusUser;
import com.drarolia.community.core.vo.StatushashObj;
import com.drarolia.community.core.vo.TopicObj;

import java.util.List;

public interface StatusService {

    void createStatusFromBo(StatusBo statusBo) throws CommunityException;

    /**
     * Takes both a count and page/pageSize, as most timeline and mention queries here do. The
     * interface leaves it to the implementation to decide which one limits the result.
     */
    List<StatusObj> findPublicTimeLine(Long userID, Long sinceID, Integer count, Integer page, Integer pageSize);

    /**
     * includeRetweets is a primitive boolean, so unlike the boxed Long and Integer arguments it
     * can never be null.
     */
    List<StatusObj> findFriendsTimeLine(Long statusID, String orignalName, Long sinceID, Long maxID, Integer count, Integer page, Integer pageSize, boolean includeRetweets) ;

    List<StatusObj> findUserTimeLine(Long statusID, Long userID, Long sinceID, Integer count, Integer page, Integer pageSize);

    /**
     * Takes the same arguments as findFriendsTimeLine but returns a StatusListObj instead of a
     * List<StatusObj>.
     */
    StatusListObj findFriendsTimeLineListObj(Long statusID, String orignalName, Long sinceID, Long maxID, Integer count, Integer page, Integer pageSize, boolean includeRetweets);

    StatusListObj findUserTimeLineListObj(Long statusID, Long userID, Long sinceID, Integer count, Integer page, Integer pageSize);

    /**
     * Adds an Integer type argument to the findUserTimeLineListObj parameters.
     */
    StatusListObj findUserTimeLineListObjDB(Long statusID, Long userID, Long sinceID, Integer count, Integer page, Integer pageSize, Integer type);

    List<StatushashObj> getAllStatusByPage(Integer count, Integer page, Integer pageSize);

    /**
     * Takes no arguments, so the total it gives carries no filter that getAllStatusByPage could
     * disagree with.
     */
    Integer getAllStatusTotal();

    List<StatushashObj> getStatusByFeaturePage(Long featureID, Integer count, Integer page, Integer pageSize);

    /**
     * Takes count as well as featureID, so a caller pairing it with getStatusByFeaturePage passes
     * the same featureID and count to both.
     */
    Integer getStatusByFeaturePageCount(Long featureID, Integer count);

    /**
     * Returns StatusSafeObj rather than the StatusObj used by the timeline queries.
     */
    List<StatusSafeObj> findMentions(String userName, Long userID, Long sinceID, Long maxID, Integer count, Integer page, Integer pageSize, Integer type, boolean includeRetweets);

    /**
     * Adds text in front of the findMentions arguments and puts a statusID where findMentions has
     * userID; the remaining arguments match.
     */
    List<StatusSafeObj> findMentionsByText(String text, String userName, Long statusID, Long sinceID, Long maxID, Integer count, Integer page, Integer pageSize, Integer type, boolean includeRetweets) ;

    /**
     * The argument list stops at page, with no pageSize, type or includeRetweets, so this count
     * cannot be narrowed by those values.
     */
    Integer findMentionsCount(String userName, Long userID, Long sinceID, Long maxID, Integer count, Integer page);

    Integer findFavoritesCount(Long userID);

    List<StatusObj> findFavorites(Long userID, Integer page, Integer pageSize, boolean includeRetweets);

    /**
     * Returns a StatusCount rather than the saved StatusFavorite; createStatusWishResponse follows
     * the same pattern.
     */
    StatusCount createStatusFavorite(StatusFavorite statusFavorite) throws CommunityException;

    void removeStatusFavoriteByStatusIDUserID(Long statusID, Long userID) throws CommunityException;

    void removeStatusByIDUserID(Long id, Long userID) throws CommunityException;

    StatusComment createStatusComment(StatusComment statusComment) throws CommunityException;

    /**
     * Takes the same userID, sort, sinceID and maxID as findStatusCommentsByUserIDPage, without
     * the page and pageSize.
     */
    Integer findStatusCommentCountByUserID(Long userID, String sort, Long sinceID, Long maxID);

    List<StatusComment> findStatusCommentsByUserIDPage(Long userID, String sort, Long sinceID, Long maxID,
            Integer page, Integer pageSize);

    Integer findStatusCommentCountByStatusID(Long statusID);

    List<StatusComment> findStatusCommentsByStatusIDPage(Long statusID, Integer page, Integer pageSize);

    Integer findStatusCommentCountByCommentedUserID(Long userID, String sort, Long sinceID, Long maxID);

    List<StatusComment> findStatusCommentsByCommentedUserIDPage(Long userID, String sort, Long sinceID, Long maxID,
            Integer page, Integer pageSize);

    /**
     * This page method and findStatusCommentCountByCommentedUserIDFromMyFollow share userID, sort,
     * sinceID and maxID, so the same values keep the total consistent with the page.
     */
    List<StatusComment> findStatusCommentsByCommentedUserIDFromMyFollowPage(Long userID, String sort, Long sinceID,
            Long maxID, Integer page, Integer pageSize);

    Integer findStatusCommentCountByCommentedUserIDFromMyFollow(Long userID, String sort, Long sinceID, Long maxID);

    /**
     * Comment IDs are Strings here, while status and user IDs are Longs.
     */
    void removeStatusCommentByIDUserID(String id, Long userID) throws CommunityException;

    /**
     * The removal is keyed by unID, statusID and statusUserID together.
     */
    void removeStatusCommentByUnIDStatusIDStatusUserID(String unID, Long statusID, Long statusUserID)
            throws CommunityException;

    /**
     * Takes a list of StatusCommentUnIDUserIDBo values instead of separate key arguments, so
     * several comments go in one call.
     */
    void removeStatusCommentByUnIDUserIDs(List<StatusCommentUnIDUserIDBo> statusCommentUnIDUserIDBos)
            throws CommunityException;

    StatusFavorite findStatusFavoriteByStatusIDUserID(Long statusID, Long userID);

    StatusCount findStatusCountByStatusIDUserID(Long statusID, Long userID);

    /**
     * Takes a whole StatusCount and returns one.
     */
    StatusCount updateStatusCount(StatusCount statusCount) throws CommunityException;


    Integer findStatusWishListCountByUserID(Long userID);

    List<StatusObj> findStatusWishListByUserID(Long userID, Integer page, Integer pageSize);

    Integer findStatusWishListAllCount();

    List<StatusObj> findStatusWishListAll(Integer page, Integer pageSize);

    /**
     * Takes no arguments, unlike the other wish-list queries, which page or filter by user.
     */
    List<StatusObj> findStatusWishListAllHot();

    StatusObj findStatusByID(Long statusID);

    StatusObj findStatusByIDiUserID(Long userID, Long targetStatusID);

    /**
     * Takes a viewerID as well as userID and statusID, plus two primitive flags, includeRetweets
     * and includeComments, that cannot be null.
     */
    StatusObj findStatusByIDUserID(Long userID, Long statusID, Long viewerID, boolean includeRetweets,
            boolean includeComments);

    Integer findTopicsCount(Long statusID);

    Integer findTopicsCountAll();

    List<TopicObj> findStatusTopics(Long userID, Integer page, Integer pageSize);

    StatusWishResponse findStatusWishResponseByStatusIDUserID(Long statusID, Long userID);

    StatusCount createStatusWishResponse(StatusWishResponse statusWishResponse) throws CommunityException;

    Integer findStatusWishResponseCountByStatusIDWishType(Long statusID, Integer type);

    /**
     * targetStatusID is typed Integer, while the other status ID arguments in this interface are
     * Long.
     */
    List<StatusUser> findStatusWishResponsesByStatusIDWishTypePage(Long userID, Integer targetStatusID, String sort,
            String order, Integer page, Integer pageSize);

    Integer findStatusWishResponseCountByUserIDWishType(Long userID, Integer wishType);

    /**
     * Pairs with findStatusWishResponseCountByUserIDWishType, which takes the same userID and
     * wishType and gives the total for this page.
     */
    List<StatusObj> findStatusWishResponsesByUserIDWishTypePage(Long userID, Integer wishType, String sort,
            String order, Integer page, Integer pageSize);

    /**
     * Returns a single StatusObj even though it takes sort, order, page and pageSize.
     */
    StatusObj findStatusWishResponsesByUserIDAndStatusIDWishTypePage(Long userID, Long statusID,
            Integer wishType, String sort, String order, Integer page, Integer pageSize);

    List<StatusUser> findStatusWishResponsesByStatusIDAll(Long userID, Integer type, String sort, String order,
            Integer page, Integer pageSize);


    List<StatusCommentVo> findStatusCommentVosByCommentedUserID(Long userID);

    Integer findStatusCommentVosByCommentedUserIDCount(Long userID);

    /**
     * All seven filter arguments are boxed types.
     */
    Integer findStatusCountByCondition(Integer type, Integer dealType,Long statusID,Long userID,String sort,String order, Long dealUserID);

    List<StatusHashCountSumVo> findStatusHashCountSum(Long userID);

    // 状态的转发统计
    Integer findStatusRtsCountByStatusID(Long userID);

    /**
     * Returns a raw List, so its elements have no compile-time type and callers must cast them.
     */
    List findStatusRtsByStatusID(Long statusID);

    /**
     * Paged form of findStatusRtsByStatusID. It also returns a raw List with untyped elements.
     */
    List findStatusRtsByStatusIDPage(Long statusID, String sort, String order, Integer page, Integer pageSize);

    // 收藏用户统计

    Integer findFavoritesCountByStatusID(Long userID);

    /**
     * Takes the same single Long argument as findFavoritesCountByStatusID, plus page and pageSize,
     * and returns StatusUser rows.
     */
    List<StatusUser> findFavoritesByStatusID(Long userID, Integer page, Integer pageSize);

    // 分安全等级
    List<StatusObj> findAllManageWishAll(Integer safeLevel,Integer page, Integer pageSize);



    /**
     * The page and getStatusByConditionCount take one FindStatusParamVo, so a single filter object
     * serves both.
     */
    List<StatushashObj> getStatusByConditionPage(FindStatusParamVo paramVo);

    Integer getStatusByConditionCount(FindStatusParamVo paramVo);

    /**
     * manage创建一条marketCoupon状态
     */
    void createMarketCouponData();

    /**
     * manage创建一条marketSurvey状态
     */
    void createMarketSurveyData();
}
