/*
 * Declares BalanceDetail operations in which listing, counting and removeBalanceDetailByIds all
 * take a BalanceDetail argument rather than separate filters, and a single record is found by a
 * String id. createBalanceDetailFromAutoTask takes no arguments; it and the other writes declare
 * CommunityException.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.BalanceDetail;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface BalanceDetailService {

	public BalanceDetail createBalanceDetail(BalanceDetail balanceDetail)throws CommunityException;
	
	public BalanceDetail updateBalanceDetail(BalanceDetail balanceDetail)throws CommunityException;
	
	public List<BalanceDetail> findBalanceDetailListByCondition(BalanceDetail balanceDetail);
	
	public Integer findBalanceDetailCountByCondition(BalanceDetail balanceDetail);
	
	public BalanceDetail findBalanceDetailByID(String balanceDetailId);
	
	public void removeBalanceDetailByIds(BalanceDetail balanceDetail)throws CommunityException;
	
	public void createBalanceDetailFromAutoTask()throws CommunityException;
}
