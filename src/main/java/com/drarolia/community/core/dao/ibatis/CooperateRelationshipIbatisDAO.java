/*
 * Writes and looks up CooperateRelationship rows through named statements in the
 * CooperateRelationship SQL map namespace. Insert and update pass the entity and return it
 * unchanged. Lookup and delete send tableHashID and their other arguments in a HashMap.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.CooperateRelationshipDAO;
import com.drarolia.community.core.entity.CooperateRelationship;

import java.util.HashMap;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class CooperateRelationshipIbatisDAO extends SqlMapClientDaoSupport implements CooperateRelationshipDAO {

	@Override
	public CooperateRelationship insertCooperateRelationship(CooperateRelationship cooperateRelationship) {
		getSqlMapClientTemplate().insert("CooperateRelationship.insert", cooperateRelationship);
		return cooperateRelationship;
	}

	@Override
	public CooperateRelationship updateCooperateRelationship(CooperateRelationship cooperateRelationship) {
		getSqlMapClientTemplate().update("CooperateRelationship.update", cooperateRelationship);
		return cooperateRelationship;
	}

	/**
	 * paramCooperateID is stored under the key cooperateID, not under its parameter name, so the
	 * mapped statement must read cooperateID. Returns null when no row matches.
	 */
	@Override
	public CooperateRelationship findCooperateRelationshipByUserIDDirection(Integer tableHashID,Long userID, Long brandUserID, Long paramCooperateID,Integer hashSign){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("userID", userID);
		map.put("brandUserID", brandUserID);
		map.put("cooperateID", paramCooperateID);
		map.put("hashSign", hashSign);
		return (CooperateRelationship)getSqlMapClientTemplate().queryForObject("CooperateRelationship.selectCooperateRelationshipByUserIDDirection",map);
	}

	/**
	 * Deletion needs both tableHashID and id in the map.
	 */
	@Override
	public void deleteCooperateRelationshipByIDTableHashID(Integer tableHashID,String id){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("id", id);
		getSqlMapClientTemplate().delete("CooperateRelationship.deleteByID",map);
	}
	
}
