/*
 * Declares prize operations for an activity: create, update and remove declare the checked
 * CommunityException, while the finders and counters declare none. Each paged finder takes a time
 * window plus page and pageSize, and its count method takes only the same filter arguments.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ActivePrize;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface ActivePrizeService {
	
	 public ActivePrize createActivePrize(ActivePrize activePrize)throws CommunityException;
	 
	 public ActivePrize updateActivePrize(ActivePrize activePrize)throws CommunityException;
	 
	 public List<ActivePrize> findActivePrize(Integer activeId,String startTime,String endTime, Integer page, Integer pageSize);
	 
	 public void removeActivePrize(Long userId,Integer activeId)throws CommunityException;
	 
	 public ActivePrize findActivePrizeById(Long userId);
	 
	 public Integer findActivePrizeCount(Integer activeId);
	 
	 
	 /**
	  * Overloaded by the next declaration, which adds an Integer type argument.
	  */
	 public ActivePrize findByUserIdAndTime(Long userId);
	 
	 public ActivePrize findByUserIdAndTime(Long userId, Integer type);
	
	 public ActivePrize findByUserTime(Long userId, Integer prizeId, Long idNum);
	 
	 public List<ActivePrize> findActivePrizeByWinType(String name,Integer id,String startTime,String endTime, Integer page, Integer pageSize);
	 
	 public Integer findActivePrizeByWinTypeCount(String name,Integer id);
}
