/*
 * Declares create, update, delete, paged listing and an unfiltered count for MessageStatisticsData
 * records.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.MessageStatisticsData;

public interface MessageStatisticsDataDAO {

    public MessageStatisticsData createmessageStatisticsData(MessageStatisticsData messageStatisticsData);

    public MessageStatisticsData updatemessageStatisticsData(MessageStatisticsData messageStatisticsData);

    public java.util.List<MessageStatisticsData> findAllMessageStatisticsData(String rule, String orderBy, Integer pageNumber, Integer pageSize);

    public Integer findMessageStatisticsDataCount();

    public void deleteMessageStatisticsDataByID(Long id);

    /**
     * Unlike findAllMessageStatisticsData, this takes no rule or orderBy strings; it takes a Long
     * id and an extra Integer rank alongside pageNumber and pageSize.
     */
    public java.util.List<MessageStatisticsData> findMessageStatisticsDataByBrandUserId(Long id, Integer pageNumber, Integer pageSize, Integer rank);
}
