/*
 * Delegates every exchange-item-record operation to ExchangeItemRecordDAO and adds error handling
 * only on writes. Create, update and remove log any exception and rethrow it as
 * CommunityException. The lookups and counts call the DAO directly and let its exceptions through.
 * Paged queries come in pairs: a page method and a count method that take the same filters.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ExchangeItemRecordDAO;
import com.drarolia.community.core.entity.ExchangeItemRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ExchangeItemRecordService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 商品兑换记录Service接口实现类
 *
 */
public class ExchangeItemRecordServiceImp implements ExchangeItemRecordService{
	
    private static final Log logger = LogFactory.getLog( ExchangeItemRecordServiceImp.class );
    
    private ExchangeItemRecordDAO exchangeItemRecordDAO;

	public ExchangeItemRecordDAO getExchangeItemRecordDAO() {
		return exchangeItemRecordDAO;
	}

	public void setExchangeItemRecordDAO(
			ExchangeItemRecordDAO exchangeItemRecordDAO) {
		this.exchangeItemRecordDAO = exchangeItemRecordDAO;
	}
	
	/**
	 * Uses the field directly rather than the getter, like the other create, update, remove and
	 * findAll methods here. The record returned is the one the DAO gives back, not necessarily the
	 * bean passed in.
	 */
	@Override
	public ExchangeItemRecord createExchangeItemRecord(
			ExchangeItemRecord bean) throws CommunityException {
		ExchangeItemRecord result = null;
		try{
			result = exchangeItemRecordDAO.insertExchangeItemRecord( bean );
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	@Override
	public ExchangeItemRecord updateExchangeItemRecord(
			ExchangeItemRecord bean) throws CommunityException {
		ExchangeItemRecord result = null;
		try{
			result = exchangeItemRecordDAO.updateExchangeItemRecord( bean );
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	/**
	 * Returns nothing, so a caller cannot tell from this method whether any row matched the id.
	 * Only a DAO exception is reported, wrapped as CommunityException.
	 */
	@Override
	public void removeExchangeItemRecordByID(Long id)
			throws CommunityException {
		try{
			exchangeItemRecordDAO.deleteExchangeItemRecordByID(id);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ExchangeItemRecord findExchangeItemRecordByID(Long id) {
		return exchangeItemRecordDAO.findExchangeItemRecordByID(id);
	}
	
	/**
     * 查询所有兑换记录
     * @param sortProperty 排序字段
     * @param sortDirection 排序方向，DESC降序，ASC升序
     * @param pageNo 页号
     * @param pageSize 页大小
     * @return
     */
	@Override
	public List<ExchangeItemRecord> findAll(String sortProperty,
			String sortDirection, Integer pageNo, Integer pageSize) {
		return exchangeItemRecordDAO.findAll(sortProperty, sortDirection, pageNo, pageSize);
	}
	
	/**
	 * 查询所有兑换记录数量
	 * @return
	 */
	@Override
	public Integer findAllCount() {
		return exchangeItemRecordDAO.findAllCount();
	}

	/**
	 * Sort field, sort direction, page number and page size go to the DAO unchecked. The matching
	 * count method takes the same user id and complete status for the total.
	 */
	@Override
	public List<ExchangeItemRecord> findExchangeItemRecordByUserIDCompleteStatusPage(
			Long userID, Integer completeStatus, String sortProperty,
			String sortDirection, Integer pageNo, Integer pageSize) {
		return getExchangeItemRecordDAO().findExchangeItemRecordByUserIDCompleteStatusPage( userID,  completeStatus,
				 sortProperty,  sortDirection,  pageNo,  pageSize);
	}

	@Override
	public Integer findExchangeItemRecordByUserIDCompleteStatusCount(
			Long userID, Integer completeStatus) {
		return getExchangeItemRecordDAO().findExchangeItemRecordByUserIDCompleteStatusCount( userID,  completeStatus);
	}
}
