/*
 * Service contract for PartTesting records: create and update return the entity, remove and find
 * work by Long ID, and findAll lists a page that findAllCount totals.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.PartTesting;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface PartTestingService {

	public PartTesting createPartTesting(PartTesting partTesting) throws CommunityException;

	public PartTesting updatePartTesting(PartTesting partTesting) throws CommunityException;

	/*
	 * 根据ID删除partTesting
	 */
	public void removePartTestingByID(Long testingID) throws CommunityException;

	public PartTesting findPartTestingByID(Long testingID);

	/**
	 * Unlike the sibling services, pageSize comes before pageIndex in this signature.
	 */
	public List<PartTesting> findAll(String orderBy, String orderType, Integer pageSize, Integer pageIndex);

	public Integer findAllCount();
	
}
