/*
 * Declares storage operations for SendIntegral entities, with a whole-table list windowed by
 * startIndex and endIndex, a matching count, and lookups by user ID alone or together with a
 * status.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.SendIntegral;

import java.util.List;

public interface SendIntegralDAO {

	public SendIntegral createSendIntegral(SendIntegral sendIntegral);

	public SendIntegral updateSendIntegral(SendIntegral sendIntegral);

	public List<SendIntegral> findAllSendIntegral(String sortName,
			String sortOrder, Integer startIndex, Integer endIndex);

	public Integer findSendIntegralCount();

	public void deleteSendIntegral(Long id);

	public SendIntegral findByUserId(Long userId);

	public List<SendIntegral> findSendIntegralByUserIdAndStatus(Long userId,
			Integer status);
}
