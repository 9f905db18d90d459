/*
 * Declares one operation that inserts a CanUseArea and returns it, with CommunityException in its
 * throws clause.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CanUseArea;
import com.drarolia.community.core.exception.CommunityException;

public interface CanUseAreaDAO {
	public CanUseArea insertCanUseArea(CanUseArea canUseArea) throws CommunityException;
}
