/*
 * Declares BadgeMember operations. Besides create, update and remove, handleLowerLevel and
 * handleUpperLevel take a type, brandID and userId and return an Integer; all five declare
 * CommunityException. Records are found by String id with userId, by type, brandID and userId, or
 * in bulk by brandID with badgeIDs passed as one String. The paged listing returns BadgeMemberVo
 * rather than BadgeMember.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BadgeMember;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.BadgeMemberVo;

import java.util.List;

public  interface BadgeMemberService {

	public BadgeMember createBadgeMember(BadgeMember badgeMember)throws CommunityException;
	
	public BadgeMember updateBadgeMember(BadgeMember badgeMember)throws CommunityException;
	
	public Integer handleLowerLevel(Integer type,Long brandID,Long userId)throws CommunityException;
	
	public Integer handleUpperLevel(Integer type,Long brandID,Long userId)throws CommunityException;
	
	public void removeBadgeMemberByIDUserID(String id,Long userId)throws CommunityException;
	
	public BadgeMember findBadgeMemberByIDUserID(String id,Long userId);
	
	public List<BadgeMemberVo> findBadgeMemberVoByUserIDPage(Long userId,String startTime,String endTime, Integer page, Integer pageSize);
	
	public Integer findBadgeMemberByUserIDCount(Long userID);
	
	public List<BadgeMember> findBadgeMemberByBadgeIDs(Long brandID,String badgeIDs);
	
	public BadgeMember findBadgeMemberByBadgeTypeBrandIDUserID(Integer type,Long brandID,Long userId);
}
