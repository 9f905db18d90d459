/*
 * Orders StatusObj items by the support number in their status counts, largest first, by checking
 * the second argument's count against the first's; equal counts return 0.
 */
package com.drarolia.community.core.comm;

import com.drarolia.community.core.vo.StatusObj;

import java.util.Comparator;

public class MyCompare implements Comparator {
	public int compare(Object arg0, Object arg1) {
		StatusObj statusObj0 = (StatusObj) arg0;
		StatusObj statusObj1 = (StatusObj) arg1;
		if (statusObj1.getStatusCount().getSupportNum().intValue() > statusObj0.getStatusCount().getSupportNum().intValue()) {
			return 1;
		} else if (statusObj1.getStatusCount().getSupportNum().intValue() < statusObj0.getStatusCount().getSupportNum().intValue()) {
			return -1;
		}
		return 0;
	}

}
