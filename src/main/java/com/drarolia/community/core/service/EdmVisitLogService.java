/*
 * Declares creation and update of EdmVisitLog entries; both return the entity and declare
 * CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.EdmVisitLog;
import com.drarolia.community.core.exception.CommunityException;

public interface EdmVisitLogService {

	public EdmVisitLog createEdmVisitLog(EdmVisitLog edmVisitLog) throws CommunityException;

	public EdmVisitLog updateEdmVisitLog(EdmVisitLog edmVisitLog) throws CommunityException;
}
