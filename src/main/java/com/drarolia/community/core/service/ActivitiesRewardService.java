/*
 * Declares reward operations. Single creation returns a Map of String to Object rather than the
 * entity, while update returns the entity. Both batch creators take a list of RewardVo with an
 * ActivitiesReward and return an int; all writes declare CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ActivitiesReward;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.vo.RewardVo;

import java.util.List;
import java.util.Map;

public interface ActivitiesRewardService {
	
	 public Map<String, Object> createActivitiesReward(ActivitiesReward activitiesReward)throws CommunityException;
	 
	 public ActivitiesReward updateActivitiesReward(ActivitiesReward activitiesReward)throws CommunityException;
	 
	 /**
	  * Takes activeType and type1 as Strings and seedType and rewardId as Integers, and returns
	  * one record.
	  */
	 public ActivitiesReward findActivitiesRewardByUserIDActiveType(Long userID,String activeType,String type1,Integer seedType,Integer rewardId);
		
	 public int createCuserCouponCodeMore(List<RewardVo> rewardVos,Long cretorID,ActivitiesReward activitiesReward)throws CommunityException;
	 
	 public List<ActivitiesReward>  findRewardListByFlagTypeFlagValueActiveType(String userName,String status,String type,Integer flag,Long cid);
	 
	 public int createOrderActivitiesReward(List<RewardVo> rewardVoList,ActivitiesReward reward)throws CommunityException;
}
