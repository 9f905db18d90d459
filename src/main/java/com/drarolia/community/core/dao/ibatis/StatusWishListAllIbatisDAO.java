/*
 * Inserts, deletes, counts and pages through StatusWishListAll rows using the StatusWishListAll
 * SQL map. All reads and the delete pass a caller-supplied tableHashID in a HashMap, and the two
 * page queries add the sort column, sort direction, offset and limit. The count takes only the
 * tableHashID and converts a null result to 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.StatusWishListAllDAO;
import com.drarolia.community.core.entity.StatusWishListAll;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class StatusWishListAllIbatisDAO extends SqlMapClientDaoSupport implements StatusWishListAllDAO {

	@Override
	public StatusWishListAll insertStatusWishListAll(StatusWishListAll statusWishListAll) {
		// The argument itself is returned after the insert.
		this.getSqlMapClientTemplate().insert("StatusWishListAll.insert",statusWishListAll);
		return statusWishListAll;
	}

	@Override
	public void deleteStatusWishListAllByIDUserID(Integer tableHashid,Long statusId, Long userId) {
		Map<String,Object> paraMap = new HashMap<String,Object>();
		paraMap.put("tableHashID", tableHashid);
		// The status ID is stored under "id" for the delete statement.
		paraMap.put("id", statusId);
		paraMap.put("userID", userId);
		this.getSqlMapClientTemplate().delete("StatusWishListAll.deleteByIDUserID",paraMap);
		
	}

	@Override
	public Integer selectStatusWishListAllsCountAll(Integer tableHashid) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		Integer occur = (Integer) this.getSqlMapClientTemplate().queryForObject("StatusWishListAll.selectCountAll",selParamMap);
		// A null from the count statement is reported as 0.
		return occur == null ? 0 : occur.intValue();
	}

	@Override
	public List<StatusWishListAll> findStatusWishListAllsAll(Integer tableHashid, String orderBy, String ascOrderBy,
			Integer offset, Integer limit) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		selParamMap.put("orderBy", orderBy);
		// The ascOrderBy argument is stored under "ascOrdesc"; only the map key, not the Java
		// parameter name, is seen by the page statement.
		selParamMap.put("ascOrdesc", ascOrderBy);
		selParamMap.put("offset", offset);
		selParamMap.put("limit", limit);
		List<StatusWishListAll> result = this.getSqlMapClientTemplate().queryForList("StatusWishListAll.selectsAllPage",selParamMap);
		return result;
	}

	@Override
	public List<StatusWishListAll> findStatusWishListAllsBeforeTime(Integer tableHashid, Long createTime,
			String orderBy, String ascOrderBy, Integer offset, Integer limit) {
		Map<String,Object> selParamMap = new HashMap<String,Object>();
		selParamMap.put("tableHashID", tableHashid);
		// createTime is the only filter added compared with findStatusWishListAllsAll; the
		// remaining keys are identical, so both page queries take the same sort and paging inputs.
		selParamMap.put("createTime", createTime);
		selParamMap.put("orderBy", orderBy);
		selParamMap.put("ascOrdesc", ascOrderBy);
		selParamMap.put("offset", offset);
		selParamMap.put("limit", limit);
		List<StatusWishListAll> result = this.getSqlMapClientTemplate().queryForList("StatusWishListAll.selectsByBeforeCreateTime",selParamMap);
		return result;
	}

}
