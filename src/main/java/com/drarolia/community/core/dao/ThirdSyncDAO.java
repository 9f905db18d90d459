/*
 * Stores ThirdSync records grouped by a Long userID and an Integer thirdSnsType. Records are
 * addressed by Long id or by userID, either alone or with thirdSnsType, and several lookups also
 * take appUid and a tableHashId. Two aggregate queries per thirdSnsType return a message sum and a
 * user count.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.ThirdSync;

import java.util.List;

public interface ThirdSyncDAO {

    public ThirdSync insertThirdSync(ThirdSync thirdSync);

    public ThirdSync updateThirdSync(ThirdSync thirdSync);

    public void deleteThirdSyncByID(Long thirdSyncID);

    public void deleteThirdSyncByUserID(Long userID);

    public ThirdSync findThirdSyncByID(Long thirdSyncID);

    public List<ThirdSync> findAll(String orderBy, String sort, Integer pageStart, Integer pageSize);

    public Integer findAllCount();

    public List<ThirdSync> findThirdSyncByUserID(Long userID, Integer thirdSnsType);

    public Integer findThirdSyncByUserIDCount(Long userID, Integer thirdSnsType);

    /**
     * Here tableHashId comes last, unlike the DAOs that put it first, so arguments must be passed
     * in this order.
     */
    public ThirdSync findThirdSyncByUserIDThirdSNSType(Long userID, Integer thirdSnsType, Integer tableHashId);

    public void deleteThirdSyncByUserIDThirdSNSType(Long userID, Integer thirdSnsType, Integer tableHashId);

    public Integer findMsgNumByThirdSNSTypeSum(Integer thirdSnsType);

    public Integer findUserNumByThirdSNSTypeCount(Integer thirdSnsType);

    public ThirdSync findThirdSyncByThirdSNSTypeAppUid(Integer thirdSnsType,String appUid,Long userID,Integer tableHashId);

    public ThirdSync findThirdSinaSyncByUserID(Long userID,Integer thirdSnsType,Integer tableHashId);

    /**
     * Takes the same four arguments as the appUid lookup above but returns a list instead of one
     * ThirdSync.
     */
    public List<ThirdSync> findThirdSyncListByThirdSNSTypeAppUid(Integer thirdSnsType,String appUid,Long userID,Integer tableHashId);
}
