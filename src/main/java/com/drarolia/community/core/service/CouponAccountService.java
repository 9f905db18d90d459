/*
 * Declares coupon account operations: listing by brand user, create and update, a name check, two
 * login forms, a count by id and name, and deletion by id.
 */
package com.drarolia.community.core.service;

import com.drarolia.community.core.entity.CouponAccount;
import com.drarolia.community.core.exception.CommunityException;

import java.util.List;

public interface CouponAccountService {

	List<CouponAccount> findByBrandUserID(Long brandUserID);

	CouponAccount createCouponAccount(CouponAccount coucouponAccount) throws CommunityException ;

	Integer selectByName(String albut_name);

	/**
	 * Both login methods take the same name and password; this one returns an Integer, while
	 * loginUser returns the CouponAccount itself.
	 */
	Integer login(String albut_name, String albut_password);

	CouponAccount loginUser(String albut_name, String albut_password);

	CouponAccount updateCouponAccount(CouponAccount coucouponAccount) throws CommunityException;

	Integer selectCouponAccountCountByIdAndName(Long albutId, String albutName);

	void deleteCouponAccountByID(Long albutId);

}
