/*
 * Creates and updates StatusHashShare entries and finds a list of them, using another
 * StatusHashShare as the query argument.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.StatusHashShare;

import java.util.List;

public interface StatusHashShareService {

	public StatusHashShare createStatusHashShare(StatusHashShare statusHashShare);
	
	public List<StatusHashShare> findStatusHashShares(StatusHashShare statusHashShare);
	
	public StatusHashShare updateStatusHashShare(StatusHashShare statusHashShare);
	
}
