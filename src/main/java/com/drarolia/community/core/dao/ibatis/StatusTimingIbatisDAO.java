/*
 * Stores and queries StatusTiming records through the StatusTiming SQL map, using two parameter
 * styles: single IDs and the job time are wrapped in small maps, while the count and page queries
 * take a StatusTimingQueryVo directly as the parameter object. Both of those query methods require
 * a user ID and throw before touching the database when it is absent. Create and update hand back
 * the object they were given.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusTimingDAO;
import com.drarolia.community.core.entity.StatusTiming;
import com.drarolia.community.core.vo.StatusTimingQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusTimingIbatisDAO extends SqlMapClientDaoSupport implements StatusTimingDAO {
	@Override
	public void deleteStatusTimingByID(Long id) {
		Map<String, Object> paraMap = new HashMap<String, Object>();
		paraMap.put("id", id);
		this.getSqlMapClientTemplate().delete("StatusTiming.deleteByID", paraMap);
	}

	@Override
	public Integer findStatusTimingByCount(StatusTimingQueryVo statusTiming) {
		// A null query object and a null userId both end in IllegalArgumentException, so the count
		// statement never runs without a user filter.
		if(statusTiming != null && statusTiming.getUserId() != null){
		Integer num = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusTiming.findStatusTimingByCount",
						statusTiming);
		// A null count is reported as 0.
		return num == null ? 0 : num.intValue();
		}
		else {throw new IllegalArgumentException("parameter 'userId' can't null");}
	}

	@Override
	public StatusTiming findStatusTimingByID(Long id) {
		Map<String, Object> paraMap = new HashMap<String, Object>();
		paraMap.put("id", id);
		StatusTiming timing = (StatusTiming) this.getSqlMapClientTemplate()
				.queryForObject("StatusTiming.findStatusTimingByID", paraMap);
		return timing;
	}

	@Override
	public List<StatusTiming> findStatusTimingByPage(StatusTimingQueryVo statusTiming) {
		// Same guard as the count query, so a page and its total are rejected under the same
		// condition.
		if(statusTiming != null && statusTiming.getUserId() != null){
			List<StatusTiming> result = this.getSqlMapClientTemplate().queryForList(
					"StatusTiming.findStatusTimingByPage", statusTiming);
			return result;
		}
		else {throw new IllegalArgumentException("parameter 'userId' can't null");}
	}

	@Override
	public StatusTiming createStatus(StatusTiming data) {
		this.getSqlMapClientTemplate().insert("StatusTiming.insertStatus",data);
		return data;
	}

	@Override
	public StatusTiming updateStatus(StatusTiming data) {
		// The row count returned by update() is ignored; the argument comes back even when no row
		// matched.
		this.getSqlMapClientTemplate().update("StatusTiming.updateStatus",data);
		return data;		
	}

	@Override
	public List<StatusTiming> findStatusTiming4Job(Long nowtime) {
		Map<String, Object> paraMap = new HashMap<String, Object>();
		// The caller's current time is sent under the key "startTime", which is the name the job
		// statement reads.
		paraMap.put("startTime", nowtime);
		List<StatusTiming> result = this.getSqlMapClientTemplate().queryForList("StatusTiming.findStatusTiming4Job",
				paraMap);
		return result;
	}

	

}
