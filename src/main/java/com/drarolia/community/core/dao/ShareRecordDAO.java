/*
 * Declares inserting ShareRecord entities and deleting or reading them by a Long key.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ShareRecord;

import java.util.List;

public interface ShareRecordDAO {
	public ShareRecord insertShareRecord(ShareRecord entity);

	public void deleteShareRecordByStatusID(Long statusID);

	public List<Integer> getByStatusID(Long touristId);
}
