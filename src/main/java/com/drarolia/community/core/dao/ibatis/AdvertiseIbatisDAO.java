/*
 * Manages Advertise rows through the Advertise mapped statements. Besides plain insert and update,
 * the whole object is also passed to separate statements for updateStatus and updateClickCount.
 * The lookups take an aid or a pri value and return one row or null. findShow returns the adverts
 * that match a type and status pair.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.AdvertiseDAO;
import com.drarolia.community.core.entity.Advertise;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * @description：广告发布
 */
public class AdvertiseIbatisDAO extends SqlMapClientDaoSupport implements AdvertiseDAO {

	@Override
	public Advertise createAdvertise(Advertise advertise) {
		this.getSqlMapClientTemplate().insert("Advertise.insert", advertise);
		// The same instance is returned after the insert.
		return advertise;
	}

	@Override
	public Advertise updateAdvertise(Advertise advertise) {
		this.getSqlMapClientTemplate().update("Advertise.update", advertise);
		return advertise;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Advertise> findAllAdvertise(String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset",offset);
		params.put("limit", limit);
		// Sort and paging values pass through unchanged.
		return this.getSqlMapClientTemplate().queryForList("Advertise.selectsAll", params);
	}

	@Override
	public Integer findAdvertiseCount() {
		Integer ailcount = (Integer)this.getSqlMapClientTemplate().queryForObject("Advertise.selectAllCount");
		// A null count becomes 0.
		return ailcount==null ? 0:ailcount;
	}

	@Override
	public void removeAdvertiseByAID(Long aid) {
		// The aid Long alone is the parameter object for the delete.
		this.getSqlMapClientTemplate().delete("Advertise.deleteByAID", aid);
	}

	@Override
	public Advertise findAdvertiseByAID(Long aid) {
		Advertise advertise  = (Advertise)this.getSqlMapClientTemplate().queryForObject("Advertise.findByAid", aid);
		return advertise;
	}

	@Override
	public Integer findClickCount() {
		// A null click total becomes 0.
		Integer ailcount = (Integer)this.getSqlMapClientTemplate().queryForObject("Advertise.findClickCount");
		return ailcount==null ? 0:ailcount;
	}

	@Override
	public Advertise findPri(Integer pri) {
		// The result is null when no advert has this pri, and queryForObject throws if more than
		// one row matches.
		Advertise advertise  = (Advertise)this.getSqlMapClientTemplate().queryForObject("Advertise.findByPri", pri);
		return advertise;
	}

	@Override
	public Integer findMaxAid() {
		Integer maxAid  = (Integer)this.getSqlMapClientTemplate().queryForObject("Advertise.findMaxAid");
		// Both branches return maxAid, so the caller gets null when the query yields no value.
		return maxAid==null ? null:maxAid;
	}

	@Override
	public Advertise updateStatus(Advertise advertise) {
		// Uses Advertise.updateStatus rather than Advertise.update, with the same object as its
		// parameter, and returns that object.
		this.getSqlMapClientTemplate().update("Advertise.updateStatus",advertise);
		return advertise;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Advertise> findShow(Integer type, Integer status) {
		// type and status go into the map as given. There is no paging, so every matching row is
		// returned.
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("type", type);
		params.put("status", status);
		
		List<Advertise> lstadv= this.getSqlMapClientTemplate().queryForList("Advertise.selectShow", params);
		return lstadv;
	}

	@Override
	public Advertise updateClickCount(Advertise advertise) {
		// Advertise.updateClickCount gets the whole object, and that object is returned unchanged.
		this.getSqlMapClientTemplate().update("Advertise.updateClickCount", advertise);
		return advertise;
	}
}
