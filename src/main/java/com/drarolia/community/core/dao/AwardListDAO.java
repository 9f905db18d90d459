/*
 * Declares storage for activity prize-list entries, keyed by a String award id: single insert,
 * update, delete and lookup.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.AwardList;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

/**
 * insertAwardList is overloaded. The List form adds a batch, returns nothing and may throw
 * CommunityException, while the single form returns the entity.
 */
public interface AwardListDAO {

    /**
     * 活动奖品列表（AwardList）-添加数据
     */
    public AwardList insertAwardList(AwardList awardList);

    /**
     * 活动奖品列表（AwardList）-更新数据
     */
    public AwardList updateAwardList(AwardList awardList);

    /**
     * 活动奖品列表（AwardList）-删除数据
     */
    public void deleteAwardListByAwardID(String awardID);

    /**
     * 活动奖品列表（AwardList）-查询数据
     */
    public AwardList selectAwardListByAwardID(String id);

    /**
     * 活动奖品列表（AwardList）-批量添加数据
     */
    public void insertAwardList(List<AwardList> awardLists) throws CommunityException;

}
