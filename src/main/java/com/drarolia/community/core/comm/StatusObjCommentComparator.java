/*
 * Orders StatusObj items by comment count, largest first, with null items placed after all others.
 */
package com.drarolia.community.core.comm;

import com.drarolia.community.core.entity.StatusCount;
import com.drarolia.community.core.vo.StatusObj;

import java.util.Comparator;

public class StatusObjCommentComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		if(o1 == null)
			return 1;
		if(o2 == null)
			return -1;
		
		StatusObj item1 = (StatusObj) o1;
		StatusObj item2 = (StatusObj) o2;
		
		StatusCount statusCount1 = item1.getStatusCount();
		StatusCount statusCount2 = item2.getStatusCount();
		
		// An item without a StatusCount is treated as having 0 comments; for example, a count of 7
		// against such an item returns -1, putting the 7 first.
		Integer reTweetNum1 = 0;
		Integer reTweetNum2 = 0;
		if(statusCount1 != null) {
			reTweetNum1 = statusCount1.getCommentsNum();
		}
		if(statusCount2 != null) {
			reTweetNum2 = statusCount2.getCommentsNum();
		}
		if(reTweetNum1.intValue() == reTweetNum2.intValue()) {
			return 0;
		}
		else if(reTweetNum1.intValue() > reTweetNum2.intValue()) {
			return -1;
		}
		return 1;
	}
}
