/*
 * Reads, flags and deletes friend messages through Spring's iBATIS support, one named statement in
 * the FriendMessage namespace per method. Arguments are packed into a fresh parameter map on each
 * call, always with a tableHashID, and most operations are also scoped by selfUserID, the user
 * whose mailbox is touched. Each paged query has a matching count method with the same filters
 * minus sorting and paging; those counts turn a missing result into 0. Three groups of reads
 * exist: single messages by dataFlag or keyword, per-peer statistics views, and collected views
 * split by user or brand messages. No state is kept between calls.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.FriendMessageDAO;
import com.drarolia.community.core.entity.FriendMessage;
import com.drarolia.community.core.vo.FriendMessageCollect;
import com.drarolia.community.core.vo.FriendMessageSimpleStatisticsVo;
import com.drarolia.community.core.vo.FriendMessageVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class FriendMessageIbatisDAO extends SqlMapClientDaoSupport implements FriendMessageDAO {
	
	/**
	 * Returns the argument itself, not a re-read row, so generated values appear only if the
	 * insert statement sets them on this object.
	 */
	public FriendMessage insertFriendMessage(FriendMessage friendMessage){
		getSqlMapClientTemplate().insert("FriendMessage.insert", friendMessage);
		return friendMessage;
	}
	
	public FriendMessage updateFriendMessage(FriendMessage friendMessage){
		getSqlMapClientTemplate().update("FriendMessage.update", friendMessage);
		return friendMessage;
	}
	
	/**
	 * Marks messages read for one pair of users, selfUserID and fromUserID, stamping them with the
	 * caller's updateTime; no clock is read here, so callers must pass the time themselves.
	 */
	public void updateFriendMessageIsRead(Integer tableHashID, Long selfUserID, Long fromUserID, Long updateTime) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		map.put("fromUserID", fromUserID);
		map.put("updateTime", updateTime);
		getSqlMapClientTemplate().update("FriendMessage.updateIsRead", map);
	}
	
	/**
	 * Batch form of the read marker: the whole list of message ids goes under one key for the
	 * statement to expand, and the same updateTime applies to every id.
	 */
	@SuppressWarnings("unchecked")
	public void updateFriendMessageIsReadBatch(Integer tableHashID,	
			Long selfUserID, List<String> friendMessageIds, Long updateTime) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		map.put("friendMessageIds", friendMessageIds);
		map.put("updateTime", updateTime);
		getSqlMapClientTemplate().update("FriendMessage.updateIsReadBatch", map);
	}
	
	/**
	 * Deletion is keyed by both id and selfUserID, so passing another user's selfUserID gives the
	 * statement a filter that does not match that user's rows.
	 */
	public void deleteFriendMessageByIDSelfUserID(Integer tableHashID, String id, Long selfUserID) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		map.put("selfUserID", selfUserID);
		getSqlMapClientTemplate().delete("FriendMessage.deleteByIDSelfUserID", map);
	}
	
	/**
	 * Deletes by a list of dataFlags for one selfUserID in a single statement call rather than one
	 * call per flag.
	 */
	@SuppressWarnings("unchecked")
	public void deleteFriendMessageBySelfUserIDDataFlagBatch(Integer tableHashID, Long selfUserID, List<String> dataFlags) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		map.put("dataFlags", dataFlags);
		getSqlMapClientTemplate().delete("FriendMessage.deleteBySelfUserIDDataFlagBatch", map);
	}
	
	/**
	 * Passes the id list, selfUserID and one dataFlag; these three keys are the whole filter the
	 * statement receives.
	 */
	@SuppressWarnings("unchecked")
	public void deleteFriendMessageByIDsSelfUserIDFriendUserIDBatch(Integer tableHashID, List<String> ids, Long selfUserID, String dataFlag) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("ids", ids);
		map.put("selfUserID", selfUserID);
		map.put("dataFlag", dataFlag);
		getSqlMapClientTemplate().delete("FriendMessage.deleteByIDsSelfUserIDFriendUserIDBatch", map);
	}
	
	/**
	 * Returns view objects rather than entities; sort and paging values go through unchanged, so
	 * null paging reaches the statement as null.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendMessageVo> findFriendMessageVoByDataFlagPage(Integer tableHashID, String dataFlag, String orderBy, String ascOrDesc, Integer offset,Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("dataFlag", dataFlag);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendMessage.selectsVoByDataFlagPage", map);
	}
	
	public Integer findFriendMessageVoByDataFlagCount(Integer tableHashID, String dataFlag) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("dataFlag", dataFlag);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendMessage.selectVoByDataFlagCount", map);
		// No result comes back as null and is turned into 0 before returning.
		return count == null ? 0 : count;
	}
	
	/**
	 * fmTableHashID is stored under the shared key "tableHashID", so the statement does not see
	 * the caller's parameter name.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendMessageSimpleStatisticsVo> findFriendMessageSimpleStatisticsVoPage(Integer fmTableHashID, 
			Long selfUserID, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", fmTableHashID);
		map.put("selfUserID", selfUserID);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendMessage.selectsSimpleStatisticsPage", map);
	}
	
	public Integer findFriendMessageSimpleStatisticsVoCount(Integer tableHashID, Long selfUserID) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendMessage.selectSimpleStatisticsCount", map);
		return count == null ? 0 : count;
	}
	
	@SuppressWarnings("unchecked")
	public List<FriendMessageSimpleStatisticsVo> findFriendMessageSimpleStatisticsVoByLinkStatusPage(Integer tableHashID, Long selfUserID, 
			Integer linkStatus, String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		map.put("linkStatus", linkStatus);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendMessage.selectsSimpleStatisticsByLinkStatusPage", map);
	}
	
	public Integer findFriendMessageSimpleStatisticsVoByLinkStatusCount(Integer tableHashID, Long selfUserID, Integer linkStatus) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		map.put("linkStatus", linkStatus);
		// The statement id must match the SQL map id character for character, spelling included;
		// renaming it on one side alone makes the lookup fail at run time.
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendMessage.selectSimpleStatisticsByLinkStatusCouont", map);
		return count == null ? 0 : count;
	}
	
	/**
	 * Same filter as the view query above but maps rows to FriendMessage entities instead of
	 * FriendMessageVo.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendMessage> findFriendMessageByDataFlagPage(Integer fmTableHashID, String dataFlag,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", fmTableHashID);
		map.put("dataFlag", dataFlag);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendMessage.selectsByDataFlagPage", map);
	}
	
	public Integer findFriendMessageByDataFlagCount(Integer tableHashID, String dataFlag) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("dataFlag", dataFlag);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendMessage.selectByDataFlagCount", map);
		return count == null ? 0 : count;
	}
	
	/**
	 * Unlike the other paged queries, no sort column or direction is passed, so ordering is left
	 * entirely to the statement.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendMessageCollect> findFriendMessageCollectAllPage(Integer fmTableHashID, Long selfUserID, Integer offset,Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", fmTableHashID);
		map.put("selfUserID", selfUserID);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendMessage.selectsCollectAllPage", map);
	}

	public Integer findFriendMessageCollectAllCount(Integer tableHashID, Long selfUserID) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendMessage.selectCollectAllCount", map);
		return count == null ? 0 : count;
	}
	
	/**
	 * userMsg and brandMsg are passed as given; the count method below takes the same pair, and
	 * both must use equal values for a total to match its pages.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendMessageCollect> findFriendMessageCollectUserOrBrandPage(Integer fmTableHashID, Long selfUserID, 
			Integer userMsg, Integer brandMsg, Integer offset,Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", fmTableHashID);
		map.put("selfUserID", selfUserID);
		map.put("userMsg", userMsg);
		map.put("brandMsg", brandMsg);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendMessage.selectsCollectUserOrBrandPage", map);
	}

	public Integer findFriendMessageCollectUserOrBrandCount(Integer tableHashID, Long selfUserID, Integer userMsg, Integer brandMsg) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		map.put("userMsg", userMsg);
		map.put("brandMsg", brandMsg);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendMessage.selectCollectUserOrBrandCount", map);
		return count == null ? 0 : count;
	}
	
	/**
	 * Returns null when nothing matches; iBATIS raises an error if more than one row comes back.
	 */
	public FriendMessage findFriendMessageOneByDataFlag(Integer tableHashID, String dataFlag) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("dataFlag", dataFlag);
		return (FriendMessage)getSqlMapClientTemplate().queryForObject("FriendMessage.selectOneByDataFlag",map);
	}
	
	/**
	 * The search key goes in as given with no trimming or escaping here, and the count method
	 * takes the same key so totals match the pages.
	 */
	@SuppressWarnings("unchecked")
	public List<FriendMessage> findFriendMessageByKeywordsPage(Integer fmTableHashID,Long selfUserID, String key,
			String orderBy, String ascOrDesc, Integer offset, Integer limit) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", fmTableHashID);
		map.put("selfUserID", selfUserID);
		map.put("key", key);
		map.put("orderBy", orderBy);
		map.put("ascOrDesc", ascOrDesc);
		map.put("offset", offset);
		map.put("limit", limit);
		return getSqlMapClientTemplate().queryForList("FriendMessage.selectsByKeywordsPage", map);
	}
	
	public Integer findFriendMessageByKeywordsCount(Integer tableHashID,Long selfUserID, String key) {
		Map<String, Object> map = new HashMap<String, Object>(); 
		map.put("tableHashID", tableHashID);
		map.put("selfUserID", selfUserID);
		map.put("key", key);
		Integer count = (Integer)getSqlMapClientTemplate().queryForObject("FriendMessage.selectByKeywordsCount", map);
		return count == null ? 0 : count;
	}
}
