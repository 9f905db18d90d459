/*
 * Plain service over TestingDAO in which each method passes its arguments unchanged to the
 * matching DAO call, with no hashing or duplication of rows. Create, update and remove log
 * failures and rethrow them as CommunityException. The finders return DAO results as they are.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.TestingDAO;
import com.drarolia.community.core.entity.Testing;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.TestingService;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TestingServiceImp implements TestingService {
	private static final Log logger = LogFactory.getLog(TestingServiceImp.class);
	
	
	 
	
	/** 数据访问层 **/
	
	private TestingDAO testingDAO;
	
	
	/**
	 * 获取数据访问层
	 * 
	 * @return
	 */
	public TestingDAO getTestingDAO() {
		return testingDAO;
	}
	
	/**
	 * 设置数据访问层
	 * 
	 * @param testingDAO
	 */
	public void setTestingDAO(TestingDAO testingDAO) {
		this.testingDAO = testingDAO;
	}
	
	/**
	 * 新增
	 * @param testing
	 * @return
	 * @throws CommunityException
	 */
	@Override
	public Testing createTesting(Testing testing) throws CommunityException {
		try {
			// Returns the DAO's insert result, not the argument.
			return testingDAO.insertTesting(testing); 
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		} 
		
	}
	
	@Override
	public Testing updateTesting(Testing testing) throws CommunityException {
		try{
			return testingDAO.updateTesting(testing);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public void removeTestingByID(String ID) throws CommunityException {
		try{
			testingDAO.deleteTestingByID(ID);
		} catch (Exception e) {
			logger.error(e);
			throw new CommunityException(e);
		}
	}

	@Override
	public Testing findTestingByID(String ID) {
		return testingDAO.findTestingByID(ID);
	}

	@Override
	public List<Testing> findTestingByUserID(Long userID, String sortField,
			String sortType, Integer pageNow, Integer pageSize) {
		// User ID, sort and page values go straight through; findTestingByUserIDCount supplies the
		// matching total.
		return testingDAO.findTestingByUserID(userID, sortField, sortType, pageNow, pageSize);
	}

	@Override
	public Integer findTestingByUserIDCount(Long userID) {
		return testingDAO.findTestingByUserIDCount(userID);
	}

}
