/*
 * Declares inserting and updating StatusHashShare entries and listing them from a StatusHashShare
 * passed as the query argument.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.StatusHashShare;

import java.util.List;

public interface StatusHashShareDAO {
	public StatusHashShare insertStatusHashShare(StatusHashShare statusHashShare);

	public List<StatusHashShare> findStatusHashShares(StatusHashShare t);

	public StatusHashShare updateStatusHashShare(StatusHashShare shareEntry);
}
