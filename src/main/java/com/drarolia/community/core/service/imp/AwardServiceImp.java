/*
 * Manages award and penalty notices through the injected AwardDAO. Create, update and remove log
 * any exception and rethrow it as CommunityException, while the lookup by ID returns the DAO
 * result directly. testArrayToJava takes objects received through PHPRPC, treats each as an
 * associative array and prints its keys.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.AwardDAO;
import com.drarolia.community.core.entity.Award;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.AwardService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.phprpc.util.AssocArray;

/**
 * 百科奖励（惩罚）公告 Service 服务实现。
 */
public class AwardServiceImp implements AwardService {

	private static final Log logger = LogFactory.getLog(AwardServiceImp.class);

	// 百科奖励（惩罚）公告 DAO
	private AwardDAO awardDAO;

	public AwardDAO getAwardDAO() {
		return awardDAO;
	}

	public void setAwardDAO(AwardDAO awardDAO) {
		this.awardDAO = awardDAO;
	}

	@Override
	public Award createAward(Award award) throws CommunityException {
		try {
			// The insert's return value is ignored, and the caller gets back the same object it
			// passed in.
			getAwardDAO().insertAward(award);
			return award;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Award updateAward(Award award) throws CommunityException {
		try {
			// Update, unlike create, returns whatever object the DAO gives back.
			return this.getAwardDAO().updateAward(award);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeAwardByID(Long awardID) throws CommunityException {
		try {
			this.getAwardDAO().deleteAwardByID(awardID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Award findAwardByID(Long awardID) {
		return this.getAwardDAO().selectAwardByID(awardID);
	}

	@Override
	public void testArrayToJava(Object[] objs) {
		for (int i = 0; i < objs.length; i++) {
			// Each element must be a PHPRPC AssocArray, or the cast throws ClassCastException;
			// keys print in the order toLinkedHashMap keeps.
			AssocArray array = (AssocArray)objs[i];
			for (Object key : array.toLinkedHashMap().keySet()) {
				String s = key.toString();
				System.out.println(s);
			}
		}
	}
}
