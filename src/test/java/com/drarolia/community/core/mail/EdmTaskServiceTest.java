/*
 * Exercises the EDM task service and its two log services against stored rows. Each test makes a
 * task under a nanoTime-based panel task id. createEdmTask reads the JSON push content and writes
 * one click log per pushed id, or one per item that has no ids, and it fails after saving the task
 * when an item lacks its type. Visits, page views and clicks are then counted against the task and
 * its logs. Stopping, starting and panel synchronization change the task's state, and the state
 * decides whether the task's panel id is listed for updates. Each test deletes the task it made.
 */
package com.drarolia.community.core.mail;

import java.util.List;
import java.util.UUID;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.EdmPageClickLog;
import com.drarolia.community.core.entity.EdmTask;
import com.drarolia.community.core.entity.EdmVisitLog;
import com.drarolia.community.core.entity.PanelMailTask;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.EdmPageClickLogService;
import com.drarolia.community.core.service.EdmTaskService;
import com.drarolia.community.core.service.EdmVisitLogService;
import com.drarolia.community.core.vo.BaseQueryVo;

/**
 * EDM tasks: the click logs made from what a task pushes, its visits and clicks, and its state
 * kept in step with the mail panel.
 */
public class EdmTaskServiceTest extends CommunityTestCase {

	private EdmTaskService edmTaskService;
	private EdmPageClickLogService edmPageClickLogService;
	private EdmVisitLogService edmVisitLogService;

	public void setEdmTaskService(EdmTaskService edmTaskService) {
		this.edmTaskService = edmTaskService;
	}

	public void setEdmPageClickLogService(EdmPageClickLogService edmPageClickLogService) {
		this.edmPageClickLogService = edmPageClickLogService;
	}

	public void setEdmVisitLogService(EdmVisitLogService edmVisitLogService) {
		this.edmVisitLogService = edmVisitLogService;
	}

	private static int newPanelTaskID() {
		// For a non-negative nanoTime the id lies from 100000000 to 199999999; for example
		// nanoTime 5123456789 gives 100000000 + 23456789 = 123456789.
		return 100000000 + (int) (System.nanoTime() % 100000000L);
	}

	private static EdmTask task(int panelTaskId, String pushContent) {
		// Every task starts in MAIL_TASK_STATE_2 with no page views, and testStateFollowsThePanel
		// relies on that state being listed for panel updates.
		EdmTask task = new EdmTask();
		task.setPanelTaskId(panelTaskId);
		task.setTaskState(EdmTask.MAIL_TASK_STATE_2);
		task.setPushContent(pushContent);
		task.setPageViewCount(0);
		return task;
	}

	/**
	 * Finds the first log with the given type, numeric id and string id, or returns null; logs
	 * hold "" rather than null as their string id when the id is numeric, as the assertions show.
	 */
	private static EdmPageClickLog log(List<EdmPageClickLog> logs, int visitType, long longId, String stringId) {
		for (EdmPageClickLog log : logs) {
			if (log.getVisitType() == visitType && log.getLongId() == longId && log.getStringId().equals(stringId)) {
				return log;
			}
		}
		return null;
	}

	public void testEdmTaskJob() throws Exception {
		int panelTaskId = newPanelTaskID();
		// Two pushed items: type 1 with ids "42,a7" and type 2 with no ids, which makes three
		// click logs in all.
		EdmTask created = edmTaskService.createEdmTask(task(panelTaskId, "[{\"type\":1,\"ids\":\"42,a7\"},{\"type\":2}]"));
		assertNotNull(created.getId());

		EdmTask read = edmTaskService.findEdmTaskById(created.getId());
		assertEquals(Integer.valueOf(panelTaskId), read.getPanelTaskId());
		assertEquals(created.getId(), edmTaskService.findEdmTaskByPanelTaskId(panelTaskId).getId());
		// one click log for each pushed id, numeric ids as longId; a type without ids gets one log
		List<EdmPageClickLog> logs = edmPageClickLogService.findEdmPageClickLogsByTaskId(created.getId());
		assertEquals(3, logs.size());
		// The numeric id 42 goes to longId with an empty string id, the id a7 goes to stringId
		// with longId 0, and the type without ids gets 0 and "".
		assertNotNull(log(logs, 1, 42L, ""));
		assertNotNull(log(logs, 1, 0L, "a7"));
		assertNotNull(log(logs, 2, 0L, ""));
		assertEquals(Integer.valueOf(0), logs.get(0).getClickCount());

		read.setPushContent("[]");
		read.setSendCount(10);
		edmTaskService.updateEdmTask(read);
		assertEquals(Integer.valueOf(10), edmTaskService.findEdmTaskById(created.getId()).getSendCount());

		// The parameters narrow the count and the page to this panel task in state 2; offset,
		// limit and order shape the page.
		BaseQueryVo query = new BaseQueryVo();
		query.getParameters().put("panelTaskId", panelTaskId);
		query.getParameters().put("taskState", EdmTask.MAIL_TASK_STATE_2);
		query.setOffset(0);
		query.setLimit(10);
		query.setOrderBy("id");
		query.setDescOrAsc("DESC");
		assertEquals(1, edmTaskService.findEdmTaskCount(query));
		List<EdmTask> page = edmTaskService.findEdmTaskPage(query);
		assertEquals(1, page.size());
		assertEquals("[]", page.get(0).getPushContent());
		// Without parameters every task is counted, while the limit of 1 caps the page at one row.
		BaseQueryVo all = new BaseQueryVo();
		all.setOffset(0);
		all.setLimit(1);
		assertTrue(edmTaskService.findEdmTaskCount(all) >= 1);
		assertEquals(1, edmTaskService.findEdmTaskPage(all).size());

		// The delete reports one removed row, after which the lookup gives null.
		assertEquals(1, edmTaskService.deleteEdmTaskById(created.getId()));
		assertNull(edmTaskService.findEdmTaskById(created.getId()));
	}

	public void testTaskWithoutPushTypeIsSavedButFails() throws Exception {
		int panelTaskId = newPanelTaskID();
		try {
			edmTaskService.createEdmTask(task(panelTaskId, "[{\"ids\":\"1\"}]"));
			fail("a pushed item needs its type");
		} catch (CommunityException expected) {
		}
		// The task is found by its panel id because the failed create returned nothing, yet the
		// row was stored before the failure.
		EdmTask saved = edmTaskService.findEdmTaskByPanelTaskId(panelTaskId);
		assertNotNull(saved);
		assertTrue(edmPageClickLogService.findEdmPageClickLogsByTaskId(saved.getId()).isEmpty());
		edmTaskService.deleteEdmTaskById(saved.getId());
	}

	public void testVisitsAndClicks() throws Exception {
		EdmTask task = edmTaskService.createEdmTask(task(newPanelTaskID(), "[{\"type\":1,\"ids\":\"42,a7\"}]"));
		EdmVisitLog visit = new EdmVisitLog();
		visit.setTaskId(task.getId());
		visit.setIp("127.0.0.1");
		visit.setVisitTime(System.currentTimeMillis());
		assertNotNull(edmVisitLogService.createEdmVisitLog(visit).getId());
		visit.setIp("127.0.0.2");
		assertEquals("127.0.0.2", edmVisitLogService.updateEdmVisitLog(visit).getIp());
		// Each call adds one view and reports one updated row, so the count goes from 0 to 2.
		assertEquals(1, edmTaskService.updateEdmPageViewCount(task.getId()));
		assertEquals(1, edmTaskService.updateEdmPageViewCount(task.getId()));
		assertEquals(Integer.valueOf(2), edmTaskService.findEdmTaskById(task.getId()).getPageViewCount());

		// a click counts on the log of the task, item and type
		assertEquals(1, edmPageClickLogService.updateEdmClickLogCount(task.getId(), 42, "", 1));
		assertEquals(1, edmPageClickLogService.updateEdmClickLogCount(task.getId(), 0, "a7", 1));
		assertEquals(1, edmPageClickLogService.updateEdmClickLogCount(task.getId(), 0, "a7", 1));
		assertEquals(0, edmPageClickLogService.updateEdmClickLogCount(task.getId(), 42, "", 2));
		List<EdmPageClickLog> logs = edmPageClickLogService.findEdmPageClickLogsByTaskId(task.getId());
		assertEquals(Integer.valueOf(1), log(logs, 1, 42L, "").getClickCount());
		assertEquals(Integer.valueOf(2), log(logs, 1, 0L, "a7").getClickCount());

		// a log made by hand, and changed
		EdmPageClickLog byHand = new EdmPageClickLog();
		// A hand-made log gets its id from the caller and may use a type that no pushed item had.
		byHand.setId(UUID.randomUUID().toString());
		byHand.setTaskId(task.getId());
		byHand.setStringId("");
		byHand.setLongId(7L);
		byHand.setVisitType(3);
		byHand.setClickCount(0);
		edmPageClickLogService.createEdmPageClickLog(byHand);
		byHand.setClickCount(5);
		edmPageClickLogService.updateEdmPageClickLog(byHand);
		assertEquals(Integer.valueOf(5), log(edmPageClickLogService.findEdmPageClickLogsByTaskId(task.getId()), 3, 7L, "").getClickCount());
		edmTaskService.deleteEdmTaskById(task.getId());
	}

	public void testStateFollowsThePanel() throws Exception {
		int panelTaskId = newPanelTaskID();
		EdmTask task = edmTaskService.createEdmTask(task(panelTaskId, "[]"));
		// started tasks are the ones whose data the panel updates
		assertTrue(edmTaskService.findEdmTaskPanelIdsNeedToBeUpdated().contains(panelTaskId));
		// Stopping moves the task to MAIL_TASK_STATE_3 and out of the update list; starting puts
		// it back in.
		edmTaskService.stopEdmTaskSpecial(panelTaskId);
		assertEquals(Integer.valueOf(EdmTask.MAIL_TASK_STATE_3), edmTaskService.findEdmTaskById(task.getId()).getTaskState());
		assertFalse(edmTaskService.findEdmTaskPanelIdsNeedToBeUpdated().contains(panelTaskId));
		edmTaskService.startEdmTaskSpecial(panelTaskId);
		assertTrue(edmTaskService.findEdmTaskPanelIdsNeedToBeUpdated().contains(panelTaskId));

		PanelMailTask panel = new PanelMailTask();
		panel.setId(panelTaskId);
		panel.setTaskState(EdmTask.MAIL_TASK_STATE_3);
		panel.setSendCount(120);
		// The panel's state and send count are copied onto the task with the same panel id, and a
		// null array is accepted and leaves the task as it is.
		edmTaskService.synchronizeTaskDataSpecial(new PanelMailTask[] { panel });
		edmTaskService.synchronizeTaskDataSpecial(null);
		EdmTask read = edmTaskService.findEdmTaskById(task.getId());
		assertEquals(Integer.valueOf(120), read.getSendCount());
		assertEquals(Integer.valueOf(EdmTask.MAIL_TASK_STATE_3), read.getTaskState());
		assertFalse(edmTaskService.findEdmTaskPanelIdsNeedToBeUpdated().contains(panelTaskId));
		edmTaskService.deleteEdmTaskById(task.getId());
	}
}
