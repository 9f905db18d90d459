/*
 * Declares Active operations: create and update declare CommunityException, while lookups by id,
 * user id, telephone or status, and the paged listing, declare none.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Active;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface ActiveService {

	public Active createActive(Active active)throws CommunityException;
	
	public Active updateActive(Active active)throws CommunityException;
	
	public List<Active> findAllActive(String startTime,String endTime, Integer page, Integer pageSize);
	
	/**
	 * Takes no arguments, unlike findAllActive, which takes a time window and paging.
	 */
	public Integer findActiveCount();
	
	public List<Active> findByStatus();
	
	public Active findActiveByUserId(Long userId);
	
	public Active findActiveById(Integer id);

	public Active findActiveByTelephone(String telephone);
	
}
