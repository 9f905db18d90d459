/*
 * Runs the AdvUserInfo mapped statements for inserts, updates, deletes and lookups. The paged
 * query and findCountByCondition send the same three filter keys: aid, sdate and edate.
 * findCountByCondition returns the raw result, which can be null. findAdvUserInfoCount turns null
 * into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.AdvUserInfoDAO;
import com.drarolia.community.core.entity.AdvUserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

/**
 * @description：广告用户访问量统计
 */
public class AdvUserInfoIbatisDAO extends SqlMapClientDaoSupport implements AdvUserInfoDAO {

	@Override
	public AdvUserInfo insertAdvUserInfo(AdvUserInfo advUserInfo) {
		this.getSqlMapClientTemplate().insert("AdvUserInfo.insert", advUserInfo);
		// The same object is returned after the insert.
		return advUserInfo;
	}

	@Override
	public AdvUserInfo updateAdvUserInfo(AdvUserInfo advUserInfo) {
		this.getSqlMapClientTemplate().update("AdvUserInfo.update", advUserInfo);
		return advUserInfo;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<AdvUserInfo> findAllAdvUserInfo(Long userId,Long sdate,Long edate,String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String,Object> params = new HashMap<String,Object>();
		// The userId argument is stored under the key aid. sdate and edate are Longs passed
		// through without any conversion.
		params.put("aid", userId);
		params.put("sdate",sdate);
		params.put("edate",edate);
		params.put("orderBy", orderBy);
		params.put("ascOrDesc", ascOrDesc);
		params.put("offset",offset);
		params.put("limit", limit);
		return this.getSqlMapClientTemplate().queryForList("AdvUserInfo.selectsAll", params);
	}

	@Override
	public Integer findCountByCondition(Long userId, Long sdate, Long edate) {
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("aid", userId);
		params.put("sdate",sdate);
		params.put("edate",edate);
		Integer ailcount = (Integer)this.getSqlMapClientTemplate().queryForObject("AdvUserInfo.selectAllCountByCondition",params);
		// No null check is made here, so a missing count reaches the caller as null rather than 0.
		return ailcount;
	}
	@Override
	public Integer findAdvUserInfoCount(Long aid) {
		// The aid Long itself is the parameter object for this count.
		Integer ailcount = (Integer)this.getSqlMapClientTemplate().queryForObject("AdvUserInfo.selectAllCount",aid);
		return ailcount==null ? 0:ailcount;
	}

	@Override
	public void deleteAdvUserInfoByID(Long id) {
		// The id Long is the whole parameter object for the delete.
		this.getSqlMapClientTemplate().delete("AdvUserInfo.delete", id);
	}

	@Override
	public AdvUserInfo findByAid(Long aid) {
		// The result is null when no row has this aid, and queryForObject throws if several rows
		// match.
		AdvUserInfo userinfo = (AdvUserInfo)this.getSqlMapClientTemplate().queryForObject("AdvUserInfo.selectByAid", aid);
		return userinfo;
	}

}
