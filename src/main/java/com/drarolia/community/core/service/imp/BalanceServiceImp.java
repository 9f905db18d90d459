/*
 * Builds and manages per-brand settlement balances. createBalance totals the balance-detail rows
 * of a brand user up to the end of a given day, stamps each detail with a generated balance number
 * and inserts a balance carrying the sums. deleteBalanceByID uses that same number to find and
 * delete the details before deleting the balance. Both DAOs must be injected before use; write
 * methods wrap failures in CommunityException, while finders return BalanceDAO results directly.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.BalanceDAO;
import com.drarolia.community.core.dao.BalanceDetailDAO;
import com.drarolia.community.core.entity.Balance;
import com.drarolia.community.core.entity.BalanceDetail;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.BalanceService;

import java.util.ArrayList;
import java.util.List;

public class BalanceServiceImp implements BalanceService {
	private BalanceDAO balanceDAO;
	private BalanceDetailDAO balanceDetailDAO;
	public BalanceDetailDAO getBalanceDetailDAO() {
		return balanceDetailDAO;
	}
	public void setBalanceDetailDAO(BalanceDetailDAO balanceDetailDAO) {
		this.balanceDetailDAO = balanceDetailDAO;
	}
	public BalanceDAO getBalanceDAO() {
		return balanceDAO;
	}
	public void setBalanceDAO(BalanceDAO balanceDAO) {
		this.balanceDAO = balanceDAO;
	}
	
	@Override
	public Balance createBalance(Balance balance) throws CommunityException {
		try{
			if(balance.getBrandUserID()==null || balance.getBrandID()==null || balance.getBalanceDate()==null){
				throw new CommunityException("argument is invalid!!");
			}
			// Returns the stored balance when one already exists for the same brand, brand user
			// and date, so a repeated call for a day inserts nothing and restamps no details.
			Balance condition=new Balance();
			condition.setBrandID(balance.getBrandID());
			condition.setBrandUserID(balance.getBrandUserID());
			condition.setBalanceDate(balance.getBalanceDate());
			List<Balance> blList=this.getBalanceDAO().findBalanceListByCondition(condition);
			if(blList!=null && blList.size()>0){
				return blList.get(0);
			}
			
			//prepare
			String balanceDate=balance.getBalanceDate();
			// Pads on the left with six zeros and keeps the last 14 characters: with brand ID 12
			// and an 8-digit date the text is 16 characters, giving 000012 followed by the date
			// digits. Brand IDs longer than six digits lose their leading digits.
			String balanceNo="000000"+balance.getBrandID()+balanceDate.replaceAll("-", "");
			balanceNo=balanceNo.substring(balanceNo.length()-14, balanceNo.length());
			// The cutoff is the last second of the balance day, passed as the order finish time of
			// the detail query.
			Long epochTime=Util.getTimestamp(balanceDate+" 23:59:59");
			
			double supplyAmount=0;
			double sellAmount=0;
			double balanceAmount=0;
			
			BalanceDetail condition2=new BalanceDetail();
			condition2.setOrderFinishTime(epochTime);
			condition2.setBrandUserID(balance.getBrandUserID());
			condition2.setBrandID(balance.getBrandID());
			List<BalanceDetail> bdList=getBalanceDetailDAO().findBalanceDetailListByCondition(condition2);
			if(bdList!=null && bdList.size()>0){
				// The balance amount is the sum of commission amounts, not sell minus supply; each
				// detail is updated one at a time, before the balance row is inserted.
				for(BalanceDetail bd:bdList){
					supplyAmount=supplyAmount+bd.getSupplyAmount();
					sellAmount=sellAmount+bd.getSellAmount();
					balanceAmount=balanceAmount+bd.getCommissionAmount();
					
					bd.setBalanceNo(balanceNo);
					getBalanceDetailDAO().updateBalanceDetail(bd);
				}
			}
			
			balance.setSupplyAmount(supplyAmount);
			balance.setSellAmount(sellAmount);
			balance.setBalanceAmount(balanceAmount);
			balance.setBalanceNo(balanceNo);
			// The amounts and status set here replace whatever the caller put in; new balances
			// start untreated.
			balance.setCreateTime(System.currentTimeMillis());
			balance.setStatus(Balance.STATUS_UNTREATED);
			
			
			
			
			
			return getBalanceDAO().insertBalance(balance);
		}catch(Exception e){
			// Also catches the invalid-argument CommunityException thrown above, so callers
			// receive it wrapped as the cause of a new one.
			throw new CommunityException(e);
		}
	}

	@Override
	public Balance updateBalance(Balance balance) throws CommunityException {
		try{
			return getBalanceDAO().updateBalance(balance);
		}catch(Exception e){
			throw new CommunityException(e);
		}
	}

	@Override
	public Balance findBalanceByBalanceNo(String balanceNo) {
		return getBalanceDAO().findBalanceByBalanceNo(balanceNo);
	}

	@Override
	public List<Balance> findBalanceListByCondition(Balance balance) {
		return getBalanceDAO().findBalanceListByCondition(balance);
	}

	@Override
	public Integer findBalanceCountByCondition(Balance balance) {
		return getBalanceDAO().findBalanceCountByCondition(balance);
	}

	@Override
	public void deleteBalanceByID(Long balanceID) throws CommunityException {
		try{
			Balance balance=this.getBalanceDAO().findBalanceByID(balanceID);
			// An unknown ID is a silent no-op, not an error.
			if(balance==null){
				return;
			}
			
			//delete local
			BalanceDetail condition=new BalanceDetail();
			// Details are matched by balance number and deleted, not just unlinked, and only then
			// is the balance removed.
			condition.setBalanceNo(balance.getBalanceNo());
			List<BalanceDetail> bdList=this.getBalanceDetailDAO().findBalanceDetailListByCondition(condition);
			
			if(bdList!=null && bdList.size()>0){
				List<String> ids=new ArrayList<String>();
				for(BalanceDetail bd:bdList){
					ids.add(bd.getId());
				}
				getBalanceDetailDAO().removeBalanceDetailByIds(ids);
			}
			
			getBalanceDAO().deleteBalanceByID(balanceID);
		}catch(Exception e){
			throw new CommunityException(e);
		}
	}

	@Override
	public Balance findBalanceByID(Long balanceID) {
		return getBalanceDAO().findBalanceByID(balanceID);
	}

}
