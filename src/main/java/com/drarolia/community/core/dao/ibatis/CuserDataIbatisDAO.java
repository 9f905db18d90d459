/*
 * Reads and writes CuserData rows through statements in the CuserData namespace, and adds two
 * lookups: the list of device tokens and a filtered query returning CuserTagGroup values. Insert
 * and update hand the caller's object to the statement and return that same instance, while
 * multi-value calls pack their arguments into a HashMap keyed by the names the mapped statements
 * expect.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CuserDataDAO;
import com.drarolia.community.core.entity.CuserData;
import com.drarolia.community.core.vo.CuserTagGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CuserDataIbatisDAO extends SqlMapClientDaoSupport implements CuserDataDAO {

	@Override
	public CuserData insertCuserData(CuserData userData) {
		this.getSqlMapClientTemplate().insert("CuserData.insert", userData);
		// Returns the argument itself rather than a row read back from the database.
		return userData;
	}

	@Override
	public CuserData updateCuserData(CuserData userData) {
		this.getSqlMapClientTemplate().update("CuserData.update", userData);
		return userData;
	}

	@Override
	public void deleteCuserDataByID(Long userDataId) {
		this.getSqlMapClientTemplate().delete("CuserData.deleteByID", userDataId);

	}

	@Override
	public CuserData findCuserDataByID(Long userDataId) {
		// queryForObject gives null when no row matches the ID.
		return (CuserData) this.getSqlMapClientTemplate().queryForObject("CuserData.selectByID", userDataId);
	}

	@Override
	public List<CuserData> findAllPage() {
		return null;
	}

	@Override
	public Integer findAllCount() {
		return null;
	}

	@Override
	public void updateDeviceToken(String userName, String deviceToken) {
		// The row is chosen by userName, not by ID; both values travel in one map.
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("userName", userName);
		param.put("deviceToken", deviceToken);
		this.getSqlMapClientTemplate().update("CuserData.updateDeviceToken", param);
	}

	
	@SuppressWarnings("unchecked")
	@Override
	public List<String> findDeviceTokenList() {
		return this.getSqlMapClientTemplate().queryForList("CuserData.selectCuserDataListForDeviceToken");

	}
	
	@SuppressWarnings("unchecked")
	@Override
	public List<CuserTagGroup> findCuserTagGroup(String[] ids, String followUserIDs,Integer userType,Integer limit,Integer isRandom,Integer notcareFollow,Integer isIn,String outSelf) {
		// Every argument is put in the map even when null, and the ids array is passed unchanged,
		// so how absent filters are handled rests with the mapped statement.
		Map<String,Object> param = new HashMap<String,Object>();
		param.put("ids", ids);
		param.put("followUserIDs", followUserIDs);
		param.put("userType", userType);
		param.put("outSelf", outSelf);
		param.put("notcareFollow", notcareFollow);
		param.put("isIn", isIn);
		param.put("limit", limit);
		param.put("isRandom", isRandom);
		return this.getSqlMapClientTemplate().queryForList("CuserData.selectCuserTagGroup",param);

	}
}
