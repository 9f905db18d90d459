/*
 * Serves marketing staff records by forwarding each call to the injected AdvUserInfoDAO. Create,
 * update and remove log any DAO exception and rethrow it as CommunityException. The finders and
 * counts return DAO results unchanged and let exceptions through. The service offers two counts:
 * one filtered by aid, market and brand, and one that takes only aid.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.AdvUserInfoDAO;
import com.drarolia.community.core.entity.AdvUserInfo;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.AdvUserInfoService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百科市场人员信息 Service 服务实现。
 */
public class AdvUserInfoServiceImp implements AdvUserInfoService{

	private static final Log logger = LogFactory.getLog(AdvUserInfoServiceImp.class);
	
	// 百科市场人员信息 Dao
	private AdvUserInfoDAO advUserInfoDAO;

	public AdvUserInfoDAO getAdvUserInfoDAO() {
		return advUserInfoDAO;
	}

	public void setAdvUserInfoDAO(AdvUserInfoDAO advUserInfoDAO) {
		this.advUserInfoDAO = advUserInfoDAO;
	}

	@Override
	public AdvUserInfo createAdvUserInfo(AdvUserInfo advUserInfo)throws CommunityException {
		try {
			// The returned object comes from the DAO's insert, so use it rather than the argument.
			return this.getAdvUserInfoDAO().insertAdvUserInfo(advUserInfo);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public AdvUserInfo updateAdvUserInfo(AdvUserInfo advUserInfo)throws CommunityException {
		try {
			return this.getAdvUserInfoDAO().updateAdvUserInfo(advUserInfo);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public List<AdvUserInfo> findAllAdvUserInfo(Long aid, Long iMarketID,Long brandid, String userName,String orderBy, Integer offset, Integer pageSize) {
		// All filters, ordering and paging are applied by the DAO; this layer adds no defaults for
		// null arguments.
		return this.getAdvUserInfoDAO().findAllAdvUserInfo(aid, iMarketID,brandid, userName, orderBy, offset, pageSize);
	}

	@Override
	public Integer findCountByCondition(Long aid, Long iMarketID,Long brandid) {
		// This count narrows by aid, market and brand together, to match the filters of
		// findAllAdvUserInfo apart from userName.
		return this.getAdvUserInfoDAO().findCountByCondition(aid, iMarketID,brandid);
	}

	@Override
	public Integer findcount(Long aid) {
		// The interface name findcount maps to the DAO's findAdvUserInfoCount, which receives only
		// aid.
		return this.getAdvUserInfoDAO().findAdvUserInfoCount(aid);
	}

	@Override
	public void removeAdvUserInfoeByID(Long id) throws CommunityException {
		try {
			// A delete failure is logged and wrapped, so callers handle only CommunityException.
			this.getAdvUserInfoDAO().deleteAdvUserInfoByID(id);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public AdvUserInfo findByAid(Long aid) {
		// Lookup by aid returns the DAO's single result directly, including null if the DAO yields
		// none.
		return this.getAdvUserInfoDAO().findByAid(aid);
	}
}
