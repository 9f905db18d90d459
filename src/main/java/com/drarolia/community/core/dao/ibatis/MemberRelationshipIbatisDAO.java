/*
 * Stores and queries member relationships through iBATIS statements in the "MemberRelationship"
 * namespace. Inserts and updates return the object passed in, while lookups by ID or by user and
 * direction take a tableHashID alongside their keys. The query-object methods form two list and
 * count pairs that pass the query object itself as the parameter, and their counts turn a null
 * result into 0.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.MemberRelationshipDAO;
import com.drarolia.community.core.entity.MemberRelationship;
import com.drarolia.community.core.vo.MemberRelationshipQueryVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class MemberRelationshipIbatisDAO extends SqlMapClientDaoSupport implements MemberRelationshipDAO {

	public MemberRelationship insertMemberRelationship(MemberRelationship memberRelationship) {		
		// Returns the argument; the template's insert result is ignored.
		getSqlMapClientTemplate().insert("MemberRelationship.insert", memberRelationship);
		return memberRelationship;
	}

	public MemberRelationship updateMemberRelationship(MemberRelationship memberRelationship) {

		getSqlMapClientTemplate().update("MemberRelationship.update", memberRelationship);
		return memberRelationship;
	}

	public void deleteMemberRelationshipByIDTableHashID(Integer tableHashID, String id) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("id", id);
		// Deletes by the pair of tableHashID and id; the method is void, so whether a row existed
		// is not reported.
		getSqlMapClientTemplate().delete("MemberRelationship.deleteByID", params);
	}

	public MemberRelationship findMemberRelationshipByUserIDDirection(Integer tableHashID, Long userID, Long brandUserID, Integer direction) {

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("tableHashID", tableHashID);
		params.put("userID", userID);
		params.put("brandUserID", brandUserID);
		params.put("direction", direction);
		// Returns null when no relationship matches the four keys.
		return (MemberRelationship) getSqlMapClientTemplate().queryForObject("MemberRelationship.selectMemberRelationshipByUserIDDirection", params);
	}

	public List<MemberRelationship> findMemberRelationshipListByVo(MemberRelationshipQueryVo vo) {

		// The query object is the statement parameter, so its properties feed the SQL directly and
		// no paging keys are added here.
		return getSqlMapClientTemplate().queryForList("MemberRelationship.selectMemberRelationshipListByVo", vo);
	}

	public Integer findMemberRelationshipCountByVo(MemberRelationshipQueryVo vo) {

		Integer relationship = (Integer) getSqlMapClientTemplate().queryForObject("MemberRelationship.selectMemberRelationshipCountByVo", vo);
		// A null count from the statement comes back as 0.
		return relationship==null?0:relationship;
	}
	
	public List<MemberRelationship> findMemberRelationshipListByQueryVo(MemberRelationshipQueryVo vo) {

		// Second list and count pair, using separate statements from the ByVo pair but the same
		// query object type.
		return getSqlMapClientTemplate().queryForList("MemberRelationship.selectMemberRelationshipListByQueryVo", vo);
	}

	public Integer findMemberRelationshipListCountByQueryVo(MemberRelationshipQueryVo vo) {

		Integer relationship = (Integer) getSqlMapClientTemplate().queryForObject("MemberRelationship.selectMemberRelationshipCountByQueryVo", vo);
		return relationship==null?0:relationship;
	}

	public List<MemberRelationship> findMemberRelationshipForUserIDAndBrands(
			Long userID, Long[] brandUserIDs, Integer tableHashID) {
		Map map = new HashMap<String,Object>();
		map.put("userID", userID);
		// brandUserIDs is bound as an array, so one call covers several brands for a single user.
		map.put("brandUserIDs", brandUserIDs);
		map.put("tableHashID", tableHashID);
		return getSqlMapClientTemplate().queryForList("MemberRelationship.selectMemberRelationshipForUserIDAndBrands", map);
	}	
}
