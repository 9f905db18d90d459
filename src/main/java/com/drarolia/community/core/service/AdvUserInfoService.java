/*
 * Declares AdvUserInfo operations keyed by Long ids, with the writes declaring CommunityException.
 * findAllAdvUserInfo filters by id, userID and advId plus a time window and paging;
 * findCountByCondition takes the same three ids without them, and findcount takes userID alone.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.AdvUserInfo;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface AdvUserInfoService {
	
	public AdvUserInfo createAdvUserInfo(AdvUserInfo advUserInfo)throws CommunityException;
	 
	public AdvUserInfo updateAdvUserInfo(AdvUserInfo advUserInfo)throws CommunityException;
	 
	public List<AdvUserInfo> findAllAdvUserInfo(Long id,Long userID,Long advId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findCountByCondition(Long id,Long userID,Long advId);
	 
	public Integer findcount (Long userID);
	 
	public void removeAdvUserInfoeByID(Long ID)throws CommunityException;
	
	public AdvUserInfo findByAid(Long aid);
}
