/*
 * Declares Balance operations looked up by a Long id or a String balanceNo. List and count take a
 * Balance as their only argument, and create, update and deleteBalanceByID declare
 * CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.Balance;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BalanceService {
	
	public Balance createBalance(Balance balance)throws CommunityException;
	
	public Balance updateBalance(Balance balance)throws CommunityException;
	
	public Balance findBalanceByBalanceNo(String balanceNo);
	
	public List<Balance> findBalanceListByCondition(Balance balance);
	
	public Integer findBalanceCountByCondition(Balance balance);
	
	public void deleteBalanceByID(Long id)throws CommunityException;
	
	public Balance findBalanceByID(Long id);
	
}
