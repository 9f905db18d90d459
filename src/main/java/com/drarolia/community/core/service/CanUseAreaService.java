/*
 * Declares a single operation that stores a CanUseArea and may fail with CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CanUseArea;
import com.drarolia.community.core.exception.CommunityException;

public interface CanUseAreaService {
    public CanUseArea createCanUseArea(CanUseArea canuseArea) throws CommunityException;
}
