/*
 * Provides insert, update, delete and lookup by id for Shippinig rows through Spring's iBATIS
 * template, with one named statement per method in the Shippinig namespace. Insert and update
 * return the object passed in, and the lookup returns null when no row matches.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ShippinigDAO;
import com.drarolia.community.core.entity.Shippinig;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ShippinigIbatisDAO extends SqlMapClientDaoSupport implements ShippinigDAO {

	@Override
	public Shippinig insertShippinig(Shippinig shippinig) {
		this.getSqlMapClientTemplate().insert("Shippinig.insert", shippinig);
		return shippinig;
	}

	@Override
	public Shippinig updateShippinig(Shippinig shippinig) {
		this.getSqlMapClientTemplate().update("Shippinig.update", shippinig);
		return shippinig;
	}

	@Override
	public void deleteShippinigByID(Long id) {
		this.getSqlMapClientTemplate().delete("Shippinig.deleteByID", id);
	}

	@Override
	public Shippinig findShippinigByID(Long id) {
		return (Shippinig) this.getSqlMapClientTemplate().queryForObject("Shippinig.selectByID", id);
	}

}
