/*
 * Declares storage and queries for ThirdSync records keyed by a Long id. Records can also be
 * looked up by userID with an Integer thirdSNSType and type, or by thirdSNSType with a String uid
 * and Long statusID. There are removals by id, by userID, and by userID with thirdSNSType and
 * type, single and list finders, an unfiltered paged listing counted by findAllCount, and two
 * Integer aggregates per thirdSNSType. The writes declare CommunityException and the reads do not.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.ThirdSync;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface ThirdSyncService {
	ThirdSync createThirdSync(ThirdSync thirdSync) throws CommunityException;

	ThirdSync updateThirdSync(ThirdSync thirdSync) throws CommunityException;

	void removeThirdSyncByID(Long id) throws CommunityException;

	void removeThirdSyncByUserID(Long userID) throws CommunityException;

	ThirdSync findThirdSyncByID(Long id);

	List<ThirdSync> findThirdSyncAll(String sort, String order, Integer page,Integer pageSize);

	Integer findAllCount();

	/**
	 * Pairs with findThirdSyncByUserIDCount, which takes the same userID and thirdSNSType.
	 */
	List<ThirdSync> findThirdSyncByUserID(Long userID, Integer thirdSNSType);

	Integer findThirdSyncByUserIDCount(Long userID, Integer thirdSNSType);

	/**
	 * Adds type to the userID and thirdSNSType pair used by findThirdSyncByUserID;
	 * removeThirdSyncByUserIDThirdSNSType takes the same three arguments.
	 */
	ThirdSync findThirdSyncByUserIDThirdSNSType(Long userID, Integer thirdSNSType, Integer type);

	void removeThirdSyncByUserIDThirdSNSType(Long userID, Integer thirdSNSType, Integer type) throws CommunityException;


	/**
	 * Named Sum while the next method is named Count; both return an Integer aggregate for one
	 * thirdSNSType.
	 */
	Integer findMsgNumByThirdSNSTypeSum(Integer thirdSNSType);

	Integer findUserNumByThirdSNSTypeCount(Integer thirdSNSType);

	/**
	 * Takes the same four arguments as findThirdSyncListByThirdSNSTypeAppUid but returns one
	 * ThirdSync instead of a list.
	 */
	ThirdSync findThirdSyncByThirdSNSTypeAppUid(Integer thirdSNSType,
			String uid, Long statusID,Integer type);

	ThirdSync findThirdSinaSyncByUserID(Long userID, Integer thirdSNSType,
			Integer type);

	List<ThirdSync> findThirdSyncListByThirdSNSTypeAppUid(Integer thirdSNSType,
			String uid, Long statusID,Integer type);
}
