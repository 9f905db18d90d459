/*
 * Orders Long arrays by their first element, largest first; for example, [5] sorts before [3].
 */
package com.drarolia.community.core.comm;

import java.util.Comparator;

public class StatusIDComparator implements Comparator{

	@Override
	public int compare(Object o1, Object o2) {
		Long item1 = ((Long[])o1)[0];
		Long item2 = ((Long[])o2)[0];
		if(item1.longValue() == item2.longValue()) {
			return 0;
		}
		else if(item1 > item2) {
			return -1;
		}
		else {
			return 1;
		}
	}

}
