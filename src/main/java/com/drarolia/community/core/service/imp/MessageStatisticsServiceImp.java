/*
 * A thin service layer over MessageStatisticsDAO. Create, update and delete log any failure and
 * rethrow it as CommunityException, and finds pass through. Count lookups turn a null from the DAO
 * into 0. findMessageStatisticsBrandUserID is the source that
 * MessageStatisticsDataServiceImp.createMessageStatisticsData reads its per-brand-user counts
 * from.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.MessageStatisticsDAO;
import com.drarolia.community.core.entity.MessageStatistics;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.MessageStatisticsService;

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MessageStatisticsServiceImp implements MessageStatisticsService{
	
    private static final Log logger = LogFactory.getLog(MessageStatisticsServiceImp.class);
    
	private MessageStatisticsDAO messageStatisticsDAO;

	public MessageStatisticsDAO getMessageStatisticsDAO() {
		return messageStatisticsDAO;
	}

	public void setMessageStatisticsDAO(MessageStatisticsDAO messageStatisticsDAO) {
		this.messageStatisticsDAO = messageStatisticsDAO;
	}

	
	@Override
	public MessageStatistics createMessageStatistics(MessageStatistics messageStatistics) throws CommunityException {
		try {
            // The entity returned by the DAO is handed back as the result, rather than the
            // argument.
            return getMessageStatisticsDAO().createMessageStatistics(messageStatistics);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
		
	}

	@Override
	public MessageStatistics updateMessageStatistics(MessageStatistics messageStatistics) throws CommunityException {
		try {
            return getMessageStatisticsDAO().updateMessageStatistics(messageStatistics);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
		
	}

	@Override
	public List<MessageStatistics> findAllMessageStatistics(String sortField,String sortOrder, Integer pageIndex, Integer pageSize) {
		return getMessageStatisticsDAO().findAllMessageStatistics(sortField, sortOrder, pageIndex, pageSize);
	}

	@Override
	public Integer findMessageStatisticsCount() {
	    Integer tempCount = getMessageStatisticsDAO().findMessageStatisticsCount();
		// The ternary yields an int that is boxed back to Integer, so a null count from the DAO
		// comes back as 0 and callers can unbox it without a check.
		return tempCount==null?0:tempCount.intValue();
	}

	@Override
	public void deleteMessageStatisticsByID(Long id) throws CommunityException {
		try {
            getMessageStatisticsDAO().deleteMessageStatisticsByID(id);
        } catch (Exception e) {
            logger.error(e);
            throw new CommunityException(e);
        }
		
	}

    @Override
    public List<Map<String, Long>> findMessageStatisticsBrandUserID() {
        // createMessageStatisticsData reads each returned map under brandId, fromCount and
        // toCount, so the DAO's maps must use those keys.
        return getMessageStatisticsDAO().findMessageStatisticsBrandUserID();
    }

    @Override
    public Integer findMessageStatisticsByUserId(Long userID) {
        // Counts for one user ID, with a null DAO result reported as 0, the same as
        // findMessageStatisticsCount.
        Integer tempCount=getMessageStatisticsDAO().findMesasgeStatisticsByUserId(userID);
        
        return tempCount==null?0:tempCount.intValue();
    }
}
