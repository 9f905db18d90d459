/*
 * Reads and writes StatusRt rows through named statements in the StatusRt SQL map, using the
 * SqlMapClientTemplate that SqlMapClientDaoSupport exposes once a SqlMapClient has been injected.
 * Every method except insert packs its arguments into a fresh HashMap that always carries the
 * caller's tableHashID, and the map keys must match the property names the mapped statements read.
 * Count lookups turn a null result into 0, while list lookups return whatever list iBatis builds.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusRtDAO;
import com.drarolia.community.core.entity.StatusRt;
import com.drarolia.community.core.vo.StatusRtVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusRtIbatisDAO extends SqlMapClientDaoSupport implements StatusRtDAO {

	@Override
	public StatusRt insertStatusRt(StatusRt statusRt) {
		// The insert result is discarded and the same argument object is returned, not a row
		// re-read from the database.
		this.getSqlMapClientTemplate().insert("StatusRt.insert",statusRt);
		return statusRt;
	}

	@Override
	public void deleteStatusRtByIDUserID(Integer tableHashid,Long statusId, Long userId) {
		Map<String,Object> paraMap = new HashMap<String,Object>();
		paraMap.put("tableHashID", tableHashid);
		// The status ID is stored under "id" here, whereas the find methods use "statusID"; each
		// key must match what its own statement reads.
		paraMap.put("id", statusId);
		paraMap.put("userID", userId);
		this.getSqlMapClientTemplate().delete("StatusRt.deleteByIDUserID",paraMap);
	}

	@Override
	public Integer findStatusRtsCountByStatusID(Integer tableHashid,Long statusID) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("statusID", statusID);
		Integer occur = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusRt.selectsCountByStatusID",selParamMap);
		// A null from the count statement becomes 0, so callers never receive null from this
		// method.
		return occur == null ? 0 : occur.intValue();
	}

	@Override
	public List<StatusRt> findStatusRtsByStatusID(Integer tableHashid,Long statusID) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("statusID", statusID);
		List<StatusRt> result = this.getSqlMapClientTemplate().queryForList("StatusRt.selectsByStatusID",selParamMap);
		return result;
	}

	@Override
	public List<StatusRt> findStatusRtsByStatusIDPage(Integer tableHashid,Long statusID, String orderBy, String ascOrdesc,
			Integer offset, Integer limit) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("statusID", statusID);
		// The sort column and direction are passed as plain strings, and the direction key is
		// spelled "ascOrdesc", the name the page statement reads.
		selParamMap.put("orderBy", orderBy);
		selParamMap.put("ascOrdesc", ascOrdesc);
		selParamMap.put("offset", offset);
		selParamMap.put("limit", limit);
		List<StatusRt> result = this.getSqlMapClientTemplate().queryForList("StatusRt.selectsByStatusIDPage",selParamMap);
		return result;
	}

	@Override
	public void deleteStatusRtByUserIDPubStatusID(Integer tableHashid,Long userId, Long userPubStatusId) {
		Map<String,Object> paraMap = new HashMap<String,Object>();
		paraMap.put("tableHashID", tableHashid);
		// This delete selects rows by user and published status ID under "userPubStatusID" rather
		// than by the row's own ID.
		paraMap.put("userPubStatusID", userPubStatusId);
		paraMap.put("userID", userId);
		this.getSqlMapClientTemplate().delete("StatusRt.deleteByUserIDPubStatusID",paraMap);		
	}

	@Override
	public List<StatusRtVo> findStatusRtVosByTableHashID(Integer tableHashid) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		// The result is typed as StatusRtVo rather than the entity, so the statement's result map
		// decides which view fields are filled.
		List<StatusRtVo> result = this.getSqlMapClientTemplate().queryForList("StatusRt.selectStatusRtVosByTableHashID",selParamMap);
		return result;
	}
}
