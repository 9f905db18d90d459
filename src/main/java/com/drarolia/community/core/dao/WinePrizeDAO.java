/*
 * Declares wine prize storage: lookup by a time string, listing all prizes, bulk creation
 * reporting a Boolean result, and deletion by IMEI, which can throw CommunityException.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.WinePrize;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface WinePrizeDAO {
	
	public List<WinePrize> findWinePrizeByTime(String time);
	public List<WinePrize> findAllWinePrize();
	public Boolean createWinePrizeList(List<WinePrize> winePrizez);
	
	public Integer deleteWinePrize(String imei) throws CommunityException;

}
