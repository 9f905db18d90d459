/*
 * Saves each rating of a testing as two rows through TestingRatingDAO. One row is keyed by a hash
 * of the rater's user ID with direction 1, and the other by a hash of the testing ID with
 * direction 0. The testingID-based remove, find, page and count methods all hash the testing ID,
 * so they act on the direction-0 rows. Failed writes are logged and rethrown as
 * CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.TestingRatingDAO;
import com.drarolia.community.core.entity.TestingRating;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.TestingRatingService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestingRatingServiceImp implements TestingRatingService {
	private static final Log logger = LogFactory.getLog(TestingRatingServiceImp.class);
	
	 
	
	/** 数据访问层 **/
	  
	private TestingRatingDAO testingRatingDAO;

	/**
	 * 获取数据访问层
	 *  
	 * @return
	 */
	public TestingRatingDAO getTestingRatingDAO() {
		return testingRatingDAO;
	}

	/**
	 * 设置数据访问层
	 *  
	 * @param testingRatingDAO
	 */
	public void setTestingRatingDAO(TestingRatingDAO testingRatingDAO) {
		this.testingRatingDAO = testingRatingDAO;
	}

	/**
	 * 新增
	 * @param testingRating
	 * @return
	 * @throws CommunityException
	 */
	public TestingRating createTestingRating(TestingRating testingRating) throws CommunityException {
		try {
			// 生成主键
			testingRating.setId(UUID.randomUUID().toString());
			testingRating.setTableHashID(Util.getHashNum(testingRating.getUserID(), 10));
			testingRating.setDirection(1);
			testingRatingDAO.insertTestingRating(testingRating);
			
			// 生成主键
			testingRating.setId(UUID.randomUUID().toString());
			testingRating.setTableHashID(Util.getHashNum(testingRating.getTestingID(), 10));
			testingRating.setDirection(0);
			testingRatingDAO.insertTestingRating(testingRating);
			
			return testingRating;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}  
		
	}
	
	public TestingRating updateTestingRating(TestingRating testingRating) throws CommunityException {
		try{
			// Recomputes the hash from the direction so the update reaches the table the row was
			// written to. Direction 1 uses userID and any other value uses testingID. Only this
			// one row changes.
			if(testingRating.getDirection() == 1)
				testingRating.setTableHashID(Util.getHashNum(testingRating.getUserID(), 10));
			else
				testingRating.setTableHashID(Util.getHashNum(testingRating.getTestingID(), 10));
			return testingRatingDAO.updateTestingRating(testingRating);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeTestingRatingByIDTestingID(String ID, String testingID) throws CommunityException {
		try{
			// Deletes only the row under the testing hash; the user-keyed copy stays.
			testingRatingDAO.deleteTestingRatingByID(Util.getHashNum(testingID, 10), ID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public TestingRating findTestingRatingByIDTestingID(String ID,
			String testingID) {
		return testingRatingDAO.findTestingRatingByID(Util.getHashNum(testingID, 10), ID);
	}

	@Override
	public List<TestingRating> findTestingRatingByTestingIDPage(
			String testingID, String sortField, String sortType, Integer pageNow,
			Integer pageSize) {
		// Page results come from the testing-keyed rows, and the count method below uses the same
		// hash, so the totals match the pages.
		return testingRatingDAO.findTestingRatingByTestingIDPage(Util.getHashNum(testingID, 10), testingID, sortField, sortType, pageNow, pageSize);
	}

	@Override
	public Integer findTestingRatingByTestingIDCount(String testingID) {
		return testingRatingDAO.findTestingRatingByTestingIDCount(Util.getHashNum(testingID, 10), testingID);
	}

}
