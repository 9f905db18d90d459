/*
 * Declares storage of NewsFeed entries keyed by an Integer id plus a String pid, a paged query
 * with a matching count per type and user, and a bulk query across several users.
 */
package com.drarolia.community.core.dao;

public interface NewsFeedDAO {//消息总条目


    public com.drarolia.community.core.entity.NewsFeed insertNewsFeed(com.drarolia.community.core.entity.NewsFeed newsFeed);

    public com.drarolia.community.core.entity.NewsFeed updateNewsFeed(com.drarolia.community.core.entity.NewsFeed newsFeed);

    public void deleteNewsFeedByID(Integer id, String pid);

    public com.drarolia.community.core.entity.NewsFeed findNewsFeedByID(Integer id, String pid);

    //根据userid查消息列表(分页)
    public java.util.List<com.drarolia.community.core.entity.NewsFeed> findNewsFeedsByUserIDPage(Integer type, Long uid, String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findNewsFeedsByUserIDCount(Integer type, Long uid);

    /**
     * Takes a list of user ids and a Long time instead of paging arguments, so only the type, ids
     * and time bound the result.
     */
    public java.util.List<com.drarolia.community.core.entity.NewsFeed> findNewsFeedsByUserIDs(Integer type, java.util.List<Long> uids, Long time);

}
