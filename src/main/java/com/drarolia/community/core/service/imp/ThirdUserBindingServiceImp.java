/*
 * Thin service over ThirdUserBindingDAO for linking users to third-party accounts. Writes log and
 * rethrow failures as CommunityException. Lookups by ID, by third type with app ID and account, by
 * user IDs, or by brand claim return DAO results directly. The only local logic turns a user ID
 * array into a list for the DAO.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.ThirdUserBindingDAO;
import com.drarolia.community.core.entity.ThirdUserBinding;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.ThirdUserBindingService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ThirdUserBindingServiceImp implements ThirdUserBindingService {
	private static final Log logger = LogFactory.getLog(ThirdUserBindingServiceImp.class);
	
	
	 
	 
	 
	
	/** 数据访问层 **/
	  
	private ThirdUserBindingDAO thirdUserBindingDAO;

	/**
	 * 获取数据访问层
	 *  
	 * @return
	 */
	public ThirdUserBindingDAO getThirdUserBindingDAO() {
		return thirdUserBindingDAO;
	}

	/**
	 * 设置数据访问层
	 *  
	 * @param thirdUserBindingDAO
	 */
	public void setThirdUserBindingDAO(ThirdUserBindingDAO thirdUserBindingDAO) {
		this.thirdUserBindingDAO = thirdUserBindingDAO;
	}

	/**
	 * 新增
	 * @param thirdUserBinding
	 * @return
	 * @throws CommunityException
	 */
	public ThirdUserBinding createThirdUserBinding(ThirdUserBinding thirdUserBinding) throws CommunityException {
		try {
			// Hands back the DAO's returned object, not the argument.
			return getThirdUserBindingDAO().insertThirdUserBinding(thirdUserBinding);	 
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
		
	}
	
	public ThirdUserBinding updateThirdUserBinding(ThirdUserBinding thirdUserBinding) throws CommunityException {
		try{
			return getThirdUserBindingDAO().updateThirdUserBinding(thirdUserBinding);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeThirdUserBindingByID(Long ID) throws CommunityException {
		try{
			getThirdUserBindingDAO().deleteThirdUserBindingByID(ID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeThirdUserBindingByUserID(Long userID) throws CommunityException {
		try{
			// Removes by owning user ID in a single DAO call, unlike the removal above, which is
			// keyed by the binding's own ID.
			getThirdUserBindingDAO().deleteThirdUserBindingByUserID(userID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public ThirdUserBinding findThirdUserBindingByID(Long ID) {
		return getThirdUserBindingDAO().findThirdUserBindingByID(ID);
	}

	@Override
	public List<ThirdUserBinding> findThirdUserBindingAll(String sortField,
			String sortType, Integer pageNow, Integer pageSize) {
		return getThirdUserBindingDAO().findAll(sortField, sortType, pageNow, pageSize);
	}

	@Override
	public Integer findAllCount() {
		return getThirdUserBindingDAO().findAllCount();
	}

	@Override
	public ThirdUserBinding findThirdUserBindingByThirdTypeAppIDAccount(
			Integer thirdType, Integer appID, String account) {
		// Single-result form; the list variant below takes the same three keys and returns all
		// matches.
		return getThirdUserBindingDAO().findThirdUserBindingByThirdTypeAppIDAccount(thirdType, appID, account);
	}

	@Override
	public List<ThirdUserBinding> findThirdUserBindingByUserID(Long[] userID) {
		// Copies the array into a list in the same order, keeping duplicates. An empty array gives
		// the DAO an empty list. A null array throws NullPointerException here, and because this
		// method has no try block, that exception is not wrapped in CommunityException.
		List<Long> userIds = new ArrayList<Long>();
		for(int i = 0; i < userID.length; i++){
			userIds.add(userID[i]);
		}
		return getThirdUserBindingDAO().findThirdUserBindingByUserID(userIds);
	}

	@Override
	public List<ThirdUserBinding> findThirdUserBindingListByThirdTypeAppIDAccount(
			Integer thirdType, Integer appID, String account) {
		return getThirdUserBindingDAO().findThirdUserBindingListByThirdTypeAppIDAccount(thirdType, appID, account);
	}

	@Override
	public List<ThirdUserBinding> findThirdUserBindingFromBrandClaimApplication(
			Integer thirdType, String account, Long claimUserID) {
		// The claimUserID is a filter alongside the third type and account, and all three go to
		// the DAO unchanged.
		return getThirdUserBindingDAO().findThirdUserBindingFromBrandClaimApplication(thirdType, account, claimUserID);
	}

}
