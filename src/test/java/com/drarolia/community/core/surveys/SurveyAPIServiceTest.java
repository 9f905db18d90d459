/*
 * Exercises the survey services end to end. Surveys are made through a helper that stamps a fresh
 * id and fixed award settings, then read back, updated, filtered by query and removed. Channel
 * users' completion reports go through handleOnSurveySuccess_ecard, and their effect is checked
 * through the user's undone list and the exported log. Each test builds its user and channel ids
 * from System.nanoTime, so its queries are scoped to rows it made itself.
 */
package com.drarolia.community.core.surveys;

import java.util.List;

import com.drarolia.community.core.CommunityTestCase;
import com.drarolia.community.core.entity.SurveyAPI;
import com.drarolia.community.core.entity.SurveyDoneByUserAPI;
import com.drarolia.community.core.service.SurveyAPIService;
import com.drarolia.community.core.service.SurveyDoneByUserAPIService;
import com.drarolia.community.core.vo.DoSurveyAPISuccessVO;
import com.drarolia.community.core.vo.SurveyAPIQueryVO;
import com.drarolia.community.core.vo.SurveyDoneAccountCheckingVO;

/**
 * Surveys offered to channel users through SurveyAPIService and SurveyDoneByUserAPIService: the
 * survey, the results the channel reports, and the export of those results.
 */
public class SurveyAPIServiceTest extends CommunityTestCase {

	private SurveyAPIService surveyAPIService;
	private SurveyDoneByUserAPIService surveyDoneByUserAPIService;

	public void setSurveyAPIService(SurveyAPIService surveyAPIService) {
		this.surveyAPIService = surveyAPIService;
	}

	public void setSurveyDoneByUserAPIService(SurveyDoneByUserAPIService surveyDoneByUserAPIService) {
		this.surveyDoneByUserAPIService = surveyDoneByUserAPIService;
	}

	/**
	 * Saves a survey whose id is "api-" plus the current nanoTime and whose title is "survey "
	 * plus that id, with fixed run, deadline and award values. The export test later expects the
	 * star point award of 20 and the channel money of 1.5 to reappear in the log. Returns whatever
	 * createSurveyAPI returns, and callers change and save that object.
	 */
	private SurveyAPI createSurveyAPI(Long userId, Integer caseType) throws Exception {
		SurveyAPI surveyAPI = new SurveyAPI();
		surveyAPI.setId("api-" + System.nanoTime());
		surveyAPI.setTitle("survey " + surveyAPI.getId());
		surveyAPI.setUserId(userId);
		surveyAPI.setCaseType(caseType);
		surveyAPI.setRunStatus(1);
		surveyAPI.setHaveDeadline(0);
		surveyAPI.setAwardType(1);
		surveyAPI.setAwardChannelMoney(1.5);
		surveyAPI.setAwardUserMoney(0.5);
		surveyAPI.setAwardStarryPoint(20);
		surveyAPI.setCreateTime(System.currentTimeMillis());
		return surveyAPIService.createSurveyAPI(surveyAPI);
	}

	/**
	 * Builds a query for case type 1, newest first, first page of ten. channelUserId may be null
	 * when only the user's surveys are counted.
	 */
	private static SurveyAPIQueryVO query(Long userId, String channelUserId) {
		SurveyAPIQueryVO vo = new SurveyAPIQueryVO();
		vo.setUserId(userId);
		vo.setChannelUserId(channelUserId);
		vo.setCaseType(1);
		vo.setOrderBy("createTime");
		vo.setAscOrDesc("DESC");
		vo.setOffset(0);
		vo.setLimit(10);
		return vo;
	}

	/**
	 * Builds one completion report. Each call gets a new response id from nanoTime, so two reports
	 * for the same survey and channel user still differ in that field.
	 */
	private static DoSurveyAPISuccessVO success(String surveyAPIId, String channelUserId) {
		DoSurveyAPISuccessVO vo = new DoSurveyAPISuccessVO();
		vo.setSurveyAPIId(surveyAPIId);
		vo.setChannelUserId(channelUserId);
		vo.setCaseType(1);
		vo.setResponseId("resp-" + System.nanoTime());
		vo.setTotalTime(3L);
		vo.setEmail(channelUserId + "@example.com");
		vo.setGender(2);
		return vo;
	}

	public void testSurveyAPIJob() throws Exception {
		Long userId = System.nanoTime();
		SurveyAPI created = createSurveyAPI(userId, 1);
		String id = created.getId();
		assertEquals("survey " + id, surveyAPIService.findSurveyAPIById(id).getTitle());

		created.setTitle("changed " + id);
		created.setRunStatus(2);
		surveyAPIService.updateSurveyAPI(created);
		assertEquals("changed " + id, surveyAPIService.findSurveyAPIById(id).getTitle());
		createSurveyAPI(userId, 1);
		// Two surveys now belong to the user, so the count without a run status filter is 2.
		// Adding run status 2 leaves only the survey updated above.
		SurveyAPIQueryVO vo = query(userId, null);
		assertEquals(Integer.valueOf(2), surveyAPIService.findSurveyAPIByVOCount(vo));
		vo.setRunStatus(2);
		List<SurveyAPI> page = surveyAPIService.findSurveyAPIListByVOPage(vo);
		assertEquals(1, page.size());
		assertEquals(id, page.get(0).getId());

		// Removing the first survey drops the user's count from 2 to 1.
		surveyAPIService.removeSurveyAPIById(id);
		assertNull(surveyAPIService.findSurveyAPIById(id));
		assertEquals(Integer.valueOf(1), surveyAPIService.findSurveyAPIByVOCount(query(userId, null)));

		SurveyDoneByUserAPI done = new SurveyDoneByUserAPI();
		done.setId("done-" + System.nanoTime());
		done.setChannelUserId("ch-" + System.nanoTime());
		// The done record points at the survey id just removed, and the create below still
		// succeeds with it.
		done.setSurveyAPIId(id);
		done.setCaseType(1);
		// createSurveyDoneByUserAPI hands back the very instance it was given, so the remark set
		// next is on the object the update then saves.
		assertSame(done, surveyDoneByUserAPIService.createSurveyDoneByUserAPI(done));
		done.setRemark("checked");
		surveyDoneByUserAPIService.updateSurveyDoneByUserAPI(done);
		assertEquals("checked", surveyDoneByUserAPIService.findSurveyDoneByUserAPIById(done.getId()).getRemark());
		surveyDoneByUserAPIService.removeSurveyDoneByUserAPIByID(done.getId());
		assertNull(surveyDoneByUserAPIService.findSurveyDoneByUserAPIById(done.getId()));
	}

	public void testSurveySuccessIsRecordedOncePerChannelUser() throws Exception {
		Long userId = System.nanoTime();
		String channelUserId = "ch-" + System.nanoTime();
		SurveyAPI surveyAPI = createSurveyAPI(userId, 1);
		SurveyAPI other = createSurveyAPI(userId, 1);
		assertEquals(2, surveyAPIService.findUserUndoneSurveyAPIByVO(query(userId, channelUserId)).size());

		// A null report must return without throwing, since any exception would end the test here.
		surveyDoneByUserAPIService.handleOnSurveySuccess_ecard(null);
		surveyDoneByUserAPIService.handleOnSurveySuccess_ecard(success(surveyAPI.getId(), channelUserId));
		// The second report for the same survey and channel user, though it carries a new response
		// id, adds no second record: the undone list loses only this survey and the export below
		// has a single row.
		surveyDoneByUserAPIService.handleOnSurveySuccess_ecard(success(surveyAPI.getId(), channelUserId));
		List<SurveyAPI> undone = surveyAPIService.findUserUndoneSurveyAPIByVO(query(userId, channelUserId));
		assertEquals(1, undone.size());
		assertEquals(other.getId(), undone.get(0).getId());

		SurveyDoneAccountCheckingVO checking = new SurveyDoneAccountCheckingVO();
		checking.setCaseType(1);
		// The export filter takes the user id as a string.
		checking.setUserId(String.valueOf(userId));
		List<SurveyDoneAccountCheckingVO> log = surveyDoneByUserAPIService.handleExportSurveyDoneLog(checking);
		assertEquals(1, log.size());
		SurveyDoneAccountCheckingVO row = log.get(0);
		// the award settings are copied from the survey, the details joined from survey and user
		assertEquals(Integer.valueOf(20), row.getThisAwardStarryPoint());
		assertEquals(Double.valueOf(1.5), row.getThisAwardChannelMoney());
		assertEquals(surveyAPI.getTitle(), row.getTitle());
		assertEquals(channelUserId + "@example.com", row.getEmail());
		assertEquals(Integer.valueOf(2), row.getGender());
	}

	public void testSurveySuccessForAnUnknownSurvey() throws Exception {
		String channelUserId = "ch-" + System.nanoTime();
		String surveyAPIId = "missing-" + System.nanoTime();
		// A report for a survey id that was never created is still recorded and shows up in the
		// export.
		surveyDoneByUserAPIService.handleOnSurveySuccess_ecard(success(surveyAPIId, channelUserId));

		SurveyDoneAccountCheckingVO checking = new SurveyDoneAccountCheckingVO();
		checking.setCaseType(1);
		checking.setSurveyAPIId(surveyAPIId);
		List<SurveyDoneAccountCheckingVO> log = surveyDoneByUserAPIService.handleExportSurveyDoneLog(checking);
		assertEquals(1, log.size());
		// With no survey to copy from, the award type and star point come back as -1 and the title
		// as null.
		assertEquals(Integer.valueOf(-1), log.get(0).getThisAwardType());
		assertEquals(Integer.valueOf(-1), log.get(0).getThisAwardStarryPoint());
		assertNull(log.get(0).getTitle());
	}
}
