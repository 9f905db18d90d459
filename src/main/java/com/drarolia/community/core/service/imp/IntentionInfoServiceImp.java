/*
 * Reads and writes IntentionInfo records through IntentionInfoDAO. Each method that returns
 * records first attaches the matching Goods, fetched with GoodsDAO by the record's goodsID. Both
 * DAOs are injected by setter. Create and update pass straight through without logging or
 * wrapping, so DAO runtime exceptions reach the caller as thrown.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.GoodsDAO;
import com.drarolia.community.core.dao.IntentionInfoDAO;
import com.drarolia.community.core.entity.IntentionInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.IntentionInfoService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class IntentionInfoServiceImp implements IntentionInfoService {
	private static final Log logger = LogFactory.getLog(IntentionInfoServiceImp.class);

	private IntentionInfoDAO intentionInfoDAO;
	private GoodsDAO goodsDAO;

	public IntentionInfoDAO getIntentionInfoDAO() {
		return intentionInfoDAO;
	}

	public void setIntentionInfoDAO(IntentionInfoDAO intentionInfoDAO) {
		this.intentionInfoDAO = intentionInfoDAO;
	}

	public GoodsDAO getGoodsDAO() {
		return goodsDAO;
	}

	public void setGoodsDAO(GoodsDAO goodsDAO) {
		this.goodsDAO = goodsDAO;
	}

	@Override
	public IntentionInfo createIntentionInfo(IntentionInfo intentionInfo) throws CommunityException {
		return getIntentionInfoDAO().createIntentionInfo(intentionInfo);
	}

	@Override
	public IntentionInfo updateIntentionInfo(IntentionInfo intentionInfo) throws CommunityException {
		return getIntentionInfoDAO().updateIntentionInfo(intentionInfo);
	}

	@Override
	public IntentionInfo findIntentionInfoByID(Long id) {
		IntentionInfo intentionInfo = getIntentionInfoDAO().findIntentionInfoByID(id);
		intentionInfo.setGoods(getGoodsDAO().findGoodsByID(intentionInfo.getGoodsID()));
		return intentionInfo;
	}

	@Override
	public List<IntentionInfo> findIntentionInfoPageByCondition(String userID, String type,
			List<Integer> handleFlagList, String keyword, String orderBy, Integer start, Integer limit) {
		List<IntentionInfo> intentionInfoList = getIntentionInfoDAO().findIntentionInfoPageByCondition(userID, type,
				handleFlagList, keyword, orderBy, start, limit);
		// The result keeps the DAO's order and holds the same IntentionInfo objects, mutated in
		// place rather than copied. An empty page yields an empty list.
		List<IntentionInfo> res = new ArrayList<IntentionInfo>();
		for (int i = 0; i < intentionInfoList.size(); i++) {
			IntentionInfo intentionInfo = intentionInfoList.get(i);
			intentionInfo.setGoods(getGoodsDAO().findGoodsByID(intentionInfo.getGoodsID()));
			res.add(intentionInfo);
		}
		return res;
	}

	@Override
	public Integer findIntentionInfoCountByCondition(String userID, String type, List<Integer> handleFlagList,
			String keyword) {
		return getIntentionInfoDAO().findIntentionInfoCountByCondition(userID, type, handleFlagList, keyword);
	}
}
