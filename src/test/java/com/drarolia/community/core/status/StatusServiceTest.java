/*
 * Integration tests that drive StatusService and the services beside it against the live stores,
 * checking the counts, lists and ordering each call leaves behind. Each test builds fresh users
 * through createUser, original statuses through newStatus and post, and retweets, comments,
 * responses or shares on top of them. It then asserts on what the finder methods read back. The
 * store is shared between tests and runs, so tests use unique names and new ids, or compare
 * against a count taken before they start. Every service field is filled only through its setter;
 * no test calls one, so they must run before any test method.
 */
package com.drarolia.community.core.status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.StatusBo;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.comm.Constant;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.entity.StatusComment;
import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.entity.ManageWish;
import com.drarolia.community.core.entity.ShareRecord;
import com.drarolia.community.core.entity.StatusFavorite;
import com.drarolia.community.core.entity.StatusHashShare;
import com.drarolia.community.core.entity.StatusWishResponse;
import com.drarolia.community.core.entity.TripWish;
import com.drarolia.community.core.entity.UserRelationship;
import com.drarolia.community.core.service.ManageWishService;
import com.drarolia.community.core.service.ShareRecordService;
import com.drarolia.community.core.service.StatusHashShareService;
import com.drarolia.community.core.service.StatusRtCountService;
import com.drarolia.community.core.service.StatusService;
import com.drarolia.community.core.service.TripWishService;
import com.drarolia.community.core.service.UserRelationshipService;
import com.drarolia.community.core.service.UserService;
import com.drarolia.community.core.vo.FindStatusParamVo;
import com.drarolia.community.core.vo.StatusHashCountSumVo;
import com.drarolia.community.core.vo.StatusListObj;
import com.drarolia.community.core.vo.StatusObj;
import com.drarolia.community.core.vo.StatusRtCountVo;
import com.drarolia.community.core.vo.StatusSafeObj;
import com.drarolia.community.core.vo.StatusUser;
import com.drarolia.community.core.vo.StatushashObj;
import com.drarolia.community.core.vo.TopicObj;

/**
 * Status posts through StatusService and the services beside it: the job, the time lines, retweets,
 * comments, favorites, mentions and topics, wishes and their responses, the lists over all statuses.
 */
public class StatusServiceTest extends CommunityTestCase {

	/**
	 * The service nearly every test goes through; it stays null until its setter has run, like the
	 * seven fields after it.
	 */
	private StatusService statusService;
	private UserService userService;
	private StatusRtCountService statusRtCountService;
	private UserRelationshipService userRelationshipService;
	private ManageWishService manageWishService;
	private TripWishService tripWishService;
	private ShareRecordService shareRecordService;
	private StatusHashShareService statusHashShareService;

	public void setStatusService(StatusService statusService) {
		this.statusService = statusService;
	}

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	public void setStatusRtCountService(StatusRtCountService statusRtCountService) {
		this.statusRtCountService = statusRtCountService;
	}

	public void setUserRelationshipService(UserRelationshipService userRelationshipService) {
		this.userRelationshipService = userRelationshipService;
	}

	public void setManageWishService(ManageWishService manageWishService) {
		this.manageWishService = manageWishService;
	}

	public void setTripWishService(TripWishService tripWishService) {
		this.tripWishService = tripWishService;
	}

	public void setShareRecordService(ShareRecordService shareRecordService) {
		this.shareRecordService = shareRecordService;
	}

	public void setStatusHashShareService(StatusHashShareService statusHashShareService) {
		this.statusHashShareService = statusHashShareService;
	}

	/** A name no earlier run has used. */
	private static String unique(String prefix) {
		// The nano clock in base 36 follows the prefix, so ("n", 1295) gives "nz" plus "z", that
		// is "nzz".
		return prefix + Long.toString(System.nanoTime(), 36);
	}

	/** A user with a nick name of its own, who counts every mention and new comment. */
	private User createUser() throws Exception {
		// An empty follow list means the user follows no one through their info.
		return createUser("");
	}

	/** The same, following the users given ("12,34,"). */
	private User createUser(String followUserIDs) throws Exception {
		// Every count starts at 0, so testStatusJob can expect a status count of exactly 1 after
		// one post.
		CuserInfo cuserInfo = new CuserInfo();
		cuserInfo.setFid(0L);
		cuserInfo.setBrandID(0L);
		cuserInfo.setNickName(unique("n"));
		cuserInfo.setPayPoint(100);
		cuserInfo.setStatusCount(0);
		cuserInfo.setStatusForwardCount(0);
		cuserInfo.setSurveyForwardCount(0);
		cuserInfo.setFollowUserIDs(followUserIDs);
		cuserInfo.setRegTime(System.currentTimeMillis());
		CuserData cuserData = new CuserData();
		// The tests that read AtMeNum and NewCommentsNum back expect both to rise from the 0 set
		// here; the other settings are passed through unread by the tests.
		cuserData.setAtMeSet(1);
		cuserData.setAtMeStatusSet(0);
		cuserData.setAtMeAuthorSet(3);
		cuserData.setAtMeNum(0);
		cuserData.setNewCommentsSet(1);
		cuserData.setNewCommentsNum(0);
		cuserData.setNewFansSet(0);
		cuserData.setNewFansNum(0);
		User user = new User();
		user.setCuserInfo(cuserInfo);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(cuserData);
		// The returned user is the one idOf reads, so the service is expected to fill in the id of
		// its CuserInfo.
		return userService.createUser(user);
	}

	private Status newStatus(User user, String text) {
		return newStatus(user.getCuserInfo().getId(), text);
	}

	/** An original status of the user, with every number the status store reads back set. */
	public static Status newStatus(Long userID, String text) {
		// Every reference id is 0, so the status is no reply and no retweet; retweet overwrites
		// the two retweeted ids afterwards.
		Status status = new Status();
		status.setUserID(userID);
		status.setStatusText(text);
		status.setSource("web");
		status.setReplyToStatusID(0L);
		status.setReplyToUserID(0L);
		status.setGeo(0);
		status.setLongitude(0.0);
		status.setLatitude(0.0);
		status.setItIsSurvey(0);
		status.setItIsCoupon(0);
		status.setCouponID(0L);
		status.setItIsWish(0);
		status.setFeature(0);
		status.setRetweetedStatusID(0L);
		status.setRetweetedUserID(0L);
		status.setNowRetweetedStatusID(0L);
		status.setNowRetweetedUserID(0L);
		// The create time is the current clock, which testMentionsAndTopics backs off by one
		// minute to query recent topics.
		status.setCreateTime(System.currentTimeMillis());
		status.setIndexStatus(0);
		status.setDelSign(0);
		return status;
	}

	/** Creates the status through createStatusFromBo and returns it with its new id. */
	private Status post(Status status) throws Exception {
		// Callers use getId on the returned object, so createStatusFromBo must write the new id
		// into the same Status it was handed.
		StatusBo statusBo = new StatusBo();
		statusBo.setStatus(status);
		statusService.createStatusFromBo(statusBo);
		return status;
	}

	/** A retweet of the status by the user. */
	private Status retweet(User user, Status original, String text) throws Exception {
		Status status = newStatus(user, text);
		// Only the retweeted ids are set; the "now retweeted" ids stay 0 as newStatus left them.
		status.setRetweetedStatusID(original.getId());
		status.setRetweetedUserID(original.getUserID());
		return post(status);
	}

	private Long idOf(User user) {
		return user.getCuserInfo().getId();
	}

	private static List<Long> ids(List<StatusObj> statusObjs) {
		// Order is kept, so comparing with Arrays.asList checks both which statuses came back and
		// their newest-first order.
		List<Long> ids = new ArrayList<Long>();
		for (StatusObj statusObj : statusObjs) {
			// the public line keeps a place (null) for a status removed since
			ids.add(statusObj == null ? null : statusObj.getId());
		}
		return ids;
	}

	private static List<Long> userIDs(List<StatusUser> statusUsers) {
		List<Long> ids = new ArrayList<Long>();
		for (StatusUser statusUser : statusUsers) {
			// Used for lists of users, such as those who favorited a status or responded to a
			// wish.
			ids.add(statusUser.getId());
		}
		return ids;
	}

	/** Create, read back, change, list a page and count, remove. */
	public void testStatusJob() throws Exception {
		// The status count of the user rises with each post and falls with each removal: 1 after
		// the first post, 2 after the second, 1 again after the first is removed.
		User user = createUser();
		Status first = post(newStatus(user, "first " + unique("")));
		assertNotNull(first.getId());

		StatusObj read = statusService.findStatusByID(first.getId());
		assertEquals(first.getStatusText(), read.getStatusText());
		assertEquals(idOf(user), read.getStatusUser().getId());
		assertEquals(Integer.valueOf(1), read.getStatusUser().getStatusCount());
		assertEquals(Integer.valueOf(0), read.getStatusCount().getCommentsNum());

		// The count row is read, changed and written back whole; the next read through
		// findStatusByID must show the new support number 3.
		StatusCount statusCount = statusService.findStatusCountByStatusIDUserID(first.getId(), idOf(user));
		statusCount.setSupportNum(3);
		statusService.updateStatusCount(statusCount);
		assertEquals(Integer.valueOf(3), statusService.findStatusByID(first.getId()).getStatusCount().getSupportNum());

		Status second = post(newStatus(user, "second"));
		// This user time line counts pages from 1: page 1 of size 1 holds only the newest status,
		// second, while getCount still reports both.
		StatusListObj page = statusService.findUserTimeLineListObjDB(idOf(user), null, null, 1, 1, null, null);
		assertEquals(Integer.valueOf(2), page.getCount());
		assertEquals(1, page.getStatusObjs().size());
		assertEquals(second.getId(), page.getStatusObjs().get(0).getId());

		statusService.removeStatusByIDUserID(first.getId(), idOf(user));
		assertNull(statusService.findStatusByID(first.getId()));
		// With the first status removed, the total is 1 even though the page could hold 20.
		page = statusService.findUserTimeLineListObjDB(idOf(user), null, null, 1, 20, null, null);
		assertEquals(Integer.valueOf(1), page.getCount());
		assertEquals(Integer.valueOf(1), statusService.findStatusByID(second.getId()).getStatusUser().getStatusCount());
	}

	private void followUser(User user, User followed) throws Exception {
		// One-way attention with no blocks; the relationship is what findFriendsTimeLineListObj
		// reads, not the follow list in the user's info.
		UserRelationship relationship = new UserRelationship();
		relationship.setUserID(idOf(user));
		relationship.setAttentionUserID(idOf(followed));
		relationship.setRelationshipStatus(Constant.USER_RELATIONSHIP_STATUS_ATTENTION_SINGLE);
		relationship.setSelfBlockSet(0);
		relationship.setOtherBlockSet(0);
		relationship.setGroupNum(0);
		relationship.setCreateTime(System.currentTimeMillis());
		relationship.setRemark("");
		userRelationshipService.createUserRelationship(relationship);
	}

	/** The public line holds originals only, the friends' line the user and whom they follow, the user line one user. */
	public void testTimeLines() throws Exception {
		// Statuses are posted in this order so that the lists, newest first, come back as retweet,
		// featured, own.
		User followed = createUser();
		User other = createUser();
		User user = createUser();
		Status followedStatus = post(newStatus(followed, "followed"));
		Status otherStatus = post(newStatus(other, "other"));
		Status own = post(newStatus(user, "own"));
		Status featured = newStatus(user, "featured");
		featured.setFeature(2);
		post(featured);
		Status retweet = retweet(user, otherStatus, "rt");
		// The follow is made after all posting, so the friends' line takes the relationship at
		// query time and still includes the earlier status of followed.
		followUser(user, followed);

		// Page size 200 counts on the newest 200 public statuses including these three, since
		// other runs share the store; only membership is checked, not order.
		List<Long> publicLine = ids(statusService.findPublicTimeLine(null, null, 1, 200, null));
		assertTrue(publicLine.containsAll(Arrays.asList(followedStatus.getId(), otherStatus.getId(), own.getId())));
		assertFalse(publicLine.contains(retweet.getId()));

		// Four statuses: three by user (own, featured, retweet) and one by followed; otherStatus
		// is left out, because its writer is not followed, though user retweeted it.
		StatusListObj friends = statusService.findFriendsTimeLineListObj(idOf(user), null, null, null, 1, 20, null, true);
		assertEquals(Integer.valueOf(4), friends.getCount());
		assertEquals(Arrays.asList(retweet.getId(), featured.getId(), own.getId(), followedStatus.getId()),
				ids(friends.getStatusObjs()));
		// The retweet comes back carrying the whole original as its retweeted StatusObj.
		assertEquals(otherStatus.getId(), friends.getStatusObjs().get(0).getRetweetedStatusObj().getId());
		// sinceID leaves out that status and the older ones
		assertEquals(Arrays.asList(retweet.getId(), featured.getId()),
				ids(statusService.findFriendsTimeLine(idOf(user), null, own.getId(), null, 1, 20, null, false)));

		assertEquals(Arrays.asList(retweet.getId(), featured.getId(), own.getId()),
				ids(statusService.findUserTimeLine(idOf(user), null, null, 1, 20, null)));
		// The last argument filters by feature, so only the status posted with feature 2 remains.
		assertEquals(Arrays.asList(featured.getId()), ids(statusService.findUserTimeLine(idOf(user), null, null, 1, 20, 2)));
		// Page 2 of size 2 over the three statuses holds just the third newest, own, while the
		// count stays 3.
		StatusListObj second = statusService.findUserTimeLineListObj(idOf(user), null, null, 2, 2, null);
		assertEquals(Integer.valueOf(3), second.getCount());
		assertEquals(Arrays.asList(own.getId()), ids(second.getStatusObjs()));
	}

	/** Each retweet raises the original's count and is listed; self-retweets are left out of the fans' counts. */
	public void testRetweets() throws Exception {
		// The owner retweets the original too, so the status counts and the fans' counts differ.
		User owner = createUser();
		User fan = createUser();
		User other = createUser();
		Status original = post(newStatus(owner, "original"));
		Status first = retweet(fan, original, "rt 1");
		retweet(fan, original, "rt 2");
		retweet(other, original, "rt 3");
		retweet(owner, original, "rt self");

		// All four retweets count for the original, the owner's own one included.
		assertEquals(Integer.valueOf(4), statusService.findStatusCountByStatusIDUserID(original.getId(), idOf(owner)).getRetweetedNum());
		assertEquals(Integer.valueOf(4), statusService.findStatusRtsCountByStatusID(original.getId()));
		assertEquals(4, statusService.findStatusRtsByStatusID(original.getId()).size());
		// Here paging is by offset and limit: from 0, 2 of the 4 retweets.
		assertEquals(2, statusService.findStatusRtsByStatusIDPage(original.getId(), "CreateTime", "desc", 0, 2).size());
		assertEquals(original.getId(), statusService.findStatusByID(first.getId()).getRetweetedStatusObj().getId());

		// Fans are ranked by retweet count: fan with 2 comes before other with 1, and the owner,
		// with one self-retweet, is not listed at all.
		List<StatusRtCountVo> fans = statusRtCountService.findStatusRtCountVosByUserID(idOf(owner), "rtCount", "desc", 0, 10);
		assertEquals(2, fans.size());
		assertEquals(idOf(fan), fans.get(0).getUserID());
		assertEquals(Integer.valueOf(2), fans.get(0).getRtCount());
		assertEquals(idOf(other), fans.get(1).getUserID());

		// Removing a retweet takes it off the original's retweeted number and off the retweet
		// list: 4 becomes 3.
		statusService.removeStatusByIDUserID(first.getId(), idOf(fan));
		assertEquals(Integer.valueOf(3), statusService.findStatusCountByStatusIDUserID(original.getId(), idOf(owner)).getRetweetedNum());
		assertEquals(Integer.valueOf(3), statusService.findStatusRtsCountByStatusID(original.getId()));
	}

	private StatusComment comment(User user, Status status, User commented, String text) throws Exception {
		StatusComment statusComment = new StatusComment();
		statusComment.setUserID(idOf(user));
		statusComment.setStatusID(status.getId());
		// The status owner is copied onto the comment, and the commented user is the one to be
		// told, which need not be the status owner.
		statusComment.setStatusUserID(status.getUserID());
		statusComment.setCommentedUserID(idOf(commented));
		statusComment.setComment(text);
		statusComment.setCreateTime(System.currentTimeMillis());
		return statusService.createStatusComment(statusComment);
	}

	/** A comment is kept for its writer, its status and each user to tell; counts follow it and its removal. */
	public void testComments() throws Exception {
		User owner = createUser();
		User replier = createUser();
		User third = createUser();
		Status status = post(newStatus(owner, "comment me"));
		// Three comments on one status: replier on owner, third on replier, and owner on
		// themselves.
		StatusComment onOwner = comment(replier, status, owner, "nice");
		StatusComment onReplier = comment(third, status, replier, "agreed with you");
		comment(owner, status, owner, "thanks");

		// The status has all three comments, and its count row agrees.
		assertEquals(Integer.valueOf(3), statusService.findStatusCommentCountByStatusID(status.getId()));
		assertEquals(Integer.valueOf(3), statusService.findStatusCountByStatusIDUserID(status.getId(), idOf(owner)).getCommentsNum());
		// the owner is told of both comments of others, the replier of the reply
		assertEquals(Integer.valueOf(2), statusService.findStatusCommentCountByCommentedUserID(idOf(owner), null, null, null));
		assertEquals(Integer.valueOf(1), statusService.findStatusCommentCountByCommentedUserID(idOf(replier), null, null, null));
		// The text filter matches part of a comment: "agreed" finds "agreed with you", other text
		// finds none.
		assertEquals(Integer.valueOf(1), statusService.findStatusCommentCountByUserID(idOf(third), "agreed", null, null));
		assertEquals(Integer.valueOf(0), statusService.findStatusCommentCountByUserID(idOf(third), "nothing like it", null, null));
		// Two new comments reached the owner; the owner's own comment is not among them.
		assertEquals(Integer.valueOf(2), userService.findUserByID(idOf(owner)).getCuserData().getNewCommentsNum());

		// Comment lists page by offset and limit and come back with their users and status filled
		// in.
		List<StatusComment> onStatus = statusService.findStatusCommentsByStatusIDPage(status.getId(), 0, 10);
		assertEquals(3, onStatus.size());
		assertNotNull(onStatus.get(0).getCommentUser());
		List<StatusComment> toOwner = statusService.findStatusCommentsByCommentedUserIDPage(idOf(owner), null, null, null, 0, 10);
		assertEquals(2, toOwner.size());
		assertEquals(status.getId(), toOwner.get(0).getStatusObj().getId());
		List<StatusComment> byThird = statusService.findStatusCommentsByUserIDPage(idOf(third), null, null, null, 0, 10);
		assertEquals(idOf(replier), byThird.get(0).getCommentedUser().getId());
		assertEquals(Integer.valueOf(2), statusService.findStatusCommentVosByCommentedUserIDCount(idOf(owner)));
		assertEquals(2, statusService.findStatusCommentVosByCommentedUserID(idOf(owner)).size());

		// the writer removes a comment: every copy goes
		statusService.removeStatusCommentByIDUserID(onReplier.getUnID(), idOf(third));
		assertEquals(Integer.valueOf(2), statusService.findStatusCommentCountByStatusID(status.getId()));
		assertEquals(Integer.valueOf(0), statusService.findStatusCommentCountByCommentedUserID(idOf(replier), null, null, null));
		assertEquals(Integer.valueOf(1), statusService.findStatusCommentCountByCommentedUserID(idOf(owner), null, null, null));
		// the status's owner removes a comment on it
		statusService.removeStatusCommentByUnIDStatusIDStatusUserID(onOwner.getUnID(), status.getId(), idOf(owner));
		assertEquals(Integer.valueOf(1), statusService.findStatusCommentCountByStatusID(status.getId()));
		assertEquals(Integer.valueOf(0), statusService.findStatusCommentCountByCommentedUserID(idOf(owner), null, null, null));
		// Removal by the status owner also takes away the writer's copy, so replier has no written
		// comments left.
		assertEquals(Integer.valueOf(0), statusService.findStatusCommentCountByUserID(idOf(replier), null, null, null));
		// The comment number of the status drops with each removal: 3, then 2, then 1.
		assertEquals(Integer.valueOf(1), statusService.findStatusCountByStatusIDUserID(status.getId(), idOf(owner)).getCommentsNum());
	}

	/** A favorite counts for the user and for the status, and its removal takes both back. */
	public void testFavorites() throws Exception {
		User owner = createUser();
		User user = createUser();
		Status status = post(newStatus(owner, "keep me"));
		// The favorite records the user who keeps the status and the status's owner; a direction
		// of 0 is what all these tests use.
		StatusFavorite favorite = new StatusFavorite();
		favorite.setStatusID(status.getId());
		favorite.setStatusUserID(idOf(owner));
		favorite.setUserID(idOf(user));
		favorite.setDirection(0);
		favorite.setCreateTime(System.currentTimeMillis());
		// The create call hands back the status's count row, already showing the new favorite.
		assertEquals(Integer.valueOf(1), statusService.createStatusFavorite(favorite).getFavoritedNum());

		assertNotNull(statusService.findStatusFavoriteByStatusIDUserID(status.getId(), idOf(user)));
		assertEquals(Integer.valueOf(1), statusService.findFavoritesCount(idOf(user)));
		assertEquals(Arrays.asList(status.getId()), ids(statusService.findFavorites(idOf(user), 0, 10, true)));
		assertEquals(Integer.valueOf(1), statusService.findFavoritesCountByStatusID(status.getId()));
		assertEquals(Arrays.asList(idOf(user)), userIDs(statusService.findFavoritesByStatusID(status.getId(), 0, 10)));

		// Removal is by status and user, and undoes the user's list, the status's list and the
		// favorited number alike.
		statusService.removeStatusFavoriteByStatusIDUserID(status.getId(), idOf(user));
		assertNull(statusService.findStatusFavoriteByStatusIDUserID(status.getId(), idOf(user)));
		assertEquals(Integer.valueOf(0), statusService.findFavoritesCount(idOf(user)));
		assertEquals(Integer.valueOf(0), statusService.findFavoritesCountByStatusID(status.getId()));
		assertEquals(Integer.valueOf(0), statusService.findStatusCountByStatusIDUserID(status.getId(), idOf(owner)).getFavoritedNum());
	}

	/** @names in a status are mentions of those users (not of the writer), #names# its topics. */
	public void testMentionsAndTopics() throws Exception {
		User writer = createUser();
		User mentioned = createUser();
		// No UserRelationship is made here: follower follows writer, and stranger follows only
		// follower, through the follow lists in their info.
		User follower = createUser(idOf(writer) + ",");
		User stranger = createUser(idOf(follower) + ",");
		String nick = mentioned.getCuserInfo().getNickName();
		String topic = unique("topic");
		// Topics of other runs stay in the store, so the test checks the growth of the topic
		// count, not its value.
		Integer topicsBefore = statusService.findTopicsCountAll();
		// The text mentions both mentioned and the writer, and names one new topic between #
		// signs.
		Status status = post(newStatus(writer, "hi @" + nick + " and @" + writer.getCuserInfo().getNickName() + " #" + topic + "#"));
		// A second status repeats the topic, so it counts twice but adds only one topic.
		post(newStatus(mentioned, "#" + topic + "# again"));

		assertEquals(Integer.valueOf(1), statusService.findMentionsCount(nick, null, null, null, null, null));
		assertEquals(Integer.valueOf(0), statusService.findMentionsCount(writer.getCuserInfo().getNickName(), null, null, null, null, null));
		// only mentions in statuses of users the follower follows
		assertEquals(Integer.valueOf(1), statusService.findMentionsCount(nick, idOf(follower), null, null, null, null));
		assertEquals(Integer.valueOf(0), statusService.findMentionsCount(nick, idOf(stranger), null, null, null, null));
		List<StatusSafeObj> mentions = statusService.findMentions(nick, null, null, null, null, null, 1, 20, true);
		assertEquals(1, mentions.size());
		assertEquals(status.getId(), mentions.get(0).getStatusObj().getId());
		// The text filter keeps a mention only when the status text also contains the given words.
		assertEquals(1, statusService.findMentionsByText("hi", nick, null, null, null, null, null, 1, 20, false).size());
		assertEquals(0, statusService.findMentionsByText("not in it", nick, null, null, null, null, null, 1, 20, false).size());
		assertEquals(Integer.valueOf(1), userService.findUserByID(idOf(mentioned)).getCuserData().getAtMeNum());

		assertEquals(Integer.valueOf(topicsBefore + 1), statusService.findTopicsCountAll());
		assertTrue(statusService.findTopicsCount(status.getCreateTime() - 60000) >= 1);
		int count = 0;
		// Fetching as many topics as the whole topic count reaches the new topic wherever it sits
		// in the list.
		for (TopicObj topicObj : statusService.findStatusTopics(0L, 0, statusService.findTopicsCountAll())) {
			if (topic.equals(topicObj.getTitle())) {
				count = topicObj.getCount();
			}
		}
		// The topic is counted once for each of the two statuses that name it.
		assertEquals(2, count);
	}

	private StatusCount respond(User user, Status wish, int wishType) throws Exception {
		StatusWishResponse response = new StatusWishResponse();
		response.setStatusID(wish.getId());
		response.setStatusUserID(wish.getUserID());
		response.setUserID(idOf(user));
		// Wish types are read back by the asserts below as 0 for wanting the same, 1 for support,
		// 2 against.
		response.setWishType(wishType);
		response.setCreateTime(System.currentTimeMillis());
		// Each response returns the wish's count row as it stands after that response.
		return statusService.createStatusWishResponse(response);
	}

	private Status postWish(User user) throws Exception {
		Status wish = newStatus(user, "I wish " + unique(""));
		// The wish flag is what puts the status into the wish lists.
		wish.setItIsWish(1);
		return post(wish);
	}

	/** A wish is listed for its owner and among all (recent) wishes; responses count by type, for the wish and the user. */
	public void testWishesAndResponses() throws Exception {
		User owner = createUser();
		User wantsToo = createUser();
		User supporter = createUser();
		User otherSupporter = createUser();
		User against = createUser();
		// Wishes of other runs remain in the store, so only the growth of the total is checked.
		Integer allBefore = statusService.findStatusWishListAllCount();
		Status wish = postWish(owner);

		assertEquals(Integer.valueOf(1), statusService.findStatusWishListCountByUserID(idOf(owner)));
		assertEquals(Arrays.asList(wish.getId()), ids(statusService.findStatusWishListByUserID(idOf(owner), 0, 10)));
		assertEquals(Integer.valueOf(allBefore + 1), statusService.findStatusWishListAllCount());
		// The newest wish overall heads the list, so a page of one from offset 0 is this wish.
		assertEquals(wish.getId(), statusService.findStatusWishListAll(0, 1).get(0).getId());
		assertTrue(ids(statusService.findStatusWishListAllHot()).contains(wish.getId()));

		respond(wantsToo, wish, 0);
		respond(supporter, wish, 1);
		respond(otherSupporter, wish, 1);
		// The last response's count row holds all four: 1 wanting the same, 2 supporting, 1
		// against.
		StatusCount statusCount = respond(against, wish, 2);
		assertEquals(Integer.valueOf(1), statusCount.getWantTooNum());
		assertEquals(Integer.valueOf(2), statusCount.getSupportNum());
		assertEquals(Integer.valueOf(1), statusCount.getAgainstNum());

		assertEquals(Integer.valueOf(2), statusService.findStatusWishResponseCountByStatusIDWishType(wish.getId(), 1));
		assertEquals(Integer.valueOf(1), statusService.findStatusWishResponseByStatusIDUserID(wish.getId(), idOf(supporter)).getWishType());
		List<Long> supporters = userIDs(statusService.findStatusWishResponsesByStatusIDWishTypePage(wish.getId(), 1, "CreateTime", "desc", 0, 10));
		// Both supporters are listed; a set is compared because two responses may share a create
		// time and their order is not fixed.
		assertEquals(new HashSet<Long>(Arrays.asList(idOf(otherSupporter), idOf(supporter))), new HashSet<Long>(supporters));
		List<StatusUser> all = statusService.findStatusWishResponsesByStatusIDAll(wish.getId(), null, "CreateTime", "desc", 0, 10);
		assertEquals(4, all.size());
		// The users listed for a wish come with the time of their response.
		assertNotNull(all.get(0).getSupportTime());
		assertEquals(Integer.valueOf(1), statusService.findStatusWishResponseCountByUserIDWishType(idOf(supporter), 1));
		assertEquals(Arrays.asList(wish.getId()),
				ids(statusService.findStatusWishResponsesByUserIDWishTypePage(idOf(supporter), 1, "CreateTime", "desc", 0, 10)));
		assertNotNull(statusService.findStatusWishResponsesByUserIDAndStatusIDWishTypePage(idOf(supporter), wish.getId(), 1, null, null, 0, 1).getSupportTime());
		// wantsToo responded with type 0, so nothing is found when asking for its type 1 response.
		assertNull(statusService.findStatusWishResponsesByUserIDAndStatusIDWishTypePage(idOf(wantsToo), wish.getId(), 1, null, null, 0, 1));

		// Removing the wish status takes it out of both the owner's and the overall wish lists.
		statusService.removeStatusByIDUserID(wish.getId(), idOf(owner));
		assertEquals(Integer.valueOf(0), statusService.findStatusWishListCountByUserID(idOf(owner)));
		assertEquals(allBefore, statusService.findStatusWishListAllCount());
	}

	/** The wine and trip wish corrections count the responses again into the wish's counts. */
	public void testWishCorrections() throws Exception {
		User owner = createUser();
		Status wish = postWish(owner);
		respond(createUser(), wish, 1);
		respond(createUser(), wish, 1);
		respond(createUser(), wish, 2);
		// The clock modulo one billion always fits an int and serves as both a fresh wine id and a
		// fresh guess type, so no other run's rows match it.
		int wine = (int) (System.nanoTime() % 1000000000);
		ManageWish manageWish = new ManageWish();
		manageWish.setStatusId(wish.getId());
		manageWish.setUserId(idOf(owner));
		manageWish.setWineId(wine);
		manageWishService.createManageWish(manageWish);
		TripWish tripWish = new TripWish();
		tripWish.setStatusId(wish.getId());
		tripWish.setUserId(idOf(owner));
		tripWish.setGuessType(wine);
		tripWish.setPrice(100.0);
		tripWishService.createTripWish(tripWish);
		// Support and against are zeroed so that the corrections below must count the responses
		// again to restore them.
		StatusCount statusCount = statusService.findStatusCountByStatusIDUserID(wish.getId(), idOf(owner));
		statusCount.setSupportNum(0);
		statusCount.setAgainstNum(0);
		statusService.updateStatusCount(statusCount);

		// The trip wish correction brings back support from the two type 1 responses but leaves
		// against at 0.
		manageWishService.saveTripWishCorrect();
		statusCount = statusService.findStatusCountByStatusIDUserID(wish.getId(), idOf(owner));
		assertEquals(Integer.valueOf(2), statusCount.getSupportNum());
		assertEquals(Integer.valueOf(0), statusCount.getAgainstNum());
		// Only after this correction does the one type 2 response show up again as against.
		manageWishService.saveCorrect();
		statusCount = statusService.findStatusCountByStatusIDUserID(wish.getId(), idOf(owner));
		assertEquals(Integer.valueOf(1), statusCount.getAgainstNum());

		// With one wish for this wine, it is both the top supported wish and the owner's supported
		// wish.
		assertEquals(wish.getId(), manageWishService.findTopSupport(wine).getId());
		assertEquals(wish.getId(), manageWishService.findUserSupport(idOf(owner)).getId());
		List<StatusObj> wineWishes = statusService.findAllManageWishAll(wine, 0, 10);
		assertEquals(Arrays.asList(wish.getId()), ids(wineWishes));
		assertEquals(Integer.valueOf(wine), wineWishes.get(0).getManageWish().getWineId());
		assertEquals(Integer.valueOf(1), tripWishService.findTripWishCountByGuessType(wine));
		assertEquals(Arrays.asList(wish.getId()), ids(tripWishService.findtripwish(wine)));
		assertEquals(tripWish.getId(), tripWishService.findUserWishByAppointId(idOf(owner), 1).getTripWish().getId());
		// The friends are passed as a comma-ended id list and the guess type as a string; the
		// owner's own id counts here.
		assertEquals(Integer.valueOf(1), tripWishService.findTripWishCountByFriends(idOf(owner) + ",", String.valueOf(wine)));

		// Deleting the rows by status and user empties both lists for this wine.
		manageWishService.deleteManageWish(wish.getId(), idOf(owner));
		tripWishService.deleteTripWish(wish.getId(), idOf(owner));
		assertEquals(0, manageWishService.findAllByWineId(wine).size());
		assertEquals(Integer.valueOf(0), tripWishService.findTripWishCountByGuessType(wine));
	}

	/** The lists over all statuses: by condition with the places each was shared to, by feature, and their sums. */
	public void testStatusListsAndShares() throws Exception {
		User user = createUser();
		Status picture = newStatus(user, "picture");
		picture.setFeature(2);
		post(picture);
		Status text = post(newStatus(user, "text"));
		ShareRecord shareRecord = new ShareRecord();
		shareRecord.setStatusID(text.getId());
		// Place 3 is recorded for text only; picture is shared nowhere.
		shareRecord.setSharePlace(3);
		shareRecordService.createShareRecord(shareRecord);
		StatusHashShare share = new StatusHashShare();
		share.setStatusID(text.getId());
		share.setThirdSNSType(1);
		share.setThirdStatusID("third-1");
		statusHashShareService.createStatusHashShare(share);
		// The update works on the same object create was given, changing only the third status id.
		share.setThirdStatusID("third-2");
		statusHashShareService.updateStatusHashShare(share);
		StatusHashShare query = new StatusHashShare();
		query.setStatusID(text.getId());
		assertEquals("third-2", statusHashShareService.findStatusHashShares(query).get(0).getThirdStatusID());

		FindStatusParamVo condition = new FindStatusParamVo();
		condition.setUserID(idOf(user));
		// The condition holds only the user id, so both of the user's statuses match.
		assertEquals(Integer.valueOf(2), statusService.getStatusByConditionCount(condition));
		List<StatushashObj> page = statusService.getStatusByConditionPage(condition);
		// The condition page comes newest first: text, then picture.
		assertEquals(Arrays.asList(text.getId(), picture.getId()), Arrays.asList(page.get(0).getId(), page.get(1).getId()));
		// The share places come back as a list per status, and as null for a status with none.
		assertEquals(Arrays.asList(3), page.get(0).getSharePlace());
		assertNull(page.get(1).getSharePlace());
		assertEquals("text", page.get(0).getStatusObj().getStatusText());
		shareRecordService.removeShareRecordByStatusID(text.getId());
		// With its share record removed, text no longer has share places.
		assertNull(statusService.getStatusByConditionPage(condition).get(0).getSharePlace());

		// Only picture was posted with feature 2.
		assertEquals(Integer.valueOf(1), statusService.getStatusByFeaturePageCount(idOf(user), 2));
		assertEquals(picture.getId(), statusService.getStatusByFeaturePage(idOf(user), 2, 1, 10).get(0).getId());
		// The condition with 1 and the user's id matches one of the two statuses.
		assertEquals(Integer.valueOf(1), statusService.findStatusCountByCondition(1, null, idOf(user), null, null, null, null));
		// A self-comment on text gives the sums a comment total to check.
		comment(user, text, user, "on my own");
		// One sum per feature the user has used: feature 0 for text, feature 2 for picture.
		List<StatusHashCountSumVo> sums = statusService.findStatusHashCountSum(idOf(user));
		assertEquals(2, sums.size());
		assertEquals(Integer.valueOf(0), sums.get(0).getFeature());
		// The feature 0 group holds text, whose one comment makes the comment sum 1.
		assertEquals(Integer.valueOf(1), sums.get(0).getCommentsNumSum());
	}
}
