/*
 * Forwards user API record operations to the injected UserAPIDAO with no checks or changes of its
 * own, so the DAO must be set before any call.
 */
package com.drarolia.community.core.service.imp;

import com.drarolia.community.core.dao.UserAPIDAO;
import com.drarolia.community.core.entity.UserAPI;
import com.drarolia.community.core.exception.CommunityException;
import com.drarolia.community.core.service.UserAPIService;
import com.drarolia.community.core.vo.UserAPIQueryVO;

import java.util.List;

public class UserAPIServiceImp implements UserAPIService {

	private UserAPIDAO userAPIDAO;
	

	public UserAPIDAO getUserAPIDAO() {
		return userAPIDAO;
	}

	public void setUserAPIDAO(UserAPIDAO userAPIDAO) {
		this.userAPIDAO = userAPIDAO;
	}
	@Override
	public UserAPI createUserAPI(UserAPI api) throws CommunityException {
		// Returns the object the DAO gives back from the insert rather than the argument, so any
		// values the DAO fills in reach the caller; updateUserAPI does the same.
		api = this.getUserAPIDAO().insertUserAPI(api);
		return api;
	}
	@Override
	public void removeUserAPIById(String id) throws CommunityException {
		this.getUserAPIDAO().deleteUserAPIById(id);
	}

	@Override
	public UserAPI updateUserAPI(UserAPI api) throws CommunityException {
		api = this.getUserAPIDAO().updateUserAPI(api);
		return api;
	}
	@Override
	public UserAPI findUserAPIById(String id) {
		return this.getUserAPIDAO().selectUserAPIById(id);
	}
	@Override
	public List<UserAPI> findAllUserAPIListPage(String fieldStr, String order,
			Integer pageIndex, Integer pageSize) {
		// Sort field, order and paging values pass through unchecked.
		return this.getUserAPIDAO().selectAllUserAPIListPage(fieldStr, order, pageIndex, pageSize);
	}
	@Override
	public Integer findAllUserAPICount() {
		return this.getUserAPIDAO().selectAllUserAPICount();
	}
	@Override
	public List<UserAPI> findUserAPIByQueryVO(UserAPIQueryVO userAPI) {
		return this.getUserAPIDAO().selectUserAPIByQueryVO(userAPI);
	}
}
