/*
 * Turns per-brand-user message counts into dated statistics rows, and passes other reads, updates
 * and deletes straight to MessageStatisticsDataDAO. createMessageStatisticsData pulls the counts
 * from MessageStatisticsService, stamps each one with the current day at 23:00, and inserts it
 * through the DAO. It returns the stored objects. Write methods log failures and rethrow them
 * wrapped in CommunityException, while the find and count methods let DAO exceptions pass through
 * unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MessageStatisticsDAO;
import com.drarolia.community.core.dao.MessageStatisticsDataDAO;
import com.drarolia.community.core.entity.MessageStatisticsData;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.CuserInfoService;
import com.drarolia.community.core.service.MessageStatisticsDataService;
import com.drarolia.community.core.service.MessageStatisticsService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MessageStatisticsDataServiceImp implements MessageStatisticsDataService{
    private static final Log logger = LogFactory.getLog(MessageStatisticsDataServiceImp.class);
    
    private MessageStatisticsDataDAO messageStatisticsDataDAO;

    private MessageStatisticsDAO messageStatisticsDAO;
    
    private CuserInfoService cuserInfoService;
    /**
     * Supplies the per-brand-user send and receive counts that createMessageStatisticsData turns
     * into rows.
     */
    private MessageStatisticsService messageStatisticsService;
    
    public MessageStatisticsDataDAO getMessageStatisticsDataDAO() {
        return messageStatisticsDataDAO;
    }

    public void setMessageStatisticsDataDAO(
            MessageStatisticsDataDAO messageStatisticsDataDAO) {
        this.messageStatisticsDataDAO = messageStatisticsDataDAO;
    }
    
    public CuserInfoService getCuserInfoService() {
        return cuserInfoService;
    }

    public void setCuserInfoService(CuserInfoService cuserInfoService) {
        this.cuserInfoService = cuserInfoService;
    }
    
    

    public MessageStatisticsService getMessageStatisticsService() {
        return messageStatisticsService;
    }

    public void setMessageStatisticsService(
            MessageStatisticsService messageStatisticsService) {
        this.messageStatisticsService = messageStatisticsService;
    }

    public MessageStatisticsDAO getMessageStatisticsDAO() {
        return messageStatisticsDAO;
    }

    public void setMessageStatisticsDAO(MessageStatisticsDAO messageStatisticsDAO) {
        this.messageStatisticsDAO = messageStatisticsDAO;
    }

    /**
     * Builds one row per map returned by findMessageStatisticsBrandUserID, so an empty result
     * inserts nothing and returns an empty list; each map is read under the keys brandId,
     * fromCount and toCount.
     */
    @SuppressWarnings({ "unchecked", "deprecation" })
    @Override
    public List<MessageStatisticsData> createMessageStatisticsData() throws CommunityException {
        List<MessageStatisticsData> list = new ArrayList<MessageStatisticsData>();
        try {
        	//每个品牌用户的收发消息数
        	List<Map<String,Long>> fqT=getMessageStatisticsService().findMessageStatisticsBrandUserID();
            //记录为当天23:00的统计
            Calendar now = Calendar.getInstance();
            // The Calendar is read once before the loop, so every row in one run gets the same
            // year, month, day and weekday, even if the loop runs past midnight.
            for(int i=0;i<fqT.size();i++){
                MessageStatisticsData messageStatisticsData = new MessageStatisticsData();
                messageStatisticsData.setBrandUserId(fqT.get(i).get("brandId"));
                messageStatisticsData.setSendMsg(fqT.get(i).get("fromCount"));
                messageStatisticsData.setReceiveMsg(fqT.get(i).get("toCount"));
                
                messageStatisticsData.setYear(now.get(Calendar.YEAR));
                // Calendar.MONTH counts from 0, so adding 1 stores January as 1 and December as
                // 12.
                messageStatisticsData.setMonth(now.get(Calendar.MONTH)+1);
                messageStatisticsData.setDay(now.get(Calendar.DATE));
                // Hour and minute are fixed rather than read from the clock, so each row is filed
                // as 23:00 of the current day whatever time the method runs.
                messageStatisticsData.setHour(23);
                
                messageStatisticsData.setMinute(0);
                // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1
                // stores Sunday as 0 and Saturday as 6.
                messageStatisticsData.setWeekDay(now.get(Calendar.DAY_OF_WEEK) - 1);
                // The list collects the objects the DAO returns from the insert, not the local
                // object built above.
                list.add(getMessageStatisticsDataDAO().createmessageStatisticsData(messageStatisticsData));
            }
            return list;
        } catch (Exception e) {
            // Any failure, whether a bad map entry or a DAO error, is logged and rethrown wrapped;
            // rows inserted earlier in the loop are not removed by this method.
            logger.error(e);
            throw new CommunityException(e);
        }
    }
    
    @Override
    public MessageStatisticsData updateMessageStatisticsData(MessageStatisticsData messageStatisticsData) throws CommunityException {
        try {
            return getMessageStatisticsDataDAO().updatemessageStatisticsData(messageStatisticsData);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }
    

    @Override
    public List<MessageStatisticsData> findAllMessageStatisticsData(
            String sortField, String sortOrder, Integer pageIndex, Integer pageSize) {
        return getMessageStatisticsDataDAO().findAllMessageStatisticsData(
                sortField, sortOrder, pageIndex, pageSize);
    }
    

    @Override
    public Integer findMessageStatisticsDataCount() {
        return getMessageStatisticsDataDAO().findMessageStatisticsDataCount();
    }

    @Override
    public void deleteMessageStatisticsDataByID(Long id)
            throws CommunityException {
        try {
            getMessageStatisticsDataDAO().deleteMessageStatisticsDataByID(id);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
    }

    @Override
    public List<MessageStatisticsData> findAllMessageStatisticsDataByBrandUserId(
            Long brandUserId, Integer pageIndex, Integer pageSize,
            Integer sortType) {
        // Ordering is chosen by the integer sortType, which is handed to the DAO as is, unlike
        // findAllMessageStatisticsData, which takes a field name and an order.
        return getMessageStatisticsDataDAO().findMessageStatisticsDataByBrandUserId(brandUserId, pageIndex, pageSize, sortType);
    }

}
