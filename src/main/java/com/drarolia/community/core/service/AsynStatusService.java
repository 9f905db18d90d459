/*
 * Declares one method that takes a Status and returns a StatusObj, with a checked
 * CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Status;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.StatusObj;

public abstract interface AsynStatusService
{
  public abstract StatusObj createStatus(Status paramStatus)
    throws CommunityException;
}
