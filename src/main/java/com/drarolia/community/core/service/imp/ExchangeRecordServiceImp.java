/*
 * Delegates user exchange records to ExchangeRecordDAO, reaching it through the getter. Create,
 * update and remove log failures and rethrow them as CommunityException. The id lookup and the two
 * per-user counts call the DAO directly and let its exceptions through. The DAO must be set
 * through setExchangeRecordDAO before use.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ExchangeRecordDAO;
import com.drarolia.community.core.entity.ExchangeRecord;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ExchangeRecordService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 用户兑换商品记录Service接口实现类
 *
 */
public class ExchangeRecordServiceImp implements ExchangeRecordService{
	
    private static final Log logger = LogFactory.getLog( ExchangeRecordServiceImp.class );
    
    private ExchangeRecordDAO exchangeRecordDAO;

	public ExchangeRecordDAO getExchangeRecordDAO() {
		return exchangeRecordDAO;
	}

	public void setExchangeRecordDAO(ExchangeRecordDAO exchangeRecordDAO) {
		this.exchangeRecordDAO = exchangeRecordDAO;
	}
	
	/**
	 * Returns the DAO's result from insertExchangeRecord rather than the bean passed in.
	 */
	@Override
	public ExchangeRecord createExchangeRecord(ExchangeRecord bean)
			throws CommunityException {
		ExchangeRecord result = null;
		try{
			result = getExchangeRecordDAO().insertExchangeRecord( bean );
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	@Override
	public ExchangeRecord updateExchangeRecord(ExchangeRecord bean)
			throws CommunityException {
		ExchangeRecord result = null;
		try{
			result = getExchangeRecordDAO().updateExchangeRecord( bean );
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	/**
	 * Returns nothing. A failure in the DAO is the only signal and arrives wrapped in
	 * CommunityException.
	 */
	@Override
	public void removeExchangeRecordByID(Long id) throws CommunityException {
		try{
			getExchangeRecordDAO().deleteExchangeRecordByID(id);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	/**
	 * No wrapping here, so any DAO exception reaches the caller unchanged.
	 */
	@Override
	public ExchangeRecord findExchangeRecordByID(Long id) {
		return getExchangeRecordDAO().findExchangeRecordByID(id);
	}

	
	/**
	 * 用户总共兑换商品记录条数
	 * @param userID
	 * @return
	 */
	@Override
	public Integer findExchangeRecordByUserIDCount(Long userID){
		return getExchangeRecordDAO().findExchangeRecordByUserIDCount( userID);
	}

	/**
	 * 用户兑换商品次数统计
	 * @param userID
	 * @param goodsID
	 * @return
	 */
	@Override
	public Integer findExchangeRecordByUserIDGoodsIDCount(Long userID, Long goodsID){
		return getExchangeRecordDAO().findExchangeRecordByUserIDGoodsIDCount( userID,  goodsID);
	}
}
