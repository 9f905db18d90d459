/*
 * Reads and writes member promotion tasks through iBATIS statements in the "MemberPromotionTask"
 * namespace. Most calls carry a tableHashID beside their keys, but the two chapter-card lookups
 * compute it from the user ID instead of taking it as an argument. Queries come in page and count
 * pairs: each page method adds ordering and offset/limit to the filters its count method uses, and
 * each count turns a null result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.MemberPromotionTaskDAO;
import com.drarolia.community.core.entity.MemberPromotionTask;
import com.drarolia.community.core.vo.BaseQueryVo;
import com.drarolia.community.core.vo.MemberPromotionTaskQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberPromotionTaskIbatisDAO extends SqlMapClientDaoSupport implements MemberPromotionTaskDAO {

	/**
	 * Returns the argument itself; the insert's return value is not used.
	 */
	public MemberPromotionTask insertMemberPromotionTask(MemberPromotionTask memberPromotionTask) {
		getSqlMapClientTemplate().insert("MemberPromotionTask.insert", memberPromotionTask);
		return memberPromotionTask;
	}

	public MemberPromotionTask updateMemberPromotionTask(MemberPromotionTask memberPromotionTask) {
		getSqlMapClientTemplate().update("MemberPromotionTask.update", memberPromotionTask);
		return memberPromotionTask;
	}

	public MemberPromotionTask findMemberPromotionTaskByUserIDDirection(Integer tableHashID, Long userID, Long brandUserID, Integer direction) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("brandUserID", brandUserID);
		params.put("direction", direction);
		// queryForObject yields null when no row matches the four keys, so callers must handle a
		// missing task.
		return (MemberPromotionTask) getSqlMapClientTemplate().queryForObject("MemberPromotionTask.selectMemberPromotionTaskByUserIDDirection", params);
	}

	public void deleteMemberPromotionTaskByIDTableHashID(Integer tableHashID, String id) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		getSqlMapClientTemplate().delete("MemberPromotionTask.deleteByID", params);
	}
	
	/**
	 * Copies every filter field of the given task into the map, null fields included, and adds
	 * orderBy, ascOrDesc, offset and limit to select one page.
	 */
	public List<MemberPromotionTask> selectMemberPromotionTaskPageByConditions(MemberPromotionTask memberPromotionTask )
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", memberPromotionTask.getTableHashID());
		params.put("id", memberPromotionTask.getId());
		params.put("userID", memberPromotionTask.getUserID());
		params.put("brandUserID", memberPromotionTask.getBrandUserID());
		params.put("direction", memberPromotionTask.getDirection());
		params.put("promotionID", memberPromotionTask.getPromotionID());
		params.put("caseType", memberPromotionTask.getCaseType());
		params.put("status", memberPromotionTask.getStatus());
		params.put("award", memberPromotionTask.getAward());
		params.put("code", memberPromotionTask.getCode());
		params.put("orderBy", memberPromotionTask.getOrderBy());
		params.put("ascOrDesc", memberPromotionTask.getAscOrDesc());
		params.put("offset", memberPromotionTask.getOffset());
		params.put("limit", memberPromotionTask.getLimit());
		List<MemberPromotionTask> memberPromotionTaskPage = getSqlMapClientTemplate().queryForList("MemberPromotionTask.selectPageByConditions", params);
		return memberPromotionTaskPage;
	}
	
	/**
	 * Uses the same ten filter keys as the page query but no ordering or paging keys, so the count
	 * spans all matching rows rather than one page; a null result comes back as 0.
	 */
	public Integer 	selectMemberPromotionTaskCountByConditions(MemberPromotionTask memberPromotionTask) 
	{
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", memberPromotionTask.getTableHashID());
		params.put("id", memberPromotionTask.getId());
		params.put("userID", memberPromotionTask.getUserID());
		params.put("brandUserID", memberPromotionTask.getBrandUserID());
		params.put("direction", memberPromotionTask.getDirection());
		params.put("promotionID", memberPromotionTask.getPromotionID());
		params.put("caseType", memberPromotionTask.getCaseType());
		params.put("status", memberPromotionTask.getStatus());
		params.put("award", memberPromotionTask.getAward());
		params.put("code", memberPromotionTask.getCode());
		Integer memberPromotionTaskCount = (Integer) getSqlMapClientTemplate().queryForObject("MemberPromotionTask.selectCountByConditions", params);
		return memberPromotionTaskCount==null?0:memberPromotionTaskCount;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public MemberPromotionTask selectMemberPromotionTaskByIDUserIDBrandUserID(Integer tableHashID,String id, Long userID, Long brandUserID) {
		Map param = new HashMap<String, Object>();
		param.put("tableHashID", tableHashID);
		param.put("id", id);
		param.put("userID", userID);
		param.put("brandUserID", brandUserID);
		return (MemberPromotionTask) getSqlMapClientTemplate().queryForObject("MemberPromotionTask.selectByIDUserIDBrandUserID", param);
	}
	
	/**
	 * Adds promotionID and unID to the user, brand and direction keys used by
	 * findMemberPromotionTaskByUserIDDirection, and returns a single task or null.
	 */
	public MemberPromotionTask selectMemberPromotionTaskByConditions(Integer tableHashID,Long userID, Long brandUserID, Long promotionID,String unID,Integer direction) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("brandUserID", brandUserID);
		params.put("promotionID", promotionID);
		params.put("unID", unID);
		params.put("direction", direction);
		return (MemberPromotionTask) getSqlMapClientTemplate().queryForObject("MemberPromotionTask.selectByConditions", params);
	}

	public List findMemberPromoTaskEffect(MemberPromotionTaskQueryVo vo) {
		// The query object itself is the statement parameter, so its properties are read directly
		// and no map is built.
		return getSqlMapClientTemplate().queryForList("MemberPromotionTask.findMemberPromoTaskEffect", vo);
	}

	public List<MemberPromotionTask> selectUserMemberPromotionTaskByPromotionIDs(
			Integer tableHashID, Long userId, Long[] promotionIds) {
		Map map = new HashMap<String,Object>();
		map.put("tableHashID", tableHashID);
		map.put("userID", userId);
		map.put("promotionIds", promotionIds);
		// direction is fixed at 0 for this lookup, and promotionIds is bound as a raw array.
		map.put("direction", 0);
		return getSqlMapClientTemplate().queryForList("MemberPromotionTask.selectUserTaskByPromotionIDs", map);
	}

	public List statMemberPromotionTaskCompleteCircs(Long userId,
			Long brandUserId, Integer tableHashId, Integer caseType) {
		// now is the current time in epoch milliseconds, taken once per call and sent with the
		// filters.
		Long time = System.currentTimeMillis();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userID", userId);
		params.put("brandUserID", brandUserId);
		params.put("tableHashID", tableHashId);
		params.put("direction", caseType);
		params.put("now", time);
		List list = getSqlMapClientTemplate().queryForList("MemberPromotionTask.statCompleteCircs", params);
		return list;
	}
	
	
	public List<MemberPromotionTask> findMemberPromotionTaskByGroupPage(BaseQueryVo vo){
		// Adds now, paging and ordering entries to the map returned by vo.getParameters() rather
		// than building a new one; the ordering key here is spelled descOrAsc, unlike ascOrDesc in
		// selectMemberPromotionTaskPageByConditions.
		Map map = vo.getParameters();
		map.put("now", vo.getNow());
		map.put("offset", vo.getOffset());
		map.put("limit", vo.getLimit());
		map.put("orderBy", vo.getOrderBy());
		map.put("descOrAsc", vo.getDescOrAsc());
		
		List<MemberPromotionTask> list = getSqlMapClientTemplate().queryForList("MemberPromotionTask.selectMpTaskByGroupPage", map);
		return list;
	}
	
	public Integer findMemberPromotionTaskCountByGroupPage(BaseQueryVo vo){
		
		// Adds only now to the parameter map, leaving out paging and ordering so the count covers
		// every matching row; a null count becomes 0.
		Map map = vo.getParameters();
		map.put("now", vo.getNow());
		
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("MemberPromotionTask.selectMpTaskCountByGroupPage", map);
		return count==null?0:count;
	}
	

	public List<MemberPromotionTask> findMemberPromotionTaskDetailByGroupPage(
			BaseQueryVo vo) {
		// Any exception is printed and passed on to the caller, as in the sibling count
		// method.
		try{
			// Binds the same entries as findMemberPromotionTaskByGroupPage but runs the detail
			// statement.
			Map map = vo.getParameters();
			map.put("now", vo.getNow());
			map.put("offset", vo.getOffset());
			map.put("limit", vo.getLimit());
			map.put("orderBy", vo.getOrderBy());
			map.put("descOrAsc", vo.getDescOrAsc());
		
			List<MemberPromotionTask> list = getSqlMapClientTemplate().queryForList("MemberPromotionTask.selectMptaskDetailByGroupPage", map);
			return list;
		}catch(RuntimeException e){
			e.printStackTrace();
			throw e;
		}
	}
	public Integer findMemberPromotionTaskDetailCountByGroupPage(
			BaseQueryVo vo) {
		// Count partner of the detail page query: only now is added, and a null count becomes 0.
		Map map = vo.getParameters();
		map.put("now", vo.getNow());
		
		Integer count = (Integer) getSqlMapClientTemplate().queryForObject("MemberPromotionTask.selectMptaskDetailCountByGroupPage", map);
		return count==null?0:count;
	}

	public List statMemberPromotionTaskCompleteCircsDetail(BaseQueryVo vo) {
		// Passes the vo's parameters unchanged; unlike the group-page queries, no now value is
		// added.
		Map params = vo.getParameters();
		List list = getSqlMapClientTemplate().queryForList("MemberPromotionTask.mpTaskDetailstatCompleteCircs", params);
		return list;
	}

	/**
	 * 根据用户id、门店id，获取可用于所有类目的统一返现卡
	 */
	@SuppressWarnings("unchecked")
	public List<MemberPromotionTask> selectChapterCardOnShopByUserId4AnyGoods(
			long userId, long brandUserId, List<Long> shopIds, long time) {
		// tableHashID comes from Util.getHashNum(userId, 200) instead of a caller argument, and
		// the keys are userId and brandUserId rather than the userID and brandUserID used by the
		// other statements; time is supplied by the caller, not taken from the clock.
		Map paramMap = new HashMap();
		paramMap.put("userId", userId);
		paramMap.put("brandUserId", brandUserId);
		paramMap.put("shopIds", shopIds);
		paramMap.put("time", time);
		paramMap.put("tableHashID",Util.getHashNum(userId, 200));
		return getSqlMapClientTemplate().queryForList("MemberPromotionTask.selectChapterCardOnShopByUserId4AnyGoods", paramMap);
	}

	/**
	 * 根据用户id、类目id、门店id，获取可用于指定类目的返现卡
	 */
	@SuppressWarnings("unchecked")
	public List<MemberPromotionTask> selectChapterCardOnShopByUserIdAndGoodsId(
			long userId, long brandUserId, int goodsId, List<Long> shopIds,
			long time) {
		// Same parameters as the any-goods lookup plus goodsId, with the table hash derived from
		// userId in the same way.
		Map paramMap = new HashMap();
		paramMap.put("userId", userId);
		paramMap.put("brandUserId", brandUserId);
		paramMap.put("goodsId", goodsId);
		paramMap.put("shopIds", shopIds);
		paramMap.put("time", time);
		paramMap.put("tableHashID",Util.getHashNum(userId, 200));
		return getSqlMapClientTemplate().queryForList("MemberPromotionTask.selectChapterCardOnShopByUserIdAndGoodsId", paramMap);
	}				
}
