/*
 * Stores and reads Active records through the Active mapped statements, using the
 * SqlMapClientTemplate that SqlMapClientDaoSupport provides once a SqlMapClient or template has
 * been injected. findAllActive returns one page, and findActiveCount returns the total, which is
 * usually used with it. The single-row lookups return null when nothing matches.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.ActiveDAO;
import com.drarolia.community.core.entity.Active;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class ActiveIbatisDAO extends SqlMapClientDaoSupport implements ActiveDAO {

	@SuppressWarnings("unchecked")
	@Override
	public List<Active> findAllActive(String orderBy,String ascOrDesc,Integer offset,Integer limit) {
		// The keys must match the property names that Active.selectsAll reads. A null argument is
		// still put into the map under its key.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset", offset);
		params.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("Active.selectsAll",params);
	}

	@Override
	public Integer findActiveCount() {
		Integer count = (Integer) this.getSqlMapClientTemplate().queryForObject("Active.selectAllCount");
		// A null count becomes 0, so callers can do arithmetic on it without a null check.
		return count==null ? 0 : count;
	}

	@Override
	public Active updateActive(Active active) {
		this.getSqlMapClientTemplate().update("Active.update", active);
		// The caller gets back the same instance it passed in, and the number of rows updated is
		// discarded.
		return active;
	}

	@Override
	public Active createActive(Active active) {
		this.getSqlMapClientTemplate().insert("Active.insert", active);
		return active;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Active> findByStatus() {
		// This call sends no parameter object, so the mapped statement alone decides which status
		// it filters on.
		List<Active> lstactive = this.getSqlMapClientTemplate().queryForList("Active.selectActiveByStatus");
		return lstactive;
	}

	@Override
	public Active findActiveByUserId(Long userId) {
		// queryForObject returns null when no row matches and throws when the statement yields
		// more than one row.
		Active active = (Active) this.getSqlMapClientTemplate().queryForObject("Active.selectActiveByUserId", userId);
		return active;
	}

	@Override
	public Active findActiveById(Integer id) {
		Active active = (Active) this.getSqlMapClientTemplate().queryForObject("Active.selectActiveById", id);
		return active;
	}

	@Override
	public Active findActiveByTelephone(String telephone) {
		Active active =(Active)this.getSqlMapClientTemplate().queryForObject("Active.selectActiveByTelephone", telephone);
		return active;
	}

}
