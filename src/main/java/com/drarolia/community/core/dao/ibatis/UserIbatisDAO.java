/*
 * Assembles a User from three separately stored parts, CuserInfo, CuserDetail and CuserData,
 * loading each by the same user id through its own iBATIS statement. The nickname lookup resolves
 * an id first and then reuses the id lookup.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.bo.User;
import com.drarolia.community.core.dao.UserDAO;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.entity.CuserDetail;
import com.drarolia.community.core.entity.CuserInfo;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class UserIbatisDAO extends SqlMapClientDaoSupport implements
		UserDAO {

	@Override
	public User findUserByID(Long userID) {
		CuserInfo cuserInfo = (CuserInfo) super.getSqlMapClientTemplate().queryForObject(
				"CuserInfo.selectByID", userID);
		CuserDetail cuserDetail = (CuserDetail) super.getSqlMapClientTemplate().queryForObject(
				"CuserDetail.selectByID", userID);
		CuserData cuserData = (CuserData) super.getSqlMapClientTemplate().queryForObject(
				"CuserData.selectByID", userID);
		// All three parts must exist. If any one is missing, the method returns null even though
		// the others were found.
		if (cuserInfo != null && cuserDetail != null && cuserData != null) {
			User user = new User();
			user.setCuserInfo(cuserInfo);
			user.setCuserDetail(cuserDetail);
			user.setCuserData(cuserData);
			return user;
		}
		return null;
	}

	@Override
	public User findUserByNickName(String nickName) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("nickName", nickName);
		CuserInfo cuserInfo = (CuserInfo) super.getSqlMapClientTemplate().queryForObject(
				"CuserInfo.selectByNickName", map);
		if (cuserInfo != null) {
			// This call re-reads CuserInfo by id, so a nickname match still yields null when the
			// detail or data part is absent.
			return this.findUserByID(cuserInfo.getId());
		}
		return null;
	}

}
