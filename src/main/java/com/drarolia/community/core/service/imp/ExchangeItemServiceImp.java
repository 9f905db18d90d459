/*
 * Delegates exchange-item storage and queries to ExchangeItemDAO. Create, update and remove log
 * any exception and rethrow it wrapped in CommunityException. The finders and counts call the DAO
 * directly, so their exceptions reach the caller as thrown. Each paged query has a count method
 * over the same filters, and findAll pairs with findAllCount.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ExchangeItemDAO;
import com.drarolia.community.core.entity.ExchangeItem;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ExchangeItemService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 兑换商品Service接口实现类
 *
 */
public class ExchangeItemServiceImp implements ExchangeItemService{
	
    private static final Log logger = LogFactory.getLog( ExchangeItemServiceImp.class );
    
    private ExchangeItemDAO exchangeItemDAO;

	public ExchangeItemDAO getExchangeItemDAO() {
		return exchangeItemDAO;
	}

	public void setExchangeItemDAO(ExchangeItemDAO exchangeItemDAO) {
		this.exchangeItemDAO = exchangeItemDAO;
	}
	
	/**
	 * Returns the item the DAO's insert gives back. Any failure comes back as CommunityException,
	 * with the cause kept.
	 */
	@Override
	public ExchangeItem createExchangeItem(ExchangeItem bean)
			throws CommunityException {
		ExchangeItem result = null;
		try{
			result = exchangeItemDAO.insertExchangeItem( bean );
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	@Override
	public ExchangeItem updateExchangeItem(ExchangeItem bean)
			throws CommunityException {
		ExchangeItem result = null;
		try{
			result = exchangeItemDAO.updateExchangeItem( bean );
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
		return result;
	}

	/**
	 * Nothing is returned, so only an exception reports a problem. Whether an unknown id counts as
	 * a problem is left to the DAO.
	 */
	@Override
	public void removeExchangeItemByID(Long id) throws CommunityException {
		try{
			exchangeItemDAO.deleteExchangeItemByID(id);
		}catch(Exception e){
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ExchangeItem findExchangeItemByID(Long id) {
		return exchangeItemDAO.findExchangeItemByID(id);
	}
	
	/**
     * 查询所有商品
     * @param sortProperty 排序字段
     * @param sortDirection 排序方向，DESC降序，ASC升序
     * @param pageNo 页号
     * @param pageSize 页大小
     * @return
     */
	@Override
	public List<ExchangeItem> findAll(String sortProperty, String sortDirection,
			Integer pageNo, Integer pageSize) {
		return exchangeItemDAO.findAll(sortProperty, sortDirection, pageNo, pageSize);
	}
	
	/**
	 * 查询所有商品数量
	 * @return
	 */
	@Override
	public Integer findAllCount() {
		return exchangeItemDAO.findAllCount();
	}

	/**
	 * The three filters and the sort and paging values are passed through as given.
	 * findExchangeItemByItemType1ItemType2StatusCount takes the same three filters for the total.
	 */
	@Override
	public List<ExchangeItem> findExchangeItemByItemType1ItemType2StatusPage(
			Integer itemType1, Integer itemType2, Integer status,
			String sortProperty, String sortDirection,
			Integer pageNo, Integer pageSize) {
		return getExchangeItemDAO().findExchangeItemByItemType1ItemType2StatusPage( itemType1,  itemType2,  status,
				 sortProperty,  sortDirection,  pageNo,  pageSize);
	}

	@Override
	public Integer findExchangeItemByItemType1ItemType2StatusCount(
			Integer itemType1, Integer itemType2, Integer status) {
		return getExchangeItemDAO().findExchangeItemByItemType1ItemType2StatusCount( itemType1,  itemType2,  status);
	}
}
