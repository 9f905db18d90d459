/*
 * Stores each testing comment twice through TestingCommentsDAO. One copy has direction 1 and is
 * filed under a hash of the commenter's user ID; the other has direction 0 and is filed under a
 * hash of the testing ID. Update picks the hash from the row's direction. Delete, single lookup,
 * paging and count all hash the testing ID, so they work on the direction-0 copies. Write errors
 * are logged and rethrown as CommunityException.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.comm.Util;
import com.drarolia.community.core.dao.TestingCommentsDAO;
import com.drarolia.community.core.entity.TestingComments;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.TestingCommentsService;

import java.util.List;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestingCommentsServiceImp implements TestingCommentsService {
	private static final Log logger = LogFactory.getLog(TestingCommentsServiceImp.class);
	
	 
	
	/** 数据访问层 **/
	  
	private TestingCommentsDAO testingCommentsDAO;

	/**
	 * 获取数据访问层
	 *  
	 * @return
	 */
	public TestingCommentsDAO getTestingCommentsDAO() {
		return testingCommentsDAO;
	}

	/**
	 * 设置数据访问层
	 *  
	 * @param testingCommentsDAO
	 */
	public void setTestingCommentsDAO(TestingCommentsDAO testingCommentsDAO) {
		this.testingCommentsDAO = testingCommentsDAO;
	}

	/**
	 * 新增
	 * @param testingComments
	 * @return
	 * @throws CommunityException
	 */
	public TestingComments createTestingComments(TestingComments testingComments) throws CommunityException {
		try {
			
			// 生成主键
			testingComments.setId(UUID.randomUUID().toString());
			testingComments.setTableHashID(Util.getHashNum(testingComments.getUserID(), 10));
			testingComments.setDirection(1);
			testingCommentsDAO.insertTestingComments(testingComments);
			
			// 生成主键
			testingComments.setId(UUID.randomUUID().toString());
			// Hashing the testing ID here is what lets the testingID-based finders below reach
			// this copy.
			testingComments.setTableHashID(Util.getHashNum(testingComments.getTestingID(), 10));
			testingComments.setDirection(0);
			testingCommentsDAO.insertTestingComments(testingComments);
			
			return testingComments;
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
		
	}
	
	public TestingComments updateTestingComments(TestingComments testingComments) throws CommunityException {
		try{

			// Any direction other than 1 is treated as the testing-keyed copy. Only the row passed
			// in is updated; its twin is left as it is.
			if(testingComments.getDirection() == 1)
				testingComments.setTableHashID(Util.getHashNum(testingComments.getUserID(), 10));
			else
				testingComments.setTableHashID(Util.getHashNum(testingComments.getTestingID(), 10));
			return testingCommentsDAO.updateTestingComments(testingComments);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	public void removeTestingCommentsByIDTestingID(String ID, String testingID) throws CommunityException {
		try{
			// Removes only the row stored under the testing hash; the user-keyed copy remains.
			testingCommentsDAO.deleteTestingCommentsByID(Util.getHashNum(testingID, 10), ID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public TestingComments findTestingCommentsByIDTestingID(String ID,
			String testingID) {
		return testingCommentsDAO.findTestingCommentsByID(Util.getHashNum(testingID, 10), ID);
	}

	@Override
	public List<TestingComments> findTestingCommentsByTestingIDPage(
			String testingID, String sortField, String sortType, Integer pageNow,
			Integer pageSize) {
		// Both the hash and the raw testingID go to the DAO.
		return testingCommentsDAO.findTestingCommentsByTestingIDPage(Util.getHashNum(testingID, 10), testingID, sortField, sortType, pageNow, pageSize);
	}

	@Override
	public Integer findTestingCommentsByTestingIDCount(String testingID) {
		return testingCommentsDAO.findTestingCommentsByTestingIDCount(Util.getHashNum(testingID, 10), testingID);
	}

}
