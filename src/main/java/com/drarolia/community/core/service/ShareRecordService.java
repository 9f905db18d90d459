/*
 * Creates ShareRecord entries and removes them by the status ID they belong to.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ShareRecord;

public interface ShareRecordService {
	
	
	public void removeShareRecordByStatusID(Long statusId);
	
	public ShareRecord createShareRecord(ShareRecord shareRecord);

}
