/*
 * Writes BrandSupport rows and queries them through the BrandSupport SQL map namespace. Queries
 * send tableHashID, plus brand, user and createTime values, in a HashMap. The count query turns
 * null into zero, and the single-row finder returns null when nothing matches.
 */
package com.drarolia.community.core.dao.ibatis;

import com.drarolia.community.core.dao.BrandSupportDAO;
import com.drarolia.community.core.entity.BrandSupport;
import com.drarolia.community.core.vo.BrandSupportVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class BrandSupportIbatisDAO extends SqlMapClientDaoSupport implements BrandSupportDAO {

	/**
	 * Returns the given instance; the template's insert result is discarded.
	 */
	@Override
	public BrandSupport insertBrandSupport(BrandSupport brandSupport) {
		getSqlMapClientTemplate().insert("BrandSupport.insert", brandSupport);
		return brandSupport;
	}
	
	/**
	 * createTime is passed to the statement as a Long, alongside brandID and userID; any time
	 * comparison happens in the mapped statement.
	 */
	@Override
	public BrandSupport findBrandSupportByBrandIDUserIDInTime(Integer tableHashID,Long brandID, Long userID, Long createTime){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("userID", userID);
		map.put("createTime", createTime);
		return (BrandSupport)getSqlMapClientTemplate().queryForObject("BrandSupport.selectByBrandIDUserIDInTime", map);
	}
	
	/**
	 * Same tableHashID, brandID and createTime keys as the per-user finder, minus userID; a null
	 * count comes back as 0.
	 */
	@Override
	public Integer findBrandSupportCountByBrandIDInTime(Integer tableHashID,Long brandID, Long createTime){
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		map.put("brandID", brandID);
		map.put("createTime", createTime);
		Integer i=(Integer)getSqlMapClientTemplate().queryForObject("BrandSupport.selectCountByBrandIDInTime", map);
		return (i==null)?0:i.intValue();
	}

	/**
	 * The only key is tableHashID. The cast sets the element type, but the mapped statement
	 * decides what each element is.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<BrandSupportVo> findBrandSupportVosByTableHashID(
			Integer tableHashID) {
		Map map=new HashMap();
		map.put("tableHashID", tableHashID);
		return (List<BrandSupportVo>)getSqlMapClientTemplate().queryForList("BrandSupport.selectBrandSupportVosByTableHashID", map);
	}

}
