/*
 * Creates, updates and searches IntentionInfo records through statements in the IntentionInfo
 * namespace. The paged search and the count put the same four filters under identical map keys, so
 * a caller can fetch one page and the total for the same filter. A change to a key in one of them
 * has to be matched in the other, and in the mapping, or the two will disagree.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.IntentionInfoDAO;
import com.drarolia.community.core.entity.IntentionInfo;
import com.drarolia.community.core.exception.CommunityException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IntentionInfoIbatisDAO extends SqlMapClientDaoSupport implements IntentionInfoDAO {

	@Override
	public IntentionInfo createIntentionInfo(IntentionInfo paramIntentionInfo)
			throws CommunityException {
		this.getSqlMapClientTemplate().insert("IntentionInfo.insert", paramIntentionInfo);
		return paramIntentionInfo;
	}

	@Override
	public IntentionInfo updateIntentionInfo(IntentionInfo paramIntentionInfo)
			throws CommunityException {
		this.getSqlMapClientTemplate().update("IntentionInfo.update", paramIntentionInfo);
		return paramIntentionInfo;
	}

	@Override
	public IntentionInfo findIntentionInfoByID(Long paramID) {
		// The ID is passed directly as the statement parameter rather than wrapped in a map.
		return (IntentionInfo) this.getSqlMapClientTemplate().queryForObject("IntentionInfo.selectIntentionInfoByID", paramID);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<IntentionInfo> findIntentionInfoPageByCondition(String paramString1,
			String paramString2, List<Integer> paramArrayOfInteger, String paramString3,
			String paramString4, Integer paramInteger1, Integer paramInteger2) {
		Map map = new HashMap();
		map.put("consigneeName", paramString1);
		map.put("telephone", paramString2);
		// The status list is stored under the key statuss, which the mapping must use exactly as
		// spelled.
		map.put("statuss", paramArrayOfInteger);
		map.put("goodsName", paramString3);
		map.put("ascOrDesc", paramString4);
		// offset and limit pick the page: offset 20 with limit 10 asks for rows 21 to 30 of the
		// ordered result, and ascOrDesc is passed through from the caller.
		map.put("offset", paramInteger1);
		map.put("limit", paramInteger2);
		return (List<IntentionInfo>) this.getSqlMapClientTemplate().queryForList("IntentionInfo.selectIntentionInfoByConditionsPage", map);
	}

	@Override
	public Integer findIntentionInfoCountByCondition(String paramString1, String paramString2,
			List<Integer> paramArrayOfInteger, String paramString3) {
			Map map = new HashMap();
			map.put("consigneeName", paramString1);
			map.put("telephone", paramString2);
			map.put("statuss", paramArrayOfInteger);
			map.put("goodsName", paramString3);
			Integer integer = (Integer) this.getSqlMapClientTemplate().queryForObject("IntentionInfo.selectIntentionInfoByConditionsCount", map);

			// A null result from the count statement becomes 0, so callers get a number even when
			// no row comes back.
			return integer == null ? 0 : integer.intValue();
	}

}
