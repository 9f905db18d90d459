/*
 * Reads and writes coupon account rows through iBATIS statements in the CouponAccount namespace,
 * using the SQL map client template that the Spring base class supplies. Lookups that take several
 * values wrap them in a map whose keys must match the parameter names the statements read. The
 * count-style lookups turn a null result into zero.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CouponAccountDAO;
import com.drarolia.community.core.entity.CouponAccount;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CouponAccountIbatisDAO extends SqlMapClientDaoSupport implements
		CouponAccountDAO {

	@Override
	public List<CouponAccount> findByBrandUserID(Long brandUserID) {
		return this.getSqlMapClientTemplate().queryForList("CouponAccount.selectByBrandUserID", brandUserID);
	}

	@Override
	public CouponAccount createCouponAccount(CouponAccount couponAccount) {
		this.getSqlMapClientTemplate().insert("CouponAccount.insert", couponAccount);
		// Returns the same object that was passed in, not a row read back from the database.
		return couponAccount;
	}

	@Override
	public Integer selectByName(String userName) {
		Map map = new HashMap();
	    map.put("userName", userName);
	    Integer c = (Integer)this.getSqlMapClientTemplate().queryForObject("CouponAccount.selectByName", map);
		// A null result, such as when the statement yields no row, becomes 0, so callers never
		// receive null here.
		return c == null ? 0 : c.intValue();
	}

	@Override
	public Integer login(String name, String pwd) {
		Map map = new HashMap();
		map.put("name", name);
		map.put("pwd", pwd);
		Integer c = (Integer)this.getSqlMapClientTemplate().queryForObject("CouponAccount.login", map);
		return c == null ? 0 : c.intValue();
	}

	@Override
	public CouponAccount updateCouponAccount(CouponAccount couponAccount) {
		this.getSqlMapClientTemplate().update("CouponAccount.update", couponAccount);
		return couponAccount;
	}

	@Override
	public Integer selectCountByIdAndName(Long id, String userName) {
		Map map = new HashMap();
	    map.put("id", id);
	    map.put("userName", userName);
		// Unlike selectByName, this does not turn null into zero, so a null from the statement
		// reaches the caller as is.
		return (Integer) this.getSqlMapClientTemplate().queryForObject("CouponAccount.selectCountByIdAndName",map);
	}

	@Override
	public void deleteCouponAccountByID(Long id) {
		this.getSqlMapClientTemplate().delete("CouponAccount.deleteCouponAccountByID", id);
	}

	@Override
	public CouponAccount selectById(long id) {
		return (CouponAccount)this.getSqlMapClientTemplate().queryForObject("CouponAccount.selectById", id);
	}

	@Override
	public CouponAccount loginUser(String name, String pwd) {
		Map map = new HashMap();
		map.put("name", name);
		map.put("pwd", pwd);
		List<CouponAccount> list = this.getSqlMapClientTemplate().queryForList("CouponAccount.loginUser", map);
		// When several rows match, only the first one returned is used; an empty or null list
		// yields null.
		if(list!=null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

}
