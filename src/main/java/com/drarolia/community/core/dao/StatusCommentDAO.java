/*
 * Declares storage operations for StatusComment rows and two value-object views. Lookups and
 * deletes combine the Integer id with a tableHash string, a user or status ID and a status code.
 * Lists come as count and page pairs filtered by user ID, by status ID or by commented user ID,
 * and the user-based ones are also bounded by startTime and deadline.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusComment;
import com.drarolia.community.core.vo.StatusCommentVo;
import com.drarolia.community.core.vo.StatusCommentVo1;

import java.util.List;

public interface StatusCommentDAO {

	public StatusComment insertStatusComment(StatusComment entity);

	public void deleteStatusCommentByIDUserID(Integer id, String tableHash, Long userID, Integer status);

	public StatusComment findStatusCommentByIDUserID(Integer id, String tableHash, Long userID, Integer status);

	/**
	 * Takes a statusID in place of a user ID; deleteStatusCommentByUnIDStatusUserID below takes
	 * the same four arguments.
	 */
	public StatusComment findStatusCommentByUnIDStatusUserID(Integer id, String tableHash, Long statusID, Integer status);

	public void deleteStatusCommentByUnIDStatusUserID(Integer id, String tableHash, Long statusID, Integer status);


	public Integer findStatusCommentCountByUserID(Integer id, Long userID, String tableHash, Integer status, Long startTime, Long deadline);

	public List<StatusComment> findStatusCommentsByUserIDPage(Integer id, Long userID, String tableHash, Integer status, Long startTime, Long deadline, String sortName, String sortOrder,Integer offset, Integer rows);

	public Integer findStatusCommentCountByStatusID(Integer id, Long statusID, Integer status);

	public List<StatusComment> findStatusCommentsByStatusIDPage(Integer id, Long statusID, Integer status, String sortName, String sortOrder, Integer offset, Integer rows);


	public Integer findStatusCommentCountByCommentedUserID(Integer id, Long commentedUserID, String tableHash, Integer status, Long startTime, Long deadline);

	public List<StatusComment> findStatusCommentsByCommentedUserIDPage(Integer id, Long commentedUserID, String tableHash, Integer status, Long startTime, Long deadline, String sortName, String sortOrder,Integer offset, Integer rows);

	/**
	 * Adds beginDate and endDate strings on top of the Long time bounds and puts sortName before
	 * status; the count below takes neither date string nor offset and rows.
	 */
	public List<StatusComment> findStatusCommentsByCommentedUserIDFromMyFollowPage(Integer id, Long commentedUserID,
			String tableHash, String sortName, Integer status, Long startTime, Long deadline, String beginDate, String endDate, Integer offset, Integer rows);
	
	public Integer findStatusCommentCountByCommentedUserIDFromMyFollow(Integer id, Long commentedUserID,
			String tableHash, String sortName, Integer status, Long startTime, Long deadline);

	/**
	 * Returns StatusCommentVo views; its count counterpart takes the same id, userID and status.
	 */
	public List<StatusCommentVo> findStatusCommentVosByCommentedUserID(Integer id, Long userID, Integer status);

	public Integer findStatusCommentVosByCommentedUserIDCount(Integer id, Long userID, Integer status);
	
	public List<StatusCommentVo1> findStatusCommentVo1sByTableHashID(Integer id);
}
