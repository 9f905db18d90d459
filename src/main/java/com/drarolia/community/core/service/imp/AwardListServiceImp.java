/*
 * Stores award lists by forwarding to the injected AwardListDAO. Creating a single entry assigns
 * it a new random UUID string as its id before inserting. Single create, update and remove log DAO
 * failures and rethrow them as CommunityException. The lookup and the batch create let exceptions
 * through unchanged.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.AwardListDAO;
import com.drarolia.community.core.entity.AwardList;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.AwardListService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 百科奖励相关的名单 Service 服务实现。
 */
public class AwardListServiceImp implements AwardListService {

	private static final Log logger = LogFactory.getLog(AwardListServiceImp.class);

	// 百科奖励相关的名单 DAO
	private AwardListDAO awardListDAO;

	public AwardListDAO getAwardListDAO() {
		return awardListDAO;
	}

	public void setAwardListDAO(AwardListDAO awardListDAO) {
		this.awardListDAO = awardListDAO;
	}

	@Override
	public AwardList createAwardList(AwardList awardList) throws CommunityException {
		try {
			// Any id already set is overwritten, so each insert gets a fresh 36-character UUID
			// string without a database sequence.
			awardList.setId(UUID.randomUUID().toString());
			// The caller gets the DAO's return value from the insert.
			return this.getAwardListDAO().insertAwardList(awardList);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public AwardList updateAwardList(AwardList awardList) throws CommunityException {
		try {
			return this.getAwardListDAO().updateAwardList(awardList);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeAwardListByAwardID(String awardID) throws CommunityException {
		try {
			this.getAwardListDAO().deleteAwardListByAwardID(awardID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public AwardList findAwardListByAwardID(String awardID) {
		// Lookup is by awardID, the same key the remove uses, not by the generated id.
		return this.getAwardListDAO().selectAwardListByAwardID(awardID);
	}

	@Override
	public List<AwardList> createAwardList(List<AwardList> awardLists) throws CommunityException {
		// The input list itself is returned and the DAO's result is not read. No ids are assigned
		// here, and DAO exceptions are not wrapped, unlike the single-item create.
		this.getAwardListDAO().insertAwardList(awardLists);
		return awardLists;
	}
}
