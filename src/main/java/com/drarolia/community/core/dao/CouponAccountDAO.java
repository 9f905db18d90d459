/*
 * Declares account storage and name-and-password lookups. Accounts are created, updated, deleted
 * and fetched by id or by brandUserID. The credential check comes in two forms: login returns an
 * Integer and loginUser returns a full CouponAccount.
 */
package com.drarolia.community.core.dao;

import com.drarolia.community.core.entity.CouponAccount;

import java.util.List;

/**
 * <code>CouponAccountDAO</code>
 * 账户表 
 */
public interface CouponAccountDAO {
	/**
	 *  根据品牌用户id查询
	 */
	public List<CouponAccount> findByBrandUserID(Long brandUserID);
	public CouponAccount createCouponAccount(CouponAccount couponAccount);
	
	
	/**
	 * 根据名称查找
	 * @param name
	 * @return
	 */
	public Integer selectByName(String name);
	
	/**
	 * 账户密码登录
	 * @param name
	 * @param pswd
	 * @return
	 */
	public Integer login(String name,String pswd);
	
	public CouponAccount loginUser(String name,String pswd);

	/**
	 * 更新
	 * @param couponAccount
	 */
	public CouponAccount updateCouponAccount(CouponAccount couponAccount);
	
	public Integer selectCountByIdAndName(Long id,String name);
	
	public void deleteCouponAccountByID(Long id);

	/**
	 * Takes a primitive long, unlike the Long of deleteCouponAccountByID, so passing a null Long
	 * here throws NullPointerException on unboxing.
	 */
	public CouponAccount  selectById(long id);
 
}
