/*
 * Stores and looks up bill records through iBATIS statements in the "Balance" namespace, using the
 * SqlMapClientTemplate inherited from SqlMapClientDaoSupport. Lookups by id or by balanceNo return
 * null when no row matches. The condition list and the condition count use one Balance object as
 * their filter.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BalanceDAO;
import com.drarolia.community.core.entity.Balance;

import java.util.List;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * 账单数据访问层
 */
public class BalanceIbatisDAO  extends SqlMapClientDaoSupport implements BalanceDAO {
 
 	/**
 	 * 插入对象
 	 * 
 	 * 
 	 * @param balance
 	 * @return
 	 */
 	@Override
 	public Balance insertBalance(Balance balance){
 		getSqlMapClientTemplate().insert("Balance.insert", balance);
 		return balance;
 	}				

  	
 	/**
 	 * 更新账单所有信息
 	 * 
 	 * 
 	 * @param balance
 	 * @return
 	 */
 	@Override
 	public Balance updateBalance(Balance balance){
 		getSqlMapClientTemplate().update("Balance.update", balance);
 		return balance;
 	}				

  	
 	/**
 	 * 根据id查询账单
 	 * 
 	 * 
 	 * @param id
 	 * @return
 	 */
 	@Override
 	public Balance findBalanceByID(Long id){
 		return (Balance) getSqlMapClientTemplate().queryForObject("Balance.selectByID", id);
 	}				

  	
 	/**
 	 * 根据账单编码查询账单
 	 * 
 	 * 
 	 * @param balanceNo
 	 * @return
 	 */
 	@Override
 	public Balance findBalanceByBalanceNo(String balanceNo){
 		// Null when no bill has this number.
 		return (Balance) getSqlMapClientTemplate().queryForObject("Balance.selectByBalanceNo", balanceNo);
 	}				

  	
 	/**
 	 * 条件查询账单list
 	 * 
 	 * 
 	 * @param balance
 	 * @return
 	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Balance> findBalanceListByCondition(Balance balance){
 	    // A null offset is set to 0 on the passed object itself before the query, so the first
 	    // page is read when the caller gives no offset.
 	    if(balance.getOffset() == null){
 	        balance.setOffset(0);
        }
 		return getSqlMapClientTemplate().queryForList("Balance.selectByConditionList", balance);
 	}				

    /**
     * 条件查询账单总数
     * 
     * 
     * @param balance
     * @return
     */
    @Override
    public Integer findBalanceCountByCondition(Balance balance) {
        // Returns the cast value without a null check and without the offset default that the list
        // method applies.
        return (Integer) getSqlMapClientTemplate().queryForObject("Balance.selectByConditionCount", balance);
    }                

  	
 	/**
 	 * 根据id删除账单
 	 * 
 	 * 
 	 * @param id
 	 */
 	@Override
 	public void deleteBalanceByID(Long id){
 		getSqlMapClientTemplate().delete("Balance.deleteByID", id);
 	}				
}
