/*
 * Drives several small services: timed statuses picked up by a job once due, and task completions
 * stored once for the user and once for the task. It also covers news history with counted
 * comments and replies, likes found from either the brand user or the user, and feeds merged
 * across users, newest first. Ids come from uniqueID or from fresh users, so each test works on
 * its own rows and removes what it made.
 */
package com.drarolia.community.core.status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;
import com.drarolia.community.core.entity.NewsFeed;
import com.drarolia.community.core.entity.StatusMsgHistory;
import com.drarolia.community.core.entity.StatusMsgHistoryComments;
import com.drarolia.community.core.entity.StatusTiming;
import com.drarolia.community.core.entity.Surport;
import com.drarolia.community.core.entity.Task;
import com.drarolia.community.core.entity.TaskDoneUser;
import com.drarolia.community.core.service.NewsFeedService;
import com.drarolia.community.core.service.StatusMsgHistoryCommentsService;
import com.drarolia.community.core.service.StatusMsgHistoryService;
import com.drarolia.community.core.service.StatusTimingService;
import com.drarolia.community.core.service.SurportService;
import com.drarolia.community.core.service.TaskDoneUserService;
import com.drarolia.community.core.service.TaskService;
import com.drarolia.community.core.service.UserService;
import com.drarolia.community.core.vo.StatusMsgHistoryCommentsVo;
import com.drarolia.community.core.vo.StatusTimingQueryVo;

/**
 * Timed statuses, tasks and the users who did them, news (message history) and its comments, likes
 * and news feeds, through their services.
 */
public class StatusExtraServicesTest extends CommunityTestCase {

	private StatusTimingService statusTimingService;
	private TaskService taskService;
	private TaskDoneUserService taskDoneUserService;
	private StatusMsgHistoryService statusMsgHistoryService;
	private StatusMsgHistoryCommentsService statusMsgHistoryCommentsService;
	private SurportService surportService;
	private NewsFeedService newsFeedService;
	private UserService userService;

	public void setStatusTimingService(StatusTimingService statusTimingService) {
		this.statusTimingService = statusTimingService;
	}

	public void setTaskService(TaskService taskService) {
		this.taskService = taskService;
	}

	public void setTaskDoneUserService(TaskDoneUserService taskDoneUserService) {
		this.taskDoneUserService = taskDoneUserService;
	}

	public void setStatusMsgHistoryService(StatusMsgHistoryService statusMsgHistoryService) {
		this.statusMsgHistoryService = statusMsgHistoryService;
	}

	public void setStatusMsgHistoryCommentsService(StatusMsgHistoryCommentsService statusMsgHistoryCommentsService) {
		this.statusMsgHistoryCommentsService = statusMsgHistoryCommentsService;
	}

	public void setSurportService(SurportService surportService) {
		this.surportService = surportService;
	}

	public void setNewsFeedService(NewsFeedService newsFeedService) {
		this.newsFeedService = newsFeedService;
	}

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	/** An id no earlier run has used. */
	private static long uniqueID() {
		return System.nanoTime() / 1000;
	}

	/**
	 * Each timed status gets feature 0, the current create time and a fixed JSON SNS setting, so
	 * only the user, time and text vary.
	 */
	private StatusTiming timing(Long userID, long timingTime, String text) {
		StatusTiming statusTiming = new StatusTiming();
		statusTiming.setUserID(userID);
		statusTiming.setStatusText(text);
		statusTiming.setFeature(0);
		statusTiming.setCreateTime(System.currentTimeMillis());
		statusTiming.setTimingTime(timingTime);
		statusTiming.setSnsSet("{\"sina\":1}");
		return statusTimingService.createTimingStatus(statusTiming);
	}

	/**
	 * Reduces the results to ids, so a whole ordering can be compared in one assertEquals.
	 */
	private static List<Long> timingIDs(List<StatusTiming> statusTimings) {
		List<Long> ids = new ArrayList<Long>();
		for (StatusTiming statusTiming : statusTimings) {
			ids.add(statusTiming.getId());
		}
		return ids;
	}

	/** A timed status waits for its time: the job takes those whose time has come; a query needs its user. */
	public void testTimedStatuses() {
		Long userID = uniqueID();
		long now = System.currentTimeMillis();
		// One status is an hour ahead (now plus 3,600,000 ms) and one is a second behind, so they
		// fall on either side of the job's cut-off at now.
		StatusTiming later = timing(userID, now + 3600000L, "later");
		StatusTiming due = timing(userID, now - 1000L, "due");
		assertNotNull(due.getId());
		StatusTimingQueryVo query = new StatusTimingQueryVo();
		query.setUserId(userID);
		assertEquals(Integer.valueOf(2), statusTimingService.findStatusTimingByCount(query));
		// later was created first, yet due is expected first in the page.
		assertEquals(Arrays.asList(due.getId(), later.getId()), timingIDs(statusTimingService.findStatusTimingByPage(query)));
		// Given now, the job picks due (now minus 1000) and leaves later (now plus 3,600,000).
		List<Long> job = timingIDs(statusTimingService.findStatusTiming4Job(now));
		assertTrue(job.contains(due.getId()));
		assertFalse(job.contains(later.getId()));

		later.setStatusText("changed");
		statusTimingService.updateStatus(later);
		assertEquals("changed", statusTimingService.findStatusTimingByID(later.getId()).getStatusText());
		// The update changed only the text, and the SNS setting is expected to survive it.
		assertEquals("{\"sina\":1}", statusTimingService.findStatusTimingByID(later.getId()).getSnsSet());
		statusTimingService.deleteStatusTimingByID(due.getId());
		statusTimingService.deleteStatusTimingByID(later.getId());
		assertNull(statusTimingService.findStatusTimingByID(due.getId()));
		assertEquals(Integer.valueOf(0), statusTimingService.findStatusTimingByCount(query));
		try {
			// A query with no user id is expected to throw IllegalArgumentException instead of
			// returning statuses.
			statusTimingService.findStatusTimingByPage(new StatusTimingQueryVo());
			fail("a query without its user");
		} catch (IllegalArgumentException expected) {
		}
	}

	/** A task, and a user doing it: one copy for the user, one for the task, changed and read together. */
	public void testTasksDoneByUsers() throws Exception {
		Task task = new Task();
		task.setTitle("task " + uniqueID());
		task.setStatus(1);
		task.setAwardPoint(5);
		task.setCreateTime(System.currentTimeMillis());
		taskService.createTask(task);
		assertNotNull(task.getId());
		// The count is read after the create, so removing the task at the end should bring it to
		// count - 1.
		Integer count = taskService.findAllCount();
		assertEquals(task.getTitle(), taskService.findTaskByID(task.getId()).getTitle());
		task.setStatus(4);
		taskService.updateTask(task);
		assertEquals(Integer.valueOf(4), taskService.findTaskByID(task.getId()).getStatus());
		// Sorted by id descending, the new task is expected first.
		assertEquals(task.getId(), taskService.findAllPage("id", "desc", 0, 1).get(0).getId());

		Long userID = uniqueID();
		TaskDoneUser done = new TaskDoneUser();
		done.setUserID(userID);
		done.setTaskID(task.getId());
		done.setDoneDate("2024-01-01");
		done.setCreateTime(System.currentTimeMillis());
		// The create fills in two ids: id for the user's copy and reverseID for the task's copy.
		taskDoneUserService.createTaskDoneUser(done);
		String userCopy = done.getId();
		String taskCopy = done.getReverseID();
		TaskDoneUser mine = taskDoneUserService.findTaskDoneUserByIDUserID(userCopy, userID);
		// Direction 0 marks the user's copy and 1 the task's copy.
		assertEquals(Integer.valueOf(0), mine.getDirection());
		assertEquals(Integer.valueOf(1), taskDoneUserService.findTaskDoneUserByIDTaskID(taskCopy, task.getId()).getDirection());
		assertEquals(Integer.valueOf(1), taskDoneUserService.findTaskDoneUsersByUserIDCount(userID));
		assertEquals(userCopy, taskDoneUserService.findTaskDoneUsersByUserIDPage(userID, "createTime", "desc", 0, 10).get(0).getId());

		mine.setDoneDate("2024-02-02");
		mine.setNewsFeedID("feed");
		// Only the user's copy is updated, and the task's copy is reread to show both fields were
		// copied across.
		taskDoneUserService.updateTaskDoneUser(mine);
		TaskDoneUser twin = taskDoneUserService.findTaskDoneUserByIDTaskID(taskCopy, task.getId());
		assertEquals("2024-02-02", twin.getDoneDate());
		assertEquals("feed", twin.getNewsFeedID());

		// removing the user's copy leaves the task's
		taskDoneUserService.removeTaskDoneUserByIDUserID(userCopy, userID);
		assertEquals(Integer.valueOf(0), taskDoneUserService.findTaskDoneUsersByUserIDCount(userID));
		// The task's copy remains after the user's copy is removed.
		assertNotNull(taskDoneUserService.findTaskDoneUserByIDTaskID(taskCopy, task.getId()));
		taskService.removeTaskByID(task.getId());
		assertNull(taskService.findTaskByID(task.getId()));
		assertEquals(Integer.valueOf(count - 1), taskService.findAllCount());
	}

	/**
	 * Makes a minimal user: fid 0, unique user and nick names, and empty detail and data.
	 */
	private Long createUser() throws Exception {
		CuserInfo cuserInfo = new CuserInfo();
		cuserInfo.setFid(0L);
		cuserInfo.setUserName("u" + uniqueID());
		cuserInfo.setNickName("n" + uniqueID());
		User user = new User();
		user.setCuserInfo(cuserInfo);
		user.setCuserDetail(new CuserDetail());
		user.setCuserData(new CuserData());
		return userService.createUser(user).getCuserInfo().getId();
	}

	/**
	 * An empty pid makes a top-level comment, while a comment's id as pid makes a reply to that
	 * comment.
	 */
	private StatusMsgHistoryComments historyComment(Long userID, Long commentUserID, String historyID, String pid) throws Exception {
		StatusMsgHistoryComments comment = new StatusMsgHistoryComments();
		comment.setId("c" + uniqueID());
		comment.setPid(pid);
		comment.setStatusMsgHistoryID(historyID);
		comment.setUserID(userID);
		comment.setCommentUserID(commentUserID);
		comment.setContent("about " + historyID);
		comment.setDirection(0);
		comment.setCreateTime(System.currentTimeMillis());
		return statusMsgHistoryCommentsService.createStatusMsgHistoryComments(comment);
	}

	/** Comments on news raise its comments and their parent's replies; only entries shown (direction 0) change. */
	public void testNewsAndItsComments() throws Exception {
		Long userID = createUser();
		Long commentedID = createUser();
		StatusMsgHistory history = new StatusMsgHistory();
		history.setId("h" + uniqueID());
		history.setUserID(userID);
		history.setDirection(0);
		statusMsgHistoryService.createStatusMsgHistory(history);

		StatusMsgHistoryComments first = historyComment(userID, commentedID, history.getId(), "");
		StatusMsgHistoryComments reply = historyComment(userID, commentedID, history.getId(), first.getId());
		// Both comments raise the news count to 2, but only the reply raises the first comment's
		// reply count, to 1.
		assertEquals(Integer.valueOf(2), statusMsgHistoryService.findStatusMsgHistoryByID(userID, history.getId()).getCommentsNum());
		assertEquals(Integer.valueOf(1), statusMsgHistoryCommentsService.findStatusMsgHistoryCommentsByIDUserID(first.getId(), userID).getReNum());
		List<StatusMsgHistoryCommentsVo> comments = statusMsgHistoryCommentsService
				.findStatusMsgHistoryCommentsVoByUserIDStatusMsgHistoryIds(userID, Arrays.asList(history.getId()));
		assertEquals(2, comments.size());
		// The view objects carry the commented user's user name, taken from that user's record.
		assertEquals(userService.findUserByID(commentedID).getCuserInfo().getUserName(), comments.get(0).getCommentUserName());
		assertEquals(2, statusMsgHistoryCommentsService.findStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(userID, history.getId()).size());

		reply.setContent("changed");
		reply.setDirection(2);
		// With direction 2 the update is refused and returns null. Setting direction back to 0
		// lets the same change through.
		assertNull(statusMsgHistoryCommentsService.updateStatusMsgHistoryComments(reply));
		reply.setDirection(0);
		statusMsgHistoryCommentsService.updateStatusMsgHistoryComments(reply);
		assertEquals("changed", statusMsgHistoryCommentsService.findStatusMsgHistoryCommentsByIDUserID(reply.getId(), userID).getContent());
		history = statusMsgHistoryService.findStatusMsgHistoryByID(userID, history.getId());
		history.setDirection(1);
		// News behaves the same way: with direction 1 the update returns null, and the page read
		// shows the stored row still at direction 0.
		assertNull(statusMsgHistoryService.updateStatusMsgHistory(history));
		assertEquals(Integer.valueOf(1), statusMsgHistoryService.findStatusMsgHistoryByUserIDCount(userID));
		assertEquals(history.getId(), statusMsgHistoryService.findStatusMsgHistoryVoByUserIDPage(userID, "id", "desc", 0, 10).get(0).getId());
		assertEquals(Integer.valueOf(0), statusMsgHistoryService.findStatusMsgHistoryByUserIDPage(userID, "id", "desc", 0, 10).get(0).getDirection());

		// a comment goes with its replies, the news with its comments
		statusMsgHistoryCommentsService.removeStatusMsgHistoryCommentsByIDUserID(first.getId(), userID);
		// The reply is removed along with its parent.
		assertNull(statusMsgHistoryCommentsService.findStatusMsgHistoryCommentsByIDUserID(reply.getId(), userID));
		// A fresh comment is added, so removing the news has a comment to take with it.
		historyComment(userID, commentedID, history.getId(), "");
		statusMsgHistoryService.removeStatusMsgHistoryByID(userID, history.getId());
		assertNull(statusMsgHistoryService.findStatusMsgHistoryByID(userID, history.getId()));
		assertEquals(0, statusMsgHistoryCommentsService.findStatusMsgHistoryCommentsByUserIDStatusMsgHistoryID(userID, history.getId()).size());
	}

	/** A like is kept for the brand user and for the user; it is found from either side. */
	public void testLikes() {
		long brandUserID = uniqueID();
		// userID is brandUserID plus 1, so the two lookups below query different ids.
		long userID = brandUserID + 1;
		Surport surport = new Surport();
		surport.setBrandUserID(brandUserID);
		surport.setUserID(userID);
		surport.setStringID("comment-" + brandUserID);
		surport.setSurportType(1);
		surport.setCreateTime(System.currentTimeMillis());
		surportService.createSurport(surport);

		Surport byBrandUser = new Surport();
		byBrandUser.setBrandUserID(brandUserID);
		assertEquals(1, surportService.findSurportByConditions(byBrandUser).size());
		Surport byUser = new Surport();
		byUser.setUserID(userID);
		assertEquals(1, surportService.findSurportByConditions(byUser).size());
		// A like with neither id set is expected to give null rather than all likes.
		assertNull(surportService.findSurportByConditions(new Surport()));
		assertTrue(surportService.isSurported4Comment(userID, "comment-" + brandUserID, brandUserID));
		// The lookup matches on the comment's string id, so any other string finds nothing.
		assertFalse(surportService.isSurported4Comment(userID, "another comment", brandUserID));
	}

	/**
	 * The create time is passed in, so the feed order below is fixed.
	 */
	private NewsFeed feed(Long userID, long createTime) throws Exception {
		NewsFeed newsFeed = new NewsFeed();
		newsFeed.setId("f" + uniqueID());
		newsFeed.setUserID(userID);
		newsFeed.setCreateTime(createTime);
		return newsFeedService.createNewsFeed(newsFeed);
	}

	/** The feeds of several users come together, newest first. */
	public void testNewsFeeds() throws Exception {
		Long one = uniqueID();
		Long other = one + 1;
		NewsFeed first = feed(one, 1000L);
		NewsFeed second = feed(other, 2000L);
		NewsFeed third = feed(one, 3000L);
		// Moves first from 1000 to 1500, still older than second (2000) and third (3000).
		first.setCreateTime(1500L);
		newsFeedService.updateNewsFeed(first);
		assertEquals(Long.valueOf(1500L), newsFeedService.findNewsFeedByID(one, first.getId()).getCreateTime());
		assertEquals(Integer.valueOf(2), newsFeedService.findNewsFeedsByUserIDCount(one));
		// The newer of one's two feeds is third, at 3000.
		assertEquals(third.getId(), newsFeedService.findNewsFeedsByUserIDPage(one, "createTime", "desc", 0, 1).get(0).getId());

		List<NewsFeed> feeds = newsFeedService.findNewsFeedsByUserIDs(Arrays.asList(one, other), null);
		// Merged across both users and sorted newest first: third (3000), second (2000), first
		// (1500).
		assertEquals(Arrays.asList(third.getId(), second.getId(), first.getId()),
				Arrays.asList(feeds.get(0).getId(), feeds.get(1).getId(), feeds.get(2).getId()));
		// An empty user list gives null rather than an empty list.
		assertNull(newsFeedService.findNewsFeedsByUserIDs(new ArrayList<Long>(), null));

		newsFeedService.removeNewsFeedByID(one, first.getId());
		assertNull(newsFeedService.findNewsFeedByID(one, first.getId()));
		// Removing first leaves one's count at 1.
		assertEquals(Integer.valueOf(1), newsFeedService.findNewsFeedsByUserIDCount(one));
	}
}
