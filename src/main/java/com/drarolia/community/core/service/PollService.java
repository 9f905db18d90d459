/*
 * Service contract for polls. A PollBo bundles a poll for creation and retrieval, while
 * PollQuestion, PollAnswer and PollResponse are updated or queried on their own. Several question
 * and response operations take both an ID and a userID, which ties each call to one user. Paged
 * lookups each have a count counterpart with the same filter. A question is created first, then
 * published by its ID, and responses are recorded and counted against that question ID.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.bo.PollBo;
import com.drarolia.community.core.entity.PollAnswer;
import com.drarolia.community.core.entity.PollQuestion;
import com.drarolia.community.core.entity.PollResponse;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface PollService {

	/**
	 * Creation works on the bundled PollBo, while later edits go separately through
	 * updatePollQuestion and updatePollAnswers.
	 */
	public PollBo createPoll(PollBo poll) throws CommunityException ;

	public PollQuestion updatePollQuestion(PollQuestion pollQuestion) throws CommunityException ;
	/*
	 * 查询创建者征询数目
	 */
	public Integer findPollQuestionCountByUserID(Long userID) ;
	/*
	 * 根据userID，查询poll列表（分页）
	 */
	public List<PollQuestion> findPollQuestionsByUserIDPage(Long userID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	
	/**
	 * This lookup needs both the question ID and the user ID, unlike the count and paged question
	 * queries, which filter by user alone.
	 */
	public PollBo findPollBoByIDUserID(Long questionID,Long userID) ;
	/*
	 * 根据userID获取已发布的征询
	 */
	public PollBo findPollBoPublishedByUserID(Long userID) ;
	/*
	 * 根据questionID发布poll
	 */
	public void savePollQuestionPublishedByIDUserID(Long questionID,Long userID) throws CommunityException ;
	/*
	 * 删除征询
	 */
	public void removePollByIDUserID(Long questionID,Long userID) throws CommunityException ;

	/*
	 * 根据questionID删除回答
	 */
	public void removePollResponsesByQuestionIDUserID(Long questionID,Long userID) throws CommunityException ;
	/*
	 * 更新PollAnswers
	 */
	public void updatePollAnswers(List<PollAnswer> answers) throws CommunityException ;
	/*
	 * 回答调研问题
	 */
	public PollResponse createPollResponse(PollResponse pollResponse) throws CommunityException;
	/*
	 * 根据questionID、userID删除回答
	 */
	public void removePollResponseByIDQuestionIDUserID(String id,Long questionID,Long userID) throws CommunityException ;
	/*
	 * 根据questionID查询所有回答数量
	 */
	public Integer findPollResponseCountByQuestionID(Long questionID) ;
	/*
	 * 根据questionID查询所有回答
	 */
	public List<PollResponse> findPollResponsesByQuestionIDPage(Long questionID,String orderType,String orderBy,Integer pageIndex,Integer pageSize) ;
	/*
	 * 根据questionID查询回答
	 */
	public PollResponse findPollResponseByQuestionIDUserID(Long questionID,Long userID) ;

}
