/*
 * Declares create, update, delete and paged listing of MessageStatistics records, with an
 * unfiltered count that goes with findAllMessageStatistics.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MessageStatistics;

import java.util.List;
import java.util.Map;

public interface MessageStatisticsDAO {

    public MessageStatistics createMessageStatistics(MessageStatistics messageStatistics);

    public MessageStatistics updateMessageStatistics(MessageStatistics messageStatistics);

    public List<MessageStatistics> findAllMessageStatistics(String rule, String orderBy,Integer pageNumber, Integer pageSize);

    public Integer findMessageStatisticsCount();

    public void deleteMessageStatisticsByID(Long id);

    /**
     * Each row comes back as a map from String keys to Long values rather than as a
     * MessageStatistics entity.
     */
    public List<Map<String, Long>> findMessageStatisticsBrandUserID();

    public Integer findMesasgeStatisticsByUserId(Long brandUserId);
}
